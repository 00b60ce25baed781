package com.obtefen.geeksmarthome.jpush;

import android.content.Context;
import android.text.TextUtils;

import com.obtefen.geeksmarthome.utils.Sp;

/**
 * Keeps the push alias of this device: the signed-in user's id, so that pushes for that user reach
 * it. The alias in force is kept in Sp (currentJPushAlias); the push service itself is not part of
 * this build, so nothing is registered with it here.
 */
public class TagAliasOperatorHelper {

    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    private TagAliasOperatorHelper() {
    }

    /**
     * Sets the alias; a call with the alias already in force changes nothing.
     */
    public void setAlias(Context context, String alias) {
        if (TextUtils.equals(alias, Sp.getCurrentJPushAlias())) {
            return;
        }
        Sp.setCurrentJPushAlias(alias);
    }

    /**
     * Removes the alias, so no user's pushes reach this device.
     */
    public void deleteAlias(Context context) {
        Sp.setCurrentJPushAlias(null);
    }

    /**
     * Removes the alias and any tags, as on sign-out. This build sets no tags.
     */
    public void clearTagAlias(Context context) {
        deleteAlias(context);
    }
}
