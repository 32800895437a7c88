// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords.constants.KeyCodes): written from this app's callers, not from B4A.
package anywheresoftware.b4a.keywords.constants;

/**
 * Only KEYCODE_BACK is defined in this stub; B4A's KeyCodes has the other Android key codes too.
 */
public class KeyCodes {
    public static final int KEYCODE_BACK = 4;
}
