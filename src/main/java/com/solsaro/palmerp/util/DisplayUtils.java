/*
 * Formats numbers with fixed or trimmed decimals, and hides the soft keyboard for the activity
 * held by PalmErpApplication, which setCurrentActivity updates.
 */
package com.solsaro.palmerp.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.solsaro.palmerp.PalmErpApplication;

import java.text.DecimalFormat;

public final class DisplayUtils {

    /**
     * 显示两位小数点
     */
    public static String formatTwoDecimals(double money) {
        // DecimalFormat rounds half-even, so 0.125 becomes "0.12" and 2 becomes "2.00".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String format = decimalFormat.format(money);
        return format;
    }

    /**
     * 显示六位小数点,并且到不是0为止
     */
    public static String formatSixDecimals(double money) {
        DecimalFormat decimalFormat = new DecimalFormat("0.000000");
        String format = decimalFormat.format(money);
        // Six places first, then trailing zeros go: 1.5 becomes "1.500000" and then "1.5", and 2.0
        // ends as "2".
        String result = trimTrailingZeros(format);
        return result;
    }

    /**
     * 去掉小数点后多余的零
     */
    public static String trimTrailingZeros(String content) {
        if (TextUtils.equals("0", content)) {
            return content;
        }
        // 没有小数点的整数不做处理
        if (!content.contains(".")) {
            // Without a point, as in "100", the zeros are significant and must stay.
            return content;
        }
        if (content.endsWith(".")) {
            return content.substring(0, content.length() - 1);
        }
        if (content.endsWith("0")) {
            // Removes one zero per call and recurses until a nonzero digit or the bare point is
            // last, which the branch above then removes.
            return trimTrailingZeros(content.substring(0, content.length() - 1));
        }
        return content;
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) PalmErpApplication.getInstance().getCurrentActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // 获取当前获得焦点的View
        View v = PalmErpApplication.getInstance().getCurrentActivity().getCurrentFocus();
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (v != null) {
            // 隐藏软键盘
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void setCurrentActivity(Activity currentActivity) {
        PalmErpApplication.getInstance().setCurrentActivity(currentActivity);
    }
}
