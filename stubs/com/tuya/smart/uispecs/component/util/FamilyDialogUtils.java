// Stand-in for the device-cloud vendor's dialog helper (not served by any registry): plain alert dialogs.
package com.tuya.smart.uispecs.component.util;

import android.app.AlertDialog;
import android.content.Context;

import com.tuya.smart.uispecs.component.dialog.BooleanConfirmAndCancelListener;

public final class FamilyDialogUtils {
    private FamilyDialogUtils() {
    }

    /** A dialog with the two buttons; each tells the listener, which decides whether it closes. */
    public static void showConfirmAndCancelDialog(Context context, String title, String message, String confirm,
                                                  String cancel, BooleanConfirmAndCancelListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(confirm, null).setNegativeButton(cancel, null).create();
        dialog.setOnShowListener(d -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                if (listener.onConfirm(null)) {
                    dialog.dismiss();
                }
            });
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> {
                if (listener.onCancel(null)) {
                    dialog.dismiss();
                }
            });
        });
        dialog.show();
    }

    /** A dialog whose OK tells the listener; Cancel only closes it. */
    public static void showConfirmAndCancelDialog(Context context, String title, String message, ConfirmListener listener) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, (d, w) -> listener.onConfirmClick())
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    public interface ConfirmListener {
        void onConfirmClick();
    }

    public interface SingleChooseListener {
        void onChoose(int index);

        void onCancelClick();
    }

    /** A dialog whose OK and Cancel tell the listener. */
    public static void showConfirmAndCancelDialog(Context context, String title, String message, ConfirmAndCancelListener listener) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, (d, w) -> listener.onConfirmClick())
                .setNegativeButton(android.R.string.cancel, (d, w) -> listener.onCancelClick()).show();
    }

    /** The two-button dialog above (which Back or a touch outside closes, whatever cancelable says). */
    public static void showConfirmAndCancelDialog(Context context, String title, String message, String confirm,
                                                  String cancel, boolean cancelable, BooleanConfirmAndCancelListener listener) {
        showConfirmAndCancelDialog(context, title, message, confirm, cancel, listener);
    }

    public interface ConfirmAndCancelListener extends ConfirmListener {
        void onCancelClick();
    }

    /** A dialog holding the view given, with a cancel button that tells the listener. */
    public static AlertDialog showBottomCustomDialog(Context context, String title, String cancel, boolean cancelable,
                                                     boolean canceledOnTouchOutside, android.view.View view,
                                                     CancelListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setView(view).setCancelable(cancelable)
                .setNegativeButton(cancel, (d, w) -> listener.onCancleClick()).create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
        return dialog;
    }

    public interface CancelListener {
        void onCancleClick();
    }
}
