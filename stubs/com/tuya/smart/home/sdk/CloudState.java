// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk;

import android.os.Handler;
import android.os.Looper;

import com.tuya.smart.android.ble.api.ScanDeviceBean;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.android.device.bean.ValueSchemaBean;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.ISmartUpdateListener;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * The stand-in's small in-memory cloud: accounts, their homes with rooms, devices (with data
 * points and firmware versions), shares, firmware offers and scenes. Tests and runs fill it
 * through the public static methods; the SDK classes read and change it. Results handed to the app are copies, so the app's edits of a bean
 * change nothing until it calls the SDK. Callbacks and device events are posted to the main looper.
 */
public final class CloudState {
    private CloudState() {
    }

    static final class Account {
        String countryCode;
        String username;
        String password;
        long uid;
        final List<Long> homeIds = new ArrayList<>();
        /** Devices other accounts shared with this one. */
        final List<String> received = new ArrayList<>();
    }

    static final class Home {
        long id;
        String name;
        final List<String> devIds = new ArrayList<>();
        final List<Room> rooms = new ArrayList<>();
        final List<SceneBean> scenes = new ArrayList<>();
    }

    static final class Room {
        long id;
        String name;
        final List<String> devIds = new ArrayList<>();
    }

    static final Map<String, Account> accounts = new LinkedHashMap<>();
    static final Map<Long, Home> homes = new LinkedHashMap<>();
    static final Map<String, DeviceBean> devices = new LinkedHashMap<>();
    /** Device listeners by device id. */
    static final Map<String, List<IDevListener>> listeners = new LinkedHashMap<>();
    static final List<ISmartUpdateListener> sceneListeners = new ArrayList<>();
    /** Devices switched into pairing mode, waiting to be found the way they pair. */
    static final List<PendingDevice> devicesInPairingMode = new ArrayList<>();
    static final ArrayList<String> sceneBackgrounds = new ArrayList<>();
    /** Data points whose type is not told by their value (an enum's options, a value's range), by device and dp id. */
    static final Map<String, Map<String, TaskListBean>> dpSchemas = new LinkedHashMap<>();
    static final Map<String, Long> tokens = new LinkedHashMap<>();
    /** The latest firmware the cloud offers, by product id. */
    static final Map<String, String> firmware = new LinkedHashMap<>();
    /** Devices whose firmware upgrade is under way. */
    static final Set<String> upgrading = new HashSet<>();
    /** Device timers, by device id and task name ("" for the device's own timers). */
    static final Map<String, List<AlarmTimerBean>> timers = new LinkedHashMap<>();
    /** Device properties (code to value), by device id. */
    static final Map<String, Map<String, Object>> properties = new LinkedHashMap<>();
    static Account current;
    private static long nextId = 1000;

    // ---- seeding ------------------------------------------------------------------------------

    /** Empties the cloud and signs out. */
    public static synchronized void reset() {
        accounts.clear();
        homes.clear();
        devices.clear();
        listeners.clear();
        sceneListeners.clear();
        devicesInPairingMode.clear();
        sceneBackgrounds.clear();
        dpSchemas.clear();
        tokens.clear();
        firmware.clear();
        upgrading.clear();
        Assistant.answers.clear();
        timers.clear();
        properties.clear();
        current = null;
    }

    /** Adds an account that can sign in with this user name (phone, email or uid) and password. */
    /** The signed-in account's country code, or null when nobody is signed in. */
    public static synchronized String currentCountryCode() {
        return current == null ? null : current.countryCode;
    }

    public static synchronized long addAccount(String countryCode, String username, String password) {
        Account a = new Account();
        a.countryCode = countryCode;
        a.username = username;
        a.password = password;
        a.uid = newId();
        accounts.put(username, a);
        return a.uid;
    }

    /** Adds a home owned by the account; its first home is the one the app works on. */
    public static synchronized long addHome(String username, String name) {
        Home h = new Home();
        h.id = newId();
        h.name = name;
        homes.put(h.id, h);
        accounts.get(username).homeIds.add(h.id);
        return h.id;
    }

    public static synchronized long addRoom(long homeId, String name) {
        Room r = new Room();
        r.id = newId();
        r.name = name;
        homes.get(homeId).rooms.add(r);
        return r.id;
    }

    /**
     * Adds a device to the home (and to the room, if roomId is one) and returns the stored bean, whose
     * public fields (productId, protocol, isOnline, ...) may still be set.
     */
    public static synchronized DeviceBean addDevice(long homeId, long roomId, String devId, String name, Map<String, Object> dps) {
        DeviceBean d = new DeviceBean();
        d.devId = devId;
        d.name = name;
        if (dps != null) {
            d.dps.putAll(dps);
        }
        devices.put(devId, d);
        Home h = homes.get(homeId);
        h.devIds.add(devId);
        Room r = findRoom(roomId);
        if (r != null) {
            r.devIds.add(devId);
        }
        return d;
    }

    /** Shares a device with another account; it shows in that account's shared device list. */
    public static synchronized void shareDevice(String devId, String username) {
        Account a = accounts.get(username);
        if (!a.received.contains(devId)) {
            a.received.add(devId);
        }
    }

    /** Stores a copy of the scene in the home under a new id (returned) and tells the scene listeners. */
    public static String addScene(long homeId, SceneBean scene) {
        String id;
        synchronized (CloudState.class) {
            SceneBean s = copy(scene);
            id = storeScene(homes.get(homeId), s);
        }
        post(new Runnable() {
            @Override
            public void run() {
                for (ISmartUpdateListener l : new ArrayList<>(sceneListeners)) {
                    l.onSmartUpdateListener();
                }
            }
        });
        return id;
    }

    /**
     * A device in pairing mode. way says how it is found: "wifi" by a Wi-Fi pairing (EZ or AP) that hands it this
     * network's name and password, "wired" a gateway on the phone's network, "zigbee" a sub-device near a gateway,
     * "ble" by a BLE scan and pairing, "multi" by a BLE scan, then a multi-mode pairing that hands it the network's
     * name and password.
     */
    static final class PendingDevice {
        String way;
        String productId;
        String name;
        String ssid;
        String password;
        /** What a BLE scan finds it by ("ble" and "multi" only; else null and 0). */
        String uuid;
        String mac;
        int deviceType;
    }

    /**
     * Switches a device of the product into pairing mode, to be found the way it pairs (see PendingDevice); a Wi-Fi
     * device joins the network with this name and password (null for the others). A "ble" or "multi" device gets the
     * uuid, MAC and device type (200 BLE, 301 BLE + Wi-Fi) it answers a BLE scan with.
     */
    public static synchronized void addDeviceInPairingMode(String way, String productId, String name, String ssid, String password) {
        PendingDevice p = new PendingDevice();
        p.way = way;
        p.productId = productId;
        p.name = name;
        p.ssid = ssid;
        p.password = password;
        if (way.equals("ble") || way.equals("multi")) {
            long n = newId();
            p.uuid = "uuid" + n;
            p.mac = String.format("DC:23:4D:%02X:%02X:%02X", (n >> 16) & 0xff, (n >> 8) & 0xff, n & 0xff);
            p.deviceType = way.equals("ble") ? 200 : 301;
        }
        devicesInPairingMode.add(p);
    }

    /** The cloud offers this firmware version to the product's devices. */
    public static synchronized void offerFirmware(String productId, String version) {
        firmware.put(productId, version);
    }

    /** Makes the device's data point an enum with these options. */
    public static synchronized void addEnumDp(String devId, String dpId, String name, List<String> options) {
        TaskListBean t = schema(devId, dpId, name, "enum");
        for (String option : options) {
            t.tasks.put(option, option);
        }
    }

    /** Makes the device's data point a value from min to max in steps, shown with the unit. */
    public static synchronized void addValueDp(String devId, String dpId, String name, int min, int max, int step, String unit) {
        TaskListBean t = schema(devId, dpId, name, "value");
        t.valueSchemaBean = new ValueSchemaBean();
        t.valueSchemaBean.min = min;
        t.valueSchemaBean.max = max;
        t.valueSchemaBean.step = step;
        t.valueSchemaBean.unit = unit;
    }

    private static TaskListBean schema(String devId, String dpId, String name, String type) {
        TaskListBean t = new TaskListBean();
        t.dpId = Long.parseLong(dpId);
        t.name = name;
        t.type = type;
        dpSchemas.computeIfAbsent(devId, k -> new LinkedHashMap<>()).put(dpId, t);
        return t;
    }

    public static synchronized void addSceneBackground(String url) {
        sceneBackgrounds.add(url);
    }

    /** The device itself reports data points (e.g. switched by hand): stored, then told to its listeners. */
    public static synchronized void reportDps(String devId, Map<String, Object> dps) {
        devices.get(devId).dps.putAll(dps);
        fireDpUpdate(devId, new JSONObject(dps).toString());
    }

    /** The device goes on or off line. */
    public static synchronized void setOnline(final String devId, final boolean online) {
        devices.get(devId).isOnline = online;
        for (final IDevListener l : listenersOf(devId)) {
            post(new Runnable() {
                @Override
                public void run() {
                    l.onStatusChanged(devId, online);
                }
            });
        }
    }

    /** The signed-in account's first home, or 0. */
    public static synchronized long firstHomeId() {
        return current == null || current.homeIds.isEmpty() ? 0 : current.homeIds.get(0);
    }

    /** A copy of the stored device, or null. */
    public static synchronized DeviceBean getDevice(String devId) {
        DeviceBean d = devices.get(devId);
        return d == null ? null : copy(d);
    }

    /** Copies of a device's timers of a task, in the order they were added. */
    public static synchronized ArrayList<AlarmTimerBean> timers(String devId, String task) {
        ArrayList<AlarmTimerBean> r = new ArrayList<>();
        for (AlarmTimerBean t : timers.getOrDefault(devId + "/" + task, new ArrayList<>())) {
            r.add(copy(t));
        }
        return r;
    }

    /** Adds a timer (its time, loops, data points) to a device of the signed-in account's homes; null for another device. */
    public static synchronized AlarmTimerBean addTimer(String devId, String task, AlarmTimerBean timer) {
        if (current == null || !devices.containsKey(devId)) {
            return null;
        }
        AlarmTimerBean t = copy(timer);
        t.setTimerId(String.valueOf(nextId++));
        t.setStatus(1);
        timers.computeIfAbsent(devId + "/" + task, k -> new ArrayList<>()).add(t);
        return copy(t);
    }

    /** Switches a stored timer on (1) or off (0); false when there is no such timer. */
    public static synchronized boolean setTimerStatus(String devId, String task, String timerId, int status) {
        for (AlarmTimerBean t : timers.getOrDefault(devId + "/" + task, new ArrayList<>())) {
            if (t.getTimerId().equals(timerId)) {
                t.setStatus(status);
                return true;
            }
        }
        return false;
    }

    /** Deletes a stored timer; false when there is no such timer. */
    public static synchronized boolean removeTimer(String devId, String task, String timerId) {
        List<AlarmTimerBean> list = timers.get(devId + "/" + task);
        return list != null && list.removeIf(t -> t.getTimerId().equals(timerId));
    }

    // ---- used by the SDK classes --------------------------------------------------------------

    /** What a BLE scan finds: each "ble" and "multi" device in pairing mode. */
    static synchronized List<ScanDeviceBean> bleDevicesInPairingMode() {
        List<ScanDeviceBean> found = new ArrayList<>();
        for (PendingDevice p : devicesInPairingMode) {
            if (p.uuid != null) {
                ScanDeviceBean b = new ScanDeviceBean();
                b.uuid = p.uuid;
                b.mac = p.mac;
                b.address = p.mac;
                b.productId = p.productId;
                b.deviceType = p.deviceType;
                found.add(b);
            }
        }
        return found;
    }

    static long newId() {
        return ++nextId;
    }

    /** Puts the items in the order of their keys in the list; items it doesn't name keep their order after them. */
    static <T, K> void sortByOrder(List<T> items, List<K> order, Function<T, K> key) {
        Collections.sort(items, Comparator.comparingInt(item -> {
            int i = order == null ? -1 : order.indexOf(key.apply(item));
            return i < 0 ? Integer.MAX_VALUE : i;
        }));
    }

    /** Runs r on the main looper (after the current call returns), or at once without one. */
    static void post(Runnable r) {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            r.run();
        } else {
            new Handler(main).post(r);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Serializable> T copy(T o) {
        if (o == null) {
            return null;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(o);
            out.close();
            return (T) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static User userOf(Account a, String kind) {
        User u = new User();
        if ("phone".equals(kind)) {
            u.mobile = a.username;
        } else if ("email".equals(kind)) {
            u.email = a.username;
        } else {
            u.username = a.username;
        }
        return u;
    }

    static Home findHome(long homeId) {
        Home h = homes.get(homeId);
        return h != null && current != null && current.homeIds.contains(homeId) ? h : null;
    }

    static Room findRoom(long roomId) {
        for (Home h : homes.values()) {
            for (Room r : h.rooms) {
                if (r.id == roomId) {
                    return r;
                }
            }
        }
        return null;
    }

    static Home homeOfRoom(long roomId) {
        for (Home h : homes.values()) {
            for (Room r : h.rooms) {
                if (r.id == roomId) {
                    return h;
                }
            }
        }
        return null;
    }

    static Home homeOfDevice(String devId) {
        for (Home h : homes.values()) {
            if (h.devIds.contains(devId)) {
                return h;
            }
        }
        return null;
    }

    static Home homeOfScene(String sceneId) {
        for (Home h : homes.values()) {
            if (sceneIndex(h, sceneId) >= 0) {
                return h;
            }
        }
        return null;
    }

    static int sceneIndex(Home h, String sceneId) {
        for (int i = 0; i < h.scenes.size(); i++) {
            if (h.scenes.get(i).getId().equals(sceneId)) {
                return i;
            }
        }
        return -1;
    }

    /** Gives the scene a new id, stores it and returns the id. */
    static String storeScene(Home h, SceneBean s) {
        s.setId("scene" + newId());
        assignIds(s);
        h.scenes.add(s);
        return s.getId();
    }

    /** Gives the scene's conditions and actions ids where they have none. */
    static void assignIds(SceneBean s) {
        if (s.getConditions() != null) {
            for (int i = 0; i < s.getConditions().size(); i++) {
                if (s.getConditions().get(i).getId() == null || s.getConditions().get(i).getId().isEmpty()) {
                    s.getConditions().get(i).setId("cond" + newId());
                }
            }
        }
        if (s.getActions() != null) {
            for (SceneTask t : s.getActions()) {
                if (t.getId() == null || t.getId().isEmpty()) {
                    t.setId("act" + newId());
                }
            }
        }
    }

    /** A copy of the device as the current account sees it. */
    static DeviceBean viewOf(String devId, boolean shared) {
        DeviceBean d = copy(devices.get(devId));
        d.isShare = shared;
        return d;
    }

    static HomeBean homeBeanOf(Home h) {
        HomeBean b = new HomeBean();
        b.homeId = h.id;
        b.name = h.name;
        for (String id : h.devIds) {
            b.deviceList.add(viewOf(id, false));
        }
        if (current != null) {
            for (String id : current.received) {
                if (devices.containsKey(id)) {
                    b.sharedDeviceList.add(viewOf(id, true));
                }
            }
        }
        for (Room r : h.rooms) {
            b.rooms.add(roomBeanOf(r));
        }
        return b;
    }

    static RoomBean roomBeanOf(Room r) {
        RoomBean b = new RoomBean();
        b.roomId = r.id;
        b.name = r.name;
        for (String id : r.devIds) {
            b.deviceList.add(viewOf(id, false));
        }
        return b;
    }

    /** Deletes the device everywhere and tells its listeners it is gone. */
    static void deleteDevice(String devId) {
        devices.remove(devId);
        for (Home h : homes.values()) {
            h.devIds.remove(devId);
            for (Room r : h.rooms) {
                r.devIds.remove(devId);
            }
        }
        for (Account a : accounts.values()) {
            a.received.remove(devId);
        }
        fireRemoved(devId);
    }

    /** The firmware offered for the device's product when it is newer than the device's, else null. */
    static String newerFirmware(DeviceBean d) {
        String offered = firmware.get(d.productId);
        return offered != null && compareVersions(offered, d.verSw) > 0 ? offered : null;
    }

    /** Compares dotted versions number by number ("1.10" is after "1.9"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    /** Stores published data points (dp id to value) and tells the listeners. */
    static void publish(String devId, JSONObject o) {
        Map<String, Object> dps = devices.get(devId).dps;
        for (Iterator<String> it = o.keys(); it.hasNext(); ) {
            String k = it.next();
            Object v = o.opt(k);
            dps.put(k, v == JSONObject.NULL ? null : v instanceof Serializable ? v : String.valueOf(v));
        }
        fireDpUpdate(devId, o.toString());
    }

    static List<IDevListener> listenersOf(String devId) {
        List<IDevListener> l = listeners.get(devId);
        return l == null ? new ArrayList<IDevListener>() : new ArrayList<>(l);
    }

    static void fireDpUpdate(final String devId, final String json) {
        for (final IDevListener l : listenersOf(devId)) {
            post(new Runnable() {
                @Override
                public void run() {
                    l.onDpUpdate(devId, json);
                }
            });
        }
    }

    static void fireRemoved(final String devId) {
        for (final IDevListener l : listenersOf(devId)) {
            post(new Runnable() {
                @Override
                public void run() {
                    l.onRemoved(devId);
                }
            });
        }
    }

    static void fireInfoUpdate(final String devId) {
        for (final IDevListener l : listenersOf(devId)) {
            post(new Runnable() {
                @Override
                public void run() {
                    l.onDevInfoUpdate(devId);
                }
            });
        }
    }
}
