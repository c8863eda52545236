/*
 * Holds one statistics event: an id, a label and string parameters, whose map starts empty so
 * callers can add entries directly.
 */
package cn.elreza.ko.support.model.event;

import java.util.HashMap;

/**
 * 统计事件: 事件id, 标签和附加参数
 */
public class StatEvent {

    public String eventId;

    public String label;

    public HashMap<String, String> params = new HashMap<String, String>();

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
