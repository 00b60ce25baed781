/*
 * A reusable title bar inflated from a layout, with a title, an optional left image button and a
 * right button that can hold an image, text or both. initView hides both buttons and the right
 * image and text, so callers show a part by passing a resource id and hide it again by passing -1.
 * The right button container is hidden only when both its image and its text are hidden.
 */
package com.obtefen.geeksmarthome.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtefen.geeksmarthome.R;

public class TitleBar extends FrameLayout {
    @BindView(R.id.container_of_titlebar_children)
    public View container_of_titlebar_children;

    @BindView(R.id.iv_titlebar_left)
    public ImageView iv_titlebar_left;
    @BindView(R.id.btn_titlebar_left)
    public View btn_titlebar_left;

    @BindView(R.id.tv_titlebar_title)
    public TextView tv_titlebar_title;

    @BindView(R.id.iv_titlebar_right)
    public ImageView iv_titlebar_right;
    @BindView(R.id.tv_titlebar_right)
    public TextView tv_titlebar_right;
    @BindView(R.id.btn_titlebar_right)
    public View btn_titlebar_right;

    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.children_of_title_bar, this, true);
        ButterKnife.bind(this);

        // All optional parts start hidden; the title text is left as the layout sets it.
        btn_titlebar_left.setVisibility(GONE);
        btn_titlebar_right.setVisibility(GONE);
        iv_titlebar_right.setVisibility(GONE);
        tv_titlebar_right.setVisibility(GONE);
    }

    /**
     * Only the background of the children container becomes transparent; the bar itself keeps its
     * own background.
     */
    public void makeTransparent(){
        container_of_titlebar_children.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Exposes the right button container so callers can change it beyond the setters here.
     */
    public View getBtn_titlebar_right() {
        return btn_titlebar_right;
    }

    public ImageView getIv_titlebar_right() {
        return iv_titlebar_right;
    }

    public void setLeftButtonImage(@DrawableRes int imageDrawable) {
        // -1 is used as the marker meaning no image and hides the whole left button.
        if (imageDrawable == -1) {
            btn_titlebar_left.setVisibility(GONE);
        } else {
            iv_titlebar_left.setImageResource(imageDrawable);
            btn_titlebar_left.setVisibility(VISIBLE);
        }
    }

    public void setLeftButtonOnClickListener(OnClickListener onClickListener) {
        btn_titlebar_left.setOnClickListener(onClickListener);
    }

    public void setRightButtonImage(@DrawableRes int imageDrawable) {
        if (imageDrawable == -1) {
            iv_titlebar_right.setVisibility(GONE);
            // Runs after the image is hidden, so the container hides only if the text is hidden
            // too. With text still showing, the button stays visible.
            if (tv_titlebar_right.getVisibility() == GONE && iv_titlebar_right.getVisibility() == GONE) {
                btn_titlebar_right.setVisibility(GONE);
            }
        } else {
            iv_titlebar_right.setImageResource(imageDrawable);
            iv_titlebar_right.setVisibility(VISIBLE);
            btn_titlebar_right.setVisibility(VISIBLE);
        }
    }

    public void setRightButtonOnClickListener(OnClickListener onClickListener) {
        btn_titlebar_right.setOnClickListener(onClickListener);
    }

    public void setRightButtonText(@StringRes int text) {
        if (text == -1) {
            tv_titlebar_right.setVisibility(GONE);
            // Same rule as for the image: the container stays visible while the right image still
            // shows.
            if (tv_titlebar_right.getVisibility() == GONE && iv_titlebar_right.getVisibility() == GONE) {
                btn_titlebar_right.setVisibility(GONE);
            }
        } else {
            tv_titlebar_right.setText(text);
            tv_titlebar_right.setVisibility(VISIBLE);
            btn_titlebar_right.setVisibility(VISIBLE);
        }
    }

    public void setTitle(@StringRes int resId) {
        tv_titlebar_title.setText(resId);
    }

    /**
     * Accepts any text, for titles not stored as string resources.
     */
    public void setTitle(CharSequence title) {
        tv_titlebar_title.setText(title);
    }
}
