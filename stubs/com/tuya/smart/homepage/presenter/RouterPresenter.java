// Stand-in for the vendor home page's routes (not served): opens the speech, network check and personal info routes through UrlRouter.
package com.tuya.smart.homepage.presenter;

import android.app.Activity;

import com.tuya.smart.api.router.UrlRouter;

public class RouterPresenter implements IRouterPresenter {
    private final Activity activity;

    public RouterPresenter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void gotoSpeech() {
        UrlRouter.execute(activity, "speech");
    }

    @Override
    public void gotoNetCheck() {
        UrlRouter.execute(activity, "net_check");
    }

    @Override
    public void gotoPersonalInfo() {
        UrlRouter.execute(activity, "personal_info");
    }
}
