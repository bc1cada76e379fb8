package com.syvovo.yamahasettopremotecontrol;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * The short beep of a key press; a generated tone, so no sound file is needed.
 */
public class COM_SYVOVO_Sound_Beep {

    private static ToneGenerator tone;

    public static void PlaySound(Context context) {
        // Made on the first press and reused after that, at half the maximum volume. This class
        // never releases it.
        if (tone == null) tone = new ToneGenerator(AudioManager.STREAM_SYSTEM, ToneGenerator.MAX_VOLUME / 2);
        tone.startTone(ToneGenerator.TONE_PROP_BEEP, 80);
    }
}
