// Stand-in for the vendor panel's custom header registry (not served): the custom header view set last (none: null).
package com.tuya.smart.panel.base.manager.header;

public final class CustomHeaderManager {
    private static final CustomHeaderManager INSTANCE = new CustomHeaderManager();
    private ICustomHeaderView customHeaderView;

    public static CustomHeaderManager getInstance() {
        return INSTANCE;
    }

    public ICustomHeaderView getCustomHeaderView() {
        return customHeaderView;
    }

    public void setCustomHeaderView(ICustomHeaderView view) {
        customHeaderView = view;
    }
}
