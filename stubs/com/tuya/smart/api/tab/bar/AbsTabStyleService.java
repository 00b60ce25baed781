// Stand-in for the device-cloud vendor's tab style service (not served): what a registered style service gives the tab bar; none is registered here.
package com.tuya.smart.api.tab.bar;

import android.content.Context;

public abstract class AbsTabStyleService {
    public abstract INavBar getNavBar();

    public abstract ITabItemUi getTabItemUi(Context context);

    public abstract String getTabStyle();
}
