// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.sdk;

import com.tuya.smart.home.sdk.CloudState;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Core SDK: only its event bus, which the vendor pages (the stand-in's panel) listen to. */
public final class TuyaSdk {
    private static final EventBus BUS = new EventBus();

    private TuyaSdk() {
    }

    /** Whether the signed-in account is one of the cloud outside China (country code other than 86). */
    public static boolean isForeignAccount() {
        String code = CloudState.currentCountryCode();
        return code != null && !"86".equals(code);
    }

    /** The application (the one given to TuyaWrapper.init). */
    public static android.app.Application getApplication() {
        return com.tuya.smart.api.MicroContext.getApplication();
    }

    public static EventBus getEventBus() {
        return BUS;
    }

    public static final class EventBus {
        private final List<Consumer<Object>> listeners = new ArrayList<>();
        private final List<Object> subscribers = new ArrayList<>();

        /** Hands the event to each listener and to each subscriber's public onEvent method that takes its type. */
        public void post(Object event) {
            for (Consumer<Object> l : new ArrayList<>(listeners)) {
                l.accept(event);
            }
            for (Object s : new ArrayList<>(subscribers)) {
                for (java.lang.reflect.Method m : s.getClass().getMethods()) {
                    if (m.getName().equals("onEvent") && m.getParameterCount() == 1
                            && m.getParameterTypes()[0].isInstance(event)) {
                        try {
                            m.invoke(s, event);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }
            }
        }

        public void register(Object subscriber) {
            subscribers.add(subscriber);
        }

        public void unregister(Object subscriber) {
            subscribers.remove(subscriber);
        }

        public void register(Consumer<Object> listener) {
            listeners.add(listener);
        }

        public void unregister(Consumer<Object> listener) {
            listeners.remove(listener);
        }
    }
}
