/*
 * Lets the user pick a value for one scene task data point and reports it back through
 * OnDpValueChoiceListener. The constructor turns the task's value options into rows. For the
 * "value" type it builds a single row holding every value, shown as a stepping seek bar. For
 * "enum" and "bool" it builds one checkable row per option. Both holder kinds and the confirm
 * button read and write the shared selectedValue field, so whatever row touched it last decides
 * what confirm reports. The views are used right after super(...) returns, so they must already be
 * bound by then.
 */
package com.obtefen.geeksmarthome.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.hg.library.adapter.BaseRecyclerViewAdapter;
import org.hg.library.adapter.BaseRecyclerViewViewHolder;
import org.hg.library.base.BasePopupWindow;
import org.hg.library.utils.T;
import org.hg.tuyalibrary.TuyaSceneTaskWrapper;

public class ScenarioTaskDeviceOperationPopupWindow extends BasePopupWindow {

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;
    public List<MyData> items = new ArrayList<>();
    public TaskListBean taskBean;
    /**
     * The current choice. It starts as the caller's value, may be defaulted in the constructor,
     * changes with every row interaction and is read on confirm.
     */
    public Object selectedValue;
    public OnDpValueChoiceListener listener;
    /**
     * Kept so that a checkable row can redraw every row after a tap.
     */
    public MyAdapter adapter;

    public ScenarioTaskDeviceOperationPopupWindow(Activity context, TaskListBean taskBean, Object selectedValue, OnDpValueChoiceListener listener) {
        super(context, R.layout.popup_window_scenario_task_device_operation);
        this.taskBean = taskBean;
        this.selectedValue = selectedValue;
        this.listener = listener;

        // Each entry maps an option's raw value to its display label, and every branch below reads
        // it.
        HashMap<Object, String> valueOptions = TuyaSceneTaskWrapper.getValueOptions(taskBean);
        // A type other than the three cases below adds no rows, so the list stays empty.
        switch (taskBean.getType()) {
            case "value":
                List<Object> values = new ArrayList<>();
                List<String> labels = new ArrayList<>();
                // values and labels are filled from the same key in one pass, so index i in both
                // lists refers to the same option. This is what lets one seek bar position pick
                // both.
                for (Object key : valueOptions.keySet()) {
                    values.add(key);
                    labels.add(valueOptions.get(key));
                }
                // With no options there is nothing to slide over, so a toast is shown and the
                // window dismisses itself before the title and list are set up.
                if (values.size() == 0) {
                    T.showLong(R.string.empty_data);
                    dismiss();
                    return;
                }
                // A missing preselection falls back to the first value, so the seek bar and
                // confirm have a value in this mode.
                if (this.selectedValue == null) {
                    this.selectedValue = values.get(0);
                }
                this.items.add(new MyData(values, labels));
                break;
            // Enum and bool options become one row each. No default is chosen, so selectedValue
            // stays null until a row is tapped unless the caller passed one.
            case "enum":
                for (Object key : valueOptions.keySet()) {
                    items.add(new MyData(key, valueOptions.get(key)));
                }
                break;
            case "bool":
                for (Object key : valueOptions.keySet()) {
                    items.add(new MyData(key, valueOptions.get(key)));
                }
                break;
        }

        tv_title.setText(taskBean.getName());
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(this.adapter = new MyAdapter(items));

    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_confirm:
                // With nothing chosen there is nothing to report, so confirm behaves like cancel.
                if (selectedValue == null) {
                    dismiss();
                    return;
                }
                if (this.listener != null) {
                    // The label is looked up again in a fresh option map using the chosen raw
                    // value, so the listener receives the value and its display name as a pair. A
                    // value with no entry in the map gives a null name.
                    this.listener.onDpValueChoice(selectedValue, TuyaSceneTaskWrapper.getValueOptions(taskBean).get(selectedValue));
                }
                dismiss();
                break;
        }

    }

    /**
     * Receives the chosen raw value and its label when confirm is pressed with a selection.
     */
    public interface OnDpValueChoiceListener {

        void onDpValueChoice(Object value, String name);

    }

    /**
     * 单个选项（bool / enum）或整组数值（value）
     */
    public class MyData {

        /**
         * value and label are set for a single enum or bool option, while values and labels hold
         * the whole list for the value type. Whichever pair the constructor did not set stays
         * null.
         */
        public Object value;
        public String label;
        public List<Object> values;
        public List<String> labels;

        public MyData(Object value, String label) {
            this.value = value;
            this.label = label;
        }

        public MyData(List<Object> values, List<String> labels) {
            this.values = values;
            this.labels = labels;
        }

    }

    public class MyAdapter extends BaseRecyclerViewAdapter<MyData> {

        public MyAdapter(@NonNull List<MyData> items) {
            super(items);
        }

        @NonNull
        @Override
        public BaseRecyclerViewViewHolder<MyData> createDataViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The holder is chosen from the task type rather than from viewType, so every row in
            // one window uses the same holder kind. Enum and bool share the checkable row.
            switch (taskBean.getType()) {
                case "value":
                    return new MyValueViewHolder(parent);
                case "enum":
                    return new MyBooleanViewHolder(parent);
                case "bool":
                    return new MyBooleanViewHolder(parent);
                default:
                    break;
            }
            // Reached only for a type with no case above.
            throw new InvalidParameterException();
        }

    }

    /**
     * Maps the seek bar position to an index into item.values. Minus, plus and dragging all move
     * the index and store the value at it in selectedValue, and the label at the same index is
     * shown beside the bar.
     */
    public class MyValueViewHolder extends BaseRecyclerViewViewHolder<MyData>
            implements
            View.OnClickListener,
            SeekBar.OnSeekBarChangeListener {

        public View minusButton;
        public View plusButton;
        public AppCompatSeekBar seekBar;
        public TextView nameText;

        public MyValueViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.item_scenario_task_device_operation_value);

            this.minusButton = findViewById(R.id.btn_minus);
            this.plusButton = findViewById(R.id.btn_plus);
            this.seekBar = findViewById(R.id.seek_bar);
            this.nameText = findViewById(R.id.tv_name);

            this.minusButton.setOnClickListener(this);
            this.plusButton.setOnClickListener(this);
            this.seekBar.setOnSeekBarChangeListener(this);

        }

        @Override
        public void onBind() {

            // Finds the index of the current choice, and the bar starts at 0 if no value equals
            // it. For example, with five values and selectedValue equal to the fourth, progress is
            // 3 and the max set below is 4.
            int progress = 0;
            for (int i = 0; i < item.values.size(); i++) {
                if (item.values.get(i).equals(selectedValue)) {
                    progress = i;
                    break;
                }
            }

            // The max is the last index, so every position from 0 to size - 1 names a value.
            this.seekBar.setMax(item.values.size() - 1);
            this.seekBar.setProgress(progress);
            // The label is read back from the bar's actual position, which keeps the text in step
            // with what the bar shows.
            this.nameText.setText(item.labels.get(this.seekBar.getProgress()));

        }

        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.btn_minus:

                    // Stepping down stops at the first value, so from position 0 the index stays
                    // 0.
                    int progress1 = this.seekBar.getProgress() - 1;
                    if (progress1 < 0) {
                        progress1 = 0;
                    }

                    // setProgress also fires onProgressChanged when the position changes, and that
                    // stores the same value again. This assignment covers the case where the
                    // position does not move.
                    selectedValue = item.values.get(progress1);
                    this.seekBar.setProgress(progress1);
                    this.nameText.setText(item.labels.get(this.seekBar.getProgress()));

                    break;
                case R.id.btn_plus:

                    // Stepping up stops at the last value. With five values, position 4 plus 1
                    // gives 5, which is clamped back to 4.
                    int progress2 = this.seekBar.getProgress() + 1;
                    if (progress2 >= item.values.size()) {
                        progress2 = item.values.size() - 1;
                    }

                    selectedValue = item.values.get(progress2);
                    this.seekBar.setProgress(progress2);
                    this.nameText.setText(item.labels.get(this.seekBar.getProgress()));

                    break;
            }

        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Every position change, whether from the user or from setProgress, updates the shared
            // choice.
            selectedValue = item.values.get(progress);
            this.nameText.setText(item.labels.get(this.seekBar.getProgress()));
        }

        /**
         * Touch start and stop repeat the same update from the bar's current position.
         */
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            selectedValue = item.values.get(seekBar.getProgress());
            this.nameText.setText(item.labels.get(this.seekBar.getProgress()));
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            selectedValue = item.values.get(seekBar.getProgress());
            this.nameText.setText(item.labels.get(this.seekBar.getProgress()));
        }

    }

    /**
     * A checkable option row. The check mark is drawn by comparing the row's value with
     * selectedValue, so only a row equal to it appears checked.
     */
    public class MyBooleanViewHolder extends BaseRecyclerViewViewHolder<MyData> implements View.OnClickListener {

        public View container;
        public TextView textView;
        public ImageView checkIcon;
        public View dividerView;

        public MyBooleanViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.item_scenario_task_device_operation_bool);

            this.container = findViewById(R.id.container_of_item);
            this.textView = findViewById(R.id.tv_text);
            this.checkIcon = findViewById(R.id.iv_checkbox);
            this.dividerView = findViewById(R.id.divider_bottom);

            this.container.setOnClickListener(this);

        }

        @Override
        public void onBind() {
            this.textView.setText(item.label);
            // equals is called on the row's value, so a null selectedValue leaves every row
            // unchecked.
            this.checkIcon.setImageResource(item.value.equals(selectedValue) ? R.mipmap.ic_checkbox_circle_checked : R.mipmap.ic_checkbox_circle_unchecked);
            // The divider is hidden under the last row.
            this.dividerView.setVisibility(isLast() ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onClick(View v) {
            // Changing the shared choice and then redrawing every row moves the check mark from
            // the old row to the tapped one.
            selectedValue = item.value;
            adapter.notifyDataSetChanged();
        }

    }

}
