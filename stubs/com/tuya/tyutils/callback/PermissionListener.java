// Stand-in for the device-cloud vendor's permission helper (not served by any registry): the result of a request.
package com.tuya.tyutils.callback;

import java.util.List;

public interface PermissionListener {
    void onGranted(List<String> permissions, boolean isAllGranted);

    void onDenied(List<String> permissions);
}
