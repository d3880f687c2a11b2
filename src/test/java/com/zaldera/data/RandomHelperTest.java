/*
 * Checks that RandomHelper's values stay inside their bounds over repeated draws, and its edge
 * cases.
 */
package com.zaldera.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class RandomHelperTest {

    @Test
    void valuesStayInsideTheirBounds() {
        // Repeats 200 times, since a single draw shows little about the bounds.
        for (int i = 0; i < 200; i++) {
            int value = RandomHelper.getInt(1, 3);
            // getInt includes its upper bound, while getDouble below excludes it.
            assertTrue(value >= 1 && value <= 3, "int " + value);
            double d = RandomHelper.getDouble(2, 3);
            assertTrue(d >= 2 && d < 3, "double " + d);
            assertTrue(List.of("a", "b").contains(RandomHelper.getElement(new String[]{"a", "b"})));
        }
        // Equal bounds always give that value.
        assertEquals(5, RandomHelper.getInt(5, 5));
        // A null list gives null instead of throwing.
        assertNull(RandomHelper.getElement((List<String>) null));
    }
}
