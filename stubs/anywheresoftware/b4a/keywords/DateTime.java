// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords.DateTime): written from this app's callers, not from B4A.
package anywheresoftware.b4a.keywords;

/**
 * Only Now is given in this stub; B4A's DateTime also formats and parses dates and times.
 */
public class DateTime {
    public static long getNow() {
        return System.currentTimeMillis();
    }
}
