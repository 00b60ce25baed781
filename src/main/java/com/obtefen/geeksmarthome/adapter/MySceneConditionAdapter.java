/*
 * Shows scene conditions in a RecyclerView and picks how each row looks from the condition's
 * entity type. Holders bind the icon, name and description from the item. They forward row clicks,
 * delete clicks and row long presses to one optional listener.
 */
package com.obtefen.geeksmarthome.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.utils.TuyaUtils;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;

import java.security.InvalidParameterException;
import java.util.List;

import org.hg.library.adapter.BaseRecyclerViewAdapter;
import org.hg.library.adapter.BaseRecyclerViewViewHolder;
import org.hg.library.view.HGNetworkImageView;

public class MySceneConditionAdapter extends BaseRecyclerViewAdapter<SceneCondition> {

    public OnItemClickListener<SceneCondition> onItemClickListener;

    public MySceneConditionAdapter(@NonNull List<SceneCondition> dataList, OnItemClickListener<SceneCondition> onItemClickListener) {
        super(dataList);
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public BaseRecyclerViewViewHolder<SceneCondition> createDataViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyConditionViewHolder(parent);
    }

    public class MyConditionViewHolder extends BaseRecyclerViewViewHolder<SceneCondition> implements View.OnClickListener, View.OnLongClickListener {

        /**
         * These initializers run after super(parent, layout) returns and before the constructor
         * body sets the listeners.
         */
        public View container = findViewById(R.id.container_of_item);
        public HGNetworkImageView icon = (HGNetworkImageView) findViewById(R.id.iv_icon);
        public TextView nameText = (TextView) findViewById(R.id.tv_name);
        public TextView descText = (TextView) findViewById(R.id.tv_desc);
        public View deleteButton = findViewById(R.id.btn_delete);

        public MyConditionViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.item_scenario_condition);
            container.setOnClickListener(this);
            container.setOnLongClickListener(this);
            deleteButton.setOnClickListener(this);
        }

        @Override
        public void onBind() {
            // Types other than 1, 3 and 6 change nothing, so the holder keeps whatever it showed
            // for its previous item.
            switch (item.getEntityType()) {
                case 1: {
                    // Type 1 loads a remote icon and shows the condition's expression display
                    // text.
                    icon.loadUrl(item.getIconUrl());
                    nameText.setText(item.getEntityName());
                    descText.setText(item.getExprDisplay());
                    break;
                }
                case 3:
                    // Type 3 is rejected: binding such a condition throws
                    // InvalidParameterException.
                    throw new InvalidParameterException();
                case 6: {
                    // Type 6 uses a fixed schedule icon, and TuyaUtils builds both texts from the
                    // condition.
                    icon.setImageResource(R.mipmap.ic_schedule);
                    nameText.setText(TuyaUtils.describeScheduleCondition(item));
                    descText.setText(TuyaUtils.describeConditionRepeat(item));
                    break;
                }
            }
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // The delete button and the row both arrive here, and the listener tells them
                // apart by the view.
                onItemClickListener.onItemClick(this, v, position, item);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemLongClick(this, v, position, item);
            }
            // Consumes the long press even when there is no listener, so no click follows it.
            return true;
        }
    }
}
