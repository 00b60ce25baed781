/*
 * Shows a single fragment inside an AppShellPage. On construction it asks an AppShellPresenter for
 * its fragments and adds only the first one to the fl_main container. The IAppShellView methods
 * then report that one fragment as both the current fragment and the whole list.
 */
package com.tuya.smart.appshell.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tuya.smart.appshell.R;
import com.tuya.smart.appshell.config.AppShellConfig;
import com.tuya.smart.appshell.presenter.AppShellPresenter;
import com.tuya.smart.appshell.view.IAppShellView;

import java.util.ArrayList;
import java.util.List;

public class AppShellSinglePage extends AppShellPage implements IAppShellView {

    private Fragment baseFragment;
    private AppShellPresenter mPresenter;

    public AppShellSinglePage(FragmentActivity activity, AppShellConfig mAppShellConfig, int behavior) {
        super(activity, mAppShellConfig, behavior);
        initView(mAppShellConfig);
    }

    private void initView(AppShellConfig config){
        FragmentActivity activity = this.activity;
        mPresenter = new AppShellPresenter(this, config);
        // Only the first presenter fragment is used; an empty list makes get(0) throw
        // IndexOutOfBoundsException during construction.
        baseFragment = mPresenter.getFragments().get(0);
        // The fragment's toString value serves as its transaction tag.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.fl_main, baseFragment, baseFragment.toString()).commit();
    }

    /**
     * Item selection has no effect on this page.
     */
    @Override
    public void onItem(int code, boolean isSelect) {

    }

    @Override
    public Fragment getCurrentFragment() {
        return baseFragment;
    }

    @Override
    public List<Fragment> getFragments() {
        // A new one-element list is built on each call, so changes to it do not reach
        // baseFragment.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(baseFragment);
        return fragments;
    }
}
