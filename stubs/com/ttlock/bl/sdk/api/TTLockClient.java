// Stand-in for the TTLock SDK (not served by any registry): only what the app calls.
package com.ttlock.bl.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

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
import com.ttlock.bl.sdk.entity.LockError;
import com.ttlock.bl.sdk.entity.PassageModeConfig;
import com.ttlock.bl.sdk.entity.UnlockDirection;

/**
 * Bluetooth client for locks. No lock is ever in reach here: preparing and stopping the service
 * succeed, a scan finds nothing, and every lock operation fails with
 * {@link LockError#LOCK_CONNECT_FAIL}, delivered on the main looper.
 */
public class TTLockClient {
    private static final TTLockClient DEFAULT = new TTLockClient();

    public static TTLockClient getDefault() {
        return DEFAULT;
    }

    public void prepareBTService(Context context) {
    }

    public void stopBTService() {
    }

    public void startScanLock(ScanLockCallback callback) {
    }

    public void stopScanLock() {
    }

    public void initLock(ExtendedBluetoothDevice device, InitLockCallback callback) {
        fail(callback);
    }

    public void resetLock(String lockData, String lockMac, ResetLockCallback callback) {
        fail(callback);
    }

    /** @param controlAction 3 unlocks, 6 locks */
    public void controlLock(int controlAction, String lockData, String lockMac, ControlLockCallback callback) {
        fail(callback);
    }

    public void getBatteryLevel(String lockData, String lockMac, GetBatteryLevelCallback callback) {
        fail(callback);
    }

    public void getAdminPasscode(String lockData, String lockMac, GetAdminPasscodeCallback callback) {
        fail(callback);
    }

    public void modifyAdminPasscode(String adminPasscode, String lockData, String lockMac, ModifyAdminPasscodeCallback callback) {
        fail(callback);
    }

    public void getUnlockDirection(String lockData, GetUnlockDirectionCallback callback) {
        fail(callback);
    }

    public void setUnlockDirection(UnlockDirection direction, String lockData, SetUnlockDirectionCallback callback) {
        fail(callback);
    }

    public void getRemoteUnlockSwitchState(String lockData, String lockMac, GetRemoteUnlockStateCallback callback) {
        fail(callback);
    }

    public void setRemoteUnlockSwitchState(boolean enabled, String lockData, String lockMac, SetRemoteUnlockSwitchCallback callback) {
        fail(callback);
    }

    public void getMuteModeState(String lockData, String lockMac, GetLockMuteModeStateCallback callback) {
        fail(callback);
    }

    public void setMuteMode(boolean mute, String lockData, String lockMac, SetLockMuteModeCallback callback) {
        fail(callback);
    }

    public void setAutomaticLockingPeriod(int seconds, String lockData, String lockMac, SetAutoLockingPeriodCallback callback) {
        fail(callback);
    }

    public void setLockTime(long timestamp, String lockData, String lockMac, SetLockTimeCallback callback) {
        fail(callback);
    }

    public void getLockTime(String lockData, String lockMac, GetLockTimeCallback callback) {
        fail(callback);
    }

    public void getLockSystemInfo(String lockData, String lockMac, GetLockSystemInfoCallback callback) {
        fail(callback);
    }

    public void getPassageMode(String lockData, String lockMac, GetPassageModeCallback callback) {
        fail(callback);
    }

    public void setPassageMode(PassageModeConfig config, String lockData, String lockMac, SetPassageModeCallback callback) {
        fail(callback);
    }

    public void deletePassageMode(PassageModeConfig config, String lockData, String lockMac, DeletePassageModeCallback callback) {
        fail(callback);
    }

    public void clearPassageMode(String lockData, String lockMac, ClearPassageModeCallback callback) {
        fail(callback);
    }

    /** @param logType 0 for records not read before, 1 for all */
    public void getOperationLog(int logType, String lockData, String lockMac, GetOperationLogCallback callback) {
        fail(callback);
    }

    public void resetPasscode(String lockData, String lockMac, ResetPasscodeCallback callback) {
        fail(callback);
    }

    /** Start and end are epoch milliseconds; 0 and 0 make the passcode permanent. */
    public void createCustomPasscode(String passcode, long startDate, long endDate, String lockData, String lockMac, CreateCustomPasscodeCallback callback) {
        fail(callback);
    }

    /** A null newPasscode keeps the passcode and changes only its period. */
    public void modifyPasscode(String originalPasscode, String newPasscode, long startDate, long endDate, String lockData, String lockMac, ModifyPasscodeCallback callback) {
        fail(callback);
    }

    public void deletePasscode(String passcode, String lockData, String lockMac, DeletePasscodeCallback callback) {
        fail(callback);
    }

    public void getAllValidPasscodes(String lockData, String lockMac, GetAllValidPasscodeCallback callback) {
        fail(callback);
    }

    public void addFingerprint(long startDate, long endDate, String lockData, String lockMac, AddFingerprintCallback callback) {
        fail(callback);
    }

    public void deleteFingerprint(String fingerprintNumber, String lockData, String lockMac, DeleteFingerprintCallback callback) {
        fail(callback);
    }

    public void modifyFingerprintValidityPeriod(long startDate, long endDate, String fingerprintNumber, String lockData, String lockMac, ModifyFingerprintPeriodCallback callback) {
        fail(callback);
    }

    public void getAllValidFingerprints(String lockData, String lockMac, GetAllValidFingerprintCallback callback) {
        fail(callback);
    }

    public void addICCard(long startDate, long endDate, String lockData, String lockMac, AddICCardCallback callback) {
        fail(callback);
    }

    public void deleteICCard(String cardNumber, String lockData, String lockMac, DeleteICCardCallback callback) {
        fail(callback);
    }

    public void clearAllICCard(String lockData, String lockMac, ClearAllICCardCallback callback) {
        fail(callback);
    }

    public void modifyICCardValidityPeriod(long startDate, long endDate, String cardNumber, String lockData, String lockMac, ModifyICCardPeriodCallback callback) {
        fail(callback);
    }

    public void getAllValidICCards(String lockData, String lockMac, GetAllValidICCardCallback callback) {
        fail(callback);
    }

    private static void fail(final LockCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFail(LockError.LOCK_CONNECT_FAIL);
            }
        });
    }
}
