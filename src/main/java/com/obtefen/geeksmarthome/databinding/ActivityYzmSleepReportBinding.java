/*
 * Holds the views of the activity_yzm_sleep_report layout, whose root must be a LinearLayout. The
 * two-argument inflate builds the tree, optionally adds it to a parent, and then passes its root
 * to bind. bind looks up each required child by ID in turn, builds the binding, and throws naming
 * the first missing view.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.view.AutoHeightViewpager;

public final class ActivityYzmSleepReportBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout mDeviceRbFl;

    @NonNull
    public final RadioButton mReportRbL;

    @NonNull
    public final RadioButton mReportRbR;

    @NonNull
    public final RadioGroup mReportRg;

    @NonNull
    public final AutoHeightViewpager mViewPageReport;

    /**
     * The parameters are positional, and the two RadioButtons share a type, so swapping them still
     * compiles; bind supplies them in declaration order.
     */
    public ActivityYzmSleepReportBinding(@NonNull LinearLayout rootView,
        @NonNull FrameLayout mDeviceRbFl, @NonNull RadioButton mReportRbL,
        @NonNull RadioButton mReportRbR, @NonNull RadioGroup mReportRg,
        @NonNull AutoHeightViewpager mViewPageReport) {
        this.rootView = rootView;
        this.mDeviceRbFl = mDeviceRbFl;
        this.mReportRbL = mReportRbL;
        this.mReportRbR = mReportRbR;
        this.mReportRg = mReportRg;
        this.mViewPageReport = mViewPageReport;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityYzmSleepReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYzmSleepReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned View is the layout root rather than the
        // parent. Attaching, when asked for, happens next, and needs a non-null parent or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_yzm_sleep_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityYzmSleepReportBinding bind(@NonNull View rootView) {
        int id;
        // A break records the failing ID in id and skips the return, so only a complete set of
        // views reaches the constructor.
        missingId: {
            id = R.id.m_device_rb_fl;
            FrameLayout mDeviceRbFl = ViewBindings.findChildViewById(rootView, id);
            if (mDeviceRbFl == null) {
                break missingId;
            }

            id = R.id.m_report_rb_l;
            RadioButton mReportRbL = ViewBindings.findChildViewById(rootView, id);
            if (mReportRbL == null) {
                break missingId;
            }

            id = R.id.m_report_rb_r;
            RadioButton mReportRbR = ViewBindings.findChildViewById(rootView, id);
            if (mReportRbR == null) {
                break missingId;
            }

            id = R.id.m_report_rg;
            RadioGroup mReportRg = ViewBindings.findChildViewById(rootView, id);
            if (mReportRg == null) {
                break missingId;
            }

            id = R.id.m_view_page_report;
            // The lookup's generic result is checked against the project's AutoHeightViewpager
            // class at this assignment, so a view with this ID of another class throws
            // ClassCastException here.
            AutoHeightViewpager mViewPageReport = ViewBindings.findChildViewById(rootView, id);
            if (mViewPageReport == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a root that is not a
            // LinearLayout fails here with ClassCastException rather than with the missing-view
            // message.
            return new ActivityYzmSleepReportBinding((LinearLayout) rootView, mDeviceRbFl,
                    mReportRbL, mReportRbR, mReportRg, mViewPageReport);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
