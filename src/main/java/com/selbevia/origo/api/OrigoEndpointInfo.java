/*
 * Immutable holder for the endpoint's allocated file system size, returned by
 * OrigoMobileKeys.getEndpointInfo.
 */
package com.selbevia.origo.api;

public class OrigoEndpointInfo {
  private final long allocatedFileSystemSize;

  public OrigoEndpointInfo(long allocatedFileSystemSize) {
    this.allocatedFileSystemSize = allocatedFileSystemSize;
  }

  public long getAllocatedFileSystemSize() {
    return allocatedFileSystemSize;
  }
}
