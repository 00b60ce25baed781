// Stand-in for the device-cloud vendor's app shell config (not served): the class names of the tabs' fragments, in order.
package com.tuya.smart.appshell.config;

import java.util.List;

public class AppShellConfig {
    private final List<String> fragmentClassNames;

    public AppShellConfig(List<String> fragmentClassNames) {
        this.fragmentClassNames = fragmentClassNames;
    }

    public List<String> getFragmentClassNames() {
        return fragmentClassNames;
    }
}
