package com.obtefen.geeksmarthome.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.utils.Config;

import org.hg.library.base.HGBaseApp;
import org.hg.library.utils.ResUtils;

public class AgreementDialog extends Dialog {

    @BindView(R.id.tv_agree)
    public TextView tv_agree;
    @BindView(R.id.iv_agreement_checked)
    public ImageView iv_agreement_checked;
    @BindView(R.id.web_view)
    public WebView web_view;

    /**
     * The current checkbox state; it starts from the constructor argument and flips on each
     * checkbox tap.
     */
    public boolean agreed;
    /**
     * May be null; onClick checks before calling it.
     */
    public OnAgreementCheckChangedListener listener;

    public AgreementDialog(@NonNull Context context, boolean agreed, OnAgreementCheckChangedListener listener) {
        super(context, R.style.dialogStyleTransparent);
        this.agreed = agreed;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.dialog_agreement);

        // Must follow setContentView so the ids resolve; the fields are null until then.
        ButterKnife.bind(this);
        
        // The trailing space keeps the name apart from the prompt. The length of string1, space
        // included, is where the styled span starts.
        String string1 = ResUtils.getString3(R.string.i_read_and_agree) + " ";
        String string2;
        // In Chinese the agreement name is wrapped in 《 》 title marks; other languages use the
        // bare name.
        if (HGBaseApp.isChinese()) {
            string2 = "《" + ResUtils.getString3(R.string.agreement_name) + "》";
        } else {
            string2 = ResUtils.getString3(R.string.agreement_name);
        }
        String string = string1 + string2;
        // If string1 is 5 characters long and string2 is 6, the spans below cover indices 5 to 11,
        // so only the name part is restyled.
        SpannableString spannableString = new SpannableString(string);
        if (HGBaseApp.isChinese()) {
            // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the name does not
            // take on its style.
            spannableString.setSpan(new TextAppearanceSpan(getContext(), R.style.TextAppearanceAgreementNameCN), string1.length(), string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableString.setSpan(new TextAppearanceSpan(getContext(), R.style.TextAppearanceAgreementNameEN), string1.length(), string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Only the non-Chinese branch adds italics on top of its text appearance.
            spannableString.setSpan(new StyleSpan(Typeface.ITALIC), string1.length(), string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv_agree.setText(spannableString);

        // The same language test picks the page, so the text and the page language match.
        web_view.loadUrl(getAgreementUrl());

        // Shows the starting state before any tap.
        iv_agreement_checked.setImageResource(agreed ? R.mipmap.ic_checkbox_circle_checked : R.mipmap.ic_checkbox_circle_unchecked);

    }

    /**
     * Appends a fixed path to Config.BASE_URL, with countryLang=CN for Chinese and EN for any
     * other language.
     */
    public final String getAgreementUrl() {
        if (HGBaseApp.isChinese()) {
            return Config.BASE_URL + "/app/system/userAgreement?countryLang=CN";
        }
        return Config.BASE_URL + "/app/system/userAgreement?countryLang=EN";
    }

    @OnClick({R.id.iv_agreement_checked, R.id.btn_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.iv_agreement_checked:
                // The icon is updated before the listener is called, so the listener sees the new
                // state already on screen.
                agreed = !agreed;
                iv_agreement_checked.setImageResource(agreed ? R.mipmap.ic_checkbox_circle_checked : R.mipmap.ic_checkbox_circle_unchecked);
                if (listener != null) {
                    listener.onAgreementCheckChanged(agreed);
                }
                // Only a change to checked closes the dialog; unchecking leaves it open.
                if (agreed) {
                    dismiss();
                }
                break;
        }
    }

    /**
     * Receives the new state after every checkbox tap, both when it becomes checked and when it
     * becomes unchecked.
     */
    public interface OnAgreementCheckChangedListener {
        void onAgreementCheckChanged(boolean checked);
    }
}
