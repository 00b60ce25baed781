// Stand-in for the device-cloud vendor's panel container (its device pages are a host that can't be had).
package com.tuya.smart.panelcaller;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.syteno.stencil.component.webview.BrowserHybridWebView;
import com.syteno.stencil.component.webview.jsbridge.CallBackContext;
import com.syteno.stencil.event.type.PageCloseEventModel;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.router.UrlBuilder;
import com.tuya.smart.api.router.UrlRouter;
import com.tuya.smart.home.sdk.CloudState;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.nearunlockapi.NearUnlockService;
import com.tuya.smart.nearunlockapi.bean.GeoFenceBean;
import com.tuya.smart.nearunlockapi.callback.NearUnlockStatusCallBack;
import com.tuya.smart.panel_webview.presenter.SmartDevicePresenter;
import com.tuya.smart.panel_webview.presenter.TuyaGWDetailProxy;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.json.JSONObject;

import java.util.Map;
import java.util.function.Consumer;

/**
 * A device's panel: its name and data points, a switch for each boolean one that sets it through the
 * cloud, a BLE lock's near unlock (the near-unlock service), the panel menu's routes (More, Share, Lock, Home) that
 * the app's URL interceptor answers, and the web panel's bridge (TuyaGWDetailProxy), whose actions it runs as the page
 * would.
 * Closes on the event bus's PageCloseEventModel.
 */
public class PanelActivity extends Activity {
    private TuyaGWDetailProxy bridge;
    private final Consumer<Object> onEvent = event -> {
        if (event instanceof PageCloseEventModel) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String devId = getIntent().getStringExtra("devId");
        DeviceBean device = CloudState.getDevice(devId);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView name = new TextView(this);
        name.setText(device == null ? devId : device.getName());
        root.addView(name);
        if (device != null) {
            for (Map.Entry<String, Object> dp : device.getDps().entrySet()) {
                if (dp.getValue() instanceof Boolean) {
                    Switch toggle = new Switch(this);
                    toggle.setText("dp " + dp.getKey());
                    toggle.setChecked((Boolean) dp.getValue());
                    toggle.setOnCheckedChangeListener((button, on) -> publish(button, devId, dp.getKey(), on));
                    root.addView(toggle);
                } else {
                    TextView value = new TextView(this);
                    value.setText("dp " + dp.getKey() + ": " + dp.getValue());
                    root.addView(value);
                }
            }
        }
        if (device != null && device.isBluetooth()) {
            nearUnlock(root, devId);
        }
        route(root, "More", "tuyaSmart://panelAction?action=gotoPanelMore&extra_panel_dev_id=" + devId);
        route(root, "Share", "tuyaSmart://dev_share_edit?intent_devid=" + devId);
        route(root, "Lock", "tuyaSmart://gotoGeekLock?devId=" + devId);
        route(root, "Home", "tuyaSmart://home");
        webPanel(root, devId, device);
        setContentView(root);
        TuyaSdk.getEventBus().register(onEvent);
    }

    /**
     * The device's web panel: its page is not in the project, so the host does the page's part: it
     * calls the gateway bridge's action with its JSON params and shows each answer (the web view).
     */
    private void webPanel(LinearLayout root, String devId, DeviceBean device) {
        EditText action = new EditText(this);
        action.setHint("Bridge action");
        EditText params = new EditText(this);
        params.setHint("Bridge params");
        Button run = new Button(this);
        run.setText("Run action");
        BrowserHybridWebView page = new BrowserHybridWebView(this);
        String gwId = device == null || device.getParentId() == null ? devId : device.getParentId();
        bridge = new TuyaGWDetailProxy();
        bridge.initialize(this, page, new Object[]{page, new SmartDevicePresenter(this), gwId, devId,
                TuyaHomeSdk.newDeviceInstance(devId), false});
        run.setOnClickListener(v -> {
            String name = action.getText().toString();
            if (!bridge.execute(name, params.getText().toString(), new CallBackContext(page))) {
                page.answer("unknown action: " + name);
            }
        });
        root.addView(action);
        root.addView(params);
        root.addView(run);
        root.addView(page);
    }

    @Override
    protected void onDestroy() {
        bridge.onDestroy();
        TuyaSdk.getEventBus().unregister(onEvent);
        super.onDestroy();
    }

    private void route(LinearLayout root, String label, final String url) {
        Button button = new Button(this);
        button.setText(label);
        button.setOnClickListener(v -> UrlRouter.execute(new UrlBuilder(this, url)));
        root.addView(button);
    }

    /** A BLE lock's near unlock, as the vendor's lock panel asks the near-unlock service: checks, then on or off. */
    private void nearUnlock(LinearLayout root, final String devId) {
        final NearUnlockService service = MicroContext.getServiceManager().findServiceByInterface(NearUnlockService.class.getName());
        final GeoFenceBean fence = new GeoFenceBean();
        fence.geofenceId = devId;
        fence.devId = devId;
        Button on = new Button(this);
        on.setText("Near unlock");
        on.setOnClickListener(v -> service.checkSystemServices(this, then(() -> service.isReachedGeofenceRegistrationsLimit(
                then(() -> service.addGeofenceForBLELock(this, fence, then(() -> toast("Near unlock on"))))))));
        root.addView(on);
        Button off = new Button(this);
        off.setText("Near unlock off");
        off.setOnClickListener(v -> service.deleteGeofenceForBLELock(this, devId, then(() -> toast("Near unlock off"))));
        root.addView(off);
    }

    private NearUnlockStatusCallBack then(final Runnable next) {
        return new NearUnlockStatusCallBack() {
            @Override
            public void onSuc(boolean result) {
                next.run();
            }

            @Override
            public void onFail(int code, String msg) {
                toast("Near unlock failed: " + code + " " + msg);
            }
        };
    }

    private void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        NearUnlockService service = MicroContext.getServiceManager().findServiceByInterface(NearUnlockService.class.getName());
        service.onActivityResult(this, requestCode, resultCode, data);
    }

    /** Sets the data point; a refusal puts the switch back and shows the cloud's message. */
    private void publish(final CompoundButton button, String devId, String dpId, final boolean on) {
        JSONObject dps = new JSONObject();
        try {
            dps.put(dpId, on);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        TuyaHomeSdk.newDeviceInstance(devId).publishDps(dps.toString(), new IResultCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(String code, String error) {
                Toast.makeText(PanelActivity.this, error, Toast.LENGTH_SHORT).show();
                button.setOnCheckedChangeListener(null);
                button.setChecked(!on);
                button.setOnCheckedChangeListener((b, checked) -> publish(b, devId, dpId, checked));
            }
        });
    }
}
