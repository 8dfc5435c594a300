/*
 * Cancel handler for NewAppInstallActivity: it closes the prompt without adding the package to the
 * locked list.
 */
package com.talvelor.applocker;

import android.view.View;

class NewAppCancelClickListener implements View.OnClickListener {

    final NewAppInstallActivity activity;

    NewAppCancelClickListener(NewAppInstallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
