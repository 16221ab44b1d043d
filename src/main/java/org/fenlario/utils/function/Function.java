/*
 * Single-method callback that turns one K argument into a V.
 */
package org.fenlario.utils.function;

public interface Function<K, V> {
    V call(K arg);
}
