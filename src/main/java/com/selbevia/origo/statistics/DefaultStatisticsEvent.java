package com.selbevia.origo.statistics;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The default event type - no numeric attributes are reported by default - extend and override
 * {@link #getNumericAttributes()}. Attributes can be given to the c'tor as entries.
 */
public class DefaultStatisticsEvent implements StatisticsEvent
{
    private final Map<String, Object> attributes = new HashMap<>();

    private final EventType eventType;


    public DefaultStatisticsEvent(EventType eventType)
    {
        this.eventType = eventType;
    }

    /**
     * A repeated key keeps the last entry's value; no entries leaves attributes empty.
     */
    public DefaultStatisticsEvent(EventType eventType, Map.Entry<String, Object>... entries)
    {
        this.eventType = eventType;
        for (Map.Entry<String, Object> entry : entries)
        {
            attributes.put(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Returns the live map, so attributes added later show up here.
     */
    @Override
    public final Map<String, Object> getAttributes()
    {
        return attributes;
    }

    /**
     * Subclasses override this to report numbers; the empty map is immutable.
     */
    @Override
    public Map<String, Number> getNumericAttributes()
    {
        return Collections.emptyMap();
    }

    @Override
    public final EventType getEventType()
    {
        return eventType;
    }
}
