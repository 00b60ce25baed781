/*
 * Shows a release notice built from a LatestVersionBean, with a close control and an update
 * control that hands off to IntentUtil.startAppUpdate. The bean is stored in the constructor but
 * only read in onCreate, after the layout is inflated and the views are bound.
 */
package com.obtefen.geeksmarthome.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.bean.LatestVersionBean;
import com.obtefen.geeksmarthome.utils.IntentUtil;

public class UpdateVersionDialog extends Dialog {

    @BindView(R.id.container_of_close)
    public View container_of_close;
    @BindView(R.id.progress_bar)
    public ProgressBar progress_bar;
    @BindView(R.id.tv_version_name)
    public TextView tv_version_name;
    @BindView(R.id.tv_des)
    public TextView tv_des;
    @BindView(R.id.tv_update)
    public TextView tv_update;
    @BindView(R.id.container_of_download_progress)
    public View container_of_download_progress;
    @BindView(R.id.tv_progress)
    public TextView tv_progress;
    public LatestVersionBean versionBean;

    public UpdateVersionDialog(Activity activity, LatestVersionBean versionBean) {
        super(activity, R.style.dialogStyleTransparent);

        // Back presses and taps outside do nothing, so the dialog closes only through its close or
        // update controls.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        this.versionBean = versionBean;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_update_version);
        // Binding must follow setContentView, because the views it looks up only exist once the
        // layout is inflated.
        ButterKnife.bind(this);

        tv_des.setText(versionBean.description);
        // The version number is shown with a leading "v".
        tv_version_name.setText(String.format("v%s",versionBean.versionNumber));

        // The dialog opens with the update control showing and the download progress area hidden.
        tv_update.setVisibility(View.VISIBLE);
        container_of_download_progress.setVisibility(View.GONE);

    }

    @OnClick({R.id.container_of_close, R.id.tv_update})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.container_of_close:
                dismiss();
                break;
            case R.id.tv_update:

                // The update is started with the dialog's context before the dialog is dismissed.
                IntentUtil.startAppUpdate(getContext());
                dismiss();

                break;
        }

    }
}
