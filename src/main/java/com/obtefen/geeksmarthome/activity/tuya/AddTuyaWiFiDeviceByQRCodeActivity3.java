/*
 * Runs Tuya EZ-mode Wi-Fi pairing with the SSID, password and token from the intent, and shows the
 * elapsed seconds on a donut progress bar. On success the listener keeps the device, then renames
 * it when a name applies, then adds it to the room. Every step continues on both its success and
 * its error callback, so a failed rename or room add still ends in completeActivation. That method
 * animates the bar to full, returns RESULT_OK, posts an AddTuyaDeviceEvent and finishes. The
 * progressRunnable field is shared state: only the runnable stored there keeps ticking.
 */
package com.obtefen.geeksmarthome.activity.tuya;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.Keep;

import butterknife.BindView;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.bean.DeviceModelBean;
import com.obtefen.geeksmarthome.event.AddTuyaDeviceEvent;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.enums.ActivatorModelEnum;

import org.hg.library.utils.ResUtils;
import org.hg.library.utils.T;
import org.hg.tuyalibrary.TuyaApi;
import org.hg.tuyalibrary.TuyaRoomApi;

public class AddTuyaWiFiDeviceByQRCodeActivity3 extends BaseActivity {

    @BindView(R.id.progress_bar)
    public DonutProgress progress_bar;
    @BindView(R.id.tv_progress)
    public TextView tv_progress;
    @BindView(R.id.tv_connnecting)
    public TextView tv_connnecting;
    @BindView(R.id.tv_device_type)
    public TextView tv_device_type;

    /**
     * Used as the bar maximum and also passed to TuyaApi.startActivator. The bar shows whole
     * elapsed seconds, so it fills after 100 seconds of ticking.
     */
    public int maxProgress = 100;
    public String wifiSsid, wifiPassword;
    public String token;
    public DeviceModelBean deviceModel;
    public long roomId;
    public ITuyaActivator activator;
    /**
     * The most recent tick runnable. Each tick replaces it, and clearTick sets it to null, which
     * stops the chain.
     */
    public Runnable progressRunnable;
    /**
     * Wall-clock time in milliseconds when the timer began. The displayed progress is the number
     * of seconds since then.
     */
    public long start;
    public DeviceBean deviceBean;

    /**
     * The extra keys must match the ones init reads. Pass a roomId of -1 to skip adding the device
     * to a room.
     */
    public static void startActivity(Activity activity, String wifiSsid, String wifiPassword, String token, DeviceModelBean deviceModel, long roomId, int requestCode) {
        Intent intent = new Intent(activity, AddTuyaWiFiDeviceByQRCodeActivity3.class);
        intent.putExtra("wifiSsid", wifiSsid);
        intent.putExtra("wifiPassword", wifiPassword);
        intent.putExtra("token", token);
        intent.putExtra("bean", deviceModel);
        intent.putExtra("roomId", roomId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void init() {
        setTitle(R.string.add_device);
        wifiSsid = getIntentString("wifiSsid", null);
        wifiPassword = getIntentString("wifiPassword", null);
        token = getIntentString("token", null);
        deviceModel = (DeviceModelBean) getIntentSerializable("bean");
        // -1 means no room, and addDeviceToRoom then goes straight to completion.
        roomId = getIntentLong("roomId", -1);

        progress_bar.setMax(maxProgress);

        // Without a model the screen closes. The return keeps pairing from starting.
        if (null == deviceModel) {
            finish();
            return;
        }
        // Model number 103 is labelled as a Wi-Fi doorbell. renameDeviceIfNeeded checks the same
        // number.
        if (deviceModel.equipmentModelNo == 103) {
            tv_device_type.setText(R.string.device_type_wifi_door_bell);
        }
        startActivator(token);
    }

    @Override
    public void onDestroy() {
        // Stops and releases a pairing still running when the screen closes. clearTick makes any
        // tick already posted do nothing when it runs.
        if (null != activator) {
            activator.stop();
            activator.onDestroy();
            activator = null;
        }
        clearTick();
        super.onDestroy();
    }

    /**
     * The timer starts before the activator, so the seconds count from the request.
     */
    public final void startActivator(String token) {
        dismissProgressDialog();
        beginProgressTimer();
        ITuyaSmartActivatorListener activatorListener = new ITuyaSmartActivatorListener() {
            @Override
            public void onStep(String step, Object data) {
            }

            @Override
            public void onActiveSuccess(DeviceBean deviceBean) {
                AddTuyaWiFiDeviceByQRCodeActivity3.this.deviceBean = deviceBean;
                renameDeviceIfNeeded(deviceBean);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // The activator is released and ticking stops, so the screen stays on the failure
                // state.
                activator.onDestroy();
                activator = null;
                clearTick();
                T.showConcatenated(R.string.add_device_failed, ":", errorMsg, "(" + errorCode + ")");
                // For error code "1006" the bar is set to full instead of stopping at the current
                // second.
                if ("1006".equals(errorCode))
                    setProgress((float) maxProgress);
                tv_connnecting.setText(R.string.connect_failed);
            }
        };
        // Kept in a field so that onDestroy, onError and completeActivation can release it.
        activator = TuyaApi.startActivator(self, wifiSsid, wifiPassword, token, ActivatorModelEnum.TY_EZ
                , maxProgress, activatorListener);
    }

    /**
     * device rename
     *
     * @param deviceBean tuya device
     */
    public void renameDeviceIfNeeded(DeviceBean deviceBean) {
        // Model number 103 or product id "aaa" picks the doorbell name. Any other device keeps its
        // name and goes straight to the room step.
        String name = null;
        if (deviceModel.equipmentModelNo == 103) {
            name = ResUtils.getString3(R.string.device_type_wifi_door_bell);
        }
        switch (deviceBean.getProductId()) {
            case "aaa":
                name = ResUtils.getString3(R.string.device_type_wifi_door_bell);
                break;
        }
        if (null != name) {
            // name is reassigned above, so the callback needs this separate local to capture it.
            // The local bean takes the new name only after the rename succeeds.
            String newName = name;
            TuyaApi.renameDevice(deviceBean.getDevId(), name, new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    addDeviceToRoom(deviceBean);
                }

                @Override
                public void onSuccess() {
                    deviceBean.setName(newName);
                    addDeviceToRoom(deviceBean);
                }
            });
        } else {
            addDeviceToRoom(deviceBean);
        }
    }

    /**
     * roomId > -1 includes 0. Whether the room add succeeds or fails, pairing is still completed.
     */
    public final void addDeviceToRoom(DeviceBean deviceBean) {
        if (roomId > -1) {
            TuyaRoomApi.addDevice(roomId, deviceBean.getDevId(), new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    completeActivation();
                }

                @Override
                public void onSuccess() {
                    completeActivation();
                }
            });
        } else {
            completeActivation();
        }
    }

    public final void beginProgressTimer() {
        start = System.currentTimeMillis();
        // Shows 0 seconds at once, then repeats every second.
        tickProgress();
    }

    public final void tickProgress() {
        long now = System.currentTimeMillis();
        // Integer division truncates, e.g. 2500 ms after start gives 2 seconds.
        setProgress((now - start) / 1000);
        progress_bar.postDelayed(progressRunnable = new Runnable() {
            @Override
            public void run() {
                // A runnable that clearTick cleared or a newer tick replaced does not reschedule,
                // so only one tick chain is alive.
                if (this == progressRunnable) {
                    tickProgress();
                }
            }
        }, 1000);
    }

    public final void clearTick() {
        // Pending callbacks are not removed. A posted runnable still runs once, fails the identity
        // check and stops.
        progressRunnable = null;
    }

    public final void completeActivation() {
        if (null != activator) {
            activator.onDestroy();
            activator = null;
        }

        clearTick();
        // After Back the screen and its views are gone: the new device is only announced.
        if (isDestroyed()) {
            if (null != deviceBean) new AddTuyaDeviceEvent(deviceBean).post();
            return;
        }
        // The result is set before the animation, so the caller gets RESULT_OK once this screen
        // finishes.
        setResult(RESULT_OK);
        // ObjectAnimator calls setProgress(float) by reflection through the "progress" property
        // name.
        Animator animator = ObjectAnimator.ofFloat(this, "progress", new float[]{progress_bar.getProgress(), progress_bar.getMax()});
        // The duration scales with the part of the bar still to fill, e.g. at 40 of 100 it is 1500
        // / 100 * 60 = 900 ms. An empty bar takes 1500 ms.
        long duration = (long) (1500f / progress_bar.getMax() * (progress_bar.getMax() - progress_bar.getProgress()));
        animator.setDuration(duration);

        // Finishing is delayed by the same duration, so the success message shows once the bar
        // reaches full.
        progress_bar.postDelayed(() -> showSuccessAndFinish(), duration);
        animator.start();

        // announce the newly added device
        if (null != deviceBean) {
            new AddTuyaDeviceEvent(deviceBean).post();
        }
    }

    private void showSuccessAndFinish() {
        T.showLong(R.string.add_device_success);
        finish();
    }

    /**
     * Kept by name because the completion animator finds this setter by reflection.
     */
    @Keep
    public void setProgress(float progress) {
        // Also stops the animator or a late tick from touching views after destruction.
        if (isDestroyed()) return;
        progress_bar.setProgress(progress);
        // The label shows the seconds truncated to an int, e.g. 12.7 shows as 12.
        tv_progress.setText(String.format(ResUtils.getString3(R.string.n_seconds), String.valueOf((int) progress)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_tuya_wifi_device_by_qr_code3;
    }
}
