// Stand-in for the vendor home page's family id watcher (not served): tells the listener of the current family's id on each change, through the logic service (none is registered: never).
package com.tuya.smart.homepage.simple;

import androidx.fragment.app.Fragment;

import com.tuya.smart.api.MicroContext;
import com.tuya.smart.homepage.api.AbsHomeCommonLogicService;

public class SimpleFamilyIdLogic {
    public interface Listener {
        void onFamilyIdChanged(long familyId);
    }

    private final Fragment fragment;
    private final Listener listener;

    public SimpleFamilyIdLogic(Fragment fragment, Listener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    public void addListener() {
        AbsHomeCommonLogicService service = MicroContext.findServiceByInterface(AbsHomeCommonLogicService.class.getName());
        if (service != null) {
            service.addDataObserver("home_family_id_changed", (Long familyId) -> listener.onFamilyIdChanged(familyId), fragment);
        }
    }
}
