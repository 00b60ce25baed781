/*
 * Adapts a home's groups to the AbsHomeDataManager contract, so they can be turned into home item
 * UI beans alongside other item types. getOriginalDataList is the single source of groups. It
 * takes the given HomeBean, or the cached bean of the current home, joins owned and shared groups,
 * and drops those that HomeDataFilter reports as in its config. Id generation and both lookup
 * methods go through that list, under the inherited lock. Group-specific answers are fixed: no BLE
 * visibility, zero error code, always online, never updating, no category, and no mesh flag. The
 * one exception is the empty status tip for BLE mesh groups.
 */
package com.tuya.smart.homepage.model.manager;

import android.os.Build;
import android.text.TextUtils;

import com.tuya.smart.commonbiz.bean.IClientParseBean;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.homepage.repo.provider.RepoFactory;
import com.tuya.smart.homepage.utils.ConfigUtil;
import com.tuya.smart.homepage.utils.HomeDataFilter;
import com.tuya.smart.homepage.view.bean.BleOnlineStatus;
import com.tuya.smart.homepage.view.bean.HomeItemUIBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import java.util.stream.Collectors;

public class GroupDataManager extends AbsHomeDataManager<GroupBean> {
    private static final String TAG = "GroupDataManager";
    /**
     * Items for which this filter's inConfig returns true are excluded from every list this
     * manager builds.
     */
    private HomeDataFilter mHomeDataFilter = new HomeDataFilter();

    @Override
    public BleOnlineStatus bleOnlineStatus(GroupBean data) {
        // 群组不存在 BLE 设备
        return BleOnlineStatus.INVISIBLE;
    }

    @Override
    public List<String> generateIdList(HomeBean homeBean) {
        // The ids come out in the same order as the filtered group list.
        List<GroupBean> groups = getOriginalDataList(homeBean);
        List<String> ids = null;
        // The stream path needs API 24 (N). The loop below gives the same list on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ids = groups.stream().map(this::generateUIBeanID).collect(Collectors.toList());
        } else {
            ids = new ArrayList<>();
            for (GroupBean group : groups) {
                ids.add(generateUIBeanID(group));
            }
        }
        return ids;
    }

    @Override
    public List<GroupBean> getOriginalDataList(HomeBean curHomeBean) {
        // The lock comes from the base class, so list building is serialized with other code that
        // holds it.
        synchronized (lock) {
            CopyOnWriteArrayList<GroupBean> groupBeans = new CopyOnWriteArrayList<>();
            // A null argument falls back to the cached HomeBean for the family service's current
            // home id. If that is also missing, an empty list is returned.
            if (curHomeBean == null) {
                curHomeBean = RepoFactory.factoryDeviceCore()
                        .getHomeCacheDataInstance()
                        .getHomeBean(mAbsFamilyService.getCurrentHomeId());
            }
            if (curHomeBean == null) {
                return groupBeans;
            }
            // Owned groups come first and shared groups are appended after them. The filter is
            // applied to both alike.
            List<GroupBean> originGroupBeans = new ArrayList<>();
            originGroupBeans.addAll(curHomeBean.getGroupList());
            originGroupBeans.addAll(curHomeBean.getSharedGroupList());

            for (GroupBean data : originGroupBeans) {
                if (isDataAcceptable(data)) {
                    groupBeans.add(data);
                }
            }
            return groupBeans;
        }
    }

    @Override
    public boolean isThisID(String id) {
        return ConfigUtil.isGroup(id);
    }

    @Override
    public String generateUIBeanID(GroupBean groupBean) {
        return ConfigUtil.generateUIBeanID(groupBean);
    }

    @Override
    public Object parseClientId(String id) {
        return ConfigUtil.parseGroupIdFromUIBeanId(id);
    }

    @Override
    public String getClientId(GroupBean data) {
        return ConfigUtil.getClientId(data);
    }

    @Override
    public String getIconUrl(GroupBean data) {
        return data.getIconUrl();
    }

    @Override
    public String getTitle(GroupBean data) {
        return data.getName();
    }

    @Override
    public IClientParseBean getDeviceParseBean(GroupBean data) {
        if (mDeviceService != null) {
            return mDeviceService.getDeviceParse(data.getId());
        }
        return null;
    }

    @Override
    public IClientParseBean updateDeviceParseBean(GroupBean data) {
        if (mDeviceService != null) {
            return mDeviceService.updateGroupParseData(data);
        }
        return null;
    }

    @Override
    public void updateHomeBeanByDpsChange(GroupBean data, IClientParseBean deviceOperateBean, HomeItemUIBean item) {
        // Groups need no special handling beyond refreshing both the dp info and the displayed dps
        // from the parsed bean.
        updateHomeItemDpsInfo(deviceOperateBean, item);
        updateHomeItemDisplayDps(deviceOperateBean, item);
    }

    @Override
    public long getErrorCode(GroupBean data) {
        // 群组不存在这个错误码的概念
        return 0;
    }

    @Override
    public GroupBean getClickOriginalData(String id) {
        // A null id or one that ConfigUtil does not recognise as a group gives null before any
        // parsing.
        if (id == null || !isThisID(id)) {
            return null;
        }
        // The cast unboxes the Object returned by parseClientId, so that object must be a Long.
        long groupId = (long) parseClientId(id);
        List<GroupBean> datalist = getOriginalDataList(null);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The merge function keeps the later group when two share an id, which stops toMap
            // from throwing IllegalStateException on a duplicate key. The long groupId is boxed to
            // match the Long keys.
            return datalist.stream().collect(Collectors.toMap(GroupBean::getId,
                    Function.identity(), (v1, v2) -> v2)).get(groupId);

        } else {
            for (GroupBean data : datalist) {
                if (groupId == data.getId()) {
                    return data;
                }
            }
        }
        return null;
    }

    @Override
    public GroupBean getOriginalDataById(Object id) {
        // The caller must pass a Long. Any other type makes this cast throw.
        long groupId = (long) id;
        List<GroupBean> datalist = getOriginalDataList(null);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return datalist.stream().collect(Collectors.toMap(GroupBean::getId,
                    Function.identity(), (v1, v2) -> v2)).get(groupId);

        } else {
            for (GroupBean data : datalist) {
                if (groupId == data.getId()) {
                    return data;
                }
            }
        }
        return null;
    }

    @Override
    public long getActiveTime(GroupBean groupBean) {
        return groupBean.getTime();
    }

    @Override
    public int getAllClientSortId(GroupBean group) {
        // A null group sorts as 0 in both the all-items order and the room order.
        if (group != null) {
            return group.getHomeDisplayOrder();
        }
        return 0;
    }

    @Override
    public int getRoomSortId(GroupBean group) {
        if (group != null) {
            return group.getDisplayOrder();
        }
        return 0;
    }

    @Override
    public boolean isDataAcceptable(GroupBean groupBean) {
        return !mHomeDataFilter.inConfig(groupBean);
    }

    @Override
    public boolean isDataLegal(GroupBean groupBean) {
        // A group counts as legal when it is non-null and has a name or an icon. For example,
        // empty name with icon "x" passes, but both empty fails.
        return groupBean != null && (!TextUtils.isEmpty(groupBean.getName()) || !TextUtils.isEmpty(groupBean.getIconUrl()));
    }

    @Override
    public boolean isOnline(GroupBean groupBean) {
        // 默认群组在线
        return true;
    }

    @Override
    public boolean isUpdating(GroupBean groupBean) {
        return false;
    }

    @Override
    public boolean isClientBLEAndOffline(GroupBean groupBean) {
        return false;
    }

    @Override
    public String getCategory(GroupBean groupBean) {
        return null;
    }

    @Override
    public boolean isMeshDevice(GroupBean groupBean) {
        return false;
    }

    @Override
    public boolean isShare(GroupBean groupBean) {
        return groupBean.isShare();
    }

    @Override
    public void updateDataRoomBelongs(HomeItemUIBean tempBean, GroupBean data) {
        // The list is cleared first so ids from a previous room do not pile up. A group with no
        // cached room gets an empty room name.
        tempBean.getRoomBelongList().clear();
        RoomBean roomBean = RepoFactory.factoryDeviceCore().getHomeCacheDataInstance().getGroupRoomBean(data.getId());
        if (roomBean != null) {
            tempBean.getRoomBelongList().add(roomBean.getRoomId());
            tempBean.setRoomBelong(roomBean.getName());
        } else {
            tempBean.setRoomBelong("");
        }
    }

    @Override
    public void updateUIBeanStatusTip(GroupBean data, HomeItemUIBean tempBean) {
        // BLE mesh groups always show an empty status tip. Every other group uses the base-class
        // tip.
        if (isBleMeshGroup(data)) {
            tempBean.setStatusTip("");
        } else {
            super.updateUIBeanStatusTip(data, tempBean);
        }
    }
}
