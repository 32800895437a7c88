/*
 * Builds a row of panels inside a caller's container and keeps one, _current, centred and zoomed.
 * The caller must call _initialize first, which records the BA, event name, module and container.
 * Next comes _modelittlepanelszoom, which creates the panels and fixes their size and spacing.
 * _start then picks the centred panel, and the caller forwards its touch events to _panels_touch.
 * Every placement goes through _layout, which reads the container's width at that moment.
 */
package gardanex.persianapk.com;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/** A strip of picture panels in a container, the current one centred and zoomed. A horizontal swipe slides the
 *  strip by one panel, a tap raises <eventName>_Click(touchdata) with Tag = the panel's index + 1.
 *  The int and boolean of Initialize are kept but undetermined by the callers; nothing moves by itself. */
public class slidingpanels extends B4AClass.ImplB4AClass{
public slidingpanels(){}
private static HashMap<String, Method> htSubs;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper[] _panels = null;
public anywheresoftware.b4a.objects.PanelWrapper _container = null;
public BA _callerba = null;
public Object _module = null;
public String _eventname = "";
public int _interval = 0;
public boolean _flag = false;
public int _current = 0;
public int _panelwidth = 0;
public int _panelheight = 0;
public int _top = 0;
public int _gap = 0;
public float _zoom = 0f;
public int _swipedistance = 0;
public float _downx = 0f;
public float _downy = 0f;
public static class _touchdata{
public boolean IsInitialized;
public Object Tag;
public void Initialize() {
IsInitialized = true;
Tag = new Object();
            }
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

private void innerInitialize(anywheresoftware.b4a.BA _ba) throws Exception{
// The BA is created once per instance, and the reflected sub table once per class, after which
// later instances share it.
if (this.ba == null) {
this.ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "gardanex.persianapk.com.slidingpanels");
if (htSubs == null) {
this.ba.loadHtSubs(this.getClass());
htSubs = this.ba.htSubs;
}
}
// Runs on every _initialize, so calling it again empties _panels and resets the zoom. Panel views
// already added to the container stay there.
_class_globals();
}
public String  _class_globals() throws Exception{
_panels = new anywheresoftware.b4a.objects.PanelWrapper[0];
_container = new anywheresoftware.b4a.objects.PanelWrapper();
_eventname = "";
_interval = 0;
_flag = false;
_current = 0;
_zoom = 1f;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _event,int _ms,anywheresoftware.b4a.objects.PanelWrapper _pcontainer,Object _pmodule,boolean _pflag) throws Exception{
innerInitialize(_ba);
_callerba = _ba;
_eventname = _event;
_interval = _ms;
_container = _pcontainer;
_module = _pmodule;
_flag = _pflag;
return "";
}
public String  _modelittlepanelszoom(int _count,int _w,int _h,int _ptop,int _pgap,boolean _b,int _zoompercent,int _mindistance) throws Exception{
int _i = 0;
_panelwidth = _w;
_panelheight = _h;
_top = _ptop;
_gap = _pgap;
// The percent is divided as a double: 120 gives 1.2, and 50 gives 0.5 rather than an integer 0.
_zoom = (float) (_zoompercent/(double)100);
// The swipe threshold is capped at half a panel width: w = 200 with mindistance 150 gives 100.
_swipedistance = Math.min(_mindistance,_w/2);
_panels = new anywheresoftware.b4a.objects.PanelWrapper[_count];
for (_i = 0; _i <= _count-1; _i++) {
_panels[_i] = new anywheresoftware.b4a.objects.PanelWrapper();
_panels[_i].Initialize(ba,"");
// Tags count from 1, and this tag is exactly what the click event reports.
_panels[_i].setTag((Object)(_i+1));
// Each panel is added at left 0; _layout then moves it to its real place.
_container.AddView((android.view.View)(_panels[_i].getObject()),(int) (0),_top,_w,_h);
 }
_layout(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public String  _start(int _first) throws Exception{
 //_first counts from 1
_current = Math.max(0,Math.min(_panels.length-1,_first-1));
_layout(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/** Places the panels around the container's centre (final positions at once) and animates the change. */
private void _layout(boolean _animate) {
int _cx = _container.getWidth()/2;
for (int _i = 0; _i < _panels.length; _i++) {
android.view.View _v = (android.view.View)(_panels[_i].getObject());
int _old = _panels[_i].getLeft();
// With container width 1000, panel width 200, gap 20 and _current 1, the lefts are 180, 400 and
// 620, so panel 1 is centred.
int _new = _cx-_panelwidth/2+(_i-_current)*(_panelwidth+_gap);
float _scale = _i==_current ? _zoom : 1f;
_panels[_i].setLeft(_new);
// Raising the current panel lets its zoomed size overlap its neighbours instead of sliding under
// them.
if (_i==_current) _panels[_i].BringToFront();
if (_animate) {
// The view is shifted back to where it looked before and then animated to zero, while its scale
// moves toward the new target.
_v.setTranslationX(_old-_new);
_v.animate().translationX(0).scaleX(_scale).scaleY(_scale).setDuration(300);
 } else {
_v.setScaleX(_scale);
_v.setScaleY(_scale);
 }
 }
}
public String  _panels_touch(int _action,float _x,float _y) throws Exception{
 //x, y are activity coordinates: make them the container's
int[] _c = new int[2];
int[] _r = new int[2];
float _dx = 0f;
if (_panels.length==0) { return "";};
((android.view.View)(_container.getObject())).getLocationInWindow(_c);
if (ba.layout != null) { ba.layout.getLocationInWindow(_r);};
_x = _x-(_c[0]-_r[0]);
_y = _y-(_c[1]-_r[1]);
switch (_action) {
case android.view.MotionEvent.ACTION_DOWN:
_downx = _x;
_downy = _y;
break;
case android.view.MotionEvent.ACTION_UP:
_dx = _x-_downx;
// A swipe must reach _swipedistance and be more horizontal than vertical.
if (Math.abs(_dx)>=_swipedistance && Math.abs(_dx)>Math.abs(_y-_downy)) {
 //a finger moving left brings the next panel in
int _next = Math.max(0,Math.min(_panels.length-1,_current+(_dx<0 ? 1 : -1)));
if (_next!=_current) { _current = _next; _layout(anywheresoftware.b4a.keywords.Common.True);};
 } else if (Math.abs(_dx)<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)) && Math.abs(_y-_downy)<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))) {
_tap(_x,_y);
 };
break;
}
return "";
}
/** The panel under the point (the current one first, zoomed) raises the click event. */
private void _tap(float _x,float _y) throws Exception{
// Index -1 tests the zoomed current panel first, since it overlaps its neighbours. After that
// every panel, the current one included, is tested in order.
for (int _k = -1; _k < _panels.length; _k++) {
int _i = _k<0 ? _current : _k;
float _s = _i==_current ? _zoom : 1f;
float _cx = _panels[_i].getLeft()+_panelwidth/2f;
float _cy = _panels[_i].getTop()+_panelheight/2f;
// Scaling uses the view's default pivot at its centre, so the hit box is the panel's size times
// its scale around that centre.
if (Math.abs(_x-_cx)<=_panelwidth*_s/2 && Math.abs(_y-_cy)<=_panelheight*_s/2) {
_touchdata _td = new _touchdata();
_td.Initialize();
_td.Tag = _panels[_i].getTag();
// A Class module gets the event raised by class name on its static sub. Any other module gets it
// through the caller's BA. Only the first panel hit raises it.
if (_module instanceof Class) {
BA.raiseEventByName(((Class<?>) _module).getName(),_td,_eventname+"_click",_td);
 } else {
_callerba.raiseEvent(_td,_eventname+"_click",_td);
 };
return;
 };
 }
}
}
