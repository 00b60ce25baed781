// Stand-in for the Umeng analytics SDK (analytics service, not served here): only what the app calls. Does nothing.
package com.umeng.analytics;

public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
