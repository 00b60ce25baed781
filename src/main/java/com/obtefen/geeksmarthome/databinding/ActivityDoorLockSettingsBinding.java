/*
 * Binds the door lock settings layout to typed references so callers can reach its seventeen views
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * overloads or passes an already inflated root to bind, and both paths end in bind. Bind looks up
 * every child by id in a fixed order and hands the views to the constructor. A binding is built
 * only when all sixteen child views are found; otherwise bind throws and names the first id it
 * could not find. The root must be a LinearLayout, since bind casts it to one.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

public final class ActivityDoorLockSettingsBinding implements ViewBinding {
    @NonNull
    public final ImageView arrowAdminPwd;
    @NonNull
    public final ImageView arrowDoorLockBattery;
    @NonNull
    public final LinearLayout btnChangePassword;
    @NonNull
    public final TextView btnDelete;
    @NonNull
    public final LinearLayout btnResetDynamicCode;
    @NonNull
    public final LinearLayout containerAdminPwd;
    @NonNull
    public final LinearLayout containerBattery;
    @NonNull
    public final LinearLayout containerDeviceName;
    @NonNull
    public final LinearLayout containerResetDevice;
    /**
     * These three divider fields are typed as plain View because bind does not cast the divider
     * lookups, so a view of any type with these ids satisfies it.
     */
    @NonNull
    public final View dividerAdminPwd;
    @NonNull
    public final View dividerChangePassword;
    @NonNull
    public final View dividerResetDynamicCode;
    /**
     * The layout's top-level view, returned by getRoot; bind fills it by casting the view passed
     * in, so it is the same object the caller inflated or supplied.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvAdminPwd;
    @NonNull
    public final TextView tvDeviceId;
    @NonNull
    public final TextView tvDeviceName;
    @NonNull
    public final TextView tvDoorLockBattery;

    /**
     * Satisfies ViewBinding, so code that holds only the interface can still reach the root view
     * in order to attach it.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Stores the references as given without checking them; bind is the path that ensures each one
     * is non-null, so a direct call must supply views from this layout itself.
     */
    public ActivityDoorLockSettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowAdminPwd, @NonNull ImageView arrowDoorLockBattery, @NonNull LinearLayout btnChangePassword, @NonNull TextView btnDelete, @NonNull LinearLayout btnResetDynamicCode, @NonNull LinearLayout containerAdminPwd, @NonNull LinearLayout containerBattery, @NonNull LinearLayout containerDeviceName, @NonNull LinearLayout containerResetDevice, @NonNull View dividerAdminPwd, @NonNull View dividerChangePassword, @NonNull View dividerResetDynamicCode, @NonNull TextView tvAdminPwd, @NonNull TextView tvDeviceId, @NonNull TextView tvDeviceName, @NonNull TextView tvDoorLockBattery) {
        this.rootView = rootView;
        this.arrowAdminPwd = arrowAdminPwd;
        this.arrowDoorLockBattery = arrowDoorLockBattery;
        this.btnChangePassword = btnChangePassword;
        this.btnDelete = btnDelete;
        this.btnResetDynamicCode = btnResetDynamicCode;
        this.containerAdminPwd = containerAdminPwd;
        this.containerBattery = containerBattery;
        this.containerDeviceName = containerDeviceName;
        this.containerResetDevice = containerResetDevice;
        this.dividerAdminPwd = dividerAdminPwd;
        this.dividerChangePassword = dividerChangePassword;
        this.dividerResetDynamicCode = dividerResetDynamicCode;
        this.tvAdminPwd = tvAdminPwd;
        this.tvDeviceId = tvDeviceId;
        this.tvDeviceName = tvDeviceName;
        this.tvDoorLockBattery = tvDoorLockBattery;
    }

    @NonNull
    public static ActivityDoorLockSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout parameters from the XML are not resolved against
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDoorLockSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the parent is used only to build layout params; attaching
        // is done by hand below, which keeps the return value the inflated root rather than the
        // parent.
        View root = inflater.inflate(R.layout.activity_door_lock_settings, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; a null parent here
            // throws NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child under rootView in a fixed order and nests each next lookup inside the
     * null check of the one before, so the first missing view stops the chain.
     */
    @NonNull
    public static ActivityDoorLockSettingsBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup just made, so after a failed check it still names
        // the missing view; moving these assignments after their lookups would make the error
        // message name the wrong view.
        int id = R.id.arrow_admin_pwd;
        // The cast throws ClassCastException, rather than yielding null, when a view with this id
        // exists but is not an ImageView.
        ImageView arrowAdminPwd = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (arrowAdminPwd != null) {
            id = R.id.arrow_door_lock_battery;
            ImageView arrowDoorLockBattery = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowDoorLockBattery != null) {
                id = R.id.btn_change_password;
                LinearLayout btnChangePassword = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (btnChangePassword != null) {
                    id = R.id.btn_delete;
                    TextView btnDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (btnDelete != null) {
                        id = R.id.btn_reset_dynamic_code;
                        LinearLayout btnResetDynamicCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (btnResetDynamicCode != null) {
                            id = R.id.container_admin_pwd;
                            LinearLayout containerAdminPwd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (containerAdminPwd != null) {
                                id = R.id.container_battery;
                                LinearLayout containerBattery = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (containerBattery != null) {
                                    id = R.id.container_device_name;
                                    LinearLayout containerDeviceName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (containerDeviceName != null) {
                                        id = R.id.container_reset_device;
                                        LinearLayout containerResetDevice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (containerResetDevice != null) {
                                            id = R.id.divider_admin_pwd;
                                            // No cast here, which is why the three divider fields
                                            // are typed View.
                                            View dividerAdminPwd = ViewBindings.findChildViewById(rootView, id);
                                            if (dividerAdminPwd != null) {
                                                id = R.id.divider_change_password;
                                                View dividerChangePassword = ViewBindings.findChildViewById(rootView, id);
                                                if (dividerChangePassword != null) {
                                                    id = R.id.divider_reset_dynamic_code;
                                                    View dividerResetDynamicCode = ViewBindings.findChildViewById(rootView, id);
                                                    if (dividerResetDynamicCode != null) {
                                                        id = R.id.tv_admin_pwd;
                                                        TextView tvAdminPwd = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvAdminPwd != null) {
                                                            id = R.id.tv_device_id;
                                                            TextView tvDeviceId = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvDeviceId != null) {
                                                                id = R.id.tv_device_name;
                                                                TextView tvDeviceName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvDeviceName != null) {
                                                                    id = R.id.tv_door_lock_battery;
                                                                    TextView tvDoorLockBattery = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvDoorLockBattery != null) {
                                                                        // Reached only when all sixteen lookups succeeded;
                                                                        // casting rootView to LinearLayout throws
                                                                        // ClassCastException if the layout's top-level view
                                                                        // is any other type.
                                                                        return new ActivityDoorLockSettingsBinding((LinearLayout) rootView, arrowAdminPwd, arrowDoorLockBattery, btnChangePassword, btnDelete, btnResetDynamicCode, containerAdminPwd, containerBattery, containerDeviceName, containerResetDevice, dividerAdminPwd, dividerChangePassword, dividerResetDynamicCode, tvAdminPwd, tvDeviceId, tvDeviceName, tvDoorLockBattery);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check. For example, if tv_device_id is absent, the first
        // thirteen lookups succeed, id was just set to R.id.tv_device_id, and its resource name is
        // what the message reports.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, so callers never receive a binding with
        // null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
