// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords.constants.Gravity): written from this app's callers, not from B4A.
package anywheresoftware.b4a.keywords.constants;

/**
 * Only these six values are defined in this stub; B4A's Gravity also has CENTER_HORIZONTAL, FILL
 * and NO_GRAVITY.
 */
public class Gravity {
    public static final int LEFT = 3;
    public static final int RIGHT = 5;
    public static final int CENTER_VERTICAL = 16;
    public static final int CENTER = 17;
    public static final int TOP = 48;
    public static final int BOTTOM = 80;
}
