package com.selbevia.origo.statistics;

import java.util.HashMap;
import java.util.Map;

/**
 * An event for a StatisticsLogger.
 */
public interface StatisticsMelEvent {

  /**
   * Attributes shared by every Mel event; callers fill it and MelStatisticsEvent.finish() copies them.
   */
  Map<String, Object> DEFAULT_ATTRIBUTES = new HashMap<>();

  Map<String, Object> getAttributes();

  EventType getEventType();

  interface EventType {
  }
}
