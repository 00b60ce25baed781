// Stand-in for the device-cloud vendor's app shell page (not served): a page of tab fragments in an activity.
package com.tuya.smart.appshell.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tuya.smart.appshell.config.AppShellConfig;

import java.util.List;

public abstract class AppShellPage {
    protected final FragmentActivity activity;

    public AppShellPage(FragmentActivity activity, AppShellConfig appShellConfig, int behavior) {
        this.activity = activity;
    }

    public abstract void onItem(int code, boolean isSelect);

    public abstract Fragment getCurrentFragment();

    public abstract List<Fragment> getFragments();
}
