package com.obtefen.geeksmarthome.activity.mattress.yzm.constant;

/**
 * Codes of the Bluetooth link states that a {@link com.obtefen.geeksmarthome.activity.mattress.yzm.event.BleEvent}
 * carries.
 */
public class VariableName {
    /** Connected, or a state frame arrived on the connected link. */
    public static final int BLE_CONNECTED = 1;
    /** The link dropped on its own; a reconnect follows. */
    public static final int BLE_DISCONNECTED = 2;
    /** The app closed the link; no reconnect follows. */
    public static final int BLE_ACTIVE_DISCONNECTED = 3;
    /** A connect attempt failed; another attempt follows. */
    public static final int BLE_CONNECT_FAIL = 4;
}
