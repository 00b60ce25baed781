/*
 * Callback that EventUtil invokes with each posted BaseEvent.
 */
package org.hg.library.event;

public interface EventReceiver {

    void onEvent(BaseEvent event);
}
