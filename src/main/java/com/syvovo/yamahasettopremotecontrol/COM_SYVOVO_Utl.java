package com.syvovo.yamahasettopremotecontrol;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Scanner;

/**
 * Reads the remotes shipped in the assets and turns Pronto codes into the comma form SendIR parses.
 */
public class COM_SYVOVO_Utl {

    /**
     * Names of the files in an assets folder, read through the list screen's context.
     */
    public static ArrayList<String> lst(String folder) {
        ArrayList<String> names = new ArrayList<String>();
        try {
            // A folder that can't be listed gives an empty list. The error is only printed.
            names.addAll(Arrays.asList(COM_SYVOVO_MainActivity.getContext().getAssets().list(folder)));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return names;
    }

    /**
     * The asset folder + name, read through the remote screen's context; throws where the file is
     * missing or not JSON.
     */
    public static JSONObject getJSONObjectFromFile(String name, String folder) throws IOException, JSONException {
        InputStream in = COM_SYVOVO_SetTop_Remote.getContext().getAssets().open(folder + name);
        try {
            // The \A delimiter makes the whole stream one token. An empty file makes next() throw
            // NoSuchElementException.
            return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } finally {
            in.close();
        }
    }

    /**
     * "0000 FREQ ONCE REPEAT p1 p2 ..." in hex words to "frequency,p1,p2,..." in decimal: the
     * frequency in Hz, the counts still in carrier cycles, the once sequence then the repeat one.
     */
    public static String convertProntoHexStringToIntString(String pronto) {
        String[] words = pronto.trim().split("\\s+");
        // The second word is the carrier period in units of 0.241246 µs. A period of 109 gives
        // 1,000,000 / 26.2958, which truncates to 38028 Hz.
        StringBuilder out = new StringBuilder().append((int) (1000000 / (Integer.parseInt(words[1], 16) * 0.241246)));
        // Both lengths count burst pairs, so each pair takes two words. Fewer words than that
        // throw ArrayIndexOutOfBoundsException, and extra words are dropped.
        int counts = 2 * (Integer.parseInt(words[2], 16) + Integer.parseInt(words[3], 16));
        for (int i = 4; i < 4 + counts; i++) out.append(',').append(Integer.parseInt(words[i], 16));
        return out.toString();
    }
}
