/*
 * Plain JUnit tests of DefaultStatisticsEvent and MelStatisticsEvent. Attributes come from the
 * entries given, a repeated key keeps its last value, and numeric attributes start empty. finish()
 * adds the shared defaults without overwriting the event's own values.
 */
package com.selbevia.origo.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap.SimpleEntry;

import org.junit.After;
import org.junit.Test;

public class StatisticsEventTest {
  private static final StatisticsEvent.EventType OPENED = () -> "Door Opened";

  /**
   * StatisticsMelEvent.EventType declares no methods, so an empty anonymous class is a valid type.
   */
  private static final StatisticsMelEvent.EventType MEL_OPENED = new StatisticsMelEvent.EventType() { };

  @After
  public void clearDefaults() {
    // DEFAULT_ATTRIBUTES is static and shared process-wide; clearing it after each test keeps one
    // test's defaults from leaking into the next.
    StatisticsMelEvent.DEFAULT_ATTRIBUTES.clear();
  }

  @Test
  public void defaultEventKeepsItsAttributesTypeAndNoNumbers() {
    DefaultStatisticsEvent event = new DefaultStatisticsEvent(OPENED, new SimpleEntry<>("door", "front"));

    assertEquals("front", event.getAttributes().get("door"));
    assertTrue(event.getNumericAttributes().isEmpty());
    assertSame(OPENED, event.getEventType());
  }

  @Test
  public void repeatedEntryKeepsTheLastValue() {
    // "door" is given twice, so the map keeps "back", the later value.
    DefaultStatisticsEvent event = new DefaultStatisticsEvent(OPENED,
        new SimpleEntry<>("door", "front"), new SimpleEntry<>("door", "back"));
    MelStatisticsEvent melEvent = new MelStatisticsEvent(MEL_OPENED,
        new SimpleEntry<>("door", "front"), new SimpleEntry<>("door", "back"));

    assertEquals("back", event.getAttributes().get("door"));
    assertEquals("back", melEvent.getAttributes().get("door"));
  }

  @Test
  public void finishAddsSharedDefaultsWithoutOverwriting() {
    StatisticsMelEvent.DEFAULT_ATTRIBUTES.put("app", "cove");
    // Putting "door" in the defaults as well lets the test show that the event's own "front" wins.
    StatisticsMelEvent.DEFAULT_ATTRIBUTES.put("door", "default");
    MelStatisticsEvent event = new MelStatisticsEvent(MEL_OPENED, new SimpleEntry<>("door", "front"));

    // finish() must run after the defaults are filled, since it copies them at that point.
    event.finish();

    assertEquals("cove", event.getAttributes().get("app"));
    assertEquals("front", event.getAttributes().get("door"));
    assertSame(MEL_OPENED, event.getEventType());
  }
}
