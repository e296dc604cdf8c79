/*
 * A selectable text box for the editor canvas. It is a wrap-content frame, centred in its parent,
 * holding the text view and a red X in the top end corner. The X removes the box from its parent,
 * then tells the close listener if one is set. Touch goes through ShyariaMultiTouchListener, which
 * also scales with two fingers. The face and the bold or italic style are kept in fields, so
 * setTypeface and SetTextType each reapply both. Underline is a separate paint flag.
 */
package weldefen.photoeditor.langapp.sticker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import weldefen.photoeditor.langapp.Activity.ShyariaEditActivity;
import weldefen.photoeditor.langapp.Utils.OnTouch;
import weldefen.photoeditor.langapp.Utils.ShyariaMultiTouchListener;

/**
 * A movable text box of the editor's canvas. While selected it shows a border and a close
 * control; a drag moves it, a tap is its click and a double tap opens the text editor on it.
 */
public class TextArt extends FrameLayout {
    /**
     * Public, so callers can reach the inner text view directly. The setters below go through it
     * too.
     */
    public TextView textViewArt;
    private final TextView close;
    private final GradientDrawable border = new GradientDrawable();
    private Typeface typeface = Typeface.DEFAULT;
    /**
     * Typeface style bits as last set by SetTextType, starting at NORMAL.
     */
    private int style = Typeface.NORMAL;
    private OnCloseListener onCloseListener;

    public interface OnCloseListener {
        void close();
    }

    public TextArt(Context context) {
        super(context);
        // Wrap-content size with centre gravity puts a new box in the middle of its FrameLayout
        // parent.
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        border.setStroke(3, Color.DKGRAY);
        textViewArt = new TextView(context);
        textViewArt.setText("Double Tap To Edit");
        textViewArt.setTextColor(Color.BLACK);
        // Set in sp, so the size follows the user's font scale setting.
        textViewArt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        textViewArt.setPadding(40, 40, 40, 40);
        addView(textViewArt);
        close = new TextView(context);
        close.setText(" X ");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.RED);
        addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ViewGroup) getParent()).removeView(TextArt.this);
                // The listener is optional; the box has already been removed either way.
                if (onCloseListener != null) {
                    onCloseListener.close();
                }
            }
        });
        // A new box starts selected, with the border and the X showing.
        setControlsVisible(true);
        setOnTouchListener(new ShyariaMultiTouchListener(new OnTouch() {
            @Override
            public void removeBorder() {
            }
        }, new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // The click takes every view out of editing mode and selects this one.
                performClick();
                // Runs after performClick, so this box's controls end up visible even if the click
                // handler hid them on every box.
                setControlsVisible(true);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                ((ShyariaEditActivity) getContext()).openTextEditor();
                return true;
            }
        })));
    }

    private void setControlsVisible(boolean visible) {
        // The border goes on the inner text view, not the frame, so it surrounds only the text and
        // its padding.
        textViewArt.setBackground(visible ? border : null);
        close.setVisibility(visible ? VISIBLE : GONE);
    }

    public void disableAll() {
        setControlsVisible(false);
    }

    public void setOnCloseListner(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    public String getText() {
        return textViewArt.getText().toString();
    }

    public void setText(String text) {
        textViewArt.setText(text);
    }

    public void setTextColor(int color) {
        textViewArt.setTextColor(color);
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        // Reapplies the stored style, so choosing a font keeps bold or italic.
        textViewArt.setTypeface(typeface, style);
    }

    public void SetTextType(boolean bold, boolean italic) {
        // Example: bold and italic gives BOLD|ITALIC, equal to BOLD_ITALIC. Neither flag gives 0,
        // which is NORMAL.
        style = (bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0);
        textViewArt.setTypeface(typeface, style);
    }

    public void SetTextUnderline(boolean underline) {
        // Clears only the underline bit, so the other paint flags stay as they were, and turning
        // the underline off works.
        int flags = textViewArt.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG;
        textViewArt.setPaintFlags(underline ? flags | Paint.UNDERLINE_TEXT_FLAG : flags);
    }
}
