/*
 * Checks how DateTimeHelper.getString fills pattern letters from a date-time, and its default
 * pattern.
 */
package com.zaldera.data;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.LocalDate;
import java.time.LocalDateTime;

import org.junit.jupiter.api.Test;

class DateTimeHelperTest {

    @Test
    void getStringReplacesThePatternLetters() {
        LocalDateTime ldt = LocalDateTime.of(2024, 3, 5, 7, 8, 9);
        // A null pattern falls back to yyyy-MM-dd HH:mm:ss.
        assertEquals("2024-03-05 07:08:09", DateTimeHelper.getString(ldt, null));
        // Characters that are not pattern letters, such as T and the slashes, are copied as they
        // are.
        assertEquals("24/03/05 T07:08", DateTimeHelper.getString(ldt, "yy/MM/dd THH:mm"));
        // A LocalDate is formatted at midnight, and an empty pattern also uses the default.
        assertEquals("2024-03-05 00:00:00", DateTimeHelper.getString(LocalDate.of(2024, 3, 5), ""));
    }
}
