/*
 * Walks the user through changing the numeric password in three steps tracked by step: enter the
 * old password, enter a new one, then enter it again. After each entry BlurLockView calls correct
 * or incorrect, depending on whether the entry matched the value last given to setCorrectPassword.
 * Each step changes that expected value. For example, with saved password 1234: entering 1234
 * moves to the new step. Entering 5678 reports incorrect, because 1234 is still expected, and
 * moves to confirm with 5678 expected. Entering 5678 again saves it and finishes.
 */
package com.talvelor.applocker;

import android.os.Bundle;
import android.widget.Toast;

import com.talvelor.applocker.prefs.AppPrefs;
import com.nightonke.blurlockview.BlurLockView;
import com.nightonke.blurlockview.Password;

public class ChangePassActivity extends android.app.Activity
        implements BlurLockView.OnLeftButtonClickListener, BlurLockView.OnPasswordInputListener {

    /**
     * Read once in onCreate; the Cancel button writes it back unchanged.
     */
    String savedPassword;
    BlurLockView lockView;

    int step;

    /**
     * Plain instance ints used as step labels; only equality against step matters.
     */
    int STEP_INPUT_OLD = 1;
    int STEP_INPUT_NEW = 2;
    int STEP_CONFIRM = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedPassword = AppPrefs.getPassword(this);
        this.setContentView(R.layout.lock_screen_activity);

        step = STEP_INPUT_OLD;
        setupLockView();
    }

    @Override
    public void onBackPressed() {
    }


    private void setupLockView() {
        lockView = findViewById(R.id.blurlockview);
        lockView.setOnPasswordInputListener(this);
        lockView.setOnLeftButtonClickListener(this);
        lockView.setType(Password.NUMBER, true);

        lockView.setTitle("Input old PassWord");
        lockView.setCorrectPassword(savedPassword);

        lockView.setRightButton("Clear");
        lockView.setLeftButton("Cancel");
    }

    @Override
    public void onClick() {
        // Rewrites the password read at start, so prefs stay as they were before the screen
        // opened, even when leaving mid-flow.
        AppPrefs.setPassword(this, savedPassword);
        finish();
    }

    @Override
    public void correct(String password) {
        if (step == STEP_INPUT_OLD) {
            // Typing the old password again at the new step also lands here, and that entry
            // becomes the new password to confirm.
            lockView.setTitle("Input new Password");
            lockView.setType(Password.NUMBER, true);
            step = STEP_INPUT_NEW;

        } else if (step == STEP_INPUT_NEW) {
            lockView.setTitle("Confirm new Password");
            lockView.setType(Password.NUMBER, true);
            lockView.setCorrectPassword(password);
            step = STEP_CONFIRM;
        } else if (step == STEP_CONFIRM) {
            // password equals the value expected since the new step, so this saves the confirmed
            // entry.
            AppPrefs.setPassword(this, password);
            finish();
        }
    }

    /**
     * During the new step the expected value is still the old password, so a new entry usually
     * lands here. It must advance to confirm exactly like correct(String).
     */
    @Override
    public void incorrect(String password) {
        if (step == STEP_INPUT_OLD || step == STEP_CONFIRM) {
            // On the old and confirm steps a mismatch keeps the same step, so the user can retry
            // any number of times.
            Toast.makeText(this, "Password not match", Toast.LENGTH_SHORT).show();
        } else if (step == STEP_INPUT_NEW) {
            lockView.setTitle("Confirm new Password");
            lockView.setType(Password.NUMBER, true);
            lockView.setCorrectPassword(password);
            step = STEP_CONFIRM;
        }


    }

    @Override
    public void input(String password) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
