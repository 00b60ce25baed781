/*
 * Lists either manual scenes or automations, chosen by the automation flag, copied from the
 * app-wide lists in MainProcessApp, with an empty-state view and an add button. init inflates and
 * binds the layout, swaps the empty-state image and texts for automations, attaches MyAdapter over
 * the scenes list and loads it; refresh reloads it. Tapping a row runs a scene through
 * TuyaUtils.launchScene or, for automations, opens a popup to enable, disable or edit it. An
 * enable toggle updates the row at once, then corrects the global list and reloads when TuyaApi
 * answers. The add button accepts at most one click per second.
 */
package com.obtefen.geeksmarthome.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.scene.AddAutomationScenarioActivity;
import com.obtefen.geeksmarthome.activity.scene.AddScenarioActivity;
import com.obtefen.geeksmarthome.app.MainProcessApp;
import com.obtefen.geeksmarthome.dialog.SingleChoiceBottomPopupWindow;
import com.obtefen.geeksmarthome.utils.TuyaUtils;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.ArrayList;
import java.util.List;

import org.hg.library.adapter.BaseRecyclerViewAdapter;
import org.hg.library.adapter.BaseRecyclerViewViewHolder;
import org.hg.library.utils.ResUtils;
import org.hg.library.utils.T;
import org.hg.library.view.HGNetworkImageView;
import org.hg.tuyalibrary.TuyaApi;

public class ScenarioView extends FrameLayout {

    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;
    @BindView(R.id.empty_data_view)
    public View empty_data_view;
    @BindView(R.id.iv_empty_image)
    public ImageView iv_empty_image;
    @BindView(R.id.tv_empty_text)
    public TextView tv_empty_text;
    @BindView(R.id.btn_add_scenario)
    public TextView btn_add_scenario;

    /**
     * Only the first constructor sets this; a view inflated from XML keeps false and lists manual
     * scenes.
     */
    public boolean automation;
    /**
     * The adapter holds this same list instance, so it is refilled in place and never replaced.
     */
    public List<SceneBean> scenes;
    /**
     * Stays null when the context is not an Activity; tapping an automation row then does nothing.
     */
    public Activity activity;

    /**
     * Starts at 0, so the first click is always accepted.
     */
    public long lastClickTime;
    public final int clickInterval = 1000;

    public ScenarioView(@NonNull Context context, boolean automation) {
        super(context);
        scenes = new ArrayList<>();
        this.automation = automation;
        // -1 equals MATCH_PARENT; it is applied only if layout params already exist.
        if (getLayoutParams() != null) {
            getLayoutParams().height = -1;
            getLayoutParams().width = -1;
        }

        // automation must be assigned before init, because init reads it to choose texts and data.
        init(context);
    }

    // True when called again within clickInterval ms of the last accepted click
    public boolean isFastClick() {
        // Example: with a click accepted at 10000 ms, a click at 10600 ms gives 600 < 1000 and is
        // reported fast, leaving lastClickTime at 10000; a click at 11000 ms is accepted.
        long currentClick = System.currentTimeMillis();
        if (currentClick - lastClickTime >= clickInterval) {
            lastClickTime = currentClick;
            return false;
        } else {
            return true;
        }
    }

    public ScenarioView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        scenes = new ArrayList<>();
        init(context);
    }

    public final void init(Context context) {
        if (context instanceof Activity) activity = (Activity) context;

        // Clears earlier children so calling init again does not stack a second copy of the
        // layout.
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(R.layout.children_of_scenario_view, this, true);
        ButterKnife.bind(this);
        if (automation) {
            iv_empty_image.setImageResource(R.mipmap.ic_empty_automation);
            tv_empty_text.setText(R.string.empty_automation);
            btn_add_scenario.setText(R.string.add_automation_scenario);
        }
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        // adapter must be assigned before reloadScenes, which calls notifyDataSetChanged on it.
        recycler_view.setAdapter((adapter = new MyAdapter(scenes)));
        reloadScenes();
    }

    public void refresh() {
        reloadScenes();
    }

    public MyAdapter adapter;

    public final void reloadScenes() {
        // Copies references, so these SceneBean objects are the very entries of the global list,
        // and setEnabled on a row changes the global entry too.
        scenes.clear();
        if (automation) {
            scenes.addAll(MainProcessApp.tuyaAutomationList);
        } else {
            scenes.addAll(MainProcessApp.tuyaSceneList);
        }

        adapter.notifyDataSetChanged();

        // The empty view is shown only when no scene was loaded.
        empty_data_view.setVisibility(scenes.size() == 0 ? VISIBLE : GONE);
    }

    public class MyAdapter extends BaseRecyclerViewAdapter<SceneBean> {

        public MyAdapter(@NonNull List<SceneBean> dataList) {
            super(dataList);
        }

        @NonNull
        @Override
        public BaseRecyclerViewViewHolder<SceneBean> createDataViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(parent);
        }
    }

    /**
     * One holder serves both modes: the tap-to-run label shows only for scenes, and the enabled
     * icon only for automations. A single onClick handles the row, the more button and the icon.
     */
    public class MyViewHolder extends BaseRecyclerViewViewHolder<SceneBean> implements View.OnClickListener {
        public View containerView;
        public HGNetworkImageView coverImage;
        public TextView nameText;
        public View moreButton;
        public ImageView enabledIcon;

        public MyViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.item_scenario);

            containerView = findViewById(R.id.container_of_item);
            coverImage = (HGNetworkImageView) findViewById(R.id.iv_cover);
            nameText = (TextView) findViewById(R.id.tv_name);
            moreButton = findViewById(R.id.btn_more);

            containerView.setOnClickListener(this);
            moreButton.setOnClickListener(this);
            findViewById(R.id.label_tap_to_run).setVisibility(automation ? GONE : VISIBLE);
            enabledIcon = (ImageView) findViewById(R.id.iv_enabled);
            enabledIcon.setVisibility(automation ? VISIBLE : GONE);
            enabledIcon.setOnClickListener(this);
        }

        @Override
        public void onBind() {
            // Falls back to the given mipmap as placeholder for the cover.
            coverImage.loadUrl(item.getBackground(), R.mipmap.ic_tuya_starry);
            nameText.setText(item.getName());
            enabledIcon.setImageResource(item.isEnabled() ? R.mipmap.ic_check_box_home_checked : R.mipmap.ic_check_box_home_unchecked);
        }

        /**
         * Updates at once: the bean is flipped and the list redrawn before the request. For
         * example, enabling a disabled automation shows it checked straight away; if the call
         * fails, onError sets it back to disabled, reloads and shows the error text in a long
         * toast.
         */
        public final void setSceneEnabled(SceneBean sceneBean, final boolean enabled) {
            sceneBean.setEnabled(enabled);
            adapter.notifyDataSetChanged();
            final String sceneId = sceneBean.getId();
            TuyaApi.enableOrDisableScene(sceneId, enabled, new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    // Looks only in the automation list and stops at the first id match; if no id
                    // matches, nothing is reloaded and only the toast appears.
                    for (SceneBean scene : MainProcessApp.tuyaAutomationList) {
                        if (scene.getId().equals(sceneId)) {
                            scene.setEnabled(!enabled);
                            reloadScenes();
                            break;
                        }
                    }
                    T.showLong(error);
                }

                @Override
                public void onSuccess() {
                    for (SceneBean scene : MainProcessApp.tuyaAutomationList) {
                        if (scene.getId().equals(sceneId)) {
                            scene.setEnabled(enabled);
                            reloadScenes();
                            break;
                        }
                    }
                }
            });
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.container_of_item:
                    if (automation) {
                        if (activity != null) {
                            // Keeps the scene this row showed when the popup opened, for use in
                            // the callback.
                            final SceneBean sceneBean = item;
                            // The first label follows the current state, so an enabled automation
                            // offers disable and edit. onClickItem later tells the choice apart by
                            // comparing its text with these same strings.
                            final String[] items = new String[]{
                                    ResUtils.getString(sceneBean.isEnabled() ? R.string.disable : R.string.enable),
                                    ResUtils.getString(R.string.edit)
                            };
                            new SingleChoiceBottomPopupWindow(
                                    activity,
                                    items,
                                    new SingleChoiceBottomPopupWindow.OnItemClickListener() {
                                        @Override
                                        public void onClickItem(int which, String itemValue) {
                                            if (itemValue.equals(ResUtils.getString(R.string.disable))) {
                                                setSceneEnabled(sceneBean, false);
                                            } else if (itemValue.equals(ResUtils.getString(R.string.enable))) {
                                                setSceneEnabled(sceneBean, true);
                                            } else if (itemValue.equals(ResUtils.getString(R.string.edit))) {
                                                AddAutomationScenarioActivity.startActivity(getContext(), sceneBean);
                                            }
                                        }
                                    }
                            ).showAtBottom();
                        }
                    } else {
                        TuyaUtils.launchScene(getContext(), item);
                    }
                    break;
                // This icon is visible only in automation mode.
                case R.id.iv_enabled:
                    setSceneEnabled(item, !item.isEnabled());
                    break;
                case R.id.btn_more:
                    if (automation) {
                        AddAutomationScenarioActivity.startActivity(getContext(), item);
                    } else {
                        AddScenarioActivity.startActivity(getContext(), item);
                    }
                    break;
            }
        }
    }

    /**
     * Bound by ScenarioView_ViewBinding; clicks that isFastClick reports as fast are dropped.
     */
    @OnClick({R.id.btn_add_scenario})
    public void onClick(View view) {
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_add_scenario: {
                if (automation) {
                    AddAutomationScenarioActivity.startActivity(getContext());
                } else {
                    AddScenarioActivity.startActivity(getContext());
                }
            }
            break;
        }
    }
}
