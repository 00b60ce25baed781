/*
 * Handles a tap on a group's data-point control. It asks the status model to run the group
 * operation and, when the model reports that the group has no devices or no online devices, shows
 * the matching prompt. Admins of a non-shared group get a two-button dialog: one button opens the
 * group editor through the router, and the other leads to a second confirmation that dismisses the
 * group through the device repository. After a successful dismissal the device service is told
 * that the group is gone. Non-admins get a toast, and shared groups get a dialog whose buttons do
 * nothing beyond closing it.
 */
package com.tuya.smart.homepage.presenter;

import android.content.Context;
import android.os.Bundle;

import com.tuya.smart.api.router.UrlRouter;
import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.commonbiz.api.AbsDeviceService;
import com.tuya.smart.home.service.R;
import com.tuya.smart.homepage.model.IDpStatusModel;
import com.tuya.smart.homepage.repo.provider.RepoFactory;
import com.tuya.smart.network.error.api.NetworkErrorHandler;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.smart.uispecs.component.dialog.BooleanConfirmAndCancelListener;
import com.tuya.smart.uispecs.component.util.FamilyDialogUtils;
import com.tuya.smart.utils.ToastUtil;

public class GroupDpsDeal {

    private IDpStatusModel mModel;
    private String mDps, mUiId;
    private Context mContext;
    private boolean mIsAdmin;

    public GroupDpsDeal(Context context, IDpStatusModel model, String dps, String uiId, boolean isAdmin) {
        mModel = model;
        mDps = dps;
        mUiId = uiId;
        mContext = context;
        mIsAdmin = isAdmin;
    }

    /**
     * Listener with empty callbacks, used for the shared-group dialog so that either button only
     * closes it.
     */
    private FamilyDialogUtils.ConfirmAndCancelListener mNoneDealListener = new FamilyDialogUtils.ConfirmAndCancelListener() {
        @Override
        public void onConfirmClick() {

        }

        @Override
        public void onCancelClick() {

        }
    };

    /**
     * Packs the group id under "extra_group_id" and routes to the "group" target with that bundle.
     */
    private void gotoEditGroupActivity(long groupId) {
        Bundle bundle = new Bundle();
        bundle.putLong("extra_group_id", groupId);
        UrlRouter.execute(UrlRouter.makeBuilder(mContext, "group").putExtras(bundle));
    }


    /**
     * The service lookup can return null when no AbsDeviceService is registered; then the
     * dismissal is not announced to anyone.
     */
    private void notifyHomepageUpdateWhenDissolved(long groupId) {
        AbsDeviceService service = (AbsDeviceService) MicroServiceManager.getInstance().findServiceByInterface(AbsDeviceService.class.getName());
        if (service != null) {
            service.onGroupDissolved(groupId);
        }
    }

    private void showConfirmDismissDialog(final long groupId) {
        FamilyDialogUtils.showConfirmAndCancelDialog(mContext, mContext.getString(R.string.ty_simple_confirm_title),
                mContext.getString(R.string.group_dismiss_dialog_title), new FamilyDialogUtils.ConfirmAndCancelListener() {
                    @Override
                    public void onConfirmClick() {
                        // Runs only after the user confirms the second dialog. On success a toast
                        // is shown first and then the device service is notified; on failure the
                        // error code and message go to the network error handler.
                        RepoFactory.factoryDeviceCore().getTuyaGroup(groupId).dismissGroup(new IResultCallback() {
                            @Override
                            public void onSuccess() {
                                ToastUtil.showToast(mContext, mContext.getString(R.string.group_dismiss_success));
                                notifyHomepageUpdateWhenDissolved(groupId);
                            }

                            @Override
                            public void onError(String code, String error) {
                                NetworkErrorHandler.showErrorTip(mContext, code, error);
                            }
                        });
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
    }

    /**
     * Returns -1 only when no model was supplied, and 0 for every result the model gives. For
     * example, a result of -3 shows the "no online device" text and -2 shows the "no device" text.
     * Any other value, such as 0, shows nothing.
     */
    public int onDeal(GroupBean groupBean) {
        if (mModel == null) {
            return -1;
        }
        int ret = mModel.requestDpGroupOperate(mUiId, mDps);
        switch (ret) {
            case -3:
                showNoDeviceInGroupDialog(groupBean, mContext.getString(R.string.group_no_online_device));
                break;
            case -2:
                showNoDeviceInGroupDialog(groupBean, mContext.getString(R.string.group_no_device));
                break;
            default:
                break;

        }
        return 0;
    }

    /**
     * A null group makes this a no-op. Non-admins always get the "no device" toast, whatever text
     * was passed in.
     */
    public void showNoDeviceInGroupDialog(final GroupBean groupBean, String content) {
        if (groupBean == null)
            return;
        if (!mIsAdmin) {
            ToastUtil.showToast(mContext, R.string.group_no_device);
        } else {
            if (groupBean.isShare()) {
                FamilyDialogUtils.showConfirmAndCancelDialog(mContext, content, "", mNoneDealListener);
            } else {
                FamilyDialogUtils.showConfirmAndCancelDialog(mContext, "",
                        content, mContext.getString(R.string.group_no_device_dismiss), mContext.getString(R.string.group_no_device_manage), true,
                        new BooleanConfirmAndCancelListener() {

                            // The cancel side of this dialog opens the group editor and the
                            // confirm side opens the dismiss confirmation; both return true.
                            @Override
                            public boolean onCancel(Object object) {
                                gotoEditGroupActivity(groupBean.getId());
                                return true;
                            }

                            @Override
                            public boolean onConfirm(Object object) {
                                showConfirmDismissDialog(groupBean.getId());
                                return true;
                            }
                        });
            }
        }
    }

}
