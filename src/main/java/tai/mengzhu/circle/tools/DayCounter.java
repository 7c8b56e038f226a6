/*
 * Works on local calendar days, so the times of day of both dates do not change the result.
 */
package tai.mengzhu.circle.tools;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Whole days from today to a date: negative once the date has passed.
 */
public class DayCounter {
    public static long daysUntil(Date date) {
        // Both ends are moved to local midnight before they are subtracted.
        long millis = startOfDay(date).getTimeInMillis() - startOfDay(new Date()).getTimeInMillis();
        // Rounding absorbs a 23- or 25-hour day at a daylight-saving change. For example, 23 hours
        // is 0.958 days, which rounds to 1.
        return Math.round(millis / (double) TimeUnit.DAYS.toMillis(1));
    }

    private static Calendar startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
