// Stand-in for the vendor home page's routes (not served): the speech, network check and personal info pages.
package com.tuya.smart.homepage.presenter;

public interface IRouterPresenter {
    void gotoSpeech();

    void gotoNetCheck();

    void gotoPersonalInfo();
}
