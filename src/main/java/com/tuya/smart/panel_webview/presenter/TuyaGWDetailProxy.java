/*
 * Bridges a hybrid web panel to a single device. Web page calls arrive at execute as an action
 * name plus a JSON params string, which is parsed with fastjson and sent to the device handle, the
 * presenter, a network business object or the URL router. initialize must run first: it fills the
 * gateway id, device id, device handle, presenter and web view from its args, then at once pushes
 * device properties to the page. Some handlers answer their CallBackContext synchronously, others
 * from device or network callbacks, and the UI handlers only forward to the presenter. A
 * shake-and-voice holder is created lazily and released in onDestroy.
 */
package com.tuya.smart.panel_webview.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.tuya.smart.android.common.utils.Base64;
import com.tuya.smart.android.common.utils.HexUtil;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.common.utils.TuyaUtil;
import com.tuya.smart.android.device.api.IPropertyCallback;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.TuyaSmartNetWork;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.router.UrlRouter;
import com.tuya.smart.businessinject.BusinessInjectManager;
import com.tuya.smart.panel.base.utils.PanelUtils;
import com.tuya.smart.panel_webview.utils.AlertPickDialog;
import com.tuya.smart.rnplugin.tyrctpanelmanager.utils.ShakeAndVoiceHolder;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.enums.TYDevicePublishModeEnum;
import com.syteno.stencil.app.Wgine;
import com.syteno.stencil.bean.AlertPickBean;
import com.syteno.stencil.bean.GWDetailMenuBean;
import com.syteno.stencil.bean.location.LocationBean;
import com.syteno.stencil.business.StencilHomeBusiness;
import com.syteno.stencil.component.webview.BrowserHybridWebView;
import com.syteno.stencil.component.webview.jsbridge.ApiPlugin;
import com.syteno.stencil.component.webview.jsbridge.CallBackContext;
import com.syteno.stencil.component.webview.jsbridge.Result;
import com.syteno.stencil.component.webview.webview.TuyaWebView;
import com.syteno.stencil.global.model.SyteNoTasteDevice;
import com.syteno.stencil.location.LocationService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TuyaGWDetailProxy extends ApiPlugin {
    /**
     * Bit flags for feedback: shake is 1, voice is 2, and both combined is 3.
     */
    private static final int OPTION_SHAKE = 1;
    private static final int OPTION_VOICE = 1 << 1;
    private static final int OPTION_VOICE_SHAKE = OPTION_VOICE | OPTION_SHAKE;
    private static final String TAG = "TuyaGWDetailProxy";
    private SmartDevicePresenter mSmartDevicePresenter;
    private String mGwId;
    private String mDevId;
    private ShakeAndVoiceHolder mShakeAndVoiceHolder;
    private ITuyaDevice mDevice;
    private BrowserHybridWebView mWebView;
    /**
     * Picks the device-info source in getDevInfo: the taste-device store when true, the real
     * device cache otherwise.
     */
    private boolean mIsTasteDevice = false;

    @Override
    public void initialize(Context context, TuyaWebView tuyaWebView, Object[] args) {
        mContext = context;
        if (args != null) {
            // The args layout is positional: web view, presenter, gateway id, device id, device
            // handle, taste flag. Any change on the caller side must keep this order.
            mWebView = (BrowserHybridWebView) args[0];
            mSmartDevicePresenter = (SmartDevicePresenter) args[1];
            mGwId = (String) args[2];
            mDevId = (String) args[3];
            mDevice = (ITuyaDevice) args[4];
            mIsTasteDevice = (boolean) args[5];
        }
        // Sends the current device properties to the page once setup is done, through a fresh
        // CallBackContext bound to the web view rather than one from a page call.
        getDevProperty(new CallBackContext(mWebView));
    }

    private void handlerUrl(String params) {
        if (TextUtils.isEmpty(params))
            return;
        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(params);
        String url = jsonObject.getString("url");
        // Only URLs with this scheme are routed; any other URL is dropped without an answer.
        if (url.startsWith("syteNo://")) {
            UrlRouter.execute(MicroContext.getApplication(), url);
        }
    }

    private void toBase64(String params, CallBackContext callBackContext) {
        try {
            if (!TextUtils.isEmpty(params)) {
                com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(params);
                String bytes = jsonObject.getString("value");

                // The value is read as a hex string, turned into bytes, then Base64-encoded. For
                // example "0aff" gives bytes 0x0a 0xff, which encode to "Cv8=".
                byte[] encodeBytes = Base64.encodeBase64(HexUtil.hexStringToBytes(bytes));
                Result result = new Result();
                // Base64 output is plain ASCII, so decoding it as UTF-8 yields the same
                // characters.
                result.b("value", new String(encodeBytes, "utf-8"));
                callBackContext.n(result);
            }
        } catch (Exception e) {
            // Any failure, such as hex that cannot be decoded, goes to callBackContext.c with the
            // exception message.
            callBackContext.c(new Result(e.getMessage()));
        }
    }

    private void setTopBar(final String params) {
        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(params);
        JSONArray jsonColor = jsonObject.getJSONArray("backgroundColor");
        // The backgroundColor array is copied into an Integer array of the same size, so [255, 0,
        // 0] becomes three entries passed in order to the presenter.
        mSmartDevicePresenter.colorChange(jsonColor.toArray(new Integer[jsonColor.size()]));
    }

    public void apiRequest(String params, final CallBackContext callBackContext) {
        com.alibaba.fastjson.JSONObject paramObject = JSON.parseObject(params);
        String apiName = paramObject.getString("a");
        String postData = paramObject.getString("postData");
        String version = paramObject.getString("v");
        // An empty api name is rejected here, before any network request is built.
        if (TextUtils.isEmpty(apiName)) {
            callBackContext.c(new Result("api error"));
            return;
        }
        StencilHomeBusiness business = new StencilHomeBusiness();
        // The gateway and device ids from initialize are sent along with the api name, version and
        // post data.
        business.b(mGwId, mDevId, apiName, version, postData, new Business.ResultListener<com.alibaba.fastjson.JSONObject>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, com.alibaba.fastjson.JSONObject jsonObject, String s) {
                // The raw error code is mapped through PanelUtils.checkCommandErrorCode before it
                // reaches the page.
                callBackContext.c(new Result(PanelUtils.checkCommandErrorCode(businessResponse.getErrorCode())));
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, com.alibaba.fastjson.JSONObject jsonObject, String s) {
                Result result = new Result();
                // The fastjson object is a Map, so org.json can build its own JSONObject from it
                // for the Result.
                result.e(new JSONObject(jsonObject));
                callBackContext.n(result);
            }
        });
    }

    private void setDevProperty(String params, final CallBackContext callBackContext) {
        // With empty params the call returns before touching the device, and the callback gets no
        // answer.
        if (TextUtils.isEmpty(params))
            return;
        com.alibaba.fastjson.JSONObject paramObject = JSON.parseObject(params);
        String dpCode = paramObject.getString("code");
        String value = paramObject.getString("value");

        // Saves a single property, keyed by the "code" field with the "value" field as a string.
        mDevice.saveDeviceProperty(dpCode, value, new IResultCallback() {
            @Override
            public void onError(String s, String s1) {
                callBackContext.c(new Result(PanelUtils.checkCommandErrorCode(s)));
            }

            @Override
            public void onSuccess() {
                callBackContext.m();
            }
        });
    }

    private void getDevProperty(CallBackContext callBackContext) {
        mDevice.getDeviceProperty(new IPropertyCallback<Map>() {
            @Override
            public void onSuccess(Map map) {
                Result result = new Result();
                // The property map is serialized with fastjson and re-parsed by org.json, because
                // the Result takes an org.json object. A JSONException is only logged, so the page
                // gets no reply in that case.
                String jsonString = JSON.toJSONString((HashMap<String, Object>) map);
                try {
                    result.e(new JSONObject(jsonString));
                    callBackContext.n(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String code, String error) {
                callBackContext.c(new Result(PanelUtils.checkCommandErrorCode(code)));

            }
        });
    }


    @Override
    public boolean execute(String action, final String params, final CallBackContext callbackContext) {
        // Each recognised action name is handled and returns true; any other name returns false.
        // getDpHisTimeIndex and getDpHisTimeData are not reachable from here.
        if ("putDpData".equals(action)) {
            putDpData(params, callbackContext);
            return true;
        } else if ("setWebViewTitle".equals(action)) {
            setWebViewTitle(params);
            return true;
        } else if ("getDevInfo".equals(action)) {
            getDevInfo(callbackContext);
            return true;
        } else if ("queryDpData".equals(action)) {
            queryDpData(params, callbackContext);
            return true;
        } else if ("alertPickerView".equals(action)) {
            alertPickerView(params, callbackContext);
            return true;
        } else if ("setFullScreen".equals(action)) {
            setFullScreen(params);
            return true;
        } else if ("setRightButton".equals(action)) {
            setRightButton(params);
            return true;
        } else if ("goToAlarmListActivity".equals(action)) {
            goToAlarmListActivity(params);
            return true;
        } else if ("setLeftButton".equals(action)) {
            setLeftButton(params);
            return true;
        } else if ("setDevProperty".equals(action)) {
            setDevProperty(params, callbackContext);
            return true;
        } else if ("getDevProperty".equals(action)) {
            getDevProperty(callbackContext);
            return true;
        } else if ("setTopBar".equals(action)) {
            setTopBar(params);
            return true;
        } else if ("apiRequest".equals(action)) {
            apiRequest(params, callbackContext);
            return true;
        } else if ("toBase64".equals(action)) {
            toBase64(params, callbackContext);
            return true;
        } else if ("handlerUrl".equals(action)) {
            handlerUrl(params);
            return true;
        } else if ("getMobileInfo".equals(action)) {
            getMobileInfo(callbackContext);
            return true;
        } else if ("putLocalDpData".equals(action)) {
            putLocalDpData(params, callbackContext);
            return true;
        } else {
            return false;
        }
    }

    private void getMobileInfo(CallBackContext callBackContext) {
        Result result = new Result();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("os", "Android");
            jsonObject.put("appVersion", Wgine.e);
            jsonObject.put("osSystem", Build.VERSION.RELEASE);
            // Latitude and longitude are added only when a LocationService is registered.
            LocationService locationService = (LocationService) MicroContext.getServiceManager().findServiceByInterface(LocationService.class.getName());
            if (locationService != null) {
                LocationBean locationBean = locationService.getLocation();
                jsonObject.put("lat", locationBean.getLat());
                jsonObject.put("lon", locationBean.getLon());
            }
            jsonObject.put("lang", TuyaUtil.getLang(TuyaSdk.getApplication()));
            // "ele" is always sent as an empty string.
            jsonObject.put("ele", "");
            jsonObject.put("platform", Build.MODEL);
            jsonObject.put("ttid", Wgine.f);
            jsonObject.put("service", TuyaSmartNetWork.getRegion());
        } catch (JSONException e) {
            e.printStackTrace();
            // After a JSONException the code still falls through, so the Result below carries
            // whatever fields were set before the failure.
            callBackContext.d("JSONException" + e.toString());
        }
        result.e(jsonObject);
        callBackContext.n(result);
    }

    private String getRealDeviceJsonInfo() {
        // Looks up the live device by mDevId in the core cache. If it is missing, an empty string
        // is returned, and getDevInfo turns that into a "{}" reply.
        DeviceBean deviceBean = BusinessInjectManager.getInstance().getDeviceCoreCache().getDeviceBean(mDevId);
        String jsonString = "";
        if (deviceBean != null) {
            com.alibaba.fastjson.JSONObject object = JSON.parseObject(JSON.toJSONString(deviceBean));
            // The schema is written explicitly under "schema" and overwrites whatever the bean
            // serialization put there.
            object.put("schema", deviceBean.getSchema());
            jsonString = JSON.toJSONString(object);
        }
        return jsonString;
    }

    private String getTasteDeviceJsonInfo() {
        // The taste device comes from the taste-device store rather than the core cache.
        DeviceBean deviceBean = SyteNoTasteDevice.b().a(mDevId);
        String jsonString = "";
        if (deviceBean != null) {
            // The taste device is reported as online and tagged with isVDevice true, so the page
            // can tell it from a real device.
            deviceBean.setIsOnline(true);
            com.alibaba.fastjson.JSONObject object = JSON.parseObject(JSON.toJSONString(deviceBean));
            object.put("isVDevice", true);
            jsonString = object.toJSONString();
        }
        return jsonString;
    }

    private void playShakeAndVoice(int option) {
        // The holder is built on first use and reused by later put calls until onDestroy releases
        // it.
        if (mShakeAndVoiceHolder == null) {
            mShakeAndVoiceHolder = new ShakeAndVoiceHolder();
        }
        mShakeAndVoiceHolder.action(option);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers pages that never sent an option, in which case no holder was ever
        // created.
        if (mShakeAndVoiceHolder != null) {
            mShakeAndVoiceHolder.destroy();
        }
    }

    public void alertPickerView(String params, final CallBackContext callBackContext) {
        if (!TextUtils.isEmpty(params)) {
            com.alibaba.fastjson.JSONObject paramObj = JSON.parseObject(params);
            AlertPickBean bean = JSON.parseObject(paramObj.getString("alertPickBean"), AlertPickBean.class);
            // The web view's context is cast to Activity, so the dialog needs the web view to be
            // hosted in an Activity.
            AlertPickDialog.showAlertPickDialog((Activity) mWebView.getContext(), bean, new AlertPickDialog.AlertPickCallBack() {
                @Override
                public void cancel() {
                    Result result = new Result();
                    // Cancelling still answers the page, with an empty selectedKey, so the page
                    // can tell cancel from a choice.
                    result.b("selectedKey", "");
                    callBackContext.n(result);
                }

                @Override
                public void confirm(String selectedKey) {
                    L.d(TAG, selectedKey);
                    Result result = new Result();
                    result.b("selectedKey", selectedKey);
                    callBackContext.n(result);
                }
            });
        }
    }

    public void getDevInfo(CallBackContext callBackContext) {
        L.d(TAG, "getDevInformation");
        String jsonString;
        // The taste flag from initialize decides which JSON builder runs.
        if (mIsTasteDevice) {
            jsonString = getTasteDeviceJsonInfo();
        } else {
            jsonString = getRealDeviceJsonInfo();
        }
        L.d(TAG, jsonString);
        // An empty JSON string happens when the device bean was not found. It is answered with a
        // Result built from "{}" instead of being parsed.
        if (TextUtils.isEmpty(jsonString)) {
            callBackContext.n(new Result("{}"));
            return;
        }
        try {
            Result result = new Result();
            result.e(new JSONObject(jsonString));
            callBackContext.n(result);
        } catch (JSONException e) {
            // A parse failure is only logged, and no reply is sent.
            e.printStackTrace();
        }
    }

    public void getDpHisTimeIndex(String params, String dpId) {
        // Only logs the call; nothing is requested or returned.
        L.d(TAG, "getDpHisTimeIndex");
    }

    public void getDpHisTimeData(String params, String dpId, String startTime, String endTime) {
        // Only logs the call; the time range arguments are not used.
        L.d(TAG, "getDpHisTimeData");
    }

    public void queryDpData(String params, final CallBackContext callBackContext) {
        L.d(TAG, "queryDpData");
        if (!TextUtils.isEmpty(params)) {
            com.alibaba.fastjson.JSONObject paramObj = JSON.parseObject(params);
            String dpId = paramObj.getString("dpId");
            // Asks the device for the dp named by "dpId". Success is answered with no values
            // attached.
            mDevice.getDp(dpId, new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    callBackContext.c(new Result(PanelUtils.checkCommandErrorCode(code)));
                }

                @Override
                public void onSuccess() {
                    callBackContext.m();
                }
            });
        }
    }


    public void putLocalDpData(String params, final CallBackContext callBackContext) {
        // Unlike most handlers here, params is parsed without an emptiness check.
        com.alibaba.fastjson.JSONObject paramObj = JSON.parseObject(params);
        String cmd = paramObj.getString("command");
        Integer option = paramObj.getInteger("option");
        // Feedback plays before publishing and does not depend on the publish result. An option of
        // 3, for example, carries both the shake and voice bits.
        if (option != null) playShakeAndVoice(option);
        // Publishes the command string in local mode, while putDpData below uses the default
        // publish overload.
        mDevice.publishDps(cmd, TYDevicePublishModeEnum.TYDevicePublishModeLocal, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                callBackContext.c(new Result(PanelUtils.checkCommandErrorCode(code)));
            }

            @Override
            public void onSuccess() {
                callBackContext.m();
            }
        });
    }

    public void putDpData(String params, final CallBackContext callBackContext) {
        com.alibaba.fastjson.JSONObject paramObj = JSON.parseObject(params);
        String cmd = paramObj.getString("command");
        Integer option = paramObj.getInteger("option");
        // Same option handling as putLocalDpData: the feedback plays first, then the command is
        // published.
        if (option != null) playShakeAndVoice(option);
        mDevice.publishDps(cmd, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                callBackContext.c(new Result(PanelUtils.checkCommandErrorCode(code)));
            }

            @Override
            public void onSuccess() {
                callBackContext.m();
            }
        });
    }

    public void setWebViewTitle(final String params) {
        L.d(TAG, "setWebViewTitle");
        if (!TextUtils.isEmpty(params)) {
            com.alibaba.fastjson.JSONObject paramObj = JSON.parseObject(params);
            // Only the "titleName" field is read; other fields are ignored.
            mSmartDevicePresenter.setTitle(paramObj.getString("titleName"));
        }
    }

    public void setRightButton(final String params) {
        L.d(TAG, "setRightButton");
        if (!TextUtils.isEmpty(params)) {
            com.alibaba.fastjson.JSONObject paramObj = JSON.parseObject(params);
            String btnMenuList = paramObj.getString("rightMenuList");
            // The "rightMenuList" field is a JSON array string, parsed into menu beans for the
            // presenter.
            List<GWDetailMenuBean> menuList = JSON.parseArray(btnMenuList, GWDetailMenuBean.class);

            mSmartDevicePresenter.setRightButton((ArrayList<GWDetailMenuBean>) menuList);
        }
    }

    public void goToAlarmListActivity(String params) {
        if (!TextUtils.isEmpty(params)) {
            Bundle bundle = new Bundle();
            bundle.putString("extra_gwid", mGwId);
            bundle.putString("extra_devid", mDevId);
            // The params string is passed through unparsed as the "extra_dp" extra, next to the
            // gateway and device ids.
            bundle.putString("extra_dp", params);
            // Opens the "alarm" route with mContext, which is set in initialize.
            UrlRouter.execute(UrlRouter.makeBuilder(mContext, "alarm", bundle));
        }
    }

    public void setLeftButton(final String params) {
        L.d(TAG, "setLeftButton");
        if (!TextUtils.isEmpty(params)) {
            com.alibaba.fastjson.JSONObject paramObj = JSON.parseObject(params);
            // Passes the "text", "isShow" and "action" fields to the presenter in that order.
            mSmartDevicePresenter.setLeftButton(paramObj.getString("text"), paramObj.getBoolean("isShow"), paramObj.getString("action"));
        }
    }

    /**
     * H5控制是否全屏
     */
    public void setFullScreen(final String params) {
        L.d(TAG, "setFullScreen");
        if (!TextUtils.isEmpty(params)) {
            com.alibaba.fastjson.JSONObject paramObj = JSON.parseObject(params);
            // The "isFullScreen" flag goes straight to the presenter; empty params leave the
            // screen mode unchanged.
            mSmartDevicePresenter.setFullScreen(paramObj.getBoolean("isFullScreen"));
        }
    }

}
