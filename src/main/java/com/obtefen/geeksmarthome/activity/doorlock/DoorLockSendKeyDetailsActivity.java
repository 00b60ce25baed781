/*
 * Shows one sent door-lock key (a DeviceAuthBean from the "bean" extra) and lets the user change
 * its validity period, toggle its remote and authorized flags, or delete it. init reads the bean
 * and calls refreshView, which writes the bean into the bound views. onClick routes each tap to
 * the period editor (request 15), to updateAuthorization, or to a confirm dialog that leads to
 * deleteAuth. remotedState and authorizedState hold the checkbox values sent to DeviceApi. A
 * successful change is reported to the caller through setResult with RESULT_OK.
 */
package com.obtefen.geeksmarthome.activity.doorlock;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.DeviceApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.DeviceAuthBean;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.hg.library.base.HGBaseActivity;
import org.hg.library.utils.DialogUtils;
import org.hg.library.utils.ResUtils;
import org.hg.library.utils.T;

public class DoorLockSendKeyDetailsActivity extends BaseActivity {

    /**
     * Starts this screen for a result with the bean under the "bean" extra; the caller's
     * onActivityResult matches on requestCode, which the record list sets to 19.
     */
    public static void startActivity(Activity context, DeviceAuthBean authBean, int requestCode) {
        Intent intent = new Intent(context, DoorLockSendKeyDetailsActivity.class);
        intent.putExtra("bean", authBean);
        context.startActivityForResult(intent, requestCode);
    }

    @BindView(R.id.tv_phone_or_email)
    public TextView tv_phone_or_email;
    @BindView(R.id.tv_key_type)
    public TextView tv_key_type;
    @BindView(R.id.tv_effective_time)
    public TextView tv_effective_time;

    @BindView(R.id.label_effective_time)
    public TextView label_effective_time;

    @BindView(R.id.tv_failure_time)
    public TextView tv_failure_time;
    @BindView(R.id.tv_key_status)
    public TextView tv_key_status;

    @BindView(R.id.divider_of_is_remoted)
    public View divider_of_is_remoted;
    @BindView(R.id.container_of_is_remoted)
    public View container_of_is_remoted;
    @BindView(R.id.btn_is_remoted)
    public View btn_is_remoted;
    @BindView(R.id.iv_is_remoted)
    public ImageView iv_is_remoted;

    @BindView(R.id.divider_of_is_authorized)
    public View divider_of_is_authorized;
    @BindView(R.id.container_of_is_authorized)
    public View container_of_is_authorized;
    @BindView(R.id.btn_is_authorized)
    public View btn_is_authorized;
    @BindView(R.id.iv_is_authorized)
    public ImageView iv_is_authorized;

    @BindView(R.id.container_effective_time)
    public View container_effective_time;

    @BindView(R.id.container_failure_time)
    public View container_failure_time;

    /**
     * Checkbox states: 1 shows the unchecked image and 2 the checked one, as onClick toggles them.
     * Both start at 1.
     */
    public int remotedState = 1;
    /**
     * Nothing reads this from the bean; only clicks and the failure rollback in
     * updateAuthorization change it.
     */
    public int authorizedState = 1;

    public DeviceAuthBean authBean;
    /**
     * Formats effective and failure times to the minute in the device's default locale; the record
     * list uses the same pattern.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    /**
     * Re-renders every bound field from authBean; init calls it, and onActivityResult calls it
     * again after the period editor returns an edited bean.
     */
    public final void refreshView() {
        tv_phone_or_email.setText(authBean.getPhoneOrEmail());
        tv_key_type.setText(authBean.isPermanetKey() ? R.string.door_lock_permanent_dynamic_password : R.string.door_lock_limited_dynamic_password);
        // A permanent key reuses the effective-time row as a duration row with the permanent
        // label, hides the failure row and is always shown as valid.
        if (authBean.isPermanetKey()) {
            container_effective_time.setVisibility(View.VISIBLE);
            label_effective_time.setText(R.string.door_lock_pwd_effective_duration);
            tv_effective_time.setText(R.string.door_lock_permanent_dynamic_password);
            container_failure_time.setVisibility(View.GONE);
            tv_key_status.setText(R.string.send_key_details_key_status_valid);
        } else {
            // A limited key shows both rows, so both dates must be non-null before format is
            // called.
            container_effective_time.setVisibility(View.VISIBLE);
            container_failure_time.setVisibility(View.VISIBLE);
            label_effective_time.setText(R.string.send_key_details_effective_time);
            String effectiveTimeString = dateFormat.format(authBean.getEffectiveTime());
            String failureTimeString = dateFormat.format(authBean.getFailureTime());
            tv_effective_time.setText(effectiveTimeString);
            tv_failure_time.setText(failureTimeString);
            // With effective time e and failure time f: now < e is not yet valid, e <= now < f is
            // valid, otherwise expired. For example, e=1000, f=2000 and now=2000 gives expired,
            // because the failure instant itself is excluded.
            long now = System.currentTimeMillis();
            long e = authBean.getEffectiveTime().getTime();
            long f = authBean.getFailureTime().getTime();
            if (now < e) {
                tv_key_status.setText(R.string.send_key_details_key_status_no_valid);
            } else if (now >= e && now < f) {
                tv_key_status.setText(R.string.send_key_details_key_status_valid);
            } else {
                tv_key_status.setText(R.string.send_key_details_key_status_expired);
            }
        }

        // Remote unlock option is only offered for TT door locks
        if (authBean.isTTDoorLock()) {
            // Loads the stored flag into remotedState so the next click flips the server's value
            // rather than the default 1. For non-TT locks remotedState stays 1, and this method
            // never makes the remote row visible.
            remotedState = Integer.parseInt(authBean.isRemoted);
            divider_of_is_remoted.setVisibility(View.VISIBLE);
            container_of_is_remoted.setVisibility(View.VISIBLE);
            if (authBean.isRemoted()) {
                iv_is_remoted.setImageResource(R.mipmap.ic_check_box_home_checked);
            } else {
                iv_is_remoted.setImageResource(R.mipmap.ic_check_box_home_unchecked);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_door_lock_send_key_details;
    }

    @Override
    public void init() {
        // A missing bean closes the screen before refreshView runs, because refreshView
        // dereferences authBean on its first line.
        authBean = (DeviceAuthBean) getIntentSerializable("bean");
        if (authBean == null) {
            finish();
            return;
        }
        setTitle(R.string.title_send_key_details);
        refreshView();
    }

    @OnClick({R.id.btn_delete, R.id.container_effective_time, R.id.container_failure_time, R.id.btn_is_remoted, R.id.btn_is_authorized})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both time rows open the same editor under request 15, which onActivityResult
            // handles.
            case R.id.container_effective_time:
            case R.id.container_failure_time:
                DoorLockChangeKeyEffectivePeriodActivity.startActivity(self, authBean, 15);
                break;
            case R.id.btn_is_remoted:
                // The image and state flip before the request is sent, and updateAuthorization's
                // failure path undoes the flip. Passing -1 for the other value leaves that setting
                // untouched.
                if (remotedState == 1) {
                    iv_is_remoted.setImageResource(R.mipmap.ic_check_box_home_checked);
                    remotedState = 2;
                } else {
                    iv_is_remoted.setImageResource(R.mipmap.ic_check_box_home_unchecked);
                    remotedState = 1;
                }
                updateAuthorization(remotedState, -1);
                break;
            case R.id.btn_is_authorized:
                // Same optimistic flip as the remote toggle, sent with -1 for remoted so only the
                // authorized setting changes.
                if (authorizedState == 1) {
                    iv_is_authorized.setImageResource(R.mipmap.ic_check_box_home_checked);
                    authorizedState = 2;
                } else {
                    iv_is_authorized.setImageResource(R.mipmap.ic_check_box_home_unchecked);
                    authorizedState = 1;
                }
                updateAuthorization(-1, authorizedState);
                break;
            case R.id.btn_delete:
                DialogUtils.showOkCancel(self, ResUtils.getString(R.string.confirm_delete_notice), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The delete request goes out only when the positive button is pressed;
                        // cancel just closes the dialog.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            deleteAuth();
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results are ignored, so backing out of the editor leaves the shown bean as it
        // was.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 15: {
                // Replaces the held bean with the edited one and re-renders. It sets RESULT_OK
                // with no data, which is enough for the record list to reload on request 19.
                DeviceAuthBean bean = (DeviceAuthBean) HGBaseActivity.getSerializableExtra(data, "bean");
                if (bean != null) {
                    this.authBean = bean;
                    refreshView();
                    setResult(RESULT_OK);
                }
            }
            break;
            default:
                break;
        }
    }

    // A value <= 0 leaves the corresponding setting unchanged
    public final void updateAuthorization(int remoted, int authorized) {
        showProgressDialog();
        // Sends clientEquipmentAccountId with both values. On success only positive values are
        // written back into authBean as strings (remoted 2 becomes isRemoted "2"), and the updated
        // bean is returned as the result while the screen stays open.
        DeviceApi.alterEquipmentAccountInfo(authBean.clientEquipmentAccountId, remoted, authorized, new BaseResponseCallbackYLJT<BaseResultYLJT>(this) {
            @Override
            public void onResultSuccess(BaseResultYLJT baseResultYLJT) {
                dismissProgressDialog();
                Intent intent = new Intent();
                if (remoted > 0) {
                    authBean.isRemoted = String.valueOf(remoted);
                }
                if (authorized > 0) {
                    authBean.isAuthorized = String.valueOf(authorized);
                }
                intent.putExtra("bean", authBean);
                setResult(RESULT_OK, intent);
            }

            @Override
            public void onFailure(String message) {
                dismissProgressDialog();
                // The remote flag is rolled back from the bean, which success alone updates, so it
                // still holds the pre-click value.
                if (remoted > 0) {
                    remotedState = Integer.parseInt(authBean.isRemoted);
                    iv_is_remoted.setImageResource(authBean.isRemoted() ? R.mipmap.ic_check_box_home_checked : R.mipmap.ic_check_box_home_unchecked);
                }
                if (authorized > 0) {
                    // The authorized flag is rolled back by inverting the requested value: a
                    // request for 2 returns to 1, and a request for 1 returns to 2.
                    authorizedState = authorized == 2 ? 1 : 2;
                    iv_is_authorized.setImageResource(authorizedState == 2 ? R.mipmap.ic_check_box_home_checked : R.mipmap.ic_check_box_home_unchecked);
                }
                T.showLong(message);
            }
        });
    }

    public final void deleteAuth() {
        // On success the caller receives "deleted"=true plus the bean and this screen closes; on
        // failure it stays open and shows the server message.
        showProgressDialog();
        DeviceApi.deleteAuthBean(authBean.clientEquipmentAccountId, new BaseResponseCallbackYLJT<BaseResultYLJT>(this) {
            @Override
            public void onResultSuccess(BaseResultYLJT baseResultYLJT) {
                dismissProgressDialog();
                T.showLongRes(R.string.delete_success);
                Intent intent = new Intent();
                intent.putExtra("deleted", true);
                intent.putExtra("bean", authBean);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFailure(String message) {
                dismissProgressDialog();
                T.showLong(message);
            }
        });
    }
}
