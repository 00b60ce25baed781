/*
 * Connects a SignUpFragment to its layout. The constructor stores the snackbar, four text fields,
 * the code button, the agreement text and the agreement checkbox in the fragment. The code button
 * and the checkbox also get debouncing listeners that call the fragment's onClick. unbind clears
 * all eight fields, removes both listeners and throws on a second call.
 */
package com.obtefen.geeksmarthome.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.view.MySnackBar;

import org.hg.library.view.HGRoundRectBgTextView;

public class SignUpFragment_ViewBinding implements Unbinder {
    public SignUpFragment target;

    /**
     * The two clickable views are also kept here, so that unbind can still detach their listeners
     * after the fragment's fields have been cleared.
     */
    public View obtainCodeView;
    public View agreementCheckedView;

    @UiThread
    public SignUpFragment_ViewBinding(final SignUpFragment target, View source) {
        this.target = target;

        View view;
        target.my_snack_bar = Utils.findRequiredViewAsType(source, R.id.my_snack_bar, "field 'my_snack_bar'", MySnackBar.class);
        target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
        target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
        target.et_confirm_password = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'et_confirm_password'", EditText.class);
        target.et_verification_code = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'et_verification_code'", EditText.class);

        // This view is both a field and a click target. It is found once with findRequiredView,
        // whose description names both uses, and castView then checks its type.
        view = Utils.findRequiredView(source, R.id.btn_obtain_verification_code, "field 'btn_obtain_verification_code' and method 'onClick'");
        target.btn_obtain_verification_code = Utils.castView(view, R.id.btn_obtain_verification_code, "field 'btn_obtain_verification_code'", HGRoundRectBgTextView.class);
        obtainCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // tv_agree is bound only as a field. Taps on its text go to the ClickableSpan that the
        // fragment sets, not to a listener installed here.
        target.tv_agree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tv_agree'", TextView.class);

        view = Utils.findRequiredView(source, R.id.iv_agreement_checked, "field 'iv_agreement_checked' and method 'onClick'");
        target.iv_agreement_checked = Utils.castView(view, R.id.iv_agreement_checked, "field 'iv_agreement_checked'", ImageView.class);
        agreementCheckedView = view;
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
        SignUpFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first means a repeated unbind throws instead of clearing the fields
        // again.
        this.target = null;

        target.my_snack_bar = null;
        target.et_email = null;
        target.et_password = null;
        target.et_confirm_password = null;
        target.et_verification_code = null;
        target.btn_obtain_verification_code = null;
        target.tv_agree = null;
        target.iv_agreement_checked = null;

        // Both listeners are detached through the references held by the binding, and the
        // references are then dropped.
        obtainCodeView.setOnClickListener(null);
        obtainCodeView = null;
        agreementCheckedView.setOnClickListener(null);
        agreementCheckedView = null;
    }
}
