/*
 * Replacement for the colour picker library, which no registry that this project reaches serves:
 * only the wheel type that the app names.
 */
package com.flask.colorpicker;

/**
 * This class is not a View here, unlike the library's.
 */
public class ColorPickerView {
    public enum WHEEL_TYPE { FLOWER }
}
