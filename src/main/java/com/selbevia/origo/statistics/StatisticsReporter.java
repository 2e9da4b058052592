/*
 * Declares how StatisticsEvent instances, not StatisticsMelEvent ones, are reported, tracked,
 * filtered by type, counted, reset and flushed, and how user, code, token and key identifiers are
 * recorded.
 */
package com.selbevia.origo.statistics;

import com.selbevia.origo.api.OrigoMobileKeys;

public interface StatisticsReporter {

  int count();

  void reset();

  void collectKeyIdentifiers(final OrigoMobileKeys keys);

  void setUserId(String userId);

  void flushAll();

  void saveCode(String code);

  void saveToken(String token);

  void filterByType(StatisticsEvent.EventType type);

  void report(StatisticsEvent event);
  void track(StatisticsEvent event);

}
