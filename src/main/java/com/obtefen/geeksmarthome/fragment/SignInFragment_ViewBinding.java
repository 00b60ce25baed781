/*
 * Connects a SignInFragment to its layout. The constructor stores the snackbar and the two text
 * fields in the fragment. It then gives five buttons debouncing listeners: verification-code
 * sign-in, forgot password, and three social sign-ins. All five listeners forward to the
 * fragment's onClick. unbind clears the fields, detaches all five listeners and throws if it is
 * called a second time.
 */
package com.obtefen.geeksmarthome.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.view.MySnackBar;

public class SignInFragment_ViewBinding implements Unbinder {
    public SignInFragment target;

    /**
     * The fragment has no fields for these five buttons. They are kept here only so that unbind
     * can remove their click listeners.
     */
    public View verificationCodeView;
    public View forgetPasswordView;
    public View facebookView;
    public View wechatView;
    public View twitterView;

    @UiThread
    public SignInFragment_ViewBinding(final SignInFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup uses findRequiredViewAsType with a description naming the field. If the id
        // is missing from the layout or has another type, the lookup fails with that description.
        target.my_snack_bar = Utils.findRequiredViewAsType(source, R.id.my_snack_bar, "field 'my_snack_bar'", MySnackBar.class);
        target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
        target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);

        // Each button gets its own DebouncingOnClickListener, but every listener calls the same
        // target.onClick. That method then switches on the view id.
        view = Utils.findRequiredView(source, R.id.btn_sign_in_with_verification_code, "method 'onClick'");
        verificationCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_forget_password, "method 'onClick'");
        forgetPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_sign_in_with_facebook, "method 'onClick'");
        facebookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_sign_in_with_wechat, "method 'onClick'");
        wechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_sign_in_with_twitter, "method 'onClick'");
        twitterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SignInFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled before the fields are cleared, so calling unbind again reaches the
        // IllegalStateException above.
        this.target = null;

        target.my_snack_bar = null;
        target.et_email = null;
        target.et_password = null;

        // Listeners are removed through the held button references, and each reference is then
        // dropped.
        verificationCodeView.setOnClickListener(null);
        verificationCodeView = null;
        forgetPasswordView.setOnClickListener(null);
        forgetPasswordView = null;
        facebookView.setOnClickListener(null);
        facebookView = null;
        wechatView.setOnClickListener(null);
        wechatView = null;
        twitterView.setOnClickListener(null);
        twitterView = null;
    }
}
