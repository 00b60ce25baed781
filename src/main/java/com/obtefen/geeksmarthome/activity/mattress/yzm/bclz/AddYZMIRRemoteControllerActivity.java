/*
 * Sends the Wi-Fi SSID and password from the launching intent through BleControlCenter and shows a
 * ring counting elapsed seconds up to a 100-second limit. A self-rescheduling Runnable advances
 * the ring once per second, and clearing timeoutTask stops it, since each posted Runnable acts
 * only while it is still the current task. BleEvent messages arrive on the main thread. The first
 * Wi-Fi event after which DeviceBean's wifiState is 1 or 3 animates the ring to full, sets
 * RESULT_OK and closes the screen. Reaching the limit only changes the label and shows a toast.
 */
package com.obtefen.geeksmarthome.activity.mattress.yzm.bclz;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.annotation.Keep;

import butterknife.BindView;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.activity.mattress.yzm.bean.DeviceBean;
import com.obtefen.geeksmarthome.activity.mattress.yzm.event.BleEvent;
import com.obtefen.geeksmarthome.activity.mattress.yzm.utils.BleControlCenter;
import com.obtefen.geeksmarthome.activity.mattress.yzm.utils.ToastUtil;
import com.github.lzyzsd.circleprogress.DonutProgress;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.hg.library.utils.ResUtils;
import org.hg.library.utils.T;

/**
 * 配网
 */
public class AddYZMIRRemoteControllerActivity extends BaseActivity {
    @BindView(R.id.progress_bar)
    public DonutProgress progress_bar;
    @BindView(R.id.tv_progress)
    public TextView tv_progress;
    @BindView(R.id.tv_connnecting)
    public TextView tv_connnecting;
    @BindView(R.id.tv_device_type)
    public TextView tv_device_type;

    public String ssid, password;
    /**
     * Limit in whole seconds; it is also the ring's maximum, so one unit of progress equals one
     * second.
     */
    public int timeoutSeconds = 100;
    public long startTime;
    // 一秒更新一次
    public Runnable timeoutTask;
    /**
     * Starts true and flips to false on the first qualifying Wi-Fi event, so the success animation
     * plays once however many events arrive.
     */
    public boolean connectHandled = true;

    @Override
    public void init() {
        setTitle(R.string.wifi_setting);
        ssid = getIntentString("wifiSsid", null);
        password = getIntentString("wifiPassword", null);
        startConnection();
    }

    @Override
    public void onDestroy() {
        // Clearing the task before teardown turns any Runnable still posted to progress_bar into a
        // no-op.
        clearTimeoutTask();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_ir_remote_controller_3;
    }


    /**
     * 开始配网
     */
    public final void startConnection() {
        progress_bar.setMax(timeoutSeconds);
        startProgress();
        // Falls back to an empty label when the intent carries no "type" extra.
        tv_device_type.setText(getIntentString("type", ""));
        int args = BleControlCenter.INSTANCE.sendWifiConfig(ssid, password);
        // A return of 500 from sendWifiConfig ends the screen at once with a prompt to connect the
        // device.
        if (args == 500) {
            ToastUtil.showMessage("please connect device");
            finish();
        }

    }

    public static void startActivity(Activity activity, String ssid, String password, int requestCode) {
        Intent intent = new Intent(activity, AddYZMIRRemoteControllerActivity.class);
        intent.putExtra("wifiSsid", ssid);
        intent.putExtra("wifiPassword", password);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 配网成功
     */
    private void onWifiSetSuccess() {
        T.showLong(R.string.set_wifi_success);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onBleEvent(BleEvent event) {
        if (event.wifiEvent) {
            DeviceBean bean = DeviceBean.getInstance();
            if (connectHandled && (bean.wifiState == 1 || bean.wifiState == 3)) {
                connectHandled = false;
                playSuccessAnimation();
            }

        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }


    /**
     * 开始进度
     */
    public final void startProgress() {
        startTime = SystemClock.elapsedRealtime();
        updateProgress();
    }

    public final void updateProgress() {
        long now = SystemClock.elapsedRealtime();
        // Integer division gives whole elapsed seconds, e.g. 2,500 ms since start shows 2.
        long sec = (now - startTime) / 1000;
        setProgress(sec);
        if (sec >= timeoutSeconds) {
            // 连接超时
            tv_connnecting.setText(R.string.connect_failed);
            ToastUtil.showMessageRes(R.string.connect_failed);
            clearTimeoutTask();
            return;
        }
        // The new Runnable is stored in timeoutTask as it is posted; when it fires it compares
        // itself to the current task, so a cleared or replaced task ends the chain without
        // removing the callback.
        progress_bar.postDelayed(timeoutTask = new Runnable() {
            @Override
            public void run() {
                if (this == getTimeoutTask(AddYZMIRRemoteControllerActivity.this))
                    callUpdateProgress(AddYZMIRRemoteControllerActivity.this);
            }
        }, 1000);
    }

    /**
     * 清除超时任务
     */
    public final void clearTimeoutTask() {
        timeoutTask = null;
    }

    public static Runnable getTimeoutTask(AddYZMIRRemoteControllerActivity context) {
        return context.timeoutTask;
    }

    public static void callUpdateProgress(AddYZMIRRemoteControllerActivity context) {
        context.updateProgress();
    }

    /**
     * 播放成功动画
     */
    public final void playSuccessAnimation() {
        clearTimeoutTask();
        setResult(RESULT_OK);
        // Animates the "progress" property of this activity, which calls setProgress(float), from
        // the current value up to the maximum.
        Animator lastAnimator = ObjectAnimator.ofFloat(this, "progress", progress_bar.getProgress(), progress_bar.getMax());
        // Scales 1,500 ms for a full sweep to the part still left, e.g. max 100 at progress 40
        // gives 15 × 60 = 900 ms; the screen closes after the same delay.
        long duration = (long) ((1500f / progress_bar.getMax()) * (progress_bar.getMax() - progress_bar.getProgress()));
        lastAnimator.setDuration(duration);
        progress_bar.postDelayed(() -> onWifiSetSuccess(), duration);
        lastAnimator.start();
    }

    /**
     * The ObjectAnimator finds this setter by the property name "progress"; the label shows the
     * value truncated to whole seconds.
     */
    @Keep
    public void setProgress(float progress) {
        progress_bar.setProgress(progress);
        tv_progress.setText(String.format(ResUtils.getString3(R.string.n_seconds), String.valueOf((int) progress)));
    }
}
