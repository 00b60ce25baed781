/*
 * Keeps, per home item id, a flag saying whether that item is shown, and persists the flags as a
 * JSON array in preferences under a key ending in the family id. loadCacheByFamilyId selects the
 * family and loads its entries, and it must run before updates, because saves use mCurrentFamilyId
 * in the key. updateLocalCache sets the clicked item's flag and resets the others to false,
 * writing only when something changed. updateRemovedData prunes entries for items no longer in the
 * list. A single instance is shared through the holder class.
 */
package com.tuya.smart.homepage.model.manager;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.base.utils.PreferencesUtil;
import com.tuya.smart.homepage.bean.ShowBean;
import com.tuya.smart.homepage.view.bean.HomeItemUIBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class UsefulToolShowCacheManager {
    private List<ShowBean> mShownCache = new CopyOnWriteArrayList<>();
    /**
     * 0 means no family has been loaded yet. loadCacheByFamilyId never accepts 0 as a family.
     */
    private long mCurrentFamilyId = 0L;

    private UsefulToolShowCacheManager() {
    }

    public static UsefulToolShowCacheManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * INSTANCE is created when getInstance first touches Holder. JVM class initialization makes
     * this happen once, even across threads.
     */
    public static final class Holder {
        private static final UsefulToolShowCacheManager INSTANCE = new UsefulToolShowCacheManager();

        private Holder() {
        }
    }

    /**
     * Returns true only when the cache changed. For example, an existing entry holding false
     * updated with true returns true, while the same value returns false. A new entry always
     * returns true.
     */
    private boolean updateLocalConfig(String beanId, boolean isShown) {
        ShowBean data = foundData(beanId);
        boolean shouldUpdateFile = true;
        if (data == null) {
            data = new ShowBean();
            data.setHomeBeanId(beanId);
            data.setShown(isShown);
            mShownCache.add(data);
        } else if (data.isShown() != isShown) {
            data.setShown(isShown);
        } else {
            shouldUpdateFile = false;
        }
        return shouldUpdateFile;
    }


    private ShowBean foundData(String id) {
        for (ShowBean data : mShownCache) {
            // Entries with a null or empty id never match any lookup.
            if (!TextUtils.isEmpty(data.getHomeBeanId())
                    && data.getHomeBeanId().equals(id)) {
                return data;
            }
        }
        return null;
    }

    public boolean getUsefulShowStatus(String id) {
        ShowBean bean = foundData(id);
        return bean != null && bean.isShown();
    }

    public void loadCacheByFamilyId(long familyId) {
        // Reloading the current family is skipped, so in-memory changes since the last load are
        // kept.
        if (familyId == 0 || familyId == mCurrentFamilyId) {
            return;
        }
        mCurrentFamilyId = familyId;
        String jsonStr = PreferencesUtil.getString("device_show_more_config_json" + familyId, "");
        if (!TextUtils.isEmpty(jsonStr)) {
            List<ShowBean> list = JSON.parseArray(jsonStr, ShowBean.class);
            // If parsing yields null, the previous family's entries stay in the cache.
            if (list != null) {
                mShownCache.clear();
                mShownCache.addAll(list);
            }
        } else {
            mShownCache.clear();
        }
    }

    public void updateLocalCache(List<HomeItemUIBean> uiBeans, HomeItemUIBean clickData, boolean isShown) {
        boolean updateFile = false;
        // With no item list, only the clicked item is updated, so clickData must be non-null here.
        if (uiBeans == null || uiBeans.isEmpty()) {
            updateFile = updateLocalConfig(clickData.getId(), isShown);
        } else {
            for (HomeItemUIBean uiBean : uiBeans) {
                if (uiBean.equals(clickData)) {
                    // The call comes before the || so every item is updated, not just those before
                    // the first change. For example, clicking A with isShown true in [A, B] sets A
                    // to true and B to false.
                    updateFile = updateLocalConfig(uiBean.getId(), isShown) || updateFile;
                } else {
                    updateFile = updateLocalConfig(uiBean.getId(), false) || updateFile;
                }
            }
        }

        if (updateFile) {
            PreferencesUtil.set("device_show_more_config_json" + mCurrentFamilyId, JSON.toJSONString(mShownCache));
        }
    }

    /**
     * Entries are keyed by item id, and every id still present in the list is struck out. Whatever
     * remains belongs to items that no longer exist.
     */
    public void updateRemovedData(List<HomeItemUIBean> list) {
        Map<String, ShowBean> map = new HashMap<>();
        for (ShowBean bean : mShownCache) {
            map.put(bean.getHomeBeanId(), bean);
        }

        for (HomeItemUIBean bean : list) {
            map.remove(bean.getId());
        }

        // Preferences are rewritten only when at least one entry was removed.
        if (!map.isEmpty()) {
            for (Map.Entry<String, ShowBean> entry : map.entrySet()) {
                mShownCache.remove(entry.getValue());
            }
            PreferencesUtil.set("device_show_more_config_json" + mCurrentFamilyId, JSON.toJSONString(mShownCache));
        }
    }
}
