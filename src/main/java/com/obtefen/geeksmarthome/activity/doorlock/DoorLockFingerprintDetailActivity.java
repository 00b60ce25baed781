/*
 * Shows one fingerprint authorization of a door lock and deletes it in two stages: first from the
 * lock over DLObj, then from the server with deleteAuthBean, after which it returns RESULT_OK and
 * closes. The device and the authorization arrive as intent extras, and the screen closes if
 * either is missing. A delete without a live connection connects first, and the deleting flag
 * tells onGetDeviceInfo to resume; doorLockCallback is registered in init and removed in
 * onDestroy.
 */
package com.obtefen.geeksmarthome.activity.doorlock;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.DeviceApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.DeviceAuthBean;
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.obtefen.geeksmarthome.doorlock.DLBean;
import com.obtefen.geeksmarthome.doorlock.DLCallback;
import com.obtefen.geeksmarthome.doorlock.DLErrCode;
import com.obtefen.geeksmarthome.doorlock.DLObj;

import org.hg.library.utils.DateTimeUtils;
import org.hg.library.utils.DialogUtils;
import org.hg.library.utils.NumberUtils;
import org.hg.library.utils.ResUtils;
import org.hg.library.utils.T;

public class DoorLockFingerprintDetailActivity extends BaseActivity {

    /**
     * Started for a result so the caller learns of a completed delete through RESULT_OK under the
     * given requestCode.
     */
    public static void startActivity(Activity fromActivity, DeviceBean bean, DeviceAuthBean bean2, int requestCode) {
        Intent intent = new Intent(fromActivity, DoorLockFingerprintDetailActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("bean2", bean2);
        fromActivity.startActivityForResult(intent, requestCode);
    }

    private DeviceBean device;
    private DeviceAuthBean auth;
    /**
     * Set only when a delete had to connect first; onGetDeviceInfo clears it and sends the delete,
     * and connect failures are shown only while it is set.
     */
    private boolean deleting;

    /**
     * Server stage, run after the lock confirms; success returns RESULT_OK and finishes, failure
     * shows the error and stays, and the lock-side delete is not undone.
     */
    private void deleteAuth() {
        showProgressDialog();
        DeviceApi.deleteAuthBean(auth.clientEquipmentAccountId, new BaseResponseCallbackYLJT<BaseResultYLJT>(this) {
            @Override
            public void onResultSuccess(BaseResultYLJT object) {
                dismissProgressDialog();
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                T.showLong(error);
            }
        });
    }

    private void showDetails() {
        tv_device_id.setText(device.equipmentDid);
        tv_fingerprint_name.setText(auth.name);
        tv_finger_expire_time.setText(DateTimeUtils.formatDate(auth.getFailureTime()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_door_lock_fingerprint_detail;
    }

    @Override
    public void init() {
        device = (DeviceBean) getIntentSerializable("bean");
        auth = (DeviceAuthBean) getIntentSerializable("bean2");
        if (device == null || auth == null) {
            finish();
            return;
        }
        setTitle(R.string.title_fingerprint_detail);
        DLObj.registerCallback(doorLockCallback);
        showDetails();
    }

    @Override
    public void onDestroy() {
        DLObj.unregisterCallback(doorLockCallback);
        super.onDestroy();
    }

    @BindView(R.id.tv_device_id)
    public TextView tv_device_id;

    @BindView(R.id.tv_fingerprint_name)
    public TextView tv_fingerprint_name;

    @BindView(R.id.tv_finger_expire_time)
    public TextView tv_finger_expire_time;

    @OnClick(R.id.btn_delete)
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_delete:
                DialogUtils.showOkCancel(self, ResUtils.getString(R.string.confirm_delete_notice),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the positive button proceeds; cancelling does nothing.
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    DLObj.runTask(self, new Runnable() {
                                        @Override
                                        public void run() {
                                            showProgressDialog();
                                            if (DLObj.connected) {
                                                // A fingerprintId of "7" sends 7; a value that does
                                                // not parse sends 0.
                                                int id = NumberUtils.parseIntOrDefault(auth.fingerprintId, 0);
                                                DLObj.deleteFingerprint(device.equipmentPassword, id);
                                            } else {
                                                deleting = true;
                                                DLObj.connect();
                                            }
                                        }
                                    });
                                }
                            }
                        });
                break;

            default:
                break;

        }
    }

    /**
     * Replies to this screen's DLObj commands; onDeleteFingerprint chains a successful lock delete
     * into deleteAuth.
     */
    public DLCallback doorLockCallback = new DLCallback() {

        @Override
        public void onConnectFail(int errCode, String addr) {
            dismissProgressDialog();
            if (deleting) {
                deleting = false;
                T.showLong(DLErrCode.getConnectErrorMessage(errCode));
            }
        }

        @Override
        public void onGetDeviceInfo(DLBean bean) {
            if (deleting) {
                deleting = false;
                // On this path a fingerprintId that does not parse falls back to -1.
                int id = NumberUtils.parseIntOrDefault(auth.fingerprintId, -1);
                DLObj.deleteFingerprint(device.equipmentPassword, id);
            }
        }

        @Override
        public void onDeleteFingerprint(int errCode) {
            // Dismissed here because deleteAuth opens its own progress dialog on success.
            dismissProgressDialog();
            if (errCode == 0) {
                deleteAuth();
            } else {
                T.showLong(DLErrCode.getErrorMessage(errCode));
            }
        }

        // Admin info arriving ends any pending delete and clears the dialog.
        @Override
        public void onGetAdminInfo(DLBean bean) {
            dismissProgressDialog();
            deleting = false;
        }

    };

}
