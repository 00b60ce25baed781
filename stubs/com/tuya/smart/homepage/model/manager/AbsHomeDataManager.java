// Stand-in for the vendor home page's base of the home list's data managers (not served): what a device or group tile is made of, with the shared tip and data point rules.
package com.tuya.smart.homepage.model.manager;

import android.text.TextUtils;

import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.commonbiz.api.AbsDeviceService;
import com.tuya.smart.commonbiz.api.family.AbsFamilyService;
import com.tuya.smart.commonbiz.bean.IClientParseBean;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.service.R;
import com.tuya.smart.homepage.view.bean.BleOnlineStatus;
import com.tuya.smart.homepage.view.bean.HomeItemUIBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.List;

public abstract class AbsHomeDataManager<T> {
    /** Tells the managers whether Bluetooth is on and allowed; no bridge: neither is checked. */
    public interface OperationBridge {
        boolean isBLEOpen();

        boolean isBLEPermissionAllowed();
    }

    public interface DataListener {
        OperationBridge getOperationBridge();
    }

    protected final Object lock = new Object();
    protected AbsFamilyService mAbsFamilyService = MicroServiceManager.getInstance().findServiceByInterface(AbsFamilyService.class.getName());
    protected AbsDeviceService mDeviceService = MicroServiceManager.getInstance().findServiceByInterface(AbsDeviceService.class.getName());
    protected DataListener mDataListener = () -> null;

    public abstract BleOnlineStatus bleOnlineStatus(T data);

    public abstract List<String> generateIdList(HomeBean homeBean);

    public abstract String generateUIBeanID(T data);

    public abstract List<T> getOriginalDataList(HomeBean homeBean);

    public abstract boolean isThisID(String id);

    public abstract Object parseClientId(String clientId);

    public abstract long getActiveTime(T data);

    public abstract String getClientId(T data);

    public abstract IClientParseBean updateDeviceParseBean(T data);

    public abstract IClientParseBean getDeviceParseBean(T data);

    public abstract void updateDataRoomBelongs(HomeItemUIBean item, T data);

    public abstract int getRoomSortId(T data);

    public abstract boolean isDataLegal(T data);

    public abstract String getIconUrl(T data);

    public abstract String getTitle(T data);

    public abstract boolean isShare(T data);

    public abstract boolean isOnline(T data);

    public abstract T getOriginalDataById(Object id);

    public abstract T getClickOriginalData(String clientId);

    public abstract long getErrorCode(T data);

    public abstract boolean isDataAcceptable(T data);

    public abstract boolean isMeshDevice(T data);

    public abstract void updateHomeBeanByDpsChange(T data, IClientParseBean parseBean, HomeItemUIBean item);

    public abstract int getAllClientSortId(T data);

    public abstract boolean isClientBLEAndOffline(T data);

    public abstract String getCategory(T data);

    public abstract boolean isUpdating(T data);

    /** An offline tile says so; an online one has no tip. */
    public void updateUIBeanStatusTip(T data, HomeItemUIBean item) {
        item.setStatusTip(isOnline(data) ? "" : MicroContext.getApplication().getString(R.string.ty_mesh_ble_status_offline));
    }

    /** The tile's switch follows the parsed data points (off without them). */
    protected void updateHomeItemDpsInfo(IClientParseBean parseBean, HomeItemUIBean item) {
        item.setSwitchOn(parseBean != null && parseBean.getSwitchStatus());
    }

    /** The tile shows the parsed data points' text (none without them). */
    protected void updateHomeItemDisplayDps(IClientParseBean parseBean, HomeItemUIBean item) {
        item.setDisplayDps(parseBean == null ? "" : parseBean.getDisplayDps());
    }

    /** A group of a Bluetooth mesh names its mesh. */
    protected boolean isBleMeshGroup(GroupBean group) {
        return !TextUtils.isEmpty(group.getMeshId());
    }
}
