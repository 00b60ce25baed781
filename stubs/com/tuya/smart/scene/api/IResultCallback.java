// Stand-in for the device-cloud vendor's scene module (not served by any registry): only what the project calls.
package com.tuya.smart.scene.api;

/** The scene module's answer: a result or an error code and message. */
public interface IResultCallback<T> {
    void onSuccess(T result);

    void onError(String errorCode, String errorMessage);
}
