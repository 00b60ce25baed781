package org.hg.library.utils;

import java.io.File;
import java.util.Map;

import org.hg.library.Cancelable;

/**
 * HTTP client used by the app's api classes. Each call starts a request and returns a handle to
 * cancel it; a cancelled request reports nothing.
 */
public interface HttpUtils {

    Cancelable get(String url, HttpCallback callback);

    /**
     * params are sent as the query string.
     */
    Cancelable get(String url, Map<String, String> params, HttpCallback callback);

    /**
     * params are sent as the request body.
     */
    Cancelable post(String url, Map<String, Object> params, HttpCallback callback);

    /**
     * Saves the response body of url to filePath.
     */
    Cancelable downloadFile(String url, String filePath, HttpProgressCallback callback);

    /**
     * Exactly one of the two methods is called per request, with the url and params it was sent
     * with.
     */
    interface HttpCallback {

        void onSuccess(String url, Map<String, Object> params, String result);

        void onFailure(String url, Map<String, Object> params, String error);
    }

    interface HttpProgressCallback {

        void onCompleted(File file);

        void onFailure(String error);

        /**
         * requestedSize is the total length of the download, finishedSize the bytes written so
         * far.
         */
        void onProgress(long requestedSize, long finishedSize);
    }
}
