/*
 * Looks up the RecyclerView of AddScenarioConditionListActivity under R.id.recycler_view and
 * assigns it to the activity's field; unbind sets it back to null. When only the activity is
 * given, the search root is its window's decor view.
 */
package com.obtefen.geeksmarthome.activity.scene;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class AddScenarioConditionListActivity_ViewBinding implements Unbinder {
    public AddScenarioConditionListActivity target;

    @UiThread
    public AddScenarioConditionListActivity_ViewBinding(AddScenarioConditionListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddScenarioConditionListActivity_ViewBinding(AddScenarioConditionListActivity target, View source) {
        this.target = target;

        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local because the binding's own field is cleared before the activity's view
        // field.
        AddScenarioConditionListActivity target = this.target;
        // A null target means unbind already ran, so a second call fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recycler_view = null;
    }
}
