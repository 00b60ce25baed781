// Stand-in for the vendor home page's room tab (not served).
package com.tuya.smart.homepage.view.bean;

public class RoomUIBean {
}
