/*
 * Stand-in for the device's IR emitter, which the JVM host has none of. Registered as the
 * consumer_ir system service (ShadowServiceManager.addBinderService) before an activity starts, it
 * is what the platform ConsumerIrManager reaches: it answers hasIrEmitter as it was made, keeps
 * what it was sent, and offers the 38 kHz band.
 */
package host;

import android.hardware.IConsumerIrService;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

public class StandInIrEmitter implements IConsumerIrService {

    private final boolean hasEmitter;
    public final List<Integer> frequencies = new ArrayList<>();
    public final List<int[]> patterns = new ArrayList<>();

    public StandInIrEmitter(boolean hasEmitter) {
        this.hasEmitter = hasEmitter;
    }

    @Override
    public boolean hasIrEmitter() {
        return hasEmitter;
    }

    @Override
    public void transmit(String packageName, int frequency, int[] pattern) {
        frequencies.add(frequency);
        patterns.add(pattern.clone());
    }

    @Override
    public int[] getCarrierFrequencies() {
        return new int[] {36000, 40000};
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
