/*
 * Checks the background lock under Robolectric. An alarm every 1000 ms runs OnAlarmReceiver, which
 * starts LockScreen for a locked package in the foreground. It skips the last unlocked app, an ad
 * process and any check made while serviceDisabled is set. LockScreen finishes only for the stored
 * password, records the unlock and sets serviceDisabled for one second. PackageChange flags the
 * app list as changed and asks about locking only on a fresh install. The locked-app table and the
 * static serviceDisabled are shared state, so @Before resets both.
 */
package com.talvelor.applocker;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.widget.TextView;

import com.talvelor.applocker.prefs.AppPrefs;
import com.talvelor.applocker.service.OnAlarmReceiver;
import com.talvelor.applocker.service.PackageChange;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import static android.os.Looper.getMainLooper;
import static com.talvelor.applocker.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BackgroundLockTest {

    private Application app;

    /**
     * The table outlives each test and serviceDisabled is static, so without this reset a test
     * that left serviceDisabled true would make every later check do nothing.
     */
    @Before
    public void reset() {
        app = RuntimeEnvironment.getApplication();
        TestSupport.unlockAll(app);
        OnAlarmReceiver.serviceDisabled = false;
    }

    /**
     * Peeks at the next alarm without removing it and asserts that it repeats every 1000 ms and
     * targets OnAlarmReceiver. With no alarm scheduled the peek gives null, and the first assert
     * fails with a NullPointerException.
     */
    private ShadowAlarmManager.ScheduledAlarm scheduledCheck() {
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        assertEquals(1000, alarm.interval);
        assertEquals(OnAlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        return alarm;
    }

    /**
     * Replaces the shadow's whole list of running processes with a single foreground one, so the
     * check sees this name and nothing else.
     */
    private void showInForeground(String processName) {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(processName, 1, new String[] { processName });
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf((ActivityManager) app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(process));
    }

    /**
     * fireAlarm sends the alarm's PendingIntent, and idling the main looper runs the receiver
     * before the caller looks for a started activity.
     */
    private void fire(ShadowAlarmManager.ScheduledAlarm alarm) {
        shadowOf((AlarmManager) app.getSystemService(AlarmManager.class)).fireAlarm(alarm);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void theAlarmLocksALockedAppInTheForeground() {
        // AsyncTask work queued by MainActivity waits in this executor and never runs, since
        // nothing calls runAll.
        ShadowPausedAsyncTask.overrideExecutor(new PausedExecutorService());
        Robolectric.buildActivity(MainActivity.class).create().start();
        // MainActivity's start has already scheduled the check, and scheduledCheck asserts it.
        // Cancelling it before BOOT_COMPLETED shows that the boot broadcast alone schedules it
        // again.
        app.getSystemService(AlarmManager.class).cancel(scheduledCheck().operation);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(getMainLooper()).idle();
        ShadowAlarmManager.ScheduledAlarm alarm = scheduledCheck();

        TestSupport.lock(app, "com.example.mail");
        showInForeground("com.example.mail");
        // The mail package is both locked and in the foreground, so the fired alarm is expected to
        // start LockScreen with the package name in APP_NAME.
        fire(alarm);
        Intent lock = shadowOf(app).getNextStartedActivity();
        assertEquals(LockScreen.class.getName(), lock.getComponent().getClassName());
        assertEquals("com.example.mail", lock.getStringExtra("APP_NAME"));
    }

    @Test
    public void theAlarmSkipsTheLastUnlockedAppAnAdOrADisabledCheck() {
        TestSupport.lock(app, "com.example.mail");
        // The receiver is called directly with this intent, so no alarm or looper is involved.
        Intent tick = new Intent(app, OnAlarmReceiver.class);

        // The foreground app is the one last unlocked, so no lock screen is expected.
        AppPrefs.setLastUnlock(app, "com.example.mail");
        showInForeground("com.example.mail");
        new OnAlarmReceiver().onReceive(app, tick);
        assertNull(shadowOf(app).getNextStartedActivity());

        // The last unlock is cleared, so only serviceDisabled can stop this check.
        AppPrefs.setLastUnlock(app, "");
        OnAlarmReceiver.serviceDisabled = true;
        new OnAlarmReceiver().onReceive(app, tick);
        assertNull(shadowOf(app).getNextStartedActivity());

        OnAlarmReceiver.serviceDisabled = false;
        // The process name starts with the locked package but names the ad activity after a colon,
        // and the check is expected to skip it.
        showInForeground("com.example.mail:com.google.android.gms.ads.AdActivity");
        new OnAlarmReceiver().onReceive(app, tick);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theLockScreenOpensOnlyForThePassword() {
        AppPrefs.setPassword(app, "1234");
        LockScreen screen = Robolectric.buildActivity(LockScreen.class,
                new Intent(app, LockScreen.class).putExtra("APP_NAME", "com.example.mail")).setup().get();
        // Back is pressed before any key, and the later isFinishing check shows that it did not
        // close the screen.
        screen.onBackPressed();
        type(screen, "4321");
        assertEquals("Incorrect Password", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        type(screen, "1234");
        assertTrue(screen.isFinishing());
        assertEquals("com.example.mail", AppPrefs.getLastUnlock(app));
        assertEquals("com.example.mail", AppPrefs.getLastApp(app));
        // The correct password sets serviceDisabled at once. idleFor then runs one second of
        // delayed main-thread work, after which it is expected back to false.
        assertTrue(OnAlarmReceiver.serviceDisabled);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(OnAlarmReceiver.serviceDisabled);
    }

    @Test
    public void aNewInstallAsksWhetherToLockIt() {
        TestSupport.installApp(app, "com.example.mail", "Mail");
        // The flag is cleared before each broadcast, so the later assert shows that the receiver
        // itself set it.
        AppPrefs.setListChanged(app, false);
        // EXTRA_REPLACING marks an update, which is expected to flag the list but start no prompt.
        new PackageChange().onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.mail"))
                .putExtra(Intent.EXTRA_REPLACING, true));
        assertTrue(AppPrefs.isListChanged(app));
        assertNull("an update is no new install", shadowOf(app).getNextStartedActivity());

        // The label is styled text, and the title check below expects only its plain characters.
        TestSupport.installApp(app, "com.example.game", Html.fromHtml("<b>Game</b>", Html.FROM_HTML_MODE_LEGACY));
        AppPrefs.setListChanged(app, false);
        // Robolectric leaves data schemes out of manifest receivers' filters, so this one is called.
        new PackageChange().onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")));
        assertTrue(AppPrefs.isListChanged(app));
        Intent prompt = shadowOf(app).getNextStartedActivity();

        // The same prompt intent builds a second screen later, so cancel and lock are each tried
        // on a fresh activity.
        NewAppInstallActivity cancelled = Robolectric.buildActivity(NewAppInstallActivity.class, prompt).setup().get();
        assertEquals("Do you want lock \"Game\"?", ((TextView) cancelled.findViewById(R.id.title)).getText().toString());
        TestSupport.press(cancelled, "Cancel");
        assertTrue(cancelled.isFinishing());
        // @Before emptied the table, so an empty list shows that cancel locked nothing.
        assertTrue(TestSupport.lockedApps(app).isEmpty());

        NewAppInstallActivity locked = Robolectric.buildActivity(NewAppInstallActivity.class, prompt).setup().get();
        TestSupport.press(locked, "Lock");
        assertTrue(locked.isFinishing());
        assertEquals(Collections.singletonList("com.example.game"), TestSupport.lockedApps(app));
    }
}
