/*
 * Static helpers over private SharedPreferences, each value in its own preference file and
 * committed synchronously. They hold the last app, the last unlocked app, the password and a flag
 * telling OnAlarmReceiver that the locked-app list must be reloaded.
 */
package com.talvelor.applocker.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {

    public static String getLastApp(Context context){
        SharedPreferences pref = context.getSharedPreferences("KEY_LAST_APP", Context.MODE_PRIVATE);
        // Returns an empty string when nothing has been stored yet.
        return pref.getString("KEY_LAST_APP", "");
    }

    public static void setLastApp(Context context, String lastApp){
        SharedPreferences pref = context.getSharedPreferences("KEY_LAST_APP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("KEY_LAST_APP", lastApp);
        // commit blocks until the write is stored, so a reader right after sees the value.
        editor.commit();
    }

    public static String getLastUnlock(Context context){
        SharedPreferences pref = context.getSharedPreferences("KEY_LAST_UNLOCK", Context.MODE_PRIVATE);
        // Stored under the KEY_LAST_APP key but inside the KEY_LAST_UNLOCK file, so it stays
        // separate from getLastApp's value.
        return pref.getString("KEY_LAST_APP", "");
    }

    public static void setLastUnlock(Context context, String lastApp){
        SharedPreferences pref = context.getSharedPreferences("KEY_LAST_UNLOCK", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("KEY_LAST_APP", lastApp);
        editor.commit();
    }

    public static String getPassword(Context context){
        SharedPreferences pref = context.getSharedPreferences("KEY_PASS", Context.MODE_PRIVATE);
        return pref.getString("KEY_PASS", "");
    }

    public static void setPassword(Context context, String password){
        SharedPreferences pref = context.getSharedPreferences("KEY_PASS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("KEY_PASS", password);
        editor.commit();
    }

    public static boolean isListChanged(Context context){
        SharedPreferences pref = context.getSharedPreferences("KEY_LIST_CHANGE", Context.MODE_PRIVATE);
        // Defaults to true when never set, so the first reader loads the list; the flag is stored
        // as 1 or 0 rather than as a boolean.
        return pref.getInt("KEY_LIST_CHANGE", 1) == 1;
    }

    public static void setListChanged(Context context, boolean changed){
        SharedPreferences pref = context.getSharedPreferences("KEY_LIST_CHANGE", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        if(changed) {
            editor.putInt("KEY_LIST_CHANGE", 1);
        } else {
            editor.putInt("KEY_LIST_CHANGE", 0);
        }
        editor.commit();
    }
    
}
