// Stand-in for the string-protection runtime (not served): the cache of its step methods, looked
// up by id. Its one class of steps is TableCipher, which decodes nothing.
package com.guard.strings.reflect;

import com.guard.strings.TableCipher;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MethodCache {
  public static final Map<Integer, Object> cache = new ConcurrentHashMap<>();

  public static Object resolveClass(int id, char key, int size) {
    return TableCipher.class;
  }
}
