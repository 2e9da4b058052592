/*
 * Hashes an identifier by delegating to HashUtil's SHA-256 hex encoding.
 */
package com.selbevia.origo.util;

public final class IdentifierHasher {

  private IdentifierHasher() {
  }

  public static String hash(String identifier) {
    return HashUtil.hash(identifier);
  }
}
