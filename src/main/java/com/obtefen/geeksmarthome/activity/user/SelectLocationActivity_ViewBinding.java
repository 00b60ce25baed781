/*
 * Wires the location-picker activity's list, letter index and current-letter label into its public
 * fields and clears them on unbind. The one-argument constructor searches the window's decor view,
 * and the two-argument one searches any given root.
 */
package com.obtefen.geeksmarthome.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.view.LetterIndexView;

public class SelectLocationActivity_ViewBinding implements Unbinder {
  public SelectLocationActivity target;

  @UiThread
  public SelectLocationActivity_ViewBinding(SelectLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectLocationActivity_ViewBinding(SelectLocationActivity target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.letter_index_view = Utils.findRequiredViewAsType(source, R.id.letter_index_view, "field 'letter_index_view'", LetterIndexView.class);
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, so a layout missing any of these three ids fails when the binding is built.
    target.tv_current_letter = Utils.findRequiredViewAsType(source, R.id.tv_current_letter, "field 'tv_current_letter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectLocationActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.letter_index_view = null;
    target.tv_current_letter = null;
  }
}
