package com.selbevia.origo.statistics;

import com.selbevia.origo.api.OrigoMobileKeys;

/**
 * Works on StatisticsEvent, so Mel events from StatisticsLogger cannot be passed here.
 */
public interface StatisticsReporter {

  int count();

  void reset();

  void bindKeys(final OrigoMobileKeys keys);

  void logName(String name);

  void flushAll();

  void setLabel(String label);

  void setSession(String Session);

  void filterByType(StatisticsEvent.EventType type);

  void report(StatisticsEvent event);
  void track(StatisticsEvent event);

}
