// Stand-in for the device-cloud vendor's camera album module (not served by any registry): a file of the card's album.
package com.tuya.smart.ipc.localphotovideo.bean;

public class LocalAlbumBean {
    public String filename;
    public String thumbnailName;
    public boolean isVideo;
}
