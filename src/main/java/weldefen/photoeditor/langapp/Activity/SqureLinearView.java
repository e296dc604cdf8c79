/*
 * A LinearLayout whose measured height follows its width measure spec, so it lays out square. The
 * three constructors forward to the matching LinearLayout constructors for use from code or XML.
 */
package weldefen.photoeditor.langapp.Activity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SqureLinearView extends LinearLayout {
    public SqureLinearView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SqureLinearView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SqureLinearView(Context context) {
        super(context);
    }

    // Uses the width spec for both dimensions to keep the view square
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
