// Stand-in for the string-protection runtime (not served): the same cache as MethodCache under
// the names that the tracker uses.
package com.guard.strings.reflect;

import java.util.Map;

public class ReflectionCache {
  public static final Map<Integer, Object> methodCache = MethodCache.cache;

  public static Object loadClass(int id, char key, int size) {
    return MethodCache.resolveClass(id, key, size);
  }
}
