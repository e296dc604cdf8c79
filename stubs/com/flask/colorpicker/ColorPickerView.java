// Stand-in for the flask colour-picker library, which is not served here: a small working replacement.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows `density` fully saturated hues as round swatches in a ring. A touch selects the swatch
 * nearest to it. Until then the selected colour is the initial colour, even if no swatch has it.
 */
public class ColorPickerView extends View {

    /** Kept for callers; every wheel type is drawn as the same ring of swatches. */
    public enum WHEEL_TYPE { FLOWER, CIRCLE }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int density = 12;
    private int selectedColor = Color.WHITE;
    private OnColorSelectedListener listener;

    /**
     * This stub has only this one-argument constructor, so unlike the library's ColorPickerView,
     * which can be declared in an XML layout, it cannot be inflated from XML.
     */
    public ColorPickerView(Context context) {
        super(context);
    }

    public void setDensity(int density) {
        this.density = Math.max(1, density);
        invalidate();
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    private int swatchColor(int i) {
        return Color.HSVToColor(new float[] {360f * i / density, 1f, 1f});
    }

    private float ringRadius() {
        return Math.min(getWidth(), getHeight()) * 0.35f;
    }

    private float swatchX(int i) {
        return getWidth() / 2f + ringRadius() * (float) Math.cos(2 * Math.PI * i / density);
    }

    private float swatchY(int i) {
        return getHeight() / 2f + ringRadius() * (float) Math.sin(2 * Math.PI * i / density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (240 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float swatchRadius = Math.min(getWidth(), getHeight()) * 0.1f;
        for (int i = 0; i < density; i++) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(swatchColor(i));
            canvas.drawCircle(swatchX(i), swatchY(i), swatchRadius, paint);
            if (swatchColor(i) == selectedColor) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(swatchRadius / 4);
                paint.setColor(Color.BLACK);
                canvas.drawCircle(swatchX(i), swatchY(i), swatchRadius, paint);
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
        int nearest = 0;
        float nearestDistance = Float.MAX_VALUE;
        for (int i = 0; i < density; i++) {
            float dx = event.getX() - swatchX(i);
            float dy = event.getY() - swatchY(i);
            if (dx * dx + dy * dy < nearestDistance) {
                nearestDistance = dx * dx + dy * dy;
                nearest = i;
            }
        }
        int color = swatchColor(nearest);
        if (color != selectedColor) {
            selectedColor = color;
            invalidate();
            if (listener != null) {
                listener.onColorSelected(color);
            }
        }
        return true;
    }
}
