/*
 * Turns holding a view into repeated clicks, through a Handler on the thread that created the
 * listener. A press clicks at once and schedules the repeat runnable. Each run queues itself
 * again, then clicks. Release or cancel removes the queued run and clears the pressed state.
 * Example: with 400 and 100 ms, a held press clicks at 0, 400, 500 and 600 ms.
 */
package weldefen.photoeditor.langapp.sticker;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

/**
 * Clicks on press, again after initialInterval, then every normalInterval until release.
 */
public class RepeatButtonListener implements View.OnTouchListener {
    private final Handler handler = new Handler();
    private final int initialInterval;
    private final int normalInterval;
    private final View.OnClickListener clickListener;
    private View downView;

    private final Runnable repeat = new Runnable() {
        @Override
        public void run() {
            // The next run is queued before the click, so the timing holds whatever the click
            // does.
            handler.postDelayed(this, normalInterval);
            clickListener.onClick(downView);
        }
    };

    public RepeatButtonListener(int initialInterval, int normalInterval, View.OnClickListener clickListener) {
        this.initialInterval = initialInterval;
        this.normalInterval = normalInterval;
        this.clickListener = clickListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Clears any run left from an earlier press, so only one repeat chain is ever
                // queued.
                handler.removeCallbacks(repeat);
                handler.postDelayed(repeat, initialInterval);
                // The repeat clicks go to the view that was pressed down.
                downView = view;
                view.setPressed(true);
                clickListener.onClick(view);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(repeat);
                view.setPressed(false);
                downView = null;
                return true;
        }
        // Other actions, such as moves, are not consumed.
        return false;
    }
}
