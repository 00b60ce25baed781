// Stand-in for the device-cloud vendor's camera album module (not served by any registry): the stages of showing an album file.
package com.tuya.smart.ipc.localphotovideo.utils;

public interface LoadOriginImgCallback {
    void onThumbnailShow(boolean isSuc);

    void onDownloadStart();

    void onLoading(int percent);

    void onDownloadSuc();

    void onDownloadFailed(String errMsg);

    void onOriginShow(boolean isSuc);
}
