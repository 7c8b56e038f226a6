/*
 * Parses and formats "yyyy-MM-dd" strings in the CHINA locale. Each call gets a new
 * SimpleDateFormat, so no formatter state is shared between calls or threads.
 */
package tai.mengzhu.circle.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Dates as "yyyy-MM-dd" strings.
 */
public class DateUtil {
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static SimpleDateFormat format() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    }

    public static String getCurrentDate() {
        return format().format(new Date());
    }

    public static String getToday() {
        return getCurrentDate();
    }

    public static String getWeek(String date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parse(date));
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes WEEK.
        // For example, a Monday gives 2, which is index 1, "周一".
        return WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** Whole days from one date to the other; negative when to is earlier. */
    public static int daysBetween(String from, String to) {
        // Both strings parse to local midnight, so a span across a daylight-saving change is off
        // by an hour.
        long millis = parse(to).getTime() - parse(from).getTime();
        // Rounding turns 23 or 25 hours into one day, so the example "from" one day "to" the next
        // gives 1.
        return (int) Math.round(millis / (double) TimeUnit.DAYS.toMillis(1));
    }

    private static Date parse(String date) {
        try {
            return format().parse(date);
        } catch (ParseException e) {
            // Bad input becomes an unchecked exception whose message is the rejected string.
            throw new IllegalArgumentException(date, e);
        }
    }
}
