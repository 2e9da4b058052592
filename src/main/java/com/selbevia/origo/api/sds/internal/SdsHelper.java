/*
 * Writes and reads entries by name in OrigoSecuredDataStorage's shared synchronized map, and
 * returns whatever is stored as a string.
 */
package com.selbevia.origo.api.sds.internal;

import com.selbevia.origo.api.sds.OrigoSecuredDataStorage;

public final class SdsHelper {

  private SdsHelper() {
  }

  public static void putInt(String name, int value) {
    OrigoSecuredDataStorage.DATA.put(name, value);
  }

  /**
   * Stores args[1] under the name args[0].
   */
  public static void execute(Object[] args, int first, int second, int third) {
    // args[0] must be a String, or the cast throws ClassCastException.
    OrigoSecuredDataStorage.DATA.put((String) args[0], args[1]);
  }

  public static String getString(String name, String defaultValue) {
    Object value = OrigoSecuredDataStorage.DATA.get(name);
    // An int stored by putInt, such as 5, comes back as "5". A missing name or a null value yields
    // defaultValue.
    return value != null ? value.toString() : defaultValue;
  }
}
