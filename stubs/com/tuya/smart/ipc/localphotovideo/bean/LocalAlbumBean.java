// Stand-in for the device-cloud vendor's camera album module (not served by any registry): a file of the card's album.
package com.tuya.smart.ipc.localphotovideo.bean;

/** A file of the camera's album: its name on the card, its kind (3: a panorama's pictures), the name it is kept under. */
public class LocalAlbumBean {
    public String filename;
    public int type;
    public String originName;
    public String thumbnailName;
    public boolean isVideo;

    public LocalAlbumBean() {
    }

    public LocalAlbumBean(String filename, int type, String originName) {
        this.filename = filename;
        this.type = type;
        this.originName = originName;
    }

    @Override
    public String toString() {
        return "LocalAlbumBean(filename=" + filename + ", type=" + type + ")";
    }
}
