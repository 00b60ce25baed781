/*
 * Holds a user's profile, location, linked account credentials for the tuya and ttlock fields, and
 * the token returned after login. Display flags such as isShowStore are strings where only "2"
 * means show. The location is kept as an id/name pair per level: setLocation writes all three
 * levels together, and getLocation joins the names for display.
 */
package com.obtefen.geeksmarthome.bean;

import android.text.TextUtils;

import com.obtefen.geeksmarthome.utils.Config;

import java.io.Serializable;

public class UserBean implements Serializable{

    public int id;
    public String nickname;

    public String phone;    //手机号
    public String email;    //邮箱
    public String code;     //验证码
    public String password; //密码

    public long createTime;
    public String headImg;  //头像
    public String countryId;
    public String countryName;
    public String provinceId;
    public String provinceName;
    public String cityId;
    public String cityName;
    public String storeAddress; //门店地址

    public String tuyaUsername;
    public String tuyaCountryCode;
    public String tuyaUsernameType; //涂鸦用户名类型
    public String tuyaPassword;

    /** 是否显示门店 */
    public String isShowStore;
    /** 订单编号 */
    public String orderNumber;

    /** 涂鸦用户id */
    public String tuyaUid;

    public String ttlockUsername;
    public String ttlockPassword;

    public String ttlockUid;
    /** 是否显示门锁账户，"2" 为显示 */
    public String isShowTTlockAccount;

    //门锁密码（md5加密后的）
    public String ttlockPasswordMd5;
    /** 是否显示涂鸦账户，"2" 为显示 */
    public String isShowTuyaAccount;

    //登录后返回的token
    public String token;

    /**
     * 头像完整地址，相对路径时拼上服务器地址
     */
    public String getFullHeadImg(){
        // Relative paths start with "/" and get Config.BASE_URL prepended, e.g. "/img/a.png"
        // becomes BASE_URL + "/img/a.png"; absolute URLs and null pass through unchanged.
        String url = headImg;
        if(url != null && url.startsWith("/")){
            url = Config.BASE_URL + headImg;
        }
        return url;
    }

    /**
     * Email wins when present; an empty or null email falls back to phone.
     */
    public String getEmailOrPhone() {
        return TextUtils.isEmpty(email) ? phone : email;
    }

    /**
     * Joins the non-empty names with ".", with no dot before the first, e.g. country "A", empty
     * province and city "C" give "A.C"; if all are empty the result is "".
     */
    public String getLocation(){
        StringBuilder sb = new StringBuilder();
        if(!TextUtils.isEmpty(countryName)){
            sb.append(countryName);
        }
        if(!TextUtils.isEmpty(provinceName)){
            if(sb.length() != 0){
                sb.append(".");
            }
            sb.append(provinceName);
        }
        if(!TextUtils.isEmpty(cityName)){
            if(sb.length() != 0){
                sb.append(".");
            }
            sb.append(cityName);
        }
        return sb.toString();
    }

    /**
     * A null argument clears both the id and the name of that level, so each call replaces all
     * three levels at once.
     */
    public void setLocation(AreaBean countryBean, AreaBean provinceBean, AreaBean cityBean){
        this.countryId = countryBean == null ? null : countryBean.id;
        this.countryName = countryBean == null ? null : countryBean.name;
        this.provinceId = provinceBean == null ? null : provinceBean.id;
        this.provinceName = provinceBean == null ? null : provinceBean.name;
        this.cityId = cityBean == null ? null : cityBean.id;
        this.cityName = cityBean == null ? null : cityBean.name;
    }

    /**
     * Only the exact string "2" shows the store; null or any other value hides it.
     */
    public boolean showStore(){
        return "2".equals(isShowStore);
    }

    /** 是否展示门锁账户 */
    public boolean showTTlockAccount(){
        return "2".equals(isShowTTlockAccount);
    }

    /** 是否展示涂鸦账户 */
    public boolean showTuyaAccount(){
        return "2".equals(isShowTuyaAccount);
    }

}
