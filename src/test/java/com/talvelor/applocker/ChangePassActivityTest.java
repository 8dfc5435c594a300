/*
 * Drives ChangePassActivity by its on-screen keys, starting from the password 1234 stored before
 * each test. The old password is typed first, then the new one twice, and each four-digit entry is
 * one step. Only a matching pair replaces the stored value. A wrong old password or a mismatched
 * confirmation gives the toast "Password not match", and Cancel finishes with the old value kept.
 */
package com.talvelor.applocker;

import android.content.Context;

import com.talvelor.applocker.prefs.AppPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.talvelor.applocker.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChangePassActivityTest {

    private Context context;

    @Before
    public void storePassword() {
        context = RuntimeEnvironment.getApplication();
        // Each test starts from 1234, so typing it passes the old-password step.
        AppPrefs.setPassword(context, "1234");
    }

    @Test
    public void oldNewAndConfirmStoreTheNewPassword() {
        ChangePassActivity activity = Robolectric.setupActivity(ChangePassActivity.class);
        type(activity, "1234");
        type(activity, "5678");
        type(activity, "5678");
        assertEquals("5678", AppPrefs.getPassword(context));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aWrongOldOrConfirmIsRefused() {
        ChangePassActivity activity = Robolectric.setupActivity(ChangePassActivity.class);
        // A wrong old password is expected to be refused straight after its fourth digit.
        type(activity, "4321");
        assertEquals("Password not match", ShadowToast.getTextOfLatestToast());
        // Clearing the toast record means the later toast assert cannot pass on this first toast.
        ShadowToast.reset();

        type(activity, "1234");
        type(activity, "5678");
        // The confirmation differs from the new password only in its last digit, which is enough
        // for it to be refused.
        type(activity, "5670");
        assertEquals("Password not match", ShadowToast.getTextOfLatestToast());
        assertEquals("1234", AppPrefs.getPassword(context));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void cancelKeepsTheOldPassword() {
        ChangePassActivity activity = Robolectric.setupActivity(ChangePassActivity.class);
        // Cancel is pressed after the old password was accepted, so it is left with a new password
        // still pending.
        type(activity, "1234");
        TestSupport.press(activity, "Cancel");
        assertEquals("1234", AppPrefs.getPassword(context));
        assertTrue(activity.isFinishing());
    }
}
