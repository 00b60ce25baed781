package org.hg.library.event;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class EventUtil {

    /**
     * Weak references let receivers be collected. Cleared entries are pruned only inside
     * unregister.
     */
    public static List<WeakReference<EventReceiver>> receivers = new ArrayList<>();

    public static void dispatch(BaseEvent event) {
        // Iterates over a copy, so a receiver may add or remove receivers from inside onEvent.
        List<WeakReference<EventReceiver>> list = new ArrayList<>(receivers);
        for (WeakReference<EventReceiver> weakReference : list) {
            if (weakReference.get() != null) {
                weakReference.get().onEvent(event);
            }
        }
    }

    public static void register(EventReceiver receiver) {
        // Adding the same receiver twice delivers each event twice; unregister drops every
        // copy.
        receivers.add(new WeakReference<>(receiver));
    }

    public static void unregister(EventReceiver receiver) {
        for (int i = 0; i < receivers.size(); i++) {
            WeakReference<EventReceiver> weakReference = receivers.get(i);
            if (weakReference.get() == null || weakReference.get() == receiver) {
                receivers.remove(i);
                // Steps back so that the entry shifted into slot i is also checked.
                i--;
            }
        }
    }

}
