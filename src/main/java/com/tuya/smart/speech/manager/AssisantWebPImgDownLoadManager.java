/*
 * Keeps the assistant's animated images current. It picks the default and pickup image URLs for
 * the configured theme from a server list and preloads both through Fresco in a hidden view. Only
 * after a successful load does it save the URLs in secure preferences. The getters read those
 * saved URLs back and fall back to bundled drawables when none are stored. One shared instance
 * holds the controllers and the last paths, and both initConfigImgTheme and the getters write the
 * path fields, so their values depend on which ran last.
 */
package com.tuya.smart.speech.manager;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.info.ImageOrigin;
import com.facebook.drawee.backends.pipeline.info.ImageOriginListener;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tuya.smart.android.sec.storage.TYSecurityPreferenceGlobalUtil;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.speech.R;
import com.tuya.smart.speech.bean.SpeechAssistantImageBean;
import com.tuya.smart.tuyapackconfig.PackConfig;

import java.util.ArrayList;

public class AssisantWebPImgDownLoadManager {

    /**
     * Preference keys for the last successfully loaded default and pickup URLs; initConfigImgTheme
     * compares against them and the getters read them.
     */
    public static final String KEY_LOCAL_PATCH_ASSISANT_WEBPURL_THEME_DEAULT = "tuya_smart_assistant_status_default";
    private static final String KEY_LOCAL_PATCH_KEY_ASSISANT_WEBPURL_THEME_PICKUP = "uya_smart_assistant_status_pickup";
    private static volatile AssisantWebPImgDownLoadManager mInstance;
    private static final String KEY_PACKCONFIG_THEME = "smart_housekeeper_speech_style";
    private static final String KEY_IMAGE_PREFIX_PICKUP = "status_pickup_";
    private static final String KEY_IMAGE_PREFIX_DEFAULT = "status_default_";
    private static final String TAG = "AssisantWebPImgDownLoadManager";
    /**
     * controller loads the default image; controller2 loads the pickup image and is attached to
     * the view only from controller's success callback.
     */
    private AbstractDraweeController controller;
    private AbstractDraweeController controller2;
    private String mAssisantDefaultWebpPath;
    private String mAssisantPickUpWebpPath;
    /**
     * Set when both images of a run load; nothing here sets it back to false, so it stays true for
     * later runs of the same instance.
     */
    private boolean isSuccessLoadImg;

    private AssisantWebPImgDownLoadManager() {
    }

    /**
     * Scans the whole list and keeps the URL of the last bean whose key contains the given text,
     * so with keys status_default_3 and my_status_default_3 the later one wins. It returns an
     * empty string when nothing matches. Because it uses contains, status_default_3 also matches a
     * key such as status_default_30.
     */
    private String getImageUrlFromList(String key, ArrayList<SpeechAssistantImageBean> listData) {
        String downLoadImagePath = "";
        for (SpeechAssistantImageBean speechAssistantImageBean : listData) {
            if (speechAssistantImageBean.getKey().contains(key)) {
                downLoadImagePath = speechAssistantImageBean.getUrl();
            }
        }
        return downLoadImagePath;
    }

    /**
     * The whole check-and-create runs under the class lock, so concurrent first calls share one
     * instance.
     */
    public static AssisantWebPImgDownLoadManager getInstance() {
        synchronized (AssisantWebPImgDownLoadManager.class) {
            if (mInstance == null) {
                mInstance = new AssisantWebPImgDownLoadManager();
            }
            return mInstance;
        }
    }

    /**
     * Reads the stored URL on every call and caches it in the field. An empty value yields a
     * res-scheme Uri carrying the resource id of the bundled ic_speech_start drawable.
     */
    public Uri getAssisantDefaultWebpPathUri() {
        mAssisantDefaultWebpPath = TYSecurityPreferenceGlobalUtil.getString(KEY_LOCAL_PATCH_ASSISANT_WEBPURL_THEME_DEAULT);
        if (!TextUtils.isEmpty(mAssisantDefaultWebpPath)) {
            LogUtil.d(TAG, "getAssisantDefaultWebpPathUri:" + mAssisantDefaultWebpPath);
            return Uri.parse(mAssisantDefaultWebpPath);
        } else {
            LogUtil.d(TAG, "getAssisantDefaultWebpPathUri:local");
            return new Uri.Builder().scheme("res")
                    .path(String.valueOf(R.drawable.ic_speech_start))
                    .build();
        }
    }

    /**
     * Works like the default getter, with the pickup key and the ic_speech_loading drawable as the
     * fallback.
     */
    public Uri getAssisantPickUpWebpPathUri() {
        mAssisantPickUpWebpPath = TYSecurityPreferenceGlobalUtil.getString(KEY_LOCAL_PATCH_KEY_ASSISANT_WEBPURL_THEME_PICKUP);
        if (!TextUtils.isEmpty(mAssisantPickUpWebpPath)) {
            LogUtil.d(TAG, "getAssisantPickUpWebpPathUri:" + mAssisantPickUpWebpPath);
            return Uri.parse(mAssisantPickUpWebpPath);
        } else {
            LogUtil.d(TAG, "getAssisantPickUpWebpPathUri:local");
            return new Uri.Builder().scheme("res")
                    .path(String.valueOf(R.drawable.ic_speech_loading))
                    .build();
        }
    }

    public void initConfigImgTheme(final ViewGroup view, ArrayList<SpeechAssistantImageBean> imageBeanList) {
        LogUtil.d(TAG, "update:");
        final SimpleDraweeView simpleDraweeView = new SimpleDraweeView(view.getContext());
        simpleDraweeView.setVisibility(View.INVISIBLE);
        // With the default theme "3", the search keys become status_default_3 and status_pickup_3.
        String theme = PackConfig.getString(KEY_PACKCONFIG_THEME, "3");
        LogUtil.d(TAG, "update:" + theme);
        if (!TextUtils.isEmpty(theme)) {
            final String assistantDefaultWebpPath = getImageUrlFromList(KEY_IMAGE_PREFIX_DEFAULT + theme, imageBeanList);
            final String assistantPickUpWebpPath = getImageUrlFromList(KEY_IMAGE_PREFIX_PICKUP + theme, imageBeanList);
            // If both picked URLs equal the stored ones, they were already loaded successfully, so
            // nothing is reloaded.
            if (assistantDefaultWebpPath.equals(TYSecurityPreferenceGlobalUtil.getString(KEY_LOCAL_PATCH_ASSISANT_WEBPURL_THEME_DEAULT))
                    && assistantPickUpWebpPath.equals(TYSecurityPreferenceGlobalUtil.getString(KEY_LOCAL_PATCH_KEY_ASSISANT_WEBPURL_THEME_PICKUP))) {
                return;
            } else {
                LogUtil.d(TAG, "mAssisantDefaultWebpPath:" + assistantDefaultWebpPath);
                LogUtil.d(TAG, "mAssisantPickUpWebpPath:" + assistantPickUpWebpPath);

                Uri uriDefalut = Uri.parse(assistantDefaultWebpPath);
                Uri uriPickUp = Uri.parse(assistantPickUpWebpPath);
                controller = Fresco.newDraweeControllerBuilder()
                        .setUri(uriDefalut)
                        .setImageOriginListener(new ImageOriginListener() {

                            @Override
                            public void onImageLoaded(String controllerId, @ImageOrigin int imageOrigin, boolean successful, String extraInfo) {
                                LogUtil.d(TAG, "onImageLoaded 1:" + controllerId + "," + successful);
                                // A successful default load records its URL and starts the pickup
                                // load on the same hidden view. A failed one removes the view and
                                // stops there, so nothing is saved.
                                if (successful) {
                                    mAssisantDefaultWebpPath = assistantDefaultWebpPath;
                                    if (controller2 != null) {
                                        simpleDraweeView.setController(controller2);
                                        controller2.onAttach();
                                    }
                                } else {
                                    view.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            view.removeView(simpleDraweeView);
                                        }
                                    });
                                }
                            }
                        })
                        .setAutoPlayAnimations(true)
                        .build();

                controller2 = Fresco.newDraweeControllerBuilder()
                        .setUri(uriPickUp)
                        .setAutoPlayAnimations(true)
                        .setImageOriginListener(new ImageOriginListener() {

                            @Override
                            public void onImageLoaded(String controllerId, @ImageOrigin int imageOrigin, boolean successful, String extraInfo) {
                                LogUtil.d(TAG, "onImageLoaded 2:" + controllerId + "," + successful);
                                if (successful) {
                                    mAssisantPickUpWebpPath = assistantPickUpWebpPath;
                                }
                                // Both URLs are saved when this pickup load succeeds and a default
                                // path is set. If isSuccessLoadImg is already true from an earlier
                                // run, a failed pickup still saves the current field values.
                                if (!TextUtils.isEmpty(mAssisantDefaultWebpPath) && successful) {
                                    isSuccessLoadImg = true;
                                }
                                if (isSuccessLoadImg) {
                                    TYSecurityPreferenceGlobalUtil.set(KEY_LOCAL_PATCH_ASSISANT_WEBPURL_THEME_DEAULT, mAssisantDefaultWebpPath);
                                    TYSecurityPreferenceGlobalUtil.set(KEY_LOCAL_PATCH_KEY_ASSISANT_WEBPURL_THEME_PICKUP, mAssisantPickUpWebpPath);
                                }
                                // The hidden view is removed after every pickup result, posted to
                                // the parent so the removal runs from its message queue rather
                                // than inside the callback.
                                view.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        view.removeView(simpleDraweeView);
                                    }
                                });

                            }
                        }).build();

                // The view is added to the parent first, so attaching the first controller starts the
                // chain.
                view.addView(simpleDraweeView);
                // controller2 is already built here, because the default load's success callback
                // reads it.
                simpleDraweeView.setController(controller);
                controller.onAttach();
            }
        }
    }

    public boolean isSuccessLoadImg() {
        return isSuccessLoadImg;
    }
}
