/*
 * Checks the app list in MainActivity. Three packages with launcher activities are installed
 * before each test, and the activity is started with its AsyncTask run to completion. The
 * RecyclerView rows are then read as each label, plus " locked" when the row is ticked. A tap must
 * toggle the lock in the table, and the setting menu item must open SettingActivity.
 */
package com.talvelor.applocker;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.CheckedTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Context context;

    @Before
    public void installApps() {
        context = RuntimeEnvironment.getApplication();
        // The database helper lives for the whole process, so rows from earlier tests are removed
        // first.
        TestSupport.unlockAll(context);
        TestSupport.installApp(context, "com.example.mail", "Mail", "com.example.mail.Inbox", "com.example.mail.Compose");
        TestSupport.installApp(context, "com.example.notes", "Notes", "com.example.notes.Main");
        // Play services is installed with a launcher activity, yet the expected rows leave it out,
        // so the list must skip this package.
        TestSupport.installApp(context, "com.google.android.gms", "Play services", "com.google.android.gms.Settings");
    }

    /**
     * The executor is set before the activity is created so that its AsyncTask lands there. runAll
     * runs the background part, and idle then delivers the result on the main thread, after which
     * the list is filled.
     */
    private MainActivity startMainActivity() {
        PausedExecutorService executor = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(executor);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        executor.runAll();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static List<String> rows(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.my_recycler_view);
        // RecyclerView makes child views only during layout, so the list is measured unconstrained
        // and laid out at 480 by 2000 by hand. Rows below that height would be missing from the
        // result.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            CheckedTextView name = list.getChildAt(i).findViewById(R.id.appName);
            // For example, a checked row showing Mail gives "Mail locked" and an unchecked Notes
            // row gives "Notes".
            rows.add(name.getText() + (name.isChecked() ? " locked" : ""));
        }
        return rows;
    }

    @Test
    public void listsLauncherAppsWithTheLockedOnesTicked() {
        TestSupport.lock(context, "com.example.mail");
        MainActivity activity = startMainActivity();
        List<String> rows = rows(activity);
        // Sorting makes the comparison independent of the order in which the list shows the apps.
        rows.sort(null);
        // Mail appears twice because it declares two launcher activities, Inbox and Compose.
        assertEquals(Arrays.asList("Mail locked", "Mail locked", "Notes"), rows);
    }

    @Test
    public void aTapOnARowLocksTheAppAndASecondUnlocksIt() {
        MainActivity activity = startMainActivity();
        // The index is taken before anything is locked, so "Notes" still matches exactly.
        int notes = rows(activity).indexOf("Notes");
        RecyclerView list = activity.findViewById(R.id.my_recycler_view);

        list.getChildAt(notes).performClick();
        assertTrue(TestSupport.lockedApps(context).contains("com.example.notes"));
        // The same index is read after the click, so the row is expected to stay in place and be
        // shown ticked.
        assertEquals("Notes locked", rows(activity).get(notes));

        list.getChildAt(notes).performClick();
        assertFalse(TestSupport.lockedApps(context).contains("com.example.notes"));
    }

    @Test
    public void theSettingItemOpensSettings() {
        MainActivity activity = startMainActivity();
        Toolbar actionBar = activity.findViewById(android.support.v7.appcompat.R.id.action_bar);
        // performIdentifierAction returns true only if the item was found and handled.
        assertTrue(actionBar.getMenu().performIdentifierAction(R.id.setting, 0));
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
