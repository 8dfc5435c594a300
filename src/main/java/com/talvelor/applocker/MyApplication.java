/*
 * Application class that turns off the ads library's debug flag at startup and installs MultiDex
 * when the base context is attached.
 */
package com.talvelor.applocker;

import android.content.Context;
import android.support.multidex.MultiDex;

import mansuite.ads.config.AdsConfig;
import mansuite.ads.view.BaseApplication;

public class MyApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        AdsConfig.debug = false;

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // Runs in attachBaseContext, before onCreate, so secondary dex classes are loadable by the
        // time onCreate starts.
        MultiDex.install(this);
    }

}
