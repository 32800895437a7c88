/*
 * Tests the speaker talk list, showringtone: rows read from bank_gardanex.db, the demo dialog, the
 * favourites tab, playing downloaded or streamed talks, downloads from the local server,
 * favourites kept in two databases, and sharing. Tests set up state before opening the page: a
 * talk file already on external storage, favourite rows, an edited title, or the purchase record
 * gardanex_full.txt, which removes the demo dialog and limits. Row views are reached by indexed
 * refs such as pnls[0]. Start.settle lets the given milliseconds pass so timers, streams and
 * downloads can progress.
 */
package gardanex.persianapk.com;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;

/** A speaker's talks (showringtone) and its rules. Speaker 1's talks are c1_t1.mp3 and c1_t2.mp3. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start runs the app: text is measured with the real font
public class TalksTest extends AppTest {
    /**
     * Titles expected on the first and second speaker pages reached from home.
     */
    static final String SPEAKER1 = "استاد محمد تقی قادری", SPEAKER2 = "استاد مهدی پیشوایی";
    /**
     * BLUE marks the indicator of a talk saved on the device; GRAY marks one that is not.
     */
    static final int BLUE = 0xFF4DC5E2, GRAY = 0xFF888888;

    static String text(String ref) throws Exception { return ((TextView) Start.view(ref)).getText().toString(); }
    static boolean shown(String ref) throws Exception { return Start.view(ref).isShown(); }
    static boolean checked(String ref) throws Exception { return ((CompoundButton) Start.view(ref)).isChecked(); }
    static int color(String ref) throws Exception { return ((ColorDrawable) Start.view(ref).getBackground()).getColor(); }
    static int dip(int v) { return Math.round(v * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density); }
    static String toast() { return ShadowToast.getTextOfLatestToast(); }
    /** Seconds left shown by the strip ("mm:ss"). */
    static int left() throws Exception { String t = text("lblposition"); return Integer.parseInt(t.substring(0, 2)) * 60 + Integer.parseInt(t.substring(3)); }
    /**
     * Where the app saves a downloaded talk.
     */
    static File saved(String name) { return new File(Environment.getExternalStorageDirectory(), "gardanex/" + name); }
    /**
     * The app's private files directory, which holds both databases and the purchase record.
     */
    static File internal(String name) { return new File(RuntimeEnvironment.getApplication().getFilesDir(), name); }

    /** A talk downloaded in an earlier session. */
    static void downloaded(String name) throws Exception {
        // The folder is created first because Files.copy needs the parent directory. Without
        // REPLACE_EXISTING the copy throws if the file is already there.
        saved(name).getParentFile().mkdirs();
        Files.copy(new File("stubs/server", name).toPath(), saved(name).toPath());
    }

    /**
     * Returns the first column of every row as text, so an integer flag of 1 reads as "1". The
     * database is opened read-only and closed with its cursor.
     */
    static List<String> column(String db, String sql) {
        List<String> r = new ArrayList<>();
        try (SQLiteDatabase d = SQLiteDatabase.openDatabase(internal(db).getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = d.rawQuery(sql, null)) {
            while (c.moveToNext()) r.add(c.getString(0));
        }
        return r;
    }

    /** Launches and taps speaker 1 on home; closes the demo dialog when asked. */
    void openSpeaker1(boolean closeDemo) throws Exception {
        launch();
        // This home point holds the first speaker's tile; after the swipe below, the same point
        // holds the second speaker's.
        Start.act("touch:180,345");
        assertEquals("showringtone", Start.history.get(Start.history.size() - 1));
        // no_btn closes the demo dialog and stays on the page.
        if (closeDemo) Start.act("click:no_btn");
    }

    @Test
    public void j10_speakerListFromDatabaseWithDemoDialog() throws Exception {
        openSpeaker1(false);
        assertEquals(SPEAKER1, text("page_title"));
        // All three queries sort by id so entry i lines up with row i of the page.
        List<String> titles = column("bank_gardanex.db", "SELECT title FROM navaha WHERE category=1 ORDER BY id");
        List<String> mojri = column("bank_gardanex.db", "SELECT mojri FROM navaha WHERE category=1 ORDER BY id");
        List<String> times = column("bank_gardanex.db", "SELECT time FROM navaha WHERE category=1 ORDER BY id");
        assertEquals(2, titles.size());
        for (int i = 0; i < 2; i++) {
            assertTrue(shown("pnls[" + i + "]"));
            assertEquals(titles.get(i), text("onvan[" + i + "]"));
            assertEquals(mojri.get(i), text("mojri[" + i + "]"));
            assertEquals(times.get(i), text("navatime[" + i + "]"));
            // Row numbers shown start at 1.
            assertEquals(String.valueOf(i + 1), text("nava_num_lbl[" + i + "]"));
            // Nothing is downloaded yet, so every indicator is gray.
            assertEquals(GRAY, color("file_exist_indicator_pnl[" + i + "]"));
        }
        // The scroll content holds exactly the two rows, with no other children.
        assertEquals(2, ((android.view.ViewGroup) ((android.view.ViewGroup) Start.view("sv")).getChildAt(0)).getChildCount());
        assertTrue(shown("dialoge"));
        assertEquals("نسخه نمايشي", text("diag_title"));
        Start.act("click:yes_btn");
        // yes_btn sends a VIEW intent for the app's store page and closes the dialog and its
        // backing panel.
        assertTrue(Start.outside.contains("intent android.intent.action.VIEW bazaar://details?id=gardanex.persianapk.com"));
        assertFalse(shown("dialoge"));
        assertFalse(shown("backpanel"));

        Start.act("back");
        assertTrue(Start.top() instanceof asli);
        // A swipe from x 300 to x 60 along the tile row moves home to the next speaker.
        Start.act("swipe:300,345,60,345");
        Start.act("touch:180,345");
        assertEquals(SPEAKER2, text("page_title"));
        assertEquals(column("bank_gardanex.db", "SELECT title FROM navaha WHERE category=2 ORDER BY id"),
                Arrays.asList(text("onvan[0]"), text("onvan[1]")));
        assertTrue(shown("dialoge"));
        Start.act("click:no_btn");
        assertFalse(shown("dialoge"));
        // Only the yes intent from the first page was recorded; no_btn sends nothing.
        assertEquals(1, Start.outside.size());
    }

    @Test
    public void j11_favouritesTabShowsOnlyThisSpeakersFavourites() throws Exception {
        // favourites kept from an earlier session: one talk of speaker 1, one of speaker 2
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("bank_gardanex_fav.db")) {
            // Replaces any existing copy so the favourites database starts from the asset before
            // rows are added.
            Files.copy(in, internal("bank_gardanex_fav.db").toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        try (SQLiteDatabase d = SQLiteDatabase.openDatabase(internal("bank_gardanex_fav.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            // Favourites are kept by file name: c1_t2.mp3 is speaker 1's second talk, and
            // c2_t1.mp3 belongs to speaker 2 and must not show on this page.
            for (String f : new String[]{"c1_t2.mp3", "c2_t1.mp3"}) {
                ContentValues v = new ContentValues();
                v.put("filename", f);
                d.insert("favorite", null, v);
            }
        }
        openSpeaker1(true);
        String first = text("onvan[0]"), second = text("onvan[1]");
        Start.act("click:showfavoritebtn");
        assertTrue(checked("showfavoritebtn"));
        assertFalse(checked("showallnavabtn"));
        // The favourites tab rebuilds the list, so row 0 now holds the second talk and its
        // favourite button is checked.
        assertEquals(second, text("onvan[0]"));
        assertTrue(checked("fav_btn[0]"));
        assertFalse(shown("pnls[1]"));
        Start.act("click:showfavoritebtn"); // the open tab stays as it is
        assertTrue(checked("showfavoritebtn"));
        // Row 1 stays hidden, so the list was not rebuilt with every talk.
        assertFalse(shown("pnls[1]"));
        Start.act("click:showallnavabtn");
        assertTrue(checked("showallnavabtn"));
        assertFalse(checked("showfavoritebtn"));
        // The all tab brings back both rows in id order.
        assertEquals(Arrays.asList(first, second), Arrays.asList(text("onvan[0]"), text("onvan[1]")));
    }

    @Test
    public void j12_playsDownloadedSeeksStreamsAndBackCloses() throws Exception {
        downloaded("c1_t1.mp3");
        openSpeaker1(true);
        // The file copied before launch is found on disk, so row 0 starts blue.
        assertEquals(BLUE, color("file_exist_indicator_pnl[0]"));
        assertFalse(shown("back_play_pnl"));
        Start.act("click:pnls[0]");
        assertTrue(shown("back_play_pnl"));
        assertTrue(checked("play_pouse_btn[0]"));
        assertEquals(text("onvan[0]"), text("lbl_onvan"));
        assertEquals(text("mojri[0]"), text("lbl_mojri"));
        // The downloaded 40 s talk counts down from about 40 s; the range allows for time passing
        // before the read.
        assertTrue(left() >= 37 && left() <= 40);
        // Seeking to 50% of 40 s leaves about 20 s.
        Start.act("seek:seekbar:50");
        assertTrue(text("lblposition"), left() >= 17 && left() <= 20);
        assertTrue(((SeekBar) Start.view("seekbar")).getProgress() >= 50);
        Start.act("click:pnls[0]"); // a second tap stops it
        assertFalse(shown("back_play_pnl"));
        assertFalse(checked("play_pouse_btn[0]"));
        // Stopping clears the strip's title label.
        assertEquals("", text("lbl_onvan"));

        // The cast gives access to the page's progress dialog fields.
        showringtone s = (showringtone) Start.top();
        Start.view("play_pouse_btn[1]").performClick(); // not downloaded: streamed from its link
        // The progress dialog shows while the stream prepares and is gone after 1.5 s.
        assertTrue(s._myprogressdialog._isshow);
        assertTrue(((View) s._myprogressdialog._containerpanel.getObject()).isShown());
        Start.settle(1500);
        assertFalse(((View) s._myprogressdialog._containerpanel.getObject()).isShown());
        assertTrue(shown("back_play_pnl"));
        assertEquals(text("onvan[1]"), text("lbl_onvan"));
        // A streamed demo talk counts down from the 32 s limit, not from the talk's 40 s.
        assertTrue(text("lblposition"), left() <= 32 && left() >= 26);
        assertTrue(showringtone._player.IsPlaying());
        Start.act("back");
        assertTrue(Start.top() instanceof asli);
        // The player is static, so closing the page must stop it.
        assertFalse(showringtone._player.IsPlaying());
        Start.settle(2000); // nothing of the closed list keeps running
        assertTrue(Start.top() instanceof asli);
    }

    @Test
    public void j13_downloadsFirstItemWithPercentOneAtATime() throws Exception {
        openSpeaker1(true);
        // Row 1's top before row 0 expands, for the shift checked at the end.
        int top1 = Start.view("pnls[1]").getTop();
        Start.act("click:settingbtn[1]");
        // The demo allows only the first talk of a section to be downloaded. The second is refused
        // with this toast, its button stays unchecked and no progress bar shows.
        assertEquals("در هر بخش دانلود نواي اول رايگان است.", toast());
        assertFalse(checked("settingbtn[1]"));
        assertFalse(shown("progressbar[1]"));

        List<String> percents = new ArrayList<>();
        ((TextView) Start.view("down_percentage[0]")).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int b, int c) { }
            public void onTextChanged(CharSequence s, int a, int b, int c) { }
            public void afterTextChanged(Editable e) { percents.add(e.toString()); }
        });
        Start.view("settingbtn[0]").performClick();
        assertTrue(shown("progressbar[0]"));
        assertTrue(shown("down_percentage[0]"));
        Start.view("settingbtn[1]").performClick(); // while the first one downloads
        // A second download is refused while one is running.
        assertEquals("فایل دیگری در حال دانلود می باشد", toast());
        Start.settle(3000);

        // The saved file must match the server's file byte for byte, and the refused talk must not
        // be saved.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/c1_t1.mp3").toPath()), Files.readAllBytes(saved("c1_t1.mp3").toPath()));
        assertFalse(saved("c1_t2.mp3").exists());
        assertTrue(toast().contains("c1_t1.mp3"));
        // The last value is 100%, and each value is strictly larger than the one before, so no
        // value repeats or goes back.
        assertEquals("100%", percents.get(percents.size() - 1));
        for (int i = 1; i < percents.size(); i++)
            assertTrue(percents.toString(), Integer.parseInt(percents.get(i).replace("%", "")) > Integer.parseInt(percents.get(i - 1).replace("%", "")));
        assertEquals(100, ((ProgressBar) Start.view("progressbar[0]")).getProgress());
        assertFalse(shown("progressbar[0]"));
        assertFalse(shown("down_percentage[0]"));
        assertEquals(BLUE, color("file_exist_indicator_pnl[0]"));
        assertTrue(shown("fav_btn[0]"));
        assertTrue(shown("share_btn[0]"));
        // Once downloaded, row 0 is 180 dip tall with its favourite and share buttons, and row 1
        // moves down by the 40 dip row 0 grew.
        assertEquals(dip(180), Start.view("pnls[0]").getHeight());
        assertEquals(top1 + dip(40), Start.view("pnls[1]").getTop());
    }

    @Test
    public void j14_favouriteOnAndOffInBothDatabases() throws Exception {
        downloaded("c1_t1.mp3");
        openSpeaker1(true);
        String title = text("onvan[0]");
        // On a downloaded talk, settingbtn opens its options instead of starting a download.
        Start.act("click:settingbtn[0]");
        Start.act("click:fav_btn[0]");
        assertEquals("با موفقيت به علاقه مندي ها اضافه شد", toast());
        // A favourite is written in two places: the flag column of the talk's row in
        // bank_gardanex.db and a file-name row in bank_gardanex_fav.db.
        assertEquals(Arrays.asList("1", "0"), column("bank_gardanex.db", "SELECT favorite FROM navaha WHERE category=1 ORDER BY id"));
        assertEquals(Arrays.asList("c1_t1.mp3"), column("bank_gardanex_fav.db", "SELECT filename FROM favorite"));

        Start.act("click:showfavoritebtn");
        assertEquals(title, text("onvan[0]"));
        assertFalse(shown("pnls[1]"));
        Start.act("click:settingbtn[0]");
        Start.act("click:fav_btn[0]");
        // Removing the favourite clears both the flag and the file-name row.
        assertEquals("با موفقيت از علاقه مندي ها حذف شد", toast());
        assertEquals(Arrays.asList("0", "0"), column("bank_gardanex.db", "SELECT favorite FROM navaha WHERE category=1 ORDER BY id"));
        assertEquals(0, column("bank_gardanex_fav.db", "SELECT filename FROM favorite").size());
        // In the favourites tab the removed talk leaves the list at once while the page stays
        // open.
        assertFalse(shown("pnls[0]"));
        assertTrue(Start.top() instanceof showringtone);
    }

    @Test
    public void j15_sharesDownloadedTalkAsMp3() throws Exception {
        downloaded("c1_t1.mp3");
        openSpeaker1(true);
        Start.act("click:settingbtn[0]");
        assertTrue(shown("share_btn[0]"));
        Start.act("click:share_btn[0]");
        // Sharing sends exactly one SEND intent, typed audio/mp3, whose stream is a file URI of
        // the saved talk.
        assertEquals(Arrays.asList("intent android.intent.action.SEND  type=audio/mp3 stream=file://" + saved("c1_t1.mp3")), Start.outside);
    }

    /** Time conversions; a stream's count-down (dateutils) and its demo limit, 00:32 of 40 s; a long title scrolls. */
    @Test
    public void demoStreamCountsDownStopsAtItsLimitAndScrollsItsTitle() throws Exception {
        launch();
        String title = "";
        // The title is repeated four times so it is long enough to scroll. It is written into row
        // id 1 before the page opens.
        for (int i = 0; i < 4; i++) title += "فلسفه قیام امام حسین (ع) ";
        try (SQLiteDatabase d = SQLiteDatabase.openDatabase(internal("bank_gardanex.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            d.execSQL("UPDATE navaha SET title=? WHERE id=1", new Object[]{title});
        }
        Start.act("touch:180,345");
        Start.act("click:no_btn");
        // Conversions: "01:05" gives 65000 ms, 65400 ms gives "01:05" and 59600 ms gives "01:00",
        // so milliseconds are rounded to the nearest second, not cut.
        assertEquals(32000, showringtone._convert_to_ms("00:32"));
        assertEquals(65000, showringtone._convert_to_ms("01:05"));
        assertEquals("01:05", showringtone._converttotimeformat(65400));
        assertEquals("01:00", showringtone._converttotimeformat(59600));
        assertEquals("00:00", showringtone._converttotimeformat(0));

        Start.act("click:play_pouse_btn[0]");
        // The demo stream starts from its 32 s limit.
        int start = left();
        assertTrue(text("lblposition"), start <= 32 && start >= 26);
        long t0 = System.currentTimeMillis();
        Start.settle(10000);
        // Elapsed milliseconds are rounded to the nearest second by adding 500 before dividing.
        long seconds = (System.currentTimeMillis() - t0 + 500) / 1000;
        int later = left();
        // The count-down must fall by about one per second of real time, within 2 s.
        assertTrue(start + " -> " + later + " in " + seconds + " s", Math.abs(start - later - seconds) <= 2);
        int progress = ((SeekBar) Start.view("seekbar")).getProgress();
        // The seek bar shows the share of the 32 s played: with 22 s left, (32 - 22) * 100 / 32 =
        // 31 in integer maths, give or take 4.
        assertTrue(progress + "%", Math.abs(progress - (32 - later) * 100 / 32) <= 4);
        String shown = text("lbl_onvan"), loop = title + "     ";
        assertNotEquals(title, shown);
        // The label shows the title plus five spaces rotated: the same length, and found inside
        // that text written twice.
        assertTrue(shown, shown.length() == loop.length() && (loop + loop).contains(shown));
        assertTrue(showringtone._player.IsPlaying());
        Start.settle(24000); // 35.5 s of play in all: past the limit, before the 40 s talk ends
        // Past the limit, play stops and the strip, the play button and the time label are reset.
        assertFalse(showringtone._player.IsPlaying());
        assertFalse(shown("back_play_pnl"));
        assertFalse(checked("play_pouse_btn[0]"));
        assertEquals("", text("lblposition"));
    }

    /** A download with the server down saves nothing, breaks nothing, and frees the one-at-a-time lock. */
    @Test
    public void downloadWithServerDownSavesNothing() throws Exception {
        openSpeaker1(true);
        // Stops the local server from AppTest so the download fails.
        server.stop(0);
        Start.act("click:settingbtn[0]");
        Start.settle(1500);
        assertFalse(saved("c1_t1.mp3").exists());
        assertEquals(GRAY, color("file_exist_indicator_pnl[0]"));
        // No file was saved, so the row stays gray and does not show the buttons of a downloaded
        // talk.
        assertFalse(shown("fav_btn[0]"));
        assertTrue(Start.top() instanceof showringtone);
        Start.act("click:settingbtn[1]");
        // Row 1 gets the demo refusal, not the busy toast, so the failed download released the
        // one-at-a-time lock.
        assertEquals("در هر بخش دانلود نواي اول رايگان است.", toast());
    }

    /** With the purchase record: no demo dialog, any item downloads, a stream counts down from the talk's own time. */
    @Test
    public void fullVersionHasNoDemoDialogNoLimitAndDownloadsAnyItem() throws Exception {
        // An empty file is enough, since only its presence counts.
        Files.write(internal("gardanex_full.txt").toPath(), new byte[0]);
        openSpeaker1(false);
        assertFalse(shown("dialoge"));
        assertFalse(shown("backpanel"));
        // With the full version the second talk downloads too.
        Start.act("click:settingbtn[1]");
        Start.settle(1500);
        assertTrue(saved("c1_t2.mp3").exists());
        assertEquals(BLUE, color("file_exist_indicator_pnl[1]"));
        Start.act("click:play_pouse_btn[0]");
        // The count-down starts above 32 s, from the talk's own 40 s.
        assertTrue(text("lblposition"), left() > 32 && left() <= 40);
    }
}
