package com.obtefen.geeksmarthome.activity.mattress.yzm.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.obtefen.geeksmarthome.databinding.YzmLayoutDialogBinding;

/**
 * Dialogs of the mattress screens.
 */
public class DialogHelper {
    /**
     * A loading dialog (a spinner and the message view R.id.tv_load_dialog) that the user cannot
     * dismiss; it is created hidden.
     */
    public static Dialog createLoadingDialog(Context context) {
        YzmLayoutDialogBinding binding = YzmLayoutDialogBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
