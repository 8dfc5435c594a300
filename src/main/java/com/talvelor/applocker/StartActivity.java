package com.talvelor.applocker;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.talvelor.applocker.prefs.AppPrefs;
import com.nightonke.blurlockview.BlurLockView;
import com.nightonke.blurlockview.Password;

import mansuite.ads.ad.AdLoader;
import mansuite.ads.data.TrackingStore;
import mansuite.ads.network.TrackingClient;
import mansuite.ads.service.gcm.RegistrationIntentService;
import mansuite.ads.util.PrefUtils;
import mansuite.ads.util.ServiceUtils;
import mansuite.ads.util.ToastUtils;

/**
 * Entry screen that either creates the first password or checks the saved one before opening
 * MainActivity. A saved non-empty password always wins over the PASS extra. With none saved, the
 * first entry restarts this activity with that entry as PASS and a confirm title. In the second
 * instance a match saves the password and opens MainActivity, and a mismatch shows a toast. For
 * example, 2580 then 2580 saves 2580, while 2580 then 1234 keeps asking. onCreate also starts
 * screen tracking, the ad loader and a receiver for the registration-complete broadcast, which
 * onDestroy unregisters.
 */
public class StartActivity extends Activity
        implements BlurLockView.OnLeftButtonClickListener, BlurLockView.OnPasswordInputListener {

    /**
     * null only when nothing is saved and no PASS extra arrived, which marks the first pick.
     */
    String password;
    BlurLockView lockView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String pass = AppPrefs.getPassword(this);
        this.setContentView(R.layout.lock_screen_activity);

        String title = getIntent().getStringExtra("TITLE");
        password = getIntent().getStringExtra("PASS");

        // equals is called on pass, so getPassword must not return null; an empty string means no
        // saved password.
        if (!pass.equals("")) {
            password = pass;
        }

        setupLockView(title);
        initAds();
    }

    @Override
    public void onBackPressed() {
    }


    private void setupLockView(String title) {
        lockView = findViewById(R.id.blurlockview);
        lockView.setOnPasswordInputListener(this);
        lockView.setOnLeftButtonClickListener(this);
        lockView.setType(Password.NUMBER, true);

        if (title != null) {
            lockView.setTitle(title);
        } else {
            lockView.setTitle("Input Password");
        }

        // With no password, "1111" only gives the view something to compare. Both correct(String)
        // and incorrect(String) treat any entry as the first pick while password is null.
        if (password != null) {
            lockView.setCorrectPassword(password);
        } else {
            lockView.setCorrectPassword("1111");
        }

        lockView.setRightButton("Clear");
        lockView.setLeftButton("");
    }

    @Override
    public void onClick() {

    }

    @Override
    public void correct(String password) {
        if (this.password != null) {
            // With a saved password this writes the same value back; on the confirm pass it stores
            // the newly chosen password.
            AppPrefs.setPassword(this, password);
            Intent parentIntent = new Intent(this, MainActivity.class);
            startActivity(parentIntent);
            finish();
        } else {
            restartWithConfirm(password);
        }
    }

    @Override
    public void incorrect(String password) {
        if (this.password != null) {
            ToastUtils.with(this).show("Password does not match");
        } else {
            restartWithConfirm(password);
        }

    }

    @Override
    public void input(String password) {
    }

    /**
     * Finishing this instance after startActivity means the confirm screen replaces it instead of
     * stacking on top.
     */
    private void restartWithConfirm(String pass) {
        Intent parentIntent = new Intent(this, StartActivity.class);
        parentIntent.putExtra("TITLE", "Confrim password");
        parentIntent.putExtra("PASS", pass);
        startActivity(parentIntent);
        finish();
        return;
    }

    TrackingStore tracker;
    AdLoader adLoader;

    /**
     * Built with this activity at construction, so it exists before setupTracking registers it.
     */
    BroadcastReceiver regReceiver = new StartReceiver(this);

    private void initAds() {
        MyApplication.getInstance().trackScreenView("MainActivity");
        adLoader = new AdLoader(this);
        adLoader.setAdListener(new StartAdListener(StartActivity.this));
        setupTracking();
    }

    /**
     * Does nothing when a device token is saved. Otherwise any running RegistrationIntentService
     * is stopped first, so the start below begins a fresh run.
     */
    final void ensureGcmRegistration() {
        String deviceToken = PrefUtils.getDeviceToken(this);

        if (deviceToken.equals("")) {
            Intent registrationIntent = new Intent(this, RegistrationIntentService.class);
            if (ServiceUtils.isServiceRunning(this, RegistrationIntentService.class.getName())) {
                stopService(registrationIntent);
            }
            startService(registrationIntent);
        }
    }

    private void setupTracking() {
        tracker = new TrackingStore(StartActivity.this);
        // Registered on every onCreate and paired with unregisterReceiver in onDestroy; dropping
        // either side leaks the receiver or makes the unregister throw IllegalArgumentException.
        registerReceiver(regReceiver, new IntentFilter("iclick.com.tracking.google.REG_COMPLETE"));

        // Tracking is sent only when a tracking id is already stored; a null or empty id skips it.
        if (tracker.getTrackingId() != null && !tracker.getTrackingId().equals("")) {
            TrackingClient.getInstance(StartActivity.this).sendTracking();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(regReceiver);
    }

}
