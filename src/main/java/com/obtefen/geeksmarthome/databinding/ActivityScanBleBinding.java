/*
 * Binds the activity_scan_ble layout to a LinearLayout root with a ProgressBar, a RecyclerView,
 * and a restart button built from a ShadowLayout plus its TextView label. Both inflate methods
 * lead to bind. bind checks the four ids in order and throws with the first missing one's resource
 * name. Once built, the holder gives direct access to those views through final fields.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;
import com.lihang.ShadowLayout;

public final class ActivityScanBleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * restart_btn is typed as com.lihang.ShadowLayout, so the layout must use that class, or a
     * subclass, under this id.
     */
    @NonNull
    public final ShadowLayout restartBtn;

    @NonNull
    public final TextView restartBtnText;

    public ActivityScanBleBinding(@NonNull LinearLayout root, @NonNull ProgressBar loadingProgress,
            @NonNull RecyclerView recyclerView, @NonNull ShadowLayout restartBtn,
            @NonNull TextView restartBtnText) {
        this.root = root;
        this.loadingProgress = loadingProgress;
        this.recyclerView = recyclerView;
        this.restartBtn = restartBtn;
        this.restartBtnText = restartBtnText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityScanBleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanBleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only shapes layout params; addView follows
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_scan_ble, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScanBleBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block with its id left in id.
        int id;
        missingId: {
            // loading_progress is looked up first, so it is the id reported when several children
            // are absent together.
            id = R.id.loading_progress;
            ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.restart_btn;
            ShadowLayout restartBtn = ViewBindings.findChildViewById(rootView, id);
            if (restartBtn == null) {
                break missingId;
            }

            id = R.id.restart_btn_text;
            TextView restartBtnText = ViewBindings.findChildViewById(rootView, id);
            if (restartBtnText == null) {
                break missingId;
            }

            // All four children were found; the LinearLayout cast on the root is the last check
            // before the holder exists.
            return new ActivityScanBleBinding((LinearLayout) rootView, loadingProgress, recyclerView,
                    restartBtn, restartBtnText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
