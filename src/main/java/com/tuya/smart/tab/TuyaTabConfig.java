/*
 * Holds the app-wide bottom tab bar settings in one lazily created shared instance. Callers fill
 * it through the init and set methods, and tab code reads it back to build icons, titles, title
 * colors, item views and the nav bar. Icons come first from a caller-supplied map of resource
 * pairs and otherwise from drawables looked up by fixed resource names per tab key. Item views and
 * the nav bar come from the registered tab style service when it offers one, with built-in views
 * otherwise. Getters called before the matching init method see defaults: no map-based icons,
 * empty titles and zero colors.
 */
package com.tuya.smart.tab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.annotation.UiThread;
import androidx.core.util.Pair;

import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.api.tab.bar.AbsTabStyleService;
import com.tuya.smart.api.tab.bar.INavBar;
import com.tuya.smart.api.tab.bar.ITabItemUi;
import com.tuya.smart.appshell.narbar.FamilyNavBar;
import com.tuya.smart.tab.widget.IconTabItemView;
import com.tuya.smart.tab.widget.MixedTabItemView;

import java.util.Map;

public class TuyaTabConfig {
    /**
     * Tab keys; only these seven select a built-in pair of drawable names in getCustomDrawable,
     * and any other key falls to the default branch.
     */
    public static final String HOME = "home";
    public static final String SCENE = "scene";
    public static final String MALL = "mall";
    public static final String PROFILE = "profile";
    public static final String RNA = "rna";
    public static final String RNB = "rnb";
    public static final String RNC = "rnc";

    public static final String RNA_NORMAL = "tabconfig_ty_rna_tab_normal";
    public static final String RNA_SELECTED = "tabconfig_ty_rna_tab_selected";
    public static final String RNB_NORMAL = "tabconfig_ty_rnb_tab_normal";
    public static final String RNB_SELECTED = "tabconfig_ty_rnb_tab_selected";
    public static final String RNC_NORMAL = "tabconfig_ty_rnc_tab_normal";
    public static final String RNC_SELECTED = "tabconfig_ty_rnc_tab_selected";

    private static final String HOME_NORMAL = "tabconfig_ty_nav_home_normal";
    private static final String HOME_SELECTED = "tabconfig_ty_nav_home_selected";
    private static final String MALL_NORMAL = "tabconfig_ty_nav_mall_normal";
    private static final String MALL_SELECTED = "tabconfig_ty_nav_mall_selected";
    private static final String SCENE_NORMAL = "tabconfig_ty_nav_scene_normal";
    private static final String SCENE_SELECTED = "tabconfig_ty_nav_scene_selected";
    private static final String PROFILE_NORMAL = "tabconfig_ty_nav_profile_normal";
    private static final String PROFILE_SELECTED = "tabconfig_ty_nav_profile_selected";
    /**
     * Volatile so the double-checked creation in getInstance hands other threads a fully built
     * object.
     */
    private static volatile TuyaTabConfig sTabConfig;
    private boolean showTabSwitchAnimation = false;
    private String tabConfigName = "tab_config.json";
    /**
     * Caller-supplied icons per tab key; a pair with both ids present overrides the named-resource
     * lookup, and a pair with a null side is ignored.
     */
    private Map<String, Pair<Integer, Integer>> drawablesMap;
    private int iconNormalColor;
    private int iconSelectedColor;
    private Map<String, Integer> titleResIdMap;
    private int titleNormalColor;
    private int titleSelectedColor;
    /**
     * Set by setIconTabStyle or overwritten by makeTabItem with the style service's answer; only
     * "icon_style" selects the icon-only item view.
     */
    private String tabStyle;

    /**
     * The outer null test skips the lock once the instance exists; the inner test stops two
     * threads that both saw null from building two instances.
     */
    public static TuyaTabConfig getInstance() {
        if (sTabConfig == null) {
            synchronized (TuyaTabConfig.class) {
                if (sTabConfig == null) {
                    sTabConfig = new TuyaTabConfig();
                }
            }
        }
        return sTabConfig;
    }

    private TuyaTabConfig() {
    }

    /**
     * Resolves a resource by name and type in the app's own package; a missing name yields 0 from
     * getIdentifier, and any thrown exception is logged and also mapped to 0, so callers treat 0
     * as not found.
     */
    private int getResId(Context context, String defType, String status) {
        try {
            return context.getResources().getIdentifier(status, defType, context.getPackageName());
        } catch (Exception error) {
            LogUtil.e("TuyaTabConfig", "getResId error", error);
            return 0;
        }
    }

    /**
     * Example: with no map set and key "home", both home names are resolved; if the app ships only
     * the normal drawable, the selected id is 0 and null is returned. tabKey must not be null,
     * since a switch on a null String throws NullPointerException.
     */
    public Drawable getCustomDrawable(Context context, String tabKey) {
        int normalDrawableResId = 0;
        int selectedDrawableResId = 0;
        if (drawablesMap != null) {
            Pair<Integer, Integer> pair = drawablesMap.get(tabKey);
            // The null checks matter because Pair holds boxed Integers and unboxing a null would
            // throw; an incomplete pair falls through to the named lookup.
            if (pair != null && pair.first != null && pair.second != null) {
                // custom pairs are stored as (selected, normal)
                normalDrawableResId = pair.second;
                selectedDrawableResId = pair.first;
                return TabUtils.makeTabDrawable(context, normalDrawableResId, selectedDrawableResId);
            }
        }
        switch (tabKey) {
            case MALL:
                normalDrawableResId = getResId(context, "drawable", MALL_NORMAL);
                selectedDrawableResId = getResId(context, "drawable", MALL_SELECTED);
                break;
            case HOME:
                normalDrawableResId = getResId(context, "drawable", HOME_NORMAL);
                selectedDrawableResId = getResId(context, "drawable", HOME_SELECTED);
                break;
            case SCENE:
                normalDrawableResId = getResId(context, "drawable", SCENE_NORMAL);
                selectedDrawableResId = getResId(context, "drawable", SCENE_SELECTED);
                break;
            case PROFILE:
                normalDrawableResId = getResId(context, "drawable", PROFILE_NORMAL);
                selectedDrawableResId = getResId(context, "drawable", PROFILE_SELECTED);
                break;
            case RNA:
                normalDrawableResId = getResId(context, "drawable", RNA_NORMAL);
                selectedDrawableResId = getResId(context, "drawable", RNA_SELECTED);
                break;
            case RNB:
                normalDrawableResId = getResId(context, "drawable", RNB_NORMAL);
                selectedDrawableResId = getResId(context, "drawable", RNB_SELECTED);
                break;
            case RNC:
                normalDrawableResId = getResId(context, "drawable", RNC_NORMAL);
                selectedDrawableResId = getResId(context, "drawable", RNC_SELECTED);
                break;
            default:
                break;
        }

        // Both states are required, so one missing resource leaves the tab with no custom
        // drawable.
        if (normalDrawableResId == 0 || selectedDrawableResId == 0) {
            LogUtil.d("TabConfig", "no cuntom drawable found: " + tabKey);
            return null;
        }

        return TabUtils.makeTabDrawable(context, normalDrawableResId, selectedDrawableResId);
    }

    public int getIconNormalColor() {
        return iconNormalColor;
    }

    public int getIconSelectedColor() {
        return iconSelectedColor;
    }

    @UiThread
    public INavBar getNavBar() {
        // A new FamilyNavBar is built on each call when no service is registered or the service
        // returns null.
        AbsTabStyleService service = (AbsTabStyleService) MicroContext.findServiceByInterface(AbsTabStyleService.class.getName());
        INavBar navBar = service != null ? service.getNavBar() : null;
        return navBar == null ? new FamilyNavBar() : navBar;
    }

    public String getTabConfigFile() {
        return tabConfigName;
    }

    public String getTitle(Context context, String tabKey) {
        // A missing map and a missing key both give an empty string rather than null.
        if (titleResIdMap == null || titleResIdMap.get(tabKey) == null) {
            LogUtil.w("TabConfig", "no default title found: " + tabKey);
            return "";
        }

        return context.getString(titleResIdMap.get(tabKey));
    }

    public ColorStateList getTitleColor(Context context) {
        // A negative attribute means the state must be absent, so the first row matches unselected
        // views and the second selected ones; before initTitleColor both colors are 0, which is
        // fully transparent.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_selected},
                new int[]{android.R.attr.state_selected}
        };

        int[] color = new int[]{
                this.titleNormalColor,
                this.titleSelectedColor
        };
        return new ColorStateList(states, color);
    }

    public void initDrawable(Map<String, Pair<Integer, Integer>> drawablesMap) {
        this.drawablesMap = drawablesMap;
    }

    public void initDrawableColor(int normalColor, int selectedColor) {
        this.iconNormalColor = normalColor;
        this.iconSelectedColor = selectedColor;
    }

    public void initTitle(Map<String, Integer> titleResIdMap) {
        this.titleResIdMap = titleResIdMap;
    }

    public void initTitleColor(int normalColor, int selectedColor) {
        this.titleNormalColor = normalColor;
        this.titleSelectedColor = selectedColor;
    }

    public boolean isShowTabSwitchAnimation() {
        return showTabSwitchAnimation;
    }

    public ITabItemUi makeTabItem(Context context) {
        // The service's own item view wins; only when it returns null is the service's style
        // string used, and that string replaces any value from setIconTabStyle, even with null.
        AbsTabStyleService tabStyleService = (AbsTabStyleService) MicroContext.findServiceByInterface(AbsTabStyleService.class.getName());
        if (tabStyleService != null) {
            ITabItemUi tabItemUi = tabStyleService.getTabItemUi(context);
            if (tabItemUi != null) {
                LogUtil.d("TabConfig", "get custom tabItemUi: " + tabItemUi);
                return tabItemUi;
            }
            tabStyle = tabStyleService.getTabStyle();
            LogUtil.d("TabConfig", "get custom style: " + tabStyle);
        }
        // Any other style, including null when neither the service nor the setter supplied one,
        // gets the mixed item view.
        if ("icon_style".equals(tabStyle)) {
            return new IconTabItemView(context);
        }
        return new MixedTabItemView(context);

    }

    public void setIconTabStyle(String tabStyle) {
        this.tabStyle = tabStyle;
    }

    public void setShowTabSwitchAnimation(boolean showTabSwitchAnimation) {
        this.showTabSwitchAnimation = showTabSwitchAnimation;
    }

    public void setTabConfigFile(String confFile) {
        tabConfigName = confFile;
    }

}
