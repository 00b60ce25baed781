/*
 * Finds R.id.label_once as a plain View and R.id.recycler_view as a RecyclerView in the given
 * source, by default the decor view of AddScenarioConditionScheduleRepeatListActivity, and stores
 * them on the activity. A missing view makes the lookup throw. unbind returns both fields to null.
 */
package com.obtefen.geeksmarthome.activity.scene;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class AddScenarioConditionScheduleRepeatListActivity_ViewBinding implements Unbinder {
    public AddScenarioConditionScheduleRepeatListActivity target;

    @UiThread
    public AddScenarioConditionScheduleRepeatListActivity_ViewBinding(AddScenarioConditionScheduleRepeatListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddScenarioConditionScheduleRepeatListActivity_ViewBinding(AddScenarioConditionScheduleRepeatListActivity target, View source) {
        this.target = target;

        target.label_once = Utils.findRequiredView(source, R.id.label_once, "field 'label_once'");
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets this.target be cleared first, and a null target means unbind already
        // ran and triggers the exception below.
        AddScenarioConditionScheduleRepeatListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.label_once = null;
        target.recycler_view = null;
    }
}
