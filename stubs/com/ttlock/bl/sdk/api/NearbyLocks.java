// Stand-in for the TTLock SDK (not served by any registry): the locks near the phone, which TTLockClient talks to.
package com.ttlock.bl.sdk.api;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ttlock.bl.sdk.entity.LockError;
import com.ttlock.bl.sdk.entity.UnlockDirection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The in-memory locks the stand-in's Bluetooth reaches. A run or test places them ({@link #place}); a lock that is
 * not in reach ({@link #setInReach}) fails every operation with {@link LockError#LOCK_CONNECT_FAIL}.
 * <p>
 * Lock data is JSON: {"lockId", "lockMac", "adminPwd"} for the administrator's key and, for an e-key,
 * "startDate"/"endDate" (epoch ms, 0 = no limit). A lock accepts lock data whose lockId is the one its
 * initialisation gave it (a reset lock takes none).
 */
public final class NearbyLocks {

    /** One lock and all it keeps. Periods are {start, end} in epoch ms, 0 and 0 for permanent. */
    public static final class Lock {
        public final String mac;
        public final String name;
        /** The model number (lock version) the lock reports. */
        public final int model;
        public int battery;
        public boolean inReach = true;
        public boolean settingMode;
        public int lockId;
        public String adminPwd;
        /** The administrator's keypad passcode. */
        public String adminPasscode;
        public boolean locked = true;
        public UnlockDirection direction = UnlockDirection.LEFT;
        public boolean remoteUnlock;
        public boolean mute;
        public int autoLockSeconds;
        /** Passage mode by week day (1..7): {start, end} in minutes from midnight. */
        public final Map<Integer, int[]> passageMode = new LinkedHashMap<>();
        public final Map<String, long[]> passcodes = new LinkedHashMap<>();
        public final Map<String, long[]> fingerprints = new LinkedHashMap<>();
        public final Map<String, long[]> cards = new LinkedHashMap<>();
        /** The operation log: {recordType, password, operateDate}, oldest first. */
        public final List<JsonObject> log = new ArrayList<>();
        /** How many log records an earlier read of the new records already returned. */
        public int logRead;
        public String firmware = "1.0.0";
        /** Counts the fingerprints and cards added, for their numbers. */
        public int added;
        public long clockOffset;

        Lock(String mac, String name, int model, int battery) {
            this.mac = mac;
            this.name = name;
            this.model = model;
            this.battery = battery;
        }

        /** The administrator's lock data. */
        public String lockData() {
            JsonObject data = new JsonObject();
            data.addProperty("lockId", lockId);
            data.addProperty("lockMac", mac);
            data.addProperty("adminPwd", adminPwd);
            return data.toString();
        }

        void record(String recordType, String password) {
            JsonObject record = new JsonObject();
            record.addProperty("recordType", recordType);
            record.addProperty("password", password);
            record.addProperty("operateDate", System.currentTimeMillis() + clockOffset);
            log.add(record);
        }
    }

    private static final List<Lock> LOCKS = new ArrayList<>();
    private static int lastLockId = 1000;

    private NearbyLocks() {
    }

    /** No lock near the phone. */
    public static synchronized void reset() {
        LOCKS.clear();
        lastLockId = 1000;
    }

    /** Only these locks near the phone: each {mac, name, model, battery} and, for one added before, lockId, adminPwd, adminPasscode. */
    public static synchronized void placeAll(com.google.gson.JsonArray locks) {
        reset();
        for (com.google.gson.JsonElement element : locks) {
            JsonObject json = element.getAsJsonObject();
            Lock lock = place(json.get("mac").getAsString(), json.get("name").getAsString(), json.get("model").getAsInt(),
                    json.get("battery").getAsInt());
            if (json.has("lockId")) {
                initialised(lock, json.get("lockId").getAsInt(), json.get("adminPwd").getAsString(),
                        json.get("adminPasscode").getAsString());
            }
        }
    }

    /** A new lock in reach, in setting mode (ready to be added) until {@link #initialised} says otherwise. */
    public static synchronized Lock place(String mac, String name, int model, int battery) {
        Lock lock = new Lock(mac, name, model, battery);
        lock.settingMode = true;
        LOCKS.add(lock);
        return lock;
    }

    /** The lock was added before: it holds this lock id and administrator password. */
    public static synchronized void initialised(Lock lock, int lockId, String adminPwd, String adminPasscode) {
        lock.settingMode = false;
        lock.lockId = lockId;
        lock.adminPwd = adminPwd;
        lock.adminPasscode = adminPasscode;
        lastLockId = Math.max(lastLockId, lockId);
    }

    public static synchronized Lock find(String mac) {
        for (Lock lock : LOCKS) {
            if (lock.mac.equalsIgnoreCase(mac)) {
                return lock;
            }
        }
        return null;
    }

    public static synchronized void setInReach(String mac, boolean inReach) {
        find(mac).inReach = inReach;
    }

    static synchronized List<Lock> inReach() {
        List<Lock> near = new ArrayList<>();
        for (Lock lock : LOCKS) {
            if (lock.inReach) {
                near.add(lock);
            }
        }
        return near;
    }

    /** Initialises a lock in setting mode: a new lock id, administrator password and keypad passcode. */
    static synchronized void initialise(Lock lock) {
        Random random = new Random(++lastLockId);
        initialised(lock, lastLockId, String.valueOf(100000 + random.nextInt(900000)),
                String.valueOf(1000000 + random.nextInt(9000000)));
    }

    /** Back to setting mode, holding nothing. */
    static synchronized void reset(Lock lock) {
        lock.settingMode = true;
        lock.lockId = 0;
        lock.adminPwd = null;
        lock.passcodes.clear();
        lock.fingerprints.clear();
        lock.cards.clear();
        lock.passageMode.clear();
        lock.log.clear();
        lock.logRead = 0;
    }

    /** A lock error the lock data and MAC meet, or null and {@code found[0]} the lock the operation goes to. */
    static synchronized LockError check(String lockData, String lockMac, Lock[] found) {
        JsonObject data;
        try {
            data = JsonParser.parseString(lockData).getAsJsonObject();
        } catch (RuntimeException e) {
            return LockError.DATA_FORMAT_ERROR;
        }
        Lock lock = find(lockMac != null ? lockMac : data.get("lockMac").getAsString());
        if (lock == null || !lock.inReach) {
            return LockError.LOCK_CONNECT_FAIL;
        }
        if (lock.settingMode || lock.lockId != data.get("lockId").getAsInt()) {
            return LockError.KEY_INVALID;
        }
        long now = System.currentTimeMillis();
        if (data.has("startDate") && now < data.get("startDate").getAsLong()) {
            return LockError.LOCK_USER_TIME_INEFFECTIVE;
        }
        if (data.has("endDate") && data.get("endDate").getAsLong() > 0 && now >= data.get("endDate").getAsLong()) {
            return LockError.LOCK_USER_TIME_EXPIRED;
        }
        found[0] = lock;
        return null;
    }

    /**
     * Someone types a passcode on the lock's keypad: the administrator's, or one the lock keeps within its period,
     * unlocks it and is logged (record type 4); returns whether it opened.
     */
    public static synchronized boolean enterPasscode(String mac, String passcode) {
        Lock lock = find(mac);
        long[] period = lock.passcodes.get(passcode);
        long now = System.currentTimeMillis();
        boolean opens = passcode.equals(lock.adminPasscode)
                || period != null && now >= period[0] && (period[1] == 0 || now < period[1]);
        if (opens) {
            lock.locked = false;
            lock.record("4", passcode);
        }
        return opens;
    }

    /** True when the lock data is the administrator's (its adminPwd is the lock's). */
    static boolean isAdmin(Lock lock, String lockData) {
        JsonObject data = JsonParser.parseString(lockData).getAsJsonObject();
        return data.has("adminPwd") && data.get("adminPwd").getAsString().equals(lock.adminPwd);
    }
}
