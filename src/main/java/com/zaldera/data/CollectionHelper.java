package com.zaldera.data;

import java.util.Collection;

public class CollectionHelper {
    private CollectionHelper() {
    }

    /**
     * True for a null or empty collection.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
