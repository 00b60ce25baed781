/*
 * Fetches the latest app version record from the server and downloads the file it names, reporting
 * progress through HttpUtils.HttpProgressCallback.
 */
package com.obtefen.geeksmarthome.api;

import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.LatestVersionBean;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.hg.library.Cancelable;
import org.hg.library.utils.HttpUtils;

public class VersionApi extends BaseApi {

    public static Cancelable getLatestVersionInfo(BaseResponseCallbackYLJT<BaseResultYLJT<LatestVersionBean>> callback) {
        Map<String, String> params = new HashMap<>();
        return getWithAESEncryptParamsWithToken("/app/system/getLatestAppVersion", params, callback);
    }

    /**
     * The fileUrl from a getLatestVersionInfo result is saved to the absolute path of outPutFile.
     */
    public static Cancelable downloadApk(LatestVersionBean versionBean, File outPutFile, HttpUtils.HttpProgressCallback callback) {
        return downloadFile(versionBean.fileUrl, outPutFile.getAbsolutePath(), callback);
    }
}
