/*
 * Checks whether a TTLock gateway needs a firmware upgrade and lets the user start one. The device
 * bean arrives in the intent under "bean". init reads the gateway id and network MAC from its
 * attributes, finishes the screen if either is missing, and then calls checkUpgrade. checkUpgrade
 * asks the server and shows either the tips text or the upgrade button. Tapping the button first
 * fetches client credentials from the server, then passes them with the gateway id and MAC to
 * TTLockGatewayObj.startGatewayDfu. On success it runs checkUpgrade again, and a single progress
 * dialog stays up across each chain of calls.
 */
package com.obtefen.geeksmarthome.activity.ttlock;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.DeviceApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.obtefen.geeksmarthome.bean.TTLockClientInfo;
import com.obtefen.geeksmarthome.bean.TTLockGatewayUpgradeBean;
import com.obtefen.geeksmarthome.utils.Sp;
import com.ttlock.bl.sdk.gateway.callback.DfuCallback;

import org.hg.library.utils.ToastUtils;
import org.hg.library.view.HGRoundRectBgTextView;

import ttlock.demo.TTLockGatewayObj;

public class TTDoorLockGatewayUpgradeActivity extends BaseActivity {

    public static final String TAG = TTDoorLockGatewayUpgradeActivity.class.getName();
    @BindView(R.id.btn_upgrade)
    public HGRoundRectBgTextView btn_upgrade;

    @BindView(R.id.gateway_upgrade_tips)
    public TextView gateway_upgrade_tips;

    @BindView(R.id.gateway_upgrade_desc)
    public TextView gateway_upgrade_desc;
    /**
     * Both are read from the device bean's attributes in init and are non-empty once init gets
     * past its checks, which the server calls and the upgrade depend on.
     */
    public String gatewayId;
    public String gatewayMac;

    public DeviceBean deviceBean;

    /**
     * Packs the device bean under the key "bean", the same key init reads it back from, so
     * DeviceBean must be serializable through the intent.
     */
    public static void startActivity(Context context, DeviceBean deviceBean) {
        Intent intent = new Intent(context, TTDoorLockGatewayUpgradeActivity.class);
        intent.putExtra("bean", deviceBean);
        context.startActivity(intent);
    }
    @Override
    public void init() {
        // Without a device bean there is no gateway to talk to, so the screen closes before any
        // view or network work is done.
        deviceBean = (DeviceBean) getIntentSerializable("bean");
        if (null == deviceBean){
            finish();
            return;
        }
        gatewayId = deviceBean.getAttributeStr("gatewayId");
        gatewayMac = deviceBean.getAttributeStr("gatewayNetMac");
        // An empty id or MAC would make both the server check and the upgrade meaningless, so the
        // screen closes instead of calling checkUpgrade.
        if(TextUtils.isEmpty(gatewayId) || TextUtils.isEmpty(gatewayMac)){
            finish();
            return;
        }
        setTitle(R.string.tt_door_lock_gateway_upgrade);
        checkUpgrade();
    }

    /**
     * Runs once from init and again after a successful upgrade, so the button and tips always
     * reflect the server's latest answer.
     */
    public final void checkUpgrade() {
        showProgressDialog();
        DeviceApi.ttlockGatewayUpgradeCheck(Sp.getLoginUser().id, gatewayId, new BaseResponseCallbackYLJT<BaseResultYLJT<TTLockGatewayUpgradeBean>>(this) {
            @Override
            public void onResultSuccess(BaseResultYLJT<TTLockGatewayUpgradeBean> result) {
                dismissProgressDialog();
                TTLockGatewayUpgradeBean bean = result.data;
                // A needUpgrade of 1 shows the button and hides the tips; any other value hides
                // the button but keeps its space (INVISIBLE) and shows the tips instead.
                if (bean.needUpgrade == 1){
                    gateway_upgrade_tips.setVisibility(View.GONE);
                    btn_upgrade.setVisibility(View.VISIBLE);
                }else{
                    gateway_upgrade_tips.setVisibility(View.VISIBLE);
                    btn_upgrade.setVisibility(View.INVISIBLE);
                }

                // The firmware revision is shown in both cases, so after an upgrade and the
                // recheck it displays the revision now reported by the server.
                gateway_upgrade_desc.setText(bean.firmwareInfo.firmwareRevision);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showLong(msg);
                dismissProgressDialog();
            }
        });
    }

    @OnClick(R.id.btn_upgrade)
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.btn_upgrade:
                showProgressDialog();
                // The progress dialog shown above is not dismissed here on success; it stays up
                // through the whole upgrade until one of the DfuCallback methods ends it.
                DeviceApi.getTTLockClientInfo(Sp.getLoginUser().id,gatewayId, new BaseResponseCallbackYLJT<BaseResultYLJT<TTLockClientInfo>>(this) {
                    @Override
                    public void onResultSuccess(BaseResultYLJT<TTLockClientInfo> result) {
                        TTLockClientInfo infoBean = result.data;
                        Log.e(TAG, " clientId : "+infoBean.clientId);

                        // gatewayId is parsed with Integer.parseInt, so this path requires it to
                        // be a decimal integer string.
                        TTLockGatewayObj.startGatewayDfu(self, infoBean.clientId, infoBean.accessToken, Integer.parseInt(gatewayId), gatewayMac, new DfuCallback() {
                            @Override
                            public void onDfuSuccess(String deviceAddress) {
                                dismissProgressDialog();
                                Log.e(TAG, " onDfuSuccess deviceAddress : "+deviceAddress);

                                // Rechecking after success hides the button once the server
                                // reports that no upgrade is needed.
                                checkUpgrade();
                            }

                            @Override
                            public void onError() {

                                Log.e(TAG, " dfu error ");
                                dismissProgressDialog();
                            }

                            @Override
                            public void onDfuAborted(String deviceAddress) {
                                dismissProgressDialog();
                                Log.e(TAG, " onDfuAborted deviceAddress : "+deviceAddress);
                            }

                            @Override
                            public void onProgressChanged(String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal) {
                                // Progress goes to the log only; the screen shows just the
                                // progress dialog while parts are sent.
                                Log.e(TAG, " onProgressChanged deviceAddress : "+deviceAddress
                                        +" percent:"+percent
                                        +" speed:"+speed
                                        +" avgSpeed:"+avgSpeed
                                        +" currentPart:"+currentPart
                                        +" partsTotal:"+partsTotal);
                            }


                        });


                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showLong(msg);

                        dismissProgressDialog();
                    }
                });

                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tt_door_gateway_upgrade;
    }
}
