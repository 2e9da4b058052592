/*
 * DefaultStatisticsEvent subtype that passes its event type and any attribute entries straight to
 * the superclass constructors.
 */
package com.selbevia.origo.statistics.events;

import com.selbevia.origo.statistics.DefaultStatisticsEvent;

import java.util.Map;

public class CoreEvent extends DefaultStatisticsEvent {

  public CoreEvent(EventType eventType) {
    super(eventType);
  }

  public CoreEvent(EventType eventType, Map.Entry<String, Object>... entries) {
    super(eventType, entries);
  }
}
