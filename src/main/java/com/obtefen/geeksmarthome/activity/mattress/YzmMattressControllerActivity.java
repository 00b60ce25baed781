/*
 * Connects to a mattress controller over Bluetooth LE with the FastBle library, stores the
 * connected device and its service and characteristic UUIDs in preferences, and turns incoming
 * notifications into device state updates posted on EventBus. init must run first, because it sets
 * the static application and Handler that initBle and every connect callback use. connect picks a
 * UUID set from the device name and, one second after success, enables notifications through the
 * shared YzmApp instance, which reads those stored UUIDs back. enableNotify either reassembles
 * frames spread over several notifications in receiveBuffer and decrypts them, or parses single
 * status frames, depending on the stored service UUID.
 */
package com.obtefen.geeksmarthome.activity.mattress;

import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.clj.fastble.utils.HexUtil;
import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.activity.mattress.yzm.YzmApp;
import com.obtefen.geeksmarthome.activity.mattress.yzm.YzmMainActivity;
import com.obtefen.geeksmarthome.activity.mattress.yzm.bean.DeviceBean;
import com.obtefen.geeksmarthome.activity.mattress.yzm.constant.VariableName;
import com.obtefen.geeksmarthome.activity.mattress.yzm.event.BleEvent;
import com.obtefen.geeksmarthome.activity.mattress.yzm.utils.AES;
import com.obtefen.geeksmarthome.activity.mattress.yzm.utils.BleUtils;
import com.obtefen.geeksmarthome.activity.mattress.yzm.utils.PreferenceUtils;
import com.obtefen.geeksmarthome.bean.DeviceAuthBean;
import com.obtefen.geeksmarthome.bean.DeviceOrAuthBean;

import org.greenrobot.eventbus.EventBus;
import org.hg.library.base.HGBaseApp;

public class YzmMattressControllerActivity extends BaseActivity {
    /**
     * Static so init can set it before initBle passes it to BleManager.init; every instance of
     * this activity shares it.
     */
    public static Application app;
    /**
     * Hex text of the frame being assembled in enableNotify, begun by an aa notification and
     * extended by each following one; empty means no frame is pending.
     */
    public String receiveBuffer = "";
    public DeviceOrAuthBean deviceOrAuth;
    /**
     * Static Handler created in init and used to delay notify enabling and reconnect attempts;
     * onDestroy clears every task queued on it.
     */
    public static Handler handler;

    /**
     * Opens this activity with an Intent that carries no extras.
     */
    public static void startActivity(Context context, DeviceAuthBean deviceAuthBean) {
        Intent intent = new Intent(context, YzmMattressControllerActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yzm_mattress_controller;
    }

    /**
     * Starts a GATT connection and keeps retrying through this same method: a failed attempt is
     * retried after 1.5 s and an unrequested disconnect after 2 s, while a requested disconnect
     * stops the loop.
     */
    public void connect(BleDevice bleDevice) {
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // Stored before the notify call is scheduled, since enableNotify takes the device
                // from the DeviceBean singleton.
                DeviceBean.getInstance().bleDevice = bleDevice;
                PreferenceUtils.putString("MAC", bleDevice.getMac());
                PreferenceUtils.putString("DEVICE_NAME", bleDevice.getName());
                // Names containing an underscore get the 3000 UUID set and all others the FFE0
                // set, but the SF check below runs afterwards and wins, so a name such as SF_01
                // ends up on the FFE0 set.
                if (!TextUtils.isEmpty(bleDevice.getName()) && bleDevice.getName().contains("_")) {
                    PreferenceUtils.putString("CONNECTED_SERVICE_UUID", "00003000-0606-0505-0404-030302020101");
                    PreferenceUtils.putString("CONNECTED_WRITE_UUID", "00003001-0606-0505-0404-030302020101");
                    PreferenceUtils.putString("CONNECTED_READ_UUID", "00003002-0606-0505-0404-030302020101");
                } else {
                    PreferenceUtils.putString("CONNECTED_SERVICE_UUID", "0000FFE0-0000-1000-8000-00805F9B34FB");
                    PreferenceUtils.putString("CONNECTED_WRITE_UUID", "0000FFE2-0000-1000-8000-00805F9B34FB");
                    PreferenceUtils.putString("CONNECTED_READ_UUID", "0000FFE1-0000-1000-8000-00805F9B34FB");
                }

                if (!TextUtils.isEmpty(bleDevice.getName()) && bleDevice.getName().startsWith("SF")) {
                    PreferenceUtils.putString("CONNECTED_SERVICE_UUID", "0000FFE0-0000-1000-8000-00805F9B34FB");
                    PreferenceUtils.putString("CONNECTED_WRITE_UUID", "0000FFE2-0000-1000-8000-00805F9B34FB");
                    PreferenceUtils.putString("CONNECTED_READ_UUID", "0000FFE1-0000-1000-8000-00805F9B34FB");
                }
                // Only names longer than six characters update DEVICE_VERSION: YZM_A12 stores 1,
                // SF_B1234 stores 2, and a six-character name leaves the earlier value in place.
                if (!TextUtils.isEmpty(bleDevice.getName()) && bleDevice.getName().length() > 6) {
                    if (bleDevice.getName().contains("YZM_")) {
                        PreferenceUtils.putString("DEVICE_VERSION", "1");
                    } else {
                        PreferenceUtils.putString("DEVICE_VERSION", "2");
                    }
                }
                // Notifications are enabled one second later through YzmApp.instance rather than
                // this activity's enableNotify, so frames build up in that object's receiveBuffer.
                handler.postDelayed(() -> YzmApp.instance.enableNotify(), 1000);
                EventBus.getDefault().post(new BleEvent(true, VariableName.BLE_CONNECTED));
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                if (isActiveDisConnected) {
                    // 主动断开链接则不重连
                    EventBus.getDefault().post(new BleEvent(false, VariableName.BLE_ACTIVE_DISCONNECTED));
                } else {
                    // 被动断开尝试重新连接
                    EventBus.getDefault().post(new BleEvent(false, VariableName.BLE_DISCONNECTED));
                    // Retries with the same device through this activity's connect, whose
                    // callbacks can schedule further retries.
                    handler.postDelayed(() -> connect(bleDevice), 2000);
                }
            }

            @Override
            public void onStartConnect() {

            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                EventBus.getDefault().post(new BleEvent(false, VariableName.BLE_CONNECT_FAIL));
                // Each failure posts BLE_CONNECT_FAIL and schedules another attempt 1.5 s later,
                // with no limit on the number of attempts.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        connect(bleDevice);
                    }
                }, 1500);
            }
        });
    }

    /**
     * Subscribes to the read characteristic of the stored service, so connect must already have
     * stored the UUIDs in preferences and the device in DeviceBean.
     */
    public void enableNotify() {
        BleManager.getInstance().notify(DeviceBean.getInstance().bleDevice,
                PreferenceUtils.getString("CONNECTED_SERVICE_UUID"),
                PreferenceUtils.getString("CONNECTED_READ_UUID"),
                new BleNotifyCallback() {

                    @Override
                    public void onNotifySuccess() {

                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        String response = HexUtil.formatHexString(data);
                        // For the FFE0 service, notifications are treated as pieces of a frame;
                        // any other service is handled below as one-notification status frames.
                        if ("0000FFE0-0000-1000-8000-00805F9B34FB".equals(PreferenceUtils.getString("CONNECTED_SERVICE_UUID"))) {
                            if (response.startsWith("aa")) {
                                // aa 开头为新一帧，先解析缓存中的上一帧
                                if (!TextUtils.isEmpty(receiveBuffer)) {
                                    byte[] bytes = BleUtils.hexStringToBytes(receiveBuffer);
                                    // The third byte holds a total length and five is taken off to
                                    // get the payload length; a buffer of two bytes or fewer gets
                                    // -1, which the range check below skips.
                                    int packageLength = bytes.length > 2 ? (bytes[2] & 0xFF) - 5 : -1;
                                    // A buffer shorter than the stated payload cuts it to the
                                    // buffer length minus five: a 10-byte buffer whose third byte
                                    // is 30 claims 25, so packageLength becomes 5 and bytes 3 to 7
                                    // are decoded.
                                    if (bytes.length < packageLength) {
                                        packageLength = bytes.length - 5;
                                    }
                                    // A buffer exactly as long as the computed payload is dropped
                                    // unparsed and this notification starts the next frame, e.g.
                                    // 20 bytes with a third byte of 25.
                                    if (bytes.length == packageLength) {
                                        receiveBuffer = HexUtil.formatHexString(data);
                                        return;
                                    }
                                    // The payload starts after the three header bytes and must fit
                                    // in the buffer: a third byte of 0x15 gives 16 payload bytes,
                                    // copied from bytes 3 to 18 of a buffer of at least 19 bytes.
                                    if (packageLength >= 0 && packageLength <= bytes.length - 3) {
                                        byte[] def = new byte[packageLength];
                                        System.arraycopy(bytes, 3, def, 0, packageLength);
                                        String defStr = "";
                                        try {
                                            // Decrypts the payload's hex text with a fixed key; if
                                            // it throws, defStr keeps its initial value and is
                                            // still passed to parseFrames, and the update event is
                                            // still posted.
                                            defStr = AES.decrypt(HexUtil.formatHexString(def), "YOUR_AES_KEY_16B");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        DeviceBean.getInstance().parseFrames(defStr);
                                        BleEvent bleEvent = new BleEvent(true, VariableName.BLE_CONNECTED);
                                        bleEvent.dataUpdated = true;
                                        EventBus.getDefault().post(bleEvent);
                                    }
                                }
                                // The aa notification always replaces the buffer, so a frame is
                                // decoded only when the next aa notification arrives and the last
                                // frame of a burst stays buffered.
                                receiveBuffer = HexUtil.formatHexString(data);
                            } else {
                                // Notifications not starting with aa are appended, even when no
                                // frame has started yet.
                                receiveBuffer += HexUtil.formatHexString(data);
                            }
                        } else {
                            // On other services each notification is a whole frame: those starting
                            // with bb are converted to bytes and parsed, and all others are
                            // ignored.
                            if (response.startsWith("bb")) {
                                byte[] bytes = BleUtils.hexStringToBytes(response);
                                DeviceBean.getInstance().parseStatusFrame(bytes);
                                BleEvent bleEvent = new BleEvent(true, VariableName.BLE_CONNECTED);
                                bleEvent.dataUpdated = true;
                                EventBus.getDefault().post(bleEvent);
                            }
                        }
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {

                    }
                });
    }

    /**
     * Binds BleManager to the static application and sets one library reconnect after 5000 ms, a
     * 20000 ms connect timeout, a 5000 ms operation timeout and 5000 ms scans; app must be set
     * first.
     */
    public void initBle() {
        BleManager.getInstance().init(app);
        BleManager.getInstance().enableLog(true)
                .setReConnectCount(1, 5000).setConnectOverTime(20000).setOperateTimeout(5000);
        BleScanRuleConfig config = new BleScanRuleConfig.Builder()
                .setScanTimeOut(5000)
                .build();
        BleManager.getInstance().initScanRule(config);
    }

    @Override
    public void init() {
        // Order matters: app must be set before initBle, and handler before any connect callback
        // runs.
        app = HGBaseApp.getInstance();
        // Handler() binds to the calling thread's Looper, so the delayed tasks run on the thread
        // that called init.
        handler = new Handler();
        initBle();
    }

    /**
     * Opens YzmMainActivity from this activity.
     */
    public final void initClick() {
        startActivity(new Intent(YzmMattressControllerActivity.this, YzmMainActivity.class));
    }

    @Override
    public void onDestroy() {
        // Clears all queued tasks on the static handler, cancelling pending reconnect attempts
        // scheduled by this activity's connect.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
