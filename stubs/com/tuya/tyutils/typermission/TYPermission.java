// Stand-in for the device-cloud vendor's permission helper (not served by any registry): shows the caller's rationale dialog, and when
// it is accepted asks the system for the permissions and tells the listener which were granted.
package com.tuya.tyutils.typermission;

import android.app.Dialog;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.tuya.tyutils.callback.InnerRationaleCallbacks;
import com.tuya.tyutils.callback.PermissionDialog;
import com.tuya.tyutils.callback.PermissionListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TYPermission {
    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();
    private PermissionDialog dialog;
    private PermissionListener listener;

    private TYPermission(FragmentActivity activity) {
        this.activity = activity;
    }

    public static boolean hasPermissions(android.content.Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static TYPermission init(FragmentActivity activity) {
        return new TYPermission(activity);
    }

    public TYPermission addPermissions(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    /** The stand-in has no rationale of its own: the caller's dialog is shown either way. */
    public TYPermission useTYRationale(boolean use) {
        return this;
    }

    public TYPermission setPermissionDialog(PermissionDialog dialog) {
        this.dialog = dialog;
        return this;
    }

    public TYPermission setListener(PermissionListener listener) {
        this.listener = listener;
        return this;
    }

    public void startRequest() {
        InnerRationaleCallbacks callbacks = new InnerRationaleCallbacks() {
            @Override
            public void onRationaleAccepted() {
                ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
                launcher[0] = activity.getActivityResultRegistry().register("TYPermission", new RequestMultiplePermissions(),
                        result -> {
                            launcher[0].unregister();
                            report();
                        });
                launcher[0].launch(permissions.toArray(new String[0]));
            }

            @Override
            public void onRationaleDenied() {
                listener.onDenied(new ArrayList<>(permissions));
            }
        };
        Dialog rationale = dialog == null ? null : dialog.getRationaleDialog(callbacks);
        if (rationale == null) {
            callbacks.onRationaleAccepted();
        } else {
            rationale.show();
        }
    }

    private void report() {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permission);
        }
        if (!granted.isEmpty()) {
            listener.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            listener.onDenied(denied);
        }
    }
}
