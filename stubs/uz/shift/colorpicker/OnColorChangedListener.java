// Stand-in for the uz.shift LineColorPicker library, which is not served here: a small working replacement.
package uz.shift.colorpicker;

/** Told when the user picks a different colour in a LineColorPicker. */
public interface OnColorChangedListener {

    void onColorChanged(int color);
}
