/*
 * After autoscaling, topads gets a 685:584 shape, and mediumads fills the space from topads'
 * bottom to 15*_scale above demo_btn, takes a 685:393 width from that height and is centred
 * horizontally.
 */
package gardanex.persianapk.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_ads
{
	//general = design for general view
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> _views, int _width, int _height, float _scale) {
		
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_views); //auto scale all views
		// Example: topads width 685 gives height 584; width 342 gives (int)291.6 = 291.
		_views.get("topads").vw.setHeight((int)(584d*_views.get("topads").vw.getWidth()/685d));
		_views.get("mediumads").vw.setTop(_views.get("topads").vw.getTop() + _views.get("topads").vw.getHeight());
		// mediumads' width on the next line is taken from this height, so the height must be set
		// first.
		_views.get("mediumads").vw.setHeight((int)(_views.get("demo_btn").vw.getTop() - 15d*(float)_scale - (_views.get("topads").vw.getTop() + _views.get("topads").vw.getHeight())));
		_views.get("mediumads").vw.setWidth((int)(685d*_views.get("mediumads").vw.getHeight()/393d));
		_views.get("mediumads").vw.setLeft((int)(0.5d*(_width) - _views.get("mediumads").vw.getWidth()/2));
		
	}
}
