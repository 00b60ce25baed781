// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk;

import com.tuya.smart.android.device.bean.ValueSchemaBean;
import com.tuya.smart.home.sdk.CloudState.Home;
import com.tuya.smart.home.sdk.bean.scene.PlaceFacadeBean;
import com.tuya.smart.home.sdk.bean.scene.PreCondition;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ISmartUpdateListener;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static com.tuya.smart.home.sdk.TuyaHomeSdk.NOT_FOUND;
import static com.tuya.smart.home.sdk.TuyaHomeSdk.fail;
import static com.tuya.smart.home.sdk.TuyaHomeSdk.noSession;
import static com.tuya.smart.home.sdk.TuyaHomeSdk.ok;

/** Scenes and automations of a home, kept in {@link CloudState}. */
public final class SceneManager {
    SceneManager() {
    }

    public void getSceneList(long homeId, ITuyaResultCallback<List<SceneBean>> callback) {
        synchronized (CloudState.class) {
            Home h = home(homeId, callback);
            if (h == null) {
                return;
            }
            List<SceneBean> list = new ArrayList<>();
            for (SceneBean s : h.scenes) {
                list.add(CloudState.copy(s));
            }
            ok(callback, list);
        }
    }

    /** Stores a new, enabled scene under a new id and answers it. */
    public void createScene(long homeId, String name, boolean stickyOnTop, String background,
                            List<SceneCondition> conditions, List<SceneTask> actions, List<PreCondition> preConditions,
                            int matchType, ITuyaResultCallback<SceneBean> callback) {
        synchronized (CloudState.class) {
            Home h = home(homeId, callback);
            if (h == null) {
                return;
            }
            SceneBean s = new SceneBean();
            s.setName(name);
            s.setStickyOnTop(stickyOnTop);
            s.setBackground(background);
            s.setConditions(conditions == null ? null : new ArrayList<>(conditions));
            s.setActions(actions == null ? null : new ArrayList<>(actions));
            s.setPreConditions(preConditions == null ? null : new ArrayList<>(preConditions));
            s.setMatchType(matchType);
            s = CloudState.copy(s);
            CloudState.storeScene(h, s);
            ok(callback, CloudState.copy(s));
        }
    }

    /** Puts the named scenes first, in the given order. */
    public void sortSceneList(long homeId, final List<String> sceneIds, IResultCallback callback) {
        synchronized (CloudState.class) {
            if (noSession(callback)) {
                return;
            }
            Home h = CloudState.findHome(homeId);
            if (h == null) {
                fail(callback, NOT_FOUND, "no such home");
                return;
            }
            CloudState.sortByOrder(h.scenes, sceneIds, SceneBean::getId);
            ok(callback);
        }
    }

    /** Cover image URLs (CloudState.addSceneBackground). */
    public void getSceneBgs(ITuyaResultCallback<ArrayList<String>> callback) {
        synchronized (CloudState.class) {
            ok(callback, new ArrayList<>(CloudState.sceneBackgrounds));
        }
    }

    /** The home's own devices. */
    public void getConditionDevList(long homeId, ITuyaResultCallback<List<DeviceBean>> callback) {
        getTaskDevList(homeId, callback);
    }

    public void getTaskDevList(long homeId, ITuyaResultCallback<List<DeviceBean>> callback) {
        synchronized (CloudState.class) {
            Home h = home(homeId, callback);
            if (h == null) {
                return;
            }
            List<DeviceBean> list = new ArrayList<>();
            for (String id : h.devIds) {
                list.add(CloudState.viewOf(id, false));
            }
            ok(callback, list);
        }
    }

    public void getDeviceConditionOperationList(String devId, ITuyaResultCallback<List<TaskListBean>> callback) {
        getDeviceTaskOperationList(devId, callback);
    }

    /**
     * The device's data points: those with a schema (CloudState.addEnumDp / addValueDp) as it says; the others told
     * from their current values: a Boolean is "bool" (true/false), a number is "value" (0..100 step 1), anything
     * else is "enum" with its current value as the option.
     */
    public void getDeviceTaskOperationList(String devId, ITuyaResultCallback<List<TaskListBean>> callback) {
        synchronized (CloudState.class) {
            if (noSession(callback)) {
                return;
            }
            DeviceBean d = CloudState.devices.get(devId);
            if (d == null) {
                fail(callback, NOT_FOUND, "no such device");
                return;
            }
            List<TaskListBean> list = new ArrayList<>();
            for (Map.Entry<String, Object> e : new TreeMap<>(d.dps).entrySet()) {
                TaskListBean t = new TaskListBean();
                try {
                    t.dpId = Long.parseLong(e.getKey());
                } catch (NumberFormatException ex) {
                    continue;
                }
                t.name = "dp" + e.getKey();
                Object v = e.getValue();
                Map<String, TaskListBean> schemas = CloudState.dpSchemas.get(devId);
                if (schemas != null && schemas.containsKey(e.getKey())) {
                    list.add(CloudState.copy(schemas.get(e.getKey())));
                    continue;
                }
                if (v instanceof Boolean) {
                    t.type = "bool";
                    t.tasks.put(Boolean.TRUE, "true");
                    t.tasks.put(Boolean.FALSE, "false");
                } else if (v instanceof Number) {
                    t.type = "value";
                    t.valueSchemaBean = new ValueSchemaBean();
                    // A number data point without a stored schema gets a fixed range of 0 to 100
                    // in steps of 1 in this stub, whatever the device supports; the real SDK takes
                    // the range from the product's data point schema.
                    t.valueSchemaBean.min = 0;
                    t.valueSchemaBean.max = 100;
                    t.valueSchemaBean.step = 1;
                    t.valueSchemaBean.unit = "";
                } else {
                    t.type = "enum";
                    t.tasks.put(String.valueOf(v), String.valueOf(v));
                }
                list.add(t);
            }
            ok(callback, list);
        }
    }

    /** The stand-in knows no cities. */
    public void getCityListByCountryCode(String countryCode, ITuyaResultCallback<List<PlaceFacadeBean>> callback) {
        ok(callback, new ArrayList<PlaceFacadeBean>());
    }

    public SceneTask createDelayTask(int minutes, int seconds) {
        SceneTask t = new SceneTask();
        t.setActionExecutor("delay");
        Map<String, Object> p = new HashMap<>();
        p.put("minutes", String.valueOf(minutes));
        p.put("seconds", String.valueOf(seconds));
        t.setExecutorProperty(p);
        return t;
    }

    public SceneTask createDpTask(String devId, HashMap<String, Object> dps) {
        SceneTask t = new SceneTask();
        t.setActionExecutor("dpIssue");
        t.setEntityId(devId);
        t.setExecutorProperty(new HashMap<>(dps));
        synchronized (CloudState.class) {
            DeviceBean d = CloudState.devices.get(devId);
            if (d != null) {
                t.setEntityName(d.name);
                t.setDevIcon(d.iconUrl);
            }
        }
        return t;
    }

    /** Runs a scene ("ruleTrigger"), or enables / disables an automation by the bean's enabled flag. */
    public SceneTask createSceneTask(SceneBean scene) {
        SceneTask t = new SceneTask();
        boolean automation = scene.getConditions() != null && !scene.getConditions().isEmpty();
        t.setActionExecutor(!automation ? "ruleTrigger" : scene.isEnabled() ? "ruleEnable" : "ruleDisable");
        t.setEntityId(scene.getId());
        t.setEntityName(scene.getName());
        return t;
    }

    /** Told when scenes change from outside the app (CloudState.addScene). */
    public void registerSmartUpdateListener(ISmartUpdateListener listener) {
        synchronized (CloudState.class) {
            if (!CloudState.sceneListeners.contains(listener)) {
                CloudState.sceneListeners.add(listener);
            }
        }
    }

    /** Applies the scene's actions at once (delays are not waited for). */
    static void run(String sceneId, int depth) {
        Home h = CloudState.homeOfScene(sceneId);
        if (h == null || depth > 8 || h.scenes.get(CloudState.sceneIndex(h, sceneId)).getActions() == null) {
            return;
        }
        for (SceneTask t : h.scenes.get(CloudState.sceneIndex(h, sceneId)).getActions()) {
            String ex = t.getActionExecutor();
            if (("dpIssue".equals(ex) || "irIssue".equals(ex)) && CloudState.devices.containsKey(t.getEntityId())
                    && t.getExecutorProperty() != null) {
                CloudState.devices.get(t.getEntityId()).dps.putAll(t.getExecutorProperty());
                CloudState.fireDpUpdate(t.getEntityId(), new JSONObject(t.getExecutorProperty()).toString());
            } else if ("ruleTrigger".equals(ex)) {
                run(t.getEntityId(), depth + 1);
            } else if ("ruleEnable".equals(ex) || "ruleDisable".equals(ex)) {
                Home o = CloudState.homeOfScene(t.getEntityId());
                if (o != null) {
                    o.scenes.get(CloudState.sceneIndex(o, t.getEntityId())).setEnabled("ruleEnable".equals(ex));
                }
            }
        }
    }

    private static Home home(long homeId, ITuyaResultCallback<?> callback) {
        if (noSession(callback)) {
            return null;
        }
        Home h = CloudState.findHome(homeId);
        if (h == null) {
            fail(callback, NOT_FOUND, "no such home");
        }
        return h;
    }
}
