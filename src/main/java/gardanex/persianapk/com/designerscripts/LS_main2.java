/*
 * Sizes and places the views of one screen from the screen width, height and scale, after a
 * scaling pass over every view. Three square buttons take their size from bg_pnl's width, and the
 * other pictures are stacked from them: ringtone_btn sits on bottompnl, avaha_btn and adieh_btn
 * rise from its middle, mahekhoda rests on adieh_btn, and chapbird, mah and rastbird hang off
 * mahekhoda and adieh_btn. Many placements read positions set on earlier lines, so the order of
 * statements matters. Two dialogs are centred on screen with their buttons on their bottom edge,
 * and gift fills the space between the buttons.
 */
package gardanex.persianapk.com.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_main2 {
	 public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		 // Scaling runs before any explicit sizing, so the values read below are already scaled.
		 LayoutBuilder.setScaleRate(0.300);
    LayoutBuilder.scaleAll(views);
    String _le;
		String _wi;
		double _wib;
		// adieh_btn's left and width are taken before it is resized, kept as strings and parsed
		// back later, so its right edge can be restored after the resize.
		_le = BA.NumberToString(views.get("adieh_btn").vw.getLeft());
		_wi = BA.NumberToString(views.get("adieh_btn").vw.getWidth());
		// The buttons take 281/720 of bg_pnl's width: a 360 px bg_pnl gives 140 (140.5 truncated).
		// The other two copy this width, and all three become squares.
		views.get("ringtone_btn").vw.setWidth((int)((views.get("bg_pnl").vw.getWidth()*281/(double)720)));
		views.get("avaha_btn").vw.setWidth(views.get("ringtone_btn").vw.getWidth());
		views.get("adieh_btn").vw.setWidth(views.get("ringtone_btn").vw.getWidth());
		views.get("ringtone_btn").vw.setHeight(views.get("ringtone_btn").vw.getWidth());
		views.get("avaha_btn").vw.setHeight(views.get("ringtone_btn").vw.getWidth());
		views.get("adieh_btn").vw.setHeight(views.get("ringtone_btn").vw.getWidth());
		views.get("mahekhoda").vw.setWidth((int)((views.get("bg_pnl").vw.getWidth()*410/(double)720)));
		// Height keeps a 150:190 ratio: width 410 gives 323 after the int cast truncates 323.68.
		views.get("mahekhoda").vw.setHeight((int)((views.get("mahekhoda").vw.getWidth()*150/(double)190)));
		views.get("chapbird").vw.setWidth((int)((views.get("bg_pnl").vw.getWidth()*(128+88)/(double)720)));
		// chapbird is 216/720 of bg_pnl wide and 1.4 times as tall as it is wide. rastbird below
		// uses 173/720 and 110/80.
		views.get("chapbird").vw.setHeight((int)((views.get("chapbird").vw.getWidth()*140/(double)(80+20))));
		views.get("rastbird").vw.setWidth((int)((views.get("bg_pnl").vw.getWidth()*(95+78)/(double)720)));
		views.get("rastbird").vw.setHeight((int)((views.get("rastbird").vw.getWidth()*110/(double)(70+10))));
		views.get("mah").vw.setWidth((int)((views.get("bg_pnl").vw.getWidth()*389/(double)720)));
		views.get("mah").vw.setHeight(views.get("mah").vw.getWidth());
		// how much adieh_btn grew, used to keep its right edge in place
		_wib = views.get("adieh_btn").vw.getWidth()-(Double.parseDouble(_wi));
		views.get("ringtone_btn").vw.setLeft((int)((0.5*width)-(views.get("ringtone_btn").vw.getWidth()/2)));
		// ringtone_btn's bottom lands 20*scale below bottompnl's top. It is centred on the screen
		// width, not on bg_pnl.
		views.get("ringtone_btn").vw.setTop((int)((views.get("bottompnl").vw.getTop()+20*scale)-views.get("ringtone_btn").vw.getHeight()));
		// The bottoms of avaha_btn and adieh_btn sit 23*scale above ringtone_btn's vertical
		// middle. All three share a height h, so top = ringtone top + h/2 - 23*scale - h.
		views.get("avaha_btn").vw.setTop((int)(views.get("ringtone_btn").vw.getTop()+views.get("ringtone_btn").vw.getHeight()-(views.get("ringtone_btn").vw.getHeight()/(double)2)-23*scale-views.get("avaha_btn").vw.getHeight()));
		views.get("adieh_btn").vw.setTop((int)(views.get("ringtone_btn").vw.getTop()+views.get("ringtone_btn").vw.getHeight()-(views.get("ringtone_btn").vw.getHeight()/(double)2)-23*scale-views.get("adieh_btn").vw.getHeight()));
		// The button moves left by its growth so its right edge stays put: left 500 and width 100
		// growing to 140 give 460, keeping the edge at 600. This must run before mah and gift read
		// adieh_btn's left.
		views.get("adieh_btn").vw.setLeft((int)((Double.parseDouble(_le))-(_wib)));
		// mahekhoda rests directly on adieh_btn, so this line must follow the one that sets
		// adieh_btn's top.
		views.get("mahekhoda").vw.setTop((int)(views.get("adieh_btn").vw.getTop()-views.get("mahekhoda").vw.getHeight()));
		views.get("mahekhoda").vw.setLeft((int)((0.5*width)-(views.get("mahekhoda").vw.getWidth()/2)));
		// chapbird's bottom is 10*scale below mahekhoda's vertical middle.
		views.get("chapbird").vw.setTop((int)(views.get("mahekhoda").vw.getTop()+views.get("mahekhoda").vw.getHeight()-(views.get("mahekhoda").vw.getHeight()/(double)2)+10*scale-views.get("chapbird").vw.getHeight()));
		// mah shares chapbird's bottom and, on the next line, adieh_btn's right edge.
		views.get("mah").vw.setTop((int)(views.get("chapbird").vw.getTop()+views.get("chapbird").vw.getHeight()-views.get("mah").vw.getHeight()));
		views.get("mah").vw.setLeft((int)(views.get("adieh_btn").vw.getLeft()+views.get("adieh_btn").vw.getWidth()-views.get("mah").vw.getWidth()));
		// rastbird's right edge is 30*scale inside mah's, and its top is 27*scale below mah's top.
		views.get("rastbird").vw.setLeft((int)(views.get("mah").vw.getLeft()+views.get("mah").vw.getWidth()-30*scale-views.get("rastbird").vw.getWidth()));
		views.get("rastbird").vw.setTop((int)(views.get("mah").vw.getTop()+27*scale));
		// The dialog's height follows a 201:374 ratio to its width. The button tops are then taken
		// from the dialog's own height, which puts them on its bottom edge, so the height must be
		// set first.
		views.get("dialoge").vw.setHeight((int)(views.get("dialoge").vw.getWidth()*201/(double)374));
		views.get("yes_btn").vw.setTop(views.get("dialoge").vw.getHeight()-views.get("yes_btn").vw.getHeight());
		views.get("no_btn").vw.setTop(views.get("yes_btn").vw.getTop());
		views.get("fivestar_btn").vw.setTop((int)(views.get("yes_btn").vw.getTop()-1*scale));
		views.get("dialoge").vw.setLeft((int)((0.5*width)-(views.get("dialoge").vw.getWidth()/2)));
		views.get("dialoge").vw.setTop((int)((0.5*height)-(views.get("dialoge").vw.getHeight()/2)));
		
		// The update dialog repeats the same ratio, button placement and centring.
		views.get("dialoge_update").vw.setHeight((int)(views.get("dialoge_update").vw.getWidth()*201/(double)374));
		views.get("yes_update_btn").vw.setTop(views.get("dialoge_update").vw.getHeight()-views.get("yes_update_btn").vw.getHeight());
		views.get("no_update_btn").vw.setTop(views.get("yes_update_btn").vw.getTop());
		
		views.get("dialoge_update").vw.setLeft((int)((0.5*width)-(views.get("dialoge_update").vw.getWidth()/2)));
		views.get("dialoge_update").vw.setTop((int)((0.5*height)-(views.get("dialoge_update").vw.getHeight()/2)));
		// gift fills the gap between avaha_btn and adieh_btn, below mahekhoda and above ringtone_btn
		views.get("gift").vw.setLeft((int)(views.get("avaha_btn").vw.getLeft()+views.get("avaha_btn").vw.getWidth()));
		views.get("gift").vw.setWidth((int)(views.get("adieh_btn").vw.getLeft()-(views.get("avaha_btn").vw.getLeft()+views.get("avaha_btn").vw.getWidth())));
		views.get("gift").vw.setTop((int)(views.get("mahekhoda").vw.getTop()+views.get("mahekhoda").vw.getHeight()));
		// gift is nudged 3*scale down after sitting on mahekhoda's bottom. The height below starts
		// from that same offset and ends 8*scale above ringtone_btn's top.
		views.get("gift").vw.setTop((int)(views.get("gift").vw.getTop()+3*scale));
		views.get("gift").vw.setHeight((int)(views.get("ringtone_btn").vw.getTop()-8*scale-(views.get("mahekhoda").vw.getTop()+views.get("mahekhoda").vw.getHeight()+3*scale)));
		
     }
}
