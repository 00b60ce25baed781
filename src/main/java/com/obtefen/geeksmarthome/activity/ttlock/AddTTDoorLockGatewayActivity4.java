/*
 * Initializes a TTLock gateway through the SDK, then registers it with the backend through a chain
 * of callbacks before returning RESULT_OK. The caller must use startActivity, which puts the
 * gateway configuration and two names in static fields and the model values and room in the
 * intent. init runs the SDK gateway init, and its success stores the DeviceInfo and starts
 * addEquipment. That step then runs uploadGatewayToServer, then bindEquipmentRoom, then
 * showSuccessAndFinish. The upload reads deviceInfo, so it can only run after the init callback.
 * onDestroy clears the static configuration.
 */
package com.obtefen.geeksmarthome.activity.ttlock;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.api.BaseApi;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.DeviceApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.obtefen.geeksmarthome.utils.Sp;
import com.ttlock.bl.sdk.gateway.callback.InitGatewayCallback;
import com.ttlock.bl.sdk.gateway.model.ConfigureGatewayInfo;
import com.ttlock.bl.sdk.gateway.model.DeviceInfo;
import com.ttlock.bl.sdk.gateway.model.GatewayError;

import java.util.HashMap;
import java.util.Map;

import org.hg.library.utils.DialogUtils;
import org.hg.library.utils.ResUtils;
import org.hg.library.utils.T;

import ttlock.demo.TTLockGatewayErrorMsg;
import ttlock.demo.TTLockGatewayObj;

public class AddTTDoorLockGatewayActivity4 extends BaseActivity {
    public static final String logTag = AddTTDoorLockGatewayActivity4.class.getCanonicalName();
    /**
     * Kept static rather than in the intent; startActivity sets it, onDestroy clears it, and init
     * finishes at once when it is null.
     */
    public static ConfigureGatewayInfo configureInfo;
    public static String gatewayName;
    public static String networkName;
    /**
     * Set only by the gateway init success callback; uploadGatewayToServer reads its model,
     * hardware and firmware values from it.
     */
    public DeviceInfo deviceInfo;
    public int modelType;
    public int model;
    /**
     * Stays -1 when the intent has no room, and bindEquipmentRoom skips the room step for any
     * negative value.
     */
    public long roomId;
    public int pendingValue;
    public String extraInfo;

    /**
     * Only the three numbers travel in the intent; the configuration and both names are written to
     * statics first, so a second call before this screen reads them replaces the values.
     */
    public static void startActivity(Activity self, ConfigureGatewayInfo bean, String gatewayName, String networkName, int modelType, int model, long roomId, int requestCode) {
        Intent intent = new Intent(self, AddTTDoorLockGatewayActivity4.class);
        AddTTDoorLockGatewayActivity4.configureInfo = bean;
        AddTTDoorLockGatewayActivity4.gatewayName = gatewayName;
        AddTTDoorLockGatewayActivity4.networkName = networkName;
        intent.putExtra("modelType", modelType);
        intent.putExtra("model", model);
        intent.putExtra("roomId", roomId);
        self.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tt_lock_active;
    }

    /**
     * 为当前登录用户添加设备, 结束后上传网关信息
     */
    public final void addEquipment() {
        // This dialog stays up across the add, upload and room steps and is dismissed only in the
        // upload failure handler or in showSuccessAndFinish.
        showProgressDialog();
        DeviceApi.addEquipment(Sp.getLoginUser().id,
                gatewayName,
                modelType,
                model,
                new BaseResponseCallbackYLJT<BaseResultYLJT>(this) {

                    // Failure and success both move on to the upload, so the outcome of this add
                    // call never stops the flow.
                    @Override
                    public void onFailure(String errorMsg) {
                        uploadGatewayToServer();
                    }

                    @Override
                    public void onResultSuccess(BaseResultYLJT result) {
                        uploadGatewayToServer();
                    }
                }
        );
    }

    /**
     * @Description : 将初始化后的网关信息, 上传到云平台
     */
    public final void uploadGatewayToServer() {
        // Gateway details go to the server as string pairs; plugName is used both as the
        // gatewayNetMac entry and as a direct argument below.
        Map<String, String> data = new HashMap<>();
        data.put("modelNum", deviceInfo.getModelNum());
        data.put("hardwareRevision", deviceInfo.getHardwareRevision());
        data.put("firmwareRevision", deviceInfo.getFirmwareRevision());
        data.put("networkName", networkName);
        data.put("gatewayNetMac", configureInfo.plugName);
        DeviceApi.addTTDoorLockGatewayToClient(Sp.getLoginUser().id, model, gatewayName, gatewayName, configureInfo.plugName, data, new BaseResponseCallbackYLJT<BaseResultYLJT<DeviceBean>>(this) {
            @Override
            public void onFailure(String errorMsg) {
                dismissProgressDialog();
                T.showLong(errorMsg);
                // Retry restarts from addEquipment rather than from this upload, so the whole
                // add-then-upload chain runs again.
                DialogUtils.showCustomButtonsWithCancel(self, ResUtils.getString(R.string.add_tt_lock_to_server_failed),
                        ResUtils.getString(R.string.retry), ResUtils.getString(R.string.cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    addEquipment();
                                    return;
                                }
                                // Any other button, like cancelling the dialog, calls
                                // onGatewayAddAborted, and no result is set here.
                                onGatewayAddAborted();
                            }
                        }, new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                onGatewayAddAborted();
                            }
                        }
                );
            }

            @Override
            public void onResultSuccess(BaseResultYLJT<DeviceBean> result) {
                //网关添加成功
                bindEquipmentRoom(result.data);
            }
        });
    }

    // 放弃上传时不做处理
    public final void onGatewayAddAborted() {
    }

    //yljt服务器返回设备id, 绑定房间
    public void bindEquipmentRoom(DeviceBean bean) {
        // The room is bound only for a roomId of 0 or more; with the default -1 the flow goes
        // straight to success.
        if (roomId > -1L) {
            DeviceApi.alterEquipmentRoom(bean.clientEquipmentId, roomId, new BaseResponseCallbackYLJT<BaseResultYLJT>(this) {
                @Override
                public void onResultSuccess(BaseResultYLJT result) {
                    showSuccessAndFinish();
                }

                // A failed room change still reports success, since both callbacks end the same
                // way.
                @Override
                public void onFailure(String errorMsg) {
                    showSuccessAndFinish();
                }
            });
            return;
        }
        showSuccessAndFinish();
    }

    public void showSuccessAndFinish() {
        dismissProgressDialog();
        T.showLong(R.string.add_device_success);
        // RESULT_OK is set only on this path, which is reached only after a successful gateway
        // upload.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void init() {
        // Missing extras fall back to -1; a missing model or missing static configuration ends the
        // screen before any gateway work.
        modelType = getIntentInt("modelType", -1);
        model = getIntentInt("model", -1);
        roomId = getIntentLong("roomId", -1);
        if (configureInfo == null || model == -1) {
            finish();
            return;
        }
        showProgressDialog();
        Log.e(logTag, " mGatewayName : " + gatewayName + " mNetworkName:" + networkName + " mRoomId:" + roomId);
        // On failure the SDK error is turned into a message in the API language, shown, and the
        // screen finishes without a result.
        TTLockGatewayObj.initGateway(configureInfo, new InitGatewayCallback() {
            @Override
            public void onInitGatewaySuccess(DeviceInfo deviceInfo) {
                Log.e(logTag, " deviceInfo : " + deviceInfo.toString());
                dismissProgressDialog();
                // Stored before addEquipment because the upload step reads it.
                AddTTDoorLockGatewayActivity4.this.deviceInfo = deviceInfo;
                addEquipment();
            }

            @Override
            public void onFail(GatewayError error) {
                dismissProgressDialog();
                Log.e(logTag, " TTLockGatewayError : "
                        + TTLockGatewayErrorMsg.getDescription(error, BaseApi.getLanguage()));
                T.showLong(TTLockGatewayErrorMsg.getDescription(error, BaseApi.getLanguage()));
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        // After this, a new instance that is not started through startActivity finds no
        // configuration and finishes in init.
        configureInfo = null;
        super.onDestroy();
    }
}
