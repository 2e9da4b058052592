/*
 * DefaultStatisticsEvent subtype whose two constructors only forward the event type and optional
 * attribute entries to the superclass.
 */
package com.selbevia.origo.statistics.events;

import com.selbevia.origo.statistics.DefaultStatisticsEvent;

import java.util.Map;

public class PropertyEvent extends DefaultStatisticsEvent {

  public PropertyEvent(EventType eventType) {
    super(eventType);
  }

  public PropertyEvent(EventType eventType, Map.Entry<String, Object>... entries) {
    super(eventType, entries);
  }
}
