/*
 * Drives one Bluetooth LE link to a lock: it gets the adapter from the context, runs legacy LE
 * scans through DeviceScanCallback, opens a GATT connection with GattCallback, and writes requests
 * to one fixed service characteristic. As a TaskQueue, sendRequest enqueues a Request2 and the
 * handle override writes it as chunks with per-chunk retries, while sendCommand runs the same
 * writes without the queue. Write failures are reported to the LockController as result -3. The
 * static accessors at the end let other package classes read and set its fields, including the
 * gatt reference.
 */
package com.lannerix.ble;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.lannerix.service.BluetoothResponsesListener;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

final class SmartLockConnection extends TaskQueue {
    /**
     * Wait before every chunk write except the first attempt of the first chunk, which uses the
     * request's own interval, and before every retry.
     */
    private static final Long CHUNK_WRITE_DELAY_MS = 80L;

    public BluetoothManager bluetoothManager;
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothGatt gatt;
    /**
     * Service and characteristic UUIDs that handle and sendCommand write every chunk to.
     */
    public final String serviceUuid = "07f9e890-69e0-4cf0-9383-1a9ba3eeccb5";
    public final String characteristicUuid = "1bba8a15-57dd-48b2-a1ad-ce2f2e222d46";
    public final LockController manager;
    public Context context;
    /**
     * 10000 ms, exposed through getConnectTimeout; connectStartTime is stamped by connect.
     */
    public final Long connectTimeout = 10000L;
    public Long connectStartTime;
    public int retryCount;

    public final String bluetoothFieldName = "mBluetooth";

    /**
     * Guarded by its own monitor in clearScannedDevices and emptied on every stopScan while
     * Bluetooth is on.
     */
    public Set<String> scannedDevices = new HashSet<>();

    /**
     * Messages sent to this handler make the dispatcher report result -2 for msg.what.
     */
    public Handler handler = new ConnectionHandler(this);

    public boolean scanning = false;
    public boolean autoConnect = false;
    public boolean idle;

    public BluetoothAdapter.LeScanCallback scanCallback = new DeviceScanCallback(this);

    /**
     * With a null context, or no Bluetooth service, the adapter stays null, so scan, connect and
     * enable requests return false.
     */
    public SmartLockConnection(LockController manager, Context context) {
        this.idle = true;
        this.manager = manager;
        this.retryCount = 0;
        this.context = context;
        if (context != null) {
            if (bluetoothManager == null) {
                bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            }
            if (bluetoothAdapter == null && bluetoothManager != null) {
                bluetoothAdapter = bluetoothManager.getAdapter();
            }
        }
    }

    public final boolean hasAdapter() {
        return bluetoothAdapter != null;
    }

    public final boolean isBluetoothEnabled() {
        return hasAdapter() && bluetoothAdapter.isEnabled();
    }

    public final void clearScannedDevices() {
        synchronized (scannedDevices) {
            scannedDevices.clear();
        }
    }

    /**
     * Returns true only when a scan was running; the device set is cleared whenever Bluetooth is
     * on, running scan or not.
     */
    public final boolean stopScan() {
        if (!isBluetoothEnabled()) {
            return false;
        } else {
            clearScannedDevices();
            if (scanning) {
                scanning = false;
                bluetoothAdapter.stopLeScan(scanCallback);
                return true;
            }
            return false;
        }

    }

    /**
     * Only checks that a gatt reference exists; it does not query the link state.
     */
    public final boolean isConnected() {
        if (!isBluetoothEnabled()) {
            return false;
        } else {
            return gatt != null;
        }
    }

    public final void resetConnection() {
        stopScan();
        disconnectGatt();
    }

    public final void disconnectGatt() {
        if (gatt != null && bluetoothAdapter.isEnabled()) {
            gatt.disconnect();
        }
        // Pending queued requests are dropped even when there is no gatt to disconnect.
        clearQueue();
    }

    /**
     * The refresh method is found by reflection; its result is ignored and any exception is
     * swallowed. With isClose the gatt is closed before the refresh.
     */
    public final void refreshGatt(boolean isClose) {
        if (gatt != null) {
            if (isClose) {
                gatt.close();
            }
            try {
                final Method refresh = gatt.getClass().getMethod("refresh");
                if (refresh != null) {
                    final boolean success = (Boolean) refresh.invoke(gatt);
                }
            } catch (Exception e) { }
        }
    }

    /**
     * Returns true only when an adapter exists and is off, after starting the system enable
     * prompt, whose outcome reaches the parent's onActivityResult with requestCode.
     */
    public final boolean requestEnableBluetooth(Activity parent, int requestCode) {
        if (hasAdapter()) {
            if (!bluetoothAdapter.isEnabled()) {
                Intent intentBtEnabled = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                parent.startActivityForResult(intentBtEnabled, requestCode);
                return true;
            }
        }
        return false;
    }

    public final boolean startScan(BluetoothResponsesListener listener) {
        if (!isBluetoothEnabled()) {
            return false;
        }
        // Stops any running scan and clears the seen devices before restarting, so a second start
        // does not leave the earlier scan running.
        stopScan();
        scanning = true;
        bluetoothAdapter.startLeScan(scanCallback);
        // The listener is stored on the LockController, not in this class.
        registerListener(listener);
        return true;
    }

    public final boolean connect(String address, boolean autoConnect) {
        if (!isBluetoothEnabled()) {
            return false;
        }
        BluetoothDevice device = this.bluetoothAdapter.getRemoteDevice(address);
        if (device == null) {
            // No device: the listener gets failure code 0 with the address, and no connection is
            // attempted.
            manager.getListener().connectFailListener(0, address);
            return false;
        }
        stopScan();
        this.autoConnect = autoConnect;
        // Resets retryCount, clears idle and stamps connectStartTime before the GATT connect
        // begins.
        this.retryCount = 0;
        this.idle = false;
        connectStartTime = System.currentTimeMillis();
        // the gatt field is assigned by the callback
        device.connectGatt(context, this.autoConnect, new GattCallback(this));
        return true;
    }

    public final void registerListener(BluetoothResponsesListener listener) {
        manager.setListener(listener);
    }

    @Override
    public final void handle(Object request) {
        Request2 r = (Request2) request;
        boolean success = false;
        try {
            // The dispatcher is given the request before any chunk is written.
            Transmitter.scheduleMessage(manager.getDispatcher(), r);
            List<byte[]> chunks = Request2.chunksOf(r);
            for (int i = 0; i < chunks.size(); i++) {
                success = false;
                int attempt = 0;
                // The do-while gives every chunk at least one attempt even when retriesOf is zero;
                // e.g. with 3 chunks and 2 retries, chunk 0 waits intervalOf then 80 ms on its
                // retry, and chunks 1 and 2 wait 80 ms per try.
                do {
                    boolean isFirstFragment = i == 0 && attempt == 0;
                    Long interval = isFirstFragment ? Request2.intervalOf(r) : CHUNK_WRITE_DELAY_MS;
                    waitWorker(interval);
                    if (gatt != null) {
                        BluetoothGattService service = gatt.getService(UUID.fromString(serviceUuid));
                        // A missing service throws here; the catch then leaves success false, so
                        // the failure is reported as -3.
                        BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID.fromString(characteristicUuid));
                        if (characteristic != null) {
                            characteristic.setValue(chunks.get(i));
                            success = gatt.writeCharacteristic(characteristic);
                        }
                    }
                    attempt++;
                } while (!success && attempt < Request2.retriesOf(r));
                // The first chunk that fails all attempts stops the loop, so later chunks are not
                // sent.
                if (!success) {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Also reached with an empty chunk list, since success keeps its initial false.
        if (!success) {
            manager.dispatchResult(r.getMessageType(), -3);
        }
    }

    /**
     * Same write sequence as handle, run directly by the caller instead of through the queue.
     */
    public final void sendCommand(Request2 request) {
        boolean success = false;
        try {
            Transmitter.scheduleMessage(manager.getDispatcher(), request);
            List<byte[]> chunks = Request2.chunksOf(request);
            for (int i = 0; i < chunks.size(); i++) {
                success = false;
                int attempt = 0;
                do {
                    boolean isFirstFragment = i == 0 && attempt == 0;
                    Long interval = isFirstFragment ? Request2.intervalOf(request) : CHUNK_WRITE_DELAY_MS;
                    waitWorker(interval);
                    if (gatt != null) {
                        BluetoothGattService service = gatt.getService(UUID.fromString(serviceUuid));
                        BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID.fromString(characteristicUuid));
                        if (characteristic != null) {
                            characteristic.setValue(chunks.get(i));
                            success = gatt.writeCharacteristic(characteristic);
                        }
                    }
                    attempt++;
                } while (!success && attempt < Request2.retriesOf(request));
                if (!success) {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!success) {
            manager.dispatchResult(request.getMessageType(), -3);
        }
    }

    /**
     * Returns enqueue's result without writing anything itself.
     */
    public final boolean sendRequest(Request2 request) {
        return enqueue(request);
    }

    public static Handler getHandler(SmartLockConnection connection) {
        return connection.handler;
    }

    public static BluetoothGatt getGatt(SmartLockConnection connection) {
        return connection.gatt;
    }

    /**
     * The only place in this class that assigns gatt.
     */
    public static void setGatt(SmartLockConnection connection, BluetoothGatt gatt) {
        connection.gatt = gatt;
    }

    /**
     * Closes the gatt before the reflective refresh.
     */
    public static void closeAndRefreshGatt(SmartLockConnection connection) {
        connection.refreshGatt(true);
    }

    public static boolean isScanning(SmartLockConnection connection) {
        return connection.scanning;
    }

    public static Set<String> getScannedDevices(SmartLockConnection connection) {
        return connection.scannedDevices;
    }

    public static long getConnectTimeout(SmartLockConnection connection) {
        return connection.connectTimeout;
    }

    public static Context getContext(SmartLockConnection connection) {
        return connection.context;
    }

    public static void setListener(SmartLockConnection connection, BluetoothResponsesListener listener) {
        connection.registerListener(listener);
    }

    public static void clearDevices(SmartLockConnection connection) {
        connection.clearScannedDevices();
    }

    public static boolean checkBluetoothEnabled(SmartLockConnection connection) {
        return connection.isBluetoothEnabled();
    }

    public static boolean enableBluetoothFor(SmartLockConnection connection, Activity parent, int requestCode) {
        return connection.requestEnableBluetooth(parent, requestCode);
    }

    public static boolean startScanFor(SmartLockConnection connection, BluetoothResponsesListener listener) {
        return connection.startScan(listener);
    }

    /**
     * Always connects with autoConnect false.
     */
    public static boolean connectDevice(SmartLockConnection connection, String address) {
        return connection.connect(address, false);
    }

    public static boolean stopScanning(SmartLockConnection connection) {
        return connection.stopScan();
    }

    public static boolean isReady(SmartLockConnection connection) {
        return connection.isConnected();
    }

    public static void stopAndDisconnect(SmartLockConnection connection) {
        connection.resetConnection();
    }

    public static void disconnect(SmartLockConnection connection) {
        connection.disconnectGatt();
    }
}
