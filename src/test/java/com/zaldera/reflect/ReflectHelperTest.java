/*
 * Checks that ReflectHelper builds instances from a class or a class name by matching constructor
 * parameters to the argument classes, and builds typed arrays.
 */
package com.zaldera.reflect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

class ReflectHelperTest {

    @Test
    void newInstanceMatchesConstructorsByArgumentClasses() throws Exception {
        assertEquals("ab", ReflectHelper.newInstance(StringBuilder.class, "ab").toString());
        // The class can also be named by its fully qualified name.
        assertEquals("ab", ReflectHelper.newInstance("java.lang.StringBuilder", "ab").toString());
        // An Integer argument does not find the ArrayList(int) constructor.
        assertThrows(NoSuchMethodException.class, () -> ReflectHelper.newInstance(ArrayList.class, 5));
    }

    @Test
    void newArrayHasTheComponentType() {
        // The result can be assigned to String[], so its component type comes from the class
        // passed in.
        String[] array = ReflectHelper.newArray(String.class, 2);
        assertEquals(2, array.length);
    }
}
