/*
 * Static helpers shared across screens. They cover TimePicker access on API levels before and
 * after 23, weekday lookups, retry handling for failed Bluetooth lock commands, delayed posting,
 * email and activity-launch shortcuts, fixed-code checks, and a lock scan that only logs. No
 * method keeps state of its own. However, the retry helpers and postDelayed create a Handler, so
 * they must be called on a thread that has a Looper.
 */
package com.obtefen.geeksmarthome.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.TimePicker;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.activity.mattress.yzm.utils.ToastUtil;
import com.obtefen.geeksmarthome.api.BaseApi;
import com.ttlock.bl.sdk.api.ExtendedBluetoothDevice;
import com.ttlock.bl.sdk.api.TTLockClient;
import com.ttlock.bl.sdk.callback.ScanLockCallback;
import com.ttlock.bl.sdk.entity.LockError;

import java.util.Calendar;
import java.util.Date;

import org.hg.library.utils.T;

import ttlock.demo.TTLockErrorMsg;

public class CommonUtil {

    public static int getPickerHour(TimePicker picker) {
        // getHour and the related methods exist from API 23; older releases only have the
        // deprecated getCurrentHour family, which returns an Integer that is unboxed here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return picker.getHour();
        } else {
            return picker.getCurrentHour();
        }
    }

    public static int getPickerMinute(TimePicker picker) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return picker.getMinute();
        } else {
            return picker.getCurrentMinute();
        }
    }

    public static void setPickerHour(TimePicker picker, int hour) {
        // The setters use the same split; on older releases the int is boxed for setCurrentHour
        // and setCurrentMinute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            picker.setHour(hour);
        } else {
            picker.setCurrentHour(hour);
        }
    }

    public static void setPickerMinute(TimePicker picker, int minute) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            picker.setMinute(minute);
        } else {
            picker.setCurrentMinute(minute);
        }
    }

    //获取当前星期几的下标
    public static int getTodayWeekIndex() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives 0 to 6; a
        // Wednesday, for example, yields 4 - 1 = 3.
        int w = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        return w;
    }

    //获取中文星期
    public static String getChineseWeekdayName(Date date) {
        // Names are ordered Sunday first so they line up with the zero-based index computed below.
        String[] weekdays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int index = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (index < 0) {
            index = 0;
        }
        return weekdays[index];
    }

    /**
     * 锁操作失败时，根据失败类型尝试连接多次锁
     */
    public static void retryLockOperation(final BaseActivity activity, final int retryCount, final LockError error, final Runnable retryAction) {

        // Uses a fixed 5000 ms wait before each retry. On final failure, the progress dialog is
        // closed and the error's description, in the app language, is passed to T.showLong.
        retryOnConnectFail(activity,5000, retryCount, error, retryAction, new Runnable() {
            @Override
            public void run() {
                activity.dismissProgressDialog();
                T.showLong(TTLockErrorMsg.getDescription(error, BaseApi.getLanguage()));
            }
        });
    }

    public static void retryLockOperationWithDelay(final BaseActivity activity, final long delay,final int retryCount, final LockError error, final Runnable retryAction) {
        retryOnConnectFail(activity,delay, retryCount, error, retryAction, new Runnable() {
            @Override
            public void run() {
                activity.dismissProgressDialog();
                T.showLong(TTLockErrorMsg.getDescription(error, BaseApi.getLanguage()));
            }
        });
    }

    /**
     * Only a connect failure is retried: after delay ms, retryAction runs if retryCount is above
     * zero, and otherwise failAction runs. Any other error code runs failAction at once. The count
     * is not lowered here, so the retry action must call back with retryCount - 1 for the chain to
     * end; starting at 2, for example, gives retries at 2 and 1, then failAction at 0.
     */
    public static void retryOnConnectFail(final BaseActivity activity,final long delay, final int retryCount, final LockError error, final Runnable retryAction, final Runnable failAction) {
        if (error.getErrorCode().equals(TTLockErrorMsg.LOCK_CONNECT_FAIL.getErrorCode())) {
            // The Handler binds to the calling thread's Looper, so both actions run back on that
            // thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (retryCount > 0) {
                        Log.i("++++","重试剩余"+retryCount+"次");
                        retryAction.run();
                    } else {
                        Log.i("++++","重试多次仍然失败");
                        failAction.run();
                    }
                }
            }, delay );
        } else {
            failAction.run();

        }
    }

    public static boolean validateTimeRange(Context context, long start, long end) {
        // Returns true when the range is invalid; equal start and end pass.
        boolean error = start > end;
        if (error) {
            ToastUtil.show(context.getString(R.string.time_setting_error));
        }
        return error;
    }

    public static void postDelayedDefault(Runnable r) {
        // Default delay of 500 ms.
        postDelayed(r, 500);
    }

    public static void postDelayed(Runnable r, long delayMillis) {
        new Handler().postDelayed(r, delayMillis);
    }

    public static void sendFeedbackEmail(Context context, String subject, String content, String email) {

        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle mailto links; the
        // chooser title comes from a string resource.
        Uri uri = Uri.parse("mailto:"+email);
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);

        intent.putExtra(Intent.EXTRA_EMAIL, email);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, content);
        context.startActivity(Intent.createChooser(intent, context.getResources().getString(R.string.choose_email)));
    }

    public static void sendAftersalesEmail(Context context) {
        // Uses the after-sales address with the complaint subject and hint text.
        sendComplaintEmail(context, "aftersales@mail.example");
    }

    public static void sendComplaintEmail(Context context, String email) {
        sendFeedbackEmail(context, context.getResources().getString(R.string.complaints_and_suggestions), context.getResources().getString(R.string.complaints_and_suggestions_hint), email);
    }

    public static boolean isNotCode23(int key) {
        // Returns false only for key 23.
        return !(key == 23);
    }

    public static boolean isNotIgnoredCode(int key) {
        // False for exactly 11, 12, 15 and 17, and true for every other key.
        return !(key == 11 || key == 12 || key == 15 || key == 17);
    }
    public static boolean isSpecificDeviceModel(int type, int modelType){
        // Both values must match: type 20 together with model 950.
        return type == 20 && modelType == 950;
    }

    public static boolean isErrorCodeInRange(int type, int key) {
        // The inner switch has no break, but every matching case returns. A type-18 key outside
        // 781 to 784 therefore falls through to false, as does any other type.
        switch (type) {
            case 18:
                switch (key) {
                    case 781 :
                    case 782 :
                    case 783 :
                    case 784 :
                        return true;
                }
        }
        return false;
    }

    public static void startActivity(Context context, Class clz) {
        // Delegates with a null bundle, which startActivityWithExtras skips.
        startActivityWithExtras(context, clz, null);
    }

    public static void startActivityWithStringExtra(Context context, Class clz, String key, String value) {
        Intent intent = new Intent(context, clz);
        Bundle b = new Bundle();
        b.putString(key, value);
        intent.putExtras(b);
        context.startActivity(intent);
    }

    public static void startActivityWithExtras(Context context, Class clz, Bundle b) {
        Intent intent = new Intent(context, clz);
        if(b != null) {
            intent.putExtras(b);
        }
        context.startActivity(intent);
    }

    public static boolean isCodeInRange11To13(int key) {
        // True for 11, 12 and 13 only.
        switch (key) {
            case 11:
            case 12:
            case 13:
                return true;
        }
        return false;
    }

    public static void startLockScan() {
        // Found locks and failures are only logged; the method neither returns devices nor stops
        // the scan.
        TTLockClient.getDefault().startScanLock(new ScanLockCallback() {
            @Override
            public void onScanLockSuccess(ExtendedBluetoothDevice device) {
                Log.i("++++","onScanLockSuccess");
            }

            @Override
            public void onFail(LockError error) {
                Log.i("++++",error.getErrorCode()+"---"+error.getErrorMsg());
            }
        });
    }
}
