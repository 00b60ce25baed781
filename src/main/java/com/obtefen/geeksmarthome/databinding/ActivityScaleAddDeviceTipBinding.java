/*
 * Binds the activity_scale_add_device_tip layout to a ConstraintLayout root with title and content
 * TextViews, an ImageView and a next button of type HGRoundRectBgTextView. Both inflate paths end
 * in bind. bind resolves the four children in a fixed order and throws with the first missing id's
 * name. The resulting holder exposes those views as final fields.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGRoundRectBgTextView;

public final class ActivityScaleAddDeviceTipBinding implements ViewBinding {
    /**
     * The root is a ConstraintLayout here, so getRoot and the cast in bind both use that type
     * rather than LinearLayout.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final HGRoundRectBgTextView btnNext;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    public ActivityScaleAddDeviceTipBinding(@NonNull ConstraintLayout root,
            @NonNull HGRoundRectBgTextView btnNext, @NonNull TextView content,
            @NonNull ImageView image, @NonNull TextView title) {
        this.root = root;
        this.btnNext = btnNext;
        this.content = content;
        this.image = image;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityScaleAddDeviceTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScaleAddDeviceTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and then attached only when requested, so parent may be
        // null only while attachToParent is false.
        View root = inflater.inflate(R.layout.activity_scale_add_device_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScaleAddDeviceTipBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block with its id left in id.
        int id;
        missingId: {
            id = R.id.btn_next;
            // btn_next must resolve to an HGRoundRectBgTextView. A view of another class under
            // that id makes this assignment fail with ClassCastException, not the missing-view
            // path.
            HGRoundRectBgTextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only with all four children present; a root that is not a ConstraintLayout
            // fails at this cast.
            return new ActivityScaleAddDeviceTipBinding((ConstraintLayout) rootView, btnNext,
                    content, image, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
