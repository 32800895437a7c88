/*
 * After scaling every view, stretches back_play_pnl across the full width and splits the width
 * into two halves for the favourite and show-all buttons. It also centres three labels
 * horizontally and insets seekbar by 15*scale on each side. Both dialogs get a 201:374
 * height-to-width ratio, buttons on their bottom edge and a centred place on screen.
 */
package gardanex.persianapk.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_showringtone {
	 public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		 LayoutBuilder.setScaleRate(0.300);
    LayoutBuilder.scaleAll(views);
		views.get("back_play_pnl").vw.setWidth((int)((width*1)));
		// showallnavabtn takes the right half and showfavoritebtn the left half: a width of 720
		// gives 0..360 and 360..720.
		views.get("showallnavabtn").vw.setLeft((int)((width*0.5)));
		views.get("showallnavabtn").vw.setWidth((int)((width*1)-(width*0.5)));
		views.get("showfavoritebtn").vw.setLeft((int)((width*0)));
		views.get("showfavoritebtn").vw.setWidth((int)((width*0.5)-(width*0)));
		// Centring uses each label's current width, so these labels keep the widths they had after
		// scaling.
		views.get("lblposition").vw.setLeft((int)((width*0.5)-(views.get("lblposition").vw.getWidth()/2)));
		views.get("lbl_onvan").vw.setLeft((int)((width*0.5)-(views.get("lbl_onvan").vw.getWidth()/2)));
		views.get("page_title").vw.setLeft((int)((width*0.5)-(views.get("page_title").vw.getWidth()/2)));
		views.get("dialoge").vw.setHeight((int)(views.get("dialoge").vw.getWidth()*201/(double)374));
		views.get("yes_btn").vw.setTop(views.get("dialoge").vw.getHeight()-views.get("yes_btn").vw.getHeight());
		views.get("no_btn").vw.setTop(views.get("yes_btn").vw.getTop());
		views.get("dialoge").vw.setLeft((int)((0.5*width)-(views.get("dialoge").vw.getWidth()/2)));
		views.get("dialoge").vw.setTop((int)((0.5*height)-(views.get("dialoge").vw.getHeight()/2)));
		views.get("seekbar").vw.setLeft((int)(15*scale));
		// The width subtracts both 15*scale insets: width 720 and scale 2 give a left of 30 and a
		// width of 660.
		views.get("seekbar").vw.setWidth((int)((width-15*scale)-15*scale));
		
		views.get("dialoge_update").vw.setHeight((int)(views.get("dialoge_update").vw.getWidth()*201/(double)374));
		views.get("yes_update_btn").vw.setTop(views.get("dialoge_update").vw.getHeight()-views.get("yes_update_btn").vw.getHeight());
		views.get("no_update_btn").vw.setTop(views.get("yes_update_btn").vw.getTop());
	
		views.get("dialoge_update").vw.setLeft((int)((0.5*width)-(views.get("dialoge_update").vw.getWidth()/2)));
		views.get("dialoge_update").vw.setTop((int)((0.5*height)-(views.get("dialoge_update").vw.getHeight()/2)));

    
    }
}
