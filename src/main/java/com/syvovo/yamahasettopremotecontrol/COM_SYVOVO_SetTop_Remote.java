/*
 * Turns button taps into infrared transmissions for the remote chosen on the list screen. onCreate
 * reads the name stored under "CableRemote" in "spwremote", loads that remote's JSON code table
 * into currentRemote, sizes views against a 1080x1920 reference, and picks one of four IR back
 * ends from the manufacturer string, the API level and preference flags. onClick maps a view's tag
 * to a code string, and SendIR parses it into a carrier frequency and a pattern. SendIR then
 * routes them through the same manufacturer and version tests used in onCreate, so it reaches the
 * back end prepared there. The colour picker and the menu popup are separate from the IR path, and
 * the picked colour lives in a different preferences file, "sp".
 */
package com.syvovo.yamahasettopremotecontrol;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.hardware.ConsumerIrManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.lge.hardware.IRBlaster.IRBlaster;
import com.lge.hardware.IRBlaster.IRBlasterCallback;

import java.lang.reflect.Method;

import org.json.JSONObject;

public class COM_SYVOVO_SetTop_Remote extends Activity {

    // IR flag
    public boolean hasIrEmitter=false;
    /**
     * System IR service, fetched only in onCreate's fallback branch on API 19 or later; SendIR
     * uses it only under those same conditions.
     */
    ConsumerIrManager CIR;

    /**
     * Looked up again on every call to sendSamsungIR, together with writeIrSend; the other back
     * ends don't use either field.
     */
    Object irdaService;
    Method writeIrSend;

    /**
     * IRBlaster library handle, non-null only when onCreate's IRBlaster branch finds the library
     * supported; it is released in onDestroy.
     */
    private IRBlaster mIR;
    /**
     * Read once in onCreate from "spwremote"; when true, the IRBlaster branch is skipped and the
     * device falls through to the ConsumerIrManager branch.
     */
    boolean LGIRst=false;
    /**
     * Set only by the IRBlasterReady callback below.
     */
    boolean mIR_ready=false;
    /**
     * Decided once in onCreate; SendIR reads it only on the ConsumerIrManager path.
     */
    boolean convertCycles=false;
    int count=0;
    String androidRelease,manufacturer;
    int currentapiVersion;

    /**
     * Created and started in onCreate's first manufacturer branch and used for transmitting only
     * in the matching branch of SendIR.
     */
    COM_SYVOVO_ConsumerIrManagerCompat mCIR;
    SharedPreferences preferences;

    /**
     * Code table of the loaded remote: keys are view tags and values are code strings for SendIR.
     * It stays null if loading fails, and then every onClick throws inside its own try and sends
     * nothing.
     */
    JSONObject currentRemote=null;
    String savedRemote, defaultRemote,scanRemote1="TV 00";

    /**
     * Application context set in onCreate; getContext returns null before that.
     */
    private static Context CN;
    public static Context getContext() {
        return CN;
    }

    /**
     * Loaded from key "color" in "sp", defaulting to white, and passed to the picker as its
     * starting colour.
     */
    private int currentBackgroundColor;

    RelativeLayout themeLayout;
    LinearLayout vollay,chlay,app_popup;
    LinearLayout remoteBG;
    ImageView PowerBtn,MuteBtn,imageButton18,more;
    ImageView imageButton30,imageButton31,imageButton33,imageButton34,imageButton22,imageButton28,imageButton24,imageButton26,imageButton8;
    ImageView imageButton32,imageButton35,imageButton27,imageButton29,imageButton21,imageButton23;
    ImageView imageButton36,imageButton37,imageButton38;
    ImageView divider1,divider2,divider3,iv_rate_app,iv_more_app,iv_share_app,iv_policy_app,themes;



    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_syvovo_set_top_remote);

        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);

        CN = getApplicationContext();

        preferences=getSharedPreferences("spwremote", MODE_PRIVATE);
        // The list screen writes this key before starting this activity, so the default name
        // applies only when nothing has been stored yet.
        savedRemote=preferences.getString("CableRemote", "Yamaha HTR");

        // The "port1" flag comes from the same file; when true the screen is locked to portrait.
        if (preferences.getBoolean("port1", false)) setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Log.e("XX", savedRemote);

        // Runs before any view is looked up, so a failed load still leaves the full layout and
        // listeners in place.
        loadCurrentRemote(savedRemote);

        androidRelease = Build.VERSION.RELEASE;
        currentapiVersion = Build.VERSION.SDK_INT;
        manufacturer=Build.MANUFACTURER;
        LGIRst=preferences.getBoolean("LGIRst", false);

        chlay = (LinearLayout) findViewById(R.id.chlay);
        themes = (ImageView) findViewById(R.id.themes);
        themeLayout = (RelativeLayout) findViewById(R.id.layout1);
        vollay = (LinearLayout) findViewById(R.id.vollay);

        remoteBG = (LinearLayout) findViewById(R.id.remoteBG);

        PowerBtn = (ImageView) findViewById(R.id.imageButton1);
        MuteBtn = (ImageView) findViewById(R.id.imageButton6);
        imageButton8 = (ImageView) findViewById(R.id.imageButton8);
        imageButton18 = (ImageView) findViewById(R.id.imageButton18);
        imageButton32 = (ImageView) findViewById(R.id.imageButton32);
        imageButton31 = (ImageView) findViewById(R.id.imageButton31);
        imageButton30 = (ImageView) findViewById(R.id.imageButton30);
        imageButton33 = (ImageView) findViewById(R.id.imageButton33);
        imageButton34 = (ImageView) findViewById(R.id.imageButton34);
        imageButton35 = (ImageView) findViewById(R.id.imageButton35);
        imageButton36 = (ImageView) findViewById(R.id.imageButton36);
        imageButton37 = (ImageView) findViewById(R.id.imageButton37);
        imageButton38 = (ImageView) findViewById(R.id.imageButton38);

        imageButton22 = (ImageView) findViewById(R.id.imageButton22);
        imageButton24 = (ImageView) findViewById(R.id.imageButton24);
        imageButton26 = (ImageView) findViewById(R.id.imageButton26);
        imageButton28 = (ImageView) findViewById(R.id.imageButton28);
        imageButton27 = (ImageView) findViewById(R.id.imageButton27);
        imageButton29 = (ImageView) findViewById(R.id.imageButton29);
        imageButton21 = (ImageView) findViewById(R.id.imageButton21);
        imageButton23 = (ImageView) findViewById(R.id.imageButton23);
        app_popup = (LinearLayout) findViewById(R.id.app_popup);
        app_popup.setVisibility(View.GONE);
        more = (ImageView) findViewById(R.id.more);
        iv_more_app = (ImageView) findViewById(R.id.iv_more_app);
        iv_rate_app = (ImageView) findViewById(R.id.iv_rate_app);
        iv_policy_app = (ImageView) findViewById(R.id.iv_policy_app);
        iv_share_app = (ImageView) findViewById(R.id.iv_share_app);

        divider1 = (ImageView) findViewById(R.id.divider1);
        divider2 = (ImageView) findViewById(R.id.divider2);
        divider3 = (ImageView) findViewById(R.id.divider3);

        currentBackgroundColor = get_INT("color", Color.WHITE);

        // The background always starts from the bg drawable; a colour replaces it only after the
        // picker's positive button is pressed.
        themeLayout.setBackgroundResource(R.drawable.bg);

        themes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the positive button has an effect: it saves the colour under "color" in
                // "sp" and paints themeLayout. Live selection changes and cancel do nothing.
                ColorPickerDialogBuilder
                        .with(COM_SYVOVO_SetTop_Remote.this)
                        .setTitle("Choose color")
                        .initialColor(currentBackgroundColor)
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(7)
                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                            @Override
                            public void onColorSelected(int selectedColor) {

                            }
                        })
                        .setPositiveButton("ok", new ColorPickerClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                save_INT("color", selectedColor);
                                themeLayout.setBackgroundColor(selectedColor);
                            }
                        })
                        .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .build()
                        .show();
            }
        });

        // Width follows screen width and height follows screen height. For example, 1080x1920
        // gives 615x1815 and 720x1280 gives 410x1210. The CENTER_IN_PARENT rule must be added
        // because fresh params carry no rules.
        RelativeLayout.LayoutParams remBG = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 615 / 1080, getResources().getDisplayMetrics().heightPixels * 1815 / 1920);
        remBG.addRule(RelativeLayout.CENTER_IN_PARENT);
        remoteBG.setLayoutParams(remBG);

        RelativeLayout.LayoutParams popup = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 518 / 1080, getResources().getDisplayMetrics().heightPixels * 518 / 1920);
        // Both margins scale by screen width. On a 720-wide screen the left margin is 80 and the
        // top margin is 93, truncated from 93.33.
        popup.setMargins(getResources().getDisplayMetrics().widthPixels * 120 / 1080, getResources().getDisplayMetrics().widthPixels * 140 / 1080 , 0, 0);
        app_popup.setLayoutParams(popup);

        SetUILinear(iv_more_app,377,59);
        SetUILinear(iv_rate_app,377,59);
        SetUILinear(iv_share_app,377,59);
        SetUILinear(iv_policy_app,377,59);

        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the menu popup, which onCreate hid with GONE.
                if (app_popup.getVisibility() == View.VISIBLE) {
                    app_popup.setVisibility(View.GONE);
                } else {
                    app_popup.setVisibility(View.VISIBLE);
                }
            }
        });

        iv_share_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String appLink = "https://play.google.com/store/apps/details?id=" + getPackageName();
                String shareText = "Hey I Have Download This Wonderful App.\n" + "Remote Control For Yamaha Set Top Box\n" + "You can also Download it From Below link\n\n" + appLink;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                startActivity(Intent.createChooser(intent, "Share using"));
            }
        });

        iv_rate_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://play.google.com/store/apps/details?id=" + getPackageName();
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(i);
            }
        });

        iv_more_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String dev_name = getResources().getString(R.string.dev_name);
                    // Opens a store search for the dev_name string. Any failure, such as no app
                    // handling market: URIs, is swallowed, so the tap then does nothing.
                    // NO_HISTORY keeps the opened activity out of history once it is left.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + dev_name));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    startActivity(intent);
                } catch (Exception e) {

                }
            }
        });

        iv_policy_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(COM_SYVOVO_SetTop_Remote.this, COM_SYVOVO_PolicyAct.class);
                startActivity(intent);
            }
        });

        // SetUILinear is used for children of LinearLayouts and SetUIRelative for children of
        // RelativeLayouts, because the LayoutParams class a view gets must match its parent's
        // layout type.
        SetUILinear(chlay,78,241);
        SetUILinear(vollay,78,241);
        SetUIRelative(PowerBtn,102,82);
        SetUIRelative(MuteBtn,102,82);
        SetUIRelative(imageButton8,158,78);
        SetUIRelative(imageButton18,158,78);
        SetUIRelative(imageButton30,158,78);
        SetUIRelative(imageButton31,158,78);
        SetUIRelative(imageButton32,71,69);
        SetUIRelative(imageButton33,108,108);
        SetUIRelative(imageButton34,108,108);
        SetUIRelative(imageButton35,75,75);
        SetUIRelative(imageButton36,108,110);
        SetUIRelative(imageButton37,108,110);
        SetUIRelative(imageButton38,108,110);
        SetUIRelative(imageButton22,108,108);
        SetUIRelative(imageButton28,108,107);
        SetUIRelative(imageButton24,108,108);
        SetUIRelative(imageButton26,108,108);
        SetUIRelative(imageButton27,108,108);
        SetUIRelative(imageButton29,108,108);
        SetUIRelative(imageButton21,108,108);
        SetUIRelative(imageButton23,108,108);

        // Replaces the rule-less params SetUIRelative gave these two buttons with same-size params
        // aligned to the parent's right edge. One params object is shared by both views, so a
        // later change to it affects both.
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 108 / 1080, getResources().getDisplayMetrics().widthPixels * 108 / 1080);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        imageButton23.setLayoutParams(rightParams);
        imageButton29.setLayoutParams(rightParams);



            // htc,lge or samsung
            if ("HTC".equals(manufacturer) && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

                try {
                    // A failure in createInstance or start only logs and shows a toast; later
                    // sends on this branch go through SendIR's own catch.
                    mCIR = COM_SYVOVO_ConsumerIrManagerCompat.createInstance(getApplicationContext());
                    mCIR.start();
                }catch (Exception e){Log.e("IR","Error HTC IR API 19.");
                    Toast.makeText(getApplicationContext(), "Error HTC IR...Your HTC has IR blaster? ", Toast.LENGTH_SHORT).show();}

            } else if (manufacturer.equalsIgnoreCase("lge") && Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !LGIRst) {
                mIR = null;

                // getIRBlaster is attempted only when the library reports support; readiness
                // arrives later through mIrBlasterReadyCallback.
                if (IRBlaster.isSdkSupported(this)) {
                    mIR = IRBlaster.getIRBlaster(this, mIrBlasterReadyCallback);
                }

                if (mIR == null) {

                    Log.e("IR", "No IR Blaster in this device");
                    Toast.makeText(getApplicationContext(), "Error LG IR...Your LG has IR blaster?", Toast.LENGTH_SHORT).show();
                    // The return ends onCreate, but the views, sizes and listeners set above stay
                    // in place.
                    return;
                }

            } else {
                // ConsumerIrManager exists from API 19 (KitKat); below that CIR stays null and
                // SendIR uses sendSamsungIR instead.
                if (currentapiVersion >= Build.VERSION_CODES.KITKAT) {
                    CIR=(ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
                    try {
                        // hasIrEmitter only decides whether a toast is shown; SendIR still
                        // attempts transmission when it is false.
                        hasIrEmitter=CIR.hasIrEmitter();
                        if (!hasIrEmitter) {Toast.makeText(getApplicationContext(),"API: "+currentapiVersion+", O.S: Android 4.4.2 or higher.\nMaybe your phone or tablet has not IR emitter.", Toast.LENGTH_SHORT).show();}
                    }catch(Exception ex){Log.i("LL",ex.toString());}
                }
                // these versions expect pulse durations in microseconds instead of carrier cycles
                boolean irSt=preferences.getBoolean("IRst", false);
                // On 4.4.3, 4.4.4 and Lollipop or later convertCycles is set unless the "IRst"
                // preference turns it off.
                if ((androidRelease.equals("4.4.3")||androidRelease.equals("4.4.4") || currentapiVersion >= Build.VERSION_CODES.LOLLIPOP) && !irSt) convertCycles=true;
            }


    }

    /**
     * Writes to the "sp" file, which is separate from "spwremote"; the result is commit's report
     * of whether the write was stored.
     */
    public boolean save_INT(String variable, int value) {
        SharedPreferences spref = this.getSharedPreferences("sp", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = spref.edit();
        editor.putInt(variable, value);

        return editor.commit();
    }

    /**
     * Reads from "sp" and returns default_value when the key is absent.
     */
    public int get_INT(String variable, int default_value) {
        SharedPreferences spref = this.getSharedPreferences("sp", Context.MODE_PRIVATE);

        return spref.getInt(variable, default_value);
    }

    /**
     * Both sides scale by screen width, so (108,108) on a 720-wide screen gives 72x72. The new
     * params carry no alignment rules, which replaces any rules the view had from its layout.
     */
    public void SetUIRelative(View v, int x, int y){
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * x / 1080, getResources().getDisplayMetrics().widthPixels * y / 1080);
        v.setLayoutParams(params);
    }

    /**
     * Same width-based scaling for views inside a LinearLayout; weight and gravity from the layout
     * are dropped. For example, (78,241) on a 720-wide screen gives 52x160, truncated from 160.67.
     */
    public void SetUILinear(View v, int x, int y){
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * x / 1080, getResources().getDisplayMetrics().widthPixels * y / 1080);
        v.setLayoutParams(params);
    }
    /**
     * Reads the file named after the remote from the cablecodes/ folder and takes the object
     * stored under that same name as the code table, setting the activity title only on success.
     * Any exception, including a missing key, is printed and leaves currentRemote unchanged.
     */
    private void loadCurrentRemote(String current) {
        preferences=getSharedPreferences("spwremote", MODE_PRIVATE);
        // Loading remote codes
        try {

            JSONObject jsonObj=COM_SYVOVO_Utl.getJSONObjectFromFile(current, "cablecodes/");
            currentRemote = jsonObj.getJSONObject(current);
            setTitle(current);    // set name as title
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The view's tag is the key looked up in currentRemote. A missing tag, a missing key or a null
     * table throws and is caught here, so nothing is sent, and number-parsing errors escaping
     * SendIR are caught here as well.
     */
    public void onClick(View v) {
        try {

            SendIR(currentRemote.getString(v.getTag().toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void SendIR(String irNumber) {
        // The sound and a 40 ms vibration come before the code is checked, so feedback happens
        // even when irNumber is null.
        COM_SYVOVO_Sound_Beep.PlaySound(this);
        Vibrator vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(40);

        preferences.getBoolean("vib", false);
        if (irNumber!=null) {
            // Codes starting with "0000 " are converted by COM_SYVOVO_Utl into the comma-separated
            // integer form parsed below.
            if (irNumber.startsWith("0000 ")){
                irNumber=COM_SYVOVO_Utl.convertProntoHexStringToIntString(irNumber);
            }
            // first value is the carrier frequency, the rest is the pattern
            String[] parts=irNumber.split(",");
            // For example, "38000,38,76" gives frequency 38000 and pattern {38,76}. A code with
            // only a frequency yields an empty pattern.
            int frequency=Integer.parseInt(parts[0]);
            int pattern[] = new int[parts.length-1];
            for (int i=0;i<parts.length-1;i++) pattern[i]=Integer.parseInt(parts[i+1]);
            // These branch conditions mirror onCreate, so each branch uses the object that
            // onCreate prepared under the same test.
            if ("HTC".equals(manufacturer) && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                try{mCIR.transmit(frequency,pattern);
                }catch(Exception e){
                    e.printStackTrace();
                    Log.e(" IR ", "Error HTC IR transmitting.");
                    Toast.makeText(getApplicationContext(), "Error HTC IR transmitting.Your HTC has IR blaster ?", Toast.LENGTH_SHORT).show();
                }

            } else if (manufacturer.equalsIgnoreCase("lge") && Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !LGIRst) {
                try{
                    for (int i = 0; i < pattern.length; i++){
                        // The IRBlaster path always converts carrier cycles to microseconds. For
                        // example, 38 cycles at 38000 Hz gives 1000*1000*38/38000 = 1000, and the
                        // cast truncates any fraction.
                        pattern[i]=(int) (1000*1000f*pattern[i]/ frequency);
                    }

                    mIR.sendIRPattern(frequency,pattern);
                }catch(Exception e){
                    e.printStackTrace();
                    Log.e(" IR ", "Error LGE IR transmitting.");
                    Toast.makeText(getApplicationContext(), "Error LG IR transmitting...", Toast.LENGTH_SHORT).show();
                }

            } else {
                if (currentapiVersion >= Build.VERSION_CODES.KITKAT) {

                    try {
                        if (convertCycles) {
                            // Same cycle-to-microsecond conversion, applied only when onCreate set
                            // convertCycles; otherwise the values go to transmit unchanged.
                            for (int i = 0; i < pattern.length; i++) pattern[i] = (int) (1000 * 1000f * pattern[i] / frequency);
                        }
                        CIR.transmit(frequency, pattern);

                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e(" IR ", "Error IR transmitting.");
                        Toast.makeText(getApplicationContext(), " IR ? ", Toast.LENGTH_SHORT).show();
                    }
                } else
                    sendSamsungIR(irNumber);

            }
        }
    }

    // send ir with samsung way
    public void sendSamsungIR(String code){

        try {
            // Fetches the system service named "irda" and calls its write_irsend(String) method by
            // reflection. If the service or method is absent, the exception is caught and only a
            // log line and a toast result.
            irdaService = getSystemService("irda");
            writeIrSend = irdaService.getClass().getMethod("write_irsend", String.class);

            writeIrSend.invoke(irdaService, code);
        }catch (Exception e) {e.printStackTrace();Log.e("Sam IR ","Error transmitting...");Toast.makeText(getApplicationContext(), "IR ???", Toast.LENGTH_SHORT).show();}
    }

    /**
     * Stores the current remote's name under "Cablefav" in "spwremote", overwriting any earlier
     * value; the View argument isn't read.
     */
    public void Addfav(View aView){

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("Cablefav", savedRemote);
        editor.commit();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, COM_SYVOVO_MainActivity.class));
        finish();
      
    }

    @Override
    protected void onDestroy() {
        // mIR is non-null only when the IRBlaster branch obtained a handle, so close runs only in
        // that case.
        if (mIR != null) mIR.close();
        super.onDestroy();
    }


    /**
     * Of these callbacks only IRBlasterReady does anything, logging and setting mIR_ready; the
     * others have empty bodies.
     */
    public IRBlasterCallback mIrBlasterReadyCallback = new IRBlasterCallback() {
        @Override
        public void newDeviceId(int id) {
        }

        @Override
        public void learnIRCompleted(int status) {
        }
        @Override
        public void IRBlasterReady() {
            Log.d("IR", "IRBlaster is really ready");
            mIR_ready = true;

        }
        @Override
        public void failure(int reason) {
        }
    };


}
