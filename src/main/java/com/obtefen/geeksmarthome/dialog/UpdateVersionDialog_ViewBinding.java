/*
 * Connects an UpdateVersionDialog to its layout: it looks up the dialog's text, progress and
 * container views by id from a root view and stores them in the dialog's fields. It also sends
 * clicks on the update text and the close container to the dialog's onClick. The two clickable
 * views are kept in this object's fields so that unbind can remove their listeners after it has
 * cleared the dialog's view fields.
 */
package com.obtefen.geeksmarthome.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class UpdateVersionDialog_ViewBinding implements Unbinder {
  public UpdateVersionDialog target;

  public View updateView;

  public View closeView;

  @UiThread
  public UpdateVersionDialog_ViewBinding(UpdateVersionDialog target) {
    // Searches the whole dialog window, so the dialog's content view must already be set, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateVersionDialog_ViewBinding(final UpdateVersionDialog target, View source) {
    this.target = target;

    View view;
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.tv_version_name = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tv_version_name'", TextView.class);
    target.container_of_download_progress = Utils.findRequiredView(source, R.id.container_of_download_progress, "field 'container_of_download_progress'");
    // findRequiredView throws IllegalStateException if the id is absent from the root view; the
    // description string goes into that error message.
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tv_update' and method 'onClick'");
    target.tv_update = Utils.castView(view, R.id.tv_update, "field 'tv_update'", TextView.class);
    updateView = view;
    // The debouncing listener ignores a click that arrives before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.container_of_close, "field 'container_of_close' and method 'onClick'");
    target.container_of_close = view;
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateVersionDialog target = this.target;
    // The target is set to null before the views are cleared, so a second call to unbind is
    // detected and throws instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_des = null;
    target.tv_version_name = null;
    target.container_of_download_progress = null;
    target.tv_update = null;
    target.progress_bar = null;
    target.tv_progress = null;
    target.container_of_close = null;

    // Removing the listeners drops the anonymous classes that hold the dialog, so the views no
    // longer reference it.
    updateView.setOnClickListener(null);
    updateView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
