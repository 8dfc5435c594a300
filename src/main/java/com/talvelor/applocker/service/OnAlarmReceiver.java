/*
 * Runs on each alarm tick to decide whether to show the lock screen. It returns early while the
 * static serviceDisabled flag is set or an ad screen is in front. It reloads the locked package
 * list from the database when the list is missing or AppPrefs marks it changed, then finds the
 * first locked package among the foreground ones. If that package differs from the last unlocked
 * one, LockScreen is started for it; if no locked app is in front, the last-unlock record is reset
 * to an empty string.
 */
package com.talvelor.applocker.service;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.talvelor.applocker.LockScreen;
import com.talvelor.applocker.prefs.AppPrefs;
import com.talvelor.applocker.db.LockedAppDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class OnAlarmReceiver extends BroadcastReceiver {
    /**
     * Static so other code can pause checks for every receiver instance; while it is true, each
     * tick returns at once.
     */
    public static boolean serviceDisabled = false;
    public static boolean needsRelock = false;

    LockedAppDao dao;
    /**
     * Cached per instance; a fresh instance starts with null, which forces a load on its first
     * tick.
     */
    ArrayList<String> lockedApps;
    Context context;
    
    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        
        if (serviceDisabled) return;
        if(isAdActivityShowing())return;

        if (lockedApps == null || AppPrefs.isListChanged(context)) {
            lockedApps = loadLockedApps(context);
            // Clearing the flag after loading means the database is read once per change rather
            // than on every tick.
            AppPrefs.setListChanged(context, false);
        }

        String currentAppPackage = getCurrentPackage();
        AppPrefs.getLastApp(context);
        
        Log.d("OnAlarmReceiver", "============currentAppPackage============="+currentAppPackage);
        
        // An empty string means no locked app is in front.
        if (!currentAppPackage.isEmpty()) {
            String lastUnlockApp = AppPrefs.getLastUnlock(context);
            Log.d("OnAlarmReceiver", "============lastUnlockApp============="+lastUnlockApp);

            // Skipping the last unlocked package lets the user stay in an app they just unlocked;
            // e.g. with com.a last unlocked, com.a in front shows nothing, but com.b in front
            // shows the lock screen.
            if(!lastUnlockApp.equals(currentAppPackage))
                showLockScreen(currentAppPackage);
        } else {
            needsRelock = false;
            // Storing the empty package resets the record, so returning to a locked app after
            // leaving it prompts again.
            AppPrefs.setLastUnlock(context,currentAppPackage);
        }
    }

    private void showLockScreen(String packageName) {
        Intent intent = new Intent(context, LockScreen.class);
        intent.putExtra("APP_NAME", packageName);
        // NEW_TASK is required because the receiver's context is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private ArrayList<String> loadLockedApps(Context context) {
        ArrayList<String> lockedApps = new ArrayList<String>();
        dao = new LockedAppDao(context);
        dao.open();
        lockedApps = dao.getAllApps();
        dao.close();
        return lockedApps;
    }

    // Returns the first locked app whose package matches a foreground package, or "" if none.
    private String getCurrentPackage() {
        String currentApp = "";
        String[] packages = null;
        // Above KITKAT_WATCH the running-process list is used; at or below it, the top task is
        // used.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            packages = getForegroundPackages();
        } else {
            packages = getTopTaskPackage();
        }

        if (packages == null) return currentApp;

        // The first match in package order wins; from the set-based branch that order is not
        // fixed.
        for (String aPackage : packages) {
            for (String lockedApp : lockedApps) {
                if (aPackage.equals(lockedApp)) {
                    return lockedApp;
                }
            }
        }

        return currentApp;
    }

    private boolean isAdActivityShowing() {
        String[] classes = null;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            classes = getForegroundProcessNames();
        } else {
            classes = getTopTaskClass();
        }
        // With no class information the check reports no ad, so locking proceeds.
        if (classes == null) return false;

        for(String className: classes){
            // Substring matching finds these ad screens inside longer class or process names.
            if(className.contains("ads.ad.WebViewActivity")
                    || className.contains("ads.view.AdsActivity")
                    || className.contains("com.facebook.ads.InterstitialAdActivity")
                    || className.contains("com.google.android.gms.ads.AdActivity"))
                return true;
        }

        return false;
    }

    String[] getTopTaskPackage() {
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the single most recent task is asked for, and its top activity's package stands for
        // the foreground app.
        ComponentName topActivity = mActivityManager.getRunningTasks(1).get(0).topActivity;
        return new String[]{topActivity.getPackageName()};
    }

    String[] getForegroundPackages() {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        Set<String> foregroundPackages = new HashSet<String>();

        for (ActivityManager.RunningAppProcessInfo appProcess : am.getRunningAppProcesses()) {
            // Only processes at foreground importance count, and each adds every package it hosts,
            // so one process can contribute several names.
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                foregroundPackages.addAll(Arrays.asList(appProcess.pkgList));
            }
        }

        // The set drops a package listed by more than one foreground process.
        return foregroundPackages.toArray(new String[foregroundPackages.size()]);
    }

    String[] getTopTaskClass() {
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ComponentName topActivity = mActivityManager.getRunningTasks(1).get(0).topActivity;
        return new String[]{topActivity.getClassName()};
    }

    /**
     * Returns process names of foreground processes; isAdActivityShowing matches its class
     * substrings against these names.
     */
    String[] getForegroundProcessNames(){
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        Set<String> foregroundProcesses = new HashSet<String>();

        for (ActivityManager.RunningAppProcessInfo appProcess : am.getRunningAppProcesses()) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                foregroundProcesses.add(appProcess.processName);
            }
        }

        String mPackageName = am.getRunningAppProcesses().get(0).processName;

        System.out.println("//////////////////////////////// mPackageName = "+mPackageName);

        return foregroundProcesses.toArray(new String[foregroundProcesses.size()]);
    }

}
