// Stand-in for the vendor home page's menu entries (not served): each entry's shown state, observed or read.
package com.tuya.smart.homepage.menu.api;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public interface IHomePageMenuService {
    void observerOn(String menu, LifecycleOwner owner, Observer<Boolean> observer);

    boolean getMenuVisibility(String menu);
}
