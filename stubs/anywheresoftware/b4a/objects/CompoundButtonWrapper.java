// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.CompoundButtonWrapper): written from this app's callers, not from B4A.
// Raises eventName_checkedchange(checked) when that sub exists.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
    @Override
    public void innerInitialize(BA ba, String eventName) {
        super.innerInitialize(ba, eventName);
        if (hasSub("checkedchange")) {
            String sub = this.eventName + "_checkedchange";
            getObject().setOnCheckedChangeListener((v, checked) -> ba.raiseEvent(v, sub, checked));
        }
    }

    public void setChecked(boolean checked) {
        getObject().setChecked(checked);
    }

    public boolean getChecked() {
        return getObject().isChecked();
    }

    public static class ToggleButtonWrapper extends CompoundButtonWrapper<ToggleButton> {
        @Override
        protected ToggleButton createView(Context context) {
            return new ToggleButton(context);
        }

        public void setTextOn(String text) {
            getObject().setTextOn(text);
            if (getObject().isChecked()) getObject().setText(text);
        }

        public void setTextOff(String text) {
            getObject().setTextOff(text);
            if (!getObject().isChecked()) getObject().setText(text);
        }
    }
}
