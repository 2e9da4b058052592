package com.selbevia.origo.statistics;

import java.util.Map;

/**
 * An event for a StatisticsReporter: attributes become the event's properties, numeric attributes
 * are added to the user's counters.
 */
public interface StatisticsEvent {

  Map<String, Object> getAttributes();

  Map<String, Number> getNumericAttributes();

  EventType getEventType();

  interface EventType {

    /**
     * The name the event is tracked under.
     */
    String eventName();
  }
}
