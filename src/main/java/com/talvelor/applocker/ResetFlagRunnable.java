package com.talvelor.applocker;

import com.talvelor.applocker.service.OnAlarmReceiver;

/**
 * Run one second after a successful unlock; it sets OnAlarmReceiver.serviceDisabled back to false.
 */
class ResetFlagRunnable implements Runnable {

    final LockScreenInputListener listener;

    ResetFlagRunnable(LockScreenInputListener inputListener) {
        listener = inputListener;
    }

    @Override
    public void run() {
        OnAlarmReceiver.serviceDisabled = false;
    }
}
