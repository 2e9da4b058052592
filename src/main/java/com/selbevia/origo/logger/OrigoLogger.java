/*
 * Returns the SLF4J logger factory that is bound at run time.
 */
package com.selbevia.origo.logger;

import org.slf4j.ILoggerFactory;
import org.slf4j.LoggerFactory;

public final class OrigoLogger {

  private OrigoLogger() {
  }

  public static ILoggerFactory getLoggerFactory() {
    return LoggerFactory.getILoggerFactory();
  }
}
