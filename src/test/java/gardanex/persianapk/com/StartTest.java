/*
 * Checks that launching records the main, animation and asli pages in that order, and that every
 * listed home view is then shown.
 */
package gardanex.persianapk.com;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTest {
    @Test
    public void splashThenIntroThenHomeWithItsStagedReveal() throws Exception {
        launch();
        assertEquals(Arrays.asList("main", "animation", "asli"), Start.history);
        for (String v : new String[]{"bg_pnl", "about_prog_btn", "hamrah_btn", "avazang_btn", "bg_madah_pnl", "madah_name", "big_logo", "open_lock_pnl"})
            assertTrue(v, Start.view(v).isShown());
    }
}
