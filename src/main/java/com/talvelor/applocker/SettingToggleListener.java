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
        activity.adsEnabled = isEnabled;

        activity.toggle.setEnabled(isEnabled);
        if (isEnabled)
            activity.adContainer.setVisibility(View.VISIBLE);
        else
            activity.adContainer.setVisibility(View.GONE);
    }
}
