/*
 * Passes the varargs lists straight to ArrayHelper.product and returns its list of lists.
 */
package com.zaldera.pattern;

import com.zaldera.data.ArrayHelper;

import java.util.List;

public class LoopHelper {

  private LoopHelper() {
  }

  @SafeVarargs
  public static List<List<Object>> product(List<Object>... arrays) {

    return ArrayHelper.product(arrays);
  }
}
