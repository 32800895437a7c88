// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.SeekBarWrapper): written from this app's callers, not from B4A.
// Raises eventName_valuechanged(value, userChanged) when that sub exists.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.SeekBar;

import anywheresoftware.b4a.BA;

public class SeekBarWrapper extends ViewWrapper<SeekBar> {
    @Override
    protected SeekBar createView(Context context) {
        SeekBar sb = new SeekBar(context);
        sb.setMax(100);
        return sb;
    }

    @Override
    public void innerInitialize(BA ba, String eventName) {
        super.innerInitialize(ba, eventName);
        if (hasSub("valuechanged")) {
            String sub = this.eventName + "_valuechanged";
            getObject().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar s, int value, boolean fromUser) {
                    ba.raiseEvent(s, sub, value, fromUser);
                }
                public void onStartTrackingTouch(SeekBar s) { }
                public void onStopTrackingTouch(SeekBar s) { }
            });
        }
    }

    public void setValue(int value) {
        getObject().setProgress(value);
    }
}
