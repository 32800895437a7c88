/*
 * After scaling every view, fits sv exactly between the bottom of toppnl and the top of bottompnl.
 * The update dialog gets a 201:374 height-to-width ratio, its two buttons go on its bottom edge,
 * and it is centred on screen.
 */
package gardanex.persianapk.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_radiomaaref {
	 public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		 LayoutBuilder.setScaleRate(0.300);
    LayoutBuilder.scaleAll(views);
		views.get("sv").vw.setTop(views.get("toppnl").vw.getTop()+views.get("toppnl").vw.getHeight());
		// The height is the gap between the two panels, computed from the same sum that set sv's
		// top.
		views.get("sv").vw.setHeight(views.get("bottompnl").vw.getTop()-(views.get("toppnl").vw.getTop()+views.get("toppnl").vw.getHeight()));
		views.get("dialoge_update").vw.setHeight((int)(views.get("dialoge_update").vw.getWidth()*201/(double)374));
		views.get("yes_update_btn").vw.setTop(views.get("dialoge_update").vw.getHeight()-views.get("yes_update_btn").vw.getHeight());
		views.get("no_update_btn").vw.setTop(views.get("yes_update_btn").vw.getTop());
		views.get("dialoge_update").vw.setLeft((int)((0.5*width)-(views.get("dialoge_update").vw.getWidth()/2)));
		views.get("dialoge_update").vw.setTop((int)((0.5*height)-(views.get("dialoge_update").vw.getHeight()/2)));
    }
}
