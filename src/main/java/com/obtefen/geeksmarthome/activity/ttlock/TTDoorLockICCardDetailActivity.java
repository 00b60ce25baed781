/*
 * Shows one IC card authorization of a lock and lets the user rename it, change its validity
 * period or delete it. The device and card beans arrive under "bean" and "bean2", and the screen
 * closes if either is missing. updateViews paints the screen from authBean, and each edit path
 * writes back into authBean and calls setResult(RESULT_OK) so the calling screen knows to reload.
 * A delete goes to the lock first through TTLockObj and only then removes the server record in
 * deleteAuth, which closes the screen.
 */
package com.obtefen.geeksmarthome.activity.ttlock;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.api.BaseApi;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.DeviceApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.DeviceAuthBean;
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.ttlock.bl.sdk.callback.DeleteICCardCallback;
import com.ttlock.bl.sdk.entity.LockError;

import org.hg.library.Callback;
import org.hg.library.base.HGBaseActivity;
import org.hg.library.utils.DateTimeUtils;
import org.hg.library.utils.DialogUtils;
import org.hg.library.utils.ResUtils;
import org.hg.library.utils.ToastUtils;

import ttlock.demo.TTLockErrorMsg;
import ttlock.demo.TTLockObj;

public class TTDoorLockICCardDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Looked up once in initViews and repainted by updateViews whenever authBean changes.
     */
    public TextView cardIdView;
    public TextView nameView;
    public TextView fingerprintTypeView;
    public View effectiveTimeContainer;
    public TextView effectiveTimeView;
    public TextView effectiveTimeLabelView;

    /**
     * The card being shown; it is replaced by the bean returned from the period screen and changed
     * in place by a rename.
     */
    public DeviceAuthBean authBean;
    public DeviceBean deviceBean;

    /**
     * Started for a result so the caller can refresh its card list when this screen reports
     * RESULT_OK after an edit or a delete.
     */
    public static void startActivity(Activity activity, DeviceBean deviceBean, DeviceAuthBean authBean, int requestCode) {
        Intent intent = new Intent(activity, TTDoorLockICCardDetailActivity.class);
        intent.putExtra("bean", deviceBean);
        intent.putExtra("bean2", authBean);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void init() {
        // Views are looked up before the beans are checked, so finish() may run on a screen whose
        // views are already bound.
        initViews();
        deviceBean = (DeviceBean) getIntentSerializable("bean");
        authBean = (DeviceAuthBean) getIntentSerializable("bean2");
        if (deviceBean == null || authBean == null){
            finish();
            return;
        }
        setTitle(authBean.name);
        updateViews();
    }

    /**
     * The three tappable rows all share this activity's onClick.
     */
    public final void initViews(){
        cardIdView = findView(R.id.tv_card_id);
        nameView = findView(R.id.tv_ic_card_name);
        fingerprintTypeView = findView(R.id.tv_fingerprint_type);
        effectiveTimeContainer =findView(R.id.container_card_effective_time);
        effectiveTimeView = findView(R.id.tv_card_effective_time);
        effectiveTimeLabelView = findView(R.id.label_card_effective_time);

        findView(R.id.container_name).setOnClickListener(this);
        findView(R.id.container_card_effective_time).setOnClickListener(this);
        findView(R.id.btn_delete).setOnClickListener(this);
    }

    public final void updateViews(){
        // The card id is shown as stored; only an empty name falls back to the "unnamed" text.
        cardIdView.setText(authBean.cardId);
        if (TextUtils.isEmpty(authBean.name)){
            nameView.setText(R.string.unnamed);
        } else {
            nameView.setText(authBean.name);
        }

        // For a permanent card the validity row shows the same permanent label rather than dates;
        // for a limited card the row is made visible and shows two lines formatted with
        // "yyyy-MM-dd HH:mm", the start time above the end time.
        if (authBean.isPermanentFingerprint()) {
            fingerprintTypeView.setText(R.string.fingerprint_type_permanent);
            effectiveTimeLabelView.setText(R.string.door_lock_pwd_effective_duration);
            effectiveTimeView.setText(R.string.fingerprint_type_permanent);
        } else {
            fingerprintTypeView.setText(R.string.fingerprint_type_limited_time);
            effectiveTimeContainer.setVisibility(View.VISIBLE);
            String effectiveTime = DateTimeUtils.formatDateWithPattern(authBean.getEffectiveTime(), "yyyy-MM-dd HH:mm");
            String failureTime = DateTimeUtils.formatDateWithPattern(authBean.getFailureTime(), "yyyy-MM-dd HH:mm");
            effectiveTimeView.setText(String.format("%s\n%s", effectiveTime, failureTime));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so authBean stays as it was.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            // 15 is the request code passed when opening the period screen from the validity row,
            // and that screen sends the updated card back under "bean".
            case 15:
                DeviceAuthBean bean = (DeviceAuthBean) HGBaseActivity.getSerializableExtra(data, "bean");
                // A null bean leaves the screen untouched and sets no result.
                if (null != bean) {
                    authBean = bean;
                    updateViews();
                    setResult(RESULT_OK);
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tt_door_lock_ic_card_detail;
    }

    @Override
    public void onClick(View v) {
        // Guards all three rows against taps that come too quickly one after another.
        if (isFastClick()) return;

        switch (v.getId()) {
            case R.id.container_name:
                DialogUtils.showInputDialogSimple(self, ResUtils.getString3(R.string.edit_name), authBean.name, new Callback<CharSequence>() {
                    @Override
                    public void onResult(CharSequence result) {
                        // The name is trimmed first, so input made only of spaces counts as empty
                        // and is rejected with a toast.
                        final String name = result.toString().trim();
                        if (TextUtils.isEmpty(name)) {
                            ToastUtils.showLong(R.string.empty_name);
                        } else {
                            showProgressDialog();
                            // authBean.name and the label change only after the server accepts the
                            // new name; on failure the old name stays.
                            DeviceApi.alterEquipmentAccountInfo(authBean.clientEquipmentAccountId,name, null, null, new BaseResponseCallbackYLJT<BaseResultYLJT>(TTDoorLockICCardDetailActivity.this) {
                                @Override
                                public void onResultSuccess(BaseResultYLJT result) {
                                    dismissProgressDialog();
                                    authBean.name = name;
                                    nameView.setText(authBean.name);
                                    setResult(RESULT_OK);
                                }

                                @Override
                                public void onFailure(String msg) {
                                    dismissProgressDialog();
                                    ToastUtils.showLong(msg);
                                }
                            });
                        }
                    }
                });
                break;
            case R.id.container_card_effective_time:
                // The result comes back in onActivityResult under request code 15.
                TTDoorLockChangeICCardEffectivePeriodActivity.startActivity(self, deviceBean, authBean, 15);
                break;
            case R.id.btn_delete:
                DialogUtils.showOkCancel(self, ResUtils.getString3(R.string.confirm_delete_notice), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the positive button triggers the delete; any other choice just
                        // dismisses the dialog.
                        if (which == DialogInterface.BUTTON_POSITIVE){
                            showProgressDialog();
                            // equipmentPassword is parsed with Integer.parseInt, so this path
                            // requires it to hold a decimal integer.
                            TTLockObj lockObj = new TTLockObj(deviceBean.equipmentDid, deviceBean.equipmentAccount, Integer.parseInt(deviceBean.equipmentPassword));
                            lockObj.deleteICCard(authBean.cardId, new DeleteICCardCallback() {
                                @Override
                                public void onDeleteICCardSuccess() {
                                    // The server record is removed only after the card has been
                                    // deleted from the lock, so a failure on the lock keeps both
                                    // in place.
                                    deleteAuth();
                                }

                                @Override
                                public void onFail(LockError lockError) {
                                    dismissProgressDialog();
                                    ToastUtils.showLong(TTLockErrorMsg.getDescription(lockError, BaseApi.getLanguage()));
                                    // Error code 0x18 still removes the server record
                                    if (String.format("%#x", 24).equals(lockError.getErrorCode())){
                                        deleteAuth();
                                    }
                                }
                            });
                        }
                    }
                });
                break;
        }

    }

    /**
     * Called after the lock delete succeeds, or after the one lock error shown above. It shows the
     * progress dialog again, since the failure path has already dismissed it.
     */
    public final void deleteAuth() {
        showProgressDialog();
        DeviceApi.deleteAuthBean(authBean.clientEquipmentAccountId, new BaseResponseCallbackYLJT<BaseResultYLJT>(this) {
            @Override
            public void onResultSuccess(BaseResultYLJT result) {
                dismissProgressDialog();
                // On success it reports RESULT_OK and closes the screen, because the card no
                // longer exists. On failure the screen stays open with a toast, even though the
                // card may already be gone from the lock.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(String msg) {
                dismissProgressDialog();
                ToastUtils.showLong(msg);
            }
        });
    }
}
