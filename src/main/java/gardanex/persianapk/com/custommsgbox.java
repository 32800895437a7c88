package gardanex.persianapk.com;

import anywheresoftware.b4a.B4AClass;

/** A custom message box; the app only creates it (showringtone), so it has no other member. */
public class custommsgbox extends B4AClass.ImplB4AClass{
public custommsgbox(){}
public anywheresoftware.b4a.keywords.Common __c = null;
}
