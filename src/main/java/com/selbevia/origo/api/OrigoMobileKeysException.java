/*
 * Checked exception that OrigoMobileKeys throws when its endpoint is not set up.
 */
package com.selbevia.origo.api;

public class OrigoMobileKeysException extends Exception {

  public OrigoMobileKeysException(String message) {
    super(message);
  }
}
