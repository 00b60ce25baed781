package com.obtefen.geeksmarthome;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.util.UUID;

import lock.BleLock;

/**
 * The radio between the phone and the lock stand-ins near it (lock.BleLock): each lock advertises its name every half
 * second to the phone's running LE scans, and a GATT connection to its address reaches it: its one service and
 * characteristic (write + notify, with the notification descriptor), every frame the app writes handed to the lock
 * and each frame it answers notified back.
 */
public final class NearbyLocks {

    /** The lock's GATT profile: the service and the characteristic it writes and notifies through. */
    static final UUID SERVICE = UUID.fromString("07f9e890-69e0-4cf0-9383-1a9ba3eeccb5");
    static final UUID CHARACTERISTIC = UUID.fromString("1bba8a15-57dd-48b2-a1ad-ce2f2e222d46");
    private static final UUID NOTIFICATIONS = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private NearbyLocks() {
    }

    /** Puts the lock in reach of the phone. */
    public static void place(BleLock lock) {
        BluetoothAdapter adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(lock.mac);
        shadowOf(device).setName(lock.name);
        shadowOf(device).setGattConnectionInterceptor(gatt -> connect(gatt, lock));
        Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                for (BluetoothAdapter.LeScanCallback scan : shadowOf(adapter).getLeScanCallbacks()) {
                    scan.onLeScan(device, -60, new byte[0]);
                }
                main.postDelayed(this, 500);
            }
        });
    }

    private static void connect(BluetoothGatt gatt, BleLock lock) {
        ShadowBluetoothGatt link = shadowOf(gatt);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(CHARACTERISTIC,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        characteristic.addDescriptor(new BluetoothGattDescriptor(NOTIFICATIONS, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(characteristic);
        link.addDiscoverableService(service);
        link.allowCharacteristicNotification(characteristic);
        BluetoothGattCallback app = link.getGattCallback();
        link.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
                app.onDescriptorWrite(g, descriptor, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic written, int status) {
                app.onCharacteristicWrite(g, written, status);
                for (byte[] frame : lock.receive(written.getValue())) {
                    BluetoothGattCharacteristic notified = new BluetoothGattCharacteristic(written.getUuid(),
                            written.getProperties(), written.getPermissions());
                    notified.setValue(frame);
                    app.onCharacteristicChanged(g, notified);
                }
            }
        });
        new Handler(Looper.getMainLooper()).post(() -> link.notifyConnection(lock.mac));
    }
}
