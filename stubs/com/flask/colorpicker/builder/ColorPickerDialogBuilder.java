/*
 * Replacement for the colour picker library, which no registry that this project reaches serves.
 * The dialog lists the initial colour, chosen at first, then `density` hues spread round the colour
 * wheel; choosing one tells the OnColorSelectedListener, and the positive button hands the chosen
 * colour to its ColorPickerClickListener. A list draws no wheel, so the wheel type changes nothing.
 */
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

public class ColorPickerDialogBuilder {

    private final AlertDialog.Builder builder;
    private int initialColor;
    private int density = 10;
    private Integer[] colors;
    private int selected;
    private OnColorSelectedListener listener;

    private ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int color) {
        initialColor = color;
        return this;
    }

    /**
     * The library uses this type to choose how its wheel is drawn; this stub ignores the argument
     * and always shows a list.
     */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE type) {
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        this.density = density;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, final ColorPickerClickListener onClick) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onClick.onClick(dialog, colors[selected], colors);
            }
        });
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener onClick) {
        builder.setNegativeButton(text, onClick);
        return this;
    }

    public AlertDialog build() {
        colors = new Integer[density + 1];
        CharSequence[] items = new CharSequence[colors.length];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = i == 0 ? initialColor : Color.HSVToColor(new float[] {360f * (i - 1) / density, 1f, 1f});
            SpannableString item = new SpannableString("\u25A0 " + String.format("#%06X", colors[i] & 0xFFFFFF));
            item.setSpan(new ForegroundColorSpan(colors[i]), 0, 1, 0);
            items[i] = item;
        }
        selected = 0;
        builder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selected = which;
                if (listener != null) listener.onColorSelected(colors[which]);
            }
        });
        return builder.create();
    }
}
