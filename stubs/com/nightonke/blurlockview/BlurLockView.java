// Stand-in for the BlurLockView keypad of the com.nightonke.blurlockview library, which no
// registry serves here: a title, the digits typed so far as dots, keys 0 to 9 and a left and a
// right button, built in code with no resources of its own.
package com.nightonke.blurlockview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Unlike the com.nightonke.blurlockview library, whose lock view shows a blurred copy of another
 * view behind its keypad, this stub draws no blur and only lays out plain text views and buttons.
 */
public class BlurLockView extends LinearLayout implements View.OnClickListener {

    public interface OnLeftButtonClickListener {
        void onClick();
    }

    public interface OnPasswordInputListener {
        /** The full entry matches the correct password. */
        void correct(String inputPassword);

        /** The full entry does not match. */
        void incorrect(String inputPassword);

        /** A digit was typed; inputPassword is the entry so far. */
        void input(String inputPassword);
    }

    private final TextView title;
    private final TextView dots;
    private final Button[] sideButtons = new Button[2];
    private final StringBuilder typed = new StringBuilder();
    private String correctPassword;
    private OnPasswordInputListener inputListener;
    private OnLeftButtonClickListener leftListener;

    public BlurLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        title = new TextView(context);
        dots = new TextView(context);
        title.setGravity(Gravity.CENTER);
        dots.setGravity(Gravity.CENTER);
        addView(title);
        addView(dots);
        // Keys row by row; the two empty slots beside 0 are the left and right buttons.
        String[] keys = { "1", "2", "3", "4", "5", "6", "7", "8", "9", null, "0", null };
        LinearLayout row = null;
        for (int i = 0; i < keys.length; i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                addView(row);
            }
            Button key = new Button(context);
            key.setText(keys[i]);
            key.setOnClickListener(this);
            row.addView(key);
            if (keys[i] == null) {
                sideButtons[i / 10] = key;
            }
        }
    }

    public void setOnPasswordInputListener(OnPasswordInputListener listener) {
        inputListener = listener;
    }

    public void setOnLeftButtonClickListener(OnLeftButtonClickListener listener) {
        leftListener = listener;
    }

    /** Sets the keypad type; NUMBER is the only one, so this clears what was typed. */
    public void setType(Password type, boolean reset) {
        clear();
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setCorrectPassword(String password) {
        correctPassword = password;
    }

    public void setLeftButton(String text) {
        sideButtons[0].setText(text);
    }

    public void setRightButton(String text) {
        sideButtons[1].setText(text);
    }

    @Override
    public void onClick(View view) {
        if (view == sideButtons[0]) {
            if (leftListener != null) {
                leftListener.onClick();
            }
            return;
        }
        if (view == sideButtons[1]) {
            clear();
            return;
        }
        typed.append(((Button) view).getText());
        String entry = typed.toString();
        dots.setText(entry.replaceAll(".", "\u25CF"));
        if (inputListener == null) {
            return;
        }
        inputListener.input(entry);
        if (correctPassword != null && entry.length() == correctPassword.length()) {
            clear();
            if (entry.equals(correctPassword)) {
                inputListener.correct(entry);
            } else {
                inputListener.incorrect(entry);
            }
        }
    }

    private void clear() {
        typed.setLength(0);
        dots.setText("");
    }
}
