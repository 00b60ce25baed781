// Stand-in for the device-cloud vendor's camera message centre (not served by any registry): the pictures taken out of a video message.
package com.tuya.smart.ipc.messagecenter.bean;

import java.util.List;

public class MJPEGInfoBean {
    private List<MJPEGInfoItemBean> jpegInfo;

    public List<MJPEGInfoItemBean> getJpegInfo() {
        return jpegInfo;
    }

    public void setJpegInfo(List<MJPEGInfoItemBean> jpegInfo) {
        this.jpegInfo = jpegInfo;
    }
}
