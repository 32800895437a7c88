// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords.constants.Colors): written from this app's callers, not from B4A.
package anywheresoftware.b4a.keywords.constants;

/**
 * Only Black, White, Gray and Transparent are defined in this stub; B4A's Colors also has Red,
 * Green, Blue and other named colors.
 */
public class Colors {
    public static final int Black = 0xFF000000;
    public static final int White = 0xFFFFFFFF;
    public static final int Gray = 0xFF888888;
    public static final int Transparent = 0;

    public static int ARGB(int alpha, int r, int g, int b) {
        return android.graphics.Color.argb(alpha, r, g, b);
    }

    public static int RGB(int r, int g, int b) {
        return android.graphics.Color.rgb(r, g, b);
    }
}
