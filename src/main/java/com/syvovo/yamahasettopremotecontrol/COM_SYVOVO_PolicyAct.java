/*
 * An activity that only inflates the policy layout; ThemeMenuTest opens it from the remote's popup
 * and searches its text.
 */
package com.syvovo.yamahasettopremotecontrol;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the app's privacy policy.
 */
public class COM_SYVOVO_PolicyAct extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_syvovo_policy);
    }
}
