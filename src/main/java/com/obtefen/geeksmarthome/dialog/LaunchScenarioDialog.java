/*
 * Confirmation dialog for running a scene. It shows the scene's name and a list of its actions; on
 * confirm it passes the scene to an OnConfirmListener and dismisses. MyActionViewHolder fills each
 * action row according to the action's executor string, choosing the icon, the name and a
 * description. That description is a fixed text, a device action text from TuyaApi or a formatted
 * delay. The delay unit strings are resolved once in the constructor and shared by all rows.
 */
package com.obtefen.geeksmarthome.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;

import java.util.List;
import java.util.Locale;

import org.hg.library.adapter.BaseRecyclerViewAdapter;
import org.hg.library.adapter.BaseRecyclerViewViewHolder;
import org.hg.library.utils.ResUtils;
import org.hg.library.view.HGNetworkImageView;
import org.hg.tuyalibrary.TuyaApi;
import org.hg.tuyalibrary.TuyaSceneTaskWrapper;

public class LaunchScenarioDialog extends Dialog {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    private OnConfirmListener listener;
    private SceneBean scene;

    private String minuteUnit;
    private String secondUnit;

    public LaunchScenarioDialog(@NonNull Context context, SceneBean scene, OnConfirmListener listener) {
        super(context, R.style.dialogStyleTransparent);
        // Resolved once here so that each delay row can format its text without another resource
        // lookup.
        minuteUnit = ResUtils.getString(R.string.delay_unit_min);
        secondUnit = ResUtils.getString(R.string.delay_unit_s);
        this.scene = scene;
        this.listener = listener;
    }

    @OnClick(R.id.btn_confirm)
    public void onClick(View view){
        int id = view.getId();
        // Only the confirm button is routed here; the listener is optional, but dismissal always
        // happens.
        if (id == R.id.btn_confirm) {
            if (listener != null) listener.onConfirm(scene);
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.dialog_launch_scenario);
        ButterKnife.bind(this);

        // scene must be non-null and carry its action list, since both are read as soon as the
        // dialog is created.
        tv_name.setText(scene.getName());
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_view.setAdapter(new MyAdapter(scene.getActions()));
    }

    public interface OnConfirmListener{
        void onConfirm(SceneBean scene);
    }

    private class MyAdapter extends BaseRecyclerViewAdapter<SceneTask> {

        public MyAdapter(@NonNull List<SceneTask> data) {
            super(data);
        }

        @NonNull
        @Override
        public BaseRecyclerViewViewHolder<SceneTask> createDataViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyActionViewHolder(parent);
        }
    }

    private class MyActionViewHolder extends BaseRecyclerViewViewHolder<SceneTask> {

        /**
         * These lookups run as field initializers, after the superclass constructor has received
         * the item layout.
         */
        private View container = findViewById(R.id.container_of_item);
        private HGNetworkImageView icon = (HGNetworkImageView) findViewById(R.id.iv_icon);
        private TextView nameView = (TextView) findViewById(R.id.tv_name);
        private TextView descView = (TextView) findViewById(R.id.tv_desc);
        private ImageView checkbox = (ImageView) findViewById(R.id.iv_checkbox);

        public MyActionViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.item_launch_scenario_action);
        }

        @Override
        public void onBind() {
            // Every branch sets the icon, the name and the description visibility, because holders
            // are reused across rows and would otherwise show the previous action's state.
            switch (item.getActionExecutor()){
                case "ruleEnable":
                    icon.setImageResource(R.mipmap.ic_scene);
                    nameView.setText(item.getEntityName());
                    descView.setText(R.string.automation_enable);
                    descView.setVisibility(View.VISIBLE);
                    break;
                case "ruleDisable":
                    icon.setImageResource(R.mipmap.ic_scene);
                    nameView.setText(item.getEntityName());
                    descView.setText(R.string.automation_disable);
                    descView.setVisibility(View.VISIBLE);
                    break;
                case "ruleTrigger":
                    icon.setImageResource(R.mipmap.ic_scene);
                    nameView.setText(item.getEntityName());
                    descView.setText(R.string.scenario_launch);
                    descView.setVisibility(View.VISIBLE);
                    break;
                // Device and infrared actions share this branch; the description is hidden when
                // TuyaApi returns empty text.
                case "dpIssue":
                case "irIssue":
                    icon.loadUrl(item.getDevIcon());
                    nameView.setText(item.getEntityName());
                    String desc = TuyaApi.getActionDisplayText(item.getActionDisplayNew());
                    descView.setText(desc);
                    descView.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
                    break;
                case "delay":
                    icon.setImageResource(R.mipmap.ic_delay);
                    nameView.setText(R.string.action_delay);
                    Integer minutes = TuyaSceneTaskWrapper.getDelayMinutes(item);
                    Integer seconds = TuyaSceneTaskWrapper.getDelaySeconds(item);
                    // Example: 2 minutes and 0 seconds gives "2" plus the minute unit, while 1
                    // minute and 30 seconds gives "1", the minute unit, "30" and the second unit.
                    // Minutes are always shown, even when they are 0.
                    if (seconds == 0) {
                        descView.setText(String.format(Locale.getDefault(), "%d%s", minutes, minuteUnit));
                    } else {
                        descView.setText(String.format(Locale.getDefault(), "%d%s%d%s", minutes, minuteUnit, seconds, secondUnit));
                    }
                    descView.setVisibility(View.VISIBLE);
                    break;
                default:
                    // Unknown executors get a blank icon and no description, which clears any
                    // image left by an earlier bind.
                    icon.loadUrl(null);
                    icon.setImageDrawable(null);
                    nameView.setText(item.getEntityName());
                    descView.setVisibility(View.GONE);
                    break;
            }
        }
    }
}
