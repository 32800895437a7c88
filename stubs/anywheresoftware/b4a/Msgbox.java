// Stand-in for the B4A runtime (anywheresoftware.b4a.Msgbox): written from this app's callers, not from B4A.
// The app shows no modal B4A dialogs (its dialogs are panels), so there is nothing to dismiss.
package anywheresoftware.b4a;

public class Msgbox {
    public static boolean isDismissing;

    public static void dismiss(boolean includeDialogs) {
    }
}
