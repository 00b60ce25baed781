package com.obtefen.geeksmarthome.api;

import com.obtefen.geeksmarthome.bean.BaseResultYLJT;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hg.library.Cancelable;

/**
 * 饮食接口
 */

public class DzcFoodApi extends BaseApi {


    /**
     * 删除饮食单
     * @param idList  参数
     * @param recordDate    参数
     * @param callback  回调
     * @return  Cancelable
     */
    public static Cancelable deleteDzcIntakeFood(List<String> idList, String recordDate, BaseResponseCallbackYLJT<BaseResultYLJT<HashMap>> callback) {
        Map<String, Object> params = new HashMap<>();
        // The list is serialized as a JSON array inside the encrypted data.
        params.put("idList",idList);
        params.put("date",recordDate);
        return postWithAESEncryptParamsWithToken("/app/dzcFood/deleteDzcIntakeFood", params, callback);
    }


    /** 通过foodId 查找食物
     * @param foodId  食物id
     * @param callback 回调
     * @return  Cancelable
     */
    public static Cancelable getDzcFoodByFoodId(String foodId, BaseResponseCallbackYLJT<BaseResultYLJT<HashMap>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("foodId",foodId);
        return getWithAESEncryptParamsWithToken("/app/dzcFood/getDzcFoodByFoodId", params, callback);
    }

    /**
     * 获取存在的分类
     * @param callback  回调
     * @return Cancelable
     */
    public static Cancelable getDzcFoodCategoryListByLanguage(BaseResponseCallbackYLJT<BaseResultYLJT<List<HashMap>>> callback) {
        Map<String, String> params = new HashMap<>();
        // The empty map still carries the common fields and the token.
        return getWithAESEncryptParamsWithToken("/app/dzcFood/getDzcFoodCategoryList", params, callback);
    }


    /**
     * 通过分类id查找该分类下的所有食物
     * @param cId 分类id
     * @param callback 回调
     * @return Cancelable
     */
    public static Cancelable getDzcFoodListByEexactCid(String cId, BaseResponseCallbackYLJT<BaseResultYLJT<List<HashMap>>> callback) {
        Map<String, String> params = new HashMap<>();
        // Key "cId" is case-sensitive in the encrypted JSON.
        params.put("cId",cId);
        return getWithAESEncryptParamsWithToken("/app/dzcFood/getDzcFoodListByEexactCid", params, callback);
    }


    /** 通过食物名称查找食物列表
     * @param foodNameStr  食物名称
     * @param callback 回调
     * @return Cancelable
     */
    public static Cancelable getDzcFoodListByFoodNameAndLanguage(String foodNameStr, BaseResponseCallbackYLJT<BaseResultYLJT<List<HashMap>>> callback) {
        Map<String, String> params = new HashMap<>();
        // Sent under "name"; the language comes from the common countryLang field.
        params.put("name",foodNameStr);
        return getWithAESEncryptParamsWithToken("/app/dzcFood/getDzcFoodListByFoodName", params, callback);
    }


    /**
     * 通过日期获取饮食记录
     * @param queryDate  日期
     * @param callback  回调
     * @return Cancelable
     */
    public static Cancelable getIntakeRecordByDate(String queryDate, BaseResponseCallbackYLJT<BaseResultYLJT<HashMap>> callback){
        Map<String, String> params = new HashMap<>();
        params.put("date",queryDate);
        return getWithAESEncryptParamsWithToken("/app/dzcFood/getIntakeRecordByDate", params, callback);
    }


    /**
     * 获取最近吃过的食物idList
     * @param mealType 作为date参数传递
     * @param callback 回调
     * @return Cancelable
     */
    public static Cancelable getLatelyIntakeRecordIds(String mealType, BaseResponseCallbackYLJT<BaseResultYLJT<List<String>>> callback){
        Map<String, String> params = new HashMap<>();
        // mealType is sent under the key "date".
        params.put("date",mealType);
        return getWithAESEncryptParamsWithToken("/app/dzcFood/getLatelyIntakeRecordIds", params, callback);
    }


    /**
     * 获取用户自定义食物列表
     * @param callback 回调
     * @return Cancelable
     */
    public static Cancelable getUserDzcFoodList(BaseResponseCallbackYLJT<BaseResultYLJT<List<HashMap>>> callback){
        Map<String, String> params = new HashMap<>();
        // pageIndex is always "1" here: the first page.
        params.put("pageIndex","1");
        return getWithAESEncryptParamsWithToken("/app/dzcFood/getUserDzcFoodList", params, callback);
    }


    /**
     * 获取用户信息
     * @param callback 回调
     * @return Cancelable
     */
    public static Cancelable getUserInfo(BaseResponseCallbackYLJT<BaseResultYLJT<HashMap>> callback){
        Map<String, String> params = new HashMap<>();
        return getWithAESEncryptParamsWithToken("/app/dzcFood/getUserInfo", params, callback);
    }

    /**
     * 创建用户信息
     * @param userInfo 用户信息
     * @param callback 回调
     * @return Cancelable
     */
    public static Cancelable insertDzcUserInfo(Map<String, Object> userInfo, BaseResponseCallbackYLJT<BaseResultYLJT<HashMap>> callback) {
        Map<String, Object> params = new HashMap<>();
        // The user map is nested under "userInfo" rather than sent as top-level fields.
        params.put("userInfo",userInfo);
        return postWithAESEncryptParamsWithToken("/app/dzcFood/insertDzcUserInfo", params, callback);
    }


    /**
     * 添加自定义食物
     * @param foodMap 参数
     * @param callback 回调
     * @return Cancelable
     */
    public static Cancelable insertUserDzcFood(Map<String, Object> foodMap, BaseResponseCallbackYLJT<BaseResultYLJT<HashMap>> callback) {
        Map<String, Object> params = new HashMap<>();
        // Insert and update both wrap the food under "food".
        params.put("food",foodMap);
        return postWithAESEncryptParamsWithToken("/app/dzcFood/insertUserDzcFood", params, callback);
    }

    /**
     * 更新饮食记录
     *
     * @param foodMap 参数
     * @param callback 回调
     * @return Cancelable
     */
    public static Cancelable updateDzcIntakeRecord(Map<String, Object> foodMap, BaseResponseCallbackYLJT<BaseResultYLJT<HashMap>> callback) {
        Map<String, Object> params = new HashMap<>();
        // The record is wrapped under "intakeVo".
        params.put("intakeVo",foodMap);
        return postWithAESEncryptParamsWithToken("/app/dzcFood/updateDzcIntakeRecord", params, callback);
    }


    /**
     * 更新用户信息
     * @param params 参数
     * @param callback 回调
     * @return Cancelable
     */
    public static Cancelable updateDzcUserInfo(Map<String, Object> params, BaseResponseCallbackYLJT<BaseResultYLJT<HashMap>> callback) {
        Map<String, Object> userInfo = new HashMap<>();
        // Here userInfo is the wrapper and params is its content.
        userInfo.put("userInfo",params);
        return postWithAESEncryptParamsWithToken("/app/dzcFood/updateDzcUserInfo", userInfo, callback);
    }


    /**
     * 更新自定义食物
     *
     * @param food 参数
     * @param callback 回调
     * @return Cancelable
     */
    public static Cancelable updateUserDzcFood(Map<String, Object> food, BaseResponseCallbackYLJT<BaseResultYLJT<HashMap>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("food",food);
        return postWithAESEncryptParamsWithToken("/app/dzcFood/updateUserDzcFood", params, callback);
    }

    /** 根据食物id删除食物
     * @param foodId 食物id
     * @param callback 回调
     * @return Cancelable
     */
    public static Cancelable deleteDzcFoodByFoodId(String foodId, BaseResponseCallbackYLJT<BaseResultYLJT<HashMap>> callback){
        Map<String, String> params = new HashMap<>();
        params.put("foodId",foodId);
        // Deletion by id goes over GET, unlike deleteDzcIntakeFood, which uses POST.
        return getWithAESEncryptParamsWithToken("/app/dzcFood/deleteDzcFoodByFoodId", params, callback);
    }
}
