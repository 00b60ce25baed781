// Stand-in for the device-cloud vendor's remote UI config service (not served by any registry): the lookup the project calls.
package com.tuya.smart.tuyatangramapi;

public abstract class TangramApiService {
    public abstract Path path(String path);

    /** The config at one path. */
    public interface Path {
        String valueString(String key, String defaultValue);
    }
}
