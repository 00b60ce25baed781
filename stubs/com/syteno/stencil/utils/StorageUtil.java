// Stand-in for the vendor helper library's storage helper (not served by any registry): the minified names its callers use.
package com.syteno.stencil.utils;

import android.content.Context;

import com.tuya.smart.api.MicroContext;

import java.io.File;

public final class StorageUtil {
    private StorageUtil() {
    }

    /** The application's external cache folder (its cache folder when there is none), ending in a separator. */
    public static String o() {
        return e(MicroContext.getApplication(), "");
    }

    /** The folder {@code dir} in the context's external cache folder (its cache folder when there is none), ending in a separator. */
    public static String e(Context context, String dir) {
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        return new File(base, dir).getPath() + File.separator;
    }
}
