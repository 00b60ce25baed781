// Stand-in for the uni-app mini-program SDK (vendor AARs, not served here): only what the app calls.
package io.dcloud.feature.sdk.Interface;

public interface IDCUNIMPPreInitCallback {
    void onInitFinished(boolean isSuccess);
}
