// Stand-in for the device-cloud vendor's scene module (not served by any registry): only what the project calls.
package com.tuya.smart.scene.model;

public class NormalScene {
    public final String id;
    public final String name;
    private boolean isFullData;

    public NormalScene(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public boolean isFullData() {
        return isFullData;
    }

    public void setFullData(boolean fullData) {
        isFullData = fullData;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
