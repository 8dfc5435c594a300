/*
 * Walks the settings screen. It checks the title and that the Change password row starts
 * ChangePassActivity. It then checks that the More apps row is enabled and visible and opens a
 * showing dialog titled "More apps", and that the Up button finishes the screen.
 */
package com.talvelor.applocker;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void settingsChangeThePasswordAndOpenMoreAppsOnceReady() {
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        // Idling runs whatever the activity posted during setup before the title and the More apps
        // row are checked.
        shadowOf(getMainLooper()).idle();
        assertEquals("Setting", activity.getSupportActionBar().getTitle());

        TestSupport.press(activity, "Change password");
        assertEquals(ChangePassActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        assertTrue(activity.findViewById(R.id.myTextViewMoreapps).isEnabled());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.myLayoutRecommentApp).getVisibility());
        TestSupport.press(activity, "More apps");
        assertEquals("More apps", shadowOf(ShadowDialog.getLatestDialog()).getTitle());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // android.R.id.home is the Up button in the action bar.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
