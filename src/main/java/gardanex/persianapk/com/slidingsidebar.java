/*
 * Puts a sidebar panel and, on top of it, a full-size content panel into a parent view.
 * _opensidebar and _closesidebar, and swipes caught by the content's own layout, all go through
 * _slide. _slide moves the content's left edge at once, plays a matching animation, and raises the
 * listener subs by name. _isopen is shared by _slide, its delayed callback and the gesture code,
 * so each of them decides from the same state.
 */
package gardanex.persianapk.com;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/** A content panel over a sidebar on the right (RTL): opening slides the content left by the sidebar's width. */
public class slidingsidebar extends B4AClass.ImplB4AClass{
public slidingsidebar(){}
private static HashMap<String, Method> htSubs;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _contentpnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _sidebarpnl = null;
public int _sidebarwidth = 0;
public int _openms = 0;
public int _closems = 0;
public boolean _isopen = false;
public String _listenermodule = "";
public String _onfullyopen = "";
public String _onfullyclosed = "";
public String _onmove = "";
public boolean _swipeenabled = false;
public int _edgedistance = 0;

private void innerInitialize(anywheresoftware.b4a.BA _ba) throws Exception{
if (this.ba == null) {
this.ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "gardanex.persianapk.com.slidingsidebar");
if (htSubs == null) {
this.ba.loadHtSubs(this.getClass());
htSubs = this.ba.htSubs;
}
}
_class_globals();
}
public String  _class_globals() throws Exception{
_contentpnl = new anywheresoftware.b4a.objects.PanelWrapper();
_sidebarpnl = new anywheresoftware.b4a.objects.PanelWrapper();
_sidebarwidth = 0;
_openms = 0;
_closems = 0;
_isopen = anywheresoftware.b4a.keywords.Common.False;
_listenermodule = "";
_onfullyopen = "";
_onfullyclosed = "";
_onmove = "";
_swipeenabled = anywheresoftware.b4a.keywords.Common.False;
_edgedistance = 0;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parent,int _width,byte _b1,byte _b2,int _openduration,int _closeduration) throws Exception{
int _pw = 0;
int _ph = 0;
innerInitialize(_ba);
_pw = _parent.getWidth();
// A parent that has not been laid out reports 0, so the full activity width or height is used
// instead.
if (_pw<=0) { _pw = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba);};
_ph = _parent.getHeight();
if (_ph<=0) { _ph = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba);};
_sidebarwidth = _width;
_openms = _openduration;
_closems = _closeduration;
 //the sidebar lies under the content at the right; it is shown only while open
_sidebarpnl.Initialize(ba,"");
// The sidebar is added before the content so that the content, added later, is drawn above it.
_parent.AddView((android.view.View)(_sidebarpnl.getObject()),(int) (_pw-_width),(int) (0),_width,_ph);
_sidebarpnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The content panel's view is a ContentLayout so it can see touches before its children do.
_contentpnl.setObject(new ContentLayout(ba.context));
_contentpnl.innerInitialize(ba,"");
_parent.AddView((android.view.View)(_contentpnl.getObject()),(int) (0),(int) (0),_pw,_ph);
_contentpnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _sidebar() throws Exception{
return _sidebarpnl;
}
public anywheresoftware.b4a.objects.PanelWrapper  _contentpanel() throws Exception{
return _contentpnl;
}
public Object  _loaddrawable(String _name) throws Exception{
 //the app's drawable of that name, else android's, else Null
android.content.res.Resources _res = ba.context.getResources();
// getIdentifier returns 0 when nothing matches, so the app's drawables are looked up first and the
// platform's second.
int _id = _res.getIdentifier(_name,"drawable",ba.context.getPackageName());
if (_id==0) { _id = _res.getIdentifier(_name,"drawable","android");};
if (_id==0) { return null;};
try {
return ba.context.getDrawable(_id);
} catch (android.content.res.Resources.NotFoundException e) {
return null;
}
}
public String  _setonchangelisteners(Object _module,String _onfullyopensub,String _onfullyclosedsub,String _onmovesub) throws Exception{
// A package-qualified class name contains dots, so raiseEventByName later uses it as a full class
// name.
_listenermodule = (_module instanceof Class) ? ((Class<?>) _module).getName() : _module.getClass().getName();
_onfullyopen = _onfullyopensub;
_onfullyclosed = _onfullyclosedsub;
_onmove = _onmovesub;
return "";
}
public String  _opensidebar() throws Exception{
_slide(anywheresoftware.b4a.keywords.Common.True,_openms);
return "";
}
public String  _closesidebar() throws Exception{
_slide(anywheresoftware.b4a.keywords.Common.False,_closems);
return "";
}
public String  _enableswipegesture(boolean _enabled,int _edge,byte _b) throws Exception{
_swipeenabled = _enabled;
_edgedistance = _edge;
return "";
}
/** Moves the content at once and animates the move; the listener subs (no parameters) run if they exist. */
private void _slide(final boolean _open,int _ms) {
int _from = 0;
int _to = 0;
// Asking for the state it already has does nothing: no animation runs and no listener is raised.
if (_open==_isopen) { return;};
_isopen = _open;
_from = _contentpnl.getLeft();
// With a width of 240, opening moves left from 0 to -240. The translation then runs from +240 to
// 0, so the panel appears to slide rather than jump.
_to = _open ? -_sidebarwidth : 0;
// The sidebar is shown before an open begins, but hidden only in the delayed callback once a close
// has finished.
if (_open) { _sidebarpnl.setVisible(anywheresoftware.b4a.keywords.Common.True);};
_contentpnl.setLeft(_to);
android.view.animation.TranslateAnimation _a = new android.view.animation.TranslateAnimation(_from-_to,0,0,0);
_a.setDuration(_ms);
_contentpnl.getObject().startAnimation(_a);
// The move listener is raised once, as the slide starts, not during the animation.
_raise(_onmove);
BA.handler.postDelayed(new Runnable() {
public void run() {
// If the state has flipped again before the delay ends, this callback leaves everything alone.
// That way a late close callback cannot hide the sidebar of a reopened bar.
if (_isopen!=_open) return;
if (!_open) _sidebarpnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_raise(_open ? _onfullyopen : _onfullyclosed);
}},_ms);
}
private void _raise(String _sub) {
// Nothing is raised until a listener module and a non-empty sub name are set; raiseEventByName
// skips subs that do not exist.
if (_listenermodule.length()>0 && _sub != null && _sub.length()>0) BA.raiseEventByName(_listenermodule,this,_sub);
}
/** The content panel: a BALayout that, with the swipe gesture on, takes a horizontal drag that starts within
 *  the edge distance of its right edge (or anywhere while open): leftwards opens, rightwards closes. Touches it
 *  does not take go on to its children, or to the views under it. */
private class ContentLayout extends anywheresoftware.b4a.BALayout {
private float _downx, _downy;
private boolean _tracking, _dragging;
ContentLayout(android.content.Context _context) {
super(_context);
}
@Override
public boolean onInterceptTouchEvent(android.view.MotionEvent _e) {
// Once a drag is recognised, returning true takes the rest of the gesture away from the children.
return _gesture(_e);
}
@Override
public boolean onTouchEvent(android.view.MotionEvent _e) {
// While tracking, the layout claims the touch, so it keeps getting MOVE and UP events even when no
// child took the DOWN.
return _gesture(_e) || _tracking || super.onTouchEvent(_e);
}
private boolean _gesture(android.view.MotionEvent _e) {
float _x = _e.getX();
switch (_e.getActionMasked()) {
case android.view.MotionEvent.ACTION_DOWN:
_downx = _x;
_downy = _e.getY();
_dragging = false;
// With width 1080 and an edge distance of 40, only a DOWN at x 1040 or more starts tracking while
// closed; while open, any DOWN does.
_tracking = _swipeenabled && (_isopen || _x >= getWidth()-_edgedistance);
return false;
case android.view.MotionEvent.ACTION_MOVE:
// A drag starts only after the horizontal travel exceeds both the vertical travel and 10 dip.
if (_tracking && !_dragging && Math.abs(_x-_downx) > Math.max(Math.abs(_e.getY()-_downy),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))) _dragging = true;
return _dragging;
case android.view.MotionEvent.ACTION_UP:
boolean _was = _dragging;
// Leftward movement opens only a closed bar and rightward movement closes only an open one; the
// other directions just end the drag.
if (_dragging && !_isopen && _x < _downx) _slide(true,_openms);
else if (_dragging && _isopen && _x > _downx) _slide(false,_closems);
_tracking = _dragging = false;
// Returning whether a drag was running consumes an UP that ended a swipe, so it is not also
// treated as a tap.
return _was;
case android.view.MotionEvent.ACTION_CANCEL:
_tracking = _dragging = false;
return false;
}
return _dragging;
}
}
}
