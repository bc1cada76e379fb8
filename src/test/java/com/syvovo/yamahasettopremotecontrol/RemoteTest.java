package com.syvovo.yamahasettopremotecontrol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;

import host.StandInIrEmitter;

@RunWith(RobolectricTestRunner.class)
public class RemoteTest {

    /**
     * Written directly so that a test can set IRst or CableRemote before the remote screen starts,
     * and read what Fav stores.
     */
    private final SharedPreferences remotePrefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("spwremote", Context.MODE_PRIVATE);

    private static void press(Activity remote, String tag) {
        remote.findViewById(R.id.layout1).findViewWithTag(tag).performClick();
    }

    /** The 32-bit NEC value in a frame: a long space after a bit's mark is a 1. */
    private static long nec(int[] pattern) {
        long value = 0;
        // Entries 0 and 1 are the leader, and bit b's space sits at 3 + 2b; a space longer than
        // twice the first bit's mark counts as 1, most significant bit first. For example, with
        // 552 marks, a 1656 space gives 1 and a 552 space gives 0.
        for (int bit = 0; bit < 32; bit++) value = value << 1 | (pattern[3 + 2 * bit] > 2 * pattern[2] ? 1 : 0);
        return value;
    }

    @Test
    public void keyPressSendsTheCodeOfTheRemotePickedInTheList() throws Exception {
        StandInIrEmitter emitter = Host.registerEmitter(true);
        Activity list = Host.startListFromSplash();
        GridView grid = list.findViewById(R.id.list1);
        grid.performItemClick(null, 0, 0);
        Activity remote = Host.start(shadowOf(list).getNextStartedActivity());
        assertEquals("Yamaha HTR", remote.getTitle().toString());

        press(remote, "VOL+");
        assertEquals(Integer.valueOf(38000), emitter.frequencies.get(0));
        int[] sent = emitter.patterns.get(0);
        // 68 entries: the leader mark and space, 32 mark/space pairs, the stop mark, and the
        // closing 40000 µs gap at index 67.
        assertEquals(68, sent.length);
        assertArrayEquals(new int[] {9000, 4500, 552, 552}, Arrays.copyOf(sent, 4));
        assertEquals(40000, sent[67]);
        assertEquals(0x5EA158A7L, nec(sent));
    }

    @Test
    public void prontoKeyIsConvertedUnlessIrstAndUnknownTagSendsNothing() throws Exception {
        StandInIrEmitter emitter = Host.registerEmitter(true);
        Activity remote = Host.startRemote();
        press(remote, "POWER");
        // 38028 is the truncated Pronto conversion of frequency word 0x6D: 1000000 / (109 ×
        // 0.241246) ≈ 38028.9.
        assertEquals(Integer.valueOf(38028), emitter.frequencies.get(0));
        assertEquals(0x5EA1F807L, nec(emitter.patterns.get(0)));
        // 8993 µs is the leader's 342 carrier cycles at 38028 Hz: 342 × 1000000 / 38028 ≈ 8993.4,
        // truncated.
        assertEquals(8993, emitter.patterns.get(0)[0]);

        // No view with this tag exists in the layout, so onClick is called directly; the count
        // staying at one shows that nothing was sent.
        View unknown = new View(remote);
        unknown.setTag("PRESET GROUP");
        ((COM_SYVOVO_SetTop_Remote) remote).onClick(unknown);
        assertEquals(1, emitter.patterns.size());

        remotePrefs.edit().putBoolean("IRst", true).commit();
        // A new screen is started after IRst is set, so the setting is already in place when that
        // screen starts.
        remote = Host.startRemote();
        press(remote, "VOL-");
        // With IRst the counts reach the emitter unconverted, as carrier cycles: 342 where the
        // default path sends 8993.
        assertEquals(342, emitter.patterns.get(1)[0]);
        assertEquals(0x5EA1D827L, nec(emitter.patterns.get(1)));
    }

    @Test
    public void deviceWithoutEmitterGetsAToast() throws Exception {
        Host.registerEmitter(false);
        Host.startRemote();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("IR emitter"));
    }

    /**
     * The maker's path sends the key's frame in microseconds on KitKat, where the platform path
     * would send carrier cycles.
     */
    private static void sendsOnKitKatOf(String maker) throws Exception {
        // SDK_INT is final, so it is set by reflection; together with the manufacturer, it must be
        // set before startRemote, because the screen picks its send path as it starts.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 19);
        ShadowBuild.setManufacturer(maker);
        StandInIrEmitter emitter = Host.registerEmitter(true);
        press(Host.startRemote(), "MUTE");
        assertEquals(0x5EA138C7L, nec(emitter.patterns.get(0)));
        assertEquals(8993, emitter.patterns.get(0)[0]);
    }

    @Test
    public void htcSendsThroughTheCompatWrapper() throws Exception {
        sendsOnKitKatOf("HTC");
    }

    @Test
    public void lgSendsThroughTheIrBlaster() throws Exception {
        sendsOnKitKatOf("LGE");
    }

    @Test
    public void addfavStoresTheRemoteAndBackReturnsToTheList() throws Exception {
        Host.registerEmitter(true);
        // Set directly in place of the list tap, so that Fav has a remote name to store.
        remotePrefs.edit().putString("CableRemote", "Yamaha HTR").commit();
        Activity remote = Host.startRemote();
        ArrayList<View> fav = new ArrayList<>();
        // The Fav control has no id that the test holds, so it is found by its content
        // description.
        remote.findViewById(R.id.layout1).findViewsWithText(fav, "Fav", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        fav.get(0).performClick();
        assertEquals("Yamaha HTR", remotePrefs.getString("Cablefav", null));

        // Back on the remote starts the list screen as well as finishing.
        remote.onBackPressed();
        assertEquals(COM_SYVOVO_MainActivity.class.getName(),
                shadowOf(remote).getNextStartedActivity().getComponent().getClassName());
        assertTrue(remote.isFinishing());
    }
}
