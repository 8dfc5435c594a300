/*
 * Handles network callbacks for the start screen: every outcome ensures GCM registration, except
 * that onPending does so only while AdsConfig reports enabled. A failure asks the ad loader to
 * retry, while an error releases the loader and then reloads it.
 */
package com.talvelor.applocker;

import mansuite.ads.config.AdsConfig;
import mansuite.ads.network.NetworkListener;

class StartAdListener implements NetworkListener {
    final StartActivity activity;

    StartAdListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReady() {
        activity.ensureGcmRegistration();
    }

    @Override
    public void onFailed() {
        activity.ensureGcmRegistration();
        activity.adLoader.retry();
    }

    @Override
    public void onError() {
        activity.ensureGcmRegistration();
        // A failure while releasing is only printed, so reload still runs.
        try {
            activity.adLoader.release();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        activity.adLoader.reload();
    }

    @Override
    public void onPending() {
        if (AdsConfig.getInstance(activity).isEnabled()) activity.ensureGcmRegistration();
    }
}
