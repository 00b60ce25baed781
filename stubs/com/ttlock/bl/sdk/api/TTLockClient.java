// Stand-in for the TTLock SDK (not served by any registry): only what the app calls, answered by the in-memory
// locks near the phone (NearbyLocks).
package com.ttlock.bl.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.ttlock.bl.sdk.callback.AddFingerprintCallback;
import com.ttlock.bl.sdk.callback.AddICCardCallback;
import com.ttlock.bl.sdk.callback.ClearAllICCardCallback;
import com.ttlock.bl.sdk.callback.ClearPassageModeCallback;
import com.ttlock.bl.sdk.callback.ControlLockCallback;
import com.ttlock.bl.sdk.callback.CreateCustomPasscodeCallback;
import com.ttlock.bl.sdk.callback.DeleteFingerprintCallback;
import com.ttlock.bl.sdk.callback.DeleteICCardCallback;
import com.ttlock.bl.sdk.callback.DeletePassageModeCallback;
import com.ttlock.bl.sdk.callback.DeletePasscodeCallback;
import com.ttlock.bl.sdk.callback.GetAdminPasscodeCallback;
import com.ttlock.bl.sdk.callback.GetAllValidFingerprintCallback;
import com.ttlock.bl.sdk.callback.GetAllValidICCardCallback;
import com.ttlock.bl.sdk.callback.GetAllValidPasscodeCallback;
import com.ttlock.bl.sdk.callback.GetBatteryLevelCallback;
import com.ttlock.bl.sdk.callback.GetLockMuteModeStateCallback;
import com.ttlock.bl.sdk.callback.GetLockSystemInfoCallback;
import com.ttlock.bl.sdk.callback.GetLockTimeCallback;
import com.ttlock.bl.sdk.callback.GetOperationLogCallback;
import com.ttlock.bl.sdk.callback.GetPassageModeCallback;
import com.ttlock.bl.sdk.callback.GetRemoteUnlockStateCallback;
import com.ttlock.bl.sdk.callback.GetUnlockDirectionCallback;
import com.ttlock.bl.sdk.callback.InitLockCallback;
import com.ttlock.bl.sdk.callback.LockCallback;
import com.ttlock.bl.sdk.callback.ModifyAdminPasscodeCallback;
import com.ttlock.bl.sdk.callback.ModifyFingerprintPeriodCallback;
import com.ttlock.bl.sdk.callback.ModifyICCardPeriodCallback;
import com.ttlock.bl.sdk.callback.ModifyPasscodeCallback;
import com.ttlock.bl.sdk.callback.ResetLockCallback;
import com.ttlock.bl.sdk.callback.ResetPasscodeCallback;
import com.ttlock.bl.sdk.callback.ScanLockCallback;
import com.ttlock.bl.sdk.callback.SetAutoLockingPeriodCallback;
import com.ttlock.bl.sdk.callback.SetLockMuteModeCallback;
import com.ttlock.bl.sdk.callback.SetLockTimeCallback;
import com.ttlock.bl.sdk.callback.SetPassageModeCallback;
import com.ttlock.bl.sdk.callback.SetRemoteUnlockSwitchCallback;
import com.ttlock.bl.sdk.callback.SetUnlockDirectionCallback;
import com.ttlock.bl.sdk.entity.ControlLockResult;
import com.ttlock.bl.sdk.entity.LockError;
import com.ttlock.bl.sdk.entity.PassageModeConfig;
import com.ttlock.bl.sdk.entity.UnlockDirection;

import java.util.Map;

/**
 * Bluetooth client for locks, talking to the {@link NearbyLocks}. Answers come on the main looper; a lock out of
 * reach fails with {@link LockError#LOCK_CONNECT_FAIL}, lock data the lock does not take with the error
 * {@link NearbyLocks#check} names, and the administrator's operations with an e-key's lock data with
 * {@link LockError#LOCK_ADMIN_CHECK_ERROR}. A fingerprint is taken in four presses a second apart, a card a second
 * after the lock is ready; stopping the service breaks off an enrolment with {@link LockError#LOCK_IS_DISCONNECTED}.
 */
public class TTLockClient {
    private static final TTLockClient DEFAULT = new TTLockClient();
    /** Presses a fingerprint enrolment takes. */
    private static final int FINGERPRINT_PRESSES = 4;
    private static final long STEP_MILLIS = 1000;

    private final Handler main = new Handler(Looper.getMainLooper());
    /** The scan's next report, while a scan runs. */
    private Runnable scan;
    /** The failure of the enrolment under way, while one runs. */
    private Runnable enrolment;

    public static TTLockClient getDefault() {
        return DEFAULT;
    }

    /** What an operation does with the lock it reached; it answers the callback itself. */
    private interface Operation {
        void on(NearbyLocks.Lock lock);
    }

    /**
     * An empty body: this stub ignores the context and needs no setup, while the SDK prepares its
     * Bluetooth service here before lock operations.
     */
    public void prepareBTService(Context context) {
    }

    public void stopBTService() {
        stopScanLock();
        if (enrolment != null) {
            // Drops every post pending on this handler, so queued operations, further scan reports
            // and the enrolment's remaining presses never answer; only the enrolment's
            // LOCK_IS_DISCONNECTED failure is reported, by the next line.
            main.removeCallbacksAndMessages(null);
            enrolment.run();
            enrolment = null;
        }
    }

    /** Reports each lock in reach at once and again every second until the scan stops. */
    public void startScanLock(final ScanLockCallback callback) {
        stopScanLock();
        scan = new Runnable() {
            @Override
            public void run() {
                for (NearbyLocks.Lock lock : NearbyLocks.inReach()) {
                    callback.onScanLockSuccess(new ExtendedBluetoothDevice(lock.name, lock.mac, lock.settingMode,
                            System.currentTimeMillis()));
                }
                // This stub reports every lock in reach again each second, so the same device
                // returns with a fresh date, where the SDK reports what its Bluetooth scan hears.
                main.postDelayed(this, STEP_MILLIS);
            }
        };
        main.post(scan);
    }

    public void stopScanLock() {
        if (scan != null) {
            main.removeCallbacks(scan);
            scan = null;
        }
    }

    public void initLock(final ExtendedBluetoothDevice device, final InitLockCallback callback) {
        main.post(() -> {
            NearbyLocks.Lock lock = NearbyLocks.find(device.getAddress());
            if (lock == null || !lock.inReach) {
                callback.onFail(LockError.LOCK_CONNECT_FAIL);
            } else if (!lock.settingMode) {
                callback.onFail(LockError.LOCK_IS_IN_NO_SETTING_MODE);
            } else {
                // The lock id and passwords come from a counter and a Random seeded with it, not
                // from the lock as in the SDK: with lastLockId at 1000 the lock gets id 1001, and
                // the same passwords on every run.
                NearbyLocks.initialise(lock);
                callback.onInitLockSuccess(lock.lockData());
            }
        });
    }

    public void resetLock(String lockData, String lockMac, ResetLockCallback callback) {
        admin(lockData, lockMac, callback, lock -> {
            NearbyLocks.reset(lock);
            callback.onResetLockSuccess();
        });
    }

    /** @param controlAction 3 unlocks, 6 locks; the log records 1 (unlocked by app) or 47 (locked by app) */
    public void controlLock(int controlAction, String lockData, String lockMac, ControlLockCallback callback) {
        run(lockData, lockMac, callback, lock -> {
            if (controlAction != 3 && controlAction != 6) {
                callback.onFail(LockError.DATA_FORMAT_ERROR);
                return;
            }
            lock.locked = controlAction == 6;
            lock.record(lock.locked ? "47" : "1", "");
            // An empty ControlLockResult, with none of its fields set in this stub, unlike the
            // SDK, which fills them from the lock's answer.
            callback.onControlLockSuccess(new ControlLockResult());
        });
    }

    public void getBatteryLevel(String lockData, String lockMac, GetBatteryLevelCallback callback) {
        run(lockData, lockMac, callback, lock -> callback.onGetBatteryLevelSuccess(lock.battery));
    }

    public void getAdminPasscode(String lockData, String lockMac, GetAdminPasscodeCallback callback) {
        admin(lockData, lockMac, callback, lock -> callback.onGetAdminPasscodeSuccess(lock.adminPasscode));
    }

    public void modifyAdminPasscode(String adminPasscode, String lockData, String lockMac, ModifyAdminPasscodeCallback callback) {
        admin(lockData, lockMac, callback, lock -> {
            if (!adminPasscode.matches("\\d{4,9}")) {
                callback.onFail(LockError.LOCK_PASSWORD_LENGTH_INVALID);
                return;
            }
            lock.adminPasscode = adminPasscode;
            callback.onModifyAdminPasscodeSuccess(adminPasscode);
        });
    }

    public void getUnlockDirection(String lockData, GetUnlockDirectionCallback callback) {
        admin(lockData, null, callback, lock -> callback.onGetUnlockDirectionSuccess(lock.direction));
    }

    public void setUnlockDirection(UnlockDirection direction, String lockData, SetUnlockDirectionCallback callback) {
        admin(lockData, null, callback, lock -> {
            lock.direction = direction;
            callback.onSetUnlockDirectionSuccess();
        });
    }

    public void getRemoteUnlockSwitchState(String lockData, String lockMac, GetRemoteUnlockStateCallback callback) {
        admin(lockData, lockMac, callback, lock -> callback.onGetRemoteUnlockSwitchStateSuccess(lock.remoteUnlock));
    }

    public void setRemoteUnlockSwitchState(boolean enabled, String lockData, String lockMac, SetRemoteUnlockSwitchCallback callback) {
        admin(lockData, lockMac, callback, lock -> {
            lock.remoteUnlock = enabled;
            callback.onSetRemoteUnlockSwitchSuccess(lock.lockData());
        });
    }

    public void getMuteModeState(String lockData, String lockMac, GetLockMuteModeStateCallback callback) {
        admin(lockData, lockMac, callback, lock -> callback.onGetMuteModeStateSuccess(lock.mute));
    }

    public void setMuteMode(boolean mute, String lockData, String lockMac, SetLockMuteModeCallback callback) {
        admin(lockData, lockMac, callback, lock -> {
            lock.mute = mute;
            callback.onSetMuteModeSuccess(mute);
        });
    }

    public void setAutomaticLockingPeriod(int seconds, String lockData, String lockMac, SetAutoLockingPeriodCallback callback) {
        admin(lockData, lockMac, callback, lock -> {
            lock.autoLockSeconds = seconds;
            callback.onSetAutoLockingPeriodSuccess();
        });
    }

    public void setLockTime(long timestamp, String lockData, String lockMac, SetLockTimeCallback callback) {
        admin(lockData, lockMac, callback, lock -> {
            lock.clockOffset = timestamp - System.currentTimeMillis();
            callback.onSetTimeSuccess();
        });
    }

    public void getLockTime(String lockData, String lockMac, GetLockTimeCallback callback) {
        run(lockData, lockMac, callback, lock -> callback.onGetLockTimeSuccess(System.currentTimeMillis() + lock.clockOffset));
    }

    public void getLockSystemInfo(String lockData, String lockMac, GetLockSystemInfoCallback callback) {
        run(lockData, lockMac, callback, lock -> {
            JsonObject info = new JsonObject();
            info.addProperty("modelNum", String.valueOf(lock.model));
            // A fixed hardware revision in this stub, whatever the lock; the model number is the
            // one the lock was placed with, and the firmware is whatever LockDfuClient last set.
            info.addProperty("hardwareRevision", "1.0");
            info.addProperty("firmwareRevision", lock.firmware);
            callback.onGetLockSystemInfoSuccess(new com.google.gson.Gson().fromJson(info, com.ttlock.bl.sdk.gateway.model.DeviceInfo.class));
        });
    }

    /** JSON array of {type: 1, weekOrDay, startDate, endDate} (minutes from midnight), by week day. */
    public void getPassageMode(String lockData, String lockMac, GetPassageModeCallback callback) {
        admin(lockData, lockMac, callback, lock -> {
            JsonArray modes = new JsonArray();
            for (Map.Entry<Integer, int[]> day : lock.passageMode.entrySet()) {
                JsonObject mode = new JsonObject();
                mode.addProperty("type", 1);
                mode.addProperty("weekOrDay", day.getKey());
                mode.addProperty("startDate", day.getValue()[0]);
                mode.addProperty("endDate", day.getValue()[1]);
                modes.add(mode);
            }
            callback.onGetPassageModeSuccess(modes.toString());
        });
    }

    public void setPassageMode(PassageModeConfig config, String lockData, String lockMac, SetPassageModeCallback callback) {
        admin(lockData, lockMac, callback, lock -> {
            if (!validPassageMode(config)) {
                callback.onFail(LockError.DATA_FORMAT_ERROR);
                return;
            }
            for (com.google.gson.JsonElement day : JsonParser.parseString(config.getRepeatWeekOrDays()).getAsJsonArray()) {
                lock.passageMode.put(day.getAsInt(), new int[]{config.getStartDate(), config.getEndDate()});
            }
            callback.onSetPassageModeSuccess();
        });
    }

    public void deletePassageMode(PassageModeConfig config, String lockData, String lockMac, DeletePassageModeCallback callback) {
        admin(lockData, lockMac, callback, lock -> {
            for (com.google.gson.JsonElement day : JsonParser.parseString(config.getRepeatWeekOrDays()).getAsJsonArray()) {
                lock.passageMode.remove(day.getAsInt());
            }
            callback.onDeletePassageModeSuccess();
        });
    }

    public void clearPassageMode(String lockData, String lockMac, ClearPassageModeCallback callback) {
        admin(lockData, lockMac, callback, lock -> {
            lock.passageMode.clear();
            callback.onClearPassageModeSuccess();
        });
    }

    /** @param logType 0 for records not read before, 1 for all; a JSON array of {recordType, password, operateDate} */
    public void getOperationLog(int logType, String lockData, String lockMac, GetOperationLogCallback callback) {
        admin(lockData, lockMac, callback, lock -> {
            JsonArray records = new JsonArray();
            for (JsonObject record : lock.log.subList(logType == 0 ? lock.logRead : 0, lock.log.size())) {
                records.add(record);
            }
            lock.logRead = lock.log.size();
            callback.onGetLogSuccess(records.toString());
        });
    }

    public void resetPasscode(String lockData, String lockMac, ResetPasscodeCallback callback) {
        admin(lockData, lockMac, callback, lock -> {
            lock.passcodes.clear();
            callback.onResetPasscodeSuccess(lock.lockData());
        });
    }

    /** Start and end are epoch milliseconds; 0 and 0 make the passcode permanent. Passcodes have 4 to 9 digits. */
    public void createCustomPasscode(String passcode, long startDate, long endDate, String lockData, String lockMac, CreateCustomPasscodeCallback callback) {
        admin(lockData, lockMac, callback, lock -> {
            if (passcode == null || !passcode.matches("\\d{4,9}")) {
                callback.onFail(LockError.LOCK_PASSWORD_LENGTH_INVALID);
            } else if (lock.passcodes.containsKey(passcode) || passcode.equals(lock.adminPasscode)) {
                callback.onFail(LockError.LOCK_PASSWORD_EXIST);
            } else {
                lock.passcodes.put(passcode, new long[]{startDate, endDate});
                callback.onCreateCustomPasscodeSuccess(passcode);
            }
        });
    }

    /** A null newPasscode keeps the passcode and changes only its period. */
    public void modifyPasscode(String originalPasscode, String newPasscode, long startDate, long endDate, String lockData, String lockMac, ModifyPasscodeCallback callback) {
        admin(lockData, lockMac, callback, lock -> {
            if (!lock.passcodes.containsKey(originalPasscode)) {
                callback.onFail(LockError.LOCK_PASSWORD_NOT_EXIST);
            } else if (newPasscode != null && !newPasscode.matches("\\d{4,9}")) {
                callback.onFail(LockError.LOCK_PASSWORD_LENGTH_INVALID);
            } else {
                lock.passcodes.remove(originalPasscode);
                lock.passcodes.put(newPasscode == null ? originalPasscode : newPasscode, new long[]{startDate, endDate});
                callback.onModifyPasscodeSuccess();
            }
        });
    }

    public void deletePasscode(String passcode, String lockData, String lockMac, DeletePasscodeCallback callback) {
        admin(lockData, lockMac, callback, lock -> {
            if (lock.passcodes.remove(passcode) == null) {
                callback.onFail(LockError.LOCK_PASSWORD_NOT_EXIST);
            } else {
                callback.onDeletePasscodeSuccess();
            }
        });
    }

    /** JSON array of {keyboardPwd, startDate, endDate}. */
    public void getAllValidPasscodes(String lockData, String lockMac, GetAllValidPasscodeCallback callback) {
        admin(lockData, lockMac, callback, lock -> callback.onGetAllValidPasscodeSuccess(valid(lock.passcodes, "keyboardPwd").toString()));
    }

    /** Enters add mode, then takes one press a second; the new fingerprint's number is lock id * 1000 + its count. */
    public void addFingerprint(long startDate, long endDate, String lockData, String lockMac, AddFingerprintCallback callback) {
        admin(lockData, lockMac, callback, lock -> {
            enrolment = () -> callback.onFail(LockError.LOCK_IS_DISCONNECTED);
            // The press count is fixed at four here, where the SDK passes on the count the lock
            // asks for.
            callback.onEnterAddMode(FINGERPRINT_PRESSES);
            for (int press = 1; press <= FINGERPRINT_PRESSES; press++) {
                final int current = press;
                main.postDelayed(() -> {
                    callback.onCollectFingerprint(current);
                    if (current == FINGERPRINT_PRESSES) {
                        enrolment = null;
                        // The number comes from the lock id and a counter shared with cards, not
                        // from the lock as in the SDK: lock 1001's first fingerprint is 1001001,
                        // and a card added after it is 1001002.
                        long number = lock.lockId * 1000L + ++lock.added;
                        lock.fingerprints.put(String.valueOf(number), new long[]{startDate, endDate});
                        callback.onAddFingerpintFinished(number);
                    }
                }, press * STEP_MILLIS);
            }
        });
    }

    public void deleteFingerprint(String fingerprintNumber, String lockData, String lockMac, DeleteFingerprintCallback callback) {
        admin(lockData, lockMac, callback, lock -> {
            if (lock.fingerprints.remove(fingerprintNumber) == null) {
                callback.onFail(LockError.FR_NOT_EXIST);
            } else {
                callback.onDeleteFingerprintSuccess();
            }
        });
    }

    public void modifyFingerprintValidityPeriod(long startDate, long endDate, String fingerprintNumber, String lockData, String lockMac, ModifyFingerprintPeriodCallback callback) {
        admin(lockData, lockMac, callback, lock -> {
            if (lock.fingerprints.replace(fingerprintNumber, new long[]{startDate, endDate}) == null) {
                callback.onFail(LockError.FR_NOT_EXIST);
            } else {
                callback.onModifyPeriodSuccess();
            }
        });
    }

    /** JSON array of {fingerprintNumber, startDate, endDate}. */
    public void getAllValidFingerprints(String lockData, String lockMac, GetAllValidFingerprintCallback callback) {
        admin(lockData, lockMac, callback, lock -> callback.onGetAllFingerprintsSuccess(valid(lock.fingerprints, "fingerprintNumber").toString()));
    }

    /** Enters add mode; a second later the card is read; its number is lock id * 1000 + its count. */
    public void addICCard(long startDate, long endDate, String lockData, String lockMac, AddICCardCallback callback) {
        admin(lockData, lockMac, callback, lock -> {
            enrolment = () -> callback.onFail(LockError.LOCK_IS_DISCONNECTED);
            callback.onEnterAddMode();
            main.postDelayed(() -> {
                enrolment = null;
                long number = lock.lockId * 1000L + ++lock.added;
                lock.cards.put(String.valueOf(number), new long[]{startDate, endDate});
                callback.onAddICCardSuccess(number);
            }, STEP_MILLIS);
        });
    }

    public void deleteICCard(String cardNumber, String lockData, String lockMac, DeleteICCardCallback callback) {
        admin(lockData, lockMac, callback, lock -> {
            if (lock.cards.remove(cardNumber) == null) {
                callback.onFail(LockError.IC_CARD_NOT_EXIST);
            } else {
                callback.onDeleteICCardSuccess();
            }
        });
    }

    public void clearAllICCard(String lockData, String lockMac, ClearAllICCardCallback callback) {
        admin(lockData, lockMac, callback, lock -> {
            lock.cards.clear();
            callback.onClearAllICCardSuccess();
        });
    }

    public void modifyICCardValidityPeriod(long startDate, long endDate, String cardNumber, String lockData, String lockMac, ModifyICCardPeriodCallback callback) {
        admin(lockData, lockMac, callback, lock -> {
            if (lock.cards.replace(cardNumber, new long[]{startDate, endDate}) == null) {
                callback.onFail(LockError.IC_CARD_NOT_EXIST);
            } else {
                callback.onModifyICCardPeriodSuccess();
            }
        });
    }

    /** JSON array of {cardNumber, startDate, endDate}. */
    public void getAllValidICCards(String lockData, String lockMac, GetAllValidICCardCallback callback) {
        admin(lockData, lockMac, callback, lock -> callback.onGetAllValidICCardSuccess(valid(lock.cards, "cardNumber").toString()));
    }

    private static boolean validPassageMode(PassageModeConfig config) {
        return config.getStartDate() >= 0 && config.getEndDate() <= 24 * 60 && config.getStartDate() <= config.getEndDate()
                && config.getRepeatWeekOrDays() != null;
    }

    /** The entries whose period has not ended, as {key: number, startDate, endDate}. */
    private static JsonArray valid(Map<String, long[]> entries, String key) {
        JsonArray valid = new JsonArray();
        long now = System.currentTimeMillis();
        for (Map.Entry<String, long[]> entry : entries.entrySet()) {
            if (entry.getValue()[1] == 0 || entry.getValue()[1] > now) {
                JsonObject json = new JsonObject();
                json.addProperty(key, entry.getKey());
                json.addProperty("startDate", entry.getValue()[0]);
                json.addProperty("endDate", entry.getValue()[1]);
                valid.add(json);
            }
        }
        return valid;
    }

    /** Runs the operation on the main looper on the lock the lock data reaches, or fails the callback. */
    private void run(String lockData, String lockMac, LockCallback callback, Operation operation) {
        main.post(() -> {
            NearbyLocks.Lock[] found = new NearbyLocks.Lock[1];
            LockError error = NearbyLocks.check(lockData, lockMac, found);
            if (error != null) {
                callback.onFail(error);
            } else {
                operation.on(found[0]);
            }
        });
    }

    /** {@link #run} for the administrator's lock data only. */
    private void admin(String lockData, String lockMac, LockCallback callback, Operation operation) {
        run(lockData, lockMac, callback, lock -> {
            if (NearbyLocks.isAdmin(lock, lockData)) {
                operation.on(lock);
            } else {
                callback.onFail(LockError.LOCK_ADMIN_CHECK_ERROR);
            }
        });
    }
}
