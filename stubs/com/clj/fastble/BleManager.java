// Stand-in for the FastBle library (not served by any registry): only what the app calls.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;

/**
 * Bluetooth LE manager. The adapter checks are real; no device is ever in reach: a scan starts and
 * finishes with nothing found, connecting fails, and notify/write fail as "not connected", each
 * answered at once on the calling thread.
 */
public class BleManager {
    private static final BleManager INSTANCE = new BleManager();
    /** FastBle's code for failures other than timeouts and GATT errors. */
    private static final int ERROR_CODE_OTHER = 102;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
    }

    public BleManager enableLog(boolean enable) {
        return this;
    }

    public BleManager setReConnectCount(int count, long intervalMillis) {
        return this;
    }

    public BleManager setConnectOverTime(long timeoutMillis) {
        return this;
    }

    public BleManager setOperateTimeout(int timeoutMillis) {
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
    }

    public boolean isBlueEnable() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public void enableBluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            adapter.enable();
        }
    }

    public void scan(BleScanCallback callback) {
        callback.onScanStarted(true);
        callback.onScanFinished(new ArrayList<BleDevice>());
    }

    public BleScanState getScanSate() {
        return BleScanState.STATE_IDLE;
    }

    public void cancelScan() {
    }

    public void connect(BleDevice bleDevice, BleGattCallback callback) {
        callback.onStartConnect();
        callback.onConnectFail(bleDevice, new BleException(ERROR_CODE_OTHER, "Not Found Device Exception Occurred!"));
    }

    public void notify(BleDevice bleDevice, String serviceUuid, String notifyUuid, BleNotifyCallback callback) {
        callback.onNotifyFailure(new BleException(ERROR_CODE_OTHER, "This device not connect!"));
    }

    public void write(BleDevice bleDevice, String serviceUuid, String writeUuid, byte[] data, BleWriteCallback callback) {
        callback.onWriteFailure(new BleException(ERROR_CODE_OTHER, "This device not connect!"));
    }

    public void disconnect(BleDevice bleDevice) {
    }

    public void disconnectAllDevice() {
    }
}
