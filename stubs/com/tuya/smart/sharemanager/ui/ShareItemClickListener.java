// Stand-in for the device-cloud vendor's share module (not served by any registry): told the way picked.
package com.tuya.smart.sharemanager.ui;

import com.tuya.smart.sharemanager.constant.ShareType;

public interface ShareItemClickListener {
    void onShareItemClick(ShareType type);
}
