/*
 * Each record builds one EventInfo and hands it straight to EventBuffer: et is the PageEventType
 * id, and msg is a copy of the given map with the page name under "page". The event also gets the
 * current time and the trace id from DeviceInfo. recordPageStart and recordPageEnd share the
 * start-time map under the recorder's lock.
 */
package app.tracking;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.event.track.EventBuffer;

/**
 * Records page views: the time a page was shown, and on leaving it an event with the time spent
 * (stay_time, in ms). The events are buffered by EventBuffer and sent with the next flush.
 */
public class EventRecorder {
    /**
     * Keyed by page name, so a second start for the same page before its end replaces the earlier
     * start time.
     */
    private final Map<String, Long> startTimes = new HashMap<>();

    public synchronized void recordPageStart(String pageName, Map<String, Object> msg) {
        startTimes.put(pageName, System.currentTimeMillis());
        record(PageEventType.PAGE_START, pageName, msg);
    }

    public synchronized void recordPageEnd(String pageName, Map<String, Object> msg) {
        Map<String, Object> properties = msg == null ? new HashMap<String, Object>() : new HashMap<>(msg);
        // The start time is removed rather than read, so an end with no matching start carries no
        // stay_time. For example, a start at 1000 ms and an end at 4500 ms give a stay_time of
        // 3500.
        Long start = startTimes.remove(pageName);
        if (start != null) {
            properties.put("stay_time", System.currentTimeMillis() - start);
        }
        record(PageEventType.PAGE_END, pageName, properties);
    }

    private void record(PageEventType type, String pageName, Map<String, Object> msg) {
        // The map is copied again so the caller's map is never changed by adding "page".
        Map<String, Object> properties = msg == null ? new HashMap<String, Object>() : new HashMap<>(msg);
        properties.put("page", pageName);
        EventInfo event = new EventInfo();
        event.setEt(String.valueOf(type.getId()));
        event.setMsg(properties);
        event.setTime(System.currentTimeMillis());
        event.setTrace_id(DeviceInfo.getOrCreateDeviceId());
        if (properties.get("user_id") != null) {
            event.setUser_id(properties.get("user_id").toString());
        }
        if (properties.get("tenant_id") != null) {
            event.setTenant_id(properties.get("tenant_id").toString());
        }
        EventBuffer.saveEvents(Collections.singletonList(event), false);
    }
}
