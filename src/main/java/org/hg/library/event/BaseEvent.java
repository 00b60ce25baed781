/*
 * Event base class whose post() hands itself to EventUtil for delivery.
 */
package org.hg.library.event;

public class BaseEvent {

    public void post() {
        EventUtil.dispatch(this);
    }
}
