/*
 * Re-wraps an activity's content view for a pad layout. modify() builds a vertical, horizontally
 * centred LinearLayout and moves the view with id toolbar into it, if that view exists and has a
 * parent. It then adds the content view below the toolbar through addViewToContainer, at a width
 * derived from the screen. The returned layout replaces contentView as the view to display.
 */
package com.tuya.smart.scene.construct.widget;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.tuya.smart.scene.construct.R;
import com.syteno.stencil.base.activity.PadStyleAdapter;

public class DefaultPadStyleAdapter implements PadStyleAdapter {



  @Override
  public View modify(Context context, @NonNull View contentView) {

    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.setGravity(Gravity.CENTER_HORIZONTAL);

    View toolbar = contentView.findViewById(R.id.toolbar);
    if (toolbar != null && toolbar.getParent() != null) {
      ViewGroup oldParent = (ViewGroup) toolbar.getParent();
      // The toolbar has to be detached first, because addView throws IllegalStateException for a
      // child that still has a parent.
      oldParent.removeView(toolbar);
      layout.addView(toolbar);
    }

    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
    // The width is 375/1024 of the longer screen side, using integer math. For example, 2048x1536
    // gives 2048*375/1024 = 750 px. The shorter side is passed as height, but addViewToContainer
    // does not read it.
    int larger = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
    int height = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
    addViewToContainer(context, layout, contentView, larger * 375 / 1024, height);

    return layout;
  }

  public void addViewToContainer(Context context, LinearLayout baseLayout, View contentView, int width, int height) {
    LinearLayout.LayoutParams params;
    if (contentView.getLayoutParams() == null) {
      params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);
    } else {
      // The existing params are copied first, and then their width and height are overridden: the
      // width with the given value, the height with MATCH_PARENT.
      params = new LinearLayout.LayoutParams(contentView.getLayoutParams());
      params.width = width;
      params.height = LinearLayout.LayoutParams.MATCH_PARENT;
    }
    params.gravity = Gravity.CENTER;
    baseLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.ty_theme_color_b1));

    baseLayout.addView(contentView, params);
  }

}
