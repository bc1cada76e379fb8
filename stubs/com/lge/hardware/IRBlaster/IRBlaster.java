/*
 * Stand-in for LG's IRBlaster SDK, a device library that no package registry serves. It has only
 * the members the app calls, and sends through the platform ConsumerIrManager.
 */
package com.lge.hardware.IRBlaster;

import android.content.Context;
import android.hardware.ConsumerIrManager;

public class IRBlaster {

    private final ConsumerIrManager manager;

    private IRBlaster(ConsumerIrManager manager) {
        this.manager = manager;
    }

    private static ConsumerIrManager platform(Context context) {
        return (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /** True where the platform reports an IR emitter. */
    public static boolean isSdkSupported(Context context) {
        ConsumerIrManager manager = platform(context);
        return manager != null && manager.hasIrEmitter();
    }

    /** An instance that has told the callback it is ready. */
    public static IRBlaster getIRBlaster(Context context, IRBlasterCallback callback) {
        IRBlaster blaster = new IRBlaster(platform(context));
        callback.IRBlasterReady();
        return blaster;
    }

    public void sendIRPattern(int frequency, int[] microseconds) {
        manager.transmit(frequency, microseconds);
    }

    /** Ends the connection; this stand-in sends through the platform and holds none to release. */
    public void close() {
    }
}
