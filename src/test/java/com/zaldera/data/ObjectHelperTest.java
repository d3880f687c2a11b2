/*
 * Checks ObjectHelper's primitive and wrapper tests, its default values, its two emptiness checks
 * and chainGet.
 */
package com.zaldera.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.junit.jupiter.api.Test;

class ObjectHelperTest {

    @Test
    void primitiveAndWrapperChecks() {
        // A bare int selects the primitive overload; the Object cast on the next line boxes the
        // value, which changes the answer.
        assertTrue(ObjectHelper.isPrimitiveType(1));
        assertFalse(ObjectHelper.isPrimitiveType((Object) 1));
        assertTrue(ObjectHelper.isWrapperType((Object) 1));
        assertFalse(ObjectHelper.isWrapperType(1));
        assertTrue(ObjectHelper.isPrimitiveOrWrapper(Character.class));
        assertFalse(ObjectHelper.isPrimitiveOrWrapper(String.class));
    }

    @Test
    void getDefaultValueOnlyForPrimitives() {
        assertEquals(0, ObjectHelper.getDefaultValue(int.class));
        assertEquals(false, ObjectHelper.getDefaultValue(boolean.class));
        // Only primitive classes have a default; a wrapper class gives null.
        assertNull(ObjectHelper.getDefaultValue(Integer.class));
    }

    @Test
    void emptyAndIsEmpty() {
        assertTrue(ObjectHelper.empty(null));
        assertTrue(ObjectHelper.empty(""));
        assertTrue(ObjectHelper.empty(new Object[0]));
        assertTrue(ObjectHelper.empty(List.of()));
        assertTrue(ObjectHelper.empty(Map.of()));
        // An empty int[] does not count as empty, though an empty Object[] does.
        assertFalse(ObjectHelper.empty(new int[0]));
        // empty treats the number 0 as empty, while isEmpty does not.
        assertTrue(ObjectHelper.empty(0));
        assertFalse(ObjectHelper.isEmpty(0));
    }

    @Test
    void chainGetStopsAtANull() {
        // Each function is applied to the previous result, and the last result is wrapped in an
        // Optional.
        assertEquals(Optional.of(3), ObjectHelper.chainGet("abc", String::trim, String::length));
        // Once a step returns null, the later steps are never called, since fail would throw, and
        // the result is empty.
        assertEquals(Optional.empty(), ObjectHelper.chainGet("abc", s -> (String) null, s -> fail("called")));
    }
}
