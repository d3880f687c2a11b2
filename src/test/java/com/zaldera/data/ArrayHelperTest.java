/*
 * Pins down ArrayHelper's null and out-of-range handling, and LoopHelper.product's row order, with
 * small fixed inputs.
 */
package com.zaldera.data;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.zaldera.pattern.LoopHelper;

import java.util.List;

import org.junit.jupiter.api.Test;

class ArrayHelperTest {

    private final String[] letters = {"a", "b", "c", "d", "e"};

    @Test
    void boxAndUnbox() {
        assertArrayEquals(new Integer[]{1, 2}, ArrayHelper.box(new int[]{1, 2}));
        // A null array boxes to an empty array, not to null.
        assertEquals(0, ArrayHelper.box((long[]) null).length);
        assertArrayEquals(new double[]{1.5}, ArrayHelper.unbox(new Double[]{1.5}));
    }

    @Test
    void getOutOfRangeGivesDefault() {
        assertEquals("b", ArrayHelper.get(letters, 1));
        // Index 5 equals the length, so it is out of range and the default is null.
        assertNull(ArrayHelper.get(letters, 5));
        assertEquals("z", ArrayHelper.get(letters, -1, "z"));
    }

    @Test
    void copyClampsItsLength() {
        String[] dest = new String[10];
        // Asks for 4 elements from index 3 of a 5-element array; only 2 remain, so d and e are
        // copied and dest[2] stays null.
        ArrayHelper.copy(letters, 3, dest, 0, 4);
        assertArrayEquals(new String[]{"d", "e", null}, ArrayHelper.getSubArray(dest, 0, 3));
    }

    @Test
    void getSubArrayClampsEndAndKeepsType() {
        // End 9 is clamped to the length 5, which gives indexes 1 through 4.
        assertArrayEquals(new String[]{"b", "c", "d", "e"}, ArrayHelper.getSubArray(letters, 1, 9));
        // A start past the end gives an empty array that is still String[], not Object[].
        String[] empty = ArrayHelper.getSubArray(letters, 7, 9);
        assertEquals(String[].class, empty.getClass());
        assertEquals(0, empty.length);
    }

    @Test
    void implodeGivesNullForNoElements() {
        assertEquals("1-2", ArrayHelper.implode(new Integer[]{1, 2}, "-"));
        // No elements gives null rather than an empty string.
        assertNull(ArrayHelper.implode(new String[0], "-"));
    }

    @Test
    void zipStopsAtTheShortestList() {
        assertEquals(List.of(List.of(1, "a"), List.of(2, "b")),
                ArrayHelper.zip(List.of(1, 2, 3), List.of("a", "b")));
        // Zipping no lists gives an empty list.
        assertEquals(List.of(), ArrayHelper.zip());
    }

    @Test
    void productVariesEarlierListsSlowest() {
        // Two values times three values gives 6 rows, and the first list changes slowest.
        List<List<Object>> rows = LoopHelper.product(List.of(1, 2), List.of("a", "b", "c"));
        assertEquals(6, rows.size());
        assertEquals(List.of(1, "a"), rows.getFirst());
        assertEquals(List.of(1, "b"), rows.get(1));
        assertEquals(List.of(2, "c"), rows.getLast());
        // No lists gives one empty row, while any empty list gives no rows at all.
        assertEquals(List.of(List.of()), LoopHelper.product());
        assertEquals(List.of(), LoopHelper.product(List.of(1), List.of()));
    }
}
