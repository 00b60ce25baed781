/*
 * Shows a form for sending a door-lock key to a recipient by email or phone, then submits it as
 * either a time-limited or a permanent key record. initData sets the default validity window and
 * which sections are visible, and it watches the recipient field so past recipients that match can
 * be suggested. sendKey first looks the recipient up as a platform user. If the lookup says the
 * recipient is not registered, it asks for confirmation; in both cases it then calls the DeviceApi
 * method that matches keyType. The shared fields effectiveTime, failureTime, remotedFlag and
 * authorizedFlag are set by the pickers and toggles in onClick, and sendKey reads them.
 */
package com.obtefen.geeksmarthome.fragment.doorlock;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.DeviceApi;
import com.obtefen.geeksmarthome.api.UserApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.DeviceAuthBean;
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.obtefen.geeksmarthome.bean.UserBean;
import com.obtefen.geeksmarthome.fragment.BaseFragment;
import com.obtefen.geeksmarthome.utils.CommonUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.hg.library.Callback;
import org.hg.library.utils.DialogUtils;
import org.hg.library.utils.ResUtils;
import org.hg.library.utils.T;

/**
 * device and keyType must be set, as newInstance does, before initData runs, because initData
 * reads device.isTTDoorLock() and keyType.
 */
public class DoorLockSendKeyFragment extends BaseFragment {
    public static final int MODE_PERIOD = 1;//指定时间段有效
    public static final int MODE_PERMANENT = 2;//永久有效

    @BindView(R.id.et_recipient_name)
    public EditText et_recipient_name;
    @BindView(R.id.et_email_or_phone)
    public EditText et_email_or_phone;
    @BindView(R.id.btn_contacts)
    public View btn_contacts;
    @BindView(R.id.tv_effective_time)
    public TextView tv_effective_time;
    @BindView(R.id.tv_failure_time)
    public TextView tv_failure_time;
    @BindView(R.id.container_of_effective_time)
    public View container_of_effective_time;
    @BindView(R.id.container_of_remoted_authorized)
    public View container_of_remoted_authorized;
    @BindView(R.id.btn_is_remoted)
    public View btn_is_remoted;
    @BindView(R.id.iv_is_remoted)
    public ImageView iv_is_remoted;
    @BindView(R.id.btn_is_authorized)
    public View btn_is_authorized;
    @BindView(R.id.iv_is_authorized)
    public ImageView iv_is_authorized;

    @BindView(R.id.container_recipiant_history)
    public ViewGroup container_recipiant_history;

    /**
     * Only device.clientEquipmentId is sent with a key; isTTDoorLock() decides the seconds of the
     * failure time and whether the remote and authorized toggles are shown.
     */
    public DeviceBean device;
    /**
     * Compared against MODE_PERIOD; any other value takes the permanent-key path in sendKey.
     */
    public int keyType;//1是时限密码 2是永久密码
    /**
     * Both times are set in initData and replaced from the date pickers; they are sent as epoch
     * milliseconds only for MODE_PERIOD keys.
     */
    public Date effectiveTime;
    public Date failureTime;
    /**
     * Toggled between 1 and 2 by btn_is_remoted, with the checkbox icon kept in step, and sent
     * unchanged with either kind of key.
     */
    public int remotedFlag = 1;// 1:否 2:是；
    public int authorizedFlag = 1;// 1:否 2:是；
    /**
     * Filled by setAuthHistory and shrunk by removeRecipient; updateHistoryList reads it to build
     * the suggestions.
     */
    public List<DeviceAuthBean> authHistory = new ArrayList<>();
    /**
     * Shows minutes only, so the 59-second, 999-millisecond ending given to lock failure times
     * never appears in the labels.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    public static DoorLockSendKeyFragment newInstance(DeviceBean device, int keyType) {
        DoorLockSendKeyFragment fragment = new DoorLockSendKeyFragment();
        fragment.device = device;
        fragment.keyType = keyType;
        return fragment;
    }

    /**
     * Removes every history entry whose phoneOrEmail equals recipient, redraws the suggestions,
     * and then asks the server to delete each removed entry by its clientEquipmentAccountId; the
     * delete calls pass no callback.
     */
    public final void removeRecipient(String recipient) {
        List<DeviceAuthBean> list = new ArrayList<>();
        for (int i = 0; i < authHistory.size(); i++) {
            DeviceAuthBean bean = authHistory.get(i);
            if (recipient.equals(bean.getPhoneOrEmail())) {
                list.add(authHistory.remove(i));
                // Stepping i back keeps the entry that moved into the freed slot from being
                // skipped when two matching entries sit next to each other.
                i--;
            }
        }
        updateHistoryList();

        for (int i = 0; i < list.size(); i++) {
            DeviceAuthBean bean = list.get(i);
            DeviceApi.deleteAuthHistory(bean.clientEquipmentAccountId, null);
        }
    }

    /**
     * Both dates must be non-null, which initData ensures before it first calls this.
     */
    public final void updateTimeLabels() {
        tv_effective_time.setText(dateFormat.format(effectiveTime));
        tv_failure_time.setText(dateFormat.format(failureTime));
    }

    /**
     * Validates the form, looks up whether the recipient is a platform user, and then submits a
     * limited or permanent key; all server work is asynchronous and ends in the shared callback.
     */
    public void sendKey() {
        if (keyType == MODE_PERIOD) {
            // 验证时间限制
            long source = effectiveTime.getTime();
            long dest = failureTime.getTime();
            // A true result from CommonUtil.validateTimeRange ends the send before any request is
            // made.
            if (CommonUtil.validateTimeRange(getActivity(), source, dest)) return;
        }

        // Both fields are trimmed, so input made only of spaces counts as empty and is rejected
        // below.
        final String recipient = et_email_or_phone.getText().toString().trim();
        final String recipientName = et_recipient_name.getText().toString().trim();
        if (TextUtils.isEmpty(recipient)) {
            T.showLong(R.string.empty_recipient);
            return;
        }

        if(TextUtils.isEmpty(recipientName)){
            T.showLong(R.string.empty_recipient_name);
            return;
        }

        String phone = null;
        String email = null;
        if (recipient.contains("@")) {
            email = recipient;
        } else {
            phone = recipient;
        }
        final String lastPhone = phone;
        final String lastEmail = email;

        // Shared by both submit calls: on failure it shows the message; on success it returns
        // RESULT_OK to the host activity and finishes it. Each handler exits early if the fragment
        // is already destroyed, so no UI is touched after teardown.
        BaseResponseCallbackYLJT<BaseResultYLJT> callback = new BaseResponseCallbackYLJT<BaseResultYLJT>(this) {

            @Override
            public void onFailure(String msg) {
                if (isDestroyed()) return;
                dismissProgressDialog();
                T.showLong(msg);
            }

            @Override
            public void onResultSuccess(BaseResultYLJT result) {
                if (isDestroyed()) return;
                dismissProgressDialog();
                T.showLong(R.string.send_key_success);
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }

        };
        //判断收件人是否是平台用户 根据结果提示
        UserApi.getClientInfoByEmail2(lastEmail, new BaseResponseCallbackYLJT<BaseResultYLJT<UserBean>>(this) {
            @Override
            public void onFailure(String msg) {
                if (isDestroyed()) return;
                dismissProgressDialog();
                T.showLong(msg);
            }

            @Override
            public void onResultSuccess(BaseResultYLJT<UserBean> result) {
                if (isDestroyed()) return;
                dismissProgressDialog();
                // An unsuccessful result or a user id of -1 means the recipient is not registered,
                // so the user must confirm before the key is sent.
                if (!result.isSuccess() || result.data.id == -1) {
                    //不是平台用户
                    DialogUtils.showOkCancel(activity,
                            ResUtils.getString(R.string.door_lock_send_key_unregistered_eamil_tips) + " " + lastEmail + "?",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Only the positive button submits; any other button closes
                                    // the dialog and nothing is sent.
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        // 分时段有效
                                        if (keyType == MODE_PERIOD) {
                                            long source = effectiveTime.getTime();
                                            long dest = failureTime.getTime();
                                            // The window is checked again here because the result
                                            // arrives later. A failure time equal to the effective
                                            // time is also rejected.
                                            if (dest <= source) {
                                                T.showLong(R.string.failure_time_must_greater_than_effective_time);
                                                return;
                                            }
                                            showProgressDialog();
                                            int clientEquipmentId = device.clientEquipmentId;
                                            DeviceApi.addSendLimitedKeyRecord(clientEquipmentId, recipientName, lastPhone, lastEmail, source, dest, remotedFlag, authorizedFlag, callback);
                                        } else {
                                            // 永久有效
                                            showProgressDialog();
                                            int clientEquipmentId = device.clientEquipmentId;
                                            DeviceApi.addSendPermanetKeyRecord(clientEquipmentId, recipientName, lastPhone, lastEmail, remotedFlag, authorizedFlag, callback);
                                        }
                                    }
                                }
                            });

                } else {
                    //是平台用户
                    if (keyType == MODE_PERIOD) {
                        long source = effectiveTime.getTime();
                        long dest = failureTime.getTime();
                        // Same check and submit as in the confirmed branch, but here it runs
                        // without a dialog because the recipient is registered.
                        if (dest <= source) {
                            T.showLong(R.string.failure_time_must_greater_than_effective_time);
                            return;
                        }
                        showProgressDialog();

                        int clientEquipmentId = device.clientEquipmentId;
                        DeviceApi.addSendLimitedKeyRecord(clientEquipmentId, recipientName, lastPhone, lastEmail, source, dest, remotedFlag, authorizedFlag, callback);
                    } else {
                        // 永久有效
                        showProgressDialog();
                        int clientEquipmentId = device.clientEquipmentId;
                        DeviceApi.addSendPermanetKeyRecord(clientEquipmentId, recipientName, lastPhone, lastEmail, remotedFlag, authorizedFlag, callback);
                    }
                }
            }
        });
    }

    /**
     * Copies the entries into the existing list rather than keeping the caller's list, then
     * refreshes the suggestions.
     */
    public void setAuthHistory(List<DeviceAuthBean> authHistory) {
        this.authHistory.clear();
        this.authHistory.addAll(authHistory);
        updateHistoryList();
    }

    /**
     * Setting the recipient text fires the field's TextWatcher, so the suggestions are rebuilt as
     * well.
     */
    public void fillRecipient(String recipient, String refName) {
        et_email_or_phone.setText(recipient);
        et_recipient_name.setText(refName);
    }

    /**
     * Rebuilds the suggestion rows under the recipient field from authHistory. It shows each
     * distinct recipient that starts with the typed text, ignoring case.
     */
    public final void updateHistoryList() {
        // Can be reached through setAuthHistory before the view exists; without a root view there
        // are no bound widgets to update.
        if (rootView == null) return;

        String text = et_email_or_phone.getText().toString().toUpperCase();
        if (TextUtils.isEmpty(text)) {
            container_recipiant_history.removeAllViews();
            container_recipiant_history.setVisibility(View.GONE);
        } else {
            // Works on a copy so that duplicates can be removed without changing authHistory.
            List<DeviceAuthBean> tempList = new ArrayList<>(authHistory);
            //去除重复
            for (int i = 0; i < tempList.size(); i++) {
                DeviceAuthBean src = tempList.get(i);
                for (int j = i + 1; j < tempList.size(); j++) {
                    DeviceAuthBean dest = tempList.get(j);
                    // Keeps the first entry for each phoneOrEmail and drops later duplicates and
                    // later null entries; a null at an earlier position survives here but is
                    // skipped in the next loop.
                    if (dest.getPhoneOrEmail() == null || dest.getPhoneOrEmail().equals(src.getPhoneOrEmail())) {
                        tempList.remove(j);
                        j--;
                    }
                }
            }

            List<String> list = new ArrayList<>();
            for (int i = 0; i < tempList.size(); i++) {
                String recipient = tempList.get(i).getPhoneOrEmail();
                if (recipient == null) continue;
                String upperString = recipient.toUpperCase();
                // An exact match is left out. When a suggestion is tapped, the field then equals
                // it, and the list drops it on the next rebuild.
                if (upperString.startsWith(text) && !text.equals(upperString)) {
                    list.add(recipient);
                }
            }

            // All rows are removed and rebuilt on every call, so each row always matches the
            // current list.
            container_recipiant_history.removeAllViews();
            if (list.size() == 0) {
                container_recipiant_history.setVisibility(View.GONE);
            } else {
                container_recipiant_history.setVisibility(View.VISIBLE);
                for (int i = 0; i < list.size(); i++) {
                    new MyHistoryViewHolder(container_recipiant_history).bind(list.get(i), i, list.size());
                }
            }
        }
    }

    public DoorLockSendKeyFragment() {
    }

    @Override
    public void initData() {
        // The time pickers appear only for MODE_PERIOD keys.
        container_of_effective_time.setVisibility(keyType == MODE_PERIOD ? View.VISIBLE : View.GONE);
        container_recipiant_history.setVisibility(View.GONE);
        et_email_or_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including programmatic setText calls from fillRecipient and
                // from a tapped suggestion.
                updateHistoryList();
            }
        });
        // Example: at 14:27:43 the effective time becomes 14:27:00.000 and the failure time
        // becomes 15:27:59.999 for a TT lock, or 15:27:00.000 for any other lock.
        Calendar calendar = Calendar.getInstance();
        //有效时间
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        effectiveTime = calendar.getTime();

        //失效时间
        calendar.add(Calendar.HOUR_OF_DAY, 1);
        if (device.isTTDoorLock()) {
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MILLISECOND, 999);
        } else {
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
        }
        failureTime = calendar.getTime();

        et_email_or_phone.setHint(R.string.hint_email);
        //隐藏通讯录按钮
        btn_contacts.setVisibility(View.GONE);
        /**
         * TT门锁显示二个字段：是否远程授权和是否下传授权
         */
        if (device.isTTDoorLock()) {
            // Shown only for TT locks, although remotedFlag and authorizedFlag are sent with every
            // key.
            container_of_remoted_authorized.setVisibility(View.VISIBLE);
        } else {
            container_of_remoted_authorized.setVisibility(View.GONE);
        }

        //标签显示初始值
        updateTimeLabels();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_door_lock_send_key;
    }

    @OnClick({R.id.container_effective_time, R.id.container_failure_time, R.id.btn_send_key, R.id.btn_contacts, R.id.btn_is_remoted, R.id.btn_is_authorized})
    public void onClick(View view) {
        // isRapidClick filters repeated taps, for example so a double tap on send does not start
        // two submissions.
        if (isRapidClick()) return;

        switch (view.getId()) {
            case R.id.container_effective_time:
                // The picker opens at the current time. The chosen effective time is cut to the
                // whole minute, matching the default set in initData.
                DialogUtils.showDateTimePicker(activity, new Date().getTime(), -1L, new Callback<Date>() {
                    @Override
                    public void onResult(Date result) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(result);
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);
                        effectiveTime = calendar.getTime();
                        updateTimeLabels();
                    }
                });
                break;
            case R.id.container_failure_time:
                DialogUtils.showDateTimePicker(activity, new Date().getTime(), -1L, new Callback<Date>() {
                    @Override
                    public void onResult(Date result) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(result);
                        // Applies the same second and millisecond rule as initData, so a failure
                        // time picked by hand ends like the default one.
                        if (device.isTTDoorLock()) {
                            calendar.set(Calendar.SECOND, 59);
                            calendar.set(Calendar.MILLISECOND, 999);
                        } else {
                            calendar.set(Calendar.SECOND, 0);
                            calendar.set(Calendar.MILLISECOND, 0);
                        }
                        failureTime = calendar.getTime();
                        updateTimeLabels();
                    }
                });
                break;
            case R.id.btn_send_key:
                sendKey();
                break;
            case R.id.btn_contacts:
                // Request code 20 goes to the host activity, which receives the contact-picker
                // result.
                activity.startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 20);
                break;
            case R.id.btn_is_remoted:
                // Checked maps to 2 and unchecked to 1. The icon and the flag are changed together
                // so that they stay in step.
                if (remotedFlag == 1) {
                    iv_is_remoted.setImageResource(R.mipmap.ic_check_box_home_checked);
                    remotedFlag = 2;
                } else {
                    iv_is_remoted.setImageResource(R.mipmap.ic_check_box_home_unchecked);
                    remotedFlag = 1;
                }
                break;
            case R.id.btn_is_authorized:
                if (authorizedFlag == 1) {
                    iv_is_authorized.setImageResource(R.mipmap.ic_check_box_home_checked);
                    authorizedFlag = 2;
                } else {
                    iv_is_authorized.setImageResource(R.mipmap.ic_check_box_home_unchecked);
                    authorizedFlag = 1;
                }
                break;
        }
    }

    /**
     * One suggestion row, built and appended to the history container in the same step; tapping
     * its text fills the recipient field, and its delete button removes the recipient.
     */
    public class MyHistoryViewHolder implements View.OnClickListener {

        public View itemView;
        public TextView recipientText;
        public String recipient;
        public int position;
        public int total;

        public MyHistoryViewHolder(ViewGroup parent) {
            // The row is inflated without attaching to parent so that the layout parameters come
            // from parent, and it is then added to parent on the next line.
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_set_key_recipient_history, parent, false);
            parent.addView(itemView);

            recipientText = (TextView) itemView.findViewById(R.id.tv_text);
            recipientText.setOnClickListener(this);
            itemView.findViewById(R.id.btn_delete).setOnClickListener(this);
        }

        public final void bind(String recipient, int position, int total) {
            this.recipient = recipient;
            this.position = position;
            this.total = total;
            showRecipient();
        }

        public final void showRecipient() {
            recipientText.setText(recipient);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_text:
                    // Fills the field, which fires the TextWatcher and rebuilds the suggestions;
                    // this row then drops out because its text is an exact match.
                    et_email_or_phone.setText(recipient);
                    break;
                case R.id.btn_delete:
                    // Deletes every history entry for this recipient, both in the local list and
                    // on the server.
                    removeRecipient(recipient);
                    break;
            }
        }
    }
}
