/*
 * Hashes a string with SHA-256 over its UTF-8 bytes and renders the 32-byte digest as 64
 * lower-case hex characters.
 */
package com.selbevia.origo.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashUtil {

  private HashUtil() {
  }

  /**
   * @return the SHA-256 hash of the value, in lower-case hex
   */
  public static String hash(String value) {
    try {
      byte[] digest = MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8));
      StringBuilder hex = new StringBuilder();
      for (byte b : digest) {
        // %02x pads each byte to two digits and treats a negative byte as unsigned, so 0x0a gives
        // "0a" and -1 gives "ff".
        hex.append(String.format("%02x", b));
      }
      return hex.toString();
    } catch (NoSuchAlgorithmException e) {
      // Every Java platform is required to provide SHA-256, so this is not expected to run.
      throw new IllegalStateException(e);
    }
  }
}
