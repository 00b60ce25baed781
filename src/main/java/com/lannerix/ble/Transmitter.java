/*
 * Links a LockController to its connection. sendCode reports a result code to the controller with
 * -2 as the second value. scheduleRequest posts an empty Handler message, whose code is the
 * request's type, after the request's delay. write feeds bytes into the controller's response
 * parser. Each static method does the same for the transmitter it is given.
 */
package com.lannerix.ble;

final class Transmitter {

    public final LockController controller;

    public Transmitter(LockController controller) {
        this.controller = controller;
    }

    public final void sendCode(int code) {
        LockController.dispatchResult(this.controller, code, -2);
    }

    /**
     * The message carries only the type and no chunks; a default request of type t posts code t
     * after 2000 ms.
     */
    public final void scheduleRequest(Request2 request) {
        SmartLockConnection.getHandler(
                LockController.getConnection(this.controller)
        ).sendEmptyMessageDelayed(request.getMessageType(), request.getDelayMillis());
    }

    public final void write(byte[] value) {
        LockController.parseResponse(this.controller, value);
    }

    public static void sendCodeOf(Transmitter transmitter, int code) {
        LockController.dispatchResult(transmitter.controller, code, -2);
    }

    public static void scheduleRequestOf(Transmitter transmitter, Request2 request) {
        SmartLockConnection.getHandler(
                LockController.getConnection(transmitter.controller)
        ).sendEmptyMessageDelayed(request.getMessageType(), request.getDelayMillis());
    }

    public static void writeOf(Transmitter transmitter, byte[] value) {
        LockController.parseResponse(transmitter.controller, value);
    }

    /**
     * Same as the one-argument constructor; the byte is ignored.
     */
    public Transmitter(LockController controller, byte defaultConstructorMarker) {
        this(controller);
    }

    /**
     * Same as scheduleRequestOf.
     */
    public static void scheduleMessage(Transmitter transmitter, Request2 request) {
        scheduleRequestOf(transmitter, request);
    }
}
