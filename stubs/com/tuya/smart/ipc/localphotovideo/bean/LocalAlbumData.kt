// Stand-in for the device-cloud vendor's camera album module (not served by any registry): the album index a camera answers (the file bean is LocalAlbumBean).
package com.tuya.smart.ipc.localphotovideo.bean

/** The album index (JSON `items`) the camera answers to an index query. */
class LocalAlbumData {
    var items: MutableList<LocalAlbumItemBean> = mutableListOf()

    class LocalAlbumItemBean {
        var filename: String? = null
        var type: Int = 0
    }
}

fun LocalAlbumData.LocalAlbumItemBean.buildLocalAlbumBean() = LocalAlbumBean(filename, type, filename)

/** Where the cloud takes an upload: its address and the key the file is encrypted with. */
class UploadUrlGetBean {
    var url: String? = null
    var localKey: String? = null
}
