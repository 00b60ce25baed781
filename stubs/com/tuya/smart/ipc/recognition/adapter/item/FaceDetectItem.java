// Stand-in for the device-cloud vendor's camera face recognition module (not served by any registry): one face in the list.
package com.tuya.smart.ipc.recognition.adapter.item;

public class FaceDetectItem {
    private final long id;
    private final String name;
    private final int pictures;
    private boolean select;

    public FaceDetectItem(long id, String name, int pictures) {
        this.id = id;
        this.name = name;
        this.pictures = pictures;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPictures() {
        return pictures;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
