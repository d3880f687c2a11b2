package com.zaldera.data;

import java.lang.reflect.Modifier;

public class ClazzHelper {
    private ClazzHelper() {
    }

    /**
     * True for a concrete class that can be instantiated. Null, interfaces (annotations included),
     * abstract classes, enums, arrays and primitives give false.
     */
    public static boolean isNormalClass(Class<?> clazz) {
        return clazz != null
                && !clazz.isInterface()
                && !Modifier.isAbstract(clazz.getModifiers())
                && !clazz.isEnum()
                && !clazz.isArray()
                && !clazz.isPrimitive();
    }
}
