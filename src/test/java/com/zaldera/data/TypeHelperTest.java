/*
 * Checks that TypeHelper.isNormalClass accepts PngDetector and rejects FileTypeDetector,
 * FileTypes, null, an abstract class, an annotation type, an array class and a primitive class.
 */
package com.zaldera.data;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zaldera.io.FileTypes;
import com.zaldera.io.fileTypeDetector.FileTypeDetector;
import com.zaldera.io.fileTypeDetector.PngDetector;

import java.util.AbstractList;

import org.junit.jupiter.api.Test;

class TypeHelperTest {

    @Test
    void isNormalClassOnlyForConcreteClasses() {
        assertTrue(TypeHelper.isNormalClass(PngDetector.class));
        assertFalse(TypeHelper.isNormalClass(FileTypeDetector.class));
        assertFalse(TypeHelper.isNormalClass(FileTypes.class));
        assertFalse(TypeHelper.isNormalClass(null));
        assertFalse(TypeHelper.isNormalClass(AbstractList.class));
        // An annotation type is rejected, just as an interface is.
        assertFalse(TypeHelper.isNormalClass(Override.class));
        assertFalse(TypeHelper.isNormalClass(String[].class));
        // Primitive class objects such as int.class are rejected as well.
        assertFalse(TypeHelper.isNormalClass(int.class));
    }
}
