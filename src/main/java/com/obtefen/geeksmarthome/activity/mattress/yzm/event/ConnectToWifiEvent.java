package com.obtefen.geeksmarthome.activity.mattress.yzm.event;

/**
 * Wi-Fi set-up event of the mattress control screen, which subscribes to it with an empty handler.
 */
public class ConnectToWifiEvent {
}
