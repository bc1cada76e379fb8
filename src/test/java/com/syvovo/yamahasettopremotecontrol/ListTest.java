package com.syvovo.yamahasettopremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListTest {

    private Activity list;

    @Before
    public void openFromSplash() throws Exception {
        Host.registerEmitter(true);
        list = Host.startListFromSplash();
    }

    @Test
    public void tappingARemoteStoresItAndOpensIt() {
        GridView grid = list.findViewById(R.id.list1);
        ListAdapter adapter = grid.getAdapter();
        assertEquals(1, adapter.getCount());
        // With no view to reuse, getView inflates a fresh row, so the test reads the name that the
        // adapter would show.
        TextView name = adapter.getView(0, null, grid).findViewById(R.id.text);
        assertEquals("Yamaha HTR", name.getText().toString());

        grid.performItemClick(name, 0, 0);
        assertEquals("Yamaha HTR", list.getSharedPreferences("spwremote", Context.MODE_PRIVATE).getString("CableRemote", null));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(COM_SYVOVO_SetTop_Remote.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void backyReturnsToTheSplash() {
        list.findViewById(R.id.backy).performClick();
        assertEquals(COM_SYVOVO_FirstActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertTrue(list.isFinishing());
    }
}
