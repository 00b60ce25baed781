// Stand-in for the device-cloud vendor's camera album module (not served by any registry): the files of a request to the camera.
package com.tuya.smart.ipc.localphotovideo.bean;

import java.util.List;

public class DownloadAlbumFiledBean2 {
    private List<String> files;

    public DownloadAlbumFiledBean2(List<String> files) {
        this.files = files;
    }

    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }
}
