/*
 * Shows the launch screen, where a start image scaled to the display opens
 * COM_SYVOVO_MainActivity, and shows a custom exit dialog on back. All sizes come from a 1080x1920
 * reference layout and are scaled by integer arithmetic against the real display metrics.
 * onBackPressed builds a new Dialog on each press rather than keeping one.
 */
package com.syvovo.yamahasettopremotecontrol;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class COM_SYVOVO_FirstActivity extends Activity {

    ImageView start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_syvovo_activity_first);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        start = (ImageView)findViewById(R.id.start);

        // Width scales with screen width and height with screen height, so the shape follows the
        // display. On a 720x1280 screen this gives 720*423/1080 = 282 and 1280*151/1920 = 100,
        // where 100.67 is truncated by integer division.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 423 / 1080, getResources().getDisplayMetrics().heightPixels * 151 / 1920);
        start.setLayoutParams(params);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(COM_SYVOVO_FirstActivity.this,COM_SYVOVO_MainActivity.class);
                // This activity isn't finished here, so it stays beneath the list screen in the
                // back stack.
                startActivity(intent);
            }
        });
    }

    /**
     * Both sides scale by screen width only, which keeps the given proportions. For example,
     * (272,110) on a 720-wide display gives 181x73 pixels.
     */
    public void SetUILinear(View v, int x, int y){
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * x / 1080, getResources().getDisplayMetrics().widthPixels * y / 1080);
        v.setLayoutParams(params);
    }

    @Override
    public void onBackPressed() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.com_syvovo_exit_dialog);

        LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.layout_popup);
        ImageView yes = (ImageView) dialog.findViewById(R.id.yes);
        ImageView no = (ImageView) dialog.findViewById(R.id.no);

        SetUILinear(layout,839,724);
        SetUILinear(yes,272,110);
        SetUILinear(no,272,110);

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity closes this activity and those beneath it in the task that share
                // its affinity, and then the dialog is dismissed.
                finishAffinity();
                dialog.dismiss();
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
