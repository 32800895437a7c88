// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.StringUtils): written from this app's callers, not from B4A.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
    /** Height of text laid out with the view's width (its layout params, else its current width) and paint. */
    public int MeasureMultilineTextHeight(TextView view, String text) {
        int width = view.getLayoutParams() != null && view.getLayoutParams().width >= 0 ? view.getLayoutParams().width : view.getWidth();
        width = Math.max(1, width - view.getPaddingLeft() - view.getPaddingRight());
        StaticLayout sl = StaticLayout.Builder.obtain(text, 0, text.length(), view.getPaint(), width)
                .setLineSpacing(view.getLineSpacingExtra(), view.getLineSpacingMultiplier())
                .setIncludePad(view.getIncludeFontPadding())
                .build();
        return sl.getHeight() + view.getPaddingTop() + view.getPaddingBottom();
    }
}
