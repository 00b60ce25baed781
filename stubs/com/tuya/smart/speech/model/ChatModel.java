// Stand-in for the device-cloud vendor's local recording model (not served by any registry): no speech recogniser
// is on this machine, so it hears nothing; it only keeps the handler its owner reads.
package com.tuya.smart.speech.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.speech.api.model.IChatModel;

public class ChatModel implements IChatModel {
    private final SafeHandler handler = new SafeHandler(msg -> false);

    public ChatModel(Context context) {
    }

    public void startListen() {
    }

    public void stopListen() {
    }

    public void cancelListen() {
    }

    public void noPermission() {
    }

    public SafeHandler getHandler() {
        return handler;
    }
}
