/*
 * Turns labels into marquees. _startscrolling puts the text on a label and returns a state record,
 * which the caller keeps in a List. On each timer tick the caller hands that List to _timertick,
 * which rotates the shown text of each record in turn. A record is dropped from the List as soon
 * as its label shows anything other than what the marquee last set.
 */
package gardanex.persianapk.com;

import anywheresoftware.b4a.BA;

public class scrollinglabels {
private static scrollinglabels mostCurrent = new scrollinglabels();
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public gardanex.persianapk.com.main _main = null;
public gardanex.persianapk.com.asli _asli = null;
public gardanex.persianapk.com.showringtone _showringtone = null;
public gardanex.persianapk.com.mycode _mycode = null;
public gardanex.persianapk.com.aboutus _aboutus = null;
public gardanex.persianapk.com.radiomaaref _radiomaaref = null;
public gardanex.persianapk.com.animation _animation = null;
public gardanex.persianapk.com.httputils _httputils = null;
public gardanex.persianapk.com.httputilsservice _httputilsservice = null;
public gardanex.persianapk.com.httputils_link _httputils_link = null;
public gardanex.persianapk.com.httputilsservice_link _httputilsservice_link = null;
public gardanex.persianapk.com.comment _comment = null;
public gardanex.persianapk.com.about_prog _about_prog = null;
public gardanex.persianapk.com.ads _ads = null;
public gardanex.persianapk.com.avazang _avazang = null;
/**
 * Text holds the full string and Shown holds what the marquee last wrote to the label, used to
 * notice outside changes. Position is the rotation offset into the padded text and Ticks counts
 * timer calls.
 */
public static class _scrollinglabel{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.LabelWrapper Label;
public String Text;
public String Shown;
public int Position;
public int Ticks;
public void Initialize() {
IsInitialized = true;
Label = new anywheresoftware.b4a.objects.LabelWrapper();
Text = "";
Shown = "";
Position = 0;
Ticks = 0;
            }
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static String  _process_globals() throws Exception{
return "";
}
public static _scrollinglabel  _startscrolling(BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,String _text,boolean _b) throws Exception{
_scrollinglabel _s = null;
_s = new _scrollinglabel();
_s.Initialize();
_s.Label = _lbl;
_s.Text = _text;
// Shown starts equal to the label text, so the first tick does not mistake the new marquee for a
// changed label.
_s.Shown = _text;
_lbl.setText((Object)(_text));
return _s;
}
public static String  _timertick(BA _ba,anywheresoftware.b4a.objects.collections.List _states) throws Exception{
 //every 10th tick each marquee whose text is wider than its label moves on by one character
_scrollinglabel _s = null;
android.widget.TextView _tv = null;
String _loop = "";
// The walk runs from the end so that RemoveAt does not shift entries that are still to be visited.
for (int _i = _states.getSize()-1; _i >= 0; _i--) {
_s = (_scrollinglabel)(_states.Get(_i));
if ((_s.Label.getText()).equals(_s.Shown) == false) {
 //the label was given another text: this marquee is over
_states.RemoveAt(_i);
continue;
 };
_s.Ticks = _s.Ticks+1;
if (_s.Ticks%10 != 0) continue;
_tv = (android.widget.TextView)(_s.Label.getObject());
// Rotation is skipped while the view has no width yet, or when the text fits inside the width left
// after the paddings.
if (_tv.getWidth() <= 0 || _tv.getPaint().measureText(_s.Text) <= _tv.getWidth()-_tv.getTotalPaddingLeft()-_tv.getTotalPaddingRight()) continue;
_loop = _s.Text+"     ";
// The text is padded with five spaces before rotating. "abc" becomes "abc     " of length 8, and
// Position 1 shows "bc     a"; at 8 the offset wraps back to 0.
_s.Position = (_s.Position+1)%_loop.length();
_s.Shown = _loop.substring(_s.Position)+_loop.substring(0,_s.Position);
_s.Label.setText((Object)(_s.Shown));
 }
return "";
}
}
