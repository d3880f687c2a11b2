/*
 * Builds objects and arrays by reflection, choosing which constructor to call from the runtime
 * classes of the arguments supplied.
 */
package com.zaldera.reflect;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;

public class ReflectHelper {
    private ReflectHelper() {
    }

    public static <T> T newInstance(Class<T> clazz, Object... args)
        throws NoSuchMethodException, InvocationTargetException, InstantiationException, IllegalAccessException {
        // The lookup needs the exact declared types, so an Integer argument will not find an int
        // or Number parameter and raises NoSuchMethodException; with no arguments the no-arg
        // constructor is used.
        Class<?>[] parameterTypes = getClasses(args);
        return clazz.getDeclaredConstructor(parameterTypes)
                    .newInstance(args);

    }

    public static Object newInstance(String classFullName, Object... args)
        throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException, InvocationTargetException, InstantiationException {
        Class<?> clazz = Class.forName(classFullName);
        return newInstance(clazz, args);
    }

    public static <T> T[] newArray(Class<T> componentClazz, int length) {
        return (T[]) Array.newInstance(componentClazz, length);
    }

    public static Class<?>[] getClasses(Object... args) {
        Class<?>[] parameterTypes = new Class[args.length];
        for (int i = 0; i < args.length; i++) {
            // A null argument throws NullPointerException here.
            parameterTypes[i] = args[i].getClass();
        }
        return parameterTypes;
    }

}
