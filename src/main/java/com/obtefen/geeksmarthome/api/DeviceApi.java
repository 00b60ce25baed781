package com.obtefen.geeksmarthome.api;

import android.text.TextUtils;

import com.obtefen.geeksmarthome.activity.mattress.yzm.bean.report.BedSleepTotalReport;
import com.obtefen.geeksmarthome.bean.AutoAdapt;
import com.obtefen.geeksmarthome.bean.AutoAdaptSide;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.DeviceAuthBean;
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.obtefen.geeksmarthome.bean.DeviceListBean;
import com.obtefen.geeksmarthome.bean.DeviceModelBean;
import com.obtefen.geeksmarthome.bean.DeviceTypeBean;
import com.obtefen.geeksmarthome.bean.DoorLockAuthKeys;
import com.obtefen.geeksmarthome.bean.DoorLockDynamicPasswordBean;
import com.obtefen.geeksmarthome.bean.QRCodeKeyBean;
import com.obtefen.geeksmarthome.bean.TTLockClientInfo;
import com.obtefen.geeksmarthome.bean.TTLockGatewayBean;
import com.obtefen.geeksmarthome.bean.TTLockGatewayLockBean;
import com.obtefen.geeksmarthome.bean.TTLockGatewayUpgradeBean;
import com.obtefen.geeksmarthome.bean.TTLockKeyboardPasswordBean;
import com.obtefen.geeksmarthome.bean.UnlockRecordBean;
import com.obtefen.geeksmarthome.event.AddDeviceEvent;
import com.obtefen.geeksmarthome.event.DeleteDeviceEvent;
import com.obtefen.geeksmarthome.event.EditDeviceEvent;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hg.library.Cancelable;
import org.hg.library.utils.GSONUtils;

import ttlock.demo.model.TTLockCardData;
import ttlock.demo.model.TTLockFingerprintData;
import ttlock.demo.model.TTLockPasswordData;

/**
 * 设备相关API
 */
public class DeviceApi extends BaseApi {

    /**
     * 获取设备类型列表
     */
    public static Cancelable getEquipmentTypeList(boolean showAll,
                                                  final BaseResponseCallbackYLJT<BaseResultYLJT<List<DeviceTypeBean>>> callback) {
        // A fresh map per call, so concurrent requests never share parameters; queryType "1" is
        // what separates this list from the help-page variant below, which sends "2" to the same
        // endpoint.
        final Map<String, String> params = new HashMap<>();
        params.put("queryType", "1");
        // When showAll is false the key is left out entirely rather than sent as "0", so the
        // server sees only queryType.
        if (showAll)
            params.put("showAll", "1");
        // The helper's Cancelable is returned unchanged; this class adds no handling of its own
        // around the response.
        return getWithAESEncryptParamsWithToken("/app/home/getEquipmentTypeList", params, callback);
    }

    /**
     * 获取设备类型列表( 帮助页用 )
     */
    public static Cancelable getEquipmentTypeListForHelp(
            final BaseResponseCallbackYLJT<BaseResultYLJT<List<DeviceTypeBean>>> callback) {
        final Map<String, String> params = new HashMap<>();
        // Same endpoint as getEquipmentTypeList, told apart only by queryType "2"; this variant
        // never sends showAll.
        params.put("queryType", "2");
        return getWithAESEncryptParamsWithToken("/app/home/getEquipmentTypeList", params, callback);
    }

    /**
     * 根据类型获取设备型号列表
     */
    public static Cancelable getEquipmentModelList(int equipmentTypeNo,
                                                   final BaseResponseCallbackYLJT<BaseResultYLJT<List<DeviceModelBean>>> callback) {
        final Map<String, String> params = new HashMap<>();
        // The int type number is sent as its decimal text, e.g. 3 becomes "3"; models are filtered
        // by device type here, unlike getEquipmentModelListByType, which uses a different endpoint
        // and a queryType key.
        params.put("equipmentTypeNo", String.valueOf(equipmentTypeNo));
        return getWithAESEncryptParamsWithToken("/app/home/getEquipmentModelList", params, callback);
    }

    /**
     * 根据查询类型获取设备型号列表
     */
    public static Cancelable getEquipmentModelListByType(int queryType,
                                                         final BaseResponseCallbackYLJT<BaseResultYLJT<List<DeviceModelBean>>> callback) {
        final Map<String, String> params = new HashMap<>();
        // The caller's queryType is passed through unchecked, so any int the caller picks reaches
        // the server as text.
        params.put("queryType", String.valueOf(queryType));
        return getWithAESEncryptParamsWithToken("/app/home/getEquipmentModelListByType", params, callback);
    }

    /**
     * 获取设备授权码
     */
    public static Cancelable getClientEquipmentAuthKey(int clientEquipmentId,
                                                       final BaseResponseCallbackYLJT<BaseResultYLJT<DoorLockDynamicPasswordBean>> callback) {
        final Map<String, String> params = new HashMap<>();
        // Only the equipment id is sent; the result is parsed into a DoorLockDynamicPasswordBean,
        // the same bean type getClientEquipmentAuthPwd uses.
        params.put("clientEquipmentId", String.valueOf(clientEquipmentId));
        return getWithAESEncryptParamsWithToken("/app/home/getClientEquipmentAuthKey", params, callback);
    }

    /**
     * 获取设备授权密码
     */
    public static Cancelable getClientEquipmentAuthPwd(int clientEquipmentId, int validTime, String timeZone,
                                                       final BaseResponseCallbackYLJT<BaseResultYLJT<DoorLockDynamicPasswordBean>> callback) {
        final Map<String, String> params = new HashMap<>();
        // validTime goes out as plain decimal text and timeZone as given; neither is range-checked
        // here, and a null timeZone is stored as a null map value, because HashMap accepts null
        // values.
        params.put("clientEquipmentId", String.valueOf(clientEquipmentId));
        params.put("validTime", String.valueOf(validTime));
        params.put("timeZone", timeZone);
        return getWithAESEncryptParamsWithToken("/app/home/getClientEquipmentAuthPwd", params, callback);
    }

    /**
     * 获取二维码数据
     */
    public static Cancelable getClientEquipmentQrCodeKey(int clientEquipmentId,
                                                         final BaseResponseCallbackYLJT<BaseResultYLJT<QRCodeKeyBean>> callback) {
        // The single id parameter selects the device whose QR key data is returned as a
        // QRCodeKeyBean.
        final Map<String, String> params = new HashMap<>();
        params.put("clientEquipmentId", String.valueOf(clientEquipmentId));
        return getWithAESEncryptParamsWithToken("/app/home/getClientEquipmentQrCodeKey", params, callback);
    }

    /**
     * 获取设备授权秘钥
     */
    public static Cancelable getEquipmentAuthKeys(BaseResponseCallbackYLJT<BaseResultYLJT<DoorLockAuthKeys>> resultCallback) {
        // The map is empty on purpose: this endpoint takes no query fields, yet the request still
        // goes through the same token helper as every other call.
        Map<String, String> params = new HashMap<>();
        return getWithAESEncryptParamsWithToken("/app/home/getEquipmentAuthKeys", params, resultCallback);
    }

    /**
     * 初始化本地锁,保存当前传过去的授权秘钥
     */
    public static Cancelable initClientEquipmentAuthKeys(int clientEquipmentId, String authKeys,
                                                         BaseResponseCallbackYLJT<BaseResultYLJT> resultCallback) {
        Map<String, String> params = new HashMap<>();
        // authKeys is passed as the caller's string without any encoding step here; the caller
        // must already hold the keys in the form the server expects.
        params.put("clientEquipmentId", String.valueOf(clientEquipmentId));
        params.put("authKeys", authKeys);
        return getWithAESEncryptParamsWithToken("/app/home/initClientEquipmentAuthKeys", params, resultCallback);
    }


    /**
     * 获取自动适应参数
     */
    public static Cancelable getAutoAdapt(String mac,
                                          final BaseResponseCallbackYLJT<BaseResultYLJT<AutoAdapt>> callback) {
        final Map<String, String> params = new HashMap<>();
        // The MAC string is the only key for the adapt record; getAutoAdapt, saveAutoAdapt and
        // deleteAutoAdapt all identify the record by this same mac value.
        params.put("mac", mac);
        return getWithAESEncryptParamsWithToken("/app/home/getAutoAdapt", params, callback);
    }

    /**
     * 保存自动适应参数
     */
    public static Cancelable saveAutoAdapt(String mac, Boolean allowReportMessage, AutoAdaptSide adaptSide,
                                           final BaseResponseCallbackYLJT<BaseResultYLJT<Map>> callback) {
        // Unlike most builders here this map holds Object values, so the Boolean and the
        // AutoAdaptSide bean are put in as they are, without String.valueOf.
        final Map<String, Object> params = new HashMap<>();
        params.put("mac", mac);
        params.put("isLeft", allowReportMessage);
        params.put("adaptSide", adaptSide);
        // Sent through the POST helper, which in this class is the one given Map<String, Object>
        // maps, while every GET call gets a Map<String, String>.
        return postWithAESEncryptParamsWithToken("/app/home/saveAutoAdapt", params, callback);
    }

    /**
     * 删除记录
     */
    public static Cancelable deleteAutoAdapt(String mac, final BaseResponseCallbackYLJT<BaseResultYLJT<Map>> callback) {
        final Map<String, String> params = new HashMap<>();
        // Deletion is a GET keyed only by mac, the same key getAutoAdapt reads.
        params.put("mac", mac);
        return getWithAESEncryptParamsWithToken("/app/home/deleteAutoAdapt", params, callback);
    }

    /**
     * 获取床垫睡眠报告
     */
    public static Cancelable getMattressReport(String mac, String beginTm, String endTm,
                                               final BaseResponseCallbackYLJT<BaseResultYLJT<BedSleepTotalReport>> callback) {
        final Map<String, String> params = new HashMap<>();
        // beginTm and endTm are forwarded as the caller's strings; their format and order are not
        // checked here, so an end before the begin reaches the server unchanged.
        params.put("mac", mac);
        params.put("beginTm", beginTm);
        params.put("endTm", endTm);
        return getWithAESEncryptParamsWithToken("/app/home/getMattressReport", params, callback);
    }

    /**
     * 获取用户通行记录列表
     */
    public static Cancelable getAppUnlockRecord(int clientId, int clientEquipmentId, long queryStartTime, long queryEndTime, int pageIndex, int pageSize,
                                                BaseResponseCallbackYLJT<BaseResultYLJT<List<UnlockRecordBean>>> callback) {
        // Querying by device: queryType 3 with the account id set to -1, which the private builder
        // still sends as "-1" because it has no omission rules.
        return getClientEquipmentAccountOperationList(clientId, 3, clientEquipmentId, -1, queryStartTime, queryEndTime, pageIndex, pageSize, callback);
    }

    /**
     * 获取授权用户通行记录列表
     */
    public static Cancelable getAuthAppUnlockRecord(int clientId, int clientEquipmentAccountId, long queryStartTime, long queryEndTime, int pageIndex, int pageSize,
                                                    BaseResponseCallbackYLJT<BaseResultYLJT<List<UnlockRecordBean>>> callback) {
        // Querying by authorised account: queryType 2 with the device id set to -1, the mirror
        // image of getAppUnlockRecord.
        return getClientEquipmentAccountOperationList(clientId, 2, -1, clientEquipmentAccountId, queryStartTime, queryEndTime, pageIndex, pageSize, callback);
    }

    /**
     * Shared builder for both unlock-record queries; every argument is always sent, so the -1
     * placeholders chosen by the wrappers travel as literal "-1" values.
     */
    private static Cancelable getClientEquipmentAccountOperationList(int clientId,
                                                                     int queryType,
                                                                     int clientEquipmentId,
                                                                     int clientEquipmentAccountId,
                                                                     long queryStartTime,
                                                                     long queryEndTime,
                                                                     int pageIndex,
                                                                     int pageSize,
                                                                     BaseResponseCallbackYLJT<BaseResultYLJT<List<UnlockRecordBean>>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("clientId", String.valueOf(clientId));
        params.put("queryType", String.valueOf(queryType));
        params.put("clientEquipmentId", String.valueOf(clientEquipmentId));
        params.put("clientEquipmentAccountId", String.valueOf(clientEquipmentAccountId));
        // Times are longs stringified in full, e.g. 1700000000000L becomes "1700000000000";
        // whatever unit the caller uses is passed on unchanged.
        params.put("queryStartTime", String.valueOf(queryStartTime));
        params.put("queryEndTime", String.valueOf(queryEndTime));
        // Paging values are forwarded as given; no check stops a zero or negative page index or
        // size.
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("pageSize", String.valueOf(pageSize));
        return getWithAESEncryptParamsWithToken("/app/home/getClientEquipmentAccountOperationList", params, callback);
    }

    /**
     * 修改设备人员名称及有效期
     */
    public static Cancelable alterEquipmentAccountInfo(int clientEquipmentAccountId, String name, String effectiveTime, String failureTime,
                                                       BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        Map<String, String> params = new HashMap<>();
        // The account id is always sent, while the other three fields are optional and only go out
        // when present.
        params.put("clientEquipmentAccountId", String.valueOf(clientEquipmentAccountId));
        // TextUtils.isEmpty is true for both null and "", so either value leaves the name key out
        // of the request.
        if (!TextUtils.isEmpty(name)) {
            params.put("name", name);
        }
        // effectiveTime and failureTime are strings in this overload and follow the same rule:
        // null or empty means the key is omitted.
        if (!TextUtils.isEmpty(effectiveTime)) {
            params.put("effectiveTime", effectiveTime);
        }
        if (!TextUtils.isEmpty(failureTime)) {
            params.put("failureTime", failureTime);
        }
        return getWithAESEncryptParamsWithToken("/app/home/alterEquipmentAccountInfo", params, callback);
    }

    /**
     * 修改设备人员信息
     */
    public static Cancelable alterEquipmentAccountInfo(int clientEquipmentAccountId, int type, String effectiveTime, String failureTime,
                                                       BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("clientEquipmentAccountId", String.valueOf(clientEquipmentAccountId));
        // -1 (or any lower value) is the sentinel for leaving the type out; 0 is sent, so type 0
        // and "no type" differ.
        if (type > -1) {
            params.put("type", String.valueOf(type)); // 授权密码类型
        }
        // Same omission rule for the two time strings as in the name overload above.
        if (!TextUtils.isEmpty(effectiveTime)) {
            params.put("effectiveTime", effectiveTime);
        }
        if (!TextUtils.isEmpty(failureTime)) {
            params.put("failureTime", failureTime);
        }

        // All three alterEquipmentAccountInfo overloads hit this one endpoint and differ only in
        // which optional keys they may add.
        return getWithAESEncryptParamsWithToken("/app/home/alterEquipmentAccountInfo", params, callback);
    }

    /**
     * Third overload, for the two permission flags; Java picks it by its (int, int, int, callback)
     * signature, so a caller passing three ints lands here, not in the type overload.
     */
    public static Cancelable alterEquipmentAccountInfo(int clientEquipmentAccountId,
                                                       int isRemoted, int isAuthorized,
                                                       BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("clientEquipmentAccountId", String.valueOf(clientEquipmentAccountId));
        // Any value above -1 is sent, so 0 and 1 both go out and only a negative value leaves the
        // key out; e.g. isRemoted -1 with isAuthorized 0 sends only isAuthorized "0".
        if (isRemoted > -1) {
            params.put("isRemoted", String.valueOf(isRemoted)); // 0或1, 0为当前不允许，1为当前允许
        }
        if (isAuthorized > -1) {
            params.put("isAuthorized", String.valueOf(isAuthorized)); // 0或1,0为当前不允许，1为当前允许
        }

        return getWithAESEncryptParamsWithToken("/app/home/alterEquipmentAccountInfo", params, callback);
    }

    /**
     * 修改设备人员房间号
     */
    public static Cancelable alterEquipmentAccountRoom(int clientEquipmentAccountId, long roomId,
                                                       BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        Map<String, String> params = new HashMap<>();
        // roomId is a long, stringified in full; the same key name is used by alterEquipmentRoom,
        // which is keyed by device instead of account.
        params.put("clientEquipmentAccountId", String.valueOf(clientEquipmentAccountId));
        params.put("roomId", String.valueOf(roomId));
        return getWithAESEncryptParamsWithToken("/app/home/alterEquipmentAccountRoom", params, callback);
    }

    /**
     * 更改设备备注名
     */
    public static Cancelable alterEquipmentNote(final int clientEquipmentId, final String equipmentNote, final String equipmentAccount,
                                                final String equipmentPassword, final BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("clientEquipmentId", String.valueOf(clientEquipmentId));
        // Unlike alterEquipmentAccountInfo, these three strings are put in even when null or
        // empty, so the server always receives all three keys.
        params.put("equipmentNote", equipmentNote);
        params.put("equipmentAccount", equipmentAccount);
        params.put("equipmentPassword", equipmentPassword);
        // The caller's callback is wrapped rather than passed on, so a success can also post an
        // edit event; the wrapper is built with the constructor argument -1.
        return getWithAESEncryptParamsWithToken("/app/home/alterEquipmentNote", params, new BaseResponseCallbackYLJT<BaseResultYLJT>(-1) {
            @Override
            public void onFailure(String errCode) {
                // Each forward checks for null, so callers may pass a null callback and still get
                // the event posted on success.
                if (callback != null)
                    callback.onFailure(errCode);
            }

            @Override
            public void onResultSuccess(BaseResultYLJT result) {
                // The event is posted before the caller's callback runs and carries the values
                // sent, not values read back from the result, so listeners see the edit even when
                // callback is null.
                new EditDeviceEvent(clientEquipmentId, equipmentNote, equipmentAccount, equipmentPassword).post();
                if (callback != null)
                    callback.onResultSuccess(result);
            }
        });
    }

    /**
     * 更改设备房间号
     */
    public static Cancelable alterEquipmentRoom(int clientEquipmentId, long roomId, BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        Map<String, String> params = new HashMap<>();
        // Moves the whole device to a room; alterEquipmentAccountRoom does the same for a single
        // account.
        params.put("clientEquipmentId", String.valueOf(clientEquipmentId));
        params.put("roomId", String.valueOf(roomId));
        return getWithAESEncryptParamsWithToken("/app/home/alterEquipmentRoom", params, callback);
    }

    /**
     * 删除普通用户设备操作记录
     */
    public static Cancelable deleteAuthHistory(int clientEquipmentAccountId, BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        // deleteType 2 picks the operation-history deletion; deleteAuthBean uses deleteType 1 on
        // the same endpoint with the same account id.
        return deleteClientEquipmentAuthAccount(2, clientEquipmentAccountId, callback);
    }

    /**
     * 删除普通用户
     */
    public static Cancelable deleteAuthBean(int clientEquipmentAccountId, BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        // deleteType 1 removes the authorised user itself rather than its records.
        return deleteClientEquipmentAuthAccount(1, clientEquipmentAccountId, callback);
    }

    /**
     * 删除普通用户或操作记录
     */
    private static Cancelable deleteClientEquipmentAuthAccount(int deleteType, int clientEquipmentAccountId,
                                                               BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        Map<String, String> params = new HashMap<>();
        // Both keys are always sent; deleteType values come only from the two public wrappers
        // above, so 1 and 2 are the only codes that reach it from this class.
        params.put("deleteType", String.valueOf(deleteType));
        params.put("clientEquipmentAccountId", String.valueOf(clientEquipmentAccountId));
        return getWithAESEncryptParamsWithToken("/app/home/deleteClientEquipmentAuthAccount", params, callback);
    }

    /**
     * 分享摄像头
     */
    public static Cancelable shareCameraByEmailOrPhone(int clientEquipmentId, String phone, String email, BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        // Type 22 with phone and email; the -1L fingerprint and card ids and the -1L times fail
        // their checks in clientEquipmentAuth and are omitted, the -1 clientId is omitted because
        // it is not above zero, but passwordMinutes is always sent, so "-1" goes out.
        return clientEquipmentAuth(clientEquipmentId, 22, phone, email, -1L,
                -1L, null, -1L, -1L, null,
                -1, -1L, null, 1, 1, callback);
    }

    /**
     * 感应密码（修改）
     */
    public static Cancelable setDoorLockFingerprintName(int clientEquipmentId, long fingerprintId, String name,
                                                        long effectiveTime, long failureTime, BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        // Type 6 sends fingerprintId (kept when zero or more) with name and the two times, which
        // are only sent when above zero; the card id is -1 and so omitted.
        return clientEquipmentAuth(clientEquipmentId, 6, null, null, fingerprintId,
                -1L, name, effectiveTime, failureTime, null,
                0, -1L, null, 1, 1, callback);
    }

    /**
     * IC卡授权（修改）
     */
    public static Cancelable setDoorLockICCardName(int clientEquipmentId, long cardId, String name,
                                                   long effectiveTime, long failureTime,
                                                   BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        // Type 7 mirrors the fingerprint call, carrying cardId instead, with the fingerprint id -1
        // so that key is omitted.
        return clientEquipmentAuth(clientEquipmentId, 7, null, null, -1L,
                cardId, name, effectiveTime, failureTime, null,
                0, -1L, null, 1, 1, callback);
    }

    /**
     * 清空门锁IC卡授权
     */
    public static Cancelable clearDoorLockICCards(int clientEquipmentId, BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        // A null list means clearOrCoverClientEquipmentAuth adds no authParams, so the request
        // carries only the device id and type 7.
        return clearOrCoverClientEquipmentAuth(clientEquipmentId, 7, null, callback);
    }

    /**
     * 添加门锁密码（修改）
     */
    public static Cancelable addSendPasswordRecord(int clientEquipmentId, String name, String password, int passwordMinutes,
                                                   BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        int type;
        // Worked cases: passwordMinutes -5 gives type 4 and sends 0, 30 gives type 3 and sends 30,
        // and 70000 gives type 5 and sends 65535, clamping the value into the 0..65535 range.
        if (passwordMinutes <= 0) {
            type = 4; //永久密码
            passwordMinutes = 0;
        } else if (passwordMinutes >= 65535) {
            type = 5; // 离线密码
            passwordMinutes = 65535;
        } else {
            type = 3; // 单次密码
        }

        // Times are passed as 0L, which clientEquipmentAuth treats as absent, so only name,
        // password and passwordMinutes describe the password.
        return clientEquipmentAuth(clientEquipmentId, type, null, null, -1L,
                -1L, name, 0L, 0L, password,
                passwordMinutes, -1L, null, 1, 1, callback);
    }

    /**
     * 授权受限天数（即有效，失效时间)的钥匙
     */
    public static Cancelable addSendLimitedKeyRecord(int clientEquipmentId, String name, String phone, String email,
                                                     long effectiveTime, long failureTime, int isRemoted, int isAuthorized,
                                                     BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        // Type 2 is the time-limited key: effectiveTime and failureTime are sent when above zero,
        // and isRemoted or isAuthorized only when above zero, so passing 0 leaves those flags out.
        return clientEquipmentAuth(clientEquipmentId, 2, phone, email, -1L,
                -1L, name, effectiveTime, failureTime, null,
                0, -1L, null, isRemoted, isAuthorized, callback);
    }

    /**
     * 添加用户:发送普通蓝牙钥匙（永久）
     */
    public static Cancelable addSendPermanetKeyRecord(int clientEquipmentId, String name, String phone, String email, int isRemoted, int isAuthorized,
                                                      BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        // Type 1 is the permanent key, so both times are 0L and left out; the two permission flags
        // follow the same above-zero rule as in addSendLimitedKeyRecord.
        return clientEquipmentAuth(clientEquipmentId, 1, phone, email, -1L, -1L,
                name, 0L, 0L, null, 0, -1L,
                null, isRemoted, isAuthorized, callback);
    }

    /**
     * 用户扫描二维码找到摄像头
     */
    public static Cancelable addShareCameraByScanQRCode(int clientId, int clientEquipmentId, String qrCodeKey,
                                                        BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        // Type 21 sends the scanned qrCodeKey and the clientId, widened from int to long; a
        // clientId of zero or less would be dropped by clientEquipmentAuth.
        return clientEquipmentAuth(clientEquipmentId, 21, null, null, -1L,
                -1L, null, -1L, -1L, null, 0, clientId, qrCodeKey,
                1, 1, callback);
    }

    /**
     * 添加键盘密码记录，type只能为3、4、5
     */
    public static Cancelable addTTLockSendPasswordRecord(int clientEquipmentId, String name, String password,
                                                         int type, long effectiveTime, long failureTime, BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        // Any type other than 3, 4 or 5 throws InvalidParameterException, an unchecked exception,
        // before any request is built, so callers get no callback in that case.
        if (type != 3 && type != 4 && type != 5) {
            throw new InvalidParameterException();
        }
        // passwordMinutes is fixed at 0 here; the caller's effectiveTime and failureTime express
        // the validity instead, unlike addSendPasswordRecord, which derives type from minutes.
        return clientEquipmentAuth(clientEquipmentId, type, null, null, -1L,
                -1L, name, effectiveTime, failureTime, password,
                0, -1L, null, 1, 1,
                callback);
    }

    /**
     * 获取天翼键盘密码
     */
    public static Cancelable getTTLockKeyboardPassword(int clientEquipmentId, int type, String name,
                                                       long effectiveTime, long failureTime, BaseResponseCallbackYLJT<BaseResultYLJT<TTLockKeyboardPasswordBean>> callback) {
        // Same builder as addTTLockSendPasswordRecord but with no type check and no password, and
        // the typed callback is accepted because clientEquipmentAuth takes the callback as a raw
        // type.
        return clientEquipmentAuth(clientEquipmentId, type, null, null, -1L,
                -1L, name, effectiveTime, failureTime, null,
                0, -1L, null, 1, 1,
                callback);
    }

    /**
     * 同步JYD门锁的操作记录
     */
    public static Cancelable syncJYDLockEquipmentOperation(int clientId, int clientEquipmentId, String equipmentOperationsJson,
                                                           BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        // Values are strings but the map is typed Object to match the POST helper; the fixed
        // syncType "JYDLOCK" tells this sync apart from the TTLock one on the shared endpoint.
        Map<String, Object> params = new HashMap<>();
        params.put("clientId", String.valueOf(clientId));
        params.put("clientEquipmentId", String.valueOf(clientEquipmentId));
        params.put("syncType", "JYDLOCK");
        params.put("equipmentOperationsJson", equipmentOperationsJson);
        return postWithAESEncryptParamsWithToken("/app/home/syncClientEquipmentOperation", params, callback);
    }

    /**
     * 同步天翼派动态密码给主机的操作，syncMode为1时全量同步，否则增量同步
     */
    public static Cancelable syncTTLockEquipmentOperation(int clientId, int clientEquipmentId,
                                                          int syncMode, String equipmentOperationsJson,
                                                          BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("clientId", String.valueOf(clientId));
        params.put("clientEquipmentId", String.valueOf(clientEquipmentId));
        // syncMode 1 gives "TTLOCK_ALL"; every other value, e.g. 0 or 2, gives "TTLOCK_NEW".
        params.put("syncType", syncMode == 1 ? "TTLOCK_ALL" : "TTLOCK_NEW");
        params.put("equipmentOperationsJson", equipmentOperationsJson);
        // Same endpoint and same POST helper as the JYD sync; only syncType differs.
        return postWithAESEncryptParamsWithToken("/app/home/syncClientEquipmentOperation", params, callback);
    }

    /**
     * 将锁与网关绑定
     */
    public static Cancelable ttlockGatewayLock(int clientId, int clientEquipmentId, int clientEquipmentAccountId, BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        Map<String, String> params = new HashMap<>();
        // Bind and unbind send identical parameter sets and differ only in endpoint.
        params.put("clientId", String.valueOf(clientId));
        params.put("clientEquipmentId", String.valueOf(clientEquipmentId));
        params.put("clientEquipmentAccountId", String.valueOf(clientEquipmentAccountId));
        return getWithAESEncryptParamsWithToken("/app/home/ttlockGatewayLock", params, callback);
    }

    /**
     * 对门锁解绑定
     */
    public static Cancelable ttlockGatewayUnlock(int clientId, int clientEquipmentId, int clientEquipmentAccountId, BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        Map<String, String> params = new HashMap<>();
        // Mirror of ttlockGatewayLock, sent to the unlock endpoint.
        params.put("clientId", String.valueOf(clientId));
        params.put("clientEquipmentId", String.valueOf(clientEquipmentId));
        params.put("clientEquipmentAccountId", String.valueOf(clientEquipmentAccountId));
        return getWithAESEncryptParamsWithToken("/app/home/ttlockGatewayUnlock", params, callback);
    }

    /**
     * 获取用户的网关列表
     */
    public static Cancelable getTTLockGatewayList(int clientId, BaseResponseCallbackYLJT<BaseResultYLJT<List<TTLockGatewayBean>>> callback) {
        Map<String, String> params = new HashMap<>();
        // Only the client id is sent; the gateway list comes back as TTLockGatewayBean items.
        params.put("clientId", String.valueOf(clientId));
        return getWithAESEncryptParamsWithToken("/app/home/ttlockGatewayList", params, callback);
    }

    /**
     * 获取网关下已绑定的锁列表
     */
    public static Cancelable getTTLockGatewayListLock(int clientId, String gatewayId, int pageIndex, int pageSize, BaseResponseCallbackYLJT<BaseResultYLJT<List<TTLockGatewayLockBean>>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("clientId", String.valueOf(clientId));
        // gatewayId is a string id, unlike the int client id, and is put in unconverted; the
        // paging values are forwarded unchecked.
        params.put("gatewayId", gatewayId);
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("pageSize", String.valueOf(pageSize));
        return getWithAESEncryptParamsWithToken("/app/home/ttlockGatewayListLock", params, callback);
    }

    /**
     * 删除用户设备
     */
    public static Cancelable deleteClientEquipment(final int clientId, final int clientEquipmentId,
                                                   final BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        Map<String, String> params = new HashMap<>();
        // Both ids are captured as final so the wrapper below can use clientEquipmentId after the
        // request completes.
        params.put("clientId", String.valueOf(clientId));
        params.put("clientEquipmentId", String.valueOf(clientEquipmentId));
        // The callback is wrapped like alterEquipmentNote's, so a successful delete also posts a
        // DeleteDeviceEvent; the wrapper is built with the constructor argument -1.
        return getWithAESEncryptParamsWithToken("/app/home/deleteClientEquipment", params, new BaseResponseCallbackYLJT<BaseResultYLJT>(-1) {
            @Override
            public void onFailure(String errCode) {
                // Failures are only forwarded; no event is posted, so listeners hear only about
                // deletes the server accepted.
                if (callback != null)
                    callback.onFailure(errCode);
            }

            @Override
            public void onResultSuccess(BaseResultYLJT result) {
                // The event carries the id from the request, posted before the caller's callback
                // and whether or not that callback is null.
                new DeleteDeviceEvent(clientEquipmentId).post();
                if (callback != null)
                    callback.onResultSuccess(result);
            }
        });
    }

    /**
     * 检查网关名称是否存在的
     */
    public static Cancelable ttlockGatewayAddCheck(int clientId, String gatewayName, BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("clientId", String.valueOf(clientId));
        // The candidate gateway name is sent as given; the check result arrives through the plain
        // BaseResultYLJT callback.
        params.put("gatewayName", gatewayName);
        return getWithAESEncryptParamsWithToken("/app/home/ttlockGatewayAddCheck", params, callback);
    }

    /**
     * 更新天翼派锁数据
     */
    public static Cancelable ttlockUpdateLockData(int clientId, int type, int clientEquipmentId, int clientEquipmentAccountId, String lockData, BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("clientId", String.valueOf(clientId));
        params.put("type", String.valueOf(type));
        params.put("clientEquipmentId", String.valueOf(clientEquipmentId));
        params.put("clientEquipmentAccountId", String.valueOf(clientEquipmentAccountId));
        // String.valueOf on a String argument selects valueOf(Object), so a null lockData is sent
        // as the text "null" rather than being left out.
        params.put("lockData", String.valueOf(lockData));
        return getWithAESEncryptParamsWithToken("/app/home/ttlockUpdateLockData", params, callback);
    }

    /**
     * 重置键盘密码
     */
    public static Cancelable ttlockResetKeyboardPwd(int clientEquipmentId, String pwdInfo,
                                                    long timestamp, BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("clientEquipmentId", String.valueOf(clientEquipmentId));
        // pwdInfo is forwarded as the caller's string, and timestamp as the decimal text of the
        // long.
        params.put("pwdInfo", pwdInfo);
        params.put("timestamp", String.valueOf(timestamp));
        return getWithAESEncryptParamsWithToken("/app/home/ttlockResetKeyboardPwd", params, callback);
    }

    /**
     * 修改天翼派锁的特殊参数值
     */
    public static Cancelable ttlockUpdateSpecialValue(int clientId, int clientEquipmentId, int clientEquipmentAccountId, int specialValue, BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("clientId", String.valueOf(clientId));
        params.put("clientEquipmentId", String.valueOf(clientEquipmentId));
        params.put("clientEquipmentAccountId", String.valueOf(clientEquipmentAccountId));
        // specialValue is sent as plain decimal text, with no range check here.
        params.put("specialValue", String.valueOf(specialValue));
        return getWithAESEncryptParamsWithToken("/app/home/ttlockUpdateSpecialValue", params, callback);
    }

    /**
     * 天翼键盘发送授权密码到用户手机或邮箱
     */
    public static Cancelable sendAuthPwdToPhoneOrEmail(int clientId, int clientEquipmentId, String phoneOrEmail, String authPwd, BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        final Map<String, String> params = new HashMap<>();
        params.put("clientId", String.valueOf(clientId));
        params.put("clientEquipmentId", String.valueOf(clientEquipmentId));
        // A single field carries either a phone number or an email, so the caller decides which
        // kind it is; authPwd travels in the same request.
        params.put("phoneOrEmail", phoneOrEmail);
        params.put("authPwd", authPwd);
        return getWithAESEncryptParamsWithToken("/app/home/sendAuthPwdToPhoneOrEmail", params, callback);
    }

    /**
     * 获取网关对应的tl门锁管家用户信息
     */
    public static Cancelable getTTLockClientInfo(int clientId, String gatewayId, BaseResponseCallbackYLJT<BaseResultYLJT<TTLockClientInfo>> callback) {
        Map<String, String> params = new HashMap<>();
        // Keyed by client and gateway; the reply is parsed as TTLockClientInfo.
        params.put("clientId", String.valueOf(clientId));
        params.put("gatewayId", gatewayId);
        return getWithAESEncryptParamsWithToken("/app/home/ttlockGetClientInfo", params, callback);
    }

    /**
     * tl门锁管家，网关检查升级
     */
    public static Cancelable ttlockGatewayUpgradeCheck(int clientId, String gatewayId, BaseResponseCallbackYLJT<BaseResultYLJT<TTLockGatewayUpgradeBean>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("clientId", String.valueOf(clientId));
        // Same two keys as getTTLockClientInfo, sent to the upgrade-check endpoint and parsed as
        // TTLockGatewayUpgradeBean.
        params.put("gatewayId", gatewayId);
        return getWithAESEncryptParamsWithToken("/app/home/ttlockGatewayUpgradeCheck", params, callback);
    }

    /**
     * tl门锁管家，检锁升级
     */
    public static Cancelable ttlockUpgradeCheck(String lockId, BaseResponseCallbackYLJT<BaseResultYLJT<Map>> callback) {
        Map<String, String> params = new HashMap<>();
        // Only the lock id is sent for the first check; the reply is an untyped Map.
        params.put("lockId", lockId);
        return getWithAESEncryptParamsWithToken("/app/home/ttlockUpgradeCheck", params, callback);
    }

    /**
     * tl门锁管家，锁升级前再次检查
     */
    public static Cancelable ttlockUpgradeRecheck(String lockId, String lockData, BaseResponseCallbackYLJT<BaseResultYLJT<Map>> callback) {
        Map<String, String> params = new HashMap<>();
        // The recheck adds lockData to the lock id, both forwarded as given.
        params.put("lockId", lockId);
        params.put("lockData", lockData);
        return getWithAESEncryptParamsWithToken("/app/home/ttlockUpgradeRecheck", params, callback);
    }

    /**
     * 同步密码到后台
     */
    public static Cancelable uploadTTDoorLockPasswords(int clientId, final List<TTLockPasswordData> passwords, final BaseResponseCallbackYLJT<BaseResultYLJT> resultCallback) {
        // One small map per password holding only the keyboardPwd value; a null list yields an
        // empty list, which clearOrCoverClientEquipmentAuth then leaves out of the request.
        List<Map<String, Object>> list = new ArrayList<>();
        if (passwords != null) {
            for (TTLockPasswordData data : passwords) {
                Map<String, Object> params = new HashMap<>();
                params.put("password", data.keyboardPwd);
                list.add(params);
            }
        }

        // Type 5 picks the password category for the clear-or-cover call; the first argument fills
        // that call's clientEquipmentId field.
        return clearOrCoverClientEquipmentAuth(clientId, 5, list, resultCallback);
    }

    /**
     * 同步感应密码到后台
     */
    public static Cancelable uploadTTDoorLockFingerprints(int clientId, final List<TTLockFingerprintData> fingerprints, final BaseResponseCallbackYLJT<BaseResultYLJT> resultCallback) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (fingerprints != null) {
            for (TTLockFingerprintData data : fingerprints) {
                Map<String, Object> params = new HashMap<>();
                // fingerprintNumber is put in as it is, without String.valueOf, which the
                // Object-typed map allows.
                params.put("fingerprintId", data.fingerprintNumber);
                list.add(params);
            }
        }

        // Type 6 picks the fingerprint category on the same clear-or-cover endpoint.
        return clearOrCoverClientEquipmentAuth(clientId, 6, list, resultCallback);
    }

    /**
     * 同步IC卡到后台
     */
    public static Cancelable uploadTTDoorLockICCards(int clientId, final List<TTLockCardData> icCards, final BaseResponseCallbackYLJT<BaseResultYLJT> resultCallback) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (icCards != null) {
            for (TTLockCardData data : icCards) {
                Map<String, Object> params = new HashMap<>();
                // cardNumber goes in as it is, while the two dates below are turned into strings
                // first, so one entry mixes value kinds.
                params.put("cardId", data.cardNumber);
                params.put("effectiveTime", String.valueOf(data.startDate));
                params.put("failureTime", String.valueOf(data.endDate));
                list.add(params);
            }
        }

        // Type 7 picks the IC card category; clearDoorLockICCards uses the same type with a null
        // list.
        return clearOrCoverClientEquipmentAuth(clientId, 7, list, resultCallback);
    }

    /**
     * 清空或覆盖设备授权信息
     */
    private static Cancelable clearOrCoverClientEquipmentAuth(int clientEquipmentId, int type, List<Map<String, Object>> authParams, BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        // The private sink for every clear-or-cover call; the list is what the server stores, so
        // an empty or null list sends no authParams key at all.
        Map<String, String> params = new HashMap<>();
        params.put("clientEquipmentId", String.valueOf(clientEquipmentId));
        params.put("type", String.valueOf(type));
        // Both null and size 0 skip the key; e.g. an empty fingerprint list sends only
        // clientEquipmentId and type 6.
        if (authParams != null && authParams.size() != 0) {
            // The list of maps is turned into one JSON string by GSONUtils.toJson and travels as a
            // single parameter value.
            params.put("authParams", GSONUtils.toJson(authParams));
        }

        return getWithAESEncryptParamsWithToken("/app/home/clearOrCoverClientEquipmentAuth", params, callback);
    }

    /**
     * 获取授权用户列表信息
     */
    private static Cancelable getClientEquipmentAuthAccountList(int operationType, int clientId, int clientEquipmentId, int[] types,
                                                                int pageIndex, int pageSize, BaseResponseCallbackYLJT<BaseResultYLJT<List<DeviceAuthBean>>> callback) {
        // Private builder behind every authorised-account list query; operationType is sent under
        // the key queryType.
        Map<String, String> params = new HashMap<>();
        params.put("queryType", String.valueOf(operationType));
        params.put("clientId", String.valueOf(clientId));
        params.put("clientEquipmentId", String.valueOf(clientEquipmentId));
        // types must not be null, because toString reads types.length; e.g. {3, 4, 5} becomes
        // "3,4,5".
        params.put("types", toString(types));
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("pageSize", String.valueOf(pageSize));
        return getWithAESEncryptParamsWithToken("/app/home/getClientEquipmentAuthAccountList", params, callback);
    }

    /**
     * 添加或修改设备授权
     */
    private static Cancelable clientEquipmentAuth(int clientEquipmentId, int type, String phone, String email, long fingerprintId,
                                                  long cardId, String name, long effectiveTime, long failureTime, String password,
                                                  int passwordMinutes, long clientId, String qrCodeKey,
                                                  int isRemoted, int isAuthorized, BaseResponseCallbackYLJT callback) {
        // Every optional field has its own sentinel: null for phone, email, password and
        // qrCodeKey, negative for fingerprintId and cardId, and zero or less for the times,
        // clientId, isRemoted and isAuthorized.
        Map<String, String> params = new HashMap<>();
        params.put("clientEquipmentId", String.valueOf(clientEquipmentId));
        params.put("type", String.valueOf(type));
        if (phone != null) {
            params.put("phone", phone);
        }

        if (email != null) {
            params.put("email", email);
        }

        // Zero counts as a real id and is sent; only negative values such as the -1L used by the
        // wrappers are left out.
        if (fingerprintId >= 0) {
            params.put("fingerprintId", String.valueOf(fingerprintId));
        }

        if (cardId >= 0) {
            params.put("cardId", String.valueOf(cardId));
        }

        // name is always present: String.valueOf turns a null name into the text "null", unlike
        // the null-checked fields around it.
        params.put("name", String.valueOf(name));

        // A time of 0 or below is treated as absent, so the wrappers' 0L and -1L both mean "no
        // time".
        if (effectiveTime > 0) {
            params.put("effectiveTime", String.valueOf(effectiveTime));
        }

        if (failureTime > 0) {
            params.put("failureTime", String.valueOf(failureTime));
        }
        // These two flags are always sent as "0"; any permissions the wrappers pass travel
        // separately as isRemoted and isAuthorized.
        params.put("allowRemoteUnlocking", String.valueOf(0));
        params.put("authorizationAdministrator", String.valueOf(0));

        if (password != null) {
            params.put("password", password);
        }

        // passwordMinutes is always sent, so the -1 used by shareCameraByEmailOrPhone goes out as
        // "-1".
        params.put("passwordMinutes", String.valueOf(passwordMinutes));

        // clientId is a long here; only values above zero are sent, which in this class only
        // addShareCameraByScanQRCode supplies.
        if (clientId > 0) {
            params.put("clientId", String.valueOf(clientId));
        }

        if (qrCodeKey != null) {
            params.put("qrCodeKey", qrCodeKey);
        }

        // Only positive flags are sent, so 0 means the key is absent here, unlike
        // alterEquipmentAccountInfo, where 0 is sent and only -1 is left out.
        if (isRemoted > 0) {
            params.put("isRemoted", String.valueOf(isRemoted));
        }

        if (isAuthorized > 0) {
            params.put("isAuthorized", String.valueOf(isAuthorized));
        }
        return getWithAESEncryptParamsWithToken("/app/home/clientEquipmentAuth", params, callback);
    }

    /**
     * 天翼派开锁记录
     */
    public static Cancelable addAppUnlockRecord(int clientId, int clientEquipmentId,
                                                final BaseResponseCallbackYLJT<BaseResultYLJT> resultCallback) {
        // operationType 1 with operationResult 1, keyed by device; the account id is -1, which is
        // still sent.
        return addClientEquipmentAccountOperation(clientId, clientEquipmentId, -1, 1, 1, resultCallback);
    }

    /**
     * 天翼派开锁记录
     */
    public static Cancelable addAppAuthUnlockRecord(int clientId, int clientEquipmentAccountId,
                                                    final BaseResponseCallbackYLJT<BaseResultYLJT> resultCallback) {
        // Same operation code, keyed by authorised account with the device id sent as -1.
        return addClientEquipmentAccountOperation(clientId, -1, clientEquipmentAccountId, 1, 1, resultCallback);
    }

    /**
     * 天翼派关锁记录
     */
    public static Cancelable addAppLockRecord(int clientId, int clientEquipmentId,
                                              final BaseResponseCallbackYLJT<BaseResultYLJT> resultCallback) {
        // operationType 5 is the lock counterpart of the unlock code 1, keyed by device.
        return addClientEquipmentAccountOperation(clientId, clientEquipmentId, -1, 5, 1, resultCallback);
    }

    /**
     * 天翼派关锁记录
     */
    public static Cancelable addAppAuthLockRecord(int clientId, int clientEquipmentAccountId,
                                                  final BaseResponseCallbackYLJT<BaseResultYLJT> resultCallback) {
        // operationType 5 keyed by authorised account, mirroring addAppAuthUnlockRecord.
        return addClientEquipmentAccountOperation(clientId, -1, clientEquipmentAccountId, 5, 1, resultCallback);
    }

    /**
     * 添加摄像设备
     */
    public static Cancelable addCameraToClient(int clientId, int equipmentModelNo, String equipmentDid,
                                               String equipmentNote, String equipmentAccount, String equipmentPassword,
                                               final BaseResponseCallbackYLJT<BaseResultYLJT<DeviceBean>> callback) {
        // No attributes and no authKeys, so addEquipmentToClient leaves both keys out.
        return addEquipmentToClient(clientId, equipmentModelNo, equipmentDid, equipmentNote, equipmentAccount, equipmentPassword, null, null, callback);
    }

    /**
     * 添加摄像设备( 带通道 )
     */
    public static Cancelable addCameraToClient(int clientId, int equipmentModelNo, String equipmentDid,
                                               String equipmentNote, String equipmentAccount, String equipmentPassword, String channel,
                                               final BaseResponseCallbackYLJT<BaseResultYLJT<DeviceBean>> callback) {
        // A one-entry map, so its size is 1 and addEquipmentToClient always serialises it,
        // whatever the channel value.
        Map<String, String> attributes = new HashMap<>();
        attributes.put("channel", channel);
        return addEquipmentToClient(clientId, equipmentModelNo, equipmentDid, equipmentNote, equipmentAccount, equipmentPassword, attributes, null, callback);
    }

    /**
     * 添加门锁设备
     */
    public static Cancelable addDoorLockToClient(int clientId, int equipmentModelNo, String equipmentDid,
                                                 String equipmentNote, String equipmentAccount, final String equipmentPassword, String authKeys,
                                                 final BaseResponseCallbackYLJT<BaseResultYLJT<DeviceBean>> callback) {
        // The auth keys pass through, but addEquipmentToClient sends them only when the string is
        // non-empty.
        return addEquipmentToClient(clientId, equipmentModelNo, equipmentDid, equipmentNote, equipmentAccount, equipmentPassword, null, authKeys, callback);
    }

    /**
     * 添加门锁网关设备
     */
    public static Cancelable addTTDoorLockGatewayToClient(int clientId, int equipmentModelNo, String equipmentDid, String equipmentNote,
                                                          String equipmentAccount, Map<String, String> attributes,
                                                          final BaseResponseCallbackYLJT<BaseResultYLJT<DeviceBean>> resultCallback) {
        // The password is the fixed text "Empty", the same value addEquipmentToClient puts in when
        // a caller passes "-1".
        return addEquipmentToClient(clientId, equipmentModelNo, equipmentDid, equipmentNote, equipmentAccount, "Empty", attributes, null, resultCallback);
    }

    /**
     * 添加设备
     */
    public static Cancelable addEquipment(int clientId, String equipmentDid,
                                          int equipmentTypeNo, int equipmentModelNo,
                                          BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        // Delegates with null attributes, so no attributes key is sent.
        return addEquipment(clientId, equipmentDid, equipmentTypeNo, equipmentModelNo, null, callback);
    }

    /**
     * 添加设备
     */
    public static Cancelable addEquipment(int clientId, String equipmentDid,
                                          int equipmentTypeNo, int equipmentModelNo,
                                          String[] attributes, BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        final Map<String, String> params = new HashMap<>();
        params.put("clientId", String.valueOf(clientId));
        params.put("equipmentDid", equipmentDid);
        // A type number of zero or less leaves the key out; equipmentModelNo is sent
        // unconditionally.
        if (equipmentTypeNo > 0)
            params.put("equipmentTypeNo", String.valueOf(equipmentTypeNo));
        params.put("equipmentModelNo", String.valueOf(equipmentModelNo));
        if (attributes != null) {
            // The String array is sent as one JSON string; an empty, non-null array is still
            // serialised, unlike the Map check in addEquipmentToClient.
            params.put("attributes", GSONUtils.toJson(attributes));
        }

        // This overload passes the caller's callback straight through, so unlike
        // addEquipmentToClient it posts no AddDeviceEvent.
        return getWithAESEncryptParamsWithToken("/app/home/addEquipment", params, callback);
    }


    /**
     * 添加设备到用户
     */
    public static Cancelable addEquipmentToClient(int clientId, int equipmentModelNo, String equipmentDid,
                                                  String equipmentNote, String equipmentAccount, final String equipmentPassword,
                                                  Map<String, String> attributes, String authKeys,
                                                  final BaseResponseCallbackYLJT<BaseResultYLJT<DeviceBean>> callback) {
        final Map<String, String> params = new HashMap<>();
        params.put("clientId", String.valueOf(clientId));
        params.put("equipmentModelNo", String.valueOf(equipmentModelNo));
        params.put("equipmentDid", equipmentDid);
        params.put("equipmentNote", equipmentNote);
        params.put("equipmentAccount", equipmentAccount);
        // The text "-1" is swapped for "Empty"; e.g. "1234" goes through unchanged, while a null
        // password stays null because "-1".equals(null) is false.
        params.put("equipmentPassword", "-1".equals(equipmentPassword) ? "Empty" : equipmentPassword);
        // authKeys is left out when null or empty, so only door-lock adds with real keys carry it.
        if (!TextUtils.isEmpty(authKeys))
            params.put("authKeys", authKeys);
        // Attributes are sent only when the map has at least one entry, serialised to a single
        // JSON string.
        if (attributes != null && attributes.size() > 0) {
            params.put("attributes", GSONUtils.toJson(attributes));
        }

        // The callback is wrapped so that a successful add can publish the new device before the
        // caller is told; the wrapper is built with the constructor argument -1.
        return getWithAESEncryptParamsWithToken("/app/home/addEquipmentToClient", params, new BaseResponseCallbackYLJT<BaseResultYLJT<DeviceBean>>(-1) {
            @Override
            public void onFailure(String errCode) {
                if (callback != null)
                    callback.onFailure(errCode);
            }

            @Override
            public void onResultSuccess(BaseResultYLJT<DeviceBean> result) {
                // The event carries result.data, the DeviceBean returned by the server, so
                // listeners get the stored device rather than the request values.
                new AddDeviceEvent(result.data).post();
                if (callback != null)
                    callback.onResultSuccess(result);
            }
        });
    }

    /**
     * Joins the ints with commas and no spaces, e.g. {1, 2, 21, 22} gives "1,2,21,22"; an empty
     * array gives "", and a null array throws NullPointerException.
     */
    private static String toString(int[] types) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < types.length; i++) {
            // The separator goes before every element except the first, so there is no trailing
            // comma.
            if (i > 0)
                b.append(",");
            b.append(types[i]);
        }
        return b.toString();
    }

    /**
     * 添加操作记录
     */
    private static Cancelable addClientEquipmentAccountOperation(int clientId,
                                                                 int clientEquipmentId,
                                                                 int clientEquipmentAccountId,
                                                                 int operationType,
                                                                 int operationResult,
                                                                 BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        // All five values are always sent, including the -1 id the wrappers use for whichever id
        // does not apply.
        Map<String, String> params = new HashMap<>();
        params.put("clientId", String.valueOf(clientId));
        params.put("clientEquipmentId", String.valueOf(clientEquipmentId));
        params.put("clientEquipmentAccountId", String.valueOf(clientEquipmentAccountId));
        params.put("operationType", String.valueOf(operationType));
        params.put("operationResult", String.valueOf(operationResult)); //默认成功
        return getWithAESEncryptParamsWithToken("/app/home/addClientEquipmentAccountOperation", params, callback);
    }

    /**
     * 获取用户设备列表
     */
    public static Cancelable getClientEquipmentList(int clientId, BaseResponseCallbackYLJT<BaseResultYLJT<List<DeviceListBean>>> callback) {
        // The device list for a client is keyed only by clientId.
        Map<String, String> params = new HashMap<>();
        params.put("clientId", String.valueOf(clientId));
        return getWithAESEncryptParamsWithToken("/app/home/getClientEquipmentList", params, callback);
    }

    /**
     * 根据设备like查询设备列表
     */
    public static Cancelable getEquipmentListByCon(String equipmentDid,
                                                   final BaseResponseCallbackYLJT<BaseResultYLJT<List<DeviceBean>>> callback) {
        Map<String, String> params = new HashMap<>();
        // The DID string is passed as the caller typed it; any partial-match lookup happens on the
        // server.
        params.put("equipmentDid", equipmentDid);
        return getWithAESEncryptParamsWithToken("/app/home/getEquipmentListByCon", params, callback);
    }

    /**
     * 获取门锁IC卡列表
     */
    public static Cancelable getDoorLockICCardNames(final int clientId, final int clientEquipmentId, BaseResponseCallbackYLJT<BaseResultYLJT<List<DeviceAuthBean>>> callback) {
        // queryType 1 with type 7 fetches IC cards, always page 1 with size 50, so at most that
        // single page is requested.
        return getClientEquipmentAuthAccountList(1, clientId, clientEquipmentId, new int[]{7}, 1, 50, callback);
    }

    /**
     * 获取门锁指纹列表
     */
    public static Cancelable getDoorLockFingerprintNames(int clientId, int clientEquipmentId, BaseResponseCallbackYLJT<BaseResultYLJT<List<DeviceAuthBean>>> callback) {
        // Same query as the IC card list but with type 6, for fingerprints.
        return getClientEquipmentAuthAccountList(1, clientId, clientEquipmentId, new int[]{6}, 1, 50, callback);
    }


    /**
     * 获取锁普通用户操作记录列表
     */
    public static Cancelable getSendPasswordRecordList(int clientId, int clientEquipmentId,
                                                       int types[],
                                                       int pageIndex, int pageSize, BaseResponseCallbackYLJT<BaseResultYLJT<List<DeviceAuthBean>>> callback) {
        // Caller-supplied types, which must not be null, and paging, all with queryType 1.
        return getClientEquipmentAuthAccountList(1, clientId, clientEquipmentId, types, pageIndex, pageSize, callback);
    }


    /**
     * 获取锁普通用户操作记录列表
     */
    public static Cancelable getSendPasswordRecordList(int clientId, int clientEquipmentId, int pageIndex, int pageSize, BaseResponseCallbackYLJT<BaseResultYLJT<List<DeviceAuthBean>>> callback) {
        // Types 3, 4 and 5 are exactly the codes addSendPasswordRecord and
        // addTTLockSendPasswordRecord send, so this lists those password records.
        return getClientEquipmentAuthAccountList(1, clientId, clientEquipmentId, new int[]{3, 4, 5}, pageIndex, pageSize, callback);
    }

    /**
     * 获取摄像设备分享记录列表
     */
    public static Cancelable getShareCameraRecordList(int clientId, int clientEquipmentId, int pageIndex, int pageSize, BaseResponseCallbackYLJT<BaseResultYLJT<List<DeviceAuthBean>>> callback) {
        // Types 21 and 22 are the codes used by addShareCameraByScanQRCode and
        // shareCameraByEmailOrPhone.
        return getClientEquipmentAuthAccountList(1, clientId, clientEquipmentId, new int[]{21, 22}, pageIndex, pageSize, callback);
    }

    /**
     * 获取门锁授权发送记录列表()( 发件箱 )
     */
    public static Cancelable getSendKeyHistories(int clientId, int clientEquipmentId, BaseResponseCallbackYLJT<BaseResultYLJT<List<DeviceAuthBean>>> callback) {
        // queryType 3 with key types 1 and 2, a fixed first page of 50.
        return getClientEquipmentAuthAccountList(3, clientId, clientEquipmentId, new int[]{1, 2}, 1, 50, callback);
    }

    /**
     * 获取门锁授权发送记录列表()( 发件箱 )
     */
    public static Cancelable getSendKeySenderRecordList(int clientId, int clientEquipmentId, int pageIndex, int pageSize, BaseResponseCallbackYLJT<BaseResultYLJT<List<DeviceAuthBean>>> callback) {
        // Same key types as getSendKeyHistories but with queryType 1 and caller-chosen paging.
        return getClientEquipmentAuthAccountList(1, clientId, clientEquipmentId, new int[]{1, 2}, pageIndex, pageSize, callback);
    }

    /**
     * 获取门锁授权发送记录列表()( 收件箱 )
     */
    public static Cancelable getSendKeyReceiverRecordList(int clientId,
                                                          BaseResponseCallbackYLJT<BaseResultYLJT<List<DeviceAuthBean>>> callback) {
        // queryType 2 with the device id -1 covers every device, asking for both key types (1, 2)
        // and both camera share types (21, 22) in one page of 50.
        return getClientEquipmentAuthAccountList(2, clientId, -1, new int[]{1, 2, 21, 22}, 1, 50, callback);
    }
}
