/*
 * Lists remote names in a grid and records the chosen one before opening COM_SYVOVO_SetTop_Remote.
 * Names come from COM_SYVOVO_Utl.lst("cablecodes"). A tap writes the name under "CableRemote" in
 * the "spwremote" preferences, the same file and key the remote screen reads in its onCreate. Back
 * returns to COM_SYVOVO_FirstActivity and finishes this screen.
 */
package com.syvovo.yamahasettopremotecontrol;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;

public class COM_SYVOVO_MainActivity extends Activity {

    ImageView backy;
    SharedPreferences SP;
    public static Context C;

    GridView LIST;
    ArrayList<String> SET_TOP_LIST;
    COM_SYVOVO_ExtraAdapter ADAPTER;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_syvovo_activity_main);

        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Static so getContext can hand out a context; the application's, so a finished list isn't
        // kept.
        C = getApplicationContext();
        SP=getSharedPreferences("spwremote", MODE_PRIVATE);

        LIST = (GridView) findViewById(R.id.list1);
        backy = (ImageView)findViewById(R.id.backy);

        backy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // load
        SET_TOP_LIST=COM_SYVOVO_Utl.lst("cablecodes");

        ADAPTER = new COM_SYVOVO_ExtraAdapter(this, SET_TOP_LIST);
        LIST.setAdapter(ADAPTER);
        LIST.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> l, View v, int position, long id) {

                // position indexes SET_TOP_LIST directly, which matches the grid because the
                // adapter was built from this same list.
                String remoteName=SET_TOP_LIST.get(position);

                SharedPreferences.Editor editor = SP.edit();
                editor.putString("CableRemote", remoteName);
                // commit writes synchronously, so the name is stored before the remote screen
                // starts and reads it.
                editor.commit();

                // open remote
                startActivity(new Intent(C,COM_SYVOVO_SetTop_Remote.class));

            }
        });

    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, COM_SYVOVO_FirstActivity.class));
        finish();
    }

    /**
     * Returns null until onCreate has run at least once.
     */
    public static Context getContext() {
        return C;
    }
}
