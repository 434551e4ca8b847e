/*
 * Key-value cache contract with a size bound (getMaxSize) and a current weight (size).
 */
package com.zallezo.sdk.network.cache;

import java.util.Set;

public interface Cache<K, V> {

  boolean containsKey(K key);

  V get(K key);

  Set<K> keySet();

  V put(K key, V value);

  V remove(K key);

  int getMaxSize();

  int size();

  void clear();
}
