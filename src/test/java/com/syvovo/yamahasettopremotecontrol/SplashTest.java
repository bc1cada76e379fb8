package com.syvovo.yamahasettopremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private Activity splash;

    @Before
    public void launch() throws Exception {
        Host.registerEmitter(true);
        splash = Host.start(null);
    }

    @Test
    public void launcherShowsStartAndOpensTheList() {
        assertTrue(splash instanceof COM_SYVOVO_FirstActivity);
        ImageView start = splash.findViewById(R.id.start);
        assertEquals(R.drawable.start, shadowOf(start.getDrawable()).getCreatedFromResId());

        start.performClick();
        assertEquals(COM_SYVOVO_MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksBeforeClosing() {
        splash.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(splash.isFinishing());

        // A second back opens a fresh dialog, so the latest dialog is looked up again rather than
        // reused.
        splash.onBackPressed();
        View yes = ShadowDialog.getLatestDialog().findViewById(R.id.yes);
        yes.performClick();
        assertTrue(splash.isFinishing());
    }
}
