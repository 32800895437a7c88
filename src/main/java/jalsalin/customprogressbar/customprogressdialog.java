/*
 * Builds and drives a busy dialog over an activity. A dimming full-screen panel sits behind a
 * rounded container panel, which holds a title label plus one of three indicators, picked by the
 * type string passed to _initialize. LASER, BOUNCE and DOMINO get a bar drawn frame by frame;
 * PROGRESS gets a determinate progress bar; any other type gets an indeterminate spinner.
 * _initialize must run first: it creates and hides every view. _show or _showprogress then reveal
 * the views, and _hide conceals them. For drawn types, a 40 ms timer calls _animationtimer_tick,
 * which paints the next frame on a canvas bound to the animation bar. It keeps its position in
 * _counter, which _show resets to 0.
 */
package jalsalin.customprogressbar;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;

import java.lang.reflect.Method;
import java.util.HashMap;

public class customprogressdialog extends B4AClass.ImplB4AClass{


    public customprogressdialog(){}

    /**
     * Static, so every instance shares the sub table; it is loaded by reflection only when the
     * first instance initializes.
     */
    private static HashMap<String, Method> htSubs;

    public anywheresoftware.b4a.keywords.Common __c = null;

    public Timer _animationtimer = null;
    public anywheresoftware.b4a.objects.PanelWrapper _dummypanel = null;
    /**
     * Empty colour array for the gradient drawable, which serves only to give the container
     * rounded corners.
     */
    public int[] _dummy = null;
    /**
     * Animation position in pixels, read and advanced by each tick; its meaning depends on the
     * animation type.
     */
    public int _counter = 0;
    public anywheresoftware.b4a.objects.PanelWrapper _containerpanel = null;
    public anywheresoftware.b4a.objects.drawable.GradientDrawable _roundcorners = null;
    public anywheresoftware.b4a.objects.LabelWrapper _title = null;
    public anywheresoftware.b4a.objects.ProgressBarWrapper _animspinner = null;
    public anywheresoftware.b4a.objects.PanelWrapper _animbar = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper _animbarcursor = null;
    public anywheresoftware.b4a.objects.ProgressBarWrapper _pbar = null;
    /**
     * Stroke colour for LASER and BOUNCE. LASER toggles it between _animcolor and Transparent at
     * the end of each sweep.
     */
    public int _flipcolor = 0;
    /**
     * BOUNCE direction: false moves right, true moves left.
     */
    public boolean _flag = false;
    public String _animtype = "";
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _square = null;
    public int _animcolor = 0;
    public boolean _isshow = false;

    private void innerInitialize(anywheresoftware.b4a.BA _ba) throws Exception{
        // The BA object is created once per instance, but the globals are reset to fresh wrappers
        // on every call.
        if (this.ba == null) {
            this.ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "jalsalin.customprogressbar.customprogressdialog");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
            
        }
        _class_globals();
    }

    public String  _animationtimer_tick() throws Exception{
anywheresoftware.b4a.keywords.Common.DoEvents();
 //laser animation
 if (_animtype.equals("LASER")) {
// LASER draws a 5dip line at y=10dip from 0 to _counter+50dip. Because the canvas is never
// cleared, the line lengthens each tick.
_animbarcursor.DrawLine(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_counter+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_flipcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 _animbar.Invalidate();
 _counter = _counter + anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 // At density 1 with a 240px title, the ticks run with _counter at 0, 50, 100, 150 and 200;
 // _counter then reaches 250 > 240, so the colour flips and _counter resets. The next sweep draws
 // in the other colour.
 if (_counter>_title.getWidth()) {
 if (_flipcolor==_animcolor) {
_flipcolor = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
 }
else {
_flipcolor = _animcolor;
 };
_counter = 0;
 };
 };
 //bouncing animation
 if (_animtype.equals("BOUNCE")) {
// BOUNCE first paints Transparent over _counter-100dip to _counter+200dip, then a 100dip segment
// in _flipcolor, then Transparent over the 100dip after it.
_animbarcursor.DrawLine((float) (_counter-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(float) (_counter+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 _animbarcursor.DrawLine((float) (_counter),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(float) (_counter+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_flipcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 _animbarcursor.DrawLine((float) (_counter+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(float) (_counter+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 _animbar.Invalidate();
 if (_flag==false) {
_counter = _counter+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40));
 }
else {
_counter = _counter-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40));
 };
 // At density 1 with a 240px title, the turn limit is 160. The tick drawn at 160 moves _counter to
 // 200, which sets _flag, so the segment overshoots one step before heading back. At the other end
 // it turns once _counter drops to -40.
 if (_counter>(_title.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)))) {
_flag = true;
 };
 if (_counter<0) {
_flag = false;
 };
 };
 //domino animation
 if (_animtype.equals("DOMINO")) {
 //draw the row of squares across the whole bar
 final double _step = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20));
 final double _limit = _animbar.getWidth();
 // The loop condition handles either sign of step. Here the step is positive, so x runs 0, 20dip,
 // ... up to and including the bar width.
 for (int _x = 0;_step>0 && _x <= _limit || _step<0 && _x>=_limit;_x = (int) (_x+_step)) {
_square.Initialize(_x,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (19)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))+_x,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
 _animbarcursor.DrawRect((android.graphics.Rect)(_square.getObject()),_animcolor,true,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 }
;
// Paints Transparent over the area around the current position, then draws a taller square there
// in _animcolor.
_square.Initialize(_counter-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_counter+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
 _animbarcursor.DrawRect((android.graphics.Rect)(_square.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Transparent,true,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 _square.Initialize(_counter,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_counter+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 _animbarcursor.DrawRect((android.graphics.Rect)(_square.getObject()),_animcolor,true,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 _animbar.Invalidate();
 _counter = _counter+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20));
 // Wraps back to the start once _counter passes the bar width plus one 20dip step.
 if (_counter>_animbar.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))) {
_counter = 0;
 };
 };
return "";
}

/**
 * Replaces every field with a fresh, uninitialized wrapper and default values.
 */
public String  _class_globals() throws Exception{
_animationtimer = new Timer();
_dummypanel = new PanelWrapper();
_dummy = new int[0];
;
_counter = 0;
_containerpanel = new PanelWrapper();
_roundcorners = new GradientDrawable();
_title = new LabelWrapper();
_animspinner = new ProgressBarWrapper();
_animbar = new PanelWrapper();
_animbarcursor = new CanvasWrapper();
_pbar = new ProgressBarWrapper();
_flipcolor = 0;
_flag = false;
_animtype = "";
_square = new CanvasWrapper.RectWrapper();
_animcolor = 0;
_isshow = anywheresoftware.b4a.keywords.Common.False;
;
return "";
}
/**
 * Empty handler for the covering panel's touch event, bound by the "DummyPanel" prefix passed to
 * Initialize.
 */
public String  _dummypanel_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Stops the timer but leaves _counter and the canvas as they are; _show resets _counter.
 */
public String  _hide() throws Exception{
_dummypanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_containerpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_animationtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_isshow = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * _w is the container width in pixels, and _l/_t are its left and top, where -1 means centre. _b
 * is an asset image name, or blank for none. _acolor is the animation colour, and _at is the type
 * name, matched case-insensitively.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,int _w,double _l,double _t,String _b,int _bgcolor,int _acolor,String _at) throws Exception{
innerInitialize(_ba);
_dummypanel.Initialize(ba,"DummyPanel");
_containerpanel.Initialize(ba,"");
_title.Initialize(ba,"");
// The 40 ms interval gives about 25 frames a second. The "AnimationTimer" prefix binds the timer
// to _animationtimer_tick.
_animationtimer.Initialize(ba,"AnimationTimer",(long) (40));
_animspinner.Initialize(ba,"");
_animspinner.setIndeterminate(anywheresoftware.b4a.keywords.Common.True);
_pbar.Initialize(ba,"");
_animbar.Initialize(ba,"");
_roundcorners.Initialize(anywheresoftware.b4a.BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_dummy);
_animcolor = _acolor;
// Upper-casing lets "laser" or "Laser" select the LASER branch in every later comparison.
_animtype = _at.toUpperCase(anywheresoftware.b4a.BA.cul);
 //full-screen panel that covers the activity behind the dialog
_activity.AddView((android.view.View)(_dummypanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_dummypanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Alpha 160 of 255 makes the covering panel a partly transparent black, dimming the activity
// behind it.
_dummypanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (160),(int) (0),(int) (0),(int) (0)));
 //-1 centers the dialog
if (_l==-1) { 
// For a 1080px-wide screen and _w of 800, _l = (1080 - 800) / 2 = 140.
_l = (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-_w)/(double)2;};
if (_t==-1) { 
// The vertical centring assumes the container's fixed 100dip height. At density 3 on a 1920px
// screen, _t = (1920 - 300) / 2 = 810.
_t = (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)))/(double)2;};
_activity.AddView((android.view.View)(_containerpanel.getObject()),(int) (_l),(int) (_t),_w,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_roundcorners.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_containerpanel.setBackground((android.graphics.drawable.Drawable)(_roundcorners.getObject()));
_containerpanel.setColor(_bgcolor);
_containerpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Blank or whitespace-only names skip the image; otherwise the bitmap is loaded from the assets
// folder.
if ((_b.trim()).equals("") == false) { 
_containerpanel.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_b).getObject()));
 };
if (_animtype.equals("LASER") || _animtype.equals("BOUNCE") || _animtype.equals("DOMINO")) { 
// The title is inset 30dip on each side. The animation bar is placed 60dip down with the title's
// left and width, so the ticks can use the title width as the bar width. The canvas binds to that
// bar.
_containerpanel.AddView((android.view.View)(_title.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (_containerpanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_containerpanel.AddView((android.view.View)(_animbar.getObject()),_title.getLeft(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),_title.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_animbarcursor.Initialize((android.view.View)(_animbar.getObject()));
 }else if(_animtype.equals("PROGRESS")) { 
_containerpanel.AddView((android.view.View)(_title.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (_containerpanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
// Only the PROGRESS layout adds the progress bar, so _showprogress shows a bar only for that type.
_containerpanel.AddView((android.view.View)(_pbar.getObject()),_title.getLeft(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),_title.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 }else {
// Fallback layout: a 40dip spinner at 30dip from the left and top, with the title shifted right to
// 75dip beside it.
_containerpanel.AddView((android.view.View)(_title.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),(int) (_containerpanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_containerpanel.AddView((android.view.View)(_animspinner.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 };
_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
return "";
}
/**
 * Brings both panels to the front, the dim panel first and the container after, so the container
 * stays on top.
 */
public String  _show(String _txt,int _textcolor) throws Exception{
_counter = 0;
_title.setText(_txt);
_title.setTextColor(_textcolor);
_dummypanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_containerpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_dummypanel.BringToFront();
_containerpanel.BringToFront();
if (_animtype.equals("LASER") || _animtype.equals("BOUNCE") || _animtype.equals("DOMINO")) { 
// Resetting the colour makes a LASER sweep begin in _animcolor even if _hide stopped it mid-cycle.
_flipcolor = _animcolor;
_animationtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
_isshow = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Starts no timer and leaves _counter unchanged. It can be called repeatedly to update the text
 * and progress while the dialog stays shown.
 */
public String  _showprogress(String _txt,int _textcolor,int _progress) throws Exception{
_title.setText(_txt);
_title.setTextColor(_textcolor);
_dummypanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_containerpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_dummypanel.BringToFront();
_containerpanel.BringToFront();
_pbar.setProgress(_progress);
_isshow = anywheresoftware.b4a.keywords.Common.True;
return "";
}
}
