/*
 * Checks StartActivity, the password entry at launch. With no password stored, four digits start a
 * second StartActivity to confirm them, and the password is stored and MainActivity opened only
 * when the confirmation matches. With a password stored, a wrong entry toasts "Password does not
 * match" and starts nothing, while the right one opens MainActivity. The ad loaders' report is
 * expected to start the push registration service.
 */
package com.talvelor.applocker;

import android.content.Intent;

import com.talvelor.applocker.prefs.AppPrefs;

import mansuite.ads.service.gcm.RegistrationIntentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static com.talvelor.applocker.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void firstStartTakesTheNewPasswordAndConfirmsIt() {
        StartActivity first = Robolectric.setupActivity(StartActivity.class);
        type(first, "1234");
        Intent confirm = shadowOf(first).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), confirm.getComponent().getClassName());
        assertTrue(first.isFinishing());
        // Nothing is stored before the confirmation, and an unset password reads as an empty
        // string.
        assertEquals("", AppPrefs.getPassword(first));

        // The confirming screen is built from the started intent, so it receives whatever the
        // first screen put in it.
        StartActivity second = Robolectric.buildActivity(StartActivity.class, confirm).setup().get();
        type(second, "1235");
        assertEquals("Password does not match", ShadowToast.getTextOfLatestToast());
        // After a mismatch the password is still unset, and the screen stays open for another try.
        assertEquals("", AppPrefs.getPassword(second));
        type(second, "1234");
        assertEquals("1234", AppPrefs.getPassword(second));
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theStoredPasswordOpensTheAppList() {
        AppPrefs.setPassword(RuntimeEnvironment.getApplication(), "2468");
        StartActivity activity = Robolectric.setupActivity(StartActivity.class);
        type(activity, "2460");
        assertEquals("Password does not match", ShadowToast.getTextOfLatestToast());
        // No activity is started after the wrong entry, so getNextStartedActivity gives null.
        assertNull(shadowOf(activity).getNextStartedActivity());

        type(activity, "2468");
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theAdLoadersReportStartsPushRegistration() {
        StartActivity activity = Robolectric.setupActivity(StartActivity.class);
        // Idling delivers the callbacks posted during setup, which are expected to start
        // RegistrationIntentService.
        shadowOf(getMainLooper()).idle();
        Intent service = shadowOf(activity).getNextStartedService();
        assertEquals(RegistrationIntentService.class.getName(), service.getComponent().getClassName());
    }
}
