/*
 * Tests the four information pages by driving the app through Start.act and reading views by their
 * refs through Start.view. Each test launches the app and opens a page with a home button or a
 * sidebar item. It then checks the page title, that the inner panels sit inside the single child
 * of the scroll view, the vertical layout in dip, and that back returns to asli. Start.history
 * records the pages opened in order, so the final list proves the path taken.
 */
package gardanex.persianapk.com;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;

/** About us, about the programme, Avazang and About Radio Maaref: each a layout with an inner layout in sv. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start runs the app: text is measured with the real font
public class InfoTest extends AppTest {
    static View v(String ref) throws Exception { return Start.view(ref); }
    static String text(String ref) throws Exception { return ((TextView) v(ref)).getText().toString(); }
    /**
     * Converts dip to pixels with rounding so assertions compare pixels; at density 2, dip(50) is
     * 100.
     */
    static int dip(int d) { return Math.round(d * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density); }
    /**
     * The scroll view holds one child panel and the inner panels are its children, so parent and
     * height checks use this panel.
     */
    static ViewGroup svPanel() throws Exception { return (ViewGroup) ((ViewGroup) v("sv")).getChildAt(0); }
    /**
     * Name of the page opened most recently.
     */
    static String last() { return Start.history.get(Start.history.size() - 1); }
    /**
     * Decodes an image from the app's assets so a view's background bitmap can be compared pixel
     * by pixel with sameAs.
     */
    static Bitmap asset(String name) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    @Test
    public void j16_aboutUsStacksItsMeasuredTextsInTheScrollView() throws Exception {
        launch();
        // The sidebar must be opened before one of its list items can be tapped.
        Start.act("click:sidebar_btn");
        Start.act("item:lvmenu:1");
        assertEquals("aboutus", last());
        assertEquals("درباره ما", text("page_title"));
        assertSame(svPanel(), v("bgtxt_pnl").getParent());
        // The icon panel starts 50 dip down the panel, and the text panel starts 75 dip below the
        // icon panel's bottom.
        assertEquals(dip(50), v("icon_pnl").getTop());
        assertEquals(v("icon_pnl").getHeight() + dip(75), v("bgtxt_pnl").getTop());

        // Labels in on-screen order; the loop requires each to start 5 dip below the bottom of the
        // one before it.
        List<String> labels = Arrays.asList("txt_persianapk", "txt_lbl", "txt_lbl2", "txt_lbl3", "txt_site", "txt_email", "txt_copyright");
        int sum = 0;
        for (int i = 0; i < labels.size(); i++) {
            TextView t = (TextView) v(labels.get(i));
            assertTrue(labels.get(i), t.isShown() && t.getText().length() > 0);
            // measured: as tall as its text laid out in its width, every line
            assertEquals(labels.get(i), t.getLayout().getHeight() + t.getCompoundPaddingTop() + t.getCompoundPaddingBottom(), t.getHeight(), 1);
            if (i > 0) {
                View above = v(labels.get(i - 1));
                // At density 2, a label above at top 100 with height 40 puts the next top at 100 +
                // 40 + 10 = 150.
                assertEquals(labels.get(i), above.getTop() + above.getHeight() + dip(5), t.getTop());
            }
            sum += t.getHeight();
        }
        assertTrue(((TextView) v("txt_lbl2")).getLineCount() >= 1);
        // The seven labels leave six 5-dip gaps (30 dip), so 20 dip of the 50 is left over the
        // label heights and gaps.
        assertEquals(sum + dip(50), v("bgtxt_pnl").getHeight());
        assertTrue(v("bgtxt_pnl").getTop() + v("txt_copyright").getBottom() < svPanel().getHeight());
        // The scroll content ends 35 dip below the text panel, so the panel's full height fits
        // inside it.
        assertEquals(v("bgtxt_pnl").getBottom() + dip(35), svPanel().getHeight());

        // The footer must show the lock image and not the radio image used elsewhere.
        Bitmap footer = ((BitmapDrawable) v("open_lock_pnl").getBackground()).getBitmap();
        assertTrue(footer.sameAs(asset("open_lock.png")));
        assertFalse(footer.sameAs(asset("footer_radio.png")));
        Start.act("click:open_lock_pnl"); // locked in the demo
        // The last page is still aboutus, so the tap opened nothing.
        assertEquals("aboutus", last());

        Start.act("back");
        assertTrue(Start.top() instanceof asli);
        // Back adds no history entry: the list holds only the pages opened.
        assertEquals(Arrays.asList("main", "animation", "asli", "aboutus"), Start.history);
    }

    @Test
    public void j17_aboutProgrammeAvazangAndRadioMaaref() throws Exception {
        launch();
        Start.act("click:about_prog_btn");
        assertEquals("about_prog", last());
        assertEquals("درباره برنامه", text("page_title"));
        // Each inner view must be a direct child of this page's scroll panel and be visible.
        for (String inner : new String[]{"icon_pnl", "bgtxt_pnl", "about_prog_btn"}) {
            assertSame(inner, svPanel(), v(inner).getParent());
            assertTrue(inner, v(inner).isShown());
        }
        // This page's content ends 35 dip below its last inner view, the same margin as the other
        // pages.
        assertEquals(v("about_prog_btn").getBottom() + dip(35), svPanel().getHeight());
        Start.act("back");
        assertTrue(Start.top() instanceof asli);

        Start.act("click:avazang_btn");
        assertEquals("avazang", last());
        assertEquals("آوازنگ", text("page_title"));
        assertSame(svPanel(), v("bgtxt_pnl").getParent());
        assertTrue(v("icon_pnl").isShown() && v("bgtxt_pnl").isShown());
        assertEquals(v("bgtxt_pnl").getBottom() + dip(35), svPanel().getHeight());
        Start.act("back");
        assertTrue(Start.top() instanceof asli);

        Start.act("click:sidebar_btn");
        Start.act("item:lvmenu:3");
        assertEquals("radiomaaref", last());
        assertEquals("رادیو معارف", text("page_title"));
        // On this page the last inner view is the site button, so the height check below measures
        // from it.
        assertSame(svPanel(), v("radiomaarefsite_btn").getParent());
        assertTrue(v("icon_pnl").isShown() && v("bgtxt_pnl").isShown());
        assertEquals(v("radiomaarefsite_btn").getBottom() + dip(35), svPanel().getHeight());
        Start.act("click:radiomaarefsite_btn");
        // The site button opens no page. It sends one VIEW intent, which Start.outside records.
        assertEquals(Arrays.asList("intent android.intent.action.VIEW http://www.radiomaaref.example"), Start.outside);
        Start.act("back");
        assertTrue(Start.top() instanceof asli);
        // The three pages were each opened from asli and closed with back, so history lists them
        // once each after the start-up pages.
        assertEquals(Arrays.asList("main", "animation", "asli", "about_prog", "avazang", "radiomaaref"), Start.history);
    }
}
