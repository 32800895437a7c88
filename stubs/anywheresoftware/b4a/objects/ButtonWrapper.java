// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.ButtonWrapper): written from this app's callers, not from B4A.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
    @Override
    protected Button createView(Context context) {
        return new Button(context);
    }
}
