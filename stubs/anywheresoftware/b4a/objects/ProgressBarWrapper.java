// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.ProgressBarWrapper): written from this app's callers, not from B4A.
// A horizontal ProgressBar with values 0-100.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.ProgressBar;

public class ProgressBarWrapper extends ViewWrapper<ProgressBar> {
    @Override
    protected ProgressBar createView(Context context) {
        ProgressBar pb = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        pb.setMax(100);
        return pb;
    }

    public void setIndeterminate(boolean value) {
        getObject().setIndeterminate(value);
    }

    public void setProgress(int value) {
        getObject().setProgress(value);
    }
}
