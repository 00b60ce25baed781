// Stand-in for the device-cloud vendor's app shell presenter (not served): a new fragment of each class the config names.
package com.tuya.smart.appshell.presenter;

import androidx.fragment.app.Fragment;

import com.tuya.smart.appshell.config.AppShellConfig;
import com.tuya.smart.appshell.view.IAppShellView;

import java.util.ArrayList;
import java.util.List;

/**
 * Each getFragments call makes fresh fragments in config order; a class that cannot be loaded or
 * built by its no-argument constructor throws IllegalStateException.
 */
public class AppShellPresenter {
    private final IAppShellView view;
    private final AppShellConfig config;

    public AppShellPresenter(IAppShellView view, AppShellConfig config) {
        this.view = view;
        this.config = config;
    }

    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        for (String name : config.getFragmentClassNames()) {
            try {
                fragments.add((Fragment) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot make fragment " + name, e);
            }
        }
        return fragments;
    }
}
