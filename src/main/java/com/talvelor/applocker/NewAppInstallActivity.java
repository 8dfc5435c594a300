/*
 * Prompt asking whether to lock a package; the title and package name come from the title and
 * package extras. The lock button stores the package through NewAppLockClickListener, and the
 * cancel button just closes. Back is ignored, so one of the two buttons must be used.
 */
package com.talvelor.applocker;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

public class NewAppInstallActivity extends Activity {

    TextView titleView;
    TextView lockButton;
    TextView cancelButton;

    /**
     * Replaced in onCreate by the package extra, which is null when the extra is missing; the lock
     * listener checks for both null and empty.
     */
    String packageName = "";

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        setContentView(R.layout.activity_new_news);

        // Stretches the window to fill the screen in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        titleView = findViewById(R.id.title);
        lockButton = findViewById(R.id.btnLock);
        cancelButton = findViewById(R.id.btnCancel);

        titleView.setText(getIntent().getStringExtra("title"));
        packageName = getIntent().getStringExtra("package");

        lockButton.setOnClickListener(new NewAppLockClickListener(this));
        cancelButton.setOnClickListener(new NewAppCancelClickListener(this));
    }

    @Override
    public void onBackPressed() {
    }
}
