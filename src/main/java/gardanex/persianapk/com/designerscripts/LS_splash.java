/*
 * After scaling every view, centres logopnl on the screen. Its left and top are half the screen's
 * width and height minus half its own width and height.
 */
package gardanex.persianapk.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_splash {
	 public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		 LayoutBuilder.setScaleRate(0.300);
    LayoutBuilder.scaleAll(views);
		views.get("logopnl").vw.setLeft((int)((width*0.5)-(views.get("logopnl").vw.getWidth()/2)));
		views.get("logopnl").vw.setTop((int)((height*0.5)-(views.get("logopnl").vw.getHeight()/2)));
    }
}
