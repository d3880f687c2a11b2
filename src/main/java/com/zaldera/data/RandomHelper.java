/*
 * Produces random values from one shared java.util.Random: inclusive int ranges, half-open double
 * ranges, and a random element of an array or list, or null when the container is null.
 */
package com.zaldera.data;

import java.util.List;
import java.util.Optional;
import java.util.Random;

public class RandomHelper {
    public static final Random random = new Random();

    private RandomHelper() {
    }

    public static boolean getBoolean() {
        return random.nextBoolean();
    }

    public static int getInt(int min, int max) {
        // Both bounds are inclusive: (1, 6) calls nextInt(6), which gives 0..5, and then adds 1
        // for a range of 1..6.
        return random.nextInt(max - min + 1) + min;
    }

    public static int getInt(int max) {
        return getInt(1, max);
    }

    public static int getInt() {
        return getInt(1, Integer.MAX_VALUE);
    }

    public static double getDouble(double min, double max) {
        // Scales nextDouble's [0, 1) onto [min, max).
        return min + (max - min) * random.nextDouble();
    }

    public static double getDouble(double max) {
        return getDouble(0, max);
    }

    public static double getDouble() {
        return getDouble(0, Double.MAX_VALUE);
    }

    public static double getFractionalPart() {
        return random.nextDouble();
    }

    public static <T> T getElement(T[] arr) {
        return Optional.ofNullable(arr).map(a -> a[random.nextInt(a.length)]).orElse(null);
    }

    public static <T> T getElement(List<T> list) {
        return Optional.ofNullable(list).map(l -> l.get(random.nextInt(l.size()))).orElse(null);
    }
}
