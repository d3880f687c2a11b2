/*
 * Static checks on values and classes: primitive or wrapper, zero defaults, emptiness, and
 * null-tolerant getter chains. Many methods are overloaded per primitive type, so the overload
 * Java picks from the argument's static type decides the answer before any runtime check runs.
 */
package com.zaldera.data;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings({"unused", "ConstantValue"})
public class ObjectHelper {

  // Holds the eight wrapper classes; isWrapperType(Class) matches a class against this set
  // exactly.
  public static final Set<Class<?>> AllWrapperClazz = Set.of(
          Byte.class,
          Short.class,
          Integer.class,
          Long.class,
          Float.class,
          Double.class,
          Boolean.class,
          Character.class
  );

  // Holds the class literals of the eight primitive types, as an immutable set.
  public static final Set<Class<?>> AllPrimitiveClazz = Set.of(
          byte.class,
          short.class,
          int.class,
          long.class,
          float.class,
          double.class,
          boolean.class,
          char.class
  );

  private ObjectHelper() {
  }

  // A primitive argument binds to these overloads and gets true, while an Integer or Object
  // argument binds to the Object overload and gets false, e.g. isPrimitiveType(5) is true but
  // isPrimitiveType(Integer.valueOf(5)) is false.
  @Contract(pure = true)
  public static boolean isPrimitiveType(int obj) {

    return true;
  }

  @Contract(pure = true)
  public static boolean isPrimitiveType(long obj) {

    return true;
  }

  @Contract(pure = true)
  public static boolean isPrimitiveType(double obj) {

    return true;
  }

  @Contract(pure = true)
  public static boolean isPrimitiveType(float obj) {

    return true;
  }

  @Contract(pure = true)
  public static boolean isPrimitiveType(boolean obj) {

    return true;
  }

  @Contract(pure = true)
  public static boolean isPrimitiveType(byte obj) {

    return true;
  }

  @Contract(pure = true)
  public static boolean isPrimitiveType(char obj) {

    return true;
  }

  @Contract(pure = true)
  public static boolean isPrimitiveType(short obj) {

    return true;
  }

  @Contract(pure = true)
  public static boolean isPrimitiveType(Object obj) {

    return false;
  }

  // Class.isPrimitive also holds for void.class, so that class counts as primitive here.
  @Contract(pure = true)
  public static boolean isPrimitiveType(Class<?> clazz) {

    if (clazz == null) {
      return false;
    }

    return clazz.isPrimitive();
  }

  // A primitive argument is never a wrapper, so every one of these overloads returns false.
  @Contract(pure = true)
  public static boolean isWrapperType(int obj) {

    return false;
  }

  @Contract(pure = true)
  public static boolean isWrapperType(long obj) {

    return false;
  }

  @Contract(pure = true)
  public static boolean isWrapperType(double obj) {

    return false;
  }

  @Contract(pure = true)
  public static boolean isWrapperType(float obj) {

    return false;
  }

  @Contract(pure = true)
  public static boolean isWrapperType(boolean obj) {

    return false;
  }

  @Contract(pure = true)
  public static boolean isWrapperType(byte obj) {

    return false;
  }

  @Contract(pure = true)
  public static boolean isWrapperType(char obj) {

    return false;
  }

  @Contract(pure = true)
  public static boolean isWrapperType(short obj) {

    return false;
  }

  // Checks the runtime type, so a boxed value held in an Object variable is recognised.
  public static boolean isWrapperType(Object obj) {

    if (obj == null) {
      return false;
    }

    return obj instanceof Integer
            || obj instanceof Long
            || obj instanceof Double
            || obj instanceof Float
            || obj instanceof Boolean
            || obj instanceof Byte
            || obj instanceof Character
            || obj instanceof Short;
  }

  public static boolean isWrapperType(Class<?> clazz) {

    // The null check comes first because contains(null) on a Set.of set throws
    // NullPointerException.
    return clazz != null && AllWrapperClazz.contains(clazz);
  }

  @Contract(pure = true)
  public static boolean isPrimitiveOrWrapper(Class<?> clazz) {

    if (clazz == null) {
      return false;
    }

    return isPrimitiveType(clazz) || isWrapperType(clazz);
  }

  // Gives the zero value a field of the primitive type starts with, boxed;
  // getDefaultValue(Integer.class) is null.
  @Nullable
  @Contract(pure = true)
  public static Object getDefaultValue(Class<?> type) {

    if (type == int.class) {
      return 0;
    } else if (type == long.class) {
      return 0L;
    } else if (type == double.class) {
      return 0.0;
    } else if (type == float.class) {
      return 0.0f;
    } else if (type == boolean.class) {
      return false;
    } else if (type == byte.class) {
      return (byte) 0;
    } else if (type == char.class) {
      return (char) 0;
    } else if (type == short.class) {
      return (short) 0;
    } else {
      return null; // Returns null for non-primitive types or object types
    }
  }

  public static boolean equals(Object value1, Object value2) {

    return Objects.equals(value1, value2);
  }

  // The argument is typed Object, so a primitive is boxed and reaches the default branch:
  // isEmpty(0) is false, while empty(0) is true.
  public static boolean isEmpty(Object obj) {

    return empty(obj);
  }

  public static boolean isNotEmpty(Object obj) {

    return !empty(obj);
  }

  public static <T> boolean empty(T obj) {
    // The case null label lets a null value match here instead of making the switch throw
    // NullPointerException.
    return switch (obj) {
      case null -> true;
      case String str -> str.isEmpty();
      // Only object arrays match; a primitive array such as int[] falls to the default and counts
      // as non-empty.
      case Object[] arr -> arr.length == 0;
      case Collection<?> col -> col.isEmpty();
      case Map<?, ?> map -> map.isEmpty();
      default -> false;
    };
  }

  // For the primitive overloads, zero or false counts as empty.
  public static boolean empty(int obj) {
    return obj == 0;
  }

  public static boolean empty(long obj) {
    return obj == 0;
  }

  public static boolean empty(double obj) {
    // Both 0.0 and -0.0 count as empty, while NaN does not.
    return obj == 0.0;
  }

  public static boolean empty(float obj) {
    return obj == 0.0f;
  }

  public static boolean empty(boolean obj) {
    return !obj;
  }

  public static boolean empty(byte obj) {
    return obj == 0;
  }


  public static boolean empty(char obj) {
    return obj == 0;
  }

  public static boolean empty(short obj) {
    return obj == 0;
  }


  // Optional.map turns a null result into an empty Optional, so the chain stops at the first null,
  // e.g. a null root or a getter returning null both give Optional.empty().
  public static <T, R> Optional<R> chainGet(T root, Function<T, R> getter) {

    return Optional.ofNullable(root).map(getter);
  }

  public static <A, B, C> Optional<C> chainGet(A root, Function<A, B> first, Function<B, C> second) {

    return Optional.ofNullable(root).map(first).map(second);
  }

  public static <A, B, C, D> Optional<D> chainGet(A root, Function<A, B> first, Function<B, C> second, Function<C, D> third) {

    return Optional.ofNullable(root).map(first).map(second).map(third);
  }

  public static <A, B, C, D, E> Optional<E> chainGet(
          A root, Function<A, B> first, Function<B, C> second, Function<C, D> third, Function<D, E> fourth) {

    return Optional.ofNullable(root).map(first).map(second).map(third).map(fourth);
  }
}
