// Stand-in for the uz.shift LineColorPicker library, which is not served here: a small working replacement.
package uz.shift.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws its colours side by side in one horizontal line, each an equal share of the width.
 * The selected colour has a black or white border. A touch selects the colour under it.
 * XML attributes are ignored; colours are set with setColors.
 */
public class LineColorPicker extends View {

    private final Paint paint = new Paint();
    private int[] colors = new int[0];
    private int selectedColor;
    private OnColorChangedListener listener;

    public LineColorPicker(Context context) {
        super(context);
    }

    public LineColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColors(int[] colors) {
        this.colors = colors.clone();
        invalidate();
    }

    /** Marks the colour as selected without telling the listener. */
    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = (float) getWidth() / Math.max(1, colors.length);
        boolean marked = false;
        for (int i = 0; i < colors.length; i++) {
            float left = i * cellWidth;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(colors[i]);
            canvas.drawRect(left, 0, left + cellWidth, getHeight(), paint);
            if (!marked && colors[i] == selectedColor) {
                marked = true;
                float border = Math.min(cellWidth, getHeight()) / 8f;
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(border);
                boolean light = Color.red(colors[i]) + Color.green(colors[i]) + Color.blue(colors[i]) > 384;
                paint.setColor(light ? Color.BLACK : Color.WHITE);
                canvas.drawRect(left + border / 2, border / 2, left + cellWidth - border / 2,
                        getHeight() - border / 2, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE
                && action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        if (colors.length == 0 || getWidth() == 0) {
            return true;
        }
        int index = (int) (event.getX() * colors.length / getWidth());
        index = Math.max(0, Math.min(colors.length - 1, index));
        if (colors[index] != selectedColor) {
            selectedColor = colors[index];
            invalidate();
            if (listener != null) {
                listener.onColorChanged(selectedColor);
            }
        }
        return true;
    }
}
