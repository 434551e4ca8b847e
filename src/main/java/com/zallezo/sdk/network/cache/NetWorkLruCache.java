/*
 * Bounded cache that evicts least-recently-used entries once the summed weights exceed maxSize.
 * Entries sit in an access-ordered LinkedHashMap, so get and put move a key to the end, and
 * trimToSize removes from the front. currentSize totals sizeOf for the stored values and is kept
 * up to date by put, remove and trimToSize. onEntryRemoved is called for evictions and rejected
 * puts, but not for remove.
 */
package com.zallezo.sdk.network.cache;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Lru algorithm cache
 */

public class NetWorkLruCache<K, V> implements Cache<K, V> {

  private int currentSize = 0;
  private int maxSize;
  private final int initialMaxSize;

  private final LinkedHashMap<K, V> entries = new LinkedHashMap<>(100, 0.75f, true);

  public NetWorkLruCache(int size) {
    initialMaxSize = size;
    maxSize = size;
  }

  @Override
  public synchronized boolean containsKey(K key) {
    return entries.containsKey(key);
  }

  public int sizeOf(V value) {
    return 1;
  }

  public void onEntryRemoved(K key, V value) {
  }

  @Override
  public synchronized Set<K> keySet() {
    return entries.keySet();
  }

  public synchronized void setSizeMultiplier(float sizeMultiplier) {
    if (sizeMultiplier < 0) {
      throw new IllegalArgumentException("Multiplier must be >= 0");
    }
    // Rescales from the initial bound. For example, initial 100 with multiplier 0.5 gives 50 and
    // evicts down to 50; multiplier 0 empties the cache.
    maxSize = Math.round(initialMaxSize * sizeMultiplier);
    trimToMaxSize();
  }

  @Override
  public synchronized int size() {
    return currentSize;
  }

  @Override
  public synchronized int getMaxSize() {
    return maxSize;
  }

  @Override
  public void clear() {
    trimToSize(0);
  }

  @Override
  public synchronized V put(K key, V value) {
    int itemSize = sizeOf(value);
    // A value whose weight reaches maxSize is never stored. With the default weight of 1, a cache
    // of max size 1 rejects every put.
    if (itemSize >= maxSize) {
      onEntryRemoved(key, value);
      return null;
    }
    final V oldValue = entries.put(key, value);
    // Null values are stored but add no weight, and replacing one subtracts nothing.
    if (value != null) {
      currentSize += sizeOf(value);
    }
    if (oldValue != null) {
      currentSize -= sizeOf(oldValue);
    }
    trimToMaxSize();
    return oldValue;
  }

  private void trimToMaxSize() {
    trimToSize(maxSize);
  }

  public synchronized void trimToSize(int size) {
    while (currentSize > size) {
      // The first entry in access order is the least recently used one.
      final Map.Entry<K, V> last = entries.entrySet().iterator().next();
      final V value = last.getValue();
      currentSize -= sizeOf(value);
      final K key = last.getKey();
      entries.remove(key);
      onEntryRemoved(key, value);
    }
  }

  @Override
  public synchronized V get(K key) {
    return entries.get(key);
  }

  @Override
  public synchronized V remove(K key) {
    final V value = entries.remove(key);
    if (value != null) {
      currentSize -= sizeOf(value);
    }
    return value;
  }

}
