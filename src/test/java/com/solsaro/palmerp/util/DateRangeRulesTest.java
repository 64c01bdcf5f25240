/*
 * Checks the month and week ranges that LabelSoundHelper returns as formatted strings. The month
 * test passes a fixed date and compares exact text. The week test reads the current week from a
 * map keyed startTime and stopTime, so it runs on whatever day it is. The default zone is saved in
 * a field and put back after each test.
 */
package com.solsaro.palmerp.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

/** The date ranges the statistics screens query with: this month, this week. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateRangeRulesTest {

    /**
     * Captured when the test instance is built, before any test changes it, so restoreZone can
     * undo the zone set in weekRunsFromMondayToSunday.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void monthRunsFromItsFirstMidnightToItsLastSecond() throws ParseException {
        // February 2024 has 29 days, so the end check fails if the month length is taken from
        // another year or fixed at 28.
        Date leapDay = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2024-02-15 13:45");
        // The start is day 1 at midnight whatever the input's time of day; here 13:45 is dropped.
        assertEquals("2024-02-01 00:00:00", LabelSoundHelper.getMonthStartTime(leapDay));
        assertEquals("2024-02-29 23:59:59", LabelSoundHelper.getMonthEndTime(leapDay));
    }

    @Test
    public void weekRunsFromMondayToSunday() throws ParseException {
        // the shop's zone, which the week is counted in
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8:00"));
        // getWeekDateRange takes no date, so the range is for today, and the checks below hold for
        // any day rather than comparing fixed strings.
        Map<String, String> week = LabelSoundHelper.getWeekDateRange();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Calendar monday = Calendar.getInstance();
        // Parsing and Calendar.getInstance both use the GMT+8 default set above, so the weekday
        // read here is in the same zone the range was built in.
        monday.setTime(day.parse(week.get("startTime")));
        assertEquals(Calendar.MONDAY, monday.get(Calendar.DAY_OF_WEEK));
        // Monday plus 6 days is Sunday, e.g. 2024-02-12 becomes 2024-02-18, and that must equal
        // stopTime.
        monday.add(Calendar.DATE, 6);
        assertEquals(week.get("stopTime"), day.format(monday.getTime()));
    }
}
