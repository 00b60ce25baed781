/*
 * Fills TitleBar's view fields from its children when it is constructed, and clears them again in
 * unbind. Each lookup throws when its id is missing, and the message quotes the field's name. The
 * typed lookups also check the view's class before storing it.
 */
package com.obtefen.geeksmarthome.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

/**
 * Wires the views declared on TitleBar from its children_of_title_bar layout.
 */
public class TitleBar_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which relies on it to detect a repeated call.
   */
  public TitleBar target;

  @UiThread
  public TitleBar_ViewBinding(TitleBar target) {
    // TitleBar is itself the view that contains the children, so it serves as both the target and
    // the source of the lookups.
    this(target, target);
  }

  @UiThread
  public TitleBar_ViewBinding(TitleBar target, View source) {
    this.target = target;

    // Fields are bound in declaration order. The first missing id stops the constructor, leaving
    // the later fields unset.
    target.container_of_titlebar_children = Utils.findRequiredView(source, R.id.container_of_titlebar_children, "field 'container_of_titlebar_children'");
    target.iv_titlebar_left = Utils.findRequiredViewAsType(source, R.id.iv_titlebar_left, "field 'iv_titlebar_left'", ImageView.class);
    target.btn_titlebar_left = Utils.findRequiredView(source, R.id.btn_titlebar_left, "field 'btn_titlebar_left'");
    target.tv_titlebar_title = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_title, "field 'tv_titlebar_title'", TextView.class);
    target.iv_titlebar_right = Utils.findRequiredViewAsType(source, R.id.iv_titlebar_right, "field 'iv_titlebar_right'", ImageView.class);
    target.tv_titlebar_right = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_right, "field 'tv_titlebar_right'", TextView.class);
    target.btn_titlebar_right = Utils.findRequiredView(source, R.id.btn_titlebar_right, "field 'btn_titlebar_right'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind throw instead of running again.
    this.target = null;

    target.container_of_titlebar_children = null;
    target.iv_titlebar_left = null;
    target.btn_titlebar_left = null;
    target.tv_titlebar_title = null;
    target.iv_titlebar_right = null;
    target.tv_titlebar_right = null;
    target.btn_titlebar_right = null;
  }
}
