/*
 * Checks that the manifest's launcher entry leads to StartActivity. It resolves the entry the way
 * a home screen would and runs the activity through its full setup.
 */
package com.talvelor.applocker;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/**
 * The start, as the phone's home screen does it: resolves the app's MAIN/LAUNCHER activity as the
 * manifest declares it and starts it; Robolectric creates MyApplication first.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void startsTheLauncherActivity() throws Exception {
        // setPackage limits the resolve to this app, so a launcher entry of another installed
        // package cannot be picked.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        // asSubclass fails with a ClassCastException if the resolved entry names a class that is
        // not an Activity.
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // setup() drives the activity through create, start, resume and visible, so a failure
        // anywhere in startup fails the test.
        Activity started = Robolectric.buildActivity(type, launcher).setup().get();
        System.out.println("Started " + started.getClass().getName() + " in " + started.getApplication().getClass().getName());
        assertTrue(started instanceof StartActivity);
    }
}
