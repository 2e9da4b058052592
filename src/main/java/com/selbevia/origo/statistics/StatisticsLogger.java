/*
 * Declares how StatisticsMelEvent instances are added, counted, flushed and closed, with session,
 * token, user and key context set alongside.
 */
package com.selbevia.origo.statistics;

import com.selbevia.origo.api.OrigoMobileKeys;

public interface StatisticsLogger {

  void add(StatisticsMelEvent event);

  int size();

  void setKeys(final OrigoMobileKeys keys);

  void setSessionId(String sessionId);

  /**
   * The parameter is a boxed Boolean, so callers can pass null.
   */
  void setEnabled(Boolean enabled);

  void close();

  void flush();

  void setToken(String token);

  void setUserId(String userId);

  void setEventType(StatisticsMelEvent.EventType eventType);

  void setEvent(StatisticsMelEvent event);
}
