/*
 * Lets the user toggle weekdays in a day string and returns the current string as the result. The
 * caller passes the string in "bean" and a flag saying whether the all-cleared state is allowed;
 * that flag also shows or hides label_once. Each row's position indexes the day string through
 * TuyaSceneConditionWrapper. Every accepted toggle immediately sets RESULT_OK with the new string,
 * so leaving the screen returns the last accepted selection.
 */
package com.obtefen.geeksmarthome.activity.scene;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.hg.library.adapter.BaseRecyclerViewAdapter;
import org.hg.library.adapter.BaseRecyclerViewViewHolder;
import org.hg.library.utils.T;
import org.hg.tuyalibrary.TuyaSceneConditionWrapper;

public class AddScenarioConditionScheduleRepeatListActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;
    @BindView(R.id.label_once)
    public View label_once;
    public List<String> weekDays = new ArrayList<String>();
    /**
     * Current day string; replaced on each accepted toggle and read by every row bind.
     */
    public String selectedDays;
    /**
     * When false, the selection may not become all cleared.
     */
    public boolean onceEnabled;


    public static void startActivity(Activity activity, String days, boolean onceEnabled, int requestCode) {
        Intent intent = new Intent(activity, AddScenarioConditionScheduleRepeatListActivity.class);
        intent.putExtra("bean", days);
        intent.putExtra("flag", onceEnabled);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void init() {
        setTitle(R.string.repeat);
        selectedDays = (String) getIntentSerializable("bean");
        // Defaults to true when the extra is missing.
        onceEnabled = getIntentBoolean("flag", true);
        // An empty or missing day string closes the screen before any view is set up, so no OK
        // result is set.
        if (TextUtils.isEmpty(selectedDays)) {
            finish();
            return;
        }
        label_once.setVisibility(onceEnabled ? View.VISIBLE : View.GONE);

        // Row i shows the i-th entry of this string array and uses i as the day index passed to
        // isDayChecked and toggleDay.
        Collections.addAll(weekDays, getResources().getStringArray(R.array.tuya_repeat_week_days));
        recycler_view.setLayoutManager(new LinearLayoutManager(self));
        recycler_view.setAdapter(new MyAdapter(weekDays));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_scenario_condition_schedule_repeat_list;
    }

    public class MyAdapter extends BaseRecyclerViewAdapter<String> {

        public MyAdapter(@NonNull List<String> dataList) {
            super(dataList);
        }

        @NonNull
        @Override
        public BaseRecyclerViewViewHolder<String> createDataViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(parent);
        }
    }

    public class MyViewHolder extends BaseRecyclerViewViewHolder<String> implements View.OnClickListener {

        public View containerOfItem;
        public TextView nameView;
        public ImageView checkboxView;
        public View dividerBottom;

        public MyViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.item_add_scenario_condition_schedule_repeat_list);
            containerOfItem = findViewById(R.id.container_of_item);
            nameView = findViewById(R.id.tv_name);
            checkboxView = findViewById(R.id.iv_checkbox);
            dividerBottom = findViewById(R.id.divider_bottom);
            containerOfItem.setOnClickListener(this);
        }

        @Override
        public void onBind() {
            nameView.setText(item);
            // The row position selects the day in selectedDays whose check state is shown.
            checkboxView.setImageResource(TuyaSceneConditionWrapper.isDayChecked(selectedDays, position) ? R.mipmap.ic_checkbox_circle_checked : R.mipmap.ic_checkbox_circle_unchecked);
            dividerBottom.setVisibility(isLast() ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onClick(View v) {
            // The toggled string is computed without being assigned yet, so a refused toggle
            // leaves selectedDays unchanged.
            String days = TuyaSceneConditionWrapper.toggleDay(selectedDays, position);
            // "0000000" is the day mask with no weekday selected
            if (onceEnabled || !"0000000".equals(days)) {
                // A toggle is accepted when clearing is allowed or at least one day stays set. For
                // example, with onceEnabled false and one day set, tapping that day is refused and
                // a message is shown.
                selectedDays = days;
                // Rebinds only this row to update its check mark.
                onBind();

                Intent intent = new Intent();
                intent.putExtra("bean", selectedDays);
                // The result is set on every accepted tap, not only on exit, so the caller gets
                // the latest string whenever the screen closes.
                setResult(Activity.RESULT_OK, intent);
            } else {
                T.showLong(R.string.repeat_please_select_at_least_one_day);
            }
        }
    }
}
