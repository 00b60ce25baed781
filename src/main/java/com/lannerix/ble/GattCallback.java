/*
 * Drives one session's GATT link. On connect it discovers services, turns on notifications for one
 * fixed characteristic by writing its first descriptor, and only when that write succeeds marks
 * the session idle, stores the gatt and reports the connection. Each notification value then goes
 * to the controller's response parser. Drops and errors close the gatt, clear the stored gatt and
 * report through the listener. Status 133 instead reconnects with a new callback until the retry
 * count or the connect timeout runs out. The session's idle flag decides whether a drop is
 * reported as a disconnect or close, or as a connect failure.
 */
package com.lannerix.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.util.Iterator;
import java.util.UUID;

final class GattCallback extends BluetoothGattCallback {

    public final SmartLockConnection session;

    public GattCallback(SmartLockConnection session) {
        super();
        this.session = session;
    }

    @Override
    public final synchronized void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        // Status 0 is GATT success; newState 2 is connected and 0 is disconnected, so discovery
        // starts only once the link is up.
        if (status == 0) {
            if (newState == 2) {
                gatt.discoverServices();
                return;
            }
            if (newState == 0) {
                SmartLockConnection.closeAndRefreshGatt(this.session);
                // idle is only set after notifications are on, so a drop before that point is
                // reported as connect failure code 0 rather than as a disconnect.
                if (this.session.idle) {
                    LockController.getListener(this.session.manager).disconnectListener(gatt.getDevice().getAddress(), gatt.getDevice().getName());
                } else {
                    LockController.getListener(this.session.manager).connectFailListener(0, gatt.getDevice().getAddress());
                }
                gatt.close();
                SmartLockConnection.setGatt(this.session, null);
                return;
            }
            return;
        }
        // Status 133 is handled as a retryable connect error, and each occurrence adds one to the
        // session's retry count.
        if (status == 133) {
            this.session.retryCount++;
            // Example: a count of 2 becomes 3, which is under 4, so the code reconnects unless the
            // time since connectStartTime has reached the timeout; a count of 3 becomes 4 and
            // fails with code -11.
            Long currentTime = System.currentTimeMillis();
            // Give up once the retries or the connect timeout are used up, otherwise reconnect
            if (this.session.retryCount >= 4 || (currentTime.longValue() - this.session.connectStartTime) >= SmartLockConnection.getConnectTimeout(this.session)) {
                gatt.close();
                SmartLockConnection.closeAndRefreshGatt(this.session);
                LockController.getListener(this.session.manager).connectFailListener(-11, gatt.getDevice().getAddress());
                SmartLockConnection.setGatt(this.session, null);
                return;
            }
            gatt.close();
            SmartLockConnection.closeAndRefreshGatt(this.session);
            // The new callback shares this session, so retryCount and connectStartTime carry over
            // to the next attempt.
            gatt.getDevice().connectGatt(SmartLockConnection.getContext(this.session), this.session.autoConnect, new GattCallback(this.session));
            return;
        }
        // Status 8 on a session that had finished connecting is reported through deviceClose;
        // before that point it counts as a connect failure.
        if (status == 8) {
            gatt.close();
            SmartLockConnection.closeAndRefreshGatt(this.session);
            if (this.session.idle) {
                LockController.getListener(this.session.manager).deviceClose(gatt.getDevice().getAddress(), gatt.getDevice().getName());
            } else {
                LockController.getListener(this.session.manager).connectFailListener(0, gatt.getDevice().getAddress());
            }
            SmartLockConnection.setGatt(this.session, null);
            return;
        }
        // Any other status ends the attempt as connect failure code 0.
        gatt.close();
        SmartLockConnection.closeAndRefreshGatt(this.session);
        LockController.getListener(this.session.manager).connectFailListener(0, gatt.getDevice().getAddress());
        SmartLockConnection.setGatt(this.session, null);
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        // A missing service, characteristic or descriptor falls through to disconnect, and the
        // result comes back through onConnectionStateChange as a disconnect or failure.
        if (status == 0) {
            BluetoothGattService heartBeatService = gatt.getService(UUID.fromString("07f9e890-69e0-4cf0-9383-1a9ba3eeccb5"));
            if (heartBeatService != null) {
                BluetoothGattCharacteristic characteristic = heartBeatService.getCharacteristic(UUID.fromString("1bba8a15-57dd-48b2-a1ad-ce2f2e222d46"));
                if (characteristic != null) {
                    gatt.setCharacteristicNotification(characteristic, true);
                    Iterator<BluetoothGattDescriptor> it = characteristic.getDescriptors().iterator();
                    // Only the first descriptor is written; its result arrives in
                    // onDescriptorWrite, which completes the connection.
                    if (it.hasNext()) {
                        BluetoothGattDescriptor descriptor = it.next();
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        gatt.writeDescriptor(descriptor);
                        return;
                    }
                }
            }
        }
        // Notifications could not be enabled
        gatt.disconnect();
    }

    @Override
    public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        // The session gets this gatt only here, after notifications are on, so a stored gatt marks
        // a fully set-up link.
        if (status == 0) {
            this.session.idle = true;
            SmartLockConnection.setGatt(this.session, gatt);
            LockController.getListener(this.session.manager).connectListener(gatt.getDevice().getAddress(), gatt.getDevice().getName());
        } else if (status == 133) {
            // Clearing idle means a later drop is reported as a connect failure and not as a
            // disconnect.
            this.session.idle = false;
        }
    }

    @Override
    public final void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
    }

    @Override
    public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // The UUID is not checked, because this class turns on notifications for only one
        // characteristic.
        LockController.parseResponse(
                LockController.getDispatcher(this.session.manager).controller,
                characteristic.getValue());
    }

    @Override
    public final void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
    }

    /**
     * Same as the one-argument constructor; the byte is ignored.
     */
    public GattCallback(SmartLockConnection session, byte defaultConstructorMarker) {
        this(session);
    }
}
