/*
 * Reacts to ad status callbacks by recording whether the more-apps feature is ready on the
 * settings screen, enabling its text to match and showing the recommend layout only while the
 * status is enabled.
 */
package com.talvelor.applocker;

import android.view.View;

import mansuite.ads.listener.AdsStatusListener;

class SettingToggleListener implements AdsStatusListener {
    final SettingActivity activity;

    SettingToggleListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStatusChanged(boolean isEnabled, String error) {
        activity.moreAppsReady = isEnabled;

        activity.moreAppsText.setEnabled(isEnabled);
        if (isEnabled)
            activity.recommendLayout.setVisibility(View.VISIBLE);
        else
            activity.recommendLayout.setVisibility(View.GONE);
    }
}
