// Stand-in for the device-cloud vendor's camera album module (not served by any registry): the album content model's calls.
package com.tuya.smart.ipc.localphotovideo.model;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.DraweeView;
import com.tuya.smart.ipc.localphotovideo.bean.LocalAlbumBean;

public interface ILocalAlbumContentModel {
    void cancelDownload();

    void deleteFile(LocalAlbumBean mediaBean);

    void loadOriginImg(String albumName, DraweeView<GenericDraweeHierarchy> ig, LocalAlbumBean bean);

    void onDestroy();
}
