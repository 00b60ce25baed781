/*
 * Keeps one Bluetooth mesh session for the app. It binds a mesh device instance and the shared
 * mesh client to a single BlueMeshBean, listens for mesh events and fans them out to per-device
 * IDevListener objects keyed by device id. startClient is the usual entry point: when no mesh is
 * bound it picks the first mesh of the current home, calls initMesh, and then starts the client
 * one second later. onDestroy undoes initMesh, cancels pending posts and stops the client. The
 * bound bean, the device instance, the listener map and the handler are shared by all of these
 * methods.
 */
package com.tuya.smart.bluemesh.manager;

import android.app.Application;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.tuya.smart.android.blemesh.api.ITuyaBlueMeshDevice;
import com.tuya.smart.android.blemesh.bean.MeshClientStatusEnum;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.bluemesh.R;
import com.tuya.smart.bluemesh.util.PermissionUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.api.ITuyaHome;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.bluemesh.IMeshDevListener;
import com.tuya.smart.sdk.bean.BlueMeshBean;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.syteno.stencil.app.GlobalConfig;
import com.syteno.stencil.manager.FamilyManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeshClientManager {

    public static final String TAG = "MeshClientManager";

    /**
     * The bound mesh; null means none is bound, and initMesh, startClient, onDpUpdate and
     * notifyDeviceStatusChange branch on that.
     */
    private BlueMeshBean mBlueMeshBean;

    /**
     * Created for each mesh in initMesh and used by the event callbacks to map mesh node ids to
     * DeviceBean objects.
     */
    private ITuyaBlueMeshDevice mTuyaBlueMesh;

    /**
     * 2 * 60 * 1000 = 120000 ms, two minutes, passed to the client's startClient as its search
     * time.
     */
    private static final long BLE_SEARCH_TIME = 2 * 60 * 1000;

    /**
     * At most one listener per device id; registering again for the same id replaces the earlier
     * listener.
     */
    private Map<String, IDevListener> mListenerMap = new HashMap<>();

    private static final long HANDLER_DELAY_MILLIS = 1000;

    /**
     * A no-argument Handler binds to the looper of the thread that first builds this singleton, so
     * the delayed client start runs on that thread.
     */
    private Handler mHandler = new Handler();

    public static MeshClientManager getInstance() {
        return MeshClientManager.ViewHolder.instance;
    }

    public void initMesh(BlueMeshBean blueMeshBean) {

        L.d(TAG, "initMesh");
        // Re-initialising with a new bean first tears down the current mesh, which also stops the
        // client. A null bean keeps the current mesh. A non-null bean with an empty mesh id still
        // tears down the current one and then returns, leaving none bound.
        if (mBlueMeshBean != null && blueMeshBean != null) {
            onDestroy();
        }
        if (blueMeshBean == null || TextUtils.isEmpty(blueMeshBean.getMeshId())) {
            return;
        }
        mBlueMeshBean = blueMeshBean;
        mTuyaBlueMesh = TuyaHomeSdk.newBlueMeshDeviceInstance(mBlueMeshBean.getMeshId());

        mTuyaBlueMesh.registerMeshDevListener(iMeshDevListener);
        TuyaHomeSdk.getTuyaBlueMeshClient().initMesh(mBlueMeshBean.getMeshId(), GlobalConfig.c);
    }

    /**
     * With nothing bound it still clears handler posts and stops the shared client.
     */
    public void onDestroy() {
        if (mBlueMeshBean != null) {
            TuyaHomeSdk.getTuyaBlueMeshClient().destroyMesh(mBlueMeshBean.getMeshId());
        }

        if (mTuyaBlueMesh != null) {
            mTuyaBlueMesh.unRegisterMeshDevListener();
            mTuyaBlueMesh.onDestroy();
        }
        // Removes every pending callback and message, including a client start queued by
        // startClient that has not run yet.
        mHandler.removeCallbacksAndMessages(null);
        mBlueMeshBean = null;
        stopClient();
    }

    /**
     * Send device status synchronization instructions
     */
    public void requestMeshStatus() {
        // When connected, asks the bound mesh to query online status locally; both result
        // callbacks are empty, so the outcome is not handled here. When not connected, it tries to
        // bring the client up through startClient instead, and no query is made.
        if (TuyaHomeSdk.getTuyaBlueMeshClient().getStatus() == MeshClientStatusEnum.CONNECTED) {
            if (mTuyaBlueMesh != null) {
                mTuyaBlueMesh.queryAllOnLineStatusByLocal(new IResultCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {

                    }
                });
            }
        } else {
            startClient();
        }
    }

    public void registerMeshDevListener(String devId, IDevListener devListener) {
        mListenerMap.put(devId, devListener);
    }

    /**
     * Removes the entry only when the stored listener equals the one passed. An unregister for an
     * old listener therefore leaves a newer listener for the same id in place.
     */
    public void unregisterMeshDevListener(String devId, IDevListener devListener) {
        IDevListener l = mListenerMap.get(devId);
        if (l != null && devListener.equals(l)) {
            mListenerMap.remove(devId);
        }
    }

    public void startSearch() {
        TuyaHomeSdk.getTuyaBlueMeshClient().startSearch();
    }

    public void stopSearch() {
        TuyaHomeSdk.getTuyaBlueMeshClient().stopSearch();
    }


    /**
     * Receives events for the bound mesh and routes them to the listeners in mListenerMap by
     * device id; events for ids with no listener are dropped.
     */
    private IMeshDevListener iMeshDevListener = new IMeshDevListener() {
        /**
         * Raw data reported by the mesh
         * @param data raw data
         */
        @Override
        public void onRawDataUpdate(byte[] data) {
        }

        /**
         * The status of the bluetooth device returned: online, offline
         * @param onlineNodes Bluetooth device node id that is online
         * @param offline Bluetooth device node id that is offline
         * @param dps dp data
         */
        @Override
        public void onStatusChanged(List<String> onlineNodes, List<String> offline, String dps) {
            // 返回的蓝牙设备的状态：在线，离线
            if (onlineNodes != null) {
                L.d(TAG, "onStatusChanged  onLine:" + onlineNodes.toString());
            }
            if (offline != null) {
                L.d(TAG, "onStatusChanged  offline:" + offline.toString());
            }
            // Both lists take the same path: each node id is mapped to its DeviceBean and the
            // device's own getIsOnline value is sent, regardless of which list held it. Node ids
            // with no matching device are skipped.
            if (onlineNodes != null) {
                for (String nodeId : onlineNodes) {
                    DeviceBean device = mTuyaBlueMesh.getMeshSubDevBeanByNodeId(nodeId);
                    if (device != null) {
                        notifyDeviceStatusChange(device, device.getIsOnline());
                    }
                }
            }
            if (offline != null) {
                for (String nodeId : offline) {
                    DeviceBean device = mTuyaBlueMesh.getMeshSubDevBeanByNodeId(nodeId);
                    if (device != null) {
                        notifyDeviceStatusChange(device, device.getIsOnline());
                    }
                }
            }
        }

        /**
         * Device information update
         * @param devId Device id
         */
        @Override
        public void onDevInfoUpdate(String devId) {
            L.d(TAG, "onDevInfoUpdate:" + devId);
            IDevListener iDevListener = mListenerMap.get(devId);
            if (iDevListener != null) {
                iDevListener.onDevInfoUpdate(devId);
            }

        }

        /**
         * Update of single device DP
         * @param nodeId  Mesh node id of the device
         * @param dpStr  dp collection
         * @param online  Whether the device is online
         */
        @Override
        public void onDpUpdate(String nodeId, String dpStr, boolean online) {

            // Works only while a mesh is bound: the node id is mapped to a device, whose devId
            // selects the listener. The online flag is not passed on.
            if (mBlueMeshBean != null) {
                DeviceBean deviceBeans = mTuyaBlueMesh.getMeshSubDevBeanByNodeId(nodeId);
                if (deviceBeans != null) {
                    IDevListener iDevListener = mListenerMap.get(deviceBeans.getDevId());
                    if (iDevListener != null) {
                        iDevListener.onDpUpdate(deviceBeans.getDevId(), dpStr);
                    }
                }
            }
        }

        /**
         * Equipment was deleted
         * @param devId Device id
         */
        @Override
        public void onRemoved(String devId) {
            L.d(TAG, "onRemoved:" + devId);
            IDevListener iDevListener = mListenerMap.get(devId);
            if (iDevListener != null) {
                iDevListener.onRemoved(devId);
            }
        }

        @Override
        public void onNetworkStatusChanged(String devId, boolean status) {

        }
    };


    /**
     * For a device where isBleMeshWifi is true, its own listener gets isOnline first. Then every
     * sub-device of the bound mesh with a registered listener is notified with its stored online
     * value, so one such event can produce a callback for each of them. Any other device notifies
     * only its own listener.
     */
    private void notifyDeviceStatusChange(DeviceBean device, boolean isOnline) {
        if (device.isBleMeshWifi()) {
            IDevListener iDevListener = mListenerMap.get(device.getDevId());
            if (iDevListener != null) {
                iDevListener.onStatusChanged(device.getDevId(), isOnline);
            }
            if (mBlueMeshBean != null) {
                List<DeviceBean> subDeviceList = TuyaHomeSdk.getDataInstance().getSubDeviceBean(mBlueMeshBean.getMeshId());
                for (DeviceBean deviceBean : subDeviceList) {
                    IDevListener subDevListener = mListenerMap.get(deviceBean.getDevId());
                    if (subDevListener != null) {
                        subDevListener.onStatusChanged(deviceBean.getDevId(), deviceBean.getIsOnline());
                    }
                }
            }
        } else {
            IDevListener iDevListener = mListenerMap.get(device.getDevId());
            if (iDevListener != null) {
                iDevListener.onStatusChanged(device.getDevId(), isOnline);
            }
        }
    }

    /**
     * Start the Bluetooth mesh client
     */
    public void startClient() {
        L.e(TAG, "startClient");
        Application application = TuyaSdk.getApplication();
        Resources resources = application.getResources();
        // A false resource flag turns mesh support off for the build, and the method returns
        // before touching any mesh.
        boolean needBleSupport = resources.getBoolean(R.bool.is_need_blemesh_support);
        if (!needBleSupport) {
            L.e(TAG, "mesh not support");
            return;
        }
        // Without Bluetooth permission it returns early, so nothing is bound or started.
        boolean foreground = PermissionUtil.checkBlePermission();
        if (!foreground) {
            L.e(TAG, "bluetooth permission not define in SDK "
                    + Build.VERSION.SDK_INT);
            return;
        }
        if (mBlueMeshBean == null) {
            BlueMeshBean blueMeshBean = null;
            // The mesh is chosen only when none is bound. If FamilyManager.d().b() returns 0, the
            // home has no HomeBean, or its mesh list is empty, the call ends with nothing started.
            // Otherwise the first mesh in the list is bound through initMesh.
            if (FamilyManager.d().b() != 0) {
                ITuyaHome commonDeviceHome = TuyaHomeSdk.newHomeInstance(FamilyManager.d().b());
                if (commonDeviceHome.getHomeBean() == null) {
                    return;
                }
                List<BlueMeshBean> blueMeshBeans = commonDeviceHome.getHomeBean().getMeshList();
                if (blueMeshBeans != null && !blueMeshBeans.isEmpty()) {
                    blueMeshBean = blueMeshBeans.get(0);
                }
            }
            if (blueMeshBean == null) {
                L.e(TAG, "blueMeshBean is null");
                return;
            }
            initMesh(blueMeshBean);
        }
        // The client starts only if the mesh has at least one device; with an empty or null list
        // nothing is posted.
        List<DeviceBean> subDeviceBeans = TuyaHomeSdk.getDataInstance().getMeshDeviceList(mBlueMeshBean.getMeshId());
        if (subDeviceBeans != null && !subDeviceBeans.isEmpty()) {
            // Runs one second later on mHandler. The runnable reads mBlueMeshBean when it runs,
            // not when it is posted, and onDestroy cancels it if it has not run yet.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    TuyaHomeSdk.getTuyaBlueMeshClient().startClient(mBlueMeshBean, BLE_SEARCH_TIME);
                }
            },HANDLER_DELAY_MILLIS);
        }
    }

    /**
     * Stops only the shared client; the bound mesh and the registered listeners stay in place.
     */
    public void stopClient() {
        TuyaHomeSdk.getTuyaBlueMeshClient().stopClient();
    }


    /**
     * Holder class: the single MeshClientManager is created the first time getInstance touches it.
     */
    public static class ViewHolder {
        private static MeshClientManager instance = new MeshClientManager();

        private ViewHolder() {}
    }
}
