/*
 * Counts down a captcha request button: each tick disables the TextView and shows the remaining
 * seconds in the resend text, and finishing restores the request label and re-enables it.
 */
package com.solsaro.palmerp.util;

import android.os.CountDownTimer;
import android.text.Html;
import android.widget.TextView;

public class CaptchaCountDownTimer extends CountDownTimer {

    private TextView captchaView;
    private String resendFormat = "%1$sS重新获取";

    public CaptchaCountDownTimer(TextView view,long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        captchaView = view;
    }

    @Override
    public void onFinish() {
        captchaView.setText("获取验证码");
        captchaView.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        captchaView.setEnabled(false);
        long mills =  millisUntilFinished/1000;
        // Seconds are truncated and padded to two digits, e.g. 9500 ms gives "09".
        String showsec = mills > 9 ? String.valueOf(mills) : "0" + String.valueOf(mills);
        captchaView.setText(Html.fromHtml(String.format(resendFormat, showsec)));
    }
}
