/*
 * Left-button handler for LockScreen whose click does nothing; the stored screen is never read.
 */
package com.talvelor.applocker;

import com.nightonke.blurlockview.BlurLockView;

class LockScreenLeftButtonListener implements BlurLockView.OnLeftButtonClickListener {

    final LockScreen screen;

    LockScreenLeftButtonListener(LockScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick() {
    }


}
