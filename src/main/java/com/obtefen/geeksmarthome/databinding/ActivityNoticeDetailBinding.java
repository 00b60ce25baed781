/*
 * Binds the activity_notice_detail layout to typed fields: a LinearLayout root, three TextViews
 * (content, title, date) and an HGNetworkImageView. Both inflate methods finish by calling bind,
 * and callers that already hold the view can call bind directly. bind looks up each required id
 * below the root in a fixed order. It then either builds the holder or throws with the first id it
 * could not find. The fields are final, so each holder stays tied to the one view tree it was
 * built from.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGNetworkImageView;

public final class ActivityNoticeDetailBinding implements ViewBinding {
    /**
     * bind casts the view it receives to LinearLayout, so a root of any other type fails there
     * with ClassCastException before any holder exists.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView contentTitle;

    @NonNull
    public final TextView date;

    @NonNull
    public final HGNetworkImageView image;

    public ActivityNoticeDetailBinding(@NonNull LinearLayout root, @NonNull TextView content,
            @NonNull TextView contentTitle, @NonNull TextView date,
            @NonNull HGNetworkImageView image) {
        this.root = root;
        this.content = content;
        this.contentTitle = contentTitle;
        this.date = date;
        this.image = image;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false, so the parent only supplies layout params;
     * the view is then added by hand when attachToParent is true, which needs a non-null parent.
     * Because addView runs before bind, a bind failure leaves the view already attached.
     */
    @NonNull
    public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_notice_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNoticeDetailBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block with its id left in id.
        int id;
        missingId: {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.content_title;
            TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
            if (contentTitle == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.image;
            HGNetworkImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // This line is reached only when all four lookups returned non-null views, so every
            // field of the new holder is set.
            return new ActivityNoticeDetailBinding((LinearLayout) rootView, content, contentTitle,
                    date, image);
        }
        // The name has the form package:type/entry, e.g. com.obtefen.geeksmarthome:id/date
        // when the date view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
