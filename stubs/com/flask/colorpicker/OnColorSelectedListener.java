// Stand-in for the flask colour-picker library, which is not served here: a small working replacement.
package com.flask.colorpicker;

/** Told about each colour the user touches in a ColorPickerView. */
public interface OnColorSelectedListener {

    void onColorSelected(int selectedColor);
}
