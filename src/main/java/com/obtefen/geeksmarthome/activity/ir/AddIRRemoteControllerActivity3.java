/*
 * Runs the device pairing screen. init reads the launch extras and startByModel picks a path by
 * model number. The path either requests a token first (fetchTokenAndStart) or starts an activator
 * at once. Pairing goes through a Tuya gateway sub-device activator, a gateway activator, a Wi-Fi
 * activator, or, for model 704, a BLE scan followed by a multi-mode activator. Each success
 * renames the device, adds it to a room, and ends in completeAdding, which animates the progress
 * ring to full and finishes with RESULT_OK. A one-second runnable that reschedules itself shows
 * elapsed seconds, and onDestroy releases any activator, scan or loop still held.
 */
package com.obtefen.geeksmarthome.activity.ir;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.event.AddTuyaDeviceEvent;
import com.obtefen.geeksmarthome.utils.Sp;
import com.obtefen.geeksmarthome.utils.TuyaUtils;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.tuya.smart.android.ble.ITuyaBleOperator;
import com.tuya.smart.android.ble.api.ScanDeviceBean;
import com.tuya.smart.android.ble.api.ScanType;
import com.tuya.smart.android.ble.api.TyBleScanResponse;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IMultiModeActivator;
import com.tuya.smart.sdk.api.IMultiModeActivatorListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.MultiModeActivatorBean;
import com.tuya.smart.sdk.enums.ActivatorModelEnum;

import org.hg.library.utils.ResUtils;
import org.hg.library.utils.T;
import org.hg.tuyalibrary.TuyaApi;
import org.hg.tuyalibrary.TuyaGatewayApi;
import org.hg.tuyalibrary.TuyaRoomApi;

public class AddIRRemoteControllerActivity3 extends BaseActivity  {
    public static final String TAG = AddIRRemoteControllerActivity3.class.getName();


    @BindView(R.id.progress_bar)
    public DonutProgress progress_bar;
    @BindView(R.id.tv_progress)
    public TextView tv_progress;
    @BindView(R.id.tv_connnecting)
    public TextView tv_connnecting;
    @BindView(R.id.tv_device_type)
    public TextView tv_device_type;

    public String wifiSsid;
    public String wifiPassword;
    /**
     * Model code from the intent, -1 when absent. It selects the path in startByModel,
     * fetchTokenAndStart and startActivator, and the default name in renameAndUpdateDevice.
     */
    public int model;
    public String modelName;
    /**
     * -1 when absent. updateRoom only calls TuyaRoomApi.addDevice for values above -1.
     */
    public long roomId;
    /**
     * Passed as the timeout to each TuyaApi or TuyaGatewayApi activator. fetchTokenAndStart also
     * makes it the ring's maximum, and the ring advances one unit per elapsed second.
     */
    public int timeout=100;
    /**
     * Held so completeAdding, the error callback and onDestroy can release it. The BLE path never
     * sets it.
     */
    public ITuyaActivator activator;
    /**
     * Switched to TY_AP in init when the isApMode extra is true. Only the default branch of
     * startActivator reads it.
     */
    public ActivatorModelEnum activatorModel = ActivatorModelEnum.TY_EZ;
    /**
     * Identity of the current tick loop. A scheduled runnable reschedules only while it is still
     * this value, so setting it to null or replacing it stops older loops.
     */
    @Nullable
    public Runnable progressRunnable;
    /**
     * Wall-clock start in milliseconds, set by resetProgress. The displayed seconds are (now -
     * startTime) / 1000.
     */
    public long startTime;
    public String gatewayDevId;
    public String devUuid;
    public DeviceBean deviceBean;
    /**
     * Token from the intent. When it is non-null, fetchTokenAndStart uses it instead of requesting
     * one.
     */
    public String token;
    /**
     * First BLE scan result. Once it is set, later results are ignored, the 60-second scan check
     * stays quiet, and onDestroy can stop the multi-mode activator by its uuid.
     */
    public ScanDeviceBean scanDevice = null;
    /**
     * Non-null only while a BLE scan is running, so onDestroy stops only a scan that has not
     * ended.
     */
    public ITuyaBleOperator mBleOperator = null;
    private IMultiModeActivator multiModeActivator = null;

    /**
     * Plain Wi-Fi pairing with AP mode off and no token, so fetchTokenAndStart will request a
     * token.
     */
    public static void startActivity(Activity activity, String wifiSsid, String wifiPassword, int model, String modelName, long roomId, int requestCode) {
        startActivity(activity, wifiSsid, wifiPassword, model, modelName, roomId, false, null, requestCode);
    }

    public static void startActivity(
            Activity activity,
            String wifiSsid,
            String wifiPassword,
            int model,
            String modelName,
            long roomId,
            boolean isApMode,
            String token,
            int requestCode
    ) {
        // Extra keys must match the names init reads back.
        Intent intent = new Intent(activity, AddIRRemoteControllerActivity3.class);
        intent.putExtra("wifiSsid", wifiSsid);
        intent.putExtra("wifiPassword", wifiPassword);
        intent.putExtra("isApMode", isApMode);
        intent.putExtra("model", model);
        intent.putExtra("modelName", modelName);
        intent.putExtra("roomId", roomId);
        intent.putExtra("token", token);
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * Sends no Wi-Fi extras. The model must be one that startByModel accepts without an SSID (702,
     * 1801, 112, 402, 450, 612, or 611 with a gateway id); any other model makes the screen finish at once.
     */
    public static void startActivityToAddGatewayDevice(Activity activity, int model, String modelName, long roomId, int requestCode) {
        Intent intent = new Intent(activity, AddIRRemoteControllerActivity3.class);
        intent.putExtra("model", model);
        intent.putExtra("modelName", modelName);
        intent.putExtra("roomId", roomId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Supplies the gateway id that startActivator passes to the sub-device activator. No Wi-Fi
     * extras are sent, so a model outside the sub-device and 702/1801 cases reaches the default
     * branch of startByModel, which finishes on the empty SSID.
     */
    public static void startActivityToAddZigBeeSubDevice(Activity activity, int model, String modelName, long roomId, String gatewayDevId, int requestCode) {
        Intent intent = new Intent(activity, AddIRRemoteControllerActivity3.class);
        intent.putExtra("model", model);
        intent.putExtra("modelName", modelName);
        intent.putExtra("roomId", roomId);
        intent.putExtra("gatewayDevId", gatewayDevId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Adds devUuid, which fetchTokenAndStart passes to startBleActivator as the uuid argument for
     * model 704.
     */
    public static void startActivity(Activity activity, String wifiSsid, String wifiPassword, int model, String modelName, long roomId,String devUuid, int requestCode) {
        Intent intent = new Intent(activity, AddIRRemoteControllerActivity3.class);
        intent.putExtra("wifiSsid", wifiSsid);
        intent.putExtra("wifiPassword", wifiPassword);
        intent.putExtra("model", model);
        intent.putExtra("modelName", modelName);
        intent.putExtra("roomId", roomId);
        intent.putExtra("devUuid", devUuid);
        activity.startActivityForResult(intent, requestCode);
    }



    /**
     * Shows the elapsed seconds now, then schedules itself again after 1000 ms on the progress
     * bar's handler. Example: a startTime 3500 ms ago gives 3500 / 1000 = 3 by long division,
     * shown as 3 seconds.
     */
    public final void startProgressUpdate() {
        setProgress((System.currentTimeMillis() - startTime) / 1000);
        progress_bar.postDelayed(progressRunnable = new Runnable() {
            @Override
            public void run() {
                // Ends the loop when progressRunnable was cleared or replaced by a newer call, so
                // calling resetProgress again does not double the tick rate.
                if (progressRunnable == this) {
                    startProgressUpdate();
                }
            }
        }, 1000);
    }

    /**
     * A token given in the intent skips the token request. In that case model 704 also goes
     * through startActivator, not the BLE path.
     */
    public final void fetchTokenAndStart() {
        // None of the startActivity helpers in this class put a type extra, so their launches
        // leave this label empty.
        tv_device_type.setText(getIntentString("type",""));
        // A full ring therefore means timeout seconds have elapsed.
        progress_bar.setMax(timeout);
        // The dialog stays up during the token request. startActivator, startBleActivator or the
        // failure branch dismisses it.
        showProgressDialog();
        if (token != null) {
            startActivator(token);
        } else {

            Long homeId = TuyaUtils.INSTANCE.getCurrentHomeId2();
            TuyaHomeSdk.getActivatorInstance().getActivatorToken(homeId, new ITuyaActivatorGetToken() {

               @Override
               public void onSuccess(String token) {
                   if(model==704){
                       startBleActivator(wifiSsid,wifiPassword,token,homeId,devUuid);
                       return;
                   }
                   startActivator(token);
               }
               @Override
               public void onFailure(String errorCode, String errorMsg) {
                   // No activator or tick loop was started, so only the dialog and the label
                   // change.
                   dismissProgressDialog();
                   T.showConcatenated(R.string.get_token_failed, ":", errorMsg, "(" + errorCode + ")");
                   tv_connnecting.setText(R.string.connect_failed);
               }
           });

        }

    }

    /**
     * Routes by model. 702 and 1801 need a token but no SSID. The ZigBee sub-devices (112, 402,
     * 450, 611, 612) need no token. Every other model needs an SSID and a token.
     */
    public final void startByModel() {
        switch (model) {
            case 702:
            case 1801: {
                fetchTokenAndStart();
                break;
            }
            case 112:
            case 402:
            case 450:
            case 611:
            case 612: {
                // Only 611 requires a gateway id. The others start the sub-device activator even
                // when the id is empty.
                if (model == 611 && TextUtils.isEmpty(gatewayDevId)) {
                    finish();
                } else {
                    startActivator(null);
                }
                break;
            }
            // Wi-Fi models cannot proceed without an SSID. isEmpty also treats the null default
            // from init as empty.
            default: {
                if (TextUtils.isEmpty(wifiSsid)) {
                    T.showLong(R.string.empty_wifi_ssid);
                    finish();
                } else {
                    fetchTokenAndStart();
                }
                break;
            }
        }
    }

    /**
     * Stops the activator and the tick loop and sets RESULT_OK. It then animates the ring from its
     * current value to its max through the "progress" property, which resolves to
     * setProgress(float), and finishes after the same duration.
     */
    public final void completeAdding() {
        if (activator != null) {
            activator.onDestroy();
            activator = null;
        }
        clearProgressRunnable();
        setResult(RESULT_OK);
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "progress", progress_bar.getProgress(), progress_bar.getMax());
        // The duration is 1500 ms scaled by the unfilled fraction. Example: max 100 and progress
        // 40 give 1500 / 100 * 60 = 900 ms, and a full ring gives 0.
        long duration = (long) (1500f / progress_bar.getMax() * (progress_bar.getMax() - progress_bar.getProgress()));
        animator.setDuration(duration);
        // Finishing waits for the animation's duration, so the ring reaches full before the screen
        // closes.
        progress_bar.postDelayed(
                () -> finishWithSuccess(),
                duration);
        animator.start();

        // Posts an AddTuyaDeviceEvent carrying the paired device. Both success callbacks set
        // deviceBean before the rename chain gets here.
        if (deviceBean != null)
            new AddTuyaDeviceEvent(deviceBean).post();
    }

    private void finishWithSuccess() {
        T.showLong(R.string.add_device_success);
        finish();
    }

    /**
     * Reads every extra with a default (null, -1 or false) before routing. startByModel therefore
     * sees an absent value as an empty SSID, model -1 or no gateway id.
     */
    @Override
    public void init() {
        setTitle(R.string.add_device);
        wifiSsid = getIntentString("wifiSsid", null);
        wifiPassword = getIntentString("wifiPassword", null);
        model = getIntentInt("model", -1);
        modelName = getIntentString("modelName", null);
        roomId = getIntentLong("roomId", -1);
        gatewayDevId = getIntentString("gatewayDevId", null);
        devUuid = getIntentString("devUuid", null);
        boolean isApMode = getIntentBoolean("isApMode", false);
        token = getIntentString("token", null);
        if (isApMode) {
            activatorModel = ActivatorModelEnum.TY_AP;
        }
        startByModel();
    }

    /**
     * Restarts the elapsed count from now and starts a new tick loop. Any older loop stops at its
     * next tick because progressRunnable no longer refers to it.
     */
    public final void resetProgress() {
        startTime = System.currentTimeMillis();
        startProgressUpdate();
    }

    public final void clearProgressRunnable() {
        progressRunnable = null;
    }

    /**
     * Saves the SSID and password under the logged-in user's id. Except for model 704, it then
     * adds the device to roomId when one was given. Both callbacks end in completeAdding, so a
     * room failure does not fail the pairing.
     */
    public final void updateRoom(DeviceBean bean) {
        Sp.setWiFiInputRecord(Sp.getLoginUser().id, wifiSsid, wifiPassword);
        // For 704 the room step is skipped and pairing completes at once.
        if (model == 704) {
            completeAdding();
            return;
        }
        Log.e(TAG,"updateRoom productId:"+bean.getProductId());
        if (roomId > -1) {
            TuyaRoomApi.addDevice(roomId, bean.getDevId(),
                    new IResultCallback() {
                        @Override
                        public void onError(String code, String error) {
                            Log.e(TAG,"addDevice onError");
                            completeAdding();
                        }

                        @Override
                        public void onSuccess() {
                            Log.e(TAG,"addDevice onSuccess");
                            completeAdding();
                        }
                    }
            );
        } else {
            completeAdding();
        }
    }
    /**
     * Chooses a display name in three steps. The model code gives a first choice, a matching
     * product id replaces it, and a non-empty modelName replaces both. If a name results, it
     * renames through TuyaApi and moves on to updateRoom whether the rename succeeds or fails.
     * Without a name it goes straight to updateRoom.
     */
    public void renameAndUpdateDevice(DeviceBean bean) {
        String deviceName = null;
        switch (model) {
            case 401: {
                deviceName = ResUtils.getString3(R.string.device_type_switch);
                break;
            }
            case 602: {
                deviceName = ResUtils.getString3(R.string.device_type_motion_sensor);
                break;
            }
            case 703: {
                deviceName = ResUtils.getString3(R.string.device_type_gateway);
                break;
            }
            case 501: {
                deviceName = ResUtils.getString3(R.string.device_type_roller_blinds_curtain);
                break;
            }
            case 502: {
                deviceName = ResUtils.getString3(R.string.device_type_pull_blinds_curtain);
                break;
            }
        }

        // A switch on a String needs a non-null value, so a null product id here throws
        // NullPointerException.
        String productId= bean.getProductId();
        switch (productId) {
            case "RzvQGMfYCL2YPsLO":
            case "AIpIfNyEt4BNcufv":
            case "pJnpT0XcM5FTRjOd": {//开关
                deviceName = ResUtils.getString3(R.string.device_type_switch);
                break;
            }
            case "c4hBLohzUgxULw5a":{ //窗帘电机
                deviceName = ResUtils.getString3(R.string.device_type_roller_blinds_curtain);
                break;
            }
            case "VqJVET86zomYTiP3":{//拉珠窗帘电机
                deviceName = ResUtils.getString3(R.string.device_type_pull_blinds_curtain);
                break;
            }
            case "w1nzxmex1anqmfmx":{ //门磁
                deviceName = ResUtils.getString3(R.string.device_type_door_sensor);
                break;
            }
            case "ey0bctrrjxsq6q6m":{ //wifi 插座
                deviceName = ResUtils.getString3(R.string.device_type_wifi_socket);
                break;
            }
            case "ykikjacr":{ //zigbee门磁
                deviceName = ResUtils.getString3(R.string.device_type_zigbee_door_sensor);
                break;
            }
            case "XFD2nSDKxFlGV5sV":{ //动态传感器
                deviceName = ResUtils.getString3(R.string.device_type_motion_sensor);
                break;
            }
            case "I7N6VHzXnHjWTUgC":{ //网关
                deviceName = ResUtils.getString3(R.string.device_type_gateway);
                break;
            }


        }
        // Example: model 401 with modelName "Hall" is named "Hall". With an empty modelName and a
        // product id matching no case, it keeps the switch name from the model code.
        if (!TextUtils.isEmpty(modelName)) {
            deviceName = modelName;
        }
        Log.e(TAG,"renameDevice  deviceName:"+deviceName+" productId:"+bean.getProductId());
        if (deviceName != null) {
            // A copy the callback can capture, since deviceName is reassigned above. The name is
            // stored on the bean only after the rename succeeds.
            String name = deviceName;
            TuyaApi.renameDevice(bean.getDevId(), deviceName, new IResultCallback() {
                @Override
                public void onSuccess() {
                    bean.setName(name);
                    updateRoom(bean);
                }

                @Override
                public void onError(String code, String error) {
                    // A rename failure still continues pairing, and the bean keeps its previous
                    // name.
                    updateRoom(bean);
                }
            });
        } else {
            updateRoom(bean);
        }
    }

    /**
     * Dismisses the token dialog and restarts the elapsed time from zero before activation begins.
     * The ZigBee sub-devices (112, 402, 450, 611, 612) arrive here with a null token.
     */
    public final void startActivator(String token) {
        dismissProgressDialog();
        resetProgress();
        // One listener is shared by all three activator kinds below.
        ITuyaSmartActivatorListener listener = new ITuyaSmartActivatorListener() {
            @Override
            public void onStep(String step, Object data) {
            }

            @Override
            public void onActiveSuccess(DeviceBean bean) {
                deviceBean = bean;
                Log.e(TAG, "onActiveSuccess: ");
                renameAndUpdateDevice(bean);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                activator.onDestroy();
                activator = null;
                clearProgressRunnable();
                T.showConcatenated(R.string.add_device_failed, ":", errorMsg, "(" + errorCode + ")");
                if ("1006".equals(errorCode)) {
                    setProgress((float) timeout);
                }
                tv_connnecting.setText(R.string.connect_failed);
                Log.e(TAG, "onActivefaile: ");
            }
        };


        int timeout=this.timeout;
        switch (model) {
            case 112:
            case 402:
            case 450:
            case 611:
            case 612: {
                Log.e(TAG, "startActivator: ");
                // Uses gatewayDevId from startActivityToAddZigBeeSubDevice, and no token.
                activator = TuyaGatewayApi.startSubDeviceActivator(gatewayDevId,timeout, listener);
                break;
            }
            case 702:
            case 1801: {
                // Gateway activation uses the token but no Wi-Fi credentials.
                activator = TuyaGatewayApi.startGatewayActivator(self, token,timeout, listener);
                break;
            }
            default: {
                // Wi-Fi activation in activatorModel mode, which is TY_EZ unless isApMode was set.
                activator = TuyaApi.startActivator(self, wifiSsid, wifiPassword, token, activatorModel, timeout,listener);
                break;
            }
        }
    }

    /**
     * Runs a 60-second single BLE scan and takes the first non-null result. It then stops the scan
     * and starts a multi-mode activator with the Wi-Fi credentials, the token, and the scanned
     * device's uuid, type, address and mac. A separate check after 60 seconds reports failure if
     * no device was found.
     */
    public final void startBleActivator(String ssid,String passWord,String token,long homeId,String uuid){
        //扫描蓝牙设备

        dismissProgressDialog();
        resetProgress();
        MultiModeActivatorBean multiModeBean = new MultiModeActivatorBean();
        multiModeBean.ssid = ssid;
        multiModeBean.pwd = passWord;
        multiModeBean.token = token;
        multiModeBean.homeId = TuyaUtils.INSTANCE.getCurrentHomeId2();
        // Evaluates to 100000 and is set apart from the timeout field.
        multiModeBean.timeout = 100 * 1000L;
        mBleOperator = TuyaHomeSdk.getBleOperator();
        mBleOperator.startLeScan(1000 * 60, ScanType.SINGLE, new TyBleScanResponse() {
            @Override
            public void onResult(ScanDeviceBean bean) {
                // The scanDevice == null test ignores results that arrive before stopLeScan takes
                // effect, so only one activation starts.
                if (bean != null && scanDevice == null) {
                    scanDevice = bean;
                    mBleOperator.stopLeScan();
                    // Cleared so onDestroy does not stop a scan that has already ended.
                    mBleOperator = null;
                    //停止扫描后配网
                    multiModeBean.uuid = scanDevice.getUuid();
                    multiModeBean.deviceType = scanDevice.getDeviceType();
                    multiModeBean.address = scanDevice.getAddress();
                    multiModeBean.mac = scanDevice.getMac();

                    multiModeActivator = TuyaHomeSdk.getActivator().newMultiModeActivator();
                    multiModeActivator.startActivator(multiModeBean, new IMultiModeActivatorListener() {
                        @Override
                        public void onSuccess(DeviceBean deviceBean) {
                            // Qualified because the callback parameter shadows the field.
                            AddIRRemoteControllerActivity3.this.deviceBean = deviceBean;
                            Log.e(TAG, "startBleConfig  onSuccess productId:"+deviceBean.getProductId());
                            renameAndUpdateDevice(deviceBean);
                        }



                        @Override
                        public void onFailure(int code, String msg, Object handle) {
                            Log.e(TAG, "startBleConfig onFail  code:"+code);
                            // Example: code 1006 becomes "1006", which fills the ring to timeout
                            // below.
                            String errorCode=code+"";
                            clearProgressRunnable();
                            T.showConcatenated(R.string.add_device_failed, ":", errorCode, "(" + code + ")"+msg);
                            if (isDestroyed()) {
                                return;
                            }
                            if ("1006".equals(errorCode)) {
                                setProgress((float) timeout);
                            }
                            tv_connnecting.setText(R.string.connect_failed);
                        }
                    });
                }
            }
        });
        // Runs at the end of the 60-second scan. If no device was found and the screen is alive,
        // it stops the tick loop and reports failure. Otherwise it does nothing.
        progress_bar.postDelayed(() -> {
            if (scanDevice == null && !isDestroyed()) {
                clearProgressRunnable();
                T.showLong(R.string.add_device_failed);
                tv_connnecting.setText(R.string.connect_failed);
            }
        }, 1000 * 60);

    }

    @Keep
    public void setProgress(float progress) {
        // Delayed ticks and animation frames can arrive after destruction. This returns before
        // touching any view.
        if (isDestroyed()) {
            return;
        }
        progress_bar.setProgress(progress);
        tv_progress.setText(String.format(ResUtils.getString3(R.string.n_seconds), String.valueOf((int) progress)));
    }

    /**
     * Releases whatever is still running: the Wi-Fi or gateway activator, an unfinished BLE scan,
     * and the multi-mode activator once a device was scanned. Clearing progressRunnable ends the
     * tick loop at its next tick.
     */
    @Override
    public void onDestroy() {
        if (activator != null) {
            activator.stop();
            activator.onDestroy();
            activator = null;
        }
        if(mBleOperator!=null){
            mBleOperator.stopLeScan();
            mBleOperator = null;
        }
        // stopActivator needs the scanned uuid, so it runs only when a device was found.
        if (multiModeActivator != null && scanDevice != null) {
            multiModeActivator.stopActivator(scanDevice.getUuid());
            multiModeActivator = null;
        }
        clearProgressRunnable();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_ir_remote_controller_3;
    }
}
