// Stand-in for the app's permission helper that sits in Dexter's package (Dexter has no such
// class, so no registry serves it): only what the app calls.
package com.karumi.dexter;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Asks for runtime permissions and reports the answer. The one-letter names j and f are the
 * minified ones the app calls.
 */
public final class PermissionUtils {

    private static final String FRAGMENT_TAG = "com.karumi.dexter.PermissionUtils";
    private static final int REQUEST_CODE = 1;

    private PermissionUtils() {
    }

    public interface PermissionCallback {
        void callback(boolean granted);
    }

    /** Asks for fine location, which reading the current Wi-Fi name needs. */
    public static void j(Activity activity, PermissionCallback callback) {
        request(activity, new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, callback);
    }

    /** Asks for the camera. */
    public static void f(Activity activity, PermissionCallback callback) {
        request(activity, new String[] {Manifest.permission.CAMERA}, callback);
    }

    /** Asks for the permissions named in the activity's "permission_names" extra, then finishes it. */
    public static void requestPermissions(Activity activity) {
        String[] names = activity.getIntent().getStringArrayExtra("permission_names");
        request(activity, names != null ? names : new String[0], granted -> activity.finish());
    }

    /**
     * Opens the system screen that lets this app install packages, for requestCode; if the app
     * may install them already, finishes the activity instead.
     */
    public static void requestInstallPackagesPermission(Activity activity, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !activity.getPackageManager().canRequestPackageInstalls()) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.finish();
        }
    }

    /** Asks again for a permission not granted after the user came back, then finishes the activity. */
    public static void checkPermissionOnReturn(Activity activity, String permission) {
        checkPermissionsOnReturn(activity, new String[] {permission});
    }

    /** Asks again for the permissions not granted after the user came back, then finishes the activity. */
    public static void checkPermissionsOnReturn(Activity activity, String[] permissions) {
        request(activity, permissions, granted -> activity.finish());
    }

    @SuppressWarnings("deprecation")
    private static void request(Activity activity, String[] permissions, PermissionCallback callback) {
        if (allGranted(activity, permissions)) {
            callback.callback(true);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Before Android 6 permissions are granted at install or not at all.
            callback.callback(false);
        } else {
            RequestFragment fragment = new RequestFragment();
            fragment.permissions = permissions;
            fragment.callback = callback;
            activity.getFragmentManager().beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
        }
    }

    private static boolean allGranted(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (activity.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid())
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Makes the request and receives its answer, then removes itself. */
    @SuppressWarnings("deprecation")
    public static class RequestFragment extends Fragment {

        String[] permissions;
        PermissionCallback callback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Recreated by the system without its request: nothing to answer.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else {
                requestPermissions(permissions, REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback != null) {
                callback.callback(granted);
            }
        }
    }
}
