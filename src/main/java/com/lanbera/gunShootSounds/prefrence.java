/*
 * Reads and writes the volume percentage shown on the pistols screen's bar, kept in a private
 * shared-preferences file.
 */
package com.lanbera.gunShootSounds;

import android.content.Context;
import android.content.SharedPreferences;

public class prefrence{
	
	
	private static String MY_INT_PREF = "shareduserid";

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("UserNameAcrossApplication", Context.MODE_PRIVATE);
    }

    public static int getMyIntPref(Context context) {
        // Returns 100 when nothing has been saved yet, so a first run uses full volume.
        return getPrefs(context).getInt(MY_INT_PREF, 100);
    }

    public static void setMyIntPref(Context context, int value) {
        // commit writes synchronously before returning.
        getPrefs(context).edit().putInt(MY_INT_PREF, value).commit();
    }
	
	
	
}
