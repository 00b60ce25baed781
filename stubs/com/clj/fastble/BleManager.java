// Stand-in for the FastBle library (not served by any registry): only what the app calls.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import mattress.Mattress;

/**
 * Bluetooth LE manager over the phone's adapter (its checks are real) and the devices near the phone, the mattresses
 * in reach ({@link Mattress#inReach()}). A scan reports each of them, then finishes when its time-out runs out (or is
 * cancelled); connecting reaches one in reach, else fails when the connect time-out runs out; notify passes the
 * mattress's state reports on every second; write hands the frame to the mattress. Results come on the main looper
 * as the library's do; a write or notify without a link, or to a characteristic the device lacks, fails at once.
 */
public class BleManager {
    private static final BleManager INSTANCE = new BleManager();
    /** FastBle's codes: time-out, and failures other than time-outs and GATT errors. */
    private static final int ERROR_CODE_TIMEOUT = 100;
    private static final int ERROR_CODE_OTHER = 102;
    /** How often a connected mattress reports its state. */
    private static final long REPORT_MILLIS = 1000;
    /** When a scan reports a device in reach. */
    private static final long ADVERTISING_MILLIS = 300;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Object scanToken = new Object();
    private long scanTimeOut = 10000;
    private long connectOverTime = 10000;
    /** Ends the running scan, while it is due. */
    private Runnable scanEnd;
    /** Links by MAC. */
    private final Map<String, Link> links = new HashMap<>();

    /** A connection to a mattress, with the app's callbacks. */
    private static final class Link {
        final Mattress mattress;
        final BleGattCallback gatt;
        Runnable reports;

        Link(Mattress mattress, BleGattCallback gatt) {
            this.mattress = mattress;
            this.gatt = gatt;
        }
    }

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
        connectOverTime = timeoutMillis;
        return this;
    }

    public BleManager setOperateTimeout(int timeoutMillis) {
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanTimeOut = config.getScanTimeOut();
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
        if (!isBlueEnable() || getScanSate() == BleScanState.STATE_SCANNING) {
            callback.onScanStarted(false);
            return;
        }
        callback.onScanStarted(true);
        List<BleDevice> found = new ArrayList<>();
        for (Mattress mattress : Mattress.inReach()) {
            main.postDelayed(() -> {
                BleDevice device = new BleDevice(mattress.name, mattress.mac);
                found.add(device);
                callback.onScanning(device);
            }, scanToken, ADVERTISING_MILLIS);
        }
        scanEnd = () -> {
            main.removeCallbacksAndMessages(scanToken);
            callback.onScanFinished(found);
        };
        main.postDelayed(scanEnd, scanToken, scanTimeOut);
    }

    public BleScanState getScanSate() {
        return scanEnd != null && main.hasCallbacks(scanEnd) ? BleScanState.STATE_SCANNING : BleScanState.STATE_IDLE;
    }

    public void cancelScan() {
        if (getScanSate() == BleScanState.STATE_SCANNING) {
            main.removeCallbacksAndMessages(scanToken);
            main.post(scanEnd);
        }
    }

    public void connect(BleDevice bleDevice, BleGattCallback callback) {
        callback.onStartConnect();
        Mattress mattress = Mattress.inReach(bleDevice.getMac());
        if (mattress == null) {
            main.postDelayed(() -> callback.onConnectFail(bleDevice, new BleException(ERROR_CODE_TIMEOUT, "Timeout Exception Occurred!")),
                    connectOverTime);
            return;
        }
        main.post(() -> {
            links.put(bleDevice.getMac(), new Link(mattress, callback));
            callback.onConnectSuccess(bleDevice, null, 0);
        });
    }

    /**
     * The link to this device while the mattress it reached is still in reach and has the characteristic (to write or
     * notify), else null after telling the failure.
     */
    private Link link(BleDevice bleDevice, String service, String characteristic, boolean write, Consumer<BleException> failure) {
        Link link = bleDevice == null ? null : links.get(bleDevice.getMac());
        if (link == null || Mattress.inReach(bleDevice.getMac()) != link.mattress) {
            failure.accept(new BleException(ERROR_CODE_OTHER, "This device not connect!"));
            return null;
        }
        if (write ? !link.mattress.writable(service, characteristic) : !link.mattress.notifies(service, characteristic)) {
            failure.accept(new BleException(ERROR_CODE_OTHER, "this characteristic not support " + (write ? "write!" : "notify!")));
            return null;
        }
        return link;
    }

    public void notify(BleDevice bleDevice, String serviceUuid, String notifyUuid, BleNotifyCallback callback) {
        Link link = link(bleDevice, serviceUuid, notifyUuid, false, callback::onNotifyFailure);
        if (link == null) {
            return;
        }
        callback.onNotifySuccess();
        main.removeCallbacks(link.reports);
        link.reports = new Runnable() {
            @Override
            public void run() {
                for (byte[] notification : link.mattress.report()) {
                    callback.onCharacteristicChanged(notification);
                }
                main.postDelayed(this, REPORT_MILLIS);
            }
        };
        main.postDelayed(link.reports, REPORT_MILLIS);
    }

    public void write(BleDevice bleDevice, String serviceUuid, String writeUuid, byte[] data, BleWriteCallback callback) {
        Link link = link(bleDevice, serviceUuid, writeUuid, true, callback::onWriteFailure);
        if (link == null) {
            return;
        }
        main.post(() -> {
            link.mattress.receive(data);
            callback.onWriteSuccess(1, 1, data);
        });
    }

    public void disconnect(BleDevice bleDevice) {
        Link link = bleDevice == null ? null : links.remove(bleDevice.getMac());
        if (link != null) {
            main.removeCallbacks(link.reports);
            main.post(() -> link.gatt.onDisConnected(true, bleDevice, null, 0));
        }
    }

    public void disconnectAllDevice() {
        for (Link link : new ArrayList<>(links.values())) {
            disconnect(new BleDevice(link.mattress.name, link.mattress.mac));
        }
    }
}
