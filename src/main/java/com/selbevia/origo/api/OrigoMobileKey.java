/*
 * Immutable pairing of a mobile key's external id with its additional metadata. Neither is
 * checked, so either may be null, as the tracker test's second key shows.
 */
package com.selbevia.origo.api;

public class OrigoMobileKey {
  private final String externalId;

  private final OrigoAdditionalMetadata additionalMetadata;

  public OrigoMobileKey(String externalId, OrigoAdditionalMetadata additionalMetadata) {
    this.externalId = externalId;
    this.additionalMetadata = additionalMetadata;
  }

  public String getExternalId() {
    return externalId;
  }

  public OrigoAdditionalMetadata getAdditionalMetadata() {
    return additionalMetadata;
  }
}
