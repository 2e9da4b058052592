package com.selbevia.origo.api;

import java.util.List;

/**
 * The mobile keys of this endpoint.
 */
public class OrigoMobileKeys {
  private final List<OrigoMobileKey> mobileKeys;

  private final String origoEndpointID;

  private final OrigoEndpointInfo endpointInfo;

  public OrigoMobileKeys(List<OrigoMobileKey> mobileKeys, String origoEndpointID, OrigoEndpointInfo endpointInfo) {
    this.mobileKeys = mobileKeys;
    this.origoEndpointID = origoEndpointID;
    this.endpointInfo = endpointInfo;
  }

  public List<OrigoMobileKey> listMobileKeys() throws OrigoMobileKeysException {
    return mobileKeys;
  }

  public String getOrigoEndpointID() {
    return origoEndpointID;
  }

  /**
   * @throws OrigoMobileKeysException when the endpoint is not set up
   */
  public OrigoEndpointInfo getEndpointInfo() throws OrigoMobileKeysException {
    if (endpointInfo == null) {
      throw new OrigoMobileKeysException("Endpoint is not set up");
    }
    return endpointInfo;
  }

  /**
   * What a provisioning is made for.
   */
  public interface Target {
  }
}
