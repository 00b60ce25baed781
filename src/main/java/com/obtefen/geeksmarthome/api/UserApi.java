/*
 * Static wrappers for the account endpoints of the app's server: each builds a map of request
 * parameters, picks an endpoint path and hands both, with the caller's callback, to a BaseApi
 * helper, returning its Cancelable so the caller can abort the request. Sign-up, login, password
 * recovery, the phone area code list and the email code calls use the WithoutToken helper, while
 * the other calls on an existing account use the WithToken one, and the avatar upload uses the
 * post variant. alterNickname and alterHeadImg wrap the callback so the user cached in Sp is
 * updated and EditUserInfoEvent is posted before the result reaches the caller. signOut clears
 * cached user and device data in memory and in Sp, then detaches the push, Tuya and Firebase
 * sessions.
 */
package com.obtefen.geeksmarthome.api;

import android.content.Context;
import android.text.TextUtils;

import com.obtefen.geeksmarthome.app.MainProcessApp;
import com.obtefen.geeksmarthome.bean.AlterHeadImgResultData;
import com.obtefen.geeksmarthome.bean.AreaBean;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.PhoneAreaBean;
import com.obtefen.geeksmarthome.bean.UserBean;
import com.obtefen.geeksmarthome.event.EditUserInfoEvent;
import com.obtefen.geeksmarthome.event.SignOutEvent;
import com.obtefen.geeksmarthome.jpush.TagAliasOperatorHelper;
import com.obtefen.geeksmarthome.utils.Sp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.tuya.smart.android.user.api.ILogoutCallback;
import com.tuya.smart.wrapper.api.TuyaWrapper;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hg.library.Cancelable;
import org.hg.tuyalibrary.TuyaApi;

public class UserApi extends BaseApi {

    public static Cancelable sendSignUpCode(String uuid, String email, BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        return sendCode(1, uuid, email, callback);
    }

    public static Cancelable sendSignInCode(String uuid, String email, BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        return sendCode(2, uuid, email, callback);
    }

    public static Cancelable sendRetrievePasswordCode(String uuid, String email, BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        return sendCode(3, uuid, email, callback);
    }

    public static Cancelable sendChangePasswordCode(String uuid, String email, BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        return sendCode(4, uuid, email, callback);
    }

    public static Cancelable sendBindCode(String uuid, String email, BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        return sendCode(5, uuid, email, callback);
    }

    /**
     * Shared by the five public send methods, which differ only in the type they pass: 1 sign-up,
     * 2 sign-in, 3 retrieve password, 4 change password, 5 bind. The request parameters are type
     * and email.
     */
    private static Cancelable sendCode(int type, String uuid, String email, BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        params.put("email", email);
        return getWithAESEncryptParamsWithoutToken("/app/client/sendCodeToEmail", params, callback);

    }


    /**
     * The one password is sent as both password and confirmPassword, userReg travels as
     * orderNumber, and invite is added only when referrerEmail is non-null and non-empty, so a
     * blank referrer leaves the key out entirely.
     */
    public static Cancelable reg(String uuid, String email, String password, String code, String userReg, String referrerEmail,
                                 BaseResponseCallbackYLJT<BaseResultYLJT<UserBean>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("email", email);
        params.put("password", password);
        params.put("confirmPassword", password);
        params.put("code", code);
        params.put("orderNumber", userReg);
        if (referrerEmail != null && !referrerEmail.isEmpty()) {
            params.put("invite", referrerEmail);
        }
        return getWithAESEncryptParamsWithoutToken("/app/client/reg", params, callback);
    }

    /**
     * Submits the emailed code for the address to the registration check endpoint, without a
     * password, so no account data is sent here.
     */
    public static Cancelable regVerify(String uuid, String email, String code, BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("email", email);
        params.put("code", code);
        return getWithAESEncryptParamsWithoutToken("/app/client/regVerify", params, callback);
    }

    /**
     * Password login; on success the callback receives the UserBean for the account.
     */
    public static Cancelable loginByPassword(String uuid, String email, String password, BaseResponseCallbackYLJT<BaseResultYLJT<UserBean>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("email", email);
        params.put("password", password);
        return getWithAESEncryptParamsWithoutToken("/app/client/loginByPassword", params, callback);
    }


    /**
     * Same as loginByPassword but proves ownership with an emailed code instead of a password.
     */
    public static Cancelable loginByCode(String uuid, String email, String code, BaseResponseCallbackYLJT<BaseResultYLJT<UserBean>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("email", email);
        params.put("code", code);
        return getWithAESEncryptParamsWithoutToken("/app/client/loginByCode", params, callback);
    }

    /**
     * Like reg, copies password into confirmPassword, and runs without a token since the user is
     * not logged in.
     */
    public static Cancelable findbackPassword(String uuid, String email, String password, String code, BaseResponseCallbackYLJT<BaseResultYLJT<UserBean>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("email", email);
        params.put("password", password);
        params.put("confirmPassword", password);
        params.put("code", code);
        return getWithAESEncryptParamsWithoutToken("/app/client/findbackPassword", params, callback);
    }

    /**
     * Needs a token, and sends the password once with no confirmPassword, unlike reg and
     * findbackPassword.
     */
    public static Cancelable alterPassword(String email, String password, String code, BaseResponseCallbackYLJT<BaseResultYLJT<UserBean>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("email", email);
        params.put("password", password);
        params.put("code", code);
        return getWithAESEncryptParamsWithToken("/app/client/alterPassword", params, callback);
    }

    /**
     * Looks up a profile by numeric id, sent as its decimal string.
     */
    public static Cancelable getClientInfo(int id, BaseResponseCallbackYLJT<BaseResultYLJT<UserBean>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(id));
        return getWithAESEncryptParamsWithToken("/app/client/getClientInfo", params, callback);
    }
    public static Cancelable getClientInfoByEmail(String email, BaseResponseCallbackYLJT<BaseResultYLJT<UserBean>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        return getWithAESEncryptParamsWithToken("/app/client/getClientInfoByEmail", params, callback);
    }

    /**
     * Same parameters as getClientInfoByEmail but a separate endpoint.
     */
    public static Cancelable getClientInfoByEmail2(String email, BaseResponseCallbackYLJT<BaseResultYLJT<UserBean>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        return getWithAESEncryptParamsWithToken("/app/client/getClientInfoByEmail2", params, callback);
    }

    /**
     * On success the cached login user is patched locally instead of refetched, so the new
     * nickname shows without another request.
     */
    public static Cancelable alterNickname(int id, String nickname, BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("clientId", String.valueOf(id));
        params.put("nickname", nickname);
        return getWithAESEncryptParamsWithToken("/app/client/alterNickname", params, new BaseResponseCallbackYLJT<BaseResultYLJT>(-1) {
            @Override
            public void onFailure(String info) {
                // A null callback is allowed; the wrapper still updates the cache on success.
                if (callback != null) {
                    callback.onFailure(info);
                }
            }

            @Override
            public void onResultSuccess(BaseResultYLJT baseResult) {
                // Only nickname changes on the stored user, which is then saved back; the save
                // comes before EditUserInfoEvent so anything that rereads the stored user on that
                // event sees the new name.
                UserBean userBean = Sp.getLoginUser();
                userBean.nickname = nickname;
                Sp.setLoginUser(userBean);
                new EditUserInfoEvent().post();
                if (callback != null) {
                    callback.onResultSuccess(baseResult);
                }
            }
        });
    }

    public static Cancelable alterCurrentLang(int id, String currentLang, BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("clientId", String.valueOf(id));
        params.put("currentLang", currentLang);
        return getWithAESEncryptParamsWithToken("/app/client/alterCurrentLang", params, callback);
    }

    /**
     * queryType picks the level and parentId its parent, used by the three list helpers below.
     */
    public static Cancelable getLocationList(int queryType, int parentId, BaseResponseCallbackYLJT<BaseResultYLJT<List<AreaBean>>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("queryType", String.valueOf(queryType));
        params.put("parentId", String.valueOf(parentId));
        return getWithAESEncryptParamsWithToken("/app/common/getLocationList", params, callback);
    }

    public static Cancelable getNationList(BaseResponseCallbackYLJT<BaseResultYLJT<List<AreaBean>>> callback) {
        // Level 1 with parentId -1 lists nations, which have no parent.
        return getLocationList(1, -1, callback);
    }

    public static Cancelable getProvinceList(int countryId, BaseResponseCallbackYLJT<BaseResultYLJT<List<AreaBean>>> callback) {
        return getLocationList(2, countryId, callback);
    }

    public static Cancelable getCityList(int provinceId, BaseResponseCallbackYLJT<BaseResultYLJT<List<AreaBean>>> callback) {
        return getLocationList(3, provinceId, callback);
    }

    /**
     * countryId is always sent; provinceId and cityId are left out when null or empty, so a
     * country-only location omits both keys.
     */
    public static Cancelable alterLocation(int id, String countryId, String provinceId, String cityId, BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("clientId", String.valueOf(id));
        params.put("countryId", countryId);
        if (!TextUtils.isEmpty(provinceId)) {
            params.put("provinceId", provinceId);
        }
        if (!TextUtils.isEmpty(cityId)) {
            params.put("cityId", cityId);
        }
        return getWithAESEncryptParamsWithToken("/app/client/alterLocation", params, callback);
    }

    public static Cancelable bindPhone(int id, String areaCode, String phone, String code, BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("clientId", String.valueOf(id));
        // Area code and number are joined with a hyphen, e.g. "44" and "7000" give "44-7000".
        params.put("phone", areaCode + "-" + phone);
        params.put("code", code);
        return getWithAESEncryptParamsWithToken("/app/client/bindPhone", params, callback);
    }

    public static Cancelable bindEmail(int id, String email, String code, BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("clientId", String.valueOf(id));
        params.put("email", email);
        params.put("code", code);
        return getWithAESEncryptParamsWithToken("/app/client/bindEmail", params, callback);
    }

    public static Cancelable getPhoneAreaCodeList(BaseResponseCallbackYLJT<BaseResultYLJT<List<PhoneAreaBean>>> callback) {
        // Sent with an empty parameter map and no token, so it can be called before login.
        Map<String, String> params = new HashMap<>();
        return getWithAESEncryptParamsWithoutToken("/app/common/getPhoneAreaCodeList", params, callback);
    }

    /**
     * type and jumpLink are passed through as given; type is sent as its decimal string.
     */
    public static Cancelable recordOpertionLog(int id, int type, String jumpLink, BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("clientId", String.valueOf(id));
        params.put("type", String.valueOf(type));
        params.put("jumpLink", jumpLink);
        return getWithAESEncryptParamsWithToken("/app/client/recordOpertionLog", params, callback);
    }

    public static Cancelable alterHeadImg(int clientId, File img, BaseResponseCallbackYLJT<BaseResultYLJT<AlterHeadImgResultData>> callback) {
        // The map holds Object values so the image File can travel next to the string clientId,
        // which is why this call uses the post helper.
        Map<String, Object> params = new HashMap<>();
        params.put("clientId", String.valueOf(clientId));
        params.put("file", img);
        return postWithAESEncryptParamsWithToken("/app/client/alterHeadImg", params, new BaseResponseCallbackYLJT<BaseResultYLJT<AlterHeadImgResultData>>(-1) {
            @Override
            public void onFailure(String info) {
                if (callback != null) {
                    callback.onFailure(info);
                }
            }

            @Override
            public void onResultSuccess(BaseResultYLJT<AlterHeadImgResultData> baseResult) {
                UserBean userBean = Sp.getLoginUser();
                // The URL returned by the server replaces headImg on the cached user, and the
                // event is posted after the save, as in alterNickname.
                userBean.headImg = baseResult.data.url;
                Sp.setLoginUser(userBean);
                new EditUserInfoEvent().post();
                if (callback != null) {
                    callback.onResultSuccess(baseResult);
                }
            }
        });
    }

    /**
     * Must run on sign-out so no data from the previous account stays in memory or in Sp; each
     * in-memory list is cleared alongside its stored copy.
     */
    public static void signOut(Context context) {
        // Each println reports milliseconds elapsed since this point, used to time the steps
        // below.
        long start = System.currentTimeMillis();
        System.out.println("signOut:" + (System.currentTimeMillis() - start));
        Sp.setLoginUser(null);
        MainProcessApp.deviceList.clear();
        System.out.println("signOut1:" + (System.currentTimeMillis() - start));
        Sp.setDeviceList(null);
        MainProcessApp.doorLockAuthList.clear();
        System.out.println("signOut2:" + (System.currentTimeMillis() - start));
        Sp.setDoorLockAuthList(null);
        MainProcessApp.tuyaDeviceList.clear();
        MainProcessApp.tuyaSceneList.clear();
        MainProcessApp.tuyaAutomationList.clear();
        System.out.println("signOut3:" + (System.currentTimeMillis() - start));
        Sp.setTuyaDeviceList(null);
        Sp.setTuyaRoomList(null);
        Sp.setTuyaSceneList(null);
        Sp.setTuyaAutomationList(null);
        System.out.println("signOut4:" + (System.currentTimeMillis() - start));
        System.out.println("signOut4.2:" + (System.currentTimeMillis() - start));
        System.out.println("signOut5:" + (System.currentTimeMillis() - start));
        System.out.println("signOut6:" + (System.currentTimeMillis() - start));
        // Clears the push tag and alias for this device so it is detached from the signed-out
        // account.
        TagAliasOperatorHelper.getInstance().clearTagAlias(context);
        System.out.println("signOut7:" + (System.currentTimeMillis() - start));
        // Logout runs asynchronously and both callbacks only log timing; nothing below waits for
        // or depends on its outcome.
        TuyaApi.logout(new ILogoutCallback() {
            @Override
            public void onSuccess() {
                System.out.println("signOut11:" + (System.currentTimeMillis() - start));
            }

            @Override
            public void onError(String s, String s1) {
                System.out.println("signOut12:" + (System.currentTimeMillis() - start));

            }
        });
        System.out.println("signOut8:" + (System.currentTimeMillis() - start));
        System.out.println("signOut9:" + (System.currentTimeMillis() - start));
        // SignOutEvent is posted after local state is cleared but without waiting for the Tuya
        // logout result.
        new SignOutEvent().post();
        System.out.println("signOut10:" + (System.currentTimeMillis() - start));

        TuyaWrapper.onLogout(context);
        // Deleting the Firebase messaging token detaches this install's current token from the
        // signed-out session.
        FirebaseMessaging.getInstance().deleteToken();

    }
}
