/*
 * DefaultStatisticsEvent subtype that forwards its event type, with or without attribute entries,
 * to the matching superclass constructor.
 */
package com.selbevia.origo.statistics.metrics;

import com.selbevia.origo.statistics.DefaultStatisticsEvent;

import java.util.Map;

public class TimedEvent extends DefaultStatisticsEvent {

  public TimedEvent(EventType eventType) {
    super(eventType);
  }

  public TimedEvent(EventType eventType, Map.Entry<String, Object>... entries) {
    super(eventType, entries);
  }
}
