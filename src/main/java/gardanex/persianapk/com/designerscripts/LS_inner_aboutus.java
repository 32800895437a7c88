/*
 * After autoscaling, icon_pnl and bgtxt_pnl are centred horizontally; their sizes and tops stay as
 * scaleAll left them.
 */
package gardanex.persianapk.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_inner_aboutus
{
	//general = design for general view
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> _views, int _width, int _height, float _scale) {
		
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_views);
		// Example: width 400 on a 1080-wide area gives left 540 - 200 = 340.
		_views.get("icon_pnl").vw.setLeft((int)((_width*0.5)-(_views.get("icon_pnl").vw.getWidth()/2)));
		_views.get("bgtxt_pnl").vw.setLeft((int)((_width*0.5)-(_views.get("bgtxt_pnl").vw.getWidth()/2)));


	}
}
