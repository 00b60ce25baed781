/*
 * Shows a list of scene actions in a RecyclerView and picks each row's icon, name and description
 * from the action's executor string. Each holder finds its views in the action item layout, and
 * onBind fills them for the bound task. The row and its delete button share one click handler, so
 * the listener tells them apart by the view it receives. Delay actions format minutes and seconds
 * with unit strings read once in the constructor.
 */
package com.obtefen.geeksmarthome.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obtefen.geeksmarthome.R;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;

import java.util.List;
import java.util.Locale;

import org.hg.library.adapter.BaseRecyclerViewAdapter;
import org.hg.library.adapter.BaseRecyclerViewViewHolder;
import org.hg.library.utils.ResUtils;
import org.hg.library.view.HGNetworkImageView;
import org.hg.tuyalibrary.TuyaApi;
import org.hg.tuyalibrary.TuyaSceneTaskWrapper;

public class MySceneActionAdapter extends BaseRecyclerViewAdapter<SceneTask> {

    public OnItemClickListener<SceneTask> onItemClickListener;
    public String minuteUnit;
    public String secondUnit;

    public MySceneActionAdapter(@NonNull List<SceneTask> dataList, OnItemClickListener<SceneTask> onItemClickListener) {
        super(dataList);
        // The unit suffixes are loaded once here and reused by every bound delay row.
        minuteUnit = ResUtils.getString(R.string.delay_unit_min);
        secondUnit = ResUtils.getString(R.string.delay_unit_s);
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public BaseRecyclerViewViewHolder<SceneTask> createDataViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyActionViewHolder(parent);
    }

    public class MyActionViewHolder extends BaseRecyclerViewViewHolder<SceneTask> implements View.OnClickListener, View.OnLongClickListener {

        /**
         * These field initializers run after super(parent, layout) returns and before the
         * constructor body, which then attaches listeners to these views.
         */
        public View container = findViewById(R.id.container_of_item);
        public HGNetworkImageView icon = (HGNetworkImageView) findViewById(R.id.iv_icon);
        public TextView nameText = (TextView) findViewById(R.id.tv_name);
        public TextView descText = (TextView) findViewById(R.id.tv_desc);
        public View deleteButton = findViewById(R.id.btn_delete);

        public MyActionViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.item_scenario_action);
            container.setOnClickListener(this);
            container.setOnLongClickListener(this);
            // The row and the delete button report to the same onClick. Long press is wired only
            // on the row.
            deleteButton.setOnClickListener(this);
        }

        @Override
        public void onBind() {
            // A null executor makes this String switch throw. An executor not listed here shows
            // only its entity name, with no icon and no description.
            switch (item.getActionExecutor()) {
                case "delay": {
                    icon.setImageResource(R.mipmap.ic_delay);
                    nameText.setText(R.string.action_delay);
                    Integer mins = TuyaSceneTaskWrapper.getDelayMinutes(item);
                    Integer secs = TuyaSceneTaskWrapper.getDelaySeconds(item);
                    // Zero seconds drops the seconds part. For example, 5 minutes and 0 seconds
                    // shows "5" plus the minute unit, while 1 minute and 30 seconds shows "1", the
                    // minute unit, "30", then the second unit.
                    if (secs == 0)
                        descText.setText(String.format(Locale.getDefault(), "%d%s", mins, minuteUnit));
                    else
                        descText.setText(String.format(Locale.getDefault(), "%d%s%d%s", mins, minuteUnit, secs, secondUnit));
                    // Visibility is set in every branch because a recycled holder may still have
                    // the description hidden from an earlier row.
                    descText.setVisibility(View.VISIBLE);
                    break;
                }
                case "dpIssue":
                case "irIssue": {
                    // dpIssue and irIssue share one rendering: a remote icon, the entity name, and
                    // a description converted by TuyaApi.
                    icon.loadUrl(item.getDevIcon());
                    nameText.setText(item.getEntityName());
                    String actionDisplay = TuyaApi.getActionDisplayText(item.getActionDisplayNew());
                    descText.setText(actionDisplay);
                    // Empty display text hides the description instead of leaving a blank line.
                    descText.setVisibility(TextUtils.isEmpty(actionDisplay) ? View.GONE : View.VISIBLE);
                    break;
                }
                case "ruleTrigger": {
                    icon.setImageResource(R.mipmap.ic_scene);
                    nameText.setText(item.getEntityName());
                    descText.setText(R.string.scenario_launch);
                    descText.setVisibility(View.VISIBLE);
                    break;
                }
                case "ruleEnable": {
                    icon.setImageResource(R.mipmap.ic_scene);
                    nameText.setText(item.getEntityName());
                    descText.setText(R.string.automation_enable);
                    descText.setVisibility(View.VISIBLE);
                    break;
                }
                case "ruleDisable": {
                    icon.setImageResource(R.mipmap.ic_scene);
                    nameText.setText(item.getEntityName());
                    descText.setText(R.string.automation_disable);
                    descText.setVisibility(View.VISIBLE);
                    break;
                }
                default: {
                    // Both the URL and the drawable are reset so a reused holder shows no icon
                    // left over from another executor.
                    icon.loadUrl(null);
                    icon.setImageDrawable(null);
                    nameText.setText(item.getEntityName());
                    descText.setText(null);
                    descText.setVisibility(View.GONE);
                    break;
                }
            }
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // Passes the holder, the clicked view, the bound position and the task so the
                // caller can act on the right entry.
                onItemClickListener.onItemClick(this, v, position, item);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemLongClick(this, v, position, item);
            }
            // Returns true even when there is no listener, so the long press is consumed and no
            // click follows it.
            return true;
        }
    }
}
