/*
 * DefaultStatisticsEvent subtype adding nothing of its own; both constructors hand the type and
 * entries to the superclass.
 */
package com.selbevia.origo.statistics.metrics;

import com.selbevia.origo.statistics.DefaultStatisticsEvent;

import java.util.Map;

public class MetricEvent extends DefaultStatisticsEvent {

  public MetricEvent(EventType eventType) {
    super(eventType);
  }

  public MetricEvent(EventType eventType, Map.Entry<String, Object>... entries) {
    super(eventType, entries);
  }
}
