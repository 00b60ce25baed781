/*
 * Binds the scenario effective-period layout to typed references for six tappable rows, four check
 * images and three text views. Both inflate overloads route to bind, which finds the thirteen
 * children in a fixed order. Bind builds the binding only when every child is present and
 * otherwise throws, naming the first missing id. The root is cast to LinearLayout. The all-day,
 * custom, daytime and night names each appear on both a row and a check image, while city and
 * repeat pair a row with a text view; the binding links none of them, so any pairing is up to its
 * callers.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

public final class ActivityEditScenarioEffectivePeriodBinding implements ViewBinding {
    /**
     * These row containers are typed as LinearLayout, so the layout must declare these ids as
     * LinearLayout or a subclass, since bind casts them.
     */
    @NonNull
    public final LinearLayout btnAllDay;
    @NonNull
    public final LinearLayout btnCity;
    @NonNull
    public final LinearLayout btnCustom;
    @NonNull
    public final LinearLayout btnDaytime;
    @NonNull
    public final LinearLayout btnNight;
    @NonNull
    public final LinearLayout btnRepeat;
    /**
     * bind requires all four check images to exist in the layout; a layout that hides one must
     * keep it as a view, for example with gone visibility, rather than remove it.
     */
    @NonNull
    public final ImageView ivCheckboxAllDay;
    @NonNull
    public final ImageView ivCheckboxCustom;
    @NonNull
    public final ImageView ivCheckboxDaytime;
    @NonNull
    public final ImageView ivCheckboxNight;
    /**
     * This is the same object that was passed to bind, after the cast.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvCustomPeriod;
    @NonNull
    public final TextView tvRepeat;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Assigns the fourteen references without checks; the argument order must match the call in
     * bind, because six adjacent parameters share the LinearLayout type and a swap would compile
     * silently.
     */
    public ActivityEditScenarioEffectivePeriodBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAllDay, @NonNull LinearLayout btnCity, @NonNull LinearLayout btnCustom, @NonNull LinearLayout btnDaytime, @NonNull LinearLayout btnNight, @NonNull LinearLayout btnRepeat, @NonNull ImageView ivCheckboxAllDay, @NonNull ImageView ivCheckboxCustom, @NonNull ImageView ivCheckboxDaytime, @NonNull ImageView ivCheckboxNight, @NonNull TextView tvCity, @NonNull TextView tvCustomPeriod, @NonNull TextView tvRepeat) {
        this.rootView = rootView;
        this.btnAllDay = btnAllDay;
        this.btnCity = btnCity;
        this.btnCustom = btnCustom;
        this.btnDaytime = btnDaytime;
        this.btnNight = btnNight;
        this.btnRepeat = btnRepeat;
        this.ivCheckboxAllDay = ivCheckboxAllDay;
        this.ivCheckboxCustom = ivCheckboxCustom;
        this.ivCheckboxDaytime = ivCheckboxDaytime;
        this.ivCheckboxNight = ivCheckboxNight;
        this.tvCity = tvCity;
        this.tvCustomPeriod = tvCustomPeriod;
        this.tvRepeat = tvRepeat;
    }

    @NonNull
    public static ActivityEditScenarioEffectivePeriodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditScenarioEffectivePeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens by hand below so the returned
        // view is the inflated root.
        View root = inflater.inflate(R.layout.activity_edit_scenario_effective_period, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditScenarioEffectivePeriodBinding bind(@NonNull View rootView) {
        // Lookups run in alphabetical id order, each nested in the previous null check, and id is
        // updated just before each one so it always names the latest lookup.
        int id = R.id.btn_all_day;
        LinearLayout btnAllDay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (btnAllDay != null) {
            id = R.id.btn_city;
            LinearLayout btnCity = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnCity != null) {
                id = R.id.btn_custom;
                LinearLayout btnCustom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (btnCustom != null) {
                    id = R.id.btn_daytime;
                    LinearLayout btnDaytime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (btnDaytime != null) {
                        id = R.id.btn_night;
                        LinearLayout btnNight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (btnNight != null) {
                            id = R.id.btn_repeat;
                            LinearLayout btnRepeat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (btnRepeat != null) {
                                id = R.id.iv_checkbox_all_day;
                                ImageView ivCheckboxAllDay = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivCheckboxAllDay != null) {
                                    id = R.id.iv_checkbox_custom;
                                    ImageView ivCheckboxCustom = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (ivCheckboxCustom != null) {
                                        id = R.id.iv_checkbox_daytime;
                                        ImageView ivCheckboxDaytime = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (ivCheckboxDaytime != null) {
                                            id = R.id.iv_checkbox_night;
                                            ImageView ivCheckboxNight = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (ivCheckboxNight != null) {
                                                id = R.id.tv_city;
                                                TextView tvCity = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvCity != null) {
                                                    id = R.id.tv_custom_period;
                                                    TextView tvCustomPeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvCustomPeriod != null) {
                                                        id = R.id.tv_repeat;
                                                        TextView tvRepeat = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvRepeat != null) {
                                                            // Reached only after all thirteen lookups succeed;
                                                            // casting rootView to LinearLayout throws
                                                            // ClassCastException if the top-level view is
                                                            // another type.
                                                            return new ActivityEditScenarioEffectivePeriodBinding((LinearLayout) rootView, btnAllDay, btnCity, btnCustom, btnDaytime, btnNight, btnRepeat, ivCheckboxAllDay, ivCheckboxCustom, ivCheckboxDaytime, ivCheckboxNight, tvCity, tvCustomPeriod, tvRepeat);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if iv_checkbox_night is absent, the first nine lookups succeed, id was last
        // set to R.id.iv_checkbox_night, and the exception names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
