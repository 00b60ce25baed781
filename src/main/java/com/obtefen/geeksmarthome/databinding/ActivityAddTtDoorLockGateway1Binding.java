/*
 * Holds the views of the first door-lock gateway adding screen. inflate builds
 * activity_add_tt_door_lock_gateway_1 and passes the root to bind. bind looks up the same four ids
 * and types as ActivityAddTtDoorLock1Binding: btn_next, iv_add_door_cover, tv_add_door_hint1 and
 * tv_add_door_hint2. It stores them with the LinearLayout root. The two bindings differ only in
 * which layout they inflate.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGRoundRectBgTextView;
import org.hg.library.view.TextViewWithoutFontPadding;

public final class ActivityAddTtDoorLockGateway1Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final HGRoundRectBgTextView nextButton;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextViewWithoutFontPadding hint1Text;
    @NonNull
    public final TextViewWithoutFontPadding hint2Text;

    public ActivityAddTtDoorLockGateway1Binding(@NonNull LinearLayout rootLayout, @NonNull HGRoundRectBgTextView nextButton, @NonNull ImageView coverImage, @NonNull TextViewWithoutFontPadding hint1Text, @NonNull TextViewWithoutFontPadding hint2Text) {
        this.rootLayout = rootLayout;
        this.nextButton = nextButton;
        this.coverImage = coverImage;
        this.hint1Text = hint1Text;
        this.hint2Text = hint2Text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityAddTtDoorLockGateway1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params apply and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddTtDoorLockGateway1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The addView below attaches when asked, and then
        // parent must be non-null.
        View root = inflater.inflate(R.layout.activity_add_tt_door_lock_gateway_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddTtDoorLockGateway1Binding bind(@NonNull View rootView) {
        int id;
        // Control leaves this labeled block either by returning the finished binding or by the
        // break. After a break, id holds the id whose lookup returned null.
        missingId:
        {
            // Lookups run btn_next, iv_add_door_cover, tv_add_door_hint1, tv_add_door_hint2. For
            // example, if iv_add_door_cover is absent, neither hint is looked up and the exception
            // names iv_add_door_cover.
            id = R.id.btn_next;
            HGRoundRectBgTextView nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton != null) {
                id = R.id.iv_add_door_cover;
                ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
                if (coverImage != null) {
                    id = R.id.tv_add_door_hint1;
                    TextViewWithoutFontPadding hint1Text = ViewBindings.findChildViewById(rootView, id);
                    if (hint1Text != null) {
                        id = R.id.tv_add_door_hint2;
                        TextViewWithoutFontPadding hint2Text = ViewBindings.findChildViewById(rootView, id);
                        if (hint2Text != null) {
                            // Reached only when all four views were found. The root must be a
                            // LinearLayout for the cast to succeed.
                            return new ActivityAddTtDoorLockGateway1Binding((LinearLayout) rootView, nextButton, coverImage, hint1Text, hint2Text);
                        }
                    }
                }
            }
            break missingId;
        }
        // The resource name of the id that failed becomes part of the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
