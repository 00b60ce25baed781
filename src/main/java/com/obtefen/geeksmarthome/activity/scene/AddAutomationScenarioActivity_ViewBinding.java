/*
 * Connects AddAutomationScenarioActivity's view fields and click handling to its laid-out views
 * through ButterKnife's Unbinder contract. The constructor looks up each required view by id under
 * the source view and writes the display views into the activity's public fields. It also gives
 * nine clickable views a debouncing listener, and each listener forwards the click to the
 * activity's single onClick(View). Those nine views are also kept in this object's own fields, so
 * unbind can detach every listener, including those on views the activity holds no field for.
 * unbind clears the activity's fields and listeners once, and any later call throws.
 */
package com.obtefen.geeksmarthome.activity.scene;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGNetworkImageView;

public class AddAutomationScenarioActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the bindings. unbind sets this to null, and that null is how a second
     * unbind call is detected.
     */
    public AddAutomationScenarioActivity target;

    /**
     * Each view that carries a click listener is held here only so unbind can remove the listener.
     * Edit name, select background, change condition type, the two small add buttons and effective
     * period are not written into the activity at all.
     */
    public View viewEditName;
    public View viewSelectBackground;
    public View viewChangeConditionType;
    public View viewAddConditionSmall;
    public View viewAddCondition;
    public View viewAddAction;
    public View viewAddActionSmall;
    public View viewDelete;
    public View viewEffectivePeriod;

    @UiThread
    public AddAutomationScenarioActivity_ViewBinding(AddAutomationScenarioActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddAutomationScenarioActivity_ViewBinding(final AddAutomationScenarioActivity target, View source) {
        this.target = target;

        // Reused for each clickable view. The found view is stored both in the activity field,
        // where one exists, and in this object's own field for unbind.
        View view;
        target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", HGNetworkImageView.class);
        target.tv_scenario_name = Utils.findRequiredViewAsType(source, R.id.tv_scenario_name, "field 'tv_scenario_name'", TextView.class);
        target.tv_condition_type = Utils.findRequiredViewAsType(source, R.id.tv_condition_type, "field 'tv_condition_type'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_add_condition, "field 'btn_add_condition' and method 'onClick'");
        target.btn_add_condition = view;
        viewAddCondition = view;
        // All listeners call the same target.onClick, which must tell the buttons apart by
        // v.getId(). The debouncing wrapper drops repeat clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.divider_top_of_conditions = Utils.findRequiredView(source, R.id.divider_top_of_conditions, "field 'divider_top_of_conditions'");
        target.recycler_view_conditions = Utils.findRequiredViewAsType(source, R.id.recycler_view_conditions, "field 'recycler_view_conditions'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_add_action, "field 'btn_add_action' and method 'onClick'");
        target.btn_add_action = view;
        viewAddAction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.divider_top_of_actions = Utils.findRequiredView(source, R.id.divider_top_of_actions, "field 'divider_top_of_actions'");
        target.recycler_view_actions = Utils.findRequiredViewAsType(source, R.id.recycler_view_actions, "field 'recycler_view_actions'", RecyclerView.class);
        target.tv_effective_period = Utils.findRequiredViewAsType(source, R.id.tv_effective_period, "field 'tv_effective_period'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onClick'");
        target.btn_delete = view;
        viewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here on, views are looked up only to attach onClick, so the description names no
        // field.
        view = Utils.findRequiredView(source, R.id.btn_edit_name, "method 'onClick'");
        viewEditName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_select_background, "method 'onClick'");
        viewSelectBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_change_condition_type, "method 'onClick'");
        viewChangeConditionType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add_condition_small, "method 'onClick'");
        viewAddConditionSmall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add_action_small, "method 'onClick'");
        viewAddActionSmall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_effective_period, "method 'onClick'");
        viewEffectivePeriod = view;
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
        // The target is copied to a local and the field cleared first, so a repeated unbind finds
        // null and throws instead of touching the views a second time.
        AddAutomationScenarioActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's view fields drops the references the activity holds into the
        // view hierarchy.
        target.iv_cover = null;
        target.tv_scenario_name = null;
        target.tv_condition_type = null;
        target.btn_add_condition = null;
        target.divider_top_of_conditions = null;
        target.recycler_view_conditions = null;
        target.btn_add_action = null;
        target.divider_top_of_actions = null;
        target.recycler_view_actions = null;
        target.tv_effective_period = null;
        target.btn_delete = null;

        // Removing each listener cuts the path from the view back to the target, so clicks after
        // unbind no longer reach onClick.
        viewAddCondition.setOnClickListener(null);
        viewAddCondition = null;
        viewAddAction.setOnClickListener(null);
        viewAddAction = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
        viewEditName.setOnClickListener(null);
        viewEditName = null;
        viewSelectBackground.setOnClickListener(null);
        viewSelectBackground = null;
        viewChangeConditionType.setOnClickListener(null);
        viewChangeConditionType = null;
        viewAddConditionSmall.setOnClickListener(null);
        viewAddConditionSmall = null;
        viewAddActionSmall.setOnClickListener(null);
        viewAddActionSmall = null;
        viewEffectivePeriod.setOnClickListener(null);
        viewEffectivePeriod = null;
    }
}
