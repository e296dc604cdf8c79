/*
 * A square frame of 120 dp, centred in its parent. It holds the sticker picture and a red X in the
 * top end corner that removes the whole sticker from its parent. The dark grey border and the X
 * start visible; setControlItemsHidden hides or shows both together. Touch goes to
 * ShyariaMultiTouchListener, so two fingers also scale the sticker. Its gesture detector turns a
 * single tap into performClick, which runs whatever click listener an owner has set.
 */
package weldefen.photoeditor.langapp.StickerView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import weldefen.photoeditor.langapp.Utils.OnTouch;
import weldefen.photoeditor.langapp.Utils.ShyariaMultiTouchListener;

/**
 * A sticker on the editor's canvas. While it is edited it shows a border and a delete control;
 * a drag moves it and a tap is its click.
 */
public class StickerImageView extends FrameLayout {
    private final ImageView image;
    private final TextView delete;
    private final GradientDrawable border = new GradientDrawable();

    public StickerImageView(Context context) {
        super(context);
        // Dp to px. Example: at density 2 the square is 240 px on each side.
        int size = Math.round(120 * getResources().getDisplayMetrics().density);
        setLayoutParams(new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        border.setStroke(3, Color.DKGRAY);
        image = new ImageView(context);
        // Leaves a 20 px gap on every side between the picture and the frame edge, where the
        // border stroke is drawn.
        image.setPadding(20, 20, 20, 20);
        addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        delete = new TextView(context);
        delete.setText(" X ");
        delete.setTextColor(Color.WHITE);
        delete.setBackgroundColor(Color.RED);
        addView(delete, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ViewGroup) getParent()).removeView(StickerImageView.this);
            }
        });
        // A new sticker starts in editing mode, with the border and the X showing.
        setControlItemsHidden(false);
        setOnTouchListener(new ShyariaMultiTouchListener(new OnTouch() {
            @Override
            public void removeBorder() {
            }
        }, new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return performClick();
            }
        })));
    }

    public void setImageResource(int resId) {
        image.setImageResource(resId);
    }

    public void setControlItemsHidden(boolean hidden) {
        // The border is the frame's own background, so hiding it leaves no background at all.
        setBackground(hidden ? null : border);
        delete.setVisibility(hidden ? GONE : VISIBLE);
    }
}
