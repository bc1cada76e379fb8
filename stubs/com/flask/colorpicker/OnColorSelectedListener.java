/*
 * Replacement for the colour picker library: told of each colour chosen in the dialog.
 */
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
