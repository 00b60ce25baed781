/*
 * Holds the views of the dialog_temperature layout: a LinearLayout root plus two LinearLayout
 * items, each with a TextView. Both inflate overloads end in bind, which looks up the four
 * children by id in a fixed order. It either returns a binding holding all four or throws, naming
 * the first id it could not find. The fields are final and set only by the constructor, so a
 * binding keeps the view instances it was built from.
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

public final class DialogTemperatureBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout cItem;

    @NonNull
    public final TextView cText;

    @NonNull
    public final LinearLayout fItem;

    @NonNull
    public final TextView fText;

    /**
     * Stores the views as given, without checking them; bind is the path that makes sure each
     * argument was actually found in the layout.
     */
    public DialogTemperatureBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cItem,
            @NonNull TextView cText, @NonNull LinearLayout fItem, @NonNull TextView fText) {
        this.rootView = rootView;
        this.cItem = cItem;
        this.cText = cText;
        this.fItem = fItem;
        this.fText = fText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTemperatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is kept false here and done below, so bind receives the layout's own root
        // rather than the parent.
        View root = inflater.inflate(R.layout.dialog_temperature, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true; a null parent throws
            // NullPointerException on this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTemperatureBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this block, which skips the constructor call and falls
        // through to the throw with id still set to the missing view's id.
        missingId: {
            id = R.id.c_item;
            LinearLayout cItem = ViewBindings.findChildViewById(rootView, id);
            if (cItem == null) {
                break missingId;
            }

            id = R.id.c_text;
            TextView cText = ViewBindings.findChildViewById(rootView, id);
            if (cText == null) {
                break missingId;
            }

            id = R.id.f_item;
            LinearLayout fItem = ViewBindings.findChildViewById(rootView, id);
            if (fItem == null) {
                break missingId;
            }

            id = R.id.f_text;
            TextView fText = ViewBindings.findChildViewById(rootView, id);
            if (fText == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new DialogTemperatureBinding((LinearLayout) rootView, cItem, cText, fItem,
                    fText);
        }
        // getResourceName returns the package:type/entry form, so a missing c_text would be
        // reported as com.obtefen.geeksmarthome:id/c_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
