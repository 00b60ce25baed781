/*
 * Holds the views of the dialog_update_version layout: a LinearLayout root and eight views beneath
 * it. These are a close container, a download-progress container, a ProgressBar, progress text,
 * and update, description and version-name text views. Callers use inflate to create the tree and
 * optionally attach it, or bind when the tree already exists; both paths end in bind's id lookups.
 * bind checks the eight ids in a fixed order and stops at the first one absent from the tree, so a
 * layout missing several views reports only the earliest in that order.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGRoundRectBgTextView;
import org.hg.library.view.TextViewWithoutFontPadding;

public final class DialogUpdateVersionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout containerOfClose;

    @NonNull
    public final LinearLayout containerOfDownloadProgress;

    /**
     * Found in bind under the id img_cancle, so the field name and the resource id are spelled
     * differently; renaming either one means keeping the lookup in bind in step.
     */
    @NonNull
    public final ImageView imgCancel;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final HGRoundRectBgTextView tvDes;

    @NonNull
    public final TextViewWithoutFontPadding tvProgress;

    @NonNull
    public final HGRoundRectBgTextView tvUpdate;

    @NonNull
    public final TextView tvVersionName;

    /**
     * Stores the views as given, without checking them; bind is the path that makes sure each of
     * the eight arguments was found in the layout.
     */
    public DialogUpdateVersionBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout containerOfClose,
            @NonNull LinearLayout containerOfDownloadProgress, @NonNull ImageView imgCancel,
            @NonNull ProgressBar progressBar, @NonNull HGRoundRectBgTextView tvDes,
            @NonNull TextViewWithoutFontPadding tvProgress, @NonNull HGRoundRectBgTextView tvUpdate,
            @NonNull TextView tvVersionName) {
        this.rootView = rootView;
        this.containerOfClose = containerOfClose;
        this.containerOfDownloadProgress = containerOfDownloadProgress;
        this.imgCancel = imgCancel;
        this.progressBar = progressBar;
        this.tvDes = tvDes;
        this.tvProgress = tvProgress;
        this.tvUpdate = tvUpdate;
        this.tvVersionName = tvVersionName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere; the caller must add it itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching stays false here and is done below, so bind receives the layout's root rather
        // than the parent, which the inflater would return if it attached the root itself.
        View root = inflater.inflate(R.layout.dialog_update_version, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true; a null parent throws
            // NullPointerException on this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpdateVersionBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this block, which skips the constructor and falls
        // through to the throw with id still holding the missing view's id.
        missingId: {
            id = R.id.container_of_close;
            LinearLayout containerOfClose = ViewBindings.findChildViewById(rootView, id);
            if (containerOfClose == null) {
                break missingId;
            }

            id = R.id.container_of_download_progress;
            LinearLayout containerOfDownloadProgress = ViewBindings.findChildViewById(rootView, id);
            if (containerOfDownloadProgress == null) {
                break missingId;
            }

            id = R.id.img_cancle;
            ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
            if (imgCancel == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_des;
            HGRoundRectBgTextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextViewWithoutFontPadding tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_update;
            HGRoundRectBgTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdate == null) {
                break missingId;
            }

            id = R.id.tv_version_name;
            TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
            if (tvVersionName == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new DialogUpdateVersionBinding((LinearLayout) rootView, containerOfClose,
                    containerOfDownloadProgress, imgCancel, progressBar, tvDes, tvProgress, tvUpdate,
                    tvVersionName);
        }
        // getResourceName returns the package:type/entry form. For example, if tv_progress were
        // absent, the message would end with com.obtefen.geeksmarthome:id/tv_progress.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
