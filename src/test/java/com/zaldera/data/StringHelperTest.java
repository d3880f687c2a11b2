/*
 * Checks StringHelper's joining and splitting, padding, placeholder formatting, prefix, suffix and
 * substring tests, number parsing, case-insensitive equality and reversal.
 */
package com.zaldera.data;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class StringHelperTest {

    @Test
    void implodeAndExplode() {
        // A null delimiter joins with a comma.
        assertEquals("a,b", StringHelper.implode(new String[]{"a", "b"}, null));
        assertNull(StringHelper.implode(null, ","));
        // Empty pieces in the middle are kept, but trailing empty pieces are dropped, so a,,b,,
        // gives a, an empty string and b.
        assertArrayEquals(new String[]{"a", "", "b"}, StringHelper.explode("a,,b,,", ","));
        assertArrayEquals(new String[]{}, StringHelper.explode(null, ","));
        // A null delimiter returns the whole string as a single piece.
        assertArrayEquals(new String[]{"a.b"}, StringHelper.explode("a.b", null));
    }

    @Test
    void padKeepsLongerContent() {
        assertEquals("007", StringHelper.padBefore("7", '0', 3));
        assertEquals("ab--", StringHelper.padAfter("ab", '-', 4));
        // Content already longer than the width is returned unchanged.
        assertEquals("abc", StringHelper.padBefore("abc", '0', 2));
        // Null is padded as if it were empty.
        assertEquals("00", StringHelper.padBefore(null, '0', 2));
    }

    @Test
    void formatFillsMissingValuesWithEmptyText() {
        // Each {?} takes the next value in order, and a placeholder with no value left becomes
        // empty text.
        assertEquals("a-", StringHelper.format("{?}-{?}", "a"));
        // A value that is itself {?} is inserted literally and is not replaced again.
        assertEquals("{?}+b", StringHelper.format("{?}+{?}", List.of("{?}", "b")));
    }

    @Test
    void startsEndsAndContains() {
        assertTrue(StringHelper.isStartsWith("hello", "x", "he"));
        // With no candidates isStartsWith gives true, whereas isContains gives false below.
        assertTrue(StringHelper.isStartsWith("hello"));
        assertFalse(StringHelper.isStartsWith(null, "h"));
        assertTrue(StringHelper.isEndsWith("A.java", ".js", ".java"));
        assertFalse(StringHelper.isEndsWith("A.java", ".js"));
        assertTrue(StringHelper.isContains("abc", "x", "b"));
        assertFalse(StringHelper.isContains("abc"));
    }

    @Test
    void badNumbersGiveZero() {
        assertEquals(12, StringHelper.toInt("12"));
        assertEquals(0, StringHelper.toInt(" 12"));
        assertEquals(0, StringHelper.toInt(null));
        assertEquals(1.5, StringHelper.toDouble(" 1.5 "));
        assertEquals(0.0, StringHelper.toDouble("x"));
    }

    @Test
    void equalsIgnoreCaseAndReverse() {
        assertTrue(StringHelper.equalsIgnoreCase("ABC", "abc"));
        // Two nulls count as equal, but a null and a string do not.
        assertTrue(StringHelper.equalsIgnoreCase(null, null));
        assertFalse(StringHelper.equalsIgnoreCase("a", null));
        assertEquals("cba", StringHelper.reverseString("abc"));
        assertNull(StringHelper.reverseString(null));
    }
}
