/*
 * Wires only the Next button of the second curtain add screen. Clicks pass through a debouncing
 * listener to the activity's onClick. unbind detaches that listener, and a repeat call throws. No
 * activity fields are bound, so there is nothing to null on the activity.
 */
package com.obtefen.geeksmarthome.activity.tuya;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class AddTuyaCurtain2Activity_ViewBinding implements Unbinder {
  public AddTuyaCurtain2Activity target;

  public View nextView;

  @UiThread
  public AddTuyaCurtain2Activity_ViewBinding(AddTuyaCurtain2Activity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTuyaCurtain2Activity_ViewBinding(final AddTuyaCurtain2Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the anonymous listener that still refers to the activity.
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
