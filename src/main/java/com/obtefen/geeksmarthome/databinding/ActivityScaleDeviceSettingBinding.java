/*
 * Binds the activity_scale_device_setting layout to a LinearLayout root, a delete TextView, a
 * device-name container and TextViews for the device id and name. The inflate methods hand the
 * inflated root to bind. bind looks the four ids up in order and stops at the first absent one. It
 * then throws a NullPointerException whose message carries that id's resource name.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

public final class ActivityScaleDeviceSettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView btnDelete;

    @NonNull
    public final LinearLayout containerDeviceName;

    @NonNull
    public final TextView tvDeviceId;

    @NonNull
    public final TextView tvDeviceName;

    public ActivityScaleDeviceSettingBinding(@NonNull LinearLayout root,
            @NonNull TextView btnDelete, @NonNull LinearLayout containerDeviceName,
            @NonNull TextView tvDeviceId, @NonNull TextView tvDeviceName) {
        this.root = root;
        this.btnDelete = btnDelete;
        this.containerDeviceName = containerDeviceName;
        this.tvDeviceId = tvDeviceId;
        this.tvDeviceName = tvDeviceName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityScaleDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScaleDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is a separate step after inflation; inflate never attaches through the
        // inflater itself.
        View root = inflater.inflate(R.layout.activity_scale_device_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScaleDeviceSettingBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block with its id left in id.
        int id;
        missingId: {
            // btn_delete is declared as a TextView, so whatever view carries that id in the layout
            // must be a TextView or a subclass.
            id = R.id.btn_delete;
            TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.container_device_name;
            // If both container_device_name and tv_device_name are missing, id holds the
            // container's id when the loop exits, so only it is named.
            LinearLayout containerDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (containerDeviceName == null) {
                break missingId;
            }

            id = R.id.tv_device_id;
            TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceId == null) {
                break missingId;
            }

            id = R.id.tv_device_name;
            TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceName == null) {
                break missingId;
            }

            // Every child lookup succeeded; the root still has to be a LinearLayout for this cast
            // to pass.
            return new ActivityScaleDeviceSettingBinding((LinearLayout) rootView, btnDelete,
                    containerDeviceName, tvDeviceId, tvDeviceName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
