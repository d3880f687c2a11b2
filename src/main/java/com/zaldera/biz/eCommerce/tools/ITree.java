/*
 * Describes a tree node by its own key and its parent's key; the parent, path, index and children
 * hooks default to empty values or no-ops, so implementers override only what they use.
 */
package com.zaldera.biz.eCommerce.tools;

import java.util.List;

interface ITree<T, K> {

    K id();

    K parentId();

    default void parent(T parent) {
    }

    default String pathProperty() {
        return "";
    }

    default String path() {
        return "";
    }

    default void path(String path) {
    }

    default Integer index() {
        return 0;
    }

    default void children(List<T> children) {
    }

}
