// Stand-in for the flask colour-picker library, which is not served here: a small working replacement.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

/** Told the chosen colour when the picker dialog's positive button is pressed. */
public interface ColorPickerClickListener {

    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
