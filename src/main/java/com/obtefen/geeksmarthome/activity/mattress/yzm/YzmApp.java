/*
 * Holds the shared Bluetooth LE session for the mattress: it connects to a device, records the
 * UUID set and device version in preferences, reassembles and decrypts incoming frames into the
 * DeviceBean singleton, and can register the device with the server. init must run before
 * connecting, since it creates the instance, the application context and the Handler that the
 * connect callbacks rely on. A connect made with isOnLint true chains addEquipment,
 * realAddToServer and alterRoom, each started from the previous request's callback. Retries after
 * a failure or unrequested disconnect go through connect and so never repeat the server
 * registration.
 */
package com.obtefen.geeksmarthome.activity.mattress.yzm;

import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.clj.fastble.utils.HexUtil;
import com.obtefen.geeksmarthome.activity.mattress.yzm.constant.VariableName;
import com.obtefen.geeksmarthome.activity.mattress.yzm.event.BleEvent;
import com.obtefen.geeksmarthome.activity.mattress.yzm.utils.AES;
import com.obtefen.geeksmarthome.activity.mattress.yzm.utils.BleUtils;
import com.obtefen.geeksmarthome.activity.mattress.yzm.utils.PreferenceUtils;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.DeviceApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.obtefen.geeksmarthome.utils.Sp;

import org.greenrobot.eventbus.EventBus;
import org.hg.library.base.HGBaseApp;
import org.hg.library.utils.T;

public class YzmApp {
    /**
     * Static singleton; init replaces it each time it is called.
     */
    public static YzmApp instance;
    public String receiveBuffer = "";
    public static Application context;
    public static Handler handler;

    /**
     * Lazy, unsynchronized creation; a YzmApp obtained this way has no context or handler until
     * init runs.
     */
    public static YzmApp getInstance() {
        if (instance == null) {
            instance = new YzmApp();
        }
        return instance;
    }

    /**
     * Creates a fresh instance, so any receiveBuffer held by the previous one is dropped; context
     * must be set before initBle hands it to BleManager, and the Handler binds to the calling
     * thread's Looper.
     */
    public static void init() {
        instance = new YzmApp();
        context = HGBaseApp.getInstance();
        handler = new Handler();
        instance.initBle();
    }

    /**
     * 修改设备所在房间
     */
    public void alterRoom(DeviceBean deviceBean, int room) {
        // Only rooms of 0 or more are sent; -1 or lower skips the request, and both outcomes of
        // the request are ignored.
        if (room > -1) {
            DeviceApi.alterEquipmentRoom(deviceBean.clientEquipmentId, room, new BaseResponseCallbackYLJT<BaseResultYLJT>(this) {
                @Override
                public void onResultSuccess(BaseResultYLJT resultBody) {

                }

                @Override
                public void onFailure(String message) {

                }
            });
        }
    }

    /**
     * 添加设备到服务器
     */
    public final void addEquipment(String equipmentDid, int productId, int deviceType, String deviceModelName, int room) {
        // realAddToServer runs after this request whether it succeeds or fails, so the second
        // request is made either way.
        DeviceApi.addEquipment(Sp.getLoginUser().id, equipmentDid, productId, deviceType, new BaseResponseCallbackYLJT<BaseResultYLJT>(this) {
            @Override
            public void onFailure(String message) {
                realAddToServer(equipmentDid, deviceType, deviceModelName, room);
            }

            @Override
            public void onResultSuccess(BaseResultYLJT resultBody) {
                realAddToServer(equipmentDid, deviceType, deviceModelName, room);
            }
        });
    }


    /**
     * Plain connect, used by scanning and by every retry, passes false and so never triggers
     * server registration.
     */
    public void connect(BleDevice bleDevice) {
        connectDevice(bleDevice, false);
    }

    /**
     * isOnLint only decides whether a successful connection also registers the device with the
     * server; retries scheduled from these callbacks always use connect and so pass false.
     */
    public void connectDevice(BleDevice bleDevice, boolean isOnLint) {
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                com.obtefen.geeksmarthome.activity.mattress.yzm.bean.DeviceBean.getInstance().bleDevice = bleDevice;
                PreferenceUtils.putString("MAC", bleDevice.getMac());
                PreferenceUtils.putString("DEVICE_NAME", bleDevice.getName());
                // A null name skips the underscore check and an empty name fails it, so both end
                // on the FFE0 set; names starting with SF are moved to FFE0 afterwards.
                if (bleDevice.getName() != null && bleDevice.getName().contains("_")) {
                    PreferenceUtils.putString("CONNECTED_SERVICE_UUID", "00003000-0606-0505-0404-030302020101");
                    PreferenceUtils.putString("CONNECTED_WRITE_UUID", "00003001-0606-0505-0404-030302020101");
                    PreferenceUtils.putString("CONNECTED_READ_UUID", "00003002-0606-0505-0404-030302020101");
                } else {
                    PreferenceUtils.putString("CONNECTED_SERVICE_UUID", "0000FFE0-0000-1000-8000-00805F9B34FB");
                    PreferenceUtils.putString("CONNECTED_WRITE_UUID", "0000FFE2-0000-1000-8000-00805F9B34FB");
                    PreferenceUtils.putString("CONNECTED_READ_UUID", "0000FFE1-0000-1000-8000-00805F9B34FB");
                }

                if (bleDevice.getName() != null && bleDevice.getName().startsWith("SF")) {
                    PreferenceUtils.putString("CONNECTED_SERVICE_UUID", "0000FFE0-0000-1000-8000-00805F9B34FB");
                    PreferenceUtils.putString("CONNECTED_WRITE_UUID", "0000FFE2-0000-1000-8000-00805F9B34FB");
                    PreferenceUtils.putString("CONNECTED_READ_UUID", "0000FFE1-0000-1000-8000-00805F9B34FB");
                }
                // DEVICE_VERSION is written only for names over six characters: YZM_A12 gives 1,
                // SFB1234 gives 2, and shorter names keep the stored value.
                if (!TextUtils.isEmpty(bleDevice.getName()) && bleDevice.getName().length() > 6) {
                    if (bleDevice.getName().contains("YZM_")) {
                        PreferenceUtils.putString("DEVICE_VERSION", "1");
                    } else {
                        PreferenceUtils.putString("DEVICE_VERSION", "2");
                    }
                }

                // enableNotify runs one second after success and reads the device and UUIDs stored
                // just above.
                handler.postDelayed(() -> YzmApp.instance.enableNotify(), 1000);
                EventBus.getDefault().post(new BleEvent(true, VariableName.BLE_CONNECTED));
                Log.d("onConnectSuccess", String.valueOf(bleDevice.getName()));
                //添加到服务器
                if (!TextUtils.isEmpty(com.obtefen.geeksmarthome.activity.mattress.yzm.bean.DeviceBean.getInstance().serialNumber) && isOnLint) {
                    // Arguments map by position: name as equipmentDid, deviceType as productId,
                    // lightSetting as deviceType, serialNumber as deviceModelName and
                    // lightBrightness as room.
                    addEquipment(bleDevice.getName(), com.obtefen.geeksmarthome.activity.mattress.yzm.bean.DeviceBean.getInstance().deviceType
                            , com.obtefen.geeksmarthome.activity.mattress.yzm.bean.DeviceBean.getInstance().lightSetting
                            , com.obtefen.geeksmarthome.activity.mattress.yzm.bean.DeviceBean.getInstance().serialNumber
                            , com.obtefen.geeksmarthome.activity.mattress.yzm.bean.DeviceBean.getInstance().lightBrightness);
                }
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                Log.d("onDisConnected", bleDevice.getName() + ",isActiveDisConnected:" + isActiveDisConnected);
                if (isActiveDisConnected) {
                    // 主动断开链接则不重连
                    EventBus.getDefault().post(new BleEvent(false, VariableName.BLE_ACTIVE_DISCONNECTED));
                } else {
                    // 被动断开尝试重新连接
                    EventBus.getDefault().post(new BleEvent(false, VariableName.BLE_DISCONNECTED));
                    // Retries with the same device after 2 s through connect, so the retry does no
                    // server registration.
                    handler.postDelayed(() -> connect(bleDevice), 2000);
                }
            }

            @Override
            public void onStartConnect() {

            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                EventBus.getDefault().post(new BleEvent(false, VariableName.BLE_CONNECT_FAIL));
                // Every failure schedules another attempt 1.5 s later, with no cap, until a
                // connection succeeds.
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
     * Needs the device in DeviceBean and the UUIDs in preferences, both set by connectDevice
     * before it schedules this call.
     */
    public void enableNotify() {
        Log.d("deviceNotify", "++++++++++++");
        BleManager.getInstance().notify(com.obtefen.geeksmarthome.activity.mattress.yzm.bean.DeviceBean.getInstance().bleDevice,
                PreferenceUtils.getString("CONNECTED_SERVICE_UUID"),
                PreferenceUtils.getString("CONNECTED_READ_UUID"),
                new BleNotifyCallback() {

                    @Override
                    public void onNotifySuccess() {

                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        String response = HexUtil.formatHexString(data);
                        Log.d("onCharacteristicChanged", "data:" + response);
                        // Frame assembly applies only to the FFE0 service; other services go to
                        // the bb branch below.
                        if ("0000FFE0-0000-1000-8000-00805F9B34FB".equals(PreferenceUtils.getString("CONNECTED_SERVICE_UUID"))) {
                            if (response.startsWith("aa")) {
                                // aa 开头为新一帧，先解析缓存中的上一帧
                                if (!TextUtils.isEmpty(receiveBuffer)) {
                                    byte[] bytes = BleUtils.hexStringToBytes(receiveBuffer);
                                    // Payload length is the third byte minus five: a third byte of
                                    // 0x15 gives 16 bytes, copied from offset 3; two bytes or
                                    // fewer give -1.
                                    int packageLength = bytes.length > 2 ? (bytes[2] & 0xFF) - 5 : -1;
                                    // A buffer shorter than the stated payload trims it to the
                                    // buffer length minus five, e.g. 10 bytes with a third byte of
                                    // 30 gives 5.
                                    if (bytes.length < packageLength) {
                                        packageLength = bytes.length - 5;
                                    }
                                    // A buffer exactly the computed payload length is discarded,
                                    // and this notification begins the next frame.
                                    if (bytes.length == packageLength) {
                                        receiveBuffer = HexUtil.formatHexString(data);
                                        return;
                                    }
                                    // Negative lengths and payloads that would run past the buffer
                                    // end skip parsing, yet the buffer is still replaced below.
                                    if (packageLength >= 0 && packageLength <= bytes.length - 3) {
                                        byte[] def = new byte[packageLength];
                                        System.arraycopy(bytes, 3, def, 0, packageLength);
                                        String defStr = "";
                                        try {
                                            // If decryption throws, nothing is parsed or posted and
                                            // the next frame starts from this notification.
                                            defStr = AES.decrypt(HexUtil.formatHexString(def), "YOUR_AES_KEY_16B");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            receiveBuffer = HexUtil.formatHexString(data);
                                            return;
                                        }
                                        // Reached only after decryption succeeds; the result
                                        // updates the DeviceBean singleton before listeners are
                                        // told.
                                        com.obtefen.geeksmarthome.activity.mattress.yzm.bean.DeviceBean.getInstance().parseFrames(defStr);
                                        BleEvent bleEvent = new BleEvent(true, VariableName.BLE_CONNECTED);
                                        bleEvent.dataUpdated = true;
                                        EventBus.getDefault().post(bleEvent);
                                    }
                                }
                                // The current aa notification replaces the buffer, so each frame
                                // is decoded only once the next aa notification arrives.
                                receiveBuffer = HexUtil.formatHexString(data);
                            } else {
                                // Continuation notifications are appended as hex text, even if no
                                // aa notification has been seen yet.
                                receiveBuffer += HexUtil.formatHexString(data);
                            }
                        } else {
                            // Outside the FFE0 service each notification stands alone: bb
                            // notifications are parsed as one status frame and others are dropped.
                            if (response.startsWith("bb")) {
                                byte[] bytes = BleUtils.hexStringToBytes(response);
                                com.obtefen.geeksmarthome.activity.mattress.yzm.bean.DeviceBean.getInstance().parseStatusFrame(bytes);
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
     * Uses the static context, so init must set it first; configures one library reconnect after
     * 5000 ms, a 20000 ms connect timeout, a 5000 ms operation timeout and 5000 ms scans.
     */
    public void initBle() {
        BleManager.getInstance().init(context);
        BleManager.getInstance().enableLog(true)
                .setReConnectCount(1, 5000).setConnectOverTime(20000).setOperateTimeout(5000);
        BleScanRuleConfig config = new BleScanRuleConfig.Builder()
                .setScanTimeOut(5000)
                .build();
        BleManager.getInstance().initScanRule(config);
    }

    /**
     * 添加设备到用户
     */
    public final void realAddToServer(String equipmentDid, int deviceType, String deviceModelName, int room) {
        Log.d("realAddToServer", "equipmentDid:" + equipmentDid + ",deviceModelName:" + deviceModelName);
        // equipmentDid is passed in three places and the two trailing values are null; on success
        // the returned device record gets its room through alterRoom, and on failure the server
        // message is shown to the user.
        DeviceApi.addEquipmentToClient(Sp.getLoginUser().id, deviceType, equipmentDid, deviceModelName, equipmentDid, equipmentDid, null, null, new BaseResponseCallbackYLJT<BaseResultYLJT<DeviceBean>>(this) {
            @Override
            public void onResultSuccess(BaseResultYLJT<DeviceBean> resultBody) {
                alterRoom(resultBody.data, room);
            }

            @Override
            public void onFailure(String message) {
                T.showLong(message);
            }
        });
    }

    /**
     * Locks on the class and returns the application context of the static context, so init must
     * have run first.
     */
    public static Context getContext() {
        synchronized (YzmApp.class) {
            return context.getApplicationContext();
        }
    }
}
