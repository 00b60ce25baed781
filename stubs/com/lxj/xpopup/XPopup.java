// Stand-in for li-xiaojun's XPopup (not served by any registry): only what the app calls.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Builds popups. Several of the app's calls use minified method names; where the real name is
 * clear it is given below. The one-letter boolean options (L, N, X, Y, b0, f0) cannot be told
 * apart from the call sites, so they take no effect here.
 */
public class XPopup {

    private XPopup() {
    }

    public static class Builder {

        private final Context context;
        private View atView;

        public Builder(Context context) {
            this.context = context;
        }

        /** atView: the view an attach list opens under. */
        public Builder F(View atView) {
            this.atView = atView;
            return this;
        }

        public Builder L(boolean value) {
            return this;
        }

        public Builder N(boolean value) {
            return this;
        }

        public Builder X(boolean value) {
            return this;
        }

        public Builder Y(boolean value) {
            return this;
        }

        public Builder b0(boolean value) {
            return this;
        }

        public Builder f0(boolean value) {
            return this;
        }

        /** asLoading: a spinner with a title. */
        public LoadingPopupView D(CharSequence title) {
            return new LoadingPopupView(context, title);
        }

        /** A list opening under the view given to F; iconIds may be null. */
        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener) {
            return new AttachListPopupView(context, atView, data, listener);
        }

        /** asAttachList, under its minified name. */
        public AttachListPopupView c(String[] data, int[] iconIds, OnSelectListener listener) {
            return asAttachList(data, iconIds, listener);
        }

        /** asCustom: the popup as it is. */
        public BasePopupView t(BasePopupView popupView) {
            return popupView;
        }
    }
}
