package com.syvovo.yamahasettopremotecontrol;

import android.content.Context;
import android.hardware.ConsumerIrManager;

/**
 * The HTC path: wraps the platform ConsumerIrManager and takes pulse counts in carrier cycles.
 */
public class COM_SYVOVO_ConsumerIrManagerCompat {

    private final ConsumerIrManager manager;

    private COM_SYVOVO_ConsumerIrManagerCompat(ConsumerIrManager manager) {
        this.manager = manager;
    }

    public static COM_SYVOVO_ConsumerIrManagerCompat createInstance(Context context) {
        return new COM_SYVOVO_ConsumerIrManagerCompat((ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE));
    }

    /**
     * Throws where the device has no IR emitter.
     */
    public void start() {
        // Call before transmit: where getSystemService gave null, this throws the named exception
        // rather than a NullPointerException on sending.
        if (manager == null || !manager.hasIrEmitter()) throw new IllegalStateException("No IR emitter");
    }

    public void transmit(int frequency, int[] cycles) {
        int[] microseconds = new int[cycles.length];
        // Cycles to microseconds, truncated: 342 cycles give 9000 µs at 38000 Hz and 8993 µs at
        // 38028 Hz.
        for (int i = 0; i < cycles.length; i++) microseconds[i] = (int) (1000 * 1000f * cycles[i] / frequency);
        manager.transmit(frequency, microseconds);
    }
}
