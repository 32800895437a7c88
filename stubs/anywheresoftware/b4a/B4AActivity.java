// Stand-in for the B4A runtime (anywheresoftware.b4a.B4AActivity): written from this app's callers, not from B4A.
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
