// Stand-in for the uni-app mini-program SDK (vendor AARs, not served here): only what the app calls.
package io.dcloud.feature.uniapp.bridge;

/** Answers a JavaScript call; invokeAndKeepAlive lets the same callback answer again later. */
public interface UniJSCallback {
    void invoke(Object data);

    void invokeAndKeepAlive(Object data);
}
