/*
 * Adds an IC card to a TTLock door lock over the SDK, then saves the card's name and validity
 * window on the server. The user enters a name and either keeps the card permanent or picks start
 * and end times. The next button checks the input and calls TTLockClient.addICCard, and the card
 * number the lock returns goes to uploadICCardName. If the upload fails and the user gives up,
 * deleteICCard removes the card from the lock again, and the screen closes without a result. Only
 * a successful upload sets RESULT_OK.
 */
package com.obtefen.geeksmarthome.activity.ttlock;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.api.BaseApi;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.DeviceApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.ttlock.bl.sdk.api.TTLockClient;
import com.ttlock.bl.sdk.callback.AddICCardCallback;
import com.ttlock.bl.sdk.callback.DeleteICCardCallback;
import com.ttlock.bl.sdk.entity.LockError;

import java.util.Calendar;
import java.util.Date;

import org.hg.library.Callback;
import org.hg.library.utils.DateTimeUtils;
import org.hg.library.utils.DialogUtils;
import org.hg.library.utils.InputUtils;
import org.hg.library.utils.ResUtils;
import org.hg.library.utils.T;

import ttlock.demo.TTLockErrorMsg;
import ttlock.demo.TTLockObj;

public class AddTTDoorLockICCardActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Comes from the "bean" extra. equipmentDid and equipmentAccount identify the lock to the SDK,
     * clientEquipmentId keys the server call, and equipmentPassword is parsed as an int when a
     * card is deleted.
     */
    public DeviceBean deviceBean;
    public TextView deviceIdView;
    public TextView icCardNameView;
    public ImageView permanentCheckView;
    public View effectiveTimeContainer;
    public TextView effectiveTimeView;
    public View expireTimeContainer;
    public TextView expireTimeView;

    /**
     * Starts true, so both time rows stay hidden until the checkbox is toggled.
     */
    public boolean permanent = true;
    /**
     * Both times are set by the pickers, nulled on submit in permanent mode, and read again by
     * uploadICCardName, so they must still hold the submitted values when the upload runs.
     */
    public Date effectiveTime;
    public Date expireTime;

    public static void startActivity(Activity self, DeviceBean bean, int requestCode) {
        Intent intent = new Intent(self, AddTTDoorLockICCardActivity.class);
        intent.putExtra("bean", bean);
        self.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_tt_door_lock_ic_card;
    }

    @Override
    public void init() {
        // Views are looked up before the bean check so that the setup lines below and
        // refreshPermanentView find them.
        initViews();
        deviceBean = (DeviceBean) getIntentSerializable("bean");
        if (deviceBean == null) {
            finish();
            return;
        }

        setTitle(R.string.door_lock_add_ic_card);
        deviceIdView.setText(deviceBean.equipmentDid);
        // Both time rows start with the same hint resource until a time is picked.
        effectiveTimeView.setText(R.string.hint_select_finger_expire_time);
        expireTimeView.setText(R.string.hint_select_finger_expire_time);
        refreshPermanentView();
    }

    public final void initViews() {
        deviceIdView = (TextView) findView(R.id.tv_device_id);
        icCardNameView = (TextView) findView(R.id.et_ic_card_name);
        permanentCheckView = (ImageView) findView(R.id.iv_ic_card_permanent);
        effectiveTimeContainer = findView(R.id.container_ic_card_effective_time);
        effectiveTimeView = (TextView) findView(R.id.tv_ic_card_effective_time);
        expireTimeContainer = findView(R.id.container_ic_card_expire_time);
        expireTimeView = (TextView) findView(R.id.tv_ic_card_expire_time);

        findView(R.id.iv_ic_card_permanent).setOnClickListener(this);
        effectiveTimeView.setOnClickListener(this);
        expireTimeView.setOnClickListener(this);
        findView(R.id.btn_next).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps that isFastClick flags are dropped for every button here, including the one that
        // starts the lock session.
        if (isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_ic_card_permanent:
                permanent = !permanent;
                refreshPermanentView();
                break;
            case R.id.tv_ic_card_effective_time:
                InputUtils.hideSoftInput(this);
                DialogUtils.showDateTimePicker(self, System.currentTimeMillis(), -1, new Callback<Date>() {
                    @Override
                    public void onResult(Date value) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(value);
                        // The start is rounded down to the start of the chosen minute, e.g.
                        // 09:30:42 becomes 09:30:00.000.
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);
                        effectiveTime = calendar.getTime();
                        effectiveTimeView.setText(DateTimeUtils.formatDateWithPattern(effectiveTime, "yyyy-MM-dd HH:mm"));
                        effectiveTimeView.setTextColor(resolveColor(R.color.gray_333));
                    }
                });
                break;
            case R.id.tv_ic_card_expire_time:
                InputUtils.hideSoftInput(this);
                DialogUtils.showDateTimePicker(self, System.currentTimeMillis(), -1, new Callback<Date>() {
                    @Override
                    public void onResult(Date value) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(value);
                        // The end is rounded up to the last instant of its minute, e.g. 18:00
                        // becomes 18:00:59.999. A start of 18:00:00.000 with that end therefore
                        // passes the later end-after-start check.
                        calendar.set(Calendar.SECOND, 59);
                        calendar.set(Calendar.MILLISECOND, 999);
                        expireTime = calendar.getTime();
                        expireTimeView.setText(DateTimeUtils.formatDateWithPattern(expireTime, "yyyy-MM-dd HH:mm"));
                        expireTimeView.setTextColor(resolveColor(R.color.gray_333));
                    }
                });
                break;
            case R.id.btn_next:
                // The name is trimmed, so a name of only spaces counts as empty.
                final String cardName = icCardNameView.getText().toString().trim();
                if (TextUtils.isEmpty(cardName)) {
                    T.showLong(R.string.empty_ic_card_name);
                    return;
                }
                if (permanent) {
                    // Permanent mode drops any times picked earlier, so neither the lock nor the
                    // server gets them.
                    effectiveTime = expireTime = null;
                } else {
                    if (effectiveTime == null) {
                        T.showLong(R.string.empty_effective_time);
                        return;
                    }
                    if (expireTime == null) {
                        T.showLong(R.string.empty_failure_time);
                        return;
                    }
                    // An end equal to the start is rejected as well as an earlier one.
                    if (expireTime.getTime() <= effectiveTime.getTime()) {
                        T.showLong(R.string.failure_time_must_greater_than_effective_time);
                        return;
                    }
                }
                showProgressDialog();
                T.showLong(R.string.door_lock_connecting);
                // The lock gets 0 for a missing bound, while the server upload later sends -1 for
                // the same case.
                long startDate = effectiveTime == null ? 0 : effectiveTime.getTime();
                long endDate = expireTime == null ? 0 : expireTime.getTime();
                // onEnterAddMode fires when the lock waits for a card, success gives the card
                // number, and a failure shows the lock error and leaves the form open for another
                // try.
                TTLockClient.getDefault().addICCard(startDate, endDate, deviceBean.equipmentAccount,
                        deviceBean.equipmentDid, new AddICCardCallback() {
                            @Override
                            public void onEnterAddMode() {
                                //进入录卡模式
                                T.showLong(R.string.connect_success_for_add_ic_card);
                            }

                            @Override
                            public void onAddICCardSuccess(long cardNum) {
                                T.showLong(R.string.door_lock_add_ic_card_success);
                                dismissProgressDialog();
                                // The final cardName taken at tap time is passed on, so edits to
                                // the text field after the tap do not change what is uploaded.
                                uploadICCardName(cardNum, cardName);
                            }

                            @Override
                            public void onFail(LockError error) {
                                dismissProgressDialog();
                                T.showLong(TTLockErrorMsg.getDescription(error, BaseApi.getLanguage()));
                            }
                        });
                break;
        }
    }

    /**
     * Each retry sends the same card number and name, but reads the time fields again.
     */
    public final void uploadICCardName(final long cardNum, final String cardName) {
        showProgressDialog();
        DeviceApi.setDoorLockICCardName(deviceBean.clientEquipmentId, cardNum, cardName,
                effectiveTime == null ? -1 : effectiveTime.getTime(), expireTime == null ? -1 : expireTime.getTime(),
                new BaseResponseCallbackYLJT<BaseResultYLJT>(this) {
                    @Override
                    public void onFailure(String errorMsg) {
                        dismissProgressDialog();
                        DialogUtils.showCustomButtonsWithCancel(self, ResUtils.getString(R.string.upload_failed),
                                ResUtils.getString(R.string.retry), ResUtils.getString(R.string.cancel),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Retry repeats the upload; the other button or cancelling
                                        // deletes the card from the lock, because the server has
                                        // no record of it.
                                        if (which == DialogInterface.BUTTON_POSITIVE) {
                                            uploadICCardName(cardNum, cardName);
                                        } else {
                                            deleteICCard(cardNum);
                                        }
                                    }
                                }, new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        deleteICCard(cardNum);
                                    }
                                });
                    }

                    @Override
                    public void onResultSuccess(BaseResultYLJT result) {
                        dismissProgressDialog();
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    public final void deleteICCard(long cardNum) {
        showProgressDialog();
        // equipmentPassword goes through Integer.parseInt, so a non-numeric value throws
        // NumberFormatException before the lock is contacted.
        new TTLockObj(deviceBean.equipmentDid, deviceBean.equipmentAccount, Integer.parseInt(deviceBean.equipmentPassword))
                .deleteICCard(String.valueOf(cardNum), new DeleteICCardCallback() {
                    @Override
                    public void onDeleteICCardSuccess() {
                        // The screen closes without RESULT_OK, so the caller treats it as no card
                        // added. A failed delete offers a retry first.
                        dismissProgressDialog();
                        finish();
                    }

                    @Override
                    public void onFail(LockError error) {
                        dismissProgressDialog();
                        // A null error leaves the dialog with an empty message.
                        String msg = error == null ? null : TTLockErrorMsg.getDescription(error, BaseApi.getLanguage());
                        DialogUtils.showCustomButtonsWithCancel(self, msg == null ? "" : msg,
                                ResUtils.getString(R.string.retry), ResUtils.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (which == DialogInterface.BUTTON_POSITIVE) {
                                            deleteICCard(cardNum);
                                        } else {
                                            // Choosing cancel after a failed delete closes the
                                            // screen without a result while the card stays on the
                                            // lock.
                                            finish();
                                        }
                                    }
                                }, new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        finish();
                                    }
                                });
                    }
                });
    }

    /**
     * The checkbox image and both time rows follow the permanent flag; this is called once in init
     * and again on each toggle.
     */
    public final void refreshPermanentView() {
        permanentCheckView.setImageResource(permanent ? R.mipmap.ic_check_box_home_checked : R.mipmap.ic_check_box_home_unchecked);
        effectiveTimeContainer.setVisibility(permanent ? View.GONE : View.VISIBLE);
        expireTimeContainer.setVisibility(permanent ? View.GONE : View.VISIBLE);
    }
}
