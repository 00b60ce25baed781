/*
 * Binds AgreementDialog's view fields and routes taps on the checkbox and the close button to its
 * onClick. It keeps the two clickable views so that unbind can remove their listeners as well as
 * null the fields. The target-only constructor searches from the dialog window's decor view.
 */
package com.obtefen.geeksmarthome.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class AgreementDialog_ViewBinding implements Unbinder {
    public AgreementDialog target;

    /**
     * Kept only so that unbind can detach the click listener from this view.
     */
    public View agreementCheckedView;
    public View closeButtonView;

    @UiThread
    public AgreementDialog_ViewBinding(AgreementDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgreementDialog_ViewBinding(final AgreementDialog target, View source) {
        this.target = target;

        target.tv_agree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tv_agree'", TextView.class);
        target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
        View view;
        // One lookup serves both the field and the click handler, so the failure message names
        // both uses.
        view = Utils.findRequiredView(source, R.id.iv_agreement_checked, "field 'iv_agreement_checked' and method 'onClick'");
        // castView checks that the view is an ImageView before storing it in the field.
        target.iv_agreement_checked = Utils.castView(view, R.id.iv_agreement_checked, "field 'iv_agreement_checked'", ImageView.class);
        agreementCheckedView = view;
        // The debouncing listener drops clicks that arrive too quickly after one it has just
        // handled, then passes the clicked view to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The close button has no field on the dialog; only its click is wired.
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClick'");
        closeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AgreementDialog target = this.target;
        // Throws on a second unbind, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_agree = null;
        target.web_view = null;
        target.iv_agreement_checked = null;

        // Removing the listeners stops the anonymous classes, which capture target, from keeping
        // the dialog reachable through the views.
        agreementCheckedView.setOnClickListener(null);
        agreementCheckedView = null;
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
    }
}
