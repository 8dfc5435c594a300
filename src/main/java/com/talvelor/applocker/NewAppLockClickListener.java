package com.talvelor.applocker;

import android.view.View;

import com.talvelor.applocker.db.LockedAppDao;

/**
 * Lock handler that adds the prompt's package to the locked-app database, opening and closing its
 * own LockedAppDao. It closes the prompt either way, and a null or empty package is never stored.
 */
class NewAppLockClickListener implements View.OnClickListener {

    final NewAppInstallActivity activity;

    NewAppLockClickListener(NewAppInstallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if(activity.packageName != null && !activity.packageName.isEmpty()) {
            LockedAppDao database = new LockedAppDao(activity);
            database.open();
            database.addApp(activity.packageName);
            database.close();
        }

        activity.finish();
    }

}
