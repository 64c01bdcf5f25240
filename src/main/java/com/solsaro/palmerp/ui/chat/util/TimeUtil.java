package com.solsaro.palmerp.ui.chat.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Message times for lists: the clock time for today, 昨天 for yesterday, month and day within the
 * year, the full date before that.
 */
public class TimeUtil {

    /**
     * @param timeStamp seconds since the epoch; 0 gives an empty text
     */
    public static String getTimeStr(long timeStamp) {
        if (timeStamp == 0) {
            return "";
        }
        Calendar inputTime = Calendar.getInstance();
        inputTime.setTimeInMillis(timeStamp * 1000);
        Date date = inputTime.getTime();
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        if (!inputTime.before(today)) {
            return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        }
        today.add(Calendar.DAY_OF_MONTH, -1);
        if (!inputTime.before(today)) {
            return "昨天";
        }
        today.add(Calendar.DAY_OF_MONTH, 1);
        today.set(Calendar.MONTH, Calendar.JANUARY);
        today.set(Calendar.DAY_OF_MONTH, 1);
        if (!inputTime.before(today)) {
            return new SimpleDateFormat("M月d日", Locale.getDefault()).format(date);
        }
        return new SimpleDateFormat("yyyy年M月d日", Locale.getDefault()).format(date);
    }
}
