package giuseppe.salvi.icos.library;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.BA;

import static org.junit.Assert.assertEquals;

/** The library's bars raise their events to a module whose event name is given in mixed case, as B4A code gives it. */
@RunWith(RobolectricTestRunner.class)
public class ICOSSeekBarTest {
    int volume = -1, value = -1;

    public void _volume_volumechanged(int v, boolean fromUser) { volume = v; }
    public void _seek_valuechanged(int v, boolean fromUser) { value = v; }

    @Test
    public void mixedCaseEventNamesAreRaised() {
        // The inner process BA supplies the context; this test object receives the events.
        BA ba = new BA(new BA(RuntimeEnvironment.getApplication(), null, null, "", ""), this, null, "");
        // Subs are keyed in lower case, so the event names "Volume" and "Seek" still reach the
        // lower-case methods here.
        ba.loadHtSubs(getClass());
        ICOSSeekBar volumeBar = new ICOSSeekBar(), seekBar = new ICOSSeekBar();
        volumeBar.InitializeVolumeBar(ba, "Volume");
        seekBar.InitializeSeekBar(ba, "Seek");
        volumeBar.setValue(3);
        seekBar.setValue(70);
        assertEquals(3, volume);
        assertEquals(70, value);
    }
}
