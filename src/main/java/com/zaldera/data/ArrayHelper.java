/*
 * Static helpers for object and primitive arrays: list and string conversion through ListHelper,
 * boxing and unboxing of int, long and double arrays, bounds-tolerant reads, copies and slices,
 * and two combiners over lists. Most methods turn null or out-of-range input into an empty result
 * or a default instead of throwing. The two-argument get finds a component-type default and then
 * defers to the three-argument get; zip calls findMin only after ruling out an empty argument
 * list.
 */
package com.zaldera.data;

import com.zaldera.reflect.ReflectHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ArrayHelper {
    private ArrayHelper() {
    }

    public static boolean isArray(Object obj) {
        return obj != null && obj.getClass().isArray();
    }

    public static <T> @NotNull List<T> toList(T[] arr) {
        return ListHelper.fromArray(arr);
    }

    @Contract(pure = true)
    public static <T> @NotNull T[] fromList(@NotNull List<T> list, Class<T> clazz) {
        return ListHelper.toArray(list, clazz);
    }

    public static <T> String implode(T[] arr, String delimiter) {
        return ListHelper.implode(toList(arr), delimiter);
    }

    /**
     * A null input gives a new empty array; otherwise each element is boxed, in order, into a
     * fresh array.
     */
    @Contract("null -> new")
    public static @NotNull Integer[] box(int @Nullable [] primitiveArray) {
        if (primitiveArray == null) {
            return new Integer[0];
        }

        return Arrays.stream(primitiveArray).boxed().toArray(Integer[]::new);
    }

    public static @NotNull Long[] box(long @Nullable [] primitiveArray) {
        if (primitiveArray == null) {
            return new Long[0];
        }

        return Arrays.stream(primitiveArray).boxed().toArray(Long[]::new);
    }

    public static @NotNull Double[] box(double @Nullable [] primitiveArray) {
        if (primitiveArray == null) {
            return new Double[0];
        }

        return Arrays.stream(primitiveArray).boxed().toArray(Double[]::new);
    }

    /**
     * Null input gives an empty primitive array; a null element inside a non-null array throws
     * NullPointerException when its value is read.
     */
    public static int @NotNull [] unbox(Integer @Nullable [] referenceArray) {
        if (referenceArray == null) {
            return new int[0];
        }
        return Arrays.stream(referenceArray).mapToInt(Integer::intValue).toArray();
    }

    public static long @NotNull [] unbox(Long @Nullable [] referenceArray) {
        if (referenceArray == null) {
            return new long[0];
        }
        return Arrays.stream(referenceArray).mapToLong(Long::longValue).toArray();
    }

    public static double @NotNull [] unbox(Double @Nullable [] referenceArray) {
        if (referenceArray == null) {
            return new double[0];
        }
        return Arrays.stream(referenceArray).mapToDouble(Double::doubleValue).toArray();
    }

    /**
     * A null array or any index outside 0..length-1 returns defaultValue, which is how
     * StringHelper.format gets its empty-string fallback once values run out.
     */
    public static <T> T get(T @Nullable [] arr, int index, T defaultValue) {
        if (arr == null || index < 0 || index >= arr.length) {
            return defaultValue;
        }
        return arr[index];
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(T @Nullable [] arr, int index) {
        if (arr == null) {
            return null;
        }

        // The fallback comes from ObjectHelper for the array's runtime component type, so an
        // out-of-range index returns that value rather than throwing.
        T defaultValue = (T) ObjectHelper.getDefaultValue(arr.getClass().getComponentType());
        return get(arr, index, defaultValue);
    }

    public static boolean isEmpty(Object @Nullable [] arr) {
        return arr == null || arr.length == 0;
    }

    /**
     * An empty or null array, or a start outside either array, makes the call a silent no-op.
     * Otherwise length shrinks to what fits from both starts: a source of length 5 read from 3
     * into a destination of length 10 at 0 copies at most 2 elements.
     */
    public static <T> void copy(T @Nullable [] srcArray, int srcStartPosition, T @Nullable [] destArray, int destStartPosition, int length) {
        if (isEmpty(srcArray) || isEmpty(destArray)) {
            return;
        }

        if (srcStartPosition < 0 || srcStartPosition >= srcArray.length || destStartPosition < 0 || destStartPosition >= destArray.length) {
            return;
        }

        if ((srcArray.length - srcStartPosition) < length || (destArray.length - destStartPosition) < length) {
            length = Math.min((srcArray.length - srcStartPosition), (destArray.length - destStartPosition));
        }

        System.arraycopy(srcArray, srcStartPosition, destArray, destStartPosition, length);
    }

    public static <T> T @Nullable [] getSubArray(T @Nullable [] originalArray, int start, int end) {
        if (originalArray == null) {
            return null;
        }

        // end is exclusive; an invalid start, a negative end or a start past end gives a new
        // zero-length array of the same component type.
        if (start < 0 || start >= originalArray.length || end < 0 || start > end) {
            return (T[]) ReflectHelper.newArray(originalArray.getClass().getComponentType(), 0);
        }

        // An end beyond the array is clamped, so (1, 99) on a 4-element array returns elements
        // 1..3.
        if (end > originalArray.length) {
            end = originalArray.length;
        }

        return Arrays.copyOfRange(originalArray, start, end);
    }

    /*
        目的：一维数组data1, 长度是s1, data2, 长度是s2, data3, 长度是s3, 这里s1, s2, s3的值实际并不确定
        要求把这三个一维数组 组合成一个二维数组, 第一维长度是三个数组中长度值较小的那一个数字（比如：s1,s2,s3中最小的一个数字）, 二维数组第二个维度的长度是3
        第二维数据0-3依次来自data1, data2, data3, 第二维数据0来自data1，第二维数据1来自data2，第二维数据2来自data3
        比如
        a=[1,2,3,4,5,6]
        b=['a','b','c','d','e','f']
        c=['A','B','C','D','E','F']
        这个程序最终得到结果array[][]=
        [
            [1,'a','A'],
            [2,'b','B'],
            [3,'c','C'],
            [4,'d','D'],
            [5,'e','E'],
            [6,'f','F'],
        ]
     */
    @SafeVarargs
    public static List<List<Object>> zip(List<Object>... arrayData) {
        // Rows stop at the shortest list, so lists of sizes 3, 5 and 2 give two rows and the extra
        // items are dropped; each row holds one item per list, in argument order.
        int arraysCount = arrayData.length;
        // findMin reads array[0], so the no-argument case must return here first.
        if (arraysCount == 0) {
            return Collections.emptyList();
        }

        // 获取所有数组的长度
        int[] arrayLength = new int[arraysCount];
        for (int j = 0; j < arraysCount; j++) {
            arrayLength[j] = arrayData[j].size();
        }

        // 数组中找出最小值
        int arrayLengthMin = findMin(arrayLength);

        // 创建二维数组
        List<List<Object>> result = new ArrayList<>();

        // 组合
        for (int i = 0; i < arrayLengthMin; i++) {
            List<Object> indexArray = new ArrayList<>();
            for (List<Object> arrayDatum : arrayData) {
                indexArray.add(arrayDatum.get(i));
            }
            result.add(indexArray);
        }

        return result;
    }

    private static int findMin(int[] array) {
        int min = array[0];
        for (int value : array) {
            if (value < min) {
                min = value;
            }
        }
        return min;
    }

    @SafeVarargs
    public static List<List<Object>> product(List<Object>... arrays) {
        // Builds the Cartesian product by starting from one empty tuple and extending every tuple
        // with every item of each list in turn; [1,2] then [a] gives [[1,a],[2,a]].
        List<List<Object>> result = new ArrayList<>();
        // With no lists this seed survives and the result is one empty tuple; any empty list
        // empties the result, because temp receives nothing.
        result.add(new ArrayList<>());

        for (List<Object> array : arrays) {
            List<List<Object>> temp = new ArrayList<>();
            for (List<Object> product : result) {
                for (Object item : array) {
                    List<Object> newProduct = new ArrayList<>(product);
                    newProduct.add(item);
                    temp.add(newProduct);
                }
            }
            result = temp;
        }
        return result;
    }
}
