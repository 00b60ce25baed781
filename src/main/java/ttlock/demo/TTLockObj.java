/*
 * Binds one lock's lockData and lockMac to the shared TTLockClient, so each instance method issues
 * one SDK command for that lock with the caller's callback. Static methods cover steps taken
 * before any lock object exists: scanning and initialising a device. Instance calls read lockData
 * and lockMac at call time, so the single-argument constructor leaves every command with a null
 * MAC. Results come back only through the callbacks; the command methods return nothing.
 * setUnlockDirection and getUnlockDirection pass lockData alone.
 */
package ttlock.demo;

import com.ttlock.bl.sdk.api.ExtendedBluetoothDevice;
import com.ttlock.bl.sdk.api.TTLockClient;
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
import com.ttlock.bl.sdk.entity.PassageModeConfig;
import com.ttlock.bl.sdk.entity.UnlockDirection;

public class TTLockObj {
    public static boolean debugEnabled;

    /**
     * lockData travels with every SDK command; lockMac goes beside it in most of them, and
     * lockType is stored but read by no method here.
     */
    public String lockData;
    public String lockMac;
    public int lockType;


    /**
     * Leaves lockMac null and lockType 0; every command that passes the MAC then sends null.
     */
    public TTLockObj(String lockData) {
        this.lockData = lockData;
    }

    public static void startLockScan(ScanLockCallback callback) {
        getLockClient().startScanLock(callback);
    }

    public static void stopLockScan() {
        getLockClient().stopScanLock();
    }

    public static TTLockClient getLockClient() {
        return TTLockClient.getDefault();
    }

    public static void initLockDevice(ExtendedBluetoothDevice device, InitLockCallback callback) {
        getLockClient().initLock(device, callback);
    }

    /**
     * lockDoor passes action value 6 and unlockDoor passes 3 to the same controlLock call, so
     * changing either number changes which command the lock receives.
     */
    public void lockDoor(ControlLockCallback callback) {
        getLockClient().controlLock(6, lockData, lockMac, callback);
    }

    public void modifyAdminPasscode(String adminPasscode, ModifyAdminPasscodeCallback callback) {
        getLockClient().modifyAdminPasscode(adminPasscode, lockData, lockMac, callback);
    }

    /**
     * This takes the fingerprint number first, while the SDK call takes the dates first; the
     * reordering must be kept if parameters change.
     */
    public void modifyFingerprintPeriod(String fingerprintNumber, long startDate, long endDate, ModifyFingerprintPeriodCallback callback) {
        getLockClient().modifyFingerprintValidityPeriod(startDate, endDate, fingerprintNumber, lockData, lockMac, callback);
    }

    /**
     * Same reordering as the fingerprint variant: card number first here, dates first in the SDK
     * call.
     */
    public void modifyICCardPeriod(String iCCardNumber, long startDate, long endDate, ModifyICCardPeriodCallback callback) {
        getLockClient().modifyICCardValidityPeriod(startDate, endDate, iCCardNumber, lockData, lockMac, callback);
    }

    public void modifyPasscodeValidity(String passcodeOrigin, long startDate, long endDate, ModifyPasscodeCallback callback) {
        // Passes null as the new passcode with the given dates; modifyPasscodeAndValidity passes
        // both, and modifyPasscode passes the new passcode with both dates 0.
        getLockClient().modifyPasscode(passcodeOrigin, null, startDate, endDate, lockData, lockMac, callback);
    }

    public void modifyPasscodeAndValidity(String passcodeOrigin, String passcodeNew, long startDate, long endDate, ModifyPasscodeCallback callback) {
        getLockClient().modifyPasscode(passcodeOrigin, passcodeNew, startDate, endDate, lockData, lockMac, callback);
    }

    public void modifyPasscode(String passcodeOrigin, String passcodeNew, ModifyPasscodeCallback callback) {
        getLockClient().modifyPasscode(passcodeOrigin, passcodeNew, 0, 0, lockData, lockMac, callback);
    }

    public void resetLock(ResetLockCallback callback) {
        getLockClient().resetLock(lockData, lockMac, callback);
    }

    public void resetPasscode(ResetPasscodeCallback callback) {
        getLockClient().resetPasscode(lockData, lockMac, callback);
    }

    /**
     * seconds is forwarded unchecked; any range limit is left to the SDK.
     */
    public void setAutoLockingPeriod(int seconds, SetAutoLockingPeriodCallback callback) {
        getLockClient().setAutomaticLockingPeriod(seconds, lockData, lockMac, callback);
    }

    public void setLockTime(long lockTime, SetLockTimeCallback callback) {
        getLockClient().setLockTime(lockTime, lockData, lockMac, callback);
    }

    public void setLockMuteMode(boolean on, SetLockMuteModeCallback callback) {
        getLockClient().setMuteMode(on, lockData, lockMac, callback);
    }

    public void setPassageMode(PassageModeConfig config, SetPassageModeCallback callback) {
        getLockClient().setPassageMode(config, lockData, lockMac, callback);
    }

    public void setRemoteUnlockSwitchState(boolean on, SetRemoteUnlockSwitchCallback callback) {
        getLockClient().setRemoteUnlockSwitchState(on, lockData, lockMac, callback);
    }

    public void setUnlockDirection(UnlockDirection direction, SetUnlockDirectionCallback callback) {
        // lockMac is not passed, so its value has no effect on this call.
        getLockClient().setUnlockDirection (direction,lockData, callback);
    }

    /**
     * MAC comes first and data second; both are Strings, so swapped arguments still compile and
     * silently store the wrong values.
     */
    public TTLockObj(String lockMac, String lockData) {
        this.lockMac = lockMac;
        this.lockData = lockData;
    }

    public void unlockDoor(ControlLockCallback callback) {
        getLockClient().controlLock(3, lockData, lockMac, callback);
    }

    public void addFingerprintFrom(long endDate, AddFingerprintCallback callback) {
        // Start is System.currentTimeMillis() at the moment of the call, so a call at time T sends
        // the window T to endDate.
        getLockClient().addFingerprint(System.currentTimeMillis(), endDate, lockData, lockMac, callback);
    }

    public void addFingerprint(AddFingerprintCallback callback) {
        // Sends 0 for both start and end date, unlike addFingerprintFrom, which stamps the current
        // time.
        getLockClient().addFingerprint(0L, 0L, lockData, lockMac, callback);
    }

    public void addICCard(long startDate, long endDate, AddICCardCallback callback) {
        getLockClient().addICCard(startDate, endDate, lockData, lockMac, callback);
    }

    public void clearAllICCards(ClearAllICCardCallback callback) {
        getLockClient().clearAllICCard(lockData, lockMac, callback);
    }

    public void clearPassageMode(ClearPassageModeCallback callback) {
        getLockClient().clearPassageMode(lockData, lockMac, callback);
    }

    public void createCustomPasscode(String passcode, long startDate, long endDate, CreateCustomPasscodeCallback callback) {
        getLockClient().createCustomPasscode(passcode, startDate, endDate, lockData, lockMac, callback);
    }

    public void createCustomPasscodeNow(String passcode, CreateCustomPasscodeCallback callback) {
        // Start is the current time and end is 0, so a call at time T sends the pair (T, 0).
        getLockClient().createCustomPasscode(passcode, System.currentTimeMillis(), 0, lockData, lockMac, callback);
    }

    public void deleteFingerprint(String fingerprintNumber, DeleteFingerprintCallback callback) {
        getLockClient().deleteFingerprint(fingerprintNumber, lockData, lockMac, callback);
    }

    public void deleteICCard(String iCCardNumber, DeleteICCardCallback callback) {
        getLockClient().deleteICCard(iCCardNumber, lockData, lockMac, callback);
    }

    /**
     * The same PassageModeConfig type serves both setPassageMode and this delete call.
     */
    public void deletePassageMode(PassageModeConfig config, DeletePassageModeCallback callback) {
        getLockClient().deletePassageMode(config, lockData, lockMac, callback);
    }

    /**
     * passcodeOrigin names the passcode to remove, as in the modifyPasscode wrappers.
     */
    public void deletePasscode(String passcodeOrigin, DeletePasscodeCallback callback) {
        getLockClient().deletePasscode(passcodeOrigin, lockData, lockMac, callback);
    }

    public void getAdminPasscode(GetAdminPasscodeCallback callback) {
        getLockClient().getAdminPasscode(lockData, lockMac, callback);
    }

    public void getAllValidFingerprints(GetAllValidFingerprintCallback callback) {
        getLockClient().getAllValidFingerprints(lockData, lockMac, callback);
    }

    public void getAllValidICCards(GetAllValidICCardCallback callback) {
        getLockClient().getAllValidICCards(lockData, lockMac, callback);
    }

    public void getAllValidPasscodes(GetAllValidPasscodeCallback callback) {
        getLockClient().getAllValidPasscodes(lockData, lockMac, callback);
    }

    public void getBatteryLevel(GetBatteryLevelCallback callback) {
        getLockClient().getBatteryLevel(lockData, lockMac, callback);
    }

    public void getLockTime(GetLockTimeCallback callback) {
        getLockClient().getLockTime(lockData, lockMac, callback);
    }

    public void getLockMuteModeState(GetLockMuteModeStateCallback callback) {
        getLockClient().getMuteModeState(lockData, lockMac, callback);
    }

    /**
     * type is forwarded as given; this class defines no values for it.
     */
    public void getOperationLog(int type, GetOperationLogCallback callback) {
        getLockClient().getOperationLog(type, lockData, lockMac, callback);
    }

    public void getPassageMode(GetPassageModeCallback callback) {
        getLockClient().getPassageMode(lockData, lockMac, callback);
    }

    public void getRemoteUnlockSwitchState(GetRemoteUnlockStateCallback callback) {
        getLockClient().getRemoteUnlockSwitchState(lockData, lockMac, callback);
    }

    public void getLockSystemInfo(GetLockSystemInfoCallback callback) {
        getLockClient().getLockSystemInfo(lockData, lockMac, callback);
    }

    /**
     * Like setUnlockDirection, this passes only lockData and never lockMac.
     */
    public void getUnlockDirection(GetUnlockDirectionCallback callback) {
        getLockClient().getUnlockDirection(lockData, callback);
    }

    public String getLockData() {
        return lockData;
    }

    /**
     * Only constructor that sets lockType; the other two leave it 0.
     */
    public TTLockObj(String lockMac, String lockData, int lockType) {
        this.lockMac = lockMac;
        this.lockData = lockData;
        this.lockType = lockType;
    }

}
