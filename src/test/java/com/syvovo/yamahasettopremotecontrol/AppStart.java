package com.syvovo.yamahasettopremotecontrol;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start in its host here (mvn test -Dtest=AppStart; left out of the test run): with the
 * IR emitter stand-in registered, it starts the manifest's launcher activity and prints what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Host.registerEmitter(true);
        Activity shown = Host.start(null);
        StringBuilder controls = new StringBuilder();
        list(shown.getWindow().getDecorView(), controls);
        // This only prints; nothing is asserted.
        System.out.println("Started " + shown.getClass().getSimpleName() + " from the launcher intent; controls:" + controls);
    }

    private static void list(View view, StringBuilder controls) {
        // Views without an id are skipped, because getResourceEntryName needs a real id. Hidden
        // views are skipped too.
        if (view.isClickable() && view.getId() != View.NO_ID && view.isShown()) {
            controls.append(' ').append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) list(((ViewGroup) view).getChildAt(i), controls);
        }
    }
}
