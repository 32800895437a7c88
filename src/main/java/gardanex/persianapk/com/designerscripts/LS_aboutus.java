/*
 * Runs after autoscaling to fit sv between toppnl's bottom and bottompnl's top, then sizes
 * dialoge_update, sets its buttons and centres it; e.g. toppnl top 0 and height 100 with bottompnl
 * top 900 give sv top 100 and height 800.
 */
package gardanex.persianapk.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_aboutus
{
	//general = design for general view
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> _views, int _width, int _height, float _scale) {
		
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_views); //auto scale all views
		_views.get("sv").vw.setTop(_views.get("toppnl").vw.getTop() + _views.get("toppnl").vw.getHeight());
		_views.get("sv").vw.setHeight(_views.get("bottompnl").vw.getTop() - (_views.get("toppnl").vw.getTop() + _views.get("toppnl").vw.getHeight()));
		// Height follows width at 201/374, so the button rows and the centring below must come
		// after it; width 748 gives height 402.
		_views.get("dialoge_update").vw.setHeight((int)(201d*_views.get("dialoge_update").vw.getWidth()/374d));
		_views.get("yes_update_btn").vw.setTop(_views.get("dialoge_update").vw.getHeight()-_views.get("yes_update_btn").vw.getHeight());
		_views.get("no_update_btn").vw.setTop(_views.get("yes_update_btn").vw.getTop());
		_views.get("dialoge_update").vw.setLeft((int)(_width*0.5-(_views.get("dialoge_update").vw.getWidth()/2)));
		_views.get("dialoge_update").vw.setTop((int)(_height*0.5-(_views.get("dialoge_update").vw.getHeight()/2)));
		
	}
}
