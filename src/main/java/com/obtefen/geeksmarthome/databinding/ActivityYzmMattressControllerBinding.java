/*
 * Holds direct references to the views of the activity_yzm_mattress_controller layout so callers
 * can use them without their own ID lookups. The two-argument inflate builds the view tree and can
 * attach it to a parent, then hands its root to bind. bind finds every required child by ID in a
 * fixed order and passes the results to the constructor, which stores them in final fields. If any
 * child is missing, bind stops at the first gap and throws, so no binding is ever half-filled. The
 * root must be a ConstraintLayout, because bind casts it to one.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

/**
 * Every field is final and set once by the constructor, so an instance describes exactly one
 * inflated tree. Inflating again yields a new instance with new views, not an update of this one.
 */
public final class ActivityYzmMattressControllerBinding implements ViewBinding {
    /**
     * This is the layout root itself, not one of its children, and it is what getRoot hands out
     * for placing the whole tree on screen.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The fields, the constructor parameters and the lookups in bind all follow the same order.
     * Keep the three in step when a view is added, removed or renamed.
     */
    @NonNull
    public final ImageView imgBle;

    @NonNull
    public final ImageView imgWifi;

    @NonNull
    public final SeekBar leftBottomSeekBar;

    @NonNull
    public final TextView leftHardnessNowValue;

    @NonNull
    public final SeekBar leftHardnessSeekBar;

    @NonNull
    public final TextView leftHardnessSetValue;

    @NonNull
    public final SeekBar leftTopSeekBar;

    @NonNull
    public final Button leftTowEnd;

    @NonNull
    public final Button leftTowStart;

    @NonNull
    public final TextView leftWaistHardnessNowValue;

    @NonNull
    public final SeekBar leftWaistHardnessSeekBar;

    @NonNull
    public final TextView leftWaistHardnessSetValue;

    @NonNull
    public final SeekBar rightBottomSeekBar;

    @NonNull
    public final TextView rightHardnessNowValue;

    @NonNull
    public final SeekBar rightHardnessSeekBar;

    @NonNull
    public final TextView rightHardnessSetValue;

    @NonNull
    public final SeekBar rightTopSeekBar;

    @NonNull
    public final Button rightTowEnd;

    @NonNull
    public final Button rightTowStart;

    @NonNull
    public final TextView rightWaistHardnessNowValue;

    @NonNull
    public final SeekBar rightWaistHardnessSeekBar;

    @NonNull
    public final TextView rightWaistHardnessSetValue;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvLeftBottom;

    @NonNull
    public final TextView tvLeftBottomValue;

    @NonNull
    public final TextView tvLeftHardness;

    @NonNull
    public final TextView tvLeftTop;

    @NonNull
    public final TextView tvLeftTopValue;

    @NonNull
    public final TextView tvLeftWaistHardness;

    @NonNull
    public final TextView tvRightBottom;

    @NonNull
    public final TextView tvRightBottomValue;

    @NonNull
    public final TextView tvRightHardness;

    @NonNull
    public final TextView tvRightTop;

    @NonNull
    public final TextView tvRightTopValue;

    @NonNull
    public final TextView tvRightWaistHardness;

    /**
     * All parameters are positional and many share a type, such as the TextViews and SeekBars. Two
     * swapped arguments therefore still compile but bind the wrong views, which is why bind passes
     * them in declaration order.
     */
    public ActivityYzmMattressControllerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBle,
        @NonNull ImageView imgWifi, @NonNull SeekBar leftBottomSeekBar,
        @NonNull TextView leftHardnessNowValue, @NonNull SeekBar leftHardnessSeekBar,
        @NonNull TextView leftHardnessSetValue, @NonNull SeekBar leftTopSeekBar,
        @NonNull Button leftTowEnd, @NonNull Button leftTowStart,
        @NonNull TextView leftWaistHardnessNowValue, @NonNull SeekBar leftWaistHardnessSeekBar,
        @NonNull TextView leftWaistHardnessSetValue, @NonNull SeekBar rightBottomSeekBar,
        @NonNull TextView rightHardnessNowValue, @NonNull SeekBar rightHardnessSeekBar,
        @NonNull TextView rightHardnessSetValue, @NonNull SeekBar rightTopSeekBar,
        @NonNull Button rightTowEnd, @NonNull Button rightTowStart,
        @NonNull TextView rightWaistHardnessNowValue, @NonNull SeekBar rightWaistHardnessSeekBar,
        @NonNull TextView rightWaistHardnessSetValue, @NonNull TextView tv1, @NonNull TextView tv2,
        @NonNull TextView tvDeviceName, @NonNull TextView tvLeftBottom,
        @NonNull TextView tvLeftBottomValue, @NonNull TextView tvLeftHardness,
        @NonNull TextView tvLeftTop, @NonNull TextView tvLeftTopValue,
        @NonNull TextView tvLeftWaistHardness, @NonNull TextView tvRightBottom,
        @NonNull TextView tvRightBottomValue, @NonNull TextView tvRightHardness,
        @NonNull TextView tvRightTop, @NonNull TextView tvRightTopValue,
        @NonNull TextView tvRightWaistHardness) {
        // The annotations are not enforced at runtime, so the constructor stores whatever it is
        // given. The non-null guarantee comes from bind, which checks each lookup before calling
        // here.
        this.rootView = rootView;
        this.imgBle = imgBle;
        this.imgWifi = imgWifi;
        this.leftBottomSeekBar = leftBottomSeekBar;
        this.leftHardnessNowValue = leftHardnessNowValue;
        this.leftHardnessSeekBar = leftHardnessSeekBar;
        this.leftHardnessSetValue = leftHardnessSetValue;
        this.leftTopSeekBar = leftTopSeekBar;
        this.leftTowEnd = leftTowEnd;
        this.leftTowStart = leftTowStart;
        this.leftWaistHardnessNowValue = leftWaistHardnessNowValue;
        this.leftWaistHardnessSeekBar = leftWaistHardnessSeekBar;
        this.leftWaistHardnessSetValue = leftWaistHardnessSetValue;
        this.rightBottomSeekBar = rightBottomSeekBar;
        this.rightHardnessNowValue = rightHardnessNowValue;
        this.rightHardnessSeekBar = rightHardnessSeekBar;
        this.rightHardnessSetValue = rightHardnessSetValue;
        this.rightTopSeekBar = rightTopSeekBar;
        this.rightTowEnd = rightTowEnd;
        this.rightTowStart = rightTowStart;
        this.rightWaistHardnessNowValue = rightWaistHardnessNowValue;
        this.rightWaistHardnessSeekBar = rightWaistHardnessSeekBar;
        this.rightWaistHardnessSetValue = rightWaistHardnessSetValue;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvDeviceName = tvDeviceName;
        this.tvLeftBottom = tvLeftBottom;
        this.tvLeftBottomValue = tvLeftBottomValue;
        this.tvLeftHardness = tvLeftHardness;
        this.tvLeftTop = tvLeftTop;
        this.tvLeftTopValue = tvLeftTopValue;
        this.tvLeftWaistHardness = tvLeftWaistHardness;
        this.tvRightBottom = tvRightBottom;
        this.tvRightBottomValue = tvRightBottomValue;
        this.tvRightHardness = tvRightHardness;
        this.tvRightTop = tvRightTop;
        this.tvRightTopValue = tvRightTopValue;
        this.tvRightWaistHardness = tvRightWaistHardness;
    }

    /**
     * The return type narrows ViewBinding's View to ConstraintLayout, so callers get the layout
     * type without a cast. Every call returns the same object.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout's root has no container to build its LayoutParams from, so its
     * layout_* attributes are not applied until it is added somewhere.
     */
    @NonNull
    public static ActivityYzmMattressControllerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYzmMattressControllerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false still lets the parent shape the
        // root's LayoutParams. LayoutInflater would return the parent instead of the layout root
        // if it attached, so attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_yzm_mattress_controller, parent, false);
        // With attachToParent true, parent must not be null: addView is called on it directly, so
        // a null parent throws NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind only searches below root by ID, so its result is the same whether or not root was
        // just attached.
        return bind(root);
    }

    @NonNull
    public static ActivityYzmMattressControllerBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so that, after a break, it still holds the ID
        // of the lookup that failed, and the error message can name that view.
        int id;
        // Any break leaves this block and skips its return, dropping to the error path. The return
        // at the end is reached only when every lookup found its view.
        missingId: {
            id = R.id.imgBle;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself, and returns null when nothing matches or when the root is not a ViewGroup. A
            // match of the wrong class fails with ClassCastException at this assignment rather
            // than with the missing-view error.
            ImageView imgBle = ViewBindings.findChildViewById(rootView, id);
            if (imgBle == null) {
                // For example, if imgBle is absent, id stays R.id.imgBle and the break skips every
                // later lookup, so only the first missing view is reported.
                break missingId;
            }

            id = R.id.imgWifi;
            ImageView imgWifi = ViewBindings.findChildViewById(rootView, id);
            if (imgWifi == null) {
                break missingId;
            }

            id = R.id.leftBottomSeekBar;
            SeekBar leftBottomSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (leftBottomSeekBar == null) {
                break missingId;
            }

            id = R.id.leftHardnessNowValue;
            TextView leftHardnessNowValue = ViewBindings.findChildViewById(rootView, id);
            if (leftHardnessNowValue == null) {
                break missingId;
            }

            id = R.id.leftHardnessSeekBar;
            SeekBar leftHardnessSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (leftHardnessSeekBar == null) {
                break missingId;
            }

            id = R.id.leftHardnessSetValue;
            TextView leftHardnessSetValue = ViewBindings.findChildViewById(rootView, id);
            if (leftHardnessSetValue == null) {
                break missingId;
            }

            id = R.id.leftTopSeekBar;
            SeekBar leftTopSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (leftTopSeekBar == null) {
                break missingId;
            }

            id = R.id.leftTowEnd;
            Button leftTowEnd = ViewBindings.findChildViewById(rootView, id);
            if (leftTowEnd == null) {
                break missingId;
            }

            id = R.id.leftTowStart;
            Button leftTowStart = ViewBindings.findChildViewById(rootView, id);
            if (leftTowStart == null) {
                break missingId;
            }

            id = R.id.leftWaistHardnessNowValue;
            TextView leftWaistHardnessNowValue = ViewBindings.findChildViewById(rootView, id);
            if (leftWaistHardnessNowValue == null) {
                break missingId;
            }

            id = R.id.leftWaistHardnessSeekBar;
            SeekBar leftWaistHardnessSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (leftWaistHardnessSeekBar == null) {
                break missingId;
            }

            id = R.id.leftWaistHardnessSetValue;
            TextView leftWaistHardnessSetValue = ViewBindings.findChildViewById(rootView, id);
            if (leftWaistHardnessSetValue == null) {
                break missingId;
            }

            id = R.id.rightBottomSeekBar;
            SeekBar rightBottomSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (rightBottomSeekBar == null) {
                break missingId;
            }

            id = R.id.rightHardnessNowValue;
            TextView rightHardnessNowValue = ViewBindings.findChildViewById(rootView, id);
            if (rightHardnessNowValue == null) {
                break missingId;
            }

            id = R.id.rightHardnessSeekBar;
            SeekBar rightHardnessSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (rightHardnessSeekBar == null) {
                break missingId;
            }

            id = R.id.rightHardnessSetValue;
            TextView rightHardnessSetValue = ViewBindings.findChildViewById(rootView, id);
            if (rightHardnessSetValue == null) {
                break missingId;
            }

            id = R.id.rightTopSeekBar;
            SeekBar rightTopSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (rightTopSeekBar == null) {
                break missingId;
            }

            id = R.id.rightTowEnd;
            Button rightTowEnd = ViewBindings.findChildViewById(rootView, id);
            if (rightTowEnd == null) {
                break missingId;
            }

            id = R.id.rightTowStart;
            Button rightTowStart = ViewBindings.findChildViewById(rootView, id);
            if (rightTowStart == null) {
                break missingId;
            }

            id = R.id.rightWaistHardnessNowValue;
            TextView rightWaistHardnessNowValue = ViewBindings.findChildViewById(rootView, id);
            if (rightWaistHardnessNowValue == null) {
                break missingId;
            }

            id = R.id.rightWaistHardnessSeekBar;
            SeekBar rightWaistHardnessSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (rightWaistHardnessSeekBar == null) {
                break missingId;
            }

            id = R.id.rightWaistHardnessSetValue;
            TextView rightWaistHardnessSetValue = ViewBindings.findChildViewById(rootView, id);
            if (rightWaistHardnessSetValue == null) {
                break missingId;
            }

            // Field names are camel-cased from the resource IDs with underscores dropped.
            // R.id.tv_1 becomes tv1 and R.id.tv_LeftBottomValue becomes tvLeftBottomValue, so
            // search the layout by the ID, not the field name.
            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_deviceName;
            TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = R.id.tvLeftBottom;
            TextView tvLeftBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftBottom == null) {
                break missingId;
            }

            id = R.id.tv_LeftBottomValue;
            TextView tvLeftBottomValue = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftBottomValue == null) {
                break missingId;
            }

            id = R.id.tvLeftHardness;
            TextView tvLeftHardness = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftHardness == null) {
                break missingId;
            }

            id = R.id.tvLeftTop;
            TextView tvLeftTop = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftTop == null) {
                break missingId;
            }

            id = R.id.tv_LeftTopValue;
            TextView tvLeftTopValue = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftTopValue == null) {
                break missingId;
            }

            id = R.id.tvLeftWaistHardness;
            TextView tvLeftWaistHardness = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftWaistHardness == null) {
                break missingId;
            }

            id = R.id.tvRightBottom;
            TextView tvRightBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvRightBottom == null) {
                break missingId;
            }

            id = R.id.tv_RightBottomValue;
            TextView tvRightBottomValue = ViewBindings.findChildViewById(rootView, id);
            if (tvRightBottomValue == null) {
                break missingId;
            }

            id = R.id.tvRightHardness;
            TextView tvRightHardness = ViewBindings.findChildViewById(rootView, id);
            if (tvRightHardness == null) {
                break missingId;
            }

            id = R.id.tvRightTop;
            TextView tvRightTop = ViewBindings.findChildViewById(rootView, id);
            if (tvRightTop == null) {
                break missingId;
            }

            id = R.id.tv_RightTopValue;
            TextView tvRightTopValue = ViewBindings.findChildViewById(rootView, id);
            if (tvRightTopValue == null) {
                break missingId;
            }

            id = R.id.tvRightWaistHardness;
            TextView tvRightWaistHardness = ViewBindings.findChildViewById(rootView, id);
            if (tvRightWaistHardness == null) {
                break missingId;
            }

            // bind accepts any View, so a root that is not a ConstraintLayout passes every child
            // lookup and only then fails here with ClassCastException. The arguments follow the
            // constructor's parameter order exactly.
            return new ActivityYzmMattressControllerBinding((ConstraintLayout) rootView, imgBle,
                    imgWifi, leftBottomSeekBar, leftHardnessNowValue, leftHardnessSeekBar,
                    leftHardnessSetValue, leftTopSeekBar, leftTowEnd, leftTowStart,
                    leftWaistHardnessNowValue, leftWaistHardnessSeekBar, leftWaistHardnessSetValue,
                    rightBottomSeekBar, rightHardnessNowValue, rightHardnessSeekBar,
                    rightHardnessSetValue, rightTopSeekBar, rightTowEnd, rightTowStart,
                    rightWaistHardnessNowValue, rightWaistHardnessSeekBar, rightWaistHardnessSetValue,
                    tv1, tv2, tvDeviceName, tvLeftBottom, tvLeftBottomValue, tvLeftHardness,
                    tvLeftTop, tvLeftTopValue, tvLeftWaistHardness, tvRightBottom, tvRightBottomValue,
                    tvRightHardness, tvRightTop, tvRightTopValue, tvRightWaistHardness);
        }
        // Converts the numeric ID into its resource name, for example
        // "com.obtefen.geeksmarthome:id/imgBle", so the message names a view instead of an
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's and both inflate methods' non-null
        // results honest: a caller gets either a fully populated binding or this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
