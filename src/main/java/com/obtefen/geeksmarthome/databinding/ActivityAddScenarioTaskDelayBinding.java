/*
 * Holds the views of the delay task screen. inflate builds the activity_add_scenario_task_delay
 * layout and passes its root to bind. bind finds the wheel_view_minute and wheel_view_second
 * WheelViews and stores them, with the LinearLayout root, in final fields.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;
import com.wx.wheelview.widget.WheelView;

/**
 * 任务-延时
 */
public final class ActivityAddScenarioTaskDelayBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final WheelView wheelViewMinute;
    @NonNull
    public final WheelView wheelViewSecond;

    public ActivityAddScenarioTaskDelayBinding(@NonNull LinearLayout rootLayout, @NonNull WheelView wheelViewMinute, @NonNull WheelView wheelViewSecond) {
        this.rootLayout = rootLayout;
        this.wheelViewMinute = wheelViewMinute;
        this.wheelViewSecond = wheelViewSecond;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityAddScenarioTaskDelayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddScenarioTaskDelayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params, and the
        // false keeps attaching to the addView below. attachToParent true with a null parent
        // throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_add_scenario_task_delay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddScenarioTaskDelayBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after any null result and the break it still holds the
        // id that was not found. For example, if the minute wheel is found but the second wheel is
        // not, the message names wheel_view_second.
        missingId:
        {
            id = R.id.wheel_view_minute;
            WheelView wheelViewMinute = ViewBindings.findChildViewById(rootView, id);
            if (wheelViewMinute != null) {
                id = R.id.wheel_view_second;
                WheelView wheelViewSecond = ViewBindings.findChildViewById(rootView, id);
                if (wheelViewSecond != null) {
                    // rootView must itself be a LinearLayout, or this cast throws
                    // ClassCastException.
                    return new ActivityAddScenarioTaskDelayBinding((LinearLayout) rootView, wheelViewMinute, wheelViewSecond);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
