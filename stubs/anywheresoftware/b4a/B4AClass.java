// Stand-in for the B4A runtime (anywheresoftware.b4a.B4AClass): written from this app's callers, not from B4A.
// Class modules extend B4AClass.ImplB4AClass, whose field ba is the instance's BA (events go to instance subs).
package anywheresoftware.b4a;

public interface B4AClass {
    abstract class ImplB4AClass implements B4AClass {
        public BA ba;
    }
}
