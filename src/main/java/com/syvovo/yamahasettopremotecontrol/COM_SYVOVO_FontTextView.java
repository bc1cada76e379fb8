/*
 * A TextView whose three constructors each call setFont after the superclass constructor has run,
 * so the bold asset font replaces any typeface that XML attributes or a style set.
 */
package com.syvovo.yamahasettopremotecontrol;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView in the app's own font, loaded from the assets.
 */
public class COM_SYVOVO_FontTextView extends TextView {

    public COM_SYVOVO_FontTextView(Context context) {
        super(context);
        setFont();
    }

    public COM_SYVOVO_FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFont();
    }

    public COM_SYVOVO_FontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFont();
    }

    private void setFont() {
        // Each view builds a new Typeface from the asset file, because nothing here caches it.
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/DejaVuSans-Bold.ttf"));
    }
}
