// Stand-in for the device-cloud vendor's camera message centre (not served by any registry): one picture of a message.
package com.tuya.smart.ipc.messagecenter.bean;

public class MJPEGInfoItemBean {
}
