// Stand-in for the device-cloud vendor's list kit (not served by any registry): an item a list delegate can show.
package com.tuya.smart.uispec.list.bean;

public interface IUIItemBean {
}
