package weldefen.photoeditor.langapp.sticker;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A picture item of the editor's canvas; the editor takes it out of editing mode with the rest.
 */
public class ShyariaClipArt extends FrameLayout {

    public ShyariaClipArt(Context context) {
        super(context);
    }

    /**
     * Leaves editing mode: the selection border goes.
     */
    public void disableAll() {
        setBackground(null);
    }
}
