// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.ListViewWrapper): written from this app's callers, not from B4A.
// A ListView of single-line rows styled like getSingleLineLayout().Label; raises eventName_itemclick(position, value).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
    private final ArrayList<Object[]> items = new ArrayList<>();
    private SingleLineLayout singleLine;

    /** The row layout: Label is a template whose position, size, text size, typeface, colour and gravity apply to every row. */
    public static class SingleLineLayout {
        public LabelWrapper Label = new LabelWrapper();
        public int ItemHeight;
    }

    private class Adapter extends BaseAdapter {
        public int getCount() { return items.size(); }
        public Object getItem(int position) { return items.get(position)[1]; }
        public long getItemId(int position) { return position; }

        public View getView(int position, View convertView, ViewGroup parent) {
            TextView tmpl = singleLine.Label.getObject();
            BALayout row = new BALayout(parent.getContext());
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, singleLine.ItemHeight));
            TextView tv = new TextView(parent.getContext());
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tmpl.getTextSize());
            tv.setTypeface(tmpl.getTypeface());
            tv.setTextColor(tmpl.getTextColors());
            tv.setGravity(tmpl.getGravity());
            tv.setSingleLine(true);
            tv.setText(String.valueOf(items.get(position)[0]));
            BALayout.LayoutParams p = (BALayout.LayoutParams) tmpl.getLayoutParams();
            row.addView(tv, new BALayout.LayoutParams(p.left, p.top, p.width, p.height));
            return row;
        }
    }

    @Override
    protected ListView createView(Context context) {
        ListView lv = new ListView(context);
        singleLine = new SingleLineLayout();
        singleLine.ItemHeight = Common.DipToCurrent(50);
        singleLine.Label.setObject(new TextView(context));
        singleLine.Label.getObject().setLayoutParams(new BALayout.LayoutParams(Common.DipToCurrent(5), 0,
                ViewGroup.LayoutParams.MATCH_PARENT, singleLine.ItemHeight));
        singleLine.Label.setTextSize(18);
        singleLine.Label.setTextColor(0xFFFFFFFF);
        singleLine.Label.setGravity(Common.Gravity.CENTER_VERTICAL);
        lv.setAdapter(new Adapter());
        return lv;
    }

    @Override
    public void innerInitialize(BA ba, String eventName) {
        super.innerInitialize(ba, eventName);
        // Only eventName_itemclick is wired here. B4A's ListView also raises
        // eventName_itemlongclick(position, value), but this stub never raises it.
        if (hasSub("itemclick")) {
            String sub = this.eventName + "_itemclick";
            getObject().setOnItemClickListener((parent, view, position, id) ->
                    ba.raiseEvent(getObject(), sub, position, items.get(position)[1]));
        }
    }

    public SingleLineLayout getSingleLineLayout() {
        return singleLine;
    }

    public void AddSingleLine2(String text, Object returnValue) {
        items.add(new Object[]{text, returnValue});
        ((BaseAdapter) getObject().getAdapter()).notifyDataSetChanged();
    }
}
