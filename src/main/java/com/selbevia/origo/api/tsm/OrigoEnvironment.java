package com.selbevia.origo.api.tsm;

public final class OrigoEnvironment {
  private static int lastSavedEnvironmentCode = -1;

  private OrigoEnvironment() {
  }

  /**
   * @return the environment code saved last, negative when none is
   */
  public static int getLastSavedEnvironmentCode() {
    return lastSavedEnvironmentCode;
  }
}
