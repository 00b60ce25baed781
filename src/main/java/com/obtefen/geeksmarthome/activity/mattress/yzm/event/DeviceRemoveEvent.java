package com.obtefen.geeksmarthome.activity.mattress.yzm.event;

/**
 * Posted after the server has removed the mattress from the user's devices.
 */
public class DeviceRemoveEvent {
}
