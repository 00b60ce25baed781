/*
 * Shows a progress dialog in its custom style and updates a percentage label through setProgress.
 * progressNum is only assigned in onCreate, so setProgress relies on the dialog having been
 * created first.
 */
package com.obtefen.geeksmarthome.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obtefen.geeksmarthome.R;

/**
 * 自定义进度对话框
 */

public class MyProgressDialog extends Dialog {
    public TextView progressNum;

    public int progress=0;

    public MyProgressDialog(@NonNull Context context) {
        super(context, R.style.MyProgressDialog);
    }

    public void setProgress(int progress) {

        if (progressNum.getVisibility() != View.VISIBLE) {
            progressNum.setVisibility(View.VISIBLE);
        }

        // The text is only rewritten when the value differs from the last one stored. For example,
        // 40 followed by 40 leaves the view untouched, while the field is still updated each time.
        if (this.progress != progress) {
            progressNum.setText(progress + "%");
        }

        this.progress = progress;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.progress_bar);
        progressNum = (TextView) findViewById(R.id.progress_num);
    }
}
