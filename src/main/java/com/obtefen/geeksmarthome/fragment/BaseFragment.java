/*
 * Base class for the app's fragments that adds a title bar, a shared progress dialog and a
 * click-throttle on top of HGBaseFragment. initViews looks up the title bar in rootView and routes
 * its two buttons to overridable handlers, so subclasses get button callbacks without wiring them.
 * The progress dialog is created lazily on first show and reused afterwards, and isRapidClick
 * keeps one timestamp for the whole fragment.
 */
package com.obtefen.geeksmarthome.fragment;

import android.view.View;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.dialog.MyProgressDialog;
import com.obtefen.geeksmarthome.view.TitleBar;

import org.hg.library.base.HGBaseFragment;

public abstract class BaseFragment extends HGBaseFragment {
    public TitleBar titleBar;
    public MyProgressDialog progressDialog;

    @Override
    public void initViews() {
        super.initViews();

        // Runs after the base class initialises views, so rootView should already be set when the
        // title bar is looked up.
        initTitleBar();
    }

    /**
     * 子类可继承实现标题栏点击事件
     */
    public final void initTitleBar() {
        // Layouts without a R.id.title_bar view leave titleBar null, and every title setter below
        // then does nothing.
        if (this.rootView != null) {
            titleBar = (TitleBar) this.rootView.findViewById(R.id.title_bar);

            if (titleBar != null) {
                titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseFragment.this.onLeftButtonClick();
                    }
                });
                titleBar.setRightButtonOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseFragment.this.onRightButtonClick();
                    }
                });
            }
        }
    }

    public void onLeftButtonClick(){}
    public void onRightButtonClick(){}
    /**
     * Returns true when less than clickIntervalMillis has passed since the last accepted click;
     * rejected clicks do not move the timestamp. Example: accepted at 5000 ms, a click at 5600 is
     * rapid (600 < 1000), and one at 6000 is accepted (1000 >= 1000).
     */
    public boolean isRapidClick() {
        boolean isRapidClick = false;
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= clickIntervalMillis) {
            lastClickTime = currentTime;
        } else {
            isRapidClick = true;
        }

        return isRapidClick;
    }

    /**
     * 设置标题
     */
    public void setTitleRes(int titleRes) {
        if (titleBar != null) {
            titleBar.setTitle(titleRes);
        }
    }

    public void setTitleText(CharSequence title){
        if (titleBar != null) {
            titleBar.setTitle(title);
        }
    }

    /**
     * 设置右边按钮图片
     */
    public void setRightButtonImage(int rightButtonImage) {
        if (titleBar != null) {
            titleBar.setRightButtonImage(rightButtonImage);
        }
    }

    /**
     * 加载进度框
     */
    public void showProgressDialog() {
        // Created once and reused; touching outside does not close it.
        if (progressDialog == null) {
            progressDialog = new MyProgressDialog(activity);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        // Skips showing when already visible or when the fragment is destroyed.
        if (!progressDialog.isShowing() && !isDestroyed()) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            // Any exception from dismiss is swallowed.
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
            }
        }
    }

    /**
     * 设置进度文字
     */
    public void setProgressMessage(int strId) {
        if (progressDialog != null) {
            progressDialog.setProgress(strId);
        }
    }

    /**
     * Starts at 0, so the first click is always accepted.
     */
    public long lastClickTime;
    public final int clickIntervalMillis = 1000;
}
