package com.lannerix.ble;

import android.os.Handler;
import android.os.Message;

/**
 * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
 * creates the connection.
 */
final class ConnectionHandler extends Handler {

    public final SmartLockConnection connection;

    public ConnectionHandler(SmartLockConnection connection) {
        this.connection = connection;
    }

    /** Reports result code -2 for the message type held in {@code msg.what}. */
    @Override
    public final void handleMessage(Message msg) {
        connection.manager.getDispatcher().controller.dispatchResult(msg.what, -2);
    }

}
