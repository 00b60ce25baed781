/*
 * Fetches scene recommendations for a set of devices from a SceneRecommendService located through
 * MicroServiceManager, keeps one recommendation per scene in memory, and copies them onto home
 * item UI beans. requestDeviceListSceneRecommandData stores the caller's callback and hands the
 * service mListener. mListener then replaces mRecommandList, passes it to that callback and fires
 * the update event. addDeviceListSceneRecommandInfoPatch, findDeviceListSceneRecommandBean and
 * deleteRecommendScene all work on that same shared list. Because the list is a
 * CopyOnWriteArrayList, a reader iterates a snapshot while the listener clears and refills it.
 */
package com.tuya.smart.homepage.model.manager;

import android.text.TextUtils;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.homepage.bean.DeviceSceneRecommendBean;
import com.tuya.smart.homepage.event.EventSender;
import com.tuya.smart.homepage.utils.ConfigUtil;
import com.tuya.smart.homepage.view.bean.HomeItemUIBean;
import com.tuya.smart.homepage.view.bean.SceneRecommendUIBean;
import com.tuya.smart.scene.business.interfaces.IRecommendWithDevicesResult;
import com.tuya.smart.scene.business.service.SceneRecommendService;
import com.tuya.smart.scene.model.recommend.RecommendPlainScene;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.Nullable;

public class DeviceListSceneRecommendManager {

    /**
     * Stays 20 only when no service is found; otherwise the constructor replaces it with the
     * service's own device count.
     */
    private int mMaxDevNumLimit = 20;
    private List<DeviceSceneRecommendBean> mRecommandList;
    private SceneRecommendService mSceneRecommendService;
    /**
     * Holds only the most recent caller's callback. onDestroy nulls it so later results reach no
     * caller.
     */
    private ITuyaResultCallback<List<DeviceSceneRecommendBean>> mResultCallback;
    private static final String TAG = "DeviceListSceneRecommandManager";

    public DeviceListSceneRecommendManager() {
        mRecommandList = new CopyOnWriteArrayList<>();
        mSceneRecommendService = MicroServiceManager.getInstance().findServiceByInterface(SceneRecommendService.class.getName());
        if (mSceneRecommendService != null) {
            mMaxDevNumLimit = mSceneRecommendService.getRecommendDeviceCount();
        }
        L.d(TAG, "DeviceListSceneRecommendManager err:"+mMaxDevNumLimit);
    }

    private IRecommendWithDevicesResult mListener = new IRecommendWithDevicesResult() {
        @Override
        public void onError(@Nullable String errorCode, @Nullable String s1) {
            L.d(TAG, "requestDeviceListSceneRecommandData err:" + errorCode + "," + s1);
            if (mResultCallback != null) {
                mResultCallback.onError(errorCode, s1);
            }
            // The list is emptied on error and the event still fires, so the UI drops
            // recommendations from an earlier request instead of showing stale ones.
            mRecommandList.clear();
            EventSender.notifyDeviceListSceneRecommandDataUpdate();
        }

        @Override
        public void onSuccess(ArrayList<RecommendPlainScene> devResultList) {
            // Each success replaces the whole list rather than merging it with earlier results.
            mRecommandList.clear();
            if (devResultList != null && devResultList.size() > 0) {
                for (RecommendPlainScene scene : devResultList) {
                    // Scenes without rules are skipped, and only the first rule is used. A scene
                    // for device "d1" with rules [r1, r2] becomes a bean (d1, r1.id, r1.name).
                    if (scene.getRuleList() != null && scene.getRuleList().size() > 0) {
                        DeviceSceneRecommendBean recommendBean = new DeviceSceneRecommendBean(scene.getDevId(),
                                scene.getRuleList().get(0).getId(), scene.getRuleList().get(0).getName());
                        L.d(TAG, "onSuccess recommendBean:" + recommendBean.toString());
                        mRecommandList.add(recommendBean);
                    }
                }

            }

            if (mResultCallback != null) {
                // The callback receives mRecommandList itself, so later clears or deletes show up
                // in what it was given.
                mResultCallback.onSuccess(mRecommandList);
            }
            EventSender.notifyDeviceListSceneRecommandDataUpdate();
        }
    };

    /**
     * 设备最大条数限制
     *
     * @return
     */
    public int getmMaxDevNumLimit() {
        return mMaxDevNumLimit;
    }

    public void onDestroy() {
        mResultCallback = null;
        if (mSceneRecommendService != null) {
            mSceneRecommendService.onDestroy();
        }
    }

    /**
     * 获取设备列表智能推荐
     *
     * @param devIds
     * @param callback
     */
    public void requestDeviceListSceneRecommandData(String devIds, ITuyaResultCallback<List<DeviceSceneRecommendBean>> callback) {
        L.d(TAG, "requestDeviceListSceneRecommandData:" + devIds);
        // Each call overwrites the stored callback. When no service was found, the callback is
        // never invoked.
        mResultCallback = callback;
        if (mSceneRecommendService != null)
            mSceneRecommendService.requestRecommendSceneWithDeviceIds(devIds, mListener);
    }

    /**
     * UI 设备绑定场景推荐项
     *
     * @param uiBeans
     */
    public void addDeviceListSceneRecommandInfoPatch(List<HomeItemUIBean> uiBeans) {
        for (HomeItemUIBean bean : uiBeans) {
            // Only device items are touched. A device without a match has its recommendation set
            // to null, which clears one left over from an earlier patch.
            if (ConfigUtil.isDevice(bean.getId())) {
                DeviceSceneRecommendBean deviceBean = findDeviceListSceneRecommandBean(ConfigUtil.parseDevIdFromUIBeanId(bean.getId()));
                if (deviceBean != null) {
                    L.d(TAG, "findDeviceListSceneRecommandBean:" + deviceBean.toString());
                    SceneRecommendUIBean uiBean = new SceneRecommendUIBean();
                    uiBean.setSceneId(deviceBean.getSceneId());
                    uiBean.setName(deviceBean.getName());
                    bean.setmSceneRecommendUIBean(uiBean);
                } else {
                    bean.setmSceneRecommendUIBean(null);
                }
            }
        }
    }

    /**
     * 删除推荐项
     *
     * @param sceneId
     */
    public void deleteRecommendScene(String sceneId) {
        L.d(TAG, "deleteRecommendScene:" + sceneId);
        // Removing inside this loop is allowed because the copy-on-write iterator walks a
        // snapshot. Every entry with this scene id is removed. sceneId must be non-null.
        for (DeviceSceneRecommendBean bean : mRecommandList) {
            if (sceneId.equals(bean.getSceneId())) {
                mRecommandList.remove(bean);
            }
        }
        EventSender.notifyDeviceListSceneRecommandDataUpdate();
    }

    /**
     * 通过设备ID查询对应推荐项
     *
     * @param devId
     * @return
     */
    public DeviceSceneRecommendBean findDeviceListSceneRecommandBean(String devId) {
        // A null or empty devId gives null. Otherwise the first bean whose device id matches is
        // returned.
        if (!TextUtils.isEmpty(devId)) {
            for (DeviceSceneRecommendBean bean : mRecommandList) {
                L.d(TAG, "findDeviceListSceneRecommandBean : " + bean.toString());
                if (devId.equals(bean.getDevId())) {
                    return bean;
                }
            }
        }

        return null;
    }
}
