// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.blemesh.api;

import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.bluemesh.IMeshDevListener;
import com.tuya.smart.sdk.bean.DeviceBean;

public interface ITuyaBlueMeshDevice {
    void registerMeshDevListener(IMeshDevListener listener);

    void unRegisterMeshDevListener();

    /** Reports each node of the mesh as online or offline to the listener. */
    void queryAllOnLineStatusByLocal(IResultCallback callback);

    DeviceBean getMeshSubDevBeanByNodeId(String nodeId);

    void onDestroy();
}
