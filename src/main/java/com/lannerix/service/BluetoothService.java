package com.lannerix.service;

import android.content.Context;

import com.lannerix.ble.LockController;

import java.util.Date;

/**
 * The lock's Bluetooth service, one for the app: each command goes to the lock through the
 * protocol library's {@link LockController} (scan, GATT link, XXTEA frames), and the lock's
 * answers come back through the listener. The address argument of a command is the lock's admin
 * code.
 */
public class BluetoothService {
    private static BluetoothService instance;

    private final LockController lock;

    private BluetoothService(Context context) {
        lock = LockController.getInstance(context.getApplicationContext());
    }

    public static synchronized BluetoothService getInstance(Context context) {
        if (instance == null) {
            instance = new BluetoothService(context);
        }
        return instance;
    }

    public void setListener(BluetoothResponsesListener listener) {
        lock.setCallback(listener);
    }

    /** The library's isConnecting() is its Bluetooth check. */
    public boolean isBluetoothEnabled() {
        return lock.isConnecting();
    }

    public void startScan(BluetoothResponsesListener listener) {
        lock.registerListener(listener);
    }

    /** The library's isConnected() stops its scan. */
    public void stopScan() {
        lock.isConnected();
    }

    public void connect(String address) {
        lock.connectDevice(address);
    }

    public void disconnect() {
        lock.disconnect();
    }

    public void setAdminPassword(String address, String newPassword) {
        lock.setAdminPassword(address, newPassword);
    }

    public void operateLock(String address, OperationLock operation, Date now, Date start, Date end,
                            String data1, String data2, String data3, String data4) {
        lock.unlockWithLock(address, operation, now, start, end, data1, data2, data3, data4);
    }

    /** The unlock records kept by the lock. */
    public void queryLockDetails(String address) {
        lock.queryUnlockRecord(address);
    }

    /** The lock's details: admin code, battery voltage, time, state. */
    public void cancelOperation(String address) {
        lock.queryLockDetails(address);
    }

    public void setDynPassword(String address, String dynPassword) {
        lock.setDynPassword(address, dynPassword);
    }

    public void queryFingerprints(String address) {
        lock.queryFingerprint(address);
    }

    /** The lock gives the new fingerprint its number. */
    public void addFingerprint(String address, Date end) {
        lock.setFingerprint(address, end, 0);
    }

    public void editFingerprint(String address, int id, Date end) {
        lock.editFingerprint(address, id, end);
    }

    public void deleteFingerprint(String address, int id) {
        lock.deleteFingerprint(address, id);
    }

    public void querySettings() {
        lock.querySet();
    }

    public void setAdmin(String address, Date now) {
        lock.setAdmin(address, now);
    }

    public void resetDevice(String address) {
        lock.resetDevice(address);
    }

    public void deleteRecords(String address) {
        lock.deleteRecord(address);
    }

    public void setTime(String address, Date now) {
        lock.setTime(address, now);
    }
}
