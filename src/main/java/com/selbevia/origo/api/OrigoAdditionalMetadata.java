/*
 * Immutable holder for a key's credential serial number; the constructor does not reject null.
 */
package com.selbevia.origo.api;

public class OrigoAdditionalMetadata {
  private final String credentialSerialNumber;

  public OrigoAdditionalMetadata(String credentialSerialNumber) {
    this.credentialSerialNumber = credentialSerialNumber;
  }

  public String getCredentialSerialNumber() {
    return credentialSerialNumber;
  }
}
