// Stand-in for the vendor home page's logic service (not served): blocks and data observers by key; none is registered here.
package com.tuya.smart.homepage.api;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

public abstract class AbsHomeCommonLogicService {
    public abstract void addLogic(Object block);

    public abstract <T> void addDataObserver(String key, Observer<T> observer, Fragment owner);

    public abstract <T> void addDataObserver(String key, Observer<T> observer);

    public abstract void addAutoStart(String blockKey);

    public abstract void executeBlock(String blockKey, Object data);
}
