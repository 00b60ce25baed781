/*
 * Builds and shows Android dialogs: message and confirm dialogs, date and date-time pickers, and a
 * single-line text input. The message variants only choose the title, button texts and listeners,
 * take default texts from string resources through ResUtils.getString3, and all end in showAlert,
 * which decides which buttons appear. The pickers and the input dialog report the chosen value
 * through a Callback only when the positive button is pressed. Cancelling never calls the
 * callback. Picker values are turned into text with zero-padded parts and parsed back into a Date
 * in the default locale.
 */
package org.hg.library.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import java.security.InvalidParameterException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.hg.library.Callback;
import org.hg.library.R;

/**
 * 对话框的工具类
 */
public class DialogUtils {
    /**
     * Gives the same result as padTwoDigits; the picker code calls it under this name.
     */
    public static String formatTwoDigits(int n) {
        return padTwoDigits(n);
    }

    public static String padTwoDigits(int n) {
        // Pads only values below 10, so 7 gives "07" and 12 gives "12".
        return n < 10 ? "0" + n : "" + n;
    }

    public static void showMessage(Context context, String content) {
        // Passes no cancel text and no listener, so showAlert shows one confirm button whose click
        // just dismisses the dialog.
        showAlert(context,
                ResUtils.getString3(R.string.confirm_dialog_defaul_title),
                content, ResUtils.getString3(R.string.confirm_dialog_confirm),
                null, null, null);
    }

    /**
     * 弹出带确定按钮的对话框
     *
     * @param context  上下文
     * @param content  显示的信息
     * @param listener 点击事件监听器
     */
    public static void showConfirm(Context context, String content,
                                   DialogInterface.OnClickListener listener) {
        showAlert(context,
                ResUtils.getString3(R.string.confirm_dialog_defaul_title),
                content, ResUtils.getString3(R.string.confirm_dialog_confirm),
                null, listener, null);
    }

    /**
     * 弹出带确定按钮和取消监听的对话框
     *
     * @param context        上下文
     * @param content        显示的信息
     * @param listener       点击事件监听器
     * @param cancelListener 取消事件监听器
     */
    public static void showConfirmWithCancel(Context context, String content,
                                             DialogInterface.OnClickListener listener,
                                             DialogInterface.OnCancelListener cancelListener) {
        showAlert(context,
                ResUtils.getString3(R.string.confirm_dialog_defaul_title),
                content, ResUtils.getString3(R.string.confirm_dialog_confirm),
                null, listener, cancelListener);
    }

    /**
     * 弹出确认和取消的对话框
     *
     * @param context  上下文
     * @param content  显示的信息
     * @param listener 点击事件监听器
     */
    public static void showOkCancel(Context context, String content,
                                    DialogInterface.OnClickListener listener) {
        // Both buttons get the same listener, so it must tell them apart by its which argument.
        showAlert(context,
                ResUtils.getString3(R.string.confirm_dialog_defaul_title),
                content, ResUtils.getString3(R.string.confirm_dialog_confirm),
                ResUtils.getString3(R.string.confirm_dialog_cancel),
                listener, null);
    }

    public static void showOkCancelWithCancel(Context context, String content,
                                              DialogInterface.OnClickListener listener,
                                              DialogInterface.OnCancelListener cancelListener) {
        showAlert(context,
                ResUtils.getString3(R.string.confirm_dialog_defaul_title),
                content, ResUtils.getString3(R.string.confirm_dialog_confirm),
                ResUtils.getString3(R.string.confirm_dialog_cancel),
                listener, cancelListener);
    }

    /**
     * 弹出带自定义标题的对话框
     *
     * @param context  上下文
     * @param title    标题文字
     * @param content  显示的信息
     * @param listener 点击事件监听器
     */
    public static void showCustomOkCancel(Context context, String title,
                                          String content, DialogInterface.OnClickListener listener) {
        showAlert(context, title, content,
                ResUtils.getString3(R.string.confirm_dialog_confirm),
                ResUtils.getString3(R.string.confirm_dialog_cancel), listener,
                null);
    }

    public static void showCustomOkCancelWithCancel(Context context,
                                                    String title, String content,
                                                    DialogInterface.OnClickListener listener,
                                                    DialogInterface.OnCancelListener cancelListener) {
        showAlert(context, title, content,
                ResUtils.getString3(R.string.confirm_dialog_confirm),
                ResUtils.getString3(R.string.confirm_dialog_cancel), listener,
                cancelListener);
    }

    /**
     * @param context  上下文
     * @param content  显示内容
     * @param textOK   确定按钮文字
     * @param textStop 取消按钮文字
     * @param listener 点击事件监听器
     */
    public static void showCustomButtons(Context context, String content,
                                         String textOK, String textStop, DialogInterface.OnClickListener listener) {
        // An empty or null textOK or textStop leaves that button out in showAlert.
        showAlert(context,
                ResUtils.getString3(R.string.confirm_dialog_defaul_title),
                content, textOK, textStop, listener, null);
    }

    /**
     * 弹出自定义按钮和取消监听的对话框
     *
     * @param context        上下文
     * @param content        显示信息
     * @param textOK         确定按钮文字
     * @param textStop       取消按钮文字
     * @param listener       点击事件监听器
     * @param cancelListener 取消事件监听器
     */
    public static void showCustomButtonsWithCancel(Context context,
                                                   String content, String textOK, String textStop,
                                                   DialogInterface.OnClickListener listener,
                                                   DialogInterface.OnCancelListener cancelListener) {
        showAlert(context,
                ResUtils.getString3(R.string.confirm_dialog_defaul_title),
                content, textOK, textStop, listener, cancelListener);
    }

    /**
     * 弹出对话框
     *
     * @param context        上下文
     * @param title          标题字符串
     * @param content        显示内容
     * @param textOK         确定按钮文字
     * @param textStop       取消按钮文字
     * @param listener       点击事件监听器
     * @param cancelListener 取消事件监听器
     */
    public static void showAlert(Context context, String title,
                                 String content, String textOK, String textStop,
                                 DialogInterface.OnClickListener listener,
                                 DialogInterface.OnCancelListener cancelListener) {
        // A null context returns without showing anything and without calling any listener.
        if (context == null)
            return;

        AlertDialog.Builder dialog = new AlertDialog.Builder(
                context);
        dialog.setTitle(title);
        dialog.setMessage(content);

        // When no listener is given, each button only dismisses the dialog.
        if (listener == null) {
            listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            };
        }

        // The one listener serves both buttons and receives DialogInterface.BUTTON_NEGATIVE or
        // BUTTON_POSITIVE as which. An empty or null text leaves that button out, so passing both
        // empty gives a dialog with no buttons that can only be closed by cancelling it.
        if (!TextUtils.isEmpty(textStop))
            dialog.setNegativeButton(textStop, listener);

        if (!TextUtils.isEmpty(textOK))
            dialog.setPositiveButton(textOK, listener);

        // A null cancelListener is allowed. The cancel listener runs on back press or an outside
        // touch, not on button clicks.
        dialog.setOnCancelListener(cancelListener);
        try {
            // A BadTokenException, thrown when the context's window is no longer attached, is
            // swallowed, so the call ends quietly with no dialog shown.
            dialog.create().show();
        } catch (WindowManager.BadTokenException ignored) {
        }
    }

    /**
     * 显示日期选择对话框
     *
     * @param context     上下文
     * @param date        要设定的初始日期
     * @param minDateTime 最小日期（自公元时间）
     * @param maxDateTime 最大日期（自公元时间）
     * @param callback    回调方法
     */
    public static void showDatePicker(Context context, Date date, long minDateTime, long maxDateTime, final Callback<Date> callback) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);

        // 初始化year,month,day;
        Calendar calendar = Calendar.getInstance();
        // date must be non-null; its year, month and day set the picker's starting value.
        calendar.setTime(date);

        final DatePicker picker = new DatePicker(context);
        picker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        // A bound of zero or less leaves the picker unbounded on that side; positive values are
        // epoch milliseconds.
        if (minDateTime > 0)
            picker.setMinDate(minDateTime);
        if (maxDateTime > 0)
            picker.setMaxDate(maxDateTime);

        dialog.setView(picker);
        dialog.setPositiveButton(R.string.confirm_dialog_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                String y = String.valueOf(picker.getYear());
                // The picker's month is zero-based, so it is shifted by one to match the MM field;
                // month index 0 becomes "01".
                String m = formatTwoDigits(picker.getMonth() + 1);
                String d = formatTwoDigits(picker.getDayOfMonth());
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                try {
                    // Parsing the assembled yyyy-MM-dd text gives the chosen day at midnight in
                    // the default time zone. A ParseException is rethrown unchecked.
                    Date selDate = sdf.parse(String.format("%s-%s-%s", y, m, d));
                    callback.onResult(selDate);
                } catch (ParseException e) {
                    throw new InvalidParameterException(e.getLocalizedMessage());
                }
            }
        });
        // A null listener makes the negative button only close the dialog, so the callback is not
        // called.
        dialog.setNegativeButton(R.string.confirm_dialog_cancel, null);
        dialog.show();
    }

    /**
     * 显示日期时间选择器
     *
     * @param context     上下文
     * @param minDateTime 最小日期（自公元时间）
     * @param maxDateTime 最大日期（自公元时间）
     * @param callback    回调方法
     */
    public static void showDateTimePicker(final Context context, long minDateTime, long maxDateTime, final Callback<Date> callback) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        // No initial date is set here, so the picker starts from its own default.
        final DatePicker datePicker = new DatePicker(context);
        if (minDateTime > 0)
            datePicker.setMinDate(minDateTime);
        if (maxDateTime > 0)
            datePicker.setMaxDate(maxDateTime);
        dialog.setView(datePicker);
        // This positive button opens a second dialog instead of finishing the flow. The date parts
        // are read here and captured by the time dialog's listener.
        dialog.setPositiveButton(R.string.confirm_dialog_next, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dateDialog, int which) {
                dateDialog.dismiss();
                String y = String.valueOf(datePicker.getYear());
                String m = formatTwoDigits(datePicker.getMonth() + 1);
                String d = formatTwoDigits(datePicker.getDayOfMonth());
                AlertDialog.Builder dlgTime = new AlertDialog.Builder(context);
                final TimePicker timePicker = new TimePicker(context);
                dlgTime.setView(timePicker);
                dlgTime.setPositiveButton(R.string.confirm_dialog_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        String hh;
                        String mm;
                        // getCurrentHour and getCurrentMinute are the accessors before API 23,
                        // while getHour and getMinute exist only from API 23 (M), so the branch
                        // picks one by SDK level. Both give the hour of day from 0 to 23.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            // API Level小于23
                            hh = formatTwoDigits(timePicker.getCurrentHour());
                            mm = formatTwoDigits(timePicker.getCurrentMinute());

                        } else {
                            // API Level不小于23
                            hh = formatTwoDigits(timePicker.getHour());
                            mm = formatTwoDigits(timePicker.getMinute());
                        }
                        // The pattern has no seconds field, so the resulting Date always has zero
                        // seconds.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                        try {
                            Date selDate = sdf.parse(String.format("%s-%s-%s %s:%s", y, m, d, hh, mm));
                            callback.onResult(selDate);
                        } catch (ParseException e) {
                            throw new InvalidParameterException(e.getLocalizedMessage());
                        }
                    }
                });
                // Cancelling either dialog ends the flow without calling the callback.
                dlgTime.setNegativeButton(R.string.confirm_dialog_cancel, null);
                dlgTime.show();
            }
        });
        dialog.setNegativeButton(R.string.confirm_dialog_cancel, null);
        dialog.show();
    }

    /**
     * 弹出输入对话框
     *
     * @param context   上下文
     * @param title     显示标题
     * @param sDefText  默认文本
     * @param maxLength 最大长度
     * @param callback  结果回调
     */
    public static void showInputDialog(Context context, CharSequence title, CharSequence sDefText, final int maxLength, final Callback<CharSequence> callback) {
        showInputDialogFull(context, title, sDefText, null, maxLength, null, callback);
    }

    /**
     * 显示完整输入对话框
     *
     * @param context   上下文
     * @param title     对话框标题
     * @param sDefText  默认文本
     * @param hint      提示信息
     * @param maxLength 最大长度
     * @param inputType 输入类型，InputType.*，默认单行朴素输入
     * @param callback  结果回调
     */
    public static void showInputDialogFull(final Context context, CharSequence title, CharSequence sDefText, CharSequence hint, final int maxLength, Integer inputType, final Callback<CharSequence> callback) {
        // Each call builds a new EditText, and the positive listener reads it when clicked.
        final EditText input = new EditText(context);

        input.setText(sDefText);
        input.setSingleLine(true);
        input.setMaxLines(1);
        // A null inputType or hint leaves that setting as the EditText already has it.
        if (inputType != null)
            input.setInputType(inputType);
        if (hint != null)
            input.setHint(hint);

        // A maxLength of zero or less adds no length filter; showInputDialogSimple passes -1 and
        // so gets no limit.
        if (maxLength > 0) {
            // 设置输入过滤
            UIUtils.addFilter(input, new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    // keep is the room left once the replaced span dend - dstart is removed from
                    // dest. With maxLength 10, 8 chars in dest, nothing selected and "abcd" pasted
                    // (start 0, end 4), keep is 2.
                    int keep = maxLength - (dest.length() - (dend - dstart));

                    if (keep <= 0) {
                        // Returning an empty string rejects the whole insertion.
                        return "";
                    } else if (keep >= end - start) {
                        // Under the InputFilter contract, null accepts the source unchanged.
                        return null; // keep original
                    } else {
                        // keep now becomes an end index into source; in the example above it is 2,
                        // and "ab" is returned.
                        keep += start;
                        // 排除掉高代理项字符
                        if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                            // When the last kept char is a high surrogate it is dropped, so a
                            // surrogate pair is never split. If that leaves nothing, the insertion
                            // is rejected.
                            --keep;
                            if (keep == start) {
                                return "";
                            }
                        }
                        return source.subSequence(start, keep);
                    }
                }
            });
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(input);
        builder.setTitle(title);
        builder.setPositiveButton(ResUtils.getString3(R.string.confirm_dialog_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                // Passes the EditText's Editable itself, not a String copy. The dialog then
                // closes, as AlertDialog buttons do after a click.
                callback.onResult(input.getText());
            }
        });

        builder.setNegativeButton(ResUtils.getString3(R.string.confirm_dialog_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                // cancel closes the dialog without calling the callback.
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * 显示简易输入对话框
     *
     * @param context  上下文
     * @param title    标题
     * @param sDefText 默认文本
     * @param callback 结果回调对象
     */
    public static void showInputDialogSimple(final Context context, CharSequence title, CharSequence sDefText, final Callback<CharSequence> callback) {
        showInputDialogFull(context, title, sDefText, null, -1, null, callback);
    }
}
