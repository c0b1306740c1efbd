package app.common.event.bus.core;

import java.util.HashMap;
import java.util.Map;

/**
 * One event on the in-process bus: values under keys. Screens subscribed through their base class
 * (BaseActivity.useEventBus, BaseFragment.isUseBrocast) receive every posted event and act on the
 * keys they know.
 */
public class EventData {

    private final Map<String, Object> values = new HashMap<>();

    public EventData put(String key, Object value) {
        values.put(key, value);
        return this;
    }

    public EventData putData(String key, Object value) {
        return put(key, value);
    }

    public boolean hasKey(String key) {
        return values.containsKey(key);
    }

    public Object getValue(String key) {
        return values.get(key);
    }
}
