/*
 * Connects a share-settings screen to its layout. The constructor looks up four views by id and
 * stores them in the activity's fields. It then attaches a click listener to the unbind-lock
 * button that forwards to the activity's onClick. unbind undoes both steps, and only the first
 * call succeeds.
 */
package com.obtefen.geeksmarthome.activity.ttlock;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public final class TTLockShareSettingActivity_ViewBinding implements Unbinder {
  public TTLockShareSettingActivity target;

  public View unbindLockView;

  @UiThread
  public TTLockShareSettingActivity_ViewBinding(TTLockShareSettingActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TTLockShareSettingActivity_ViewBinding(final TTLockShareSettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_device_id = Utils.findRequiredViewAsType(source, R.id.tv_device_id, "field 'tv_device_id'", TextView.class);
    target.tv_device_name = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tv_device_name'", TextView.class);
    target.unbindlockBtn = Utils.findRequiredView(source, R.id.unbindlock_btn, "field 'unbindlockBtn'");
    target.bellName = Utils.findRequiredViewAsType(source, R.id.bell_name, "field 'bellName'", TextView.class);
    // This is the same id as the unbindlockBtn field. The second lookup keeps the view in this
    // binding so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.unbindlock_btn, "method 'onClick'");
    unbindLockView = view;
    // The debouncing listener filters rapid repeat clicks before calling the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TTLockShareSettingActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_device_id = null;
    target.tv_device_name = null;
    target.unbindlockBtn = null;
    target.bellName = null;

    unbindLockView.setOnClickListener(null);
    unbindLockView = null;
  }
}
