/*
 * Connects AddTuyaWiFiDeviceByQRCodeActivity2 to its layout. iv_qr_code and tv_desc_of_next are
 * looked up as ImageView and TextView and stored in the activity. btn_next gets a debounced
 * listener that forwards to the activity's onClick. unbind clears the two fields and the listener,
 * and throws if it is called a second time.
 */
package com.obtefen.geeksmarthome.activity.tuya;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class AddTuyaWiFiDeviceByQRCodeActivity2_ViewBinding implements Unbinder {
    public AddTuyaWiFiDeviceByQRCodeActivity2 target;

    public View btnNextView;

    @UiThread
    public AddTuyaWiFiDeviceByQRCodeActivity2_ViewBinding(AddTuyaWiFiDeviceByQRCodeActivity2 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddTuyaWiFiDeviceByQRCodeActivity2_ViewBinding(final AddTuyaWiFiDeviceByQRCodeActivity2 target,
        View source) {
        this.target = target;

        View view;
        // Both typed lookups throw if the id is absent or the view has another type, so a
        // successful bind leaves both fields set.
        target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
        target.tv_desc_of_next = Utils.findRequiredViewAsType(source, R.id.tv_desc_of_next, "field 'tv_desc_of_next'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddTuyaWiFiDeviceByQRCodeActivity2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_qr_code = null;
        target.tv_desc_of_next = null;

        // Detaching the listener keeps a view that outlives the binding from calling back into a
        // cleared activity.
        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
