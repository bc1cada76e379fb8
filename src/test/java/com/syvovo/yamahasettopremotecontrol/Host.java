package com.syvovo.yamahasettopremotecontrol;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.IConsumerIrService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

import host.StandInIrEmitter;

/** The host's part: the IR emitter stand-in, and starting an activity from an intent as Android does. */
final class Host {

    private Host() {
    }

    /** Registers a new IR emitter stand-in as the consumer_ir service; Robolectric keeps it across tests. */
    static StandInIrEmitter registerEmitter(boolean hasEmitter) {
        StandInIrEmitter emitter = new StandInIrEmitter(hasEmitter);
        // Call this before starting the activity that uses the emitter.
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class, emitter);
        return emitter;
    }

    /** Starts the activity that the intent names, or the manifest's launcher activity for null. */
    static Activity start(Intent intent) throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // This is null where the manifest names no launcher activity, and the next line then
        // throws.
        if (intent == null) intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is loaded by name, so any activity the intent names can be built. A class that
        // is not an Activity throws ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, so its views are laid out
        // and take clicks.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the splash from the launcher and taps Start, as a user opens the list. */
    static Activity startListFromSplash() throws ClassNotFoundException {
        Activity splash = start(null);
        splash.findViewById(R.id.start).performClick();
        // If the tap started nothing, this is null, and start then opens the launcher activity
        // again.
        return start(shadowOf(splash).getNextStartedActivity());
    }

    static Activity startRemote() throws ClassNotFoundException {
        // This skips the list, so the remote shown follows whatever the preferences hold.
        return start(new Intent(RuntimeEnvironment.getApplication(), COM_SYVOVO_SetTop_Remote.class));
    }
}
