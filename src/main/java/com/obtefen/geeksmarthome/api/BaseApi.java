/*
 * Builds request URLs and encrypts request parameters before handing them to the shared HTTP
 * client. The GET and POST helpers turn a path that starts with "/" into a full URL using
 * Config.BASE_URL. They then add the platform, version, timestamp, language and, optionally, the
 * login token to the caller's map. The map is serialized to JSON and AES-encrypted into a single
 * "data" entry. For POST, File values are taken out first so they travel beside "data" rather than
 * inside the JSON. Every request and download goes through the OkHttpUtils singleton returned by
 * getHttpUtils.
 */
package com.obtefen.geeksmarthome.api;

import com.obtefen.geeksmarthome.app.MainProcessApp;
import com.obtefen.geeksmarthome.utils.AESUtil;
import com.obtefen.geeksmarthome.utils.Config;
import com.obtefen.geeksmarthome.utils.OkHttpUtils;
import com.obtefen.geeksmarthome.utils.Sp;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.InvalidParameterException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.hg.library.Cancelable;
import org.hg.library.base.HGBaseApp;
import org.hg.library.utils.GSONUtils;
import org.hg.library.utils.HttpUtils;

public class BaseApi {

    /**
     * 加密GET请求的参数，tokenParam为true且已登录时加入Token字符串
     */
    public static Map<String, String> encryptParams(Map<String, String> params, boolean tokenParam) { // 注意，是静态方法
        // The caller's map is changed in place: these common fields are added to it, and any value
        // the caller already put under one of these keys is overwritten.
        params.put("platform", "android_geeksmarthome");
        params.put("version", "1.1.2");
        params.put("currentTimestamp", String.valueOf(System.currentTimeMillis()));
        params.put("countryLang", getLanguage());

        // If the token is requested but nobody is logged in, the request simply goes out without a
        // token and no error is raised.
        if (tokenParam && Sp.getLoginUser() != null) {
            params.put("token", Sp.getLoginUser().token);
        }

        // The returned map holds only "data", so none of the plain parameters are sent outside the
        // ciphertext.
        Map<String, String> result = new HashMap<>();
        // The key and IV come from MainProcessApp, and the whole JSON of the map, common fields
        // included, is encrypted as one string.
        result.put("data", AESUtil.encrypt(GSONUtils.toJson(params), MainProcessApp.getAesKeyFromCompanion(), MainProcessApp.getAesIvFromCompanion()));

        return result;
    }


    /**
     * 加密POST提交的参数，不包含文件对象，tokenParam为true时加入Token字符串
     */
    public static Map<String, Object> encryptPostParamsWithoutFile(Map<String, Object> params, boolean tokenParam) { // 注意，是静态方法
        Map<String, Object> result = new HashMap<>();
        Map<String, Object> fileParams = new HashMap<>();

        // 找出需要加密的参数，文件参数剥离出来；Map 不能边循环变修改，所以用fileParams容器暂时存储文件参数
        for (String key : params.keySet()) {
            Object value = params.get(key);
            // The instanceof test also catches File subclasses, so they are detached as well.
            if (value instanceof File) {
                fileParams.put(key, value);
            }
        }

        // 老老实实等完全遍历完毕再修改Map
        for (String key : fileParams.keySet()) {
            params.remove(key);
        }

        params.put("platform", "android_geeksmarthome");
        params.put("version", "1.1.2");
        params.put("currentTimestamp", String.valueOf(System.currentTimeMillis()));
        params.put("countryLang", getLanguage());

        // There is no login check here, unlike encryptParams, so callers that pass true need a
        // logged-in user.
        if (tokenParam) {
            params.put("token", Sp.getLoginUser().token);
        }

        // File entries keep their original keys. Because "data" is put afterwards, a file stored
        // under the key "data" would be replaced by the ciphertext.
        result.putAll(fileParams); // 文件参数先放进去
        result.put("data", AESUtil.encrypt(GSONUtils.toJson(params), MainProcessApp.getAesKeyFromCompanion(), MainProcessApp.getAesIvFromCompanion()));

        return result;
    }


    public static Cancelable downloadFile(String url, String localPath, HttpUtils.HttpProgressCallback callback) {
        return getHttpUtils().downloadFile(url, localPath, callback);
    }


    /**
     * Joins pairs as key=value separated by "&", URL-encoding both parts in UTF-8, in the map's
     * iteration order. For example, {"q":"a b"} becomes "q=a+b", a null value gives "q=", and an
     * empty map gives "".
     */
    public static String getParamsString(Map<String, String> params) {
        StringBuilder paramsStrBuilder = new StringBuilder();

        int i = 0;
        for (String key : params.keySet()) {
            Objects.requireNonNull(key, "Param key can not be null");

            // The counter only serves to leave out the "&" before the first pair.
            i++;

            if (i != 1) {
                paramsStrBuilder.append("&");
            }

            try {
                paramsStrBuilder.append(URLEncoder.encode(key, "UTF-8")).append("=");
                Object value = params.get(key);
                if (value == null) {
                    paramsStrBuilder.append("");
                } else {
                    paramsStrBuilder.append(URLEncoder.encode(value.toString(), "UTF-8"));
                }
            } catch (UnsupportedEncodingException e) {
                throw new InvalidParameterException("Unsupported encoding exception");
            }
        }

        return paramsStrBuilder.toString();
    }

    /**
     * 传递过来的url只是路径时，在前面加上baseUrl组成完整的url；有参数时再拼接参数
     */
    public static String getFullUrl(String url, Map<String, String> params) {
        // Only relative paths get the base URL; a value that is already absolute passes through
        // unchanged.
        if (url.startsWith("/")) {
            url = Config.BASE_URL + url;
        }

        // With null or empty params, no "?" is appended.
        if (params == null || params.size() == 0) {
            return url;
        }

        return url + "?" + getParamsString(params);
    }

    /**
     * Prefixes the base URL unconditionally, so the request helpers call it only after checking
     * for a leading "/".
     */
    public static String getFullUrl(String url) {
        url = Config.BASE_URL + url;
        return url;
    }


    public static Cancelable getWithAESEncryptParamsWithToken(String url, Map<String, String> params, HttpUtils.HttpCallback callback) {
        if (url.startsWith("/")) {
            url = BaseApi.getFullUrl(url);
        }

        // The caller's map receives the common fields, then the local variable is replaced by the
        // single-entry {"data": ciphertext} map that is sent.
        params = encryptParams(params, true); // 加密url的参数
        return getHttpUtils().get(url, params, callback);
    }

    public static Cancelable getWithAESEncryptParamsWithoutToken(String url, Map<String, String> params, HttpUtils.HttpCallback callback) {
        if (url.startsWith("/")) {
            url = BaseApi.getFullUrl(url);
        }

        params = encryptParams(params, false); // 加密url的参数
        return getHttpUtils().get(url, params, callback);
    }

    public static Cancelable postWithAESEncryptParamsWithToken(String url, Map<String, Object> postData, HttpUtils.HttpCallback callback) {
        if (url.startsWith("/")) {
            url = BaseApi.getFullUrl(url);
        }

        postData = encryptPostParamsWithoutFile(postData, true); // 加密需要加密的参数
        return getHttpUtils().post(url, postData, callback);
    }

    private static HttpUtils getHttpUtils() {
        return OkHttpUtils.getInstance();
    }

    /**
     * Chinese is checked before Spanish, and every other locale falls back to "EN".
     */
    public static String getLanguage() {
        if (HGBaseApp.isChinese()) {
            return "CN";
        } else if (HGBaseApp.isSpanish()) {
            return "ES";
        } else {
            return "EN";
        }
    }
}
