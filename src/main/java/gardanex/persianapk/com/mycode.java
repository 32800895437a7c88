/*
 * Static UI helpers shared by the app's screens. They cache fonts loaded from the assets, animate
 * views in and out, and busy-wait while pumping UI messages. They also check marker files and an
 * installed package, and build toggle-button backgrounds from asset images. The one shared state
 * is the static font map, which lives for the whole process. Every animation helper goes through
 * _animate, which sets the duration and starts the animation on the view.
 */
package gardanex.persianapk.com;

import anywheresoftware.b4a.BA;

public class mycode {
private static mycode mostCurrent = new mycode();
public anywheresoftware.b4a.keywords.Common __c = null;
/** Fonts already loaded from the assets, by file name. */
private static final java.util.HashMap<String, android.graphics.Typeface> _fonts = new java.util.HashMap<String, android.graphics.Typeface>();
public b4a.example.dateutils _dateutils = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public gardanex.persianapk.com.main _main = null;
public gardanex.persianapk.com.asli _asli = null;
public gardanex.persianapk.com.showringtone _showringtone = null;
public gardanex.persianapk.com.aboutus _aboutus = null;
public gardanex.persianapk.com.radiomaaref _radiomaaref = null;
public gardanex.persianapk.com.animation _animation = null;
public gardanex.persianapk.com.httputils _httputils = null;
public gardanex.persianapk.com.httputilsservice _httputilsservice = null;
public gardanex.persianapk.com.httputils_link _httputils_link = null;
public gardanex.persianapk.com.httputilsservice_link _httputilsservice_link = null;
public gardanex.persianapk.com.comment _comment = null;
public gardanex.persianapk.com.about_prog _about_prog = null;
public gardanex.persianapk.com.scrollinglabels _scrollinglabels = null;
public gardanex.persianapk.com.ads _ads = null;
public gardanex.persianapk.com.avazang _avazang = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _myview(BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,int _size,String _font) throws Exception{
// A font is read from the assets only on its first request and reused afterwards. If the asset is
// missing, createFromAsset throws and nothing is put in the map.
android.graphics.Typeface _tf = _fonts.get(_font);
if (_tf == null) {
_tf = android.graphics.Typeface.createFromAsset(_ba.context.getAssets(),_font);
_fonts.put(_font,_tf);
 };
_lbl.setTypeface(_tf);
_lbl.setTextSize((float) (_size));
return "";
}
public static String  _showsplash(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,String _duration) throws Exception{
 //fade the hidden view in; returns at once
_v.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The duration arrives as text: "500" gives 500 ms, "250.7" is cut to 250, and non-numeric text
// throws NumberFormatException before anything animates.
_animate(_v.getObject(),new android.view.animation.AlphaAnimation(0f,1f),(long) (Double.parseDouble(_duration)));
return "";
}
public static String  _wait(BA _ba,int _ms) throws Exception{
 //keeps the UI messages flowing; measured on the clock of BA.handler and the Timers (SystemClock.uptimeMillis)
long _end = 0L;
// With _ms = 25 the loop sleeps about 10, 10 and 5 ms between DoEvents rounds. Math.max keeps each
// nap at least 1 ms even when the remaining time has reached 0.
_end = android.os.SystemClock.uptimeMillis()+_ms;
while (android.os.SystemClock.uptimeMillis()<_end) {
anywheresoftware.b4a.keywords.Common.DoEvents();
 //a short nap between rounds (under Robolectric it moves the looper's clock on)
android.os.SystemClock.sleep(Math.max(1,Math.min(10,_end-android.os.SystemClock.uptimeMillis())));
 }
// Runs even when _ms is zero or negative and the loop never entered, so every call pumps the
// messages at least once.
anywheresoftware.b4a.keywords.Common.DoEvents();
return "";
}
public static boolean  _check_fullversion(BA _ba) throws Exception{
 //the purchase record; nothing in the app creates it
return anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"gardanex_full.txt");
}
public static String  _showdialog(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _dlg) throws Exception{
android.view.animation.AnimationSet _set = null;
// The panel is made visible and raised first, so the animation plays on a view that is drawn above
// its siblings.
_dlg.setVisible(anywheresoftware.b4a.keywords.Common.True);
_dlg.BringToFront();
_set = new android.view.animation.AnimationSet(true);
// Both halves of the scale pivot on the panel's own centre, so it grows from 80% to full size in
// place. The AnimationSet(true) shares one interpolator with the fade.
_set.addAnimation(new android.view.animation.ScaleAnimation(0.8f,1f,0.8f,1f,android.view.animation.Animation.RELATIVE_TO_SELF,0.5f,android.view.animation.Animation.RELATIVE_TO_SELF,0.5f));
_set.addAnimation(new android.view.animation.AlphaAnimation(0f,1f));
_animate(_dlg.getObject(),_set,300);
return "";
}
public static String  _hidedialog(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _dlg) throws Exception{
// Closing a dialog is the same fade-out as any panel.
return _hidepnl(_ba,_dlg);
}
public static String  _hidepnl(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
 //hidden at once; the fade-out still plays on the gone view
_p.setVisible(anywheresoftware.b4a.keywords.Common.False);
_animate(_p.getObject(),new android.view.animation.AlphaAnimation(1f,0f),300);
return "";
}
public static String  _showanimated_control_pnl(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,boolean _show) throws Exception{
int _h = 0;
// The height is read before the visibility changes. A view that has not been laid out yet has
// height 0, so the slide then moves nothing.
_h = _v.getHeight();
_v.setVisible(_show);
if (_show) {
// Showing starts one full height below the final place and rises into it; hiding drops by the same
// height.
_animate(_v.getObject(),new android.view.animation.TranslateAnimation(0,0,_h,0),300);
 }else {
_animate(_v.getObject(),new android.view.animation.TranslateAnimation(0,0,0,_h),300);
 };
return "";
}
private static void _animate(android.view.View _view,android.view.animation.Animation _a,long _ms) {
_a.setDuration(_ms);
_view.startAnimation(_a);
}
public static boolean  _file_exist(BA _ba,String _filename) throws Exception{
// The name is appended under a "gardanex" folder in the external storage root, so "a/b.mp3" is
// looked for at gardanex/a/b.mp3.
return anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"gardanex/"+_filename);
}
public static boolean  _is_first_time(BA _ba) throws Exception{
// True exactly while the marker file is absent; this method only reads, it never creates the file.
return anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"gardanex_ft.txt")==anywheresoftware.b4a.keywords.Common.False;
}
public static boolean  _cb(BA _ba) throws Exception{
 //is MX Player installed?
try {
// getPackageInfo throws NameNotFoundException when the package is not installed, which is the only
// way this returns false.
_ba.context.getPackageManager().getPackageInfo("com.mxtech.videoplayer.ad",0);
return anywheresoftware.b4a.keywords.Common.True;
} catch (android.content.pm.PackageManager.NameNotFoundException e) {
return anywheresoftware.b4a.keywords.Common.False;
}
}
public static String  _toggleload_all_nava(BA _ba,anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _tb) throws Exception{
// The same caption is set for both states, so toggling changes only the background image.
_tb.setTextOn("\u0647\u0645\u0647 \u0646\u0648\u0627\u0647\u0627");
_tb.setTextOff("\u0647\u0645\u0647 \u0646\u0648\u0627\u0647\u0627");
return _toggleload(_ba,_tb,"all_nava");
}
public static String  _toggleload_mahboobha(BA _ba,anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _tb) throws Exception{
_tb.setTextOn("\u0645\u062d\u0628\u0648\u0628 \u0647\u0627");
_tb.setTextOff("\u0645\u062d\u0628\u0648\u0628 \u0647\u0627");
return _toggleload(_ba,_tb,"mahboobha");
}
public static String  _toggleload_play_pause(BA _ba,anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _tb) throws Exception{
return _toggleload(_ba,_tb,"play_pause");
}
public static String  _toggleload_favorite(BA _ba,anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _tb) throws Exception{
return _toggleload(_ba,_tb,"favorite");
}
public static String  _toggleload_updown(BA _ba,anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _tb) throws Exception{
return _toggleload(_ba,_tb,"updown");
}
public static String  _toggleload(BA _ba,anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _tb,String _name) throws Exception{
 //<name>_on.png when checked, <name>_off.png otherwise (images in the assets)
android.graphics.drawable.StateListDrawable _sld = null;
_sld = new android.graphics.drawable.StateListDrawable();
// StateListDrawable uses the first state set that matches. The checked entry must therefore come
// before the empty set, which matches every state; in the other order the off image would always
// show.
_sld.addState(new int[]{android.R.attr.state_checked},_bitmapdrawable(_ba,_name+"_on.png"));
_sld.addState(new int[]{},_bitmapdrawable(_ba,_name+"_off.png"));
_tb.setBackground(_sld);
return "";
}
private static android.graphics.drawable.Drawable _bitmapdrawable(BA _ba,String _file) {
// The bitmap is loaded from the assets each call, and passing the Resources lets BitmapDrawable
// scale it for the screen density.
return new android.graphics.drawable.BitmapDrawable(_ba.context.getResources(),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_file).getObject());
}
}
