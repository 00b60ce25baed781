/*
 * Binds the RecyclerView of FeedbackHistoriesActivity from its layout into the activity's field
 * and clears it on unbind. The lookup throws if the id is missing, and a second unbind throws
 * because the target is already cleared.
 */
package com.obtefen.geeksmarthome.activity.feedback;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class FeedbackHistoriesActivity_ViewBinding implements Unbinder {
  public FeedbackHistoriesActivity target;

  @UiThread
  public FeedbackHistoriesActivity_ViewBinding(FeedbackHistoriesActivity target) {
    // Starting from the decor view means the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackHistoriesActivity_ViewBinding(FeedbackHistoriesActivity target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackHistoriesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
  }
}
