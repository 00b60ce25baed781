/*
 * Abstract location service that leaves two hooks to subclasses: building a permission-aware
 * listener from an activity, a parameter map, a permission bridge and a location callback, and
 * translating a key string.
 */
package com.syteno.stencil.location;

import android.app.Activity;

import com.syteno.listener.IPermissionAwareListener;
import com.syteno.listener.IPermissionRequireBridge;
import com.syteno.listener.LocationImmediateListener;

import java.util.Map;

public abstract class LocationRequireService extends LocationService {

    public static final String subjectKey = "subject";
    public static final String devIdKey = "dev_id";

    public abstract IPermissionAwareListener createPermissionListener(Activity context, Map<String, Object> paramsMap,
                                                                      IPermissionRequireBridge permissionRequireBridge,
                                                                      LocationImmediateListener listener);

    /**
     * Returns the string a subclass maps the given key to.
     */
    public abstract String resolveKey(String key);
}
