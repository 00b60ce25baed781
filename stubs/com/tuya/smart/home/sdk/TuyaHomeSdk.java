// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tuya.smart.android.ble.ITuyaBleOperator;
import com.tuya.smart.android.ble.api.ScanDeviceBean;
import com.tuya.smart.android.ble.api.ScanType;
import com.tuya.smart.android.ble.api.TyBleScanResponse;
import com.tuya.smart.android.device.bean.UpgradeInfoBean;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.api.ILogoutCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.CloudState.Account;
import com.tuya.smart.home.sdk.CloudState.Home;
import com.tuya.smart.home.sdk.CloudState.Room;
import com.tuya.smart.home.sdk.api.ITuyaHome;
import com.tuya.smart.home.sdk.api.ITuyaHomeScene;
import com.tuya.smart.home.sdk.api.ITuyaRoom;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.SharedUserInfoBean;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.home.sdk.callback.ITuyaRoomResultCallback;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.IGetOtaInfoCallback;
import com.tuya.smart.sdk.api.IOtaListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.api.ITuyaOta;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Entry point of the SDK, answered from {@link CloudState}. Requests need a signed-in account
 * (else "USER_SESSION_LOSS"); unknown ids give "NOT_FOUND". Pairing lives in {@link ActivatorInstance},
 * scenes in {@link SceneManager}; BLE scans find the BLE devices in pairing mode; push is a plain stand-in.
 */
public final class TuyaHomeSdk {
    static final String SESSION_LOSS = "USER_SESSION_LOSS";
    static final String NOT_FOUND = "NOT_FOUND";
    static final String NOT_AVAILABLE = "NOT_AVAILABLE";

    private static final UserInstance USER = new UserInstance();
    private static final HomeManager HOME_MANAGER = new HomeManager();
    private static final SceneManager SCENE_MANAGER = new SceneManager();
    private static final ActivatorInstance ACTIVATOR = new ActivatorInstance();
    private static final DeviceShareInstance SHARE = new DeviceShareInstance();
    private static final DataInstance DATA = new DataInstance();
    private static final PushInstance PUSH = new PushInstance();
    private static final ITuyaBleOperator BLE = new ITuyaBleOperator() {
        private Handler results;

        /** Reports each BLE device in pairing mode on the main looper, until the scan is stopped. */
        @Override
        public void startLeScan(int timeoutMs, ScanType type, TyBleScanResponse response) {
            // This stub ignores timeoutMs and the scan type and posts every device in pairing mode
            // at once, so the scan never ends by itself; the real SDK scans over the air, reports
            // devices as they are found and stops the scan when the timeout runs out.
            results = new Handler(Looper.getMainLooper());
            for (ScanDeviceBean b : CloudState.bleDevicesInPairingMode()) {
                results.post(() -> response.onResult(b));
            }
        }

        @Override
        public void stopLeScan() {
            if (results != null) {
                results.removeCallbacksAndMessages(null);
            }
        }
    };

    private TuyaHomeSdk() {
    }

    /**
     * This stub ignores the context and sets nothing up, so nothing depends on init having been
     * called; the real SDK must be initialised with the application context before any other call.
     */
    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void onDestroy() {
    }

    public static UserInstance getUserInstance() {
        return USER;
    }

    public static HomeManager getHomeManagerInstance() {
        return HOME_MANAGER;
    }

    public static SceneManager getSceneManagerInstance() {
        return SCENE_MANAGER;
    }

    public static ActivatorInstance getActivatorInstance() {
        return ACTIVATOR;
    }

    public static ActivatorInstance getActivator() {
        return ACTIVATOR;
    }

    public static DeviceShareInstance getDeviceShareInstance() {
        return SHARE;
    }

    public static DataInstance getDataInstance() {
        return DATA;
    }

    public static PushInstance getPushInstance() {
        return PUSH;
    }

    public static ITuyaBleOperator getBleOperator() {
        return BLE;
    }

    public static ITuyaHome newHomeInstance(long homeId) {
        return new HomeInstance(homeId);
    }

    public static ITuyaRoom newRoomInstance(long roomId) {
        return new RoomInstance(roomId);
    }

    public static ITuyaDevice newDeviceInstance(String devId) {
        return new DeviceInstance(devId);
    }

    public static ITuyaHomeScene newSceneInstance(String sceneId) {
        return new SceneInstance(sceneId);
    }

    public static ITuyaOta newOTAInstance(String devId) {
        return new OtaInstance(devId);
    }

    public static com.tuya.smart.android.blemesh.api.ITuyaBlueMeshDevice newBlueMeshDeviceInstance(String meshId) {
        return new BlueMeshes.Device(meshId);
    }

    public static BlueMeshes.Client getTuyaBlueMeshClient() {
        return MESH_CLIENT;
    }

    private static final BlueMeshes.Client MESH_CLIENT = new BlueMeshes.Client();

    // ---- answering ----------------------------------------------------------------------------

    static void ok(final IResultCallback cb) {
        CloudState.post(cb::onSuccess);
    }

    static void fail(final IResultCallback cb, final String code, final String msg) {
        CloudState.post(() -> cb.onError(code, msg));
    }

    static <T> void ok(final ITuyaResultCallback<T> cb, final T result) {
        CloudState.post(() -> cb.onSuccess(result));
    }

    static void fail(final ITuyaResultCallback<?> cb, final String code, final String msg) {
        CloudState.post(() -> cb.onError(code, msg));
    }

    /** Answers cb with an error and returns true when nobody is signed in. */
    static boolean noSession(IResultCallback cb) {
        if (CloudState.current == null) {
            fail(cb, SESSION_LOSS, "not signed in");
            return true;
        }
        return false;
    }

    static boolean noSession(ITuyaResultCallback<?> cb) {
        if (CloudState.current == null) {
            fail(cb, SESSION_LOSS, "not signed in");
            return true;
        }
        return false;
    }

    /** Null when the signed-in account owns the device or got it shared, else the error to answer. */
    static String refusal(String devId) {
        if (CloudState.current == null) {
            return SESSION_LOSS;
        }
        Home h = CloudState.homeOfDevice(devId);
        boolean mine = h != null && CloudState.current.homeIds.contains(h.id);
        return mine || CloudState.current.received.contains(devId) ? null : NOT_FOUND;
    }

    // ---- user ---------------------------------------------------------------------------------

    /** Sign-in against the accounts in CloudState; the user carries the name in the field of its kind. */
    public static final class UserInstance {
        private User user;

        public boolean isLogin() {
            return CloudState.current != null;
        }

        public User getUser() {
            return CloudState.current == null ? null : user;
        }

        public void loginWithPhonePassword(String countryCode, String phone, String password, ILoginCallback callback) {
            login(phone, password, "phone", callback);
        }

        public void loginWithEmail(String countryCode, String email, String password, ILoginCallback callback) {
            login(email, password, "email", callback);
        }

        public void loginWithUid(String countryCode, String uid, String password, ILoginCallback callback) {
            login(uid, password, "uid", callback);
        }

        private void login(String name, String password, String kind, final ILoginCallback cb) {
            synchronized (CloudState.class) {
                Account a = CloudState.accounts.get(name);
                if (a == null || !a.password.equals(password)) {
                    CloudState.post(() -> cb.onError("USER_PASSWD_WRONG", "wrong account or password"));
                    return;
                }
                CloudState.current = a;
                final User u = CloudState.userOf(a, kind);
                user = u;
                CloudState.post(() -> cb.onSuccess(u));
            }
        }

        public void logout(ILogoutCallback callback) {
            synchronized (CloudState.class) {
                CloudState.current = null;
                user = null;
            }
            CloudState.post(callback::onSuccess);
        }
    }

    /** The signed-in account's homes. */
    public static final class HomeManager {
        public void queryHomeList(final ITuyaGetHomeListCallback callback) {
            synchronized (CloudState.class) {
                if (CloudState.current == null) {
                    CloudState.post(() -> callback.onError(SESSION_LOSS, "not signed in"));
                    return;
                }
                final List<HomeBean> list = new ArrayList<>();
                for (long id : CloudState.current.homeIds) {
                    list.add(CloudState.homeBeanOf(CloudState.homes.get(id)));
                }
                CloudState.post(() -> callback.onSuccess(list));
            }
        }
    }

    /** Cached device beans, as the SDK keeps them for the signed-in account. */
    public static final class DataInstance {
        public DeviceBean getDeviceBean(String devId) {
            synchronized (CloudState.class) {
                if (CloudState.current == null || !CloudState.devices.containsKey(devId)) {
                    return null;
                }
                return CloudState.viewOf(devId, CloudState.current.received.contains(devId));
            }
        }

        /** The mesh's devices. */
        public List<DeviceBean> getMeshDeviceList(String meshId) {
            return BlueMeshes.devicesOf(meshId);
        }

        /** The signed-in account's home, or null. */
        public HomeBean getHomeBean(long homeId) {
            return newHomeInstance(homeId).getHomeBean();
        }

        /** The room of the signed-in account's homes the device is in, or null. */
        public com.tuya.smart.home.sdk.bean.RoomBean getDeviceRoomBean(String devId) {
            synchronized (CloudState.class) {
                if (CloudState.current != null) {
                    for (long id : CloudState.current.homeIds) {
                        for (CloudState.Room r : CloudState.homes.get(id).rooms) {
                            if (r.devIds.contains(devId)) {
                                return CloudState.roomBeanOf(r);
                            }
                        }
                    }
                }
                return null;
            }
        }

        /** The cloud stand-in keeps no groups, so no group is in a room. */
        public com.tuya.smart.home.sdk.bean.RoomBean getGroupRoomBean(long groupId) {
            return null;
        }

        /** The devices whose gateway (parent) is the given device or mesh. */
        public List<DeviceBean> getSubDeviceBean(String parentId) {
            List<DeviceBean> list = new ArrayList<>();
            synchronized (CloudState.class) {
                for (String devId : CloudState.devices.keySet()) {
                    DeviceBean d = getDeviceBean(devId);
                    if (d != null && parentId.equals(d.parentId)) {
                        list.add(d);
                    }
                }
            }
            return list;
        }
    }

    /** Push registration: accepted, nothing is ever pushed. */
    public static final class PushInstance {
        public void registerDevice(String token, String pushProvider, IResultCallback callback) {
            ok(callback);
        }
    }

    /** Sharing devices between accounts (found by country code and user name). A member id is the receiving account's uid. */
    public static final class DeviceShareInstance {
        public void addShareWithHomeId(long homeId, String countryCode, String account, List<String> devIds,
                                       ITuyaResultCallback<SharedUserInfoBean> callback) {
            synchronized (CloudState.class) {
                if (noSession(callback)) {
                    return;
                }
                Account to = CloudState.accounts.get(account);
                if (to == null || !to.countryCode.equals(countryCode) || to == CloudState.current) {
                    fail(callback, "USER_NOT_EXIST", "no such account");
                    return;
                }
                Home h = CloudState.findHome(homeId);
                for (String id : devIds) {
                    if (h == null || !h.devIds.contains(id)) {
                        fail(callback, NOT_FOUND, "no such device: " + id);
                        return;
                    }
                }
                for (String id : devIds) {
                    CloudState.shareDevice(id, account);
                }
                ok(callback, member(to));
            }
        }

        public void queryDevShareUserList(String devId, ITuyaResultCallback<List<SharedUserInfoBean>> callback) {
            synchronized (CloudState.class) {
                if (noSession(callback)) {
                    return;
                }
                List<SharedUserInfoBean> list = new ArrayList<>();
                for (Account a : CloudState.accounts.values()) {
                    if (a.received.contains(devId)) {
                        list.add(member(a));
                    }
                }
                ok(callback, list);
            }
        }

        /** Ends every share of the signed-in account's devices with that member. */
        public void removeUserShare(long memberId, IResultCallback callback) {
            synchronized (CloudState.class) {
                if (noSession(callback)) {
                    return;
                }
                for (Account a : CloudState.accounts.values()) {
                    if (a.uid == memberId) {
                        for (long homeId : CloudState.current.homeIds) {
                            a.received.removeAll(CloudState.homes.get(homeId).devIds);
                        }
                        ok(callback);
                        return;
                    }
                }
                fail(callback, NOT_FOUND, "no such member");
            }
        }

        /** The signed-in account gives back a device shared with it. */
        public void removeReceivedDevShare(String devId, IResultCallback callback) {
            synchronized (CloudState.class) {
                if (noSession(callback)) {
                    return;
                }
                if (!CloudState.current.received.remove(devId)) {
                    fail(callback, NOT_FOUND, "no such shared device");
                    return;
                }
                ok(callback);
            }
        }

        private static SharedUserInfoBean member(Account a) {
            SharedUserInfoBean b = new SharedUserInfoBean();
            b.memeberId = a.uid;
            b.userName = a.username;
            return b;
        }
    }

    // ---- instances ----------------------------------------------------------------------------

    private static final class HomeInstance implements ITuyaHome {
        private final long homeId;

        HomeInstance(long homeId) {
            this.homeId = homeId;
        }

        @Override
        public void getHomeDetail(final ITuyaHomeResultCallback callback) {
            synchronized (CloudState.class) {
                if (CloudState.current == null) {
                    CloudState.post(() -> callback.onError(SESSION_LOSS, "not signed in"));
                    return;
                }
                Home h = CloudState.findHome(homeId);
                if (h == null) {
                    CloudState.post(() -> callback.onError(NOT_FOUND, "no such home"));
                    return;
                }
                final HomeBean bean = CloudState.homeBeanOf(h);
                CloudState.post(() -> callback.onSuccess(bean));
            }
        }

        @Override
        public HomeBean getHomeBean() {
            synchronized (CloudState.class) {
                Home h = CloudState.current == null ? null : CloudState.findHome(homeId);
                return h == null ? null : CloudState.homeBeanOf(h);
            }
        }

        @Override
        public void addRoom(String name, final ITuyaRoomResultCallback callback) {
            synchronized (CloudState.class) {
                Home h = CloudState.findHome(homeId);
                if (h == null) {
                    CloudState.post(() -> callback.onError(CloudState.current == null ? SESSION_LOSS : NOT_FOUND, "no such home"));
                    return;
                }
                Room r = CloudState.findRoom(CloudState.addRoom(homeId, name));
                final com.tuya.smart.home.sdk.bean.RoomBean bean = CloudState.roomBeanOf(r);
                CloudState.post(() -> callback.onSuccess(bean));
            }
        }

        @Override
        public void removeRoom(long roomId, IResultCallback callback) {
            synchronized (CloudState.class) {
                Home h = home(callback);
                if (h == null) {
                    return;
                }
                Room r = CloudState.findRoom(roomId);
                if (r == null || !h.rooms.remove(r)) {
                    fail(callback, NOT_FOUND, "no such room");
                    return;
                }
                ok(callback);
            }
        }

        /** Puts the rooms in the given order; rooms not named keep their order after them. */
        @Override
        public void sortRoom(final List<Long> roomIds, IResultCallback callback) {
            synchronized (CloudState.class) {
                Home h = home(callback);
                if (h == null) {
                    return;
                }
                CloudState.sortByOrder(h.rooms, roomIds, room -> room.id);
                ok(callback);
            }
        }

        @Override
        public void onDestroy() {
        }

        private Home home(IResultCallback callback) {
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

    private static final class RoomInstance implements ITuyaRoom {
        private final long roomId;

        RoomInstance(long roomId) {
            this.roomId = roomId;
        }

        /** Moves the device of the room's home into this room (out of any other). */
        @Override
        public void addDevice(String devId, IResultCallback callback) {
            synchronized (CloudState.class) {
                Room r = room(callback);
                if (r == null) {
                    return;
                }
                Home h = CloudState.homeOfRoom(roomId);
                if (!h.devIds.contains(devId)) {
                    fail(callback, NOT_FOUND, "no such device in the home");
                    return;
                }
                for (Room other : h.rooms) {
                    other.devIds.remove(devId);
                }
                r.devIds.add(devId);
                ok(callback);
            }
        }

        @Override
        public void removeDevice(String devId, IResultCallback callback) {
            synchronized (CloudState.class) {
                Room r = room(callback);
                if (r == null) {
                    return;
                }
                if (!r.devIds.remove(devId)) {
                    fail(callback, NOT_FOUND, "no such device in the room");
                    return;
                }
                ok(callback);
            }
        }

        @Override
        public void updateRoom(String name, IResultCallback callback) {
            synchronized (CloudState.class) {
                Room r = room(callback);
                if (r == null) {
                    return;
                }
                r.name = name;
                ok(callback);
            }
        }

        private Room room(IResultCallback callback) {
            if (noSession(callback)) {
                return null;
            }
            Room r = CloudState.findRoom(roomId);
            if (r == null || CloudState.findHome(CloudState.homeOfRoom(roomId).id) == null) {
                fail(callback, NOT_FOUND, "no such room");
                return null;
            }
            return r;
        }
    }

    private static final class DeviceInstance implements ITuyaDevice {
        private final String devId;
        private IDevListener listener;

        DeviceInstance(String devId) {
            this.devId = devId;
        }

        @Override
        public void publishDps(String dps, IResultCallback callback) {
            synchronized (CloudState.class) {
                if (!known(callback)) {
                    return;
                }
                if (!Boolean.TRUE.equals(CloudState.devices.get(devId).isOnline)) {
                    fail(callback, "DEVICE_OFFLINE", "device offline");
                    return;
                }
                JSONObject json;
                try {
                    json = new JSONObject(dps);
                } catch (JSONException e) {
                    fail(callback, "DPS_INVALID", e.getMessage());
                    return;
                }
                ok(callback);
                CloudState.publish(devId, json);
            }
        }

        @Override
        public void publishDps(String dps, com.tuya.smart.sdk.enums.TYDevicePublishModeEnum mode, IResultCallback callback) {
            // This stub ignores the publish mode and always takes the same path as the
            // two-argument publishDps; the real SDK uses the mode to choose between sending over
            // the local network and sending through the cloud.
            publishDps(dps, callback);
        }

        @Override
        public void getDp(String dpId, IResultCallback callback) {
            synchronized (CloudState.class) {
                if (!known(callback)) {
                    return;
                }
                DeviceBean d = CloudState.devices.get(devId);
                if (!d.dps.containsKey(dpId)) {
                    fail(callback, "DP_NOT_FOUND", "no data point " + dpId);
                    return;
                }
                ok(callback);
                CloudState.reportDps(devId, java.util.Collections.singletonMap(dpId, d.dps.get(dpId)));
            }
        }

        @Override
        public void saveDeviceProperty(String code, String value, IResultCallback callback) {
            synchronized (CloudState.class) {
                if (!known(callback)) {
                    return;
                }
                CloudState.properties.computeIfAbsent(devId, k -> new java.util.LinkedHashMap<>()).put(code, value);
                ok(callback);
            }
        }

        @Override
        public void getDeviceProperty(com.tuya.smart.android.device.api.IPropertyCallback<java.util.Map> callback) {
            synchronized (CloudState.class) {
                String refused = refusal(devId);
                if (refused != null) {
                    CloudState.post(() -> callback.onError(refused, "no such device"));
                    return;
                }
                java.util.Map<String, Object> p = new java.util.HashMap<>(CloudState.properties.getOrDefault(devId, new java.util.HashMap<>()));
                CloudState.post(() -> callback.onSuccess(p));
            }
        }

        /** A shared device is only given back; an own device is deleted. */
        @Override
        public void removeDevice(IResultCallback callback) {
            synchronized (CloudState.class) {
                if (!known(callback)) {
                    return;
                }
                if (CloudState.current.received.remove(devId)) {
                    ok(callback);
                    CloudState.fireRemoved(devId);
                } else {
                    ok(callback);
                    CloudState.deleteDevice(devId);
                }
            }
        }

        @Override
        public void renameDevice(String name, IResultCallback callback) {
            synchronized (CloudState.class) {
                if (!known(callback)) {
                    return;
                }
                CloudState.devices.get(devId).name = name;
                ok(callback);
                CloudState.fireInfoUpdate(devId);
            }
        }

        @Override
        public void resetFactory(IResultCallback callback) {
            synchronized (CloudState.class) {
                if (!known(callback)) {
                    return;
                }
                ok(callback);
                CloudState.deleteDevice(devId);
            }
        }

        @Override
        public void registerDevListener(IDevListener l) {
            synchronized (CloudState.class) {
                unRegisterDevListener();
                listener = l;
                List<IDevListener> list = CloudState.listeners.get(devId);
                if (list == null) {
                    list = new ArrayList<>();
                    CloudState.listeners.put(devId, list);
                }
                list.add(l);
            }
        }

        @Override
        public void unRegisterDevListener() {
            synchronized (CloudState.class) {
                List<IDevListener> list = CloudState.listeners.get(devId);
                if (list != null && listener != null) {
                    list.remove(listener);
                }
                listener = null;
            }
        }

        @Override
        public void onDestroy() {
            unRegisterDevListener();
        }

        /** Whether the signed-in account owns the device or got it shared; if not, answers an error. */
        private boolean known(IResultCallback callback) {
            String refused = refusal(devId);
            if (refused != null) {
                fail(callback, refused, "no such device");
                return false;
            }
            return true;
        }
    }

    private static final class SceneInstance implements ITuyaHomeScene {
        private final String sceneId;

        SceneInstance(String sceneId) {
            this.sceneId = sceneId;
        }

        /** Replaces the stored scene's content by the bean's (the id stays) and answers the stored copy. */
        @Override
        public void modifyScene(SceneBean bean, ITuyaResultCallback<SceneBean> callback) {
            synchronized (CloudState.class) {
                if (noSession(callback)) {
                    return;
                }
                Home h = CloudState.homeOfScene(sceneId);
                if (h == null) {
                    fail(callback, NOT_FOUND, "no such scene");
                    return;
                }
                int i = CloudState.sceneIndex(h, sceneId);
                SceneBean s = CloudState.copy(bean);
                CloudState.assignIds(s);
                s.setId(sceneId);
                s.setEnabled(h.scenes.get(i).isEnabled());
                h.scenes.set(i, s);
                ok(callback, CloudState.copy(s));
            }
        }

        @Override
        public void executeScene(IResultCallback callback) {
            synchronized (CloudState.class) {
                if (noSession(callback)) {
                    return;
                }
                if (CloudState.homeOfScene(sceneId) == null) {
                    fail(callback, NOT_FOUND, "no such scene");
                    return;
                }
                ok(callback);
                SceneManager.run(sceneId, 0);
            }
        }

        @Override
        public void deleteScene(IResultCallback callback) {
            synchronized (CloudState.class) {
                if (noSession(callback)) {
                    return;
                }
                Home h = CloudState.homeOfScene(sceneId);
                if (h == null) {
                    fail(callback, NOT_FOUND, "no such scene");
                    return;
                }
                h.scenes.remove(CloudState.sceneIndex(h, sceneId));
                ok(callback);
            }
        }

        @Override
        public void enableScene(String sceneId, IResultCallback callback) {
            setEnabled(sceneId, true, callback);
        }

        @Override
        public void disableScene(String sceneId, IResultCallback callback) {
            setEnabled(sceneId, false, callback);
        }

        private void setEnabled(String id, boolean enabled, IResultCallback callback) {
            synchronized (CloudState.class) {
                if (noSession(callback)) {
                    return;
                }
                Home h = CloudState.homeOfScene(id);
                if (h == null) {
                    fail(callback, NOT_FOUND, "no such scene");
                    return;
                }
                h.scenes.get(CloudState.sceneIndex(h, id)).setEnabled(enabled);
                ok(callback);
            }
        }
    }

    /**
     * A device's firmware: the cloud offers its product's latest version (CloudState.offerFirmware); an upgrade
     * reports its progress in steps on the main looper, then the device runs the new version.
     */
    private static final class OtaInstance implements ITuyaOta {
        private static final int STEPS = 4;
        private static final long STEP_MILLIS = 250;
        private final String devId;
        private IOtaListener listener;

        OtaInstance(String devId) {
            this.devId = devId;
        }

        @Override
        public void setOtaListener(IOtaListener listener) {
            this.listener = listener;
        }

        @Override
        public void startOta() {
            final IOtaListener l = listener;
            synchronized (CloudState.class) {
                String refused = refusal(devId);
                final String newer = refused == null ? CloudState.newerFirmware(CloudState.devices.get(devId)) : null;
                if (newer == null || CloudState.upgrading.contains(devId)) {
                    final String code = refused != null ? refused : "NO_UPGRADE";
                    CloudState.post(() -> l.onFailure(0, code, "no firmware to upgrade to"));
                    return;
                }
                CloudState.upgrading.add(devId);
                Handler main = new Handler(Looper.getMainLooper());
                // With STEPS = 4, progress runs 25, 50, 75, 100 at 250, 500, 750 and 1000 ms, and
                // success follows at 1250 ms. This is a fixed schedule in this stub, whereas the
                // real SDK reports the progress the device itself sends during the upgrade.
                for (int i = 1; i <= STEPS; i++) {
                    final int progress = 100 * i / STEPS;
                    main.postDelayed(() -> l.onProgress(0, progress), STEP_MILLIS * i);
                }
                main.postDelayed(() -> {
                    synchronized (CloudState.class) {
                        CloudState.upgrading.remove(devId);
                        DeviceBean d = CloudState.devices.get(devId);
                        if (d != null) {
                            d.verSw = newer;
                        }
                    }
                    l.onSuccess(0);
                }, STEP_MILLIS * (STEPS + 1));
            }
        }

        /** One entry: status 2 while an upgrade runs, 1 when a newer firmware is offered, else 0. */
        @Override
        public void getOtaInfo(final IGetOtaInfoCallback callback) {
            synchronized (CloudState.class) {
                final String refused = refusal(devId);
                if (refused != null) {
                    CloudState.post(() -> callback.onFailure(refused, "no such device"));
                    return;
                }
                DeviceBean d = CloudState.devices.get(devId);
                String newer = CloudState.newerFirmware(d);
                UpgradeInfoBean info = new UpgradeInfoBean();
                info.currentVersion = d.verSw;
                info.version = newer == null ? d.verSw : newer;
                info.upgradeStatus = CloudState.upgrading.contains(devId) ? 2 : newer == null ? 0 : 1;
                final List<UpgradeInfoBean> list = Collections.singletonList(info);
                CloudState.post(() -> callback.onSuccess(list));
            }
        }
    }
}
