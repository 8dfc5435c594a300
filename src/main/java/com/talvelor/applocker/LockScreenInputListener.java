package com.talvelor.applocker;

import com.talvelor.applocker.prefs.AppPrefs;
import com.talvelor.applocker.service.OnAlarmReceiver;
import com.nightonke.blurlockview.BlurLockView;

import mansuite.ads.util.ToastUtils;

/**
 * Handles PIN results for LockScreen. A match records the app as both last unlocked and last app,
 * and changes two static flags on OnAlarmReceiver. It then schedules ResetFlagRunnable one second
 * later on the screen's handler and closes the screen. A mismatch only shows a toast.
 */
class LockScreenInputListener implements BlurLockView.OnPasswordInputListener {

    final LockScreen lockScreen;

    LockScreenInputListener(LockScreen screen) {
        lockScreen = screen;
    }

    @Override
    public void correct(String password) {
        AppPrefs.setLastUnlock(lockScreen, lockScreen.appName);
        AppPrefs.setLastApp(lockScreen, lockScreen.appName);

        // Set before finish, so both flags hold by the time the screen closes; serviceDisabled
        // goes back to false only when the runnable runs 1000 ms later.
        OnAlarmReceiver.needsRelock = false;
        OnAlarmReceiver.serviceDisabled = true;
        lockScreen.handler.postDelayed(new ResetFlagRunnable(this), 1000);
        lockScreen.finish();
    }

    @Override
    public void incorrect(String password) {
        ToastUtils.with(lockScreen).show("Incorrect Password");
    }

    @Override
    public void input(String password) {
    }

}
