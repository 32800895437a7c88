/*
 * Lays out the main screen after autoscaling: three square buttons are sized from bg_pnl's width
 * and stacked up from bottompnl, bg_madah_pnl is placed just above hamrah_btn, big_logo fills the
 * space between toppnl and bg_madah_pnl, and dialoge and dialoge_update are shaped and centred.
 * Each step reads positions set by earlier ones, so the lines cannot be freely reordered.
 */
package gardanex.persianapk.com.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_main
{
	//general = design for general view
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> _views, int _width, int _height, float _scale) {
		
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_views); //auto scale all views
		// about_prog_btn's left and width are saved as strings before it is resized; the width
		// change is later subtracted from the old left so its right edge stays put, e.g. left 500
		// and width 200 grown to 250 move left to 450, keeping the right edge at 700.
		String _about_left = BA.NumberToString(_views.get("about_prog_btn").vw.getLeft());
		String _about_width = BA.NumberToString(_views.get("about_prog_btn").vw.getWidth());
		// The button side is 250/720 of bg_pnl's width: 720 gives 250, 1080 gives 375.
		_views.get("avazang_btn").vw.setWidth((int)(250d*_views.get("bg_pnl").vw.getWidth()/720d));
		_views.get("hamrah_btn").vw.setWidth(_views.get("avazang_btn").vw.getWidth());
		_views.get("about_prog_btn").vw.setWidth(_views.get("avazang_btn").vw.getWidth());
		_views.get("avazang_btn").vw.setHeight(_views.get("avazang_btn").vw.getWidth());
		_views.get("hamrah_btn").vw.setHeight(_views.get("avazang_btn").vw.getWidth());
		_views.get("about_prog_btn").vw.setHeight(_views.get("avazang_btn").vw.getWidth());
		String _about_diff = BA.NumberToString(_views.get("about_prog_btn").vw.getWidth() - Double.parseDouble(_about_width));
		_views.get("avazang_btn").vw.setLeft((int)((0.5d*(_width)) - (_views.get("avazang_btn").vw.getWidth()/2)));
		// avazang_btn's bottom sits 20*_scale below bottompnl's top.
		_views.get("avazang_btn").vw.setTop((int)((_views.get("bottompnl").vw.getTop()+20d*(float)_scale) - _views.get("avazang_btn").vw.getHeight()));
		// The bottoms of hamrah_btn and about_prog_btn sit 23*_scale above avazang_btn's middle;
		// avazang top 800, height 250 and scale 1 give bottom 902 and top 652.
		_views.get("hamrah_btn").vw.setTop((int)((_views.get("avazang_btn").vw.getTop()+_views.get("avazang_btn").vw.getHeight())-(_views.get("avazang_btn").vw.getHeight()/2d) - 23d*(float)_scale - _views.get("hamrah_btn").vw.getHeight()));
		_views.get("about_prog_btn").vw.setTop((int)((_views.get("avazang_btn").vw.getTop()+_views.get("avazang_btn").vw.getHeight())-(_views.get("avazang_btn").vw.getHeight()/2d)-23d*(float)_scale-_views.get("about_prog_btn").vw.getHeight()));
		_views.get("about_prog_btn").vw.setLeft((int)(Double.parseDouble(_about_left) - Double.parseDouble(_about_diff)));
		_views.get("dialoge").vw.setHeight((int)(201d*_views.get("dialoge").vw.getWidth()/374d));
		_views.get("yes_btn").vw.setTop(_views.get("dialoge").vw.getHeight()-_views.get("yes_btn").vw.getHeight());
		_views.get("no_btn").vw.setTop(_views.get("yes_btn").vw.getTop());
		// fivestar_btn is placed 1*_scale above yes_btn's top.
		_views.get("fivestar_btn").vw.setTop((int)(_views.get("yes_btn").vw.getTop() - 1d*(float)_scale));
		_views.get("dialoge").vw.setLeft((int)(0.5d*(_width)-(_views.get("dialoge").vw.getWidth()/2)));
		_views.get("dialoge").vw.setTop((int)(0.5d*(_height)-(_views.get("dialoge").vw.getHeight()/2)));
		_views.get("dialoge_update").vw.setHeight((int)(201d*_views.get("dialoge_update").vw.getWidth()/374d));
		_views.get("yes_update_btn").vw.setTop(_views.get("dialoge_update").vw.getHeight()-_views.get("yes_update_btn").vw.getHeight());
		_views.get("no_update_btn").vw.setTop(_views.get("yes_update_btn").vw.getTop());
		_views.get("dialoge_update").vw.setLeft((int)(0.5d*(_width)-(_views.get("dialoge_update").vw.getWidth()/2)));
		_views.get("dialoge_update").vw.setTop((int)(0.5d*(_height)-(_views.get("dialoge_update").vw.getHeight()/2)));
		// bg_madah_pnl takes a 786:281 shape and its bottom sits 12*_scale below hamrah_btn's top,
		// so it must follow the button placement.
		_views.get("bg_madah_pnl").vw.setHeight((int)(281d*_views.get("bg_madah_pnl").vw.getWidth()/786d));
		_views.get("bg_madah_pnl").vw.setTop((int)((_views.get("hamrah_btn").vw.getTop()+12d*(float)_scale) - _views.get("bg_madah_pnl").vw.getHeight()));
		_views.get("big_logo").vw.setTop((int)((_views.get("toppnl").vw.getTop()+_views.get("toppnl").vw.getHeight())-15d*(float)_scale));
		// big_logo spans from 15*_scale above toppnl's bottom to bg_madah_pnl's top, is made
		// square from that height, then centred.
		_views.get("big_logo").vw.setHeight((int)(_views.get("bg_madah_pnl").vw.getTop() - ((_views.get("toppnl").vw.getTop()+_views.get("toppnl").vw.getHeight()) - 15d*(float)_scale)));
		_views.get("big_logo").vw.setWidth(_views.get("big_logo").vw.getHeight());
		_views.get("big_logo").vw.setLeft((int)(0.5d*(_width) - _views.get("big_logo").vw.getWidth()/2));
		// madah_name's top is bg_madah_pnl's height minus its own height minus 3*_scale.
		_views.get("madah_name").vw.setTop((int)((_views.get("bg_madah_pnl").vw.getHeight() - _views.get("madah_name").vw.getHeight()) - 3d*(float)_scale));

	}
}
