/*
 * Static helpers for the speech assistant that read and write a few counters and flags in
 * TYSecurityPreferenceGlobalUtil under fixed string keys, look up the current group id and login
 * state, and decide whether the assistant is offered. Each getter and setter pair must use the
 * same key constant for a value to round-trip. The service lookups return 0 or false when the
 * service is missing. isSupportAssisant combines the pack-config flag with a language and account
 * check: a Chinese locale with a non-foreign account, or an English locale with a foreign account.
 */
package com.tuya.smart.speech.utils;

import com.tuya.sdk.core.PluginManager;
import com.tuya.sdk.user.api.ITuyaUserAggregationPlugin;
import com.tuya.sdk.user.model.IUser;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.sec.storage.TYSecurityPreferenceGlobalUtil;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.commonbiz.relation.api.AbsRelationService;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.speech.R;
import com.tuya.smart.tuyapackconfig.PackConfig;

import java.util.Locale;

public class SpeechUtils {
    /**
     * Reads the value that setAssistantLastChatPraiseCount writes under the same key. It lives in
     * global preferences, so it is shared across callers rather than held in this class.
     */
    public static int getAssistantLastChatPraiseCount() {
        return TYSecurityPreferenceGlobalUtil.getInt(ASSISTANT_LAST_CHAT_PRAISE_COUNT);
    }

    private static final String ASSISTANT_LAST_CHAT_PRAISE_COUNT = "Assistant_Last_Chat_Praise_Count";

    public static void setAssistantLastChatPraiseCount(int count) {
        TYSecurityPreferenceGlobalUtil.set(ASSISTANT_LAST_CHAT_PRAISE_COUNT, count);
    }

    public static int getAssistantLastChatTrampleCount() {
        return TYSecurityPreferenceGlobalUtil.getInt(ASSISTANT_LAST_CHAT_TRAMPLE_COUNT);
    }

    private static final String ASSISTANT_LAST_CHAT_TRAMPLE_COUNT = "Assistant_Last_Chat_Trample_Count";
    public static void setAssistantLastChatTrampleCount(int count) {
        TYSecurityPreferenceGlobalUtil.set(ASSISTANT_LAST_CHAT_TRAMPLE_COUNT, count);
    }

    /**
     * Delegates to the registered AbsRelationService. When none is found, the method returns 0
     * instead of failing, so callers must treat 0 as "no group".
     */
    public static long getCurrentGid() {
        AbsRelationService relationService = (AbsRelationService) MicroServiceManager.getInstance().findServiceByInterface(AbsRelationService.class.getName());
        if (relationService != null) {
            return relationService.getCurrentGid();
        }
        return 0;
    }

    /**
     * True only when the default locale's language equals Locale.CHINESE's language code and the
     * SDK does not report a foreign account. For example, a Chinese locale with a foreign account
     * returns false.
     */
    public static boolean isChineseConfig() {
        String localLanguage = Locale.getDefault().getLanguage();
        if (Locale.CHINESE.getLanguage().equals(localLanguage) && !TuyaSdk.isForeignAccount()) {
            // 中文语言环境国内版
            return true;
        }
        return false;
    }

    /**
     * Mirrors isChineseConfig with the English language code and a foreign account. A locale in
     * any other language fails both checks.
     */
    public static boolean isEnglishConfig() {
        String localLanguage = Locale.getDefault().getLanguage();
        if (Locale.ENGLISH.getLanguage().equals(localLanguage) && TuyaSdk.isForeignAccount()) {
            // 英文语言环境国际版
            return true;
        }
        return false;
    }

    /**
     * Used by both isNGSmartHousekeeperSupport and isPackConfigSupport; only the default passed
     * with it differs.
     */
    private static final String NGKEY_SupportAssisant = "is_smart_housekeeper_support";

    /**
     * The second argument is the default handed to PackConfig. It comes from the
     * R.bool.is_smart_housekeeper_support resource, so the build's resource value supplies the
     * fallback.
     */
    public static boolean isNGSmartHousekeeperSupport() {
        return PackConfig.getBoolean(NGKEY_SupportAssisant,
                MicroContext.getApplication().getResources().getBoolean(R.bool.is_smart_housekeeper_support)
        );
    }

    /**
     * Uses the same key as isNGSmartHousekeeperSupport, but with a fixed default of true instead
     * of the resource. It logs the result.
     */
    public static boolean isPackConfigSupport() {
        boolean value = PackConfig.getBoolean(NGKEY_SupportAssisant, true);
        L.i("TAG", "is_smart_housekeeper_support:" + value);
        return value;
    }

    /**
     * The pack flag is read and logged on every call, before the language check. Example: Chinese
     * locale, domestic account and flag true gives true. The same locale with a foreign account
     * gives false whatever the flag is.
     */
    public static boolean isSupportAssisant() {
        boolean value = isNGSmartHousekeeperSupport();
        L.i("TAG", "isSupportAssisant is_smart_housekeeper_support:" + value);
        return (isChineseConfig() || isEnglishConfig()) && value;
    }

    /**
     * Returns false when the aggregation plugin or its user core manager is absent. Otherwise it
     * returns IUser's login state.
     */
    public static boolean isUserLogin() {
        ITuyaUserAggregationPlugin userManager = PluginManager.service(ITuyaUserAggregationPlugin.class);
        if (userManager != null) {
            IUser userCoreManager = userManager.getUserCoreManager();
            return userCoreManager != null && userCoreManager.isLogin();
        }
        return false;
    }

    private static final String ASSISTANT_HAS_BEEN_USED = "Assistant_Has_Been_Used";

    public static boolean isAssistantHasBeenUsed() {
        return TYSecurityPreferenceGlobalUtil.getBoolean(ASSISTANT_HAS_BEEN_USED);
    }

    /**
     * Only ever writes true; nothing in this class clears the flag.
     */
    public static void setAssistantHasBeenUsed() {
        TYSecurityPreferenceGlobalUtil.set(ASSISTANT_HAS_BEEN_USED, true);
    }

    /**
     * The three widget guide flags each use their own key. Unlike setAssistantHasBeenUsed, their
     * setters store whatever value they are given, so these flags can be cleared again.
     */
    private static final String ASSISTANT_WIDGET_GUIDE_GO_ADD_CLICKED = "Assistant_Widget_Guide_Go_Add_Clicked";

    public static boolean isAssistantWidgetGuideGoAddClicked() {
        return TYSecurityPreferenceGlobalUtil.getBoolean(ASSISTANT_WIDGET_GUIDE_GO_ADD_CLICKED);
    }

    public static void setAssistantWidgetGuideGoAddClicked(boolean clicked) {
        TYSecurityPreferenceGlobalUtil.set(ASSISTANT_WIDGET_GUIDE_GO_ADD_CLICKED, clicked);
    }

    private static final String ASSISTANT_WIDGET_GUIDE_ADD_LATER_CLICKED = "Assistant_Widget_Guide_Add_Later_Clicked";

    public static boolean isAssistantWidgetGuideAddLaterClicked() {
        return TYSecurityPreferenceGlobalUtil.getBoolean(ASSISTANT_WIDGET_GUIDE_ADD_LATER_CLICKED);
    }

    public static void setAssistantWidgetGuideAddLaterClicked(boolean clicked) {
        TYSecurityPreferenceGlobalUtil.set(ASSISTANT_WIDGET_GUIDE_ADD_LATER_CLICKED, clicked);
    }

    private static final String ASSISTANT_WIDGET_HAS_BEEN_ADD = "Assistant_Widget_Has_Been_Add";

    public static boolean isAssistantWidgetHasBeenAdd() {
        return TYSecurityPreferenceGlobalUtil.getBoolean(ASSISTANT_WIDGET_HAS_BEEN_ADD);
    }

    public static void setAssistantWidgetHasBeenAdd(boolean added) {
        TYSecurityPreferenceGlobalUtil.set(ASSISTANT_WIDGET_HAS_BEEN_ADD, added);
    }
}
