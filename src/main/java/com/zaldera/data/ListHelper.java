/*
 * Static helpers that convert between lists, arrays and delimited strings, taking an element type
 * from the list's contents when no class is given.
 */
package com.zaldera.data;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

public class ListHelper {

  private ListHelper() {
  }

  @SuppressWarnings("unchecked")
  public static <T> Class<T> getElementType(List<T> list) {

    // A null or empty list yields null rather than a class, which the array conversion below
    // replaces with Object.
    if (list == null || list.isEmpty()) {
      return null;
    }

    // This is the runtime class of the first element, which may be narrower than T.
    return (Class<T>) list.getFirst().getClass();
  }

  public static <T> String implode(List<T> list, String delimiter) {

    if (list == null || list.isEmpty()) {
      return null;
    }

    // A null delimiter joins the elements with nothing between them.
    if (delimiter == null) {
      delimiter = "";
    }

    StringBuilder builder = new StringBuilder();

    for (T t : list) {
      builder.append(t).append(delimiter);
    }

    // The builder can still be empty here, for example when every element prints as "" and the
    // delimiter is "".
    if (builder.isEmpty()) {
      return "";
    }

    // Drops the one trailing delimiter, e.g. ["a","b"] with "," builds "a,b," and returns "a,b".
    builder.setLength(builder.length() - delimiter.length());

    return builder.toString();
  }

  @NotNull
  public static <T> List<T> fromArray(T[] array) {

    if (array == null || array.length == 0) {

      return Collections.emptyList();
    }

    // Arrays.asList gives a fixed-size view backed by the array, so writes through the list change
    // the array.
    return Arrays.asList(array);
  }

  @NotNull
  @Contract(pure = true)
  public static <T> T[] toArray(@NotNull List<T> list, Class<T> clazz) {

    @SuppressWarnings("unchecked")
    T[] targetArray = (T[]) Array.newInstance(clazz, list.size());

    return list.toArray(targetArray);
  }

  /**
   * The array's type is the nearest superclass of the first element's class that holds every
   * element. An empty list gives an Object array.
   */
  @NotNull
  @Contract(pure = true)
  @SuppressWarnings("unchecked")
  public static <T> T[] toArray(@NotNull List<T> list) {

    Class<T> clazz = getElementType(list);

    if (clazz == null) {
      clazz = (Class<T>) Object.class;
    }
    for (T t : list) {
      // Climbs superclasses until the class holds the element; for [Integer 1, Double 2.0] it
      // starts at Integer and widens to Number.
      while (t != null && !clazz.isInstance(t)) {
        clazz = (Class<T>) clazz.getSuperclass();
      }
    }

    return toArray(list, clazz);
  }
}
