package gardanex.persianapk.com;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/** A panel that grows and shrinks between _minheight and _maxheight. Its events go to the module named in
 *  Initialize: <eventName>_Click(me) when tapped, <eventName>_Resize(me) when its height changes. */
public class expandablepanel extends B4AClass.ImplB4AClass{
public expandablepanel(){}
private static HashMap<String, Method> htSubs;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public anywheresoftware.b4a.objects.Timer _animtimer = null;
public String _eventname = "";
public String _module = "";
public int _step = 0;
public int _target = 0;
public int _maxheight = 0;
public int _minheight = 0;
public int _id = 0;
public int _favorite = 0;
public String _link = "";
public String _filename = "";
public String _time = "";
public String _title = "";
public int _mytag = 0;

private void innerInitialize(anywheresoftware.b4a.BA _ba) throws Exception{
if (this.ba == null) {
this.ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "gardanex.persianapk.com.expandablepanel");
if (htSubs == null) {
this.ba.loadHtSubs(this.getClass());
htSubs = this.ba.htSubs;
}
}
 //called again on a list redraw: stop the old animation, start from a new panel
if (_animtimer != null) { _animtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
_class_globals();
}
public String  _class_globals() throws Exception{
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_animtimer = new anywheresoftware.b4a.objects.Timer();
_eventname = "";
_module = "";
_step = 0;
_target = 0;
_maxheight = 0;
_minheight = 0;
_id = 0;
_favorite = 0;
_link = "";
_filename = "";
_time = "";
_title = "";
_mytag = 0;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _pevent,String _pmodule) throws Exception{
innerInitialize(_ba);
_eventname = _pevent;
_module = _pmodule;
_pnl.Initialize(ba,"pnl");
_setspeed((long) (20),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _aspanel() throws Exception{
return _pnl;
}
public String  _setspeed(long _interval,int _pstep) throws Exception{
 //a timer tick every _interval ms changes the height by _pstep pixels
_animtimer.Initialize(ba,"animtimer",_interval);
_step = Math.max(1,_pstep);
return "";
}
public String  _collapse() throws Exception{
_animtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_pnl.setHeight(_minheight);
_target = _minheight;
 //raised after the current message: the caller may still be building its list
BA.handler.post(new Runnable() {
public void run() {
_raise("_resize");
}});
return "";
}
public String  _toggleheight() throws Exception{
_target = (_target==_maxheight) ? _minheight : _maxheight;
_animtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public String  _animtimer_tick() throws Exception{
int _h = _pnl.getHeight();
if (_h<_target) { _h = Math.min(_target,_h+_step);} else { _h = Math.max(_target,_h-_step);};
_pnl.setHeight(_h);
if (_h==_target) { _animtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
_raise("_resize");
return "";
}
public String  _pnl_click() throws Exception{
_raise("_click");
return "";
}
private void _raise(String _suffix) {
BA.raiseEventByName(_module,this,_eventname+_suffix,this);
}
}
