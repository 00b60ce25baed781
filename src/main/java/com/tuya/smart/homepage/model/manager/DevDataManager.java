/*
 * Adapts DeviceBean to the home page's generic item model by overriding the hooks of
 * AbsHomeDataManager. getOriginalDataList is the central source: it resolves a home, runs its own
 * devices through a per-home sieve, appends shared devices and drops those HomeDataFilter rejects.
 * The id lookups, getOriginalDataById and getClickOriginalData, search that list again on each
 * call. Online state, BLE badge state and status-tip text are derived from the device's connection
 * type, product attributes and recent dp data. The code relies on base-class state: lock,
 * mAbsFamilyService, mDeviceService and mDataListener.
 */
package com.tuya.smart.homepage.model.manager;

import android.os.Build;
import android.text.TextUtils;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.commonbiz.api.AbsDeviceService;
import com.tuya.smart.commonbiz.bean.IClientParseBean;
import com.tuya.smart.home.sdk.bean.DeviceBizPropBean;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.callback.ITuyaDeviceUpgradeStatusCallback;
import com.tuya.smart.home.service.R;
import com.tuya.smart.homepage.model.manager.chain.DeviceSieveFactory;
import com.tuya.smart.homepage.model.manager.chain.IDeviceSieve;
import com.tuya.smart.homepage.repo.provider.RepoFactory;
import com.tuya.smart.homepage.utils.ConfigUtil;
import com.tuya.smart.homepage.utils.HomeDataFilter;
import com.tuya.smart.homepage.view.bean.BleOnlineStatus;
import com.tuya.smart.homepage.view.bean.HomeItemUIBean;
import com.tuya.smart.interior.device.bean.CommunicationEnum;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * @des: 设备管理管理类
 */
public class DevDataManager extends AbsHomeDataManager<DeviceBean> {
    private static final String TAG = "DevDataManager";
    /**
     * Together with MILLIS_IN_HOUR this forms the report window of 24 * 3,600,000 = 86,400,000 ms,
     * used to judge whether a low-power device reported recently.
     */
    private static final int HOUR_IN_DAY = 24;
    private static final int MILLIS_IN_HOUR = 60 * 60 * 1000;
    /**
     * Battery readings at or below this value switch the mesh tip to a low-battery message.
     */
    private static final int MIN_BATTERY = 10;

    /**
     * Consulted by isDataAcceptable; a device for which inConfig returns true is left out of every
     * list built here.
     */
    private HomeDataFilter mHomeDataFilter = new HomeDataFilter();

    /**
     * Returns the first comma-separated segment of the category. For example, "abcd,ef" gives
     * "abcd", and an empty or null category gives an empty string.
     */
    private static String getDeviceMainVenderId(String cloudDevCategory) {
        L.d("ParseMeshUtils", "getDeviceMainVenderId " + cloudDevCategory);
        String main = "";
        if (!TextUtils.isEmpty(cloudDevCategory)) {
            main = cloudDevCategory.split(",")[0];
        }
        return main;

    }

    /**
     * Picks a base tip in priority order: local online, then cloud online, then offline. For
     * low-power devices it replaces that tip with one based on how recent the last dp report is
     * and on the battery value.
     */
    private String getMeshDeviceTip(DeviceBean deviceBean) {
        String tipText = deviceBean.getIsLocalOnline() ? MicroContext.getApplication().getText(R.string.ty_mesh_ble_status_local_online).toString()
                : deviceBean.getIsOnline() ? MicroContext.getApplication().getText(R.string.ty_mesh_ble_status_cloud_online).toString()
                    : MicroContext.getApplication().getText(R.string.ty_mesh_ble_status_offline).toString();
        if (DevDataManager.isLowPowerDevice(deviceBean)) {
            // 如果超过设定时间没有上报，则提示异常
            L.d(TAG, System.currentTimeMillis() + "" + "  " + (System.currentTimeMillis() - deviceBean.getDpMaxTime()));
            // Compares the time since getDpMaxTime with the 86,400,000 ms window. A report 2 hours
            // old stays inside and shows the low-power state, while one 25 hours old shows the
            // abnormal state.
            if ((System.currentTimeMillis() - deviceBean.getDpMaxTime()) <= (long) HOUR_IN_DAY * MILLIS_IN_HOUR) {
                tipText = MicroContext.getApplication().getString(R.string.ty_mesh_ble_lowpower_state);
                try {
                    // The dp under key "100" is cast to Integer; a value of another type throws,
                    // the catch below swallows it, and the low-power state text is kept.
                    Integer battery = (Integer) deviceBean.getDps().get("100");
                    if (battery != null && battery <= MIN_BATTERY) {
                        // With battery 0 the no-state text is shown, with battery 5 the low-power
                        // text, and with 50 the earlier low-power state text stays.
                        tipText = battery == 0 ? MicroContext.getApplication().getString(R.string.bluemesh_lowpower_no_state) : MicroContext.getApplication().getString(R.string.low_power);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                tipText = MicroContext.getApplication().getString(R.string.state_abnormal);
            }
        }
        return tipText;
    }

    private static boolean isLowPowerDevice(DeviceBean devBean) {
        // True when the product's attribute bitmask has the 4096 bit set; a missing product bean
        // gives false.
        return devBean.getProductBean() != null && (devBean.getProductBean().getAttribute() & 4096) != 0;
    }


    private static boolean isLowPowerWifiDevice(DeviceBean devBean) {
        return devBean.getProductBean() != null && (devBean.getProductBean().getAttribute() & 4096) != 0 && devBean.isWifiDevice();
    }


    private static boolean isMeshLowPowerDevice(DeviceBean devBean) {
        if (TextUtils.isEmpty(devBean.getCategory())) {
            return false;
        }
        String main = getDeviceMainVenderId(devBean.getCategory());
        // Requires a four-character main segment whose last character followed by its first equals
        // "04". For example, "4ab0" gives "0" + "4" = "04" and matches, while "0ab4" gives "40"
        // and does not.
        if (!TextUtils.isEmpty(main) && main.length() == 4 && TextUtils.equals("04", main.substring(3, 4) + main.substring(0, 1))) {
            return true;
        }
        return false;
    }


    private static boolean isMeshLowPowerDeviceOnlie(DeviceBean devBean) {
        if (!TextUtils.isEmpty(devBean.getParentId())) {
            DeviceBean parentDevice = RepoFactory.factoryDeviceCore().getDeviceBean(devBean.getParentId());
            // Online only if the parent device is found in the repository and is online and this
            // device is itself cloud-online; without a parent id the result is false.
            return null != parentDevice && parentDevice.getIsOnline() && devBean.isCloudOnline();
        }
        return false;
    }

    @Override
    public BleOnlineStatus bleOnlineStatus(DeviceBean deviceBean) {
        // First derives isOnline per connection type. Low-power mesh devices count as online
        // outright, and mesh devices whose category matches the mesh low-power pattern depend on
        // their parent gateway.
        boolean isOnline;
        if (deviceBean.isBluetooth()) {
            isOnline = deviceBean.getIsOnline();
        } else if (deviceBean.isBleMesh()) {
            if (isLowPowerDevice(deviceBean)) {
                isOnline = true;
            } else if (isMeshLowPowerDevice(deviceBean)) {
                isOnline = isMeshLowPowerDeviceOnlie(deviceBean);
            } else if (deviceBean.isBlueMeshWifi()) {
                isOnline = deviceBean.isCloudOnline();
            } else {
                isOnline = deviceBean.getIsOnline();
            }
        } else if (deviceBean.isBeacon()) {
            isOnline = deviceBean.getIsOnline();
        } else {
            isOnline = false;
        }
        // Anything that is neither plain Bluetooth nor BLE mesh hides the badge, except beacons,
        // which show online or offline.
        if (!deviceBean.isBluetooth() && !deviceBean.isBleMesh()) {
            if (deviceBean.isBeacon()) {
                return isOnline ? BleOnlineStatus.BLE_ONLINE : BleOnlineStatus.BLE_OFFLINE;
            }
            return BleOnlineStatus.INVISIBLE;
        }
        // Products that also have Wi-Fi hide the BLE badge even though isOnline was computed.
        if (deviceBean.getProductBean() != null && deviceBean.getProductBean().hasWifi()) {
            return BleOnlineStatus.INVISIBLE;
        }
        return isOnline ? BleOnlineStatus.BLE_ONLINE : BleOnlineStatus.BLE_OFFLINE;
    }


    @Override
    public List<String> generateIdList(HomeBean homeBean) {
        List<String> deviceUIBeanIDList;
        List<DeviceBean> homeDeviceList = getOriginalDataList(homeBean);
        // Both branches map devices to UI ids in list order; the stream path is used only on API
        // 24 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            deviceUIBeanIDList = homeDeviceList
                    .stream()
                    .map(this::generateUIBeanID)
                    .collect(Collectors.toList());
        } else {
            deviceUIBeanIDList = new ArrayList<>();
            for (DeviceBean deviceBean : homeDeviceList) {
                deviceUIBeanIDList.add(generateUIBeanID(deviceBean));
            }
        }
        return deviceUIBeanIDList;
    }

    @Override
    public String generateUIBeanID(DeviceBean deviceBean) {
        return ConfigUtil.generateUIBeanID(deviceBean);
    }

    @Override
    public List<DeviceBean> getOriginalDataList(HomeBean homeBean) {
        // Runs under the base-class lock and builds a fresh list on every call, so callers never
        // share the same list instance.
        synchronized (lock) {
            List<DeviceBean> allDataList = new ArrayList<>();
            if (homeBean == null) {
                // A null home means the current home, looked up from the home cache by the family
                // service's current home id; if none is found the result is empty.
                homeBean = RepoFactory.factoryDeviceCore().getHomeCacheDataInstance().getHomeBean(mAbsFamilyService.getCurrentHomeId());
            }
            if (homeBean != null) {
                // Only the home's own devices go through the sieve for that home id. Shared
                // devices are appended afterwards, unsieved, and so always come after owned
                // devices.
                IDeviceSieve sieve = DeviceSieveFactory.getInstance().make(homeBean.getHomeId());
                List<DeviceBean> deviceList = new ArrayList<>();
                deviceList.addAll(homeBean.getDeviceList());
                if (sieve != null) {
                    allDataList.addAll(sieve.sieve(deviceList));
                } else {
                    allDataList.addAll(deviceList);
                }
                allDataList.addAll(homeBean.getSharedDeviceList());
            }
            // All candidates, owned and shared, must still pass isDataAcceptable.
            List<DeviceBean> acceptableDataList = new CopyOnWriteArrayList<>();
            for (DeviceBean deviceBean : allDataList) {
                if (isDataAcceptable(deviceBean)) {
                    acceptableDataList.add(deviceBean);
                }
            }
            return acceptableDataList;
        }
    }

    @Override
    public boolean isThisID(String id) {
        return ConfigUtil.isDevice(id);
    }

    @Override
    public Object parseClientId(String clientId) {
        return ConfigUtil.parseDevIdFromUIBeanId(clientId);
    }

    @Override
    public long getActiveTime(DeviceBean deviceBean) {
        return deviceBean.getTime();
    }

    @Override
    public String getClientId(DeviceBean deviceBean) {
        return ConfigUtil.getClientId(deviceBean);
    }

    @Override
    public IClientParseBean updateDeviceParseBean(DeviceBean deviceBean) {
        AbsDeviceService deviceService = this.mDeviceService;
        if (deviceService != null) {
            return deviceService.updateDeviceParseData(deviceBean);
        }
        return null;
    }

    @Override
    public IClientParseBean getDeviceParseBean(DeviceBean deviceBean) {
        AbsDeviceService deviceService = this.mDeviceService;
        if (deviceService != null) {
            return deviceService.getDeviceParse(deviceBean.getDevId());
        }
        return null;
    }

    @Override
    public void updateDataRoomBelongs(HomeItemUIBean homeItemBean, DeviceBean deviceBean) {
        // Cleared first so a device that moved rooms, or has no room, keeps no stale room id.
        homeItemBean.getRoomBelongList().clear();
        RoomBean roomBean = RepoFactory.factoryDeviceCore().getHomeCacheDataInstance().getDeviceRoomBean(deviceBean.getDevId());
        if (roomBean != null) {
            homeItemBean.getRoomBelongList().add(roomBean.getRoomId());
            homeItemBean.setRoomBelong(roomBean.getName());
        } else {
            homeItemBean.setRoomBelong("");
        }
    }

    @Override
    public int getRoomSortId(DeviceBean data) {
        return data != null ? data.getDisplayOrder() : 0;
    }

    @Override
    public boolean isDataLegal(DeviceBean data) {
        if (data != null) {
            // A device counts as displayable when it has either a name or an icon URL; having only
            // one of them is enough.
            boolean legal = !TextUtils.isEmpty(data.getName()) || !TextUtils.isEmpty(data.getIconUrl());
            if (!legal) {
                L.e(TAG, "isDataLegal getDevId " + data.getDevId() + "getName " + data.getName()
                        + " getIconUrl " + data.getIconUrl());
            }
            return legal;
        } else {
            L.e(TAG, "isDataLegal data is null!!");
            return false;
        }
    }

    @Override
    public String getIconUrl(DeviceBean deviceBean) {
        return deviceBean.getIconUrl();
    }

    @Override
    public String getTitle(DeviceBean data) {
        return data != null ? data.getName() : "";
    }

    @Override
    public boolean isShare(DeviceBean data) {
        return data.getIsShare();
    }

    @Override
    public boolean isOnline(DeviceBean data) {
        // Bluetooth, mesh and beacon devices without Wi-Fi are always reported online here. With
        // Wi-Fi, mesh-Wi-Fi devices use cloud state and the rest use getIsOnline.
        if (data.isBluetooth() || data.isBleMesh() || data.isBeacon()) {
            if (data.getProductBean().hasWifi()) {
                if (data.isBlueMeshWifi()) {
                    return data.isCloudOnline();
                }
                return data.getIsOnline();
            } else {
                return true;
            }
        } else {
            return data.getIsOnline();
        }
    }

    @Override
    public DeviceBean getOriginalDataById(Object id) {
        // The id is turned into text with String.valueOf, so a null id becomes the string "null"
        // and simply matches nothing.
        String devId = String.valueOf(id);
        List<DeviceBean> deviceList = getOriginalDataList(null);
        // Before API 24 a linear scan returns the first device with a matching id.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            for (DeviceBean deviceBean : deviceList) {
                if (deviceBean.getDevId().equals(devId)) {
                    return deviceBean;
                }
            }
            return null;
        } else {
            Map<String, DeviceBean> deviceListMap = deviceList.stream()
                    .collect(Collectors.toMap(DeviceBean::getDevId, Function.identity(), (k1, k2) -> k2));
            DeviceBean deviceBean = deviceListMap.get(devId);
            return deviceBean;
        }
    }

    @Override
    public DeviceBean getClickOriginalData(String clientId) {
        // Only ids that ConfigUtil recognises as device UI ids are resolved; others and null
        // return null.
        if (clientId == null || !isThisID(clientId)) {
            return null;
        }
        String devId = (String) parseClientId(clientId);
        //noinspection ConstantConditions
        List<DeviceBean> deviceList = getOriginalDataList(null);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            for (DeviceBean deviceBean : deviceList) {
                // TextUtils.equals tolerates a null devId from parsing and then finds no match.
                if (TextUtils.equals(devId, deviceBean.getDevId())) {
                    return deviceBean;
                }
            }
            return null;
        } else {
            Map<String, DeviceBean> deviceListMap = deviceList.stream()
                    .collect(Collectors.toMap(DeviceBean::getDevId, Function.identity(), (k1, k2) -> k2));
            DeviceBean deviceBean = deviceListMap.get(devId);
            return deviceBean;
        }
    }

    @Override
    public long getErrorCode(DeviceBean deviceBean) {
        return deviceBean.getErrorCode();
    }

    @Override
    public boolean isDataAcceptable(DeviceBean deviceBean) {
        return !mHomeDataFilter.inConfig(deviceBean);
    }


    @Override
    public boolean isMeshDevice(DeviceBean deviceBean) {
        return deviceBean != null && deviceBean.isBleMesh();
    }

    @Override
    public void updateHomeBeanByDpsChange(DeviceBean deviceBean, IClientParseBean parseBean, HomeItemUIBean homeItemBean) {
        long start = System.currentTimeMillis();
        // Refreshes dp info before the displayed dps, then logs the elapsed milliseconds.
        updateHomeItemDpsInfo(parseBean, homeItemBean);
        updateHomeItemDisplayDps(parseBean, homeItemBean);
        long cost = System.currentTimeMillis() - start;
        L.e("HlmHomeData", "updateHomeBeanByDpsChange time consuming: " + cost + "ms");
    }

    @Override
    public int getAllClientSortId(DeviceBean data) {
        return data != null ? data.getHomeDisplayOrder() : 0;
    }

    @Override
    public void updateUIBeanStatusTip(DeviceBean deviceBean, HomeItemUIBean deviceHomeItemBean) {
        // For an offline Bluetooth device the checks run in order: Bluetooth switched off, then
        // missing BLE permission, then a plain offline message. Without an operation bridge the
        // plain offline message is used.
        if (deviceBean.isBluetooth() && !deviceHomeItemBean.isOnline()) {
            if (mDataListener.getOperationBridge() != null && !mDataListener.getOperationBridge().isBLEOpen()) {
                deviceHomeItemBean.setStatusTip(MicroContext.getApplication().getResources().getString(R.string.bluetooth_off));
            } else if (mDataListener.getOperationBridge() != null && !mDataListener.getOperationBridge().isBLEPermissionAllowed()) {
                deviceHomeItemBean.setStatusTip(MicroContext.getApplication().getResources().getString(R.string.ty_gprs_locate));
            } else {
                deviceHomeItemBean.setStatusTip(MicroContext.getApplication().getResources().getString(R.string.device_bluetooth_offline));
            }
        } else if (deviceBean.isBleMesh() && !deviceBean.isBleMeshWifi()) {
            // 蓝牙mesh设备状态读取
            deviceHomeItemBean.setStatusTip(getMeshDeviceTip(deviceBean));
        } else if (isLowPowerWifiDevice(deviceBean)) {
            // Low-power Wi-Fi devices show no tip at all.
            deviceHomeItemBean.setStatusTip("");
        } else {
            super.updateUIBeanStatusTip(deviceBean, deviceHomeItemBean);
        }
    }

    @Override
    public boolean isClientBLEAndOffline(DeviceBean data) {
        // A null device counts as offline. Virtual Bluetooth devices never count as offline, and
        // real ones do when their BLE channel is not online.
        return data == null || (data.isBluetooth() && !data.isVirtual() && !data.getCommunicationOnline(CommunicationEnum.BLE));
    }

    @Override
    public String getCategory(DeviceBean deviceBean) {
        if (deviceBean != null && deviceBean.getProductBean() != null) {
            return deviceBean.getProductBean().getCategory();
        }
        return null;
    }

    @Override
    public boolean isUpdating(DeviceBean deviceBean) {
        boolean isUpgrading = false;
        if (deviceBean != null) {
            DeviceBizPropBean deviceBizPropBean = deviceBean.getDeviceBizPropBean();
            // Counts as updating only when the OTA status equals the UPDATING type; any other
            // status, or a missing biz-prop bean, gives false.
            if (deviceBizPropBean != null && deviceBizPropBean.getOtaUpgradeStatus().intValue() == ITuyaDeviceUpgradeStatusCallback.UpgradeStatusEnum.UPDATING.getType()) {  //upgrading
                isUpgrading = true;
            }
        }
        return isUpgrading;
    }
}
