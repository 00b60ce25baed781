// Stand-in for the vendor's analytics service (not served): an event by id; none is registered here.
package com.tuya.smart.statapi;

public interface StatService {
    void event(String eventId);
}
