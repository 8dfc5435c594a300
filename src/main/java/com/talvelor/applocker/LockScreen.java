/*
 * Full-screen PIN prompt shown over a locked app, whose name comes from the APP_NAME extra. It
 * expects the saved password and hands matches and mismatches to LockScreenInputListener. A no-op
 * LockScreenLeftButtonListener is wired to a blank left button. The input listener uses the
 * handler created here to schedule a delayed reset after an unlock.
 */
package com.talvelor.applocker;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.talvelor.applocker.prefs.AppPrefs;
import com.nightonke.blurlockview.BlurLockView;
import com.nightonke.blurlockview.Password;

public class LockScreen extends Activity {

    BlurLockView lockView;

    String appName;

    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.lock_screen_activity);

        appName = getIntent().getStringExtra("APP_NAME");
        // Created on the main thread in onCreate, so runnables posted to it run there even after
        // finish.
        handler = new Handler();
        setupLockView();
    }

    @Override
    public void onBackPressed() {
    }


    private void setupLockView() {
        lockView = findViewById(R.id.blurlockview);

        lockView.setCorrectPassword(AppPrefs.getPassword(this));
        lockView.setOnPasswordInputListener(new LockScreenInputListener(this));
        lockView.setOnLeftButtonClickListener(new LockScreenLeftButtonListener(this));

        lockView.setType(Password.NUMBER, true);

        lockView.setTitle("Input Pass");
        lockView.setRightButton("Clear");
        // The empty label, paired with the no-op listener, leaves the left button without effect.
        lockView.setLeftButton("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
