// Stand-in for the device-cloud vendor's log uploader service (not served by any registry): the type its callers look up (none is registered here).
package com.tuya.loguploader.api;

import android.content.Context;

public abstract class LogUploaderService {
    public abstract Builder customBuilder(Context context);

    public interface Builder {
        Builder data(String data);

        void commit();
    }
}
