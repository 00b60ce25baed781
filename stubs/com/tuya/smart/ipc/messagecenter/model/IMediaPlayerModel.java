// Stand-in for the device-cloud vendor's camera message centre (not served by any registry): a media player model.
package com.tuya.smart.ipc.messagecenter.model;

public interface IMediaPlayerModel {
    void onPause();

    void onDestroy();
}
