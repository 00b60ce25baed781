// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.pushcenter.meta;

import android.content.Intent;

/** A push message to show. */
public class CommonMeta {
    public String title;
    public String content;
    public String type;
    public String ts;
    public String messageId;
    public Intent intent;
}
