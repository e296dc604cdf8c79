/*
 * Moves and scales the view it is attached to. Drags use raw screen coordinates and add each
 * move's difference to the view's translation. When a second finger lands, it stores the finger
 * distance and the view's current scale. Moves then multiply that scale by the ratio of the
 * current distance to the stored one. The last position and the anchored flag carry over between
 * events, so one listener serves one view.
 */
package weldefen.photoeditor.langapp.Utils;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * One finger drags the view, two fingers scale it by the change of their distance. A gesture
 * detector, when given, sees the same events, for taps.
 */
public class ShyariaMultiTouchListener implements View.OnTouchListener {
    private final OnTouch onTouch;
    private GestureDetector gestures;
    private float lastX, lastY;
    private boolean anchored;
    private float startDistance, startScale;

    public ShyariaMultiTouchListener(OnTouch onTouch) {
        this.onTouch = onTouch;
    }

    public ShyariaMultiTouchListener(OnTouch onTouch, GestureDetector gestures) {
        this(onTouch);
        this.gestures = gestures;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The detector sees every event first, so taps register even when the switch below also
        // acts on them.
        if (gestures != null) {
            gestures.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Called on each first finger down, before any move.
                onTouch.removeBorder();
                // A new gesture has no anchor yet; the check at the end sets one from this same
                // event.
                anchored = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startDistance = distance(event);
                startScale = view.getScaleX();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left on the view becomes the new drag anchor.
                anchored = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    // Skips scaling when both fingers landed on the same spot, which would divide
                    // by zero.
                    if (startDistance > 0) {
                        // Example: a start scale of 1 with fingers 100 px apart, now 150 px apart,
                        // gives 1.5 for both axes.
                        float scale = startScale * distance(event) / startDistance;
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                } else if (anchored) {
                    view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                    view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                }
                break;
        }
        // With one finger, the current raw position becomes the anchor for the next move. During
        // two-finger events, including the lift, it is left alone.
        if (event.getPointerCount() == 1) {
            lastX = event.getRawX();
            lastY = event.getRawY();
            anchored = true;
        }
        // Consuming every event keeps the rest of the gesture coming to this listener.
        return true;
    }

    private static float distance(MotionEvent event) {
        // Uses pointers 0 and 1 in view-local coordinates. Callers only reach this with at least
        // two pointers down.
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
