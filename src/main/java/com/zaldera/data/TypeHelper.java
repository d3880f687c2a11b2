/*
 * Forwards the normal-class check to ClazzHelper and returns its answer unchanged.
 */
package com.zaldera.data;

public class TypeHelper {

    private TypeHelper() {
    }

    /**
     * 是否为普通类
     */
    public static boolean isNormalClass(Class<?> clazz) {
        return ClazzHelper.isNormalClass(clazz);
    }
}
