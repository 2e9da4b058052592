package com.selbevia.origo.statistics;

import java.util.HashMap;
import java.util.Map;

public class MelStatisticsEvent implements StatisticsMelEvent {
  private final Map<String, Object> attributes = new HashMap<>();

  private final EventType eventType;

  /**
   * @param eventType the event type
   */
  public MelStatisticsEvent(EventType eventType) {
    this.eventType = eventType;
  }

  /**
   * @param eventType the event type
   * @param entries   the attributes
   */
  public MelStatisticsEvent(EventType eventType, Map.Entry<String, Object>... entries) {
    this.eventType = eventType;
    // A repeated key keeps the last entry's value.
    for (Map.Entry<String, Object> entry : entries) {
      attributes.put(entry.getKey(), entry.getValue());
    }
  }

  /**
   * Copies the shared default attributes into this event without overwriting attributes already set.
   */
  public final void finish() {
    // Values already set on this event win over the defaults. Calling finish again only fills
    // defaults still missing.
    if (!DEFAULT_ATTRIBUTES.isEmpty()) {
      for (Map.Entry<String, Object> entry : DEFAULT_ATTRIBUTES.entrySet()) {
        attributes.putIfAbsent(entry.getKey(), entry.getValue());
      }
    }
  }

  /**
   * Returns the live map; changes made after finish() keep priority over defaults.
   */
  @Override
  public final Map<String, Object> getAttributes() {
    return attributes;
  }

  @Override
  public final EventType getEventType() {
    return eventType;
  }
}
