// Stand-in for the uni-app mini-program SDK (vendor AARs, not served here): only what the app calls.
package io.dcloud.feature.sdk.Interface;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** The view shown while a mini-program loads. */
public interface IDCUniMPAppSplashView {
    View getSplashView(Context context, String appid, String unimpName, String icon);

    void onCloseSplash(ViewGroup rootView);
}
