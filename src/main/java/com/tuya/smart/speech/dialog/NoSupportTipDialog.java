/*
 * Shows a fixed tip dialog whose only actions close it. The constructor inflates the layout and
 * tints the close icon with a theme color. It wires both the close icon and the button to this
 * listener and chooses the hint text by whether the account is foreign.
 */
package com.tuya.smart.speech.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.speech.R;

public class NoSupportTipDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private ImageView ivClose;
    private TextView btnGetit;

    public NoSupportTipDialog(Context context) {
        super(context, R.style.FamilyDialog);
        this.context = context;
        // Touching outside does not close the dialog, so the user has to use one of the two
        // controls.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_assisant_nosupport);
        ivClose = findViewById(R.id.iv_close);
        ivClose.setColorFilter(ContextCompat.getColor(context,R.color.ty_theme_color_b4_n3));
        ivClose.setOnClickListener(this);
        btnGetit = (TextView) findViewById(R.id.tvbtn_getit);
        btnGetit.setOnClickListener(this);
        TextView tv_set_path = findViewById(R.id.tv_set_path);
        if (TuyaSdk.isForeignAccount()) {
            tv_set_path.setText(R.string.ty_speech_assisant_switch_en_language);
        } else {
            tv_set_path.setText(R.string.ty_speech_assisant_switch_language);
        }

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Both recognised ids lead to the same dismiss; any other id does nothing.
        int id = v.getId();
        if (id == R.id.tvbtn_getit) {
            dismiss();
        } else if (id == R.id.iv_close) {
            dismiss();

        }
    }
}
