package weldefen.photoeditor.langapp.Activity;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

/**
 * The view of the app's own Gujarati keyboard.
 */
public class ShyariaMyKeyboardView extends KeyboardView {

    public ShyariaMyKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
