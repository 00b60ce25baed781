// Stand-in for the device-cloud vendor's statistics service (not served by any registry): the type its callers look up, with the events they report (none is registered here).
package com.tuya.smart.statapi;

import java.util.Map;

public abstract class StatService {
    public abstract void reportEventSync(String name, String type, Map<String, Object> event);

    public abstract void setDebug(boolean debug);

    public abstract void beginEvent(String eventId, Object trackId, Map<String, Object> publicMap, Map<String, Object> valueMap);

    public abstract void trackEvent(Object trackId, Map<String, Object> publicMap, Map<String, Object> valueMap);

    public abstract void endEvent(Object trackId, Map<String, Object> publicMap, Map<String, Object> valueMap);

    public abstract void event(String eventId);
}
