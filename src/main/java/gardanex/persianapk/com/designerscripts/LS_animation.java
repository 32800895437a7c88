/*
 * After autoscaling, sizes parcham from mehrab and then fits big_logo into the space above
 * parcham, centring both horizontally; big_logo's height reads parcham's top, so parcham is placed
 * first.
 */
package gardanex.persianapk.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_animation
{
	//general = design for general view
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> _views, int _width, int _height, float _scale) {
		
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_views); //auto scale all views
		// parcham is 75% of mehrab's width with a 375:293 shape; mehrab width 400 gives width 300
		// and height 234.
		_views.get("parcham").vw.setWidth((int)(75d*_views.get("mehrab").vw.getWidth()/100d));
		_views.get("parcham").vw.setHeight((int)(293d*_views.get("parcham").vw.getWidth()/375d));
		// parcham's bottom sits 6% of mehrab's height above mehrab's bottom.
		_views.get("parcham").vw.setTop((int)((_views.get("mehrab").vw.getTop() + _views.get("mehrab").vw.getHeight()) - (6d*_views.get("mehrab").vw.getHeight()/100d) - _views.get("parcham").vw.getHeight()));
		_views.get("parcham").vw.setLeft((int)(0.5d*(_width) - _views.get("parcham").vw.getWidth()/2));
		_views.get("big_logo").vw.setTop((int)(35d*(float)_scale + (14d*_views.get("mehrab").vw.getHeight()/100d)));
		// big_logo runs from its top down to 25*_scale above parcham, and its width then follows
		// its height at 257/279.
		_views.get("big_logo").vw.setHeight((int)(_views.get("parcham").vw.getTop() - 25d*(float)_scale - ((14d*_views.get("mehrab").vw.getHeight()/100d) + 35d*(float)_scale)));
		_views.get("big_logo").vw.setWidth((int)(257d*_views.get("big_logo").vw.getHeight()/279d));
		_views.get("big_logo").vw.setLeft((int)(0.5d*(_width) - _views.get("big_logo").vw.getWidth()/2));
		
		
	}
}
