/*
 * Looks up the four views FeedbackDetailActivity displays (title, time, content and image
 * container) and stores them in its fields; unbind nulls them again. No click handling is set up.
 * Construction throws if any id is missing from the layout, and unbind throws on a second call.
 */
package com.obtefen.geeksmarthome.activity.feedback;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class FeedbackDetailActivity_ViewBinding implements Unbinder {
  public FeedbackDetailActivity target;

  @UiThread
  public FeedbackDetailActivity_ViewBinding(FeedbackDetailActivity target) {
    // Binding against the decor view needs the content layout to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackDetailActivity_ViewBinding(FeedbackDetailActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_ctime = Utils.findRequiredViewAsType(source, R.id.tv_ctime, "field 'tv_ctime'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.container_imgs = Utils.findRequiredViewAsType(source, R.id.container_imgs, "field 'container_imgs'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_ctime = null;
    target.tv_content = null;
    target.container_imgs = null;
  }
}
