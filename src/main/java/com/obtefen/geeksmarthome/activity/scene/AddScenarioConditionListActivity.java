/*
 * Lists the two kinds of scene condition, device and schedule, and relays the condition the user
 * builds back to the caller. items holds string resource ids that act both as row labels and as
 * the switch keys in the click handler, so a row's id decides which screen opens. Whichever screen
 * is opened, its RESULT_OK data becomes this activity's result and the activity finishes.
 */
package com.obtefen.geeksmarthome.activity.scene;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.hg.library.adapter.BaseRecyclerViewAdapter;
import org.hg.library.adapter.BaseRecyclerViewViewHolder;

public class AddScenarioConditionListActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;

    /**
     * String resource ids, added in init in display order with device first.
     */
    public List<Integer> items = new ArrayList<>();
    public static void startActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, AddScenarioConditionListActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void init() {
        setTitle(R.string.select_condition);
        items.add(R.string.condition_device);
        items.add(R.string.condition_schedule);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(new MyAdapter(items));
    }

    /**
     * requestCode is ignored: any OK result is forwarded with the same Intent, while a cancel
     * keeps this list showing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_scenario_condition_list;
    }

    public class MyAdapter extends BaseRecyclerViewAdapter<Integer> {

        public MyAdapter(@NonNull List<Integer> dataList) {
            super(dataList);
        }

        @NonNull
        @Override
        public BaseRecyclerViewViewHolder<Integer> createDataViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(parent);
        }
    }

    public class MyViewHolder extends BaseRecyclerViewViewHolder<Integer> implements View.OnClickListener {

        public View containerOfItem;
        public TextView textView;
        public View dividerBottom;

        public MyViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.item_add_scenario_condition_list);
            containerOfItem = findViewById(R.id.container_of_item);
            textView = findViewById(R.id.tv_text);
            dividerBottom = findViewById(R.id.divider_bottom);
            containerOfItem.setOnClickListener(this);
        }

        @Override
        public void onBind() {
            // item is a resource id, so setText(int) shows the localized string rather than the
            // number.
            textView.setText(item);
            dividerBottom.setVisibility(isLast() ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onClick(View v) {
            // Drops taps that the base class judges too quick after the last one, so a child
            // screen is not launched twice.
            if (isFastClick()) return;
            // Only the two ids added in init match a case; a tap on any other id opens nothing.
            switch (item) {
                case R.string.condition_device:
                    AddScenarioConditionDeviceActivity.startActivity(self, 24);
                    break;
                case R.string.condition_schedule:
                    AddScenarioConditionScheduleActivity.startActivity(self, 24);
                    break;
            }
        }
    }
}
