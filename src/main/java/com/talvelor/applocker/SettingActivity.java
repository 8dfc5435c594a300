package com.talvelor.applocker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.NativeAdView;

import mansuite.ads.dialog.MoreAppsDialog;
import mansuite.ads.view.FbAdsView;

/**
 * Settings screen with an up button, a change-password entry, a more-apps dialog and a native ad.
 * The more-apps text starts disabled and the recommend layout starts hidden. The dialog is built
 * with a SettingToggleListener around this activity, and OnclickMoreApp shows it only once
 * moreAppsReady is true. OnclickChangePass opens ChangePassActivity.
 */
public class SettingActivity extends AppCompatActivity
{
    FbAdsView adView;
    LinearLayout recommendLayout;

    TextView moreAppsText;
    private MoreAppsDialog moreAppsDialog;
    /**
     * Starts false, so taps on more apps do nothing until it is set.
     */
    boolean moreAppsReady = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("Setting");

        moreAppsText = findViewById(R.id.myTextViewMoreapps);
        recommendLayout = findViewById(R.id.myLayoutRecommentApp);

        moreAppsText.setEnabled(false);
        recommendLayout.setVisibility(View.GONE);

        moreAppsDialog = new MoreAppsDialog(this, new SettingToggleListener(this));

        adView = findViewById(R.id.myFbAdsView);
        adView.loadAd(NativeAdView.Type.HEIGHT_100);
    }


    /**
     * Public with a single View parameter, the form a layout onClick handler needs.
     */
    public void OnclickChangePass(View v)
    {
        Intent parentIntent = new Intent(this, ChangePassActivity.class);
        startActivity(parentIntent);
    }

    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // The up arrow closes this screen rather than starting a new MainActivity.
            case android.R.id.home:
                finish();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    public void OnclickMoreApp(View v)
    {
        if(moreAppsReady)
            moreAppsDialog.show();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The ad view is released after the activity's own teardown has run.
        adView.destroy();
    }

}
