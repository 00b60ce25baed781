/*
 * Connects MySnackBar's tv_wrong_info field to the view with that id, failing if the view is
 * missing or is not a TextView, and clears the field again on unbind.
 */
package com.obtefen.geeksmarthome.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class MySnackBar_ViewBinding implements Unbinder {
  public MySnackBar target;

  @UiThread
  public MySnackBar_ViewBinding(MySnackBar target) {
    // Binds against the view itself, used as both target and source of the search.
    this(target, target);
  }

  @UiThread
  public MySnackBar_ViewBinding(MySnackBar target, View source) {
    this.target = target;

    target.tv_wrong_info = Utils.findRequiredViewAsType(source, R.id.tv_wrong_info, "field 'tv_wrong_info'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySnackBar target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_wrong_info = null;
  }
}
