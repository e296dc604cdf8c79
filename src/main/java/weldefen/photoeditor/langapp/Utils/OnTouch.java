package weldefen.photoeditor.langapp.Utils;

/**
 * Told when a view under ShyariaMultiTouchListener is touched.
 */
public interface OnTouch {
    void removeBorder();
}
