// Stand-in for the vendor helper library's permission check (not served by any registry).
package com.syteno.stencil.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class CheckPermissionUtils {
    private final Context context;

    public CheckPermissionUtils(Context context) {
        this.context = context;
    }

    public boolean checkSinglePermission(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
