/*
 * Connects AddScenarioActivity's seven @BindView fields and its onClick(View) handler to the views
 * in its layout. The constructor fills the fields from the source view and attaches a debouncing
 * listener to six clickable views, each forwarding to the single onClick. Two of those clickable
 * views, btn_add_action and btn_delete, are also written into activity fields. unbind reverses
 * both steps once and throws if called again.
 */
package com.obtefen.geeksmarthome.activity.scene;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGNetworkImageView;

public class AddScenarioActivity_ViewBinding implements Unbinder {
    public AddScenarioActivity target;

    public View viewEditName;
    public View viewSelectBackground;
    public View viewAddAction;
    public View viewAddActionSmall;
    public View viewShowOnHomepage;
    public View viewDelete;

    @UiThread
    public AddScenarioActivity_ViewBinding(AddScenarioActivity target) {
        // Searches the whole window's decor view, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddScenarioActivity_ViewBinding(final AddScenarioActivity target, View source) {
        this.target = target;

        View view;
        target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", HGNetworkImageView.class);
        target.tv_scenario_name = Utils.findRequiredViewAsType(source, R.id.tv_scenario_name, "field 'tv_scenario_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_add_action, "field 'btn_add_action' and method 'onClick'");
        target.btn_add_action = view;
        viewAddAction = view;
        // Every listener calls target.onClick, where isFastClick adds a second guard on top of
        // this listener's own debouncing.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.divider_top_of_actions = Utils.findRequiredView(source, R.id.divider_top_of_actions, "field 'divider_top_of_actions'");
        target.recycler_view_actions = Utils.findRequiredViewAsType(source, R.id.recycler_view_actions, "field 'recycler_view_actions'", RecyclerView.class);
        target.iv_show_on_homepage = Utils.findRequiredViewAsType(source, R.id.iv_show_on_homepage, "field 'iv_show_on_homepage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onClick'");
        target.btn_delete = view;
        viewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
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
        view = Utils.findRequiredView(source, R.id.btn_add_action_small, "method 'onClick'");
        viewAddActionSmall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The homepage container is bound only for clicks. Its check icon is the separately bound
        // iv_show_on_homepage.
        view = Utils.findRequiredView(source, R.id.container_show_on_homepage, "method 'onClick'");
        viewShowOnHomepage = view;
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
        AddScenarioActivity target = this.target;
        // Setting this.target to null before clearing makes a second unbind throw rather than run
        // on fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_cover = null;
        target.tv_scenario_name = null;
        target.btn_add_action = null;
        target.divider_top_of_actions = null;
        target.recycler_view_actions = null;
        target.iv_show_on_homepage = null;
        target.btn_delete = null;

        // Listeners are removed so that later clicks on these views no longer call into the
        // activity.
        viewAddAction.setOnClickListener(null);
        viewAddAction = null;
        viewAddActionSmall.setOnClickListener(null);
        viewAddActionSmall = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
        viewEditName.setOnClickListener(null);
        viewEditName = null;
        viewSelectBackground.setOnClickListener(null);
        viewSelectBackground = null;
        viewShowOnHomepage.setOnClickListener(null);
        viewShowOnHomepage = null;
    }
}
