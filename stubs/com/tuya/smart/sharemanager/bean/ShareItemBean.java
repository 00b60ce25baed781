// Stand-in for the device-cloud vendor's share module (not served by any registry): one way to share, as a list row.
package com.tuya.smart.sharemanager.bean;

import com.tuya.smart.sharemanager.constant.ShareType;
import com.tuya.smart.uispec.list.bean.IUIItemBean;

public class ShareItemBean implements IUIItemBean {
    private final ShareType type;
    private final int stringId;
    private final int drawableId;
    private final boolean followByTheme;

    public ShareItemBean(ShareType type, int stringId, int drawableId, boolean followByTheme) {
        this.type = type;
        this.stringId = stringId;
        this.drawableId = drawableId;
        this.followByTheme = followByTheme;
    }

    public ShareType getType() {
        return type;
    }

    public int getStringId() {
        return stringId;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public boolean isFollowByTheme() {
        return followByTheme;
    }
}
