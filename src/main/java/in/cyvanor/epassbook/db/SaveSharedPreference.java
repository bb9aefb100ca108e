/*
 * Static helpers store and read the user name, mobile number and last screen name in the app's
 * default SharedPreferences. Each setter writes one key and commits, and each getter returns an
 * empty string when the key was never saved.
 */
package in.cyvanor.epassbook.db;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SaveSharedPreference {

    /**
     * These strings are the preference keys themselves, so changing one leaves values saved under
     * the old key unreachable.
     */
    static final String PREF_USER_NAME= "username";
    static final String PREF_MOBILE_NO= "5550001234";
    static final String PREF_ACTIVITY= "dashboard";

    static SharedPreferences getSharedPreferences(Context ctx) {
        return PreferenceManager.getDefaultSharedPreferences(ctx);
    }

    /**
     * Writes only userName; the mobile number is saved through setPrefMobileNo.
     */
    public static void setUserName(Context ctx, String userName, String mobileNo)
    {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(PREF_USER_NAME, userName);
        // commit writes synchronously and blocks the calling thread until the write finishes.
        editor.commit();
    }

    public static void setPrefMobileNo(Context ctx, String mobileNo)
    {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(PREF_MOBILE_NO, mobileNo);
        editor.commit();
    }

    public static void setPrefActivity(Context ctx, String activity)
    {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(PREF_ACTIVITY, activity);
        editor.commit();
    }
    public static String getPrefUserName(Context ctx)
    {
        return getSharedPreferences(ctx).getString(PREF_USER_NAME, "");
    }
    public static String getPrefMobileNo(Context ctx)
    {
        return getSharedPreferences(ctx).getString(PREF_MOBILE_NO, "");
    }

    public static String getPrefActivity(Context ctx)
    {
        return getSharedPreferences(ctx).getString(PREF_ACTIVITY, "");
    }


}
