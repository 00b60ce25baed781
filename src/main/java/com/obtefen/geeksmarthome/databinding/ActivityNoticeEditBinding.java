/*
 * Binds the activity_notice_edit layout to typed fields: a LinearLayout root, a FrameLayout bar,
 * left and right ImageViews, a RecyclerView, and two LinearLayout buttons (delete and read), each
 * with its own ImageView and TextView. The no-parent inflate delegates to the three-argument
 * inflate, which inflates the layout, optionally attaches it, and passes the root to bind. bind
 * resolves all ten child ids in constructor order and fails on the first one that is absent. Only
 * a root that has every child and is itself a LinearLayout yields a holder.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

public final class ActivityNoticeEditBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FrameLayout bar;

    @NonNull
    public final LinearLayout deleteBtn;

    @NonNull
    public final ImageView deleteBtnImage;

    @NonNull
    public final TextView deleteBtnText;

    @NonNull
    public final ImageView left;

    @NonNull
    public final LinearLayout readBtn;

    @NonNull
    public final ImageView readBtnImage;

    @NonNull
    public final TextView readBtnText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView right;

    public ActivityNoticeEditBinding(@NonNull LinearLayout root, @NonNull FrameLayout bar,
            @NonNull LinearLayout deleteBtn, @NonNull ImageView deleteBtnImage,
            @NonNull TextView deleteBtnText, @NonNull ImageView left, @NonNull LinearLayout readBtn,
            @NonNull ImageView readBtnImage, @NonNull TextView readBtnText,
            @NonNull RecyclerView recyclerView, @NonNull ImageView right) {
        this.root = root;
        this.bar = bar;
        this.deleteBtn = deleteBtn;
        this.deleteBtnImage = deleteBtnImage;
        this.deleteBtnText = deleteBtnText;
        this.left = left;
        this.readBtn = readBtn;
        this.readBtnImage = readBtnImage;
        this.readBtnText = readBtnText;
        this.recyclerView = recyclerView;
        this.right = right;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityNoticeEditBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the layout_ attributes on the layout's root element have no
        // container to build LayoutParams from, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNoticeEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached; attaching happens separately below, and only when
        // asked.
        View root = inflater.inflate(R.layout.activity_notice_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNoticeEditBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block with its id left in id.
        int id;
        missingId: {
            id = R.id.bar;
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants but not rootView itself, so the root's own id can never satisfy a
            // lookup.
            FrameLayout bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                break missingId;
            }

            // Lookups run in the order of the constructor's parameters. If both delete_btn and
            // right are absent, id stops at delete_btn and only that earlier id is reported.
            id = R.id.delete_btn;
            LinearLayout deleteBtn = ViewBindings.findChildViewById(rootView, id);
            if (deleteBtn == null) {
                break missingId;
            }

            id = R.id.delete_btn_image;
            ImageView deleteBtnImage = ViewBindings.findChildViewById(rootView, id);
            if (deleteBtnImage == null) {
                break missingId;
            }

            id = R.id.delete_btn_text;
            TextView deleteBtnText = ViewBindings.findChildViewById(rootView, id);
            if (deleteBtnText == null) {
                break missingId;
            }

            id = R.id.left;
            ImageView left = ViewBindings.findChildViewById(rootView, id);
            if (left == null) {
                break missingId;
            }

            id = R.id.read_btn;
            LinearLayout readBtn = ViewBindings.findChildViewById(rootView, id);
            if (readBtn == null) {
                break missingId;
            }

            id = R.id.read_btn_image;
            ImageView readBtnImage = ViewBindings.findChildViewById(rootView, id);
            if (readBtnImage == null) {
                break missingId;
            }

            id = R.id.read_btn_text;
            TextView readBtnText = ViewBindings.findChildViewById(rootView, id);
            if (readBtnText == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.right;
            ImageView right = ViewBindings.findChildViewById(rootView, id);
            if (right == null) {
                break missingId;
            }

            // All ten lookups succeeded at this point; the root is checked only by the
            // LinearLayout cast, which throws ClassCastException for any other root type.
            return new ActivityNoticeEditBinding((LinearLayout) rootView, bar, deleteBtn,
                    deleteBtnImage, deleteBtnText, left, readBtn, readBtnImage, readBtnText,
                    recyclerView, right);
        }
        // getResourceName turns the int id into a package:type/entry string for the message. The
        // failure surfaces as a NullPointerException carrying that name, so the stack trace shows
        // which required view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
