// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.clearcache.api;

import android.content.Context;

/** Clears the vendor panels' caches; nobody provides it in the stand-in. */
public abstract class ClearCacheService {
    public abstract void clearCache(Context context);
}
