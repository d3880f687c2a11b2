/*
 * Renders dates and date-times as text by replacing pattern tokens in a format string with
 * zero-padded fields, not through DateTimeFormatter. Each overload fills a null date with the
 * current moment and a null or empty format with DATE_TIME_FMT_STR, then passes the work to the
 * LocalDateTime overload. The formatter constants hold the same three patterns in java.time form.
 */
package com.zaldera.data;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.jetbrains.annotations.NotNull;

public class DateTimeHelper {
    public static final String DATE_FMT_STR = "yyyy-MM-dd";
    public static final String TIME_FMT_STR = "HH:mm:ss";
    public static final String DATE_TIME_FMT_STR = "yyyy-MM-dd HH:mm:ss";
    public static final DateTimeFormatter DATE_FMT = DateTimeFormatter.ofPattern(DATE_FMT_STR);
    public static final DateTimeFormatter TIME_FMT = DateTimeFormatter.ofPattern(TIME_FMT_STR);
    public static final DateTimeFormatter DATE_TIME_FMT = DateTimeFormatter.ofPattern(DATE_TIME_FMT_STR);

    private DateTimeHelper() {
    }

    public static @NotNull String getString() {
        return getString(DATE_TIME_FMT_STR);
    }

    public static @NotNull String getString(String format) {
        if (format == null || format.isEmpty()) {
            format = DATE_TIME_FMT_STR;
        }
        LocalDateTime ldt = LocalDateTime.now();
        return getString(ldt, format);
    }

    public static @NotNull String getString(LocalDate ld, String format) {
        if (ld == null) {
            ld = LocalDate.now();
        }

        if (format == null || format.isEmpty()) {
            format = DATE_TIME_FMT_STR;
        }

        // The date is taken at midnight, so the hour, minute and second tokens render as 00.
        LocalDateTime ldt = ld.atStartOfDay();
        return getString(ldt, format);
    }

    public static @NotNull String getString(LocalDateTime ldt, String format) {
        if (ldt == null) {
            ldt = LocalDateTime.now();
        }

        if (format == null || format.isEmpty()) {
            format = DATE_TIME_FMT_STR;
        }

        int year = ldt.getYear();
        int month = ldt.getMonthValue();
        int day = ldt.getDayOfMonth();
        int hour = ldt.getHour();
        int minute = ldt.getMinute();
        int second = ldt.getSecond();

        String year4LenStr = String.valueOf(year);
        // The two-digit year is everything after the first two characters, which for a four-digit
        // year is its last two digits.
        String year2LenStr = year4LenStr.substring(2);
        String monthStr = StringHelper.padBefore(String.valueOf(month), '0', 2);
        String dayStr = StringHelper.padBefore(String.valueOf(day), '0', 2);
        String hourStr = StringHelper.padBefore(String.valueOf(hour), '0', 2);
        String minuteStr = StringHelper.padBefore(String.valueOf(minute), '0', 2);
        String secondStr = StringHelper.padBefore(String.valueOf(second), '0', 2);

        // Only yyyy, yy, MM, dd, HH, mm and ss are recognised; other text passes through
        // unchanged. yyyy must be replaced before yy, or it would turn into two two-digit years.
        // Because replace is case-sensitive, MM (month) and mm (minute) stay apart, and the
        // inserted values are digits only, so later replacements never touch them.
        return format
                .replace("yyyy", year4LenStr)
                .replace("yy", year2LenStr)
                .replace("MM", monthStr)
                .replace("dd", dayStr)
                .replace("HH", hourStr)
                .replace("mm", minuteStr)
                .replace("ss", secondStr);
    }
}
