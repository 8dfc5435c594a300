/*
 * Broadcast receiver tied to the start screen; whatever broadcast arrives, it ignores the intent
 * and asks the NetworkManager obtained from the activity to refresh.
 */
package com.talvelor.applocker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import mansuite.ads.network.NetworkManager;

class StartReceiver extends BroadcastReceiver {

    final StartActivity activity;

    StartReceiver(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkManager.getInstance(activity).refresh();
    }
}
