/*
 * Attaches the scenario picker's three views, recycler_view, empty_data_view and tv_no_scenario,
 * from the given source view, which defaults to the activity's decor view, and nulls them on
 * unbind. A missing view makes binding fail, and so does a view of the wrong class for the two
 * typed lookups. Calling unbind twice throws IllegalStateException, because target is cleared on
 * the first call.
 */
package com.obtefen.geeksmarthome.activity.scene;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class AddScenarioTaskScenarioActivity_ViewBinding implements Unbinder {
	public AddScenarioTaskScenarioActivity target;

	@UiThread
	public AddScenarioTaskScenarioActivity_ViewBinding(AddScenarioTaskScenarioActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public AddScenarioTaskScenarioActivity_ViewBinding(AddScenarioTaskScenarioActivity target, View source) {
		this.target = target;

		target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
		// empty_data_view is bound as a plain View, so any view type with that id is accepted.
		target.empty_data_view = Utils.findRequiredView(source, R.id.empty_data_view, "field 'empty_data_view'");
		target.tv_no_scenario = Utils.findRequiredViewAsType(source, R.id.tv_no_scenario, "field 'tv_no_scenario'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		AddScenarioTaskScenarioActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recycler_view = null;
		target.empty_data_view = null;
		target.tv_no_scenario = null;
	}
}
