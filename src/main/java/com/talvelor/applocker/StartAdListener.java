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
        activity.proceed();
    }

    @Override
    public void onFailed() {
        activity.proceed();
        activity.adManager.retry();
    }

    @Override
    public void onError() {
        activity.proceed();
        try {
            activity.adManager.release();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        activity.adManager.reload();
    }

    @Override
    public void onPending() {
        if (AdsConfig.getInstance(activity).isEnabled()) activity.proceed();
    }
}
