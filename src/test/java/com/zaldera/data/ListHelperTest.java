/*
 * Checks ListHelper's joining, its conversions between arrays and lists, and how it finds a list's
 * element type.
 */
package com.zaldera.data;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class ListHelperTest {

    @Test
    void implodeDropsTheTrailingDelimiter() {
        assertEquals("a,b", ListHelper.implode(List.of("a", "b"), ","));
        // A null delimiter joins the pieces with nothing between them.
        assertEquals("ab", ListHelper.implode(List.of("a", "b"), null));
        // An empty list gives null, not an empty string.
        assertNull(ListHelper.implode(List.of(), ","));
    }

    @Test
    void fromArrayWritesThroughAndToArrayKeepsTheType() {
        String[] array = {"a", "b"};
        // The list is backed by the array, so the change to array[0] on the next line shows up in
        // the list.
        List<String> list = ListHelper.fromArray(array);
        array[0] = "x";
        assertEquals("x", list.getFirst());
        // A null array gives an empty list.
        assertTrue(ListHelper.fromArray(null).isEmpty());

        String[] back = ListHelper.toArray(List.of("a", "b"));
        assertArrayEquals(new String[]{"a", "b"}, back);
        // Integer and Double elements together still give an array that can be assigned to
        // Number[].
        Number[] numbers = ListHelper.toArray(List.<Number>of(1, 2.5));
        assertArrayEquals(new Number[]{1, 2.5}, numbers);
        assertArrayEquals(new Object[0], ListHelper.toArray(List.of()));
    }

    @Test
    void getElementTypeFromTheFirstElement() {
        // The type is taken from the first element; a null list gives null.
        assertEquals(Integer.class, ListHelper.getElementType(List.of(1, 2)));
        assertNull(ListHelper.getElementType(null));
    }
}
