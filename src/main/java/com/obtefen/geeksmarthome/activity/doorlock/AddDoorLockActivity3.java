/*
 * Drives the add-door-lock flow against a lock connection and a server API, showing each step as a
 * row with a colored dot and status text. DLObj events arrive in dlCallback, and each success
 * handler starts the next step. The steps run in order: connect, query settings, set the admin
 * code, optionally open the lock, fetch auth keys from the server, set the dynamic password,
 * register the device on the server, add it to the client, and bind it to a room. The fields
 * randomCode, calibrateTime and authKeys carry values between these callbacks, so an earlier step
 * must set each one before a later step reads it. Every failure branch shown turns its row red and
 * hides the progress bar.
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
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.obtefen.geeksmarthome.bean.DoorLockAuthKeys;
import com.obtefen.geeksmarthome.doorlock.DLBean;
import com.obtefen.geeksmarthome.doorlock.DLCallback;
import com.obtefen.geeksmarthome.doorlock.DLErrCode;
import com.obtefen.geeksmarthome.doorlock.DLObj;
import com.obtefen.geeksmarthome.utils.Sp;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.hg.library.utils.DialogUtils;
import org.hg.library.utils.ResUtils;
import org.hg.library.utils.T;
import org.hg.library.view.HGRoundRectBgFrameLayout;

/**
 * Gets the lock bean, model numbers and room id from the intent extras that startActivity writes,
 * under the same keys init reads.
 */
public class AddDoorLockActivity3 extends BaseActivity {
    @BindView(R.id.container_of_connection_status)
    public View container_of_connection_status;
    @BindView(R.id.dot_connection_status)
    public HGRoundRectBgFrameLayout dot_connection_status;
    @BindView(R.id.tv_connection_status)
    public TextView tv_connection_status;
    @BindView(R.id.container_of_init_status)
    public View container_of_init_status;
    @BindView(R.id.dot_init_status)
    public HGRoundRectBgFrameLayout dot_init_status;
    @BindView(R.id.tv_init_status)
    public TextView tv_init_status;
    @BindView(R.id.btn_init_status_help)
    public View btn_init_status_help;
    @BindView(R.id.container_of_time_calibrate)
    public View container_of_time_calibrate;
    @BindView(R.id.dot_time_calibrate)
    public HGRoundRectBgFrameLayout dot_time_calibrate;
    @BindView(R.id.tv_time_calibrate)
    public TextView tv_time_calibrate;
    @BindView(R.id.container_of_unlock_status)
    public View container_of_unlock_status;
    @BindView(R.id.dot_unlock_status)
    public HGRoundRectBgFrameLayout dot_unlock_status;
    @BindView(R.id.tv_unlock_status)
    public TextView tv_unlock_status;
    @BindView(R.id.container_of_dynamic_code_status)
    public View container_of_dynamic_code_status;
    @BindView(R.id.dot_dynamic_code_status)
    public HGRoundRectBgFrameLayout dot_dynamic_code_status;
    @BindView(R.id.tv_dynamic_code_status)
    public TextView tv_dynamic_code_status;

    @BindView(R.id.btn_confirm)
    public TextView btn_confirm;
    @BindView(R.id.progress_bar)
    public View progress_bar;

    /**
     * The lock picked on an earlier screen; its value is the address handed to DLObj and the
     * identifier sent in addEquipment and addDoorLockToClient.
     */
    public DLBean bean;
    /**
     * modelType and model fall back to -1 when their extras are absent, and are passed to the
     * server unchanged.
     */
    public int modelType;
    public int model;
    /**
     * Defaults to -1 when the extra is absent; bindToRoom only calls the room API when this is
     * above -1, so 0 is still treated as a room.
     */
    public long roomId;
    /**
     * Counts connect failures; nothing in this screen resets it.
     */
    public int failCount;
    /**
     * Created in onQuerySet and reused as the admin code, the unlock code, the input to
     * setDynPassword, and a value sent to the server.
     */
    public String randomCode;
    /**
     * Read by init to pick INVISIBLE (row keeps its space) or GONE for the unlock row, and by
     * onSetAdmin to decide whether the lock is opened before fetching keys.
     */
    public boolean needUnlock = false;
    public Date calibrateTime;
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * Stays null until requestAuthKeys succeeds; addDoorLockToClient sends whatever it holds at
     * that time.
     */
    public String authKeys;
    /**
     * Set only in finishAddDevice; switches the confirm button from retrying addDevice to closing
     * the screen.
     */
    public boolean finished;

    /**
     * Registered in init and unregistered in finishAddDevice and onDestroy; it holds every
     * lock-side step of the flow.
     */
    public DLCallback dlCallback = new DLCallback() {
        @Override
        public void onConnectFail(int errCode, String msg) {
            // Retry the connection until five attempts have failed
            failCount++;
            // Trace: the first connect comes from init, and failures 1 to 4 each reconnect; on the
            // fifth, failCount is 5, the test fails and the row turns red.
            if (failCount < 5) {
                DLObj.connect();
            } else {
                tv_connection_status.setText(ResUtils.getString2(R.string.door_lock_failed_connection));
                tv_connection_status.setTextColor(resolveColor(R.color.red));
                dot_connection_status.setSolidColorResourceId(R.color.red);
                progress_bar.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onGetDeviceInfo(DLBean dlBean) {
            // The dlBean argument is not read; reaching this callback is what marks the connection
            // row as done.
            tv_connection_status.setText(R.string.door_lock_successful_connection);
            dot_connection_status.setSolidColorResourceId(R.color.color_8fc132);

            DLObj.querySettings();
            container_of_init_status.setVisibility(View.VISIBLE);
            tv_init_status.setText(R.string.door_lock_initializing);
        }

        @Override
        public void onQuerySet(int status, boolean isSetMode) {
            // Status 0 means success in every lock callback here; other values are turned into
            // text by DLErrCode.
            if (status == 0) {
                if (isSetMode) {
                    // A fresh code is made on each successful query, so a retry through the help
                    // button sets a new admin code.
                    randomCode = generateRandomCode();
                    // Must be set before onSetAdmin runs, because that callback formats it.
                    // Formatting a null Date throws.
                    calibrateTime = new Date();
                    DLObj.setAdmin(randomCode);
                } else {
                    tv_init_status.setText(String.format("%s : %s", ResUtils.getString2(R.string.door_lock_failed_initialization), ResUtils.getString2(R.string.door_lock_err_device_not_set_up_mode)));
                    tv_init_status.setTextColor(resolveColor(R.color.red));
                    dot_init_status.setSolidColorResourceId(R.color.red);
                    progress_bar.setVisibility(View.INVISIBLE);
                    // Only this branch shows the help button, which lets the user re-run
                    // querySettings after putting the lock into set-up mode.
                    btn_init_status_help.setVisibility(View.VISIBLE);
                }
            } else {
                tv_init_status.setText(String.format("%s : %s", ResUtils.getString2(R.string.door_lock_failed_initialization), DLErrCode.getErrorMessage(status)));
                tv_init_status.setTextColor(resolveColor(R.color.red));
                dot_init_status.setSolidColorResourceId(R.color.red);
                progress_bar.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onUnlock(int status) {
            if (status == 0) {
                tv_unlock_status.setText(R.string.door_lock_successful_unlock);
                dot_unlock_status.setSolidColorResourceId(R.color.color_8fc132);

                requestAuthKeys();
            } else {
                tv_unlock_status.setText(String.format("%s : %s", ResUtils.getString2(R.string.door_lock_failed_unlock), DLErrCode.getErrorMessage(status)));
                tv_unlock_status.setTextColor(resolveColor(R.color.red));
                dot_unlock_status.setSolidColorResourceId(R.color.red);
                progress_bar.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onSetAdmin(int status) {
            if (status == 0) {
                tv_init_status.setText(R.string.door_lock_successful_initialization);
                dot_init_status.setSolidColorResourceId(R.color.color_8fc132);

                container_of_time_calibrate.setVisibility(View.VISIBLE);
                dot_time_calibrate.setSolidColorResourceId(R.color.color_8fc132);
                // The format has no separator, so the time text follows the success string
                // directly; the pattern gives year-month-day and 24-hour time with seconds.
                tv_time_calibrate.setText(String.format("%s%s", ResUtils.getString2(R.string.door_lock_successful_time_calibration), dateFormat.format(calibrateTime)));
                // Both branches end in requestAuthKeys. The unlock path reaches it through
                // onUnlock.
                if (needUnlock) {
                    container_of_unlock_status.setVisibility(View.VISIBLE);
                    tv_unlock_status.setText(R.string.door_lock_unlocking);
                    // Opens with the same code just set as admin; the result arrives in onUnlock.
                    DLObj.openLock(randomCode);
                } else {
                    requestAuthKeys();
                }
            } else {
                tv_init_status.setText(String.format("%s : %s", ResUtils.getString2(R.string.door_lock_failed_initialization), DLErrCode.getErrorMessage(status)));
                tv_init_status.setTextColor(resolveColor(R.color.red));
                dot_init_status.setSolidColorResourceId(R.color.red);
                progress_bar.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onSetDynPassword(int status) {
            if (status == 0) {
                tv_dynamic_code_status.setText(R.string.door_lock_set_up_dynamic_code_successful);
                dot_dynamic_code_status.setSolidColorResourceId(R.color.color_8fc132);
                addDevice();
            } else {
                tv_dynamic_code_status.setText(String.format("%s : %s", ResUtils.getString2(R.string.door_lock_set_up_dynamic_code_failed), DLErrCode.getErrorMessage(status)));
                tv_dynamic_code_status.setTextColor(resolveColor(R.color.red));
                dot_dynamic_code_status.setSolidColorResourceId(R.color.red);
                progress_bar.setVisibility(View.INVISIBLE);
            }
        }

        // Belongs to the callback object and is reached from onSetAdmin or onUnlock. It asks the
        // server for auth keys; on success it sets the dynamic password on the lock, and in both
        // outcomes it reveals the dynamic-code row.
        public final void requestAuthKeys() {
            DeviceApi.getEquipmentAuthKeys(new BaseResponseCallbackYLJT<BaseResultYLJT<DoorLockAuthKeys>>(AddDoorLockActivity3.this) {
                @Override
                public void onResultSuccess(BaseResultYLJT<DoorLockAuthKeys> result) {
                    // Stored before setDynPassword, so the later addDoorLockToClient call sends
                    // the same keys the lock received.
                    authKeys = result.data.authKeys;
                    container_of_dynamic_code_status.setVisibility(View.VISIBLE);
                    tv_dynamic_code_status.setText(R.string.door_lock_set_up_dynamic_code);
                    DLObj.setDynPassword(randomCode, authKeys);
                }

                @Override
                public void onFailure(String msg) {
                    container_of_dynamic_code_status.setVisibility(View.VISIBLE);
                    tv_dynamic_code_status.setText(String.format("%s : %s", ResUtils.getString2(R.string.door_lock_set_up_dynamic_code_failed), msg));
                    tv_dynamic_code_status.setTextColor(resolveColor(R.color.red));
                    dot_dynamic_code_status.setSolidColorResourceId(R.color.red);
                    progress_bar.setVisibility(View.INVISIBLE);
                }
            });
        }
    };

    /**
     * Runs after the dynamic password succeeds, and again from the confirm button after a
     * client-add failure. The progress dialog opened here is closed either by finishAddDevice or
     * by the failure branch of addDoorLockToClient.
     */
    public final void addDevice() {
        showProgressDialog();
        int userId = Sp.getLoginUser().id;
        // Both the success and the failure result continue to addDoorLockToClient, so a failed
        // server registration does not stop the flow.
        DeviceApi.addEquipment(userId, bean.value, modelType, model, new BaseResponseCallbackYLJT<BaseResultYLJT>(this) {
            @Override
            public void onResultSuccess(BaseResultYLJT result) {
                addDoorLockToClient();
            }

            @Override
            public void onFailure(String msg) {
                addDoorLockToClient();
            }
        });
    }

    /**
     * Both outcomes of the room change, and the case with no room, end in finishAddDevice.
     */
    public void bindToRoom(DeviceBean deviceBean) {
        if (roomId > -1) {
            DeviceApi.alterEquipmentRoom(deviceBean.clientEquipmentId, roomId, new BaseResponseCallbackYLJT<BaseResultYLJT>(this) {
                @Override
                public void onResultSuccess(BaseResultYLJT result) {
                    finishAddDevice();
                }

                @Override
                public void onFailure(String msg) {
                    finishAddDevice();
                }
            });
        } else {
            finishAddDevice();
        }
    }

    /**
     * Sets RESULT_OK for the caller that used startActivityForResult, and makes the confirm button
     * visible with finished set, so the next tap closes the screen.
     */
    public void finishAddDevice() {
        // The lock's screen opens on top; its lock events are no longer this screen's.
        DLObj.unregisterCallback(dlCallback);
        dismissProgressDialog();
        T.showRes(R.string.add_device_success);
        setResult(RESULT_OK);
        finished = true;
        btn_confirm.setVisibility(View.VISIBLE);
        progress_bar.setVisibility(View.INVISIBLE);
    }

    // Ten random decimal digits
    public final String generateRandomCode() {
        StringBuilder stringBuilder = new StringBuilder();
        SecureRandom random = new SecureRandom();
        for (int i = 0; i < 10; i++) {
            stringBuilder.append(random.nextInt(10));
        }
        return stringBuilder.toString();
    }

    /**
     * Sends randomCode and authKeys from the earlier lock steps. On failure the confirm button
     * becomes a retry, which re-runs addDevice and both server calls but not the lock steps.
     */
    public final void addDoorLockToClient() {
        DeviceApi.addDoorLockToClient(Sp.getLoginUser().id, model, bean.value, bean.value, "xxx", randomCode, authKeys, new BaseResponseCallbackYLJT<BaseResultYLJT<DeviceBean>>(this) {
            @Override
            public void onResultSuccess(BaseResultYLJT<DeviceBean> result) {
                bindToRoom(result.data);
            }

            @Override
            public void onFailure(String msg) {
                dismissProgressDialog();
                T.showMessage(msg);
                btn_confirm.setText(R.string.retry);
                btn_confirm.setVisibility(View.VISIBLE);
                progress_bar.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_door_lock_3;
    }

    /**
     * Reads the extras first; a missing bean closes the screen before any view change or lock
     * call.
     */
    @Override
    public void init() {
        setTitle(R.string.title_connect_door_lock);
        bean = (DLBean) getIntentSerializable("bean");
        modelType = getIntentInt("modelType", -1);
        model = getIntentInt("model", -1);
        roomId = getIntentLong("roomId", -1);

        if (bean == null) {
            finish();
            return;
        }

        // Later rows start INVISIBLE so they keep their space and appear in place as each step
        // begins.
        container_of_init_status.setVisibility(View.INVISIBLE);
        btn_init_status_help.setVisibility(View.GONE);
        container_of_time_calibrate.setVisibility(View.INVISIBLE);
        container_of_unlock_status.setVisibility(needUnlock ? View.INVISIBLE : View.GONE);
        container_of_dynamic_code_status.setVisibility(View.INVISIBLE);
        btn_confirm.setVisibility(View.INVISIBLE);

        tv_connection_status.setText(R.string.door_lock_connecting);
        // Registering before connect lets the first connect result reach dlCallback; the address
        // must be set before connect uses it.
        DLObj.registerCallback(dlCallback);
        DLObj.setCurrentAddress(bean.value);
        DLObj.connect();
    }

    @Override
    public void onDestroy() {
        // Detaches the callback before asking DLObj to disconnect, then lets the base class finish
        // its teardown.
        DLObj.unregisterCallback(dlCallback);
        DLObj.disconnect();
        super.onDestroy();
    }

    @OnClick({R.id.btn_init_status_help, R.id.btn_confirm})
    public void onClick(View v) {
        if (isFastClick()) return;

        int id = v.getId();
        if (id == R.id.btn_init_status_help) {
            // On the positive button, the init row is put back to its gray in-progress look and
            // settings are queried again, so the flow resumes at onQuerySet.
            DialogUtils.showConfirm(self, ResUtils.getString2(R.string.hint_enter_set_up_mode), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        container_of_init_status.setVisibility(View.VISIBLE);
                        btn_init_status_help.setVisibility(View.GONE);

                        tv_init_status.setTextColor(resolveColor(R.color.gray_666));
                        tv_init_status.setText(R.string.door_lock_initializing);
                        dot_init_status.setSolidColorResourceId(R.color.gray_ddd);
                        progress_bar.setVisibility(View.VISIBLE);

                        DLObj.querySettings();
                    }
                }
            });
        } else if (id == R.id.btn_confirm) {
            // Before the flow finishes, this button only appears after addDoorLockToClient fails,
            // so the tap retries the server steps from addDevice.
            if (finished) {
                finish();
            } else {
                addDevice();
            }
        }
    }

    /**
     * The caller gets reqCode back together with the RESULT_OK set in finishAddDevice.
     */
    public static void startActivity(Activity from, DLBean bean, int modelType, int model, long roomId, int reqCode) {
        Intent starter = new Intent(from, AddDoorLockActivity3.class);
        starter.putExtra("bean", bean);
        starter.putExtra("modelType", modelType);
        starter.putExtra("model", model);
        starter.putExtra("roomId", roomId);
        from.startActivityForResult(starter, reqCode);
    }
}
