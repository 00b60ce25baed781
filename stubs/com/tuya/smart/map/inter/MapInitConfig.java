// Stand-in for the device-cloud vendor's map module (not served by any registry): how a map starts.
package com.tuya.smart.map.inter;

import android.graphics.Bitmap;

public class MapInitConfig {
    public float zoomLevel = 17f;
    public boolean showLocatePoint = true;
    public boolean autoLocatedMoveCameraAnimate = true;
    public Bitmap locatePointIcon;
    private boolean autoLocate = true;

    public static MapInitConfig defaultMapInitConfig() {
        return new MapInitConfig();
    }

    public boolean isAutoLocate() {
        return autoLocate;
    }

    public void setAutoLocate(boolean autoLocate) {
        this.autoLocate = autoLocate;
    }

    public Bitmap getLocatePointIcon() {
        return locatePointIcon;
    }

    public void setLocatePointIcon(Bitmap locatePointIcon) {
        this.locatePointIcon = locatePointIcon;
    }
}
