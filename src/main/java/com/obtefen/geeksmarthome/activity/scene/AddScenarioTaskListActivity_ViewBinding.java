/*
 * Binds AddScenarioTaskListActivity's recycler_view to the view with id recycler_view, found in
 * the activity's decor view unless another source is given, and clears it on unbind. The lookup
 * fails if the view is missing or is not a RecyclerView.
 */
package com.obtefen.geeksmarthome.activity.scene;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class AddScenarioTaskListActivity_ViewBinding implements Unbinder {
	public AddScenarioTaskListActivity target;

	@UiThread
	public AddScenarioTaskListActivity_ViewBinding(AddScenarioTaskListActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public AddScenarioTaskListActivity_ViewBinding(AddScenarioTaskListActivity target, View source) {
		this.target = target;

		target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		AddScenarioTaskListActivity target = this.target;
		// target is nulled on the first call, so a second unbind throws instead of silently
		// clearing again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recycler_view = null;
	}
}
