/*
 * Drives the home screen (asli) under Robolectric from the app's launch, with AppTest's in-process
 * server answering the version check. Each job is checked by what Start records: the activity
 * history, the intents sent out and the views shown. The helpers convert view positions into dip
 * coordinates for Start.act touches and swipes, rerun the version download directly, and find a
 * screen's only button. The first group of tests follows user jobs end to end. The second group
 * pins the rules behind them, such as the version comparison, the sidebar toggle and the strip's
 * limits.
 */
package gardanex.persianapk.com;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home (asli) jobs run through the app from its start, then the rules they rest on. */
public class HomeTest extends AppTest {
    /**
     * Intent texts as Start.outside records them, one for rating the app and one for its store
     * page; tests trim the recorded text before comparing.
     */
    static final String RATE = "intent android.intent.action.EDIT bazaar://details?id=gardanex.persianapk.com";
    static final String UPDATE = "intent android.intent.action.VIEW bazaar://details?id=gardanex.persianapk.com";
    /**
     * Titles expected for speakers 1 to 3; speaker n is at index n - 1.
     */
    static final String[] SPEAKERS = {"استاد محمد تقی قادری", "استاد مهدی پیشوایی", "دکتر جواد سلیمانی"};

    static boolean shown(String ref) throws Exception {
        return Start.view(ref).isShown();
    }

    static String lastOutside() {
        // Returns an empty string when nothing has left the app, so assertions compare text
        // instead of failing on an index.
        return Start.outside.isEmpty() ? "" : Start.outside.get(Start.outside.size() - 1);
    }

    static String lastActivity() {
        // Expects at least one started activity; an empty history throws.
        return Start.history.get(Start.history.size() - 1);
    }

    static int notifications() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getAllNotifications().size();
    }

    /**
     * Depth-first search that returns the first Button in the tree, or null if there is none.
     */
    static View demoButton(View v) {
        if (v instanceof android.widget.Button) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View b = demoButton(((ViewGroup) v).getChildAt(i));
            if (b != null) return b;
        }
        return null;
    }

    /** Home runs its update check again (as at its start) and the answer arrives. */
    static void checkAgain() throws Exception {
        // Needs a current asli instance, because its activityBA and static URL drive the download.
        httputils_link._download(asli.mostCurrent.activityBA, "downloadFile", asli._url);
        Start.settle(1500);
    }

    /** A tap on the centre of speaker panel i of the strip. */
    static void tapPanel(int i) throws Exception {
        // Start.act takes dip coordinates: window position plus half the scaled size, divided by
        // density. For example, left 100 px, width 200, scale 0.8 and density 2 give x = (100 +
        // 80) / 2 = 90.
        View v = (View) ((asli) Start.top())._sd._panels[i].getObject();
        int[] l = new int[2];
        v.getLocationInWindow(l);
        float d = v.getResources().getDisplayMetrics().density;
        Start.act("touch:" + (l[0] + v.getWidth() * v.getScaleX() / 2) / d + "," + (l[1] + v.getHeight() * v.getScaleY() / 2) / d);
    }

    /** A finger drawn across the strip, leftwards (next speaker) or rightwards. */
    static void swipeStrip(boolean left) throws Exception {
        View v = (View) ((asli) Start.top())._sd._panels[0].getObject();
        int[] l = new int[2];
        v.getLocationInWindow(l);
        // Vertical centre of panel 0 in dip; both swipe directions run between x 300 and 60 along
        // this row.
        float y = (l[1] + v.getHeight() / 2f) / v.getResources().getDisplayMetrics().density;
        Start.act(left ? "swipe:300," + y + ",60," + y : "swipe:60," + y + ",300," + y);
    }

    /** The talks page opened by a tap shows that speaker; back returns home. */
    static void assertSpeakerOpened(int speaker) throws Exception {
        assertEquals("showringtone", lastActivity());
        assertTrue(Start.top() instanceof showringtone);
        // The home module's static choice and query must name the same speaker number that the
        // page title shows.
        assertEquals(speaker, asli._choice);
        assertEquals("SELECT * FROM navaha where category=" + speaker, asli._query);
        assertEquals(SPEAKERS[speaker - 1], ((android.widget.TextView) Start.view("page_title")).getText().toString());
        Start.act("back");
        assertTrue(Start.top() instanceof asli);
    }

    // ---- the jobs ----

    @Test
    public void j2_newerVersionOnServerOffersTheUpdateOnBazaar() throws Exception {
        // Any version above the manifest's 1.0 brings up the update dialog.
        latestVersion = "2.0";
        launch();
        assertTrue(shown("dialoge_update"));
        assertTrue(screen().contains("2.0"));
        // Yes hides both the dialog and backpanel and sends the store's view intent.
        Start.act("click:yes_update_btn");
        assertFalse(shown("dialoge_update"));
        assertFalse(shown("backpanel"));
        assertEquals(UPDATE, lastOutside().trim());
    }

    @Test
    public void j2_serverDownShowsTheConnectionDialog_closeWifiSettingsOrLeave() throws Exception {
        // No serve call here, so nothing listens at main's address; the version check fails and
        // the connection dialog shows instead.
        Start.launch();
        assertTrue(shown("dialoge"));
        assertFalse(shown("dialoge_update"));
        assertTrue(screen().contains("خطايي در اتصال وجود دارد"));
        // In this dialog the five-star button only closes it, and no intent leaves the app.
        Start.act("click:fivestar_btn");
        assertFalse(shown("dialoge"));
        assertFalse(shown("backpanel"));
        assertTrue(Start.outside.isEmpty());

        // Each checkAgain brings the dialog back so the next button can be tried: yes opens Wi-Fi
        // settings, and no closes the app, leaving no top activity.
        checkAgain();
        assertTrue(shown("dialoge"));
        Start.act("click:yes_btn");
        assertFalse(shown("dialoge"));
        assertEquals("intent android.settings.WIFI_SETTINGS", lastOutside().trim());

        checkAgain();
        assertTrue(shown("dialoge"));
        Start.act("click:no_btn");
        assertNull("the app has closed", Start.top());
    }

    @Test
    public void j3_favouriteSurvivesTheFreshDatabaseCopiedAtTheNextStart() throws Exception {
        launch();
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        // the talk is marked as the app's favourite toggle marks it: in both databases
        try (SQLiteDatabase fav = SQLiteDatabase.openDatabase(new File(files, "bank_gardanex_fav.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
             SQLiteDatabase bank = SQLiteDatabase.openDatabase(new File(files, "bank_gardanex.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            // Marks one talk in both databases; the bank row is matched by the file name at the
            // end of its link.
            fav.execSQL("INSERT INTO favorite(filename) VALUES ('c1_t2.mp3')");
            bank.execSQL("UPDATE navaha SET favorite=1 WHERE link LIKE '%/c1_t2.mp3'");
        }
        // Second launch in the same test; the server started by the first launch is still up.
        Start.launch(); // the next start: home copies a fresh bank_gardanex.db over the old one
        try (SQLiteDatabase bank = SQLiteDatabase.openDatabase(new File(files, "bank_gardanex.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = bank.rawQuery("SELECT title FROM navaha WHERE favorite=1", null)) {
            // The test expects exactly one marked row, with the expected title, in the freshly
            // copied bank.
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("آداب عزاداری", c.getString(0));
        }
        // Opens speaker 1's talks and filters to favourites: the marked title shows and another
        // talk doesn't.
        tapPanel(0);
        Start.act("click:showfavoritebtn");
        String s = screen();
        assertTrue(s, s.contains("آداب عزاداری"));
        assertFalse(s, s.contains("فلسفه قیام امام حسین (ع)"));
    }

    @Test
    public void j4_stripSlidesAndATapOpensThatSpeakersTalks() throws Exception {
        launch();
        // One leftward swipe moves the current index from 0 to 1; the tap on panel 1 then opens
        // speaker 2.
        swipeStrip(true);
        assertEquals(1, ((asli) Start.top())._sd._current);
        tapPanel(1);
        assertSpeakerOpened(2);
    }

    @Test
    public void j5_homeButtons_lockOpensRadioMaarefOnlyInTheFullVersion() throws Exception {
        launch();
        Start.act("click:about_prog_btn");
        assertEquals("about_prog", lastActivity());
        Start.act("back");
        Start.act("click:avazang_btn");
        assertEquals("avazang", lastActivity());
        Start.act("back");
        assertTrue(Start.top() instanceof asli);
        Start.act("click:hamrah_btn");
        assertTrue(lastOutside(), lastOutside().startsWith("intent android.intent.action.VIEW bazaar://collection?slug=by_author&q="));
        // Counts taken before the tap: without the purchase file, the lock panel starts nothing
        // and sends nothing.
        int started = Start.history.size(), sent = Start.outside.size();
        Start.act("click:open_lock_pnl");
        assertEquals(started, Start.history.size());
        assertEquals(sent, Start.outside.size());
        // the purchase record, created only here
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "gardanex_full.txt").createNewFile());
        Start.act("click:open_lock_pnl");
        assertEquals("radiomaaref", lastActivity());
    }

    @Test
    public void j6_sidebarMenu_liveRadioAndLogos() throws Exception {
        launch();
        Start.act("click:sidebar_btn");
        assertTrue(shown("lvmenu"));
        // Rows 0 to 3 in turn: rate, about us, the developer's collection and the radio page.
        Start.act("item:lvmenu:0");
        assertEquals(RATE, lastOutside().trim());
        Start.act("item:lvmenu:1");
        assertEquals("aboutus", lastActivity());
        Start.act("back");
        Start.act("item:lvmenu:2");
        assertTrue(lastOutside(), lastOutside().startsWith("intent android.intent.action.VIEW bazaar://collection?slug=by_author&q="));
        Start.act("item:lvmenu:3");
        assertEquals("radiomaaref", lastActivity());
        Start.act("back");
        assertTrue(Start.top() instanceof asli);

        // live radio without MX Player: its dialog (no / back close it, yes: MX Player on Bazaar)
        Start.act("item:lvmenu:4");
        // Without the player package, row 4 shows the update dialog as an offer to install the
        // player; no, back and yes are tried in turn.
        assertTrue(shown("dialoge_update"));
        Start.act("click:no_update_btn");
        assertFalse(shown("dialoge_update"));
        Start.act("item:lvmenu:4");
        Start.act("back");
        assertFalse(shown("dialoge_update"));
        assertTrue("back closed the dialog only", Start.top() instanceof asli && !shown("dialoge"));
        Start.act("item:lvmenu:4");
        Start.act("click:yes_update_btn");
        assertEquals("intent android.intent.action.VIEW bazaar://details?id=com.mxtech.videoplayer.ad", lastOutside().trim());

        // with MX Player installed the live stream goes to it
        PackageInfo mx = new PackageInfo();
        mx.packageName = "com.mxtech.videoplayer.ad";
        mx.applicationInfo = new ApplicationInfo();
        mx.applicationInfo.packageName = mx.packageName;
        Application app = RuntimeEnvironment.getApplication();
        // Once the package is registered with the shadow package manager, row 4 sends an m3u8
        // stream straight to the player's activity.
        shadowOf(app.getPackageManager()).installPackage(mx);
        Start.act("item:lvmenu:4");
        assertFalse(shown("dialoge_update"));
        assertTrue(lastOutside(), lastOutside().matches("intent android.intent.action.VIEW http\\S+\\.m3u8 component=com.mxtech.videoplayer.ad/.ActivityScreen"));

        // the logos at the top and the bottom of the sidebar
        ViewGroup side = (ViewGroup) ((asli) Start.top())._panelwithsidebar._sidebar().getObject();
        // The clicks go straight to the views rather than through Start.act, and settle lets the
        // posted work finish.
        side.getChildAt(0).performClick();
        Start.settle(1500);
        assertEquals("intent android.intent.action.VIEW http://www.studio.example", lastOutside().trim());
        side.getChildAt(1).performClick();
        Start.settle(1500);
        assertEquals("radiomaaref", lastActivity());
    }

    @Test
    public void j7_j9_j8_exitDialog_thenAdsAndTheNotificationThatOpensComment() throws Exception {
        launch();
        // Back on home opens the exit dialog: no keeps home, and yes leaves it.
        Start.act("back");
        assertTrue(shown("dialoge"));
        Start.act("click:no_btn");
        assertFalse(shown("dialoge"));
        assertTrue(Start.top() instanceof asli);
        Start.act("back");
        Start.act("click:yes_btn");
        // On a first run, exit posts exactly one notification and starts ads.
        assertEquals(1, notifications());
        // home has gone, ads shows its pictures; demo_btn closes it
        assertEquals("ads", lastActivity());
        assertTrue(Start.top() instanceof ads);
        View demo = demoButton(Start.top().getWindow().getDecorView());
        for (View v : new View[]{Start.view("topads"), Start.view("mediumads"), demo}) assertTrue(v.isShown());
        demo.performClick(); // ads binds no field to demo_btn: it is the screen's one button
        Start.settle(1500);
        // No top activity after the button means ads has closed.
        assertNull(Start.top());
        // the notification opens comment, which sends the user to rate the app and closes
        Start.act("notification");
        // Opening the notification starts comment, which sends the rating intent and closes.
        assertEquals("comment", lastActivity());
        assertEquals(RATE, lastOutside().trim());
        assertNull(Start.top());
    }

    // ---- the rules ----

    @Test
    public void updateDialogOnlyForAHigherVersionThanTheManifests() throws Exception {
        launch(); // the server names 1.0, the manifest's version
        assertFalse(shown("dialoge_update"));
        assertFalse(shown("backpanel"));
        // Version 0.9 is lower and 1.0 is equal, so neither shows the dialog; 1.1 does. No then
        // closes it without sending anything.
        latestVersion = "0.9";
        checkAgain();
        assertFalse(shown("dialoge_update"));
        latestVersion = "1.1";
        checkAgain();
        assertTrue(shown("dialoge_update"));
        Start.act("click:no_update_btn");
        assertFalse(shown("dialoge_update"));
        assertFalse(shown("backpanel"));
        assertTrue(Start.outside.isEmpty());
    }

    @Test
    public void fiveStarsMarksTheFirstTimeDone_soExitPostsNoNotification() throws Exception {
        launch();
        // True before rating; the five-star button clears it, so the later exit posts no
        // notification.
        assertTrue(mycode._is_first_time(null));
        Start.act("back");
        Start.act("click:fivestar_btn");
        assertEquals(RATE, lastOutside().trim());
        assertFalse(shown("dialoge"));
        assertFalse(mycode._is_first_time(null));
        Start.act("back");
        Start.act("click:yes_btn");
        assertEquals("ads", lastActivity());
        assertEquals(0, notifications());
    }

    @Test
    public void sidebarButtonTogglesTheSidebar_aMenuChoiceClosesIt() throws Exception {
        launch();
        asli home = (asli) Start.top();
        // The content panel's left edge shows the slide: 0 when closed and minus the sidebar width
        // when open, so a 240 px sidebar gives -240.
        View content = (View) home._panelwithsidebar._contentpanel().getObject();
        View side = (View) home._panelwithsidebar._sidebar().getObject();
        assertFalse(side.isShown());
        assertEquals(0, content.getLeft());
        Start.act("click:sidebar_btn");
        assertTrue(side.isShown());
        assertEquals(-side.getWidth(), content.getLeft());
        Start.act("click:sidebar_btn");
        assertFalse(side.isShown());
        assertEquals(0, content.getLeft());
        Start.act("click:sidebar_btn");
        assertTrue(side.isShown());
        // Choosing a menu row closes the sidebar and puts the content back at 0.
        Start.act("item:lvmenu:0");
        assertFalse(side.isShown());
        assertEquals(0, content.getLeft());
    }

    @Test
    public void stripTapOpensTheSpeakerUnderTheFinger() throws Exception {
        launch();
        tapPanel(0); // the centred panel at the start
        assertSpeakerOpened(1);
        tapPanel(1); // the side panel next to it, without sliding
        assertSpeakerOpened(2);
        // Four left swipes from index 0 would reach 4, but the strip stops at 3.
        swipeStrip(true);
        swipeStrip(true);
        swipeStrip(true);
        swipeStrip(true); // the strip stops at its last panel
        assertEquals(3, ((asli) Start.top())._sd._current);
        // History size before tapping panel 3; an unchanged size shows nothing opened.
        int started = Start.history.size();
        tapPanel(3); // the fourth panel has no speaker
        assertEquals(started, Start.history.size());
        // One swipe back to index 2, then the tap on panel 2 opens speaker 3.
        swipeStrip(false);
        tapPanel(2);
        assertSpeakerOpened(3);
    }
}
