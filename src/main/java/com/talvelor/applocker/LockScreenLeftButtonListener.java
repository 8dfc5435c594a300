package com.talvelor.applocker;

import com.nightonke.blurlockview.g;

/**
 * Does nothing, so the lock screen has no exit but the password.
 */
class LockScreenLeftButtonListener implements g {

    final LockScreen screen;

    LockScreenLeftButtonListener(LockScreen screen) {
        this.screen = screen;
    }

    @Override
    public void a() {
    }


}
