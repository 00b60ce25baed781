// Stand-in for the vendor home page's view manager (not served): the registered home views by id and what they are to show.
package com.tuya.smart.homepage.presenter;

import com.tuya.smart.homepage.view.api.IHomeView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps registered views and filters by id, records each display setting in a map under a key, and
 * counts discovery, head picture and family calls; nothing reaches a registered view.
 */
public class HomeViewManager {
    private final Map<Long, IHomeView> views = new LinkedHashMap<>();
    private final Map<Long, IRoomFilter> filters = new LinkedHashMap<>();
    private final Map<String, Object> shown = new LinkedHashMap<>();
    private int familyUpdates;
    private int headPicUpdates;
    private int discoveries;

    public void registerListener(long id, IHomeView view, IRoomFilter filter) {
        views.put(id, view);
        filters.put(id, filter);
    }

    public void unregisterListener(long id) {
        views.remove(id);
        filters.remove(id);
    }

    public void setSecurityEntranceVisible(boolean visible) { shown.put("security", visible); }

    public void setEnergyEntranceVisible(boolean visible) { shown.put("energy", visible); }

    public void setIpcPreviewVisible(boolean visible) { shown.put("ipc", visible); }

    public void setGatewayEntranceVisible(boolean visible) { shown.put("gateway", visible); }

    public void updateFamilyName(String name) { shown.put("familyName", name); }

    public void updateDashboard(boolean completed) { shown.put("dashboard", completed); }

    public void updateToolbar(boolean completed) { shown.put("toolbar", completed); }

    public void onNetworkStatusChange(boolean available) { shown.put("network", available); }

    public void startDeviceDiscovery() { discoveries++; }

    public void updateHeadPic() { headPicUpdates++; }

    public void onFamilyUpdated() { familyUpdates++; }
}
