/*
 * Buffers analytics events in a static in-memory list and persists them as a JSON array in
 * TrackStorage. Once enough events have accumulated, or a flush is forced, it hands off to
 * DeviceInfo.flushCachedEvents. addEvent only appends to the list; nothing reaches storage until
 * saveEvents runs, either directly or through flush or recordEventAndFlush. saveEvents merges the
 * pending list with the JSON already stored, writes the combined list back and clears the pending
 * list.
 */
package app.event.track;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.tracking.DeviceInfo;
import app.tracking.EventInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.util.StringUtils;

public class EventBuffer {
    private static List<EventInfo> events;
    private static Gson gson;

    /**
     * 添加事件
     */
    public static void addEvent(Context context,String eventId, Map<String, Object> eventProperties) {
        // A null property map is replaced by an empty one, so the lookups below and the stored msg
        // never see null.
        Map<String, Object> temp = eventProperties;
        if (temp == null) {
            temp = newEventMap();
        }
        if (events == null) {
            events = new ArrayList<>();
        }
        EventInfo eventModel = new EventInfo();
        eventModel.setEvent_id(eventId);
        eventModel.setMsg(temp);
        eventModel.setTime(System.currentTimeMillis());
        eventModel.setTrace_id(DeviceInfo.getOrCreateDeviceId());
        // user_id and tenant_id are copied out of the properties into their own fields. toString
        // is used, so non-string values such as numbers are accepted.
        if(temp.get("user_id")!=null){
            eventModel.setUser_id(temp.get("user_id").toString());
        }
        if(temp.get("tenant_id")!=null){
            eventModel.setTenant_id(temp.get("tenant_id").toString());
        }
        events.add(eventModel);
    }

    public static void recordEventAndFlush(int eventType, Map eventProperties) {
        List<EventInfo> events = new ArrayList<>();
        EventInfo eventModel = new EventInfo();
        // Records the numeric type through setEt instead of an event id. It then saves with
        // isSaveData true, so the event is persisted and flushed at once.
        eventModel.setEt(String.valueOf(eventType));
        eventModel.setMsg(eventProperties);
        eventModel.setTime(System.currentTimeMillis());
        eventModel.setTrace_id(DeviceInfo.getOrCreateDeviceId());
        if(eventProperties.get("user_id")!=null){
            eventModel.setUser_id(eventProperties.get("user_id").toString());
        }
        if(eventProperties.get("tenant_id")!=null){
            eventModel.setTenant_id(eventProperties.get("tenant_id").toString());
        }
        events.add(eventModel);
        saveEvents(events, true);
    }

    /**
     * 刷新事件
     */
    public static void flush() {
        saveEvents(null, true);
    }

    /**
     * 创建空事件
     */
    public static Map<String, Object> newEventMap() {
        return new HashMap<>();
    }

    /**
     * @param eventDataList 要保存的事件
     * @param isSaveData    是否立刻保存
     */
    public static void saveEvents(List<EventInfo> eventDataList, boolean isSaveData) {
        if (events == null) {
            events = new ArrayList<>();
        }
        if (gson == null) {
            gson = new Gson();
        }
        if (StringUtils.isListNotEmpty(eventDataList)) {
            events.addAll(eventDataList);
        }
        if (!isSaveData) {
            // Without a forced save, up to 10 pending events stay only in memory. For example, 8
            // pending events return here, while 12 go on to be written.
            if (events == null || events.size() <= 10) {
                return;
            }
        }
        List<EventInfo> dataList = new ArrayList<>();

        if (TrackStorage.getInstance().getEventData().length() > 0) {
            Type type = new TypeToken<List<EventInfo>>() {
            }.getType();
            // Stored JSON is parsed back into EventInfo objects so the new events can be appended
            // after the older ones. If parsing yields null, an empty list is used instead.
            dataList = gson.fromJson(TrackStorage.getInstance().getEventData(), type);
        }
        if (dataList == null) {
            dataList = new ArrayList<>();
        }

        dataList.addAll(events);
        String eventsData = new Gson().toJson(dataList);
        TrackStorage.getInstance().setEventData(eventsData);
        // Clearing the pending list after the write keeps the same events from being appended to
        // storage twice.
        events = null;
        // Example: 12 pending events plus 5 already stored gives 17, which is above 15, so the
        // cached events are flushed. 12 plus 0 is written but not flushed unless isSaveData is
        // true.
        if (dataList.size() > 0 && (dataList.size() > 15 || isSaveData)) {
            DeviceInfo.flushCachedEvents();
        }
    }

}
