/*
 * Shows a send-code label and runs a per-second countdown through CountDownTimer. startCountDown
 * is resumeCountDown with 60 000 ms. resumeCountDown disables the view, labels it with the seconds
 * left and, when the timer finishes, re-enables it with a resend label.
 */
package com.galtedex.ship_owner.ui.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * SMS code button: shows "发送验证码", counts down 60 s once a code is sent (not clickable while
 * counting), then shows "重新发送".
 */
public class TimeButton extends AppCompatTextView {

    private static final long COUNT_DOWN_MILLIS = 60 * 1000;
    private static final long INTERVAL_MILLIS = 1000;

    private CountDownTimer timer;

    public TimeButton(Context context) {
        super(context);
        init();
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TimeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setText("发送验证码");
    }

    /**
     * 开始 60 秒倒计时
     */
    public void startCountDown() {
        resumeCountDown(COUNT_DOWN_MILLIS);
    }

    /**
     * 继续剩余 millis 毫秒的倒计时
     */
    public void resumeCountDown(long millis) {
        // Cancelling the old timer stops two countdowns writing the label at once.
        if (timer != null) {
            timer.cancel();
        }
        setEnabled(false);
        // Integer division: 60 000 ms shows 60, and 1 500 ms shows 1.
        setText(millis / INTERVAL_MILLIS + "秒后重发");
        timer = new CountDownTimer(millis, INTERVAL_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining time is truncated too, so 59 400 ms shows 59.
                setText(millisUntilFinished / INTERVAL_MILLIS + "秒后重发");
            }

            @Override
            public void onFinish() {
                setEnabled(true);
                setText("重新发送");
            }
        };
        timer.start();
    }
}
