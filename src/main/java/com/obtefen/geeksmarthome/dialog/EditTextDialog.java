/*
 * Modal dialog with a title and an editable text field, optionally capped in length. The title,
 * initial text and cap are captured in the constructor and applied in onCreate once the layout is
 * inflated and bound. The cancel and confirm buttons report to a Listener, and confirm passes the
 * field's current text.
 */
package com.obtefen.geeksmarthome.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;

import org.hg.library.utils.UIUtils;

public class EditTextDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.edit_text)
    EditText edit_text;

    private String title;
    private String text;
    private int maxLength;

    private Listener listener;

    public EditTextDialog(@NonNull Context context, String title, String text, Listener listener) {
        // A maxLength of -1 means no length filter is installed, since onCreate adds one only for
        // positive values.
        this(context, title, text, -1, listener);
    }

    public EditTextDialog(@NonNull Context context, String title, String text, int maxLength, Listener listener) {
        super(context, R.style.dialogStyleTransparent);
        this.listener = listener;
        this.title = title;
        this.text = text;
        this.maxLength = maxLength;
    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onClick(View v){
        if(v.getId() == R.id.btn_cancel){
            // Dismissal follows the callback and happens only when a listener is set.
            if (listener != null) {
                listener.onCancel(this);
                dismiss();
            }
        }else if(v.getId() == R.id.btn_confirm){
            if (listener != null) {
                listener.onConfirm(this, edit_text.getText());
                dismiss();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_text);
        // Binding must follow setContentView, because the views are looked up in the window's
        // content.
        ButterKnife.bind(this);

        // A null title or text is shown as an empty string.
        tv_title.setText(title == null ? "" : title);
        edit_text.setText(text != null ? text : "");
        if (maxLength > 0) {
            UIUtils.addFilter(edit_text, new InputFilter.LengthFilter(maxLength));
        }
    }

    public interface Listener {
        void onConfirm(EditTextDialog dialog, CharSequence text);
        void onCancel(EditTextDialog dialog);
    }
}
