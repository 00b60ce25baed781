/*
 * Wraps the SDK's device-share calls so that each runs after a prerequisite step and retries once
 * after a fresh login. Every method first goes through runAfterGetHomeList or runAfterLogin, and
 * that step's error goes straight to the caller. The share call gets an inner callback that passes
 * success on. An error code accepted by is105 triggers loginWithoutIsLoginVerify and a repeat of
 * the same call with the caller's own callback, so a second failure reaches the caller without
 * another retry. Any other error, or a failed re-login, is reported through the caller's onError.
 */
package org.hg.tuyalibrary;

import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.SharedUserInfoBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.ArrayList;
import java.util.List;

public class TuyaShareApi extends TuyaApi {

    /**
     * Shares one device with account in countryCode under the first home from the home list. The
     * id is wrapped in a one-element list because addShareWithHomeId takes a list of device ids.
     */
    public static void shareDeviceToHome(String deviceId, String countryCode, String account, ITuyaResultCallback<SharedUserInfoBean> callback) {
        List<String> deviceIdList = new ArrayList<>();
        deviceIdList.add(deviceId);
        runAfterGetHomeList(new ITuyaGetHomeListCallback() {
            @Override
            public void onError(String errorCode, String errorMessage) {
                callback.onError(errorCode, errorMessage);
            }

            @Override
            public void onSuccess(List<HomeBean> homeBeans) {
                // An empty home list is reported to the caller as an error.
                if (homeBeans.isEmpty()) {
                    // The empty case reports the fixed code "NO_HOME" and makes no share call, so
                    // callers can compare against that code.
                    callback.onError("NO_HOME", "No home found");
                    return;
                }
                // Only the first home is used when several exist. Its id is captured so the retry
                // after re-login shares into the same home.
                long homeId = homeBeans.get(0).getHomeId();
                TuyaHomeSdk.getDeviceShareInstance().addShareWithHomeId(homeId, countryCode, account, deviceIdList, new ITuyaResultCallback<SharedUserInfoBean>() {
                    @Override
                    public void onSuccess(SharedUserInfoBean sharedUserInfoBean) {
                        callback.onSuccess(sharedUserInfoBean);
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        // On error 105 log in again and retry once
                        if (is105(errorCode))
                            loginWithoutIsLoginVerify(new ILoginCallback() {
                                @Override
                                public void onError(String loginErrorCode, String loginErrorMessage) {
                                    // A failed re-login reports the login's error code and message
                                    // rather than the original share error.
                                    callback.onError(loginErrorCode, loginErrorMessage);
                                }

                                @Override
                                public void onSuccess(User user) {
                                    // The retry passes the caller's callback directly, so its
                                    // outcome, success or error, is the final result and no third
                                    // attempt happens.
                                    TuyaHomeSdk.getDeviceShareInstance().addShareWithHomeId(homeId, countryCode, account, deviceIdList, callback);
                                }
                            });
                        else
                            callback.onError(errorCode, errorMessage);
                    }
                });
            }
        });
    }

    /**
     * Lists the users a device is shared with, once runAfterLogin succeeds, and passes the list
     * through unchanged.
     */
    public static void getShareUserList(String devId, ITuyaResultCallback<List<SharedUserInfoBean>> callback) {
        runAfterLogin(new ILoginCallback() {
            @Override
            public void onError(String errorCode, String errorMessage) {
                callback.onError(errorCode, errorMessage);
            }

            @Override
            public void onSuccess(User user) {
                TuyaHomeSdk.getDeviceShareInstance().queryDevShareUserList(devId, new ITuyaResultCallback<List<SharedUserInfoBean>>() {
                    @Override
                    public void onSuccess(List<SharedUserInfoBean> sharedUserInfoBeans) {
                        callback.onSuccess(sharedUserInfoBeans);
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        // Same single retry as in shareDeviceToHome: log in again, then repeat the
                        // query with the caller's callback.
                        if (is105(errorCode))
                            loginWithoutIsLoginVerify(new ILoginCallback() {
                                @Override
                                public void onError(String loginErrorCode, String loginErrorMessage) {
                                    // The login error replaces the query's error, so the caller
                                    // sees why the re-login failed.
                                    callback.onError(loginErrorCode, loginErrorMessage);
                                }

                                @Override
                                public void onSuccess(User user) {
                                    TuyaHomeSdk.getDeviceShareInstance().queryDevShareUserList(devId, callback);
                                }
                            });
                        else
                            callback.onError(errorCode, errorMessage);
                    }
                });
            }
        });
    }

    /**
     * Removes a share this account received for devId. The result carries no data, so only
     * onSuccess or onError reaches the caller.
     */
    public static void removeReceivedShare(String devId, IResultCallback callback) {
        runAfterLogin(new ILoginCallback() {
            @Override
            public void onError(String errorCode, String errorMessage) {
                callback.onError(errorCode, errorMessage);
            }

            @Override
            public void onSuccess(User user) {
                TuyaHomeSdk.getDeviceShareInstance().removeReceivedDevShare(devId, new IResultCallback() {
                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        // Only codes accepted by is105 trigger a re-login, and any other code goes
                        // directly to onError.
                        if (is105(errorCode))
                            loginWithoutIsLoginVerify(new ILoginCallback() {
                                @Override
                                public void onError(String loginErrorCode, String loginErrorMessage) {
                                    callback.onError(loginErrorCode, loginErrorMessage);
                                }

                                @Override
                                public void onSuccess(User user) {
                                    // Repeated once with the caller's callback, so a second
                                    // failure, even with the same code, goes straight to the
                                    // caller.
                                    TuyaHomeSdk.getDeviceShareInstance().removeReceivedDevShare(devId, callback);
                                }
                            });
                        else
                            callback.onError(errorCode, errorMessage);
                    }

                    @Override
                    public void onSuccess() {
                        callback.onSuccess();
                    }
                });
            }
        });
    }

    /**
     * Removes the share identified by shareId, following the same login, call and single-retry
     * sequence as removeReceivedShare.
     */
    public static void removeUserShare(long shareId, IResultCallback callback) {
        runAfterLogin(new ILoginCallback() {
            @Override
            public void onError(String errorCode, String errorMessage) {
                callback.onError(errorCode, errorMessage);
            }

            @Override
            public void onSuccess(User user) {
                TuyaHomeSdk.getDeviceShareInstance().removeUserShare(shareId, new IResultCallback() {
                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        if (is105(errorCode))
                            loginWithoutIsLoginVerify(new ILoginCallback() {
                                @Override
                                public void onError(String loginErrorCode, String loginErrorMessage) {
                                    callback.onError(loginErrorCode, loginErrorMessage);
                                }

                                @Override
                                public void onSuccess(User user) {
                                    // Final attempt: the caller's callback receives this call's
                                    // outcome directly.
                                    TuyaHomeSdk.getDeviceShareInstance().removeUserShare(shareId, callback);
                                }
                            });
                        else
                            callback.onError(errorCode, errorMessage);
                    }

                    @Override
                    public void onSuccess() {
                        callback.onSuccess();
                    }
                });
            }
        });
    }
}
