package com.syvovo.yamahasettopremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ThemeMenuTest {

    private final SharedPreferences themePrefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("sp", Context.MODE_PRIVATE);
    private Activity remote;

    @Before
    public void openRemote() throws Exception {
        Host.registerEmitter(true);
        remote = Host.startRemote();
    }

    /** Opens the picker, chooses the colour at that place in its list, and presses the button. */
    private static void pick(Activity remote, int place, int button) {
        remote.findViewById(R.id.themes).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // A negative place clicks no item, so the first entry stays chosen, which in the stub list
        // is the initial colour.
        if (place >= 0) shadowOf(picker).clickOnItem(place);
        picker.getButton(button).performClick();
        // AlertDialog buttons deliver their click through a message on the main looper; idling
        // runs it, so the saving and painting are done before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int painted(Activity remote) {
        // Throws ClassCastException unless the background is a ColorDrawable, so call it only
        // after a colour has been applied.
        return ((ColorDrawable) remote.findViewById(R.id.layout1).getBackground()).getColor();
    }

    @Test
    public void okSavesAndPaintsTheColourAndCancelDoesNot() throws Exception {
        pick(remote, 3, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(themePrefs.contains("color"));
        assertFalse(remote.findViewById(R.id.layout1).getBackground() instanceof ColorDrawable);

        pick(remote, 3, AlertDialog.BUTTON_POSITIVE);
        // White is only the fallback for a missing key; every hue after the first entry has full
        // saturation and value, so a stored hue can't equal it.
        int chosen = themePrefs.getInt("color", Color.WHITE);
        assertNotEquals(Color.WHITE, chosen);
        assertEquals(chosen, painted(remote));

        Activity again = Host.startRemote();
        // Choosing nothing on a fresh screen keeps the first entry, so seeing the stored colour
        // painted shows that the screen offered it as the initial colour.
        pick(again, -1, AlertDialog.BUTTON_POSITIVE);
        assertEquals(chosen, painted(again));
    }

    @Test
    public void moreShowsAndHidesThePopup() {
        View popup = remote.findViewById(R.id.app_popup);
        // The popup starts hidden, and each more tap flips it.
        assertEquals(View.GONE, popup.getVisibility());
        remote.findViewById(R.id.more).performClick();
        assertEquals(View.VISIBLE, popup.getVisibility());
        remote.findViewById(R.id.more).performClick();
        assertEquals(View.GONE, popup.getVisibility());
    }

    /**
     * getNextStartedActivity takes the intent from Robolectric's queue, so each call returns the
     * intent its own click started, or null if none.
     */
    private Intent tap(int id) {
        remote.findViewById(id).performClick();
        return shadowOf(remote).getNextStartedActivity();
    }

    @Test
    public void popupItemsStartWhatTheyName() throws Exception {
        Intent share = tap(R.id.iv_share_app);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser carries the SEND intent that it offers as EXTRA_INTENT.
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.syvovo.yamahasettopremotecontrol"));

        Intent rate = tap(R.id.iv_rate_app);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertTrue(rate.getDataString().endsWith("/store/apps/details?id=com.syvovo.yamahasettopremotecontrol"));

        assertEquals("market://search?q=SYVOVO", tap(R.id.iv_more_app).getDataString());

        // Started through Host so that the policy layout is actually inflated and its text can be
        // searched.
        Activity policy = Host.start(tap(R.id.iv_policy_app));
        assertTrue(policy instanceof COM_SYVOVO_PolicyAct);
        ArrayList<View> shown = new ArrayList<>();
        policy.getWindow().getDecorView().findViewsWithText(shown, "sends nothing over a network", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
    }
}
