/*
 * Gives the activity tests their shared helpers. type and press search the activity's view tree
 * for a TextView showing an exact text and click it. installApp registers a package and its
 * launcher activities with Robolectric's package manager. lock, lockedApps and unlockAll each open
 * a LockedAppDao, work on the table and close it again, so every call leaves no open DAO behind.
 */
package com.talvelor.applocker;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvelor.applocker.db.LockedAppDao;

import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

/** Presses keys as a user would, installs launcher apps and reads the locked-app table. */
final class TestSupport {

    /**
     * Each character is a separate press, so "1234" clicks the views showing 1, 2, 3 and 4 in
     * turn. A digit with no such view fails with an AssertionError.
     */
    static void type(Activity activity, String keys) {
        for (char key : keys.toCharArray()) {
            press(activity, String.valueOf(key));
        }
    }

    /**
     * The first match in depth-first order is clicked, so when two views show the same text, the
     * earlier one in the tree wins.
     */
    static void press(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        // contentEquals compares characters only, so a styled text matches its plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The label goes in nonLocalizedLabel, which loadLabel returns when it is set. A package given
     * no launcher activities is installed, but no launcher entry resolves to it.
     */
    static void installApp(Context context, String packageName, CharSequence label, String... launcherActivities) {
        ShadowPackageManager packageManager = shadowOf(context.getPackageManager());
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = new ApplicationInfo();
        packageInfo.applicationInfo.packageName = packageName;
        packageInfo.applicationInfo.nonLocalizedLabel = label;
        packageManager.installPackage(packageInfo);
        for (String activity : launcherActivities) {
            ComponentName component = new ComponentName(packageName, activity);
            packageManager.addActivityIfNotPresent(component);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            packageManager.addIntentFilterForActivity(component, filter);
        }
    }

    /**
     * The DAO is closed before the list is returned, so callers get only the list and no open
     * connection.
     */
    static ArrayList<String> lockedApps(Context context) {
        LockedAppDao dao = new LockedAppDao(context);
        dao.open();
        ArrayList<String> apps = dao.getAllApps();
        dao.close();
        return apps;
    }

    /** The helper is shared for the life of the process, so rows outlive a test. */
    static void unlockAll(Context context) {
        LockedAppDao dao = new LockedAppDao(context);
        dao.open();
        // Each row is removed by the name read from it.
        for (String app : dao.getAllApps()) {
            dao.removeApp(app);
        }
        dao.close();
    }

    static void lock(Context context, String packageName) {
        LockedAppDao dao = new LockedAppDao(context);
        dao.open();
        dao.addApp(packageName);
        dao.close();
    }

    private TestSupport() {
    }
}
