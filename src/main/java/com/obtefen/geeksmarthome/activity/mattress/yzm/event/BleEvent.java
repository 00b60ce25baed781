package com.obtefen.geeksmarthome.activity.mattress.yzm.event;

import com.obtefen.geeksmarthome.activity.mattress.yzm.constant.VariableName;

/**
 * Posted on the EventBus from the Bluetooth callbacks: on connect, disconnect and failed connect,
 * and after each state frame from the mattress has been parsed into the mattress DeviceBean (then
 * with {@link #dataUpdated} set).
 */
public class BleEvent {
    public final boolean connected;
    /** True when the event comes from the link being up: connected, or a frame received on it. */
    public final boolean bluetoothGattCallbackEvent;
    /**
     * True when the Wi-Fi state in the mattress DeviceBean may have changed, which can only happen
     * while the link is up (the state arrives in the frames).
     */
    public final boolean wifiEvent;
    /** Set by the sender when a received frame has just updated the mattress DeviceBean. */
    public boolean dataUpdated;

    /**
     * @param code one of the {@link VariableName} BLE_* codes
     */
    public BleEvent(boolean connected, int code) {
        this.connected = connected;
        this.bluetoothGattCallbackEvent = connected && code == VariableName.BLE_CONNECTED;
        this.wifiEvent = bluetoothGattCallbackEvent;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isConnect() {
        return connected;
    }
}
