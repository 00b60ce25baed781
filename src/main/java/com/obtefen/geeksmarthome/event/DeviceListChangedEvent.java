package com.obtefen.geeksmarthome.event;

import org.hg.library.event.BaseEvent;

/**
 * 设备列表有发生变化
 */
public class DeviceListChangedEvent extends BaseEvent {
}
