/*
 * Reads a string from secured storage through SdsHelper, or returns the default when it is absent.
 */
package com.selbevia.origo.api.sds.internal;

public final class OrigoSdsHelper {

  private OrigoSdsHelper() {
  }

  public static String getString(String name, String defaultValue) {
    return SdsHelper.getString(name, defaultValue);
  }
}
