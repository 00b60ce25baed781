/*
 * Turns the raw HTTP callback into typed results. On success it reads the type argument T from the
 * subclass's generic superclass and parses the JSON into it with GSON. When the result is a
 * BaseResultYLJT, a failed code goes to onFailure, and code 3 with a logged-in user posts
 * TokenExpiredEvent, signs out and opens the login screen. A successful result gets its nested
 * data parsed using T's own type argument. Delivery is skipped when the weakly held activity or
 * fragment is gone. Subclasses implement onResultSuccess and onFailure(String), because the two
 * HttpCallback methods are final.
 */
package com.obtefen.geeksmarthome.api;

import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.activity.mattress.yzm.YzmApp;
import com.obtefen.geeksmarthome.activity.user.SignUpOrSignInActivity;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.event.TokenExpiredEvent;
import com.obtefen.geeksmarthome.fragment.BaseFragment;
import com.obtefen.geeksmarthome.utils.Sp;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.InvalidParameterException;
import java.util.Map;

import org.hg.library.base.HGBaseApp;
import org.hg.library.utils.GSONUtils;
import org.hg.library.utils.HttpUtils;

public abstract class BaseResponseCallbackYLJT<T> implements HttpUtils.HttpCallback {

    /**
     * These are weak references so that a pending request does not keep a closed screen alive.
     * Each constructor sets at most one of the two.
     */
    private WeakReference<BaseActivity> mActivityRef;
    private WeakReference<BaseFragment> mFragmentRef;

    /**
     * Like the int and YzmApp constructors, this keeps no owner, so isDestroied returns false and
     * results are always delivered.
     */
    public BaseResponseCallbackYLJT() {
    }

    public BaseResponseCallbackYLJT(int i) {
    }

    public BaseResponseCallbackYLJT(BaseActivity activity) {
        if (activity != null) {
            mActivityRef = new WeakReference<>(activity);
        }
    }

    public BaseResponseCallbackYLJT(BaseFragment fragment) {
        if (fragment != null) {
            mFragmentRef = new WeakReference<>(fragment);
        }
    }

    public BaseResponseCallbackYLJT(YzmApp app) {
    }

    /**
     * The activity is checked first. A cleared reference counts as destroyed, the same as the
     * destroyed flag.
     */
    private boolean isDestroied() {
        if (mActivityRef != null) {
            BaseActivity activity = mActivityRef.get();
            return activity == null || activity.destroyed;
        }

        if (mFragmentRef != null) {
            BaseFragment fragment = mFragmentRef.get();
            return fragment == null || fragment.isDestroyed();
        }

        return false;
    }

    @Override
    public final void onFailure(String url, Map<String, Object> params, String error) {
        // Transport failures skip the destroyed-owner check that onSuccess applies, so they reach
        // onFailure even after the screen is gone.
        onFailure(error);
    }

    @Override
    public final void onSuccess(String url, Map<String, Object> params, String result) {
        Object rootObj = null;
        BaseResultYLJT baseResult = null;
        String error = null;

        try {
            // The type argument can only be read when the subclass names a concrete type, e.g. new
            // BaseResponseCallbackYLJT<BaseResultYLJT<User>>() {}.
            Type superClass = getClass().getGenericSuperclass();
            if (!(superClass instanceof ParameterizedType)) {
                throw new InvalidParameterException("没有指定BaseResponseCallbackYLJT的泛型类型");
            }

            // For BaseResultYLJT<List<FeedbackTypeBean>>, this is the whole parameterized type,
            // and the second pass below uses List<FeedbackTypeBean>.
            Type rootObjType = ((ParameterizedType) superClass).getActualTypeArguments()[0]; // 根对象的类
            Object parsedObj = GSONUtils.fromJsonType(result, rootObjType); // 如 UserResult

            if (parsedObj instanceof BaseResultYLJT) {
                baseResult = (BaseResultYLJT) parsedObj;
                if (!baseResult.isSuccess()) { // 错误码不对
                    error = baseResult.msg;

                    // Sign-out and the jump to login run before the destroyed check, so they
                    // happen even when the owning screen has already closed.
                    if (baseResult.code == 3 && Sp.getLoginUser() != null) { // 清除事件：非法请求
                        new TokenExpiredEvent().post();
                        UserApi.signOut(HGBaseApp.getInstance()); // 清除登录状态
                        SignUpOrSignInActivity.startActivity(HGBaseApp.getInstance()); // 跳转到登录界面
                    }
                } else {
                    // 二次解析泛型数据，必须通过ParameterizedType获取实际类型，即泛型所对应的实际类型参数
                    if (rootObjType instanceof ParameterizedType) {
                        Type dataType = ((ParameterizedType) rootObjType).getActualTypeArguments()[0]; // 获取data所带的类
                        baseResult.parseData(dataType);
                    }
                    rootObj = parsedObj;
                }
            } else {
                rootObj = parsedObj;
            }
        } catch (Exception e) {
            // Any exception, including a missing type argument, leaves rootObj null and becomes
            // the error text passed to onFailure.
            error = "Parse data error:" + e.getLocalizedMessage();
        }

        if (isDestroied()) {
            return; // 防崩溃
        }

        // A null parse result with no exception ends in onFailure(null).
        if (rootObj != null) { // 最后返回实际根据BaseXXX<AAA>的AAA类
            onResultSuccess((T) rootObj);
        } else {
            onFailure(error);
        }
    }

    public abstract void onResultSuccess(T response);

    public abstract void onFailure(String errorMsg);
}
