/*
 * Lets the user choose the value of a device data-point condition, and for numeric points also its
 * comparison operator, then hands the resulting SceneCondition back to the caller through
 * setResult. init resolves the device and the task bean from the intent. A new condition uses them
 * directly, while an edit first fetches the device's operation list in loadOperations. initViews
 * then fills dataList and creates a default condition if none exists. Both view holders write
 * straight into the shared condition field: a bool or enum row tap returns at once, while the
 * numeric row waits for the title-bar button, which runs onSaveChanges.
 */
package com.obtefen.geeksmarthome.activity.scene;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.app.MainProcessApp;
import com.tuya.smart.android.device.bean.ValueSchemaBean;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.hg.library.adapter.BaseRecyclerViewAdapter;
import org.hg.library.adapter.BaseRecyclerViewViewHolder;
import org.hg.library.utils.ResUtils;
import org.hg.library.utils.T;
import org.hg.library.view.HGRoundRectBgTextView;
import org.hg.tuyalibrary.TuyaApi;
import org.hg.tuyalibrary.TuyaSceneConditionWrapper;

public class AddScenarioConditionDeviceOperationItemActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;

    /**
     * Found in MainProcessApp.tuyaDeviceList by the "id" extra; init finishes the screen when it
     * stays null.
     */
    public DeviceBean device;
    /**
     * Describes the data point being edited: its type ("bool", "enum" or "value"), name, dpId and
     * task map; the adapter and both view holders branch on its type.
     */
    public TaskListBean taskBean;
    /**
     * Shared, mutable result: the view holders change its value and operator in place, and the
     * same object is put in the result intent.
     */
    public SceneCondition condition;
    /**
     * Passed back unchanged in the result so the caller can tell which condition was edited; -1
     * when the "index" extra is missing, as with the new-condition start.
     */
    public int index;

    public MyAdapter adapter;

    /**
     * For bool and enum, one entry per task; for "value", a single entry that holds valueList and
     * labelList.
     */
    public List<MyData> dataList = new ArrayList<>();

    /**
     * Parallel lists for numeric points: valueList[i] is the raw value stored in the condition and
     * labelList[i] the text shown for it; onSaveChanges and the seek bar rely on the indices
     * matching.
     */
    public List<Object> valueList = new ArrayList<>();
    public List<String> labelList = new ArrayList<>();

    /**
     * Edit path: looks up the task bean for an existing condition. The progress dialog is
     * dismissed in both callbacks, and views are only built once a bean is available.
     */
    public final void loadOperations() {
        showProgressDialog();
        TuyaApi.getDeviceConditionOperationList(device.getDevId(), new ITuyaResultCallback<List<TaskListBean>>() {
            @Override
            public void onSuccess(List<TaskListBean> result) {
                dismissProgressDialog();
                for (TaskListBean taskListBean : result) {
                    // 使用condition的EntitySubIds去查找taskBean的dpId
                    if (String.valueOf(taskListBean.getDpId()).equals(condition.getEntitySubIds())) {
                        // The first entry whose dpId, as a string, equals the condition's sub-id
                        // wins; for example, dpId 3 matches "3".
                        taskBean = taskListBean;
                        break;
                    }
                }
                // Null when no entry matched and no bean arrived in the intent; the screen then
                // stays open with an empty list.
                if (taskBean == null) {
                    T.showLong("DP not exists");
                } else {
                    initViews();
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                dismissProgressDialog();
                // On failure the dialog closes and the SDK's message is shown; the screen is not
                // finished.
                T.showLong(errorMessage);
            }
        });
    }

    @Override
    public void init() {
        // A new condition arrives with "bean" and "id"; an edit arrives with "condition", "index"
        // and "id", as set by the two startActivity overloads.
        taskBean = (TaskListBean) getIntentSerializable("bean");
        condition = (SceneCondition) getIntentSerializable("condition");
        index = getIntentInt("index", -1);
        String id = getIntentString("id", null);

        // 根据id 搜索当前设备
        for (DeviceBean deviceBean : MainProcessApp.tuyaDeviceList) {
            // The loop does not break, so with duplicate ids the last match is kept; a null id
            // never matches, since String.equals(null) is false.
            if (deviceBean.getDevId().equals(id)) {
                device = deviceBean;
            }
        }
        // Without the device no condition can be built, so the screen closes before any view is
        // set up.
        if (device == null) {
            finish();
            return;
        }
        setTitle("");

        if (condition != null) {
            // 编辑
            loadOperations();
        } else {
            // 新建
            if (taskBean == null) {
                // A new condition needs the passed task bean because nothing is fetched in this
                // branch.
                finish();
                return;
            }
            initViews();
        }
    }

    /**
     * Must run after taskBean and device are set; it is called either directly from init or from
     * the loadOperations success callback.
     */
    public final void initViews() {
        setTitle(taskBean.getName());
        // 显示列表
        HashMap<Object, String> tasks = taskBean.getTasks();
        switch (taskBean.getType()) {
            case "enum":
                // Each task map entry becomes one selectable row, with the key as the raw value
                // and the map value as its label; row order follows the HashMap's iteration order.
                for (Object key : tasks.keySet()) {
                    dataList.add(new MyData(key, tasks.get(key)));
                }
                if (condition == null) {
                    // A new enum condition defaults to the first row's value, so dataList must not
                    // be empty here; an existing condition keeps its value.
                    condition = TuyaSceneConditionWrapper.createEnumCondition(
                            null,
                            device,
                            String.valueOf(taskBean.getDpId()),
                            dataList.get(0).value
                    );
                }
                break;
            case "bool":
                for (Object key : tasks.keySet()) {
                    dataList.add(new MyData(key, tasks.get(key)));
                }
                if (condition == null) {
                    // Same default as enum, but the first key is cast to Boolean for the bool
                    // condition.
                    condition = TuyaSceneConditionWrapper.createBoolCondition(
                            null,
                            device,
                            String.valueOf(taskBean.getDpId()),
                            (Boolean) dataList.get(0).value
                    );
                }
                break;
            case "value":
                // Numeric points need an explicit save, so the title bar gets a next button that
                // leads to onSaveChanges.
                setTitleBarRightText(R.string.next);
                // A non-empty task map takes precedence over the value schema as the source of
                // choices.
                if (tasks != null && tasks.size() > 0) {
                    for (Object key : tasks.keySet()) {
                        valueList.add(key);
                        labelList.add(tasks.get(key));
                    }
                } else if (taskBean.getValueSchemaBean() != null) {
                    ValueSchemaBean valueSchemaBean = taskBean.getValueSchemaBean();
                    int start = valueSchemaBean.getMin();
                    int end = valueSchemaBean.getMax();
                    int step = valueSchemaBean.getStep();
                    String uint = valueSchemaBean.getUnit();
                    // Expands the schema into every step: min 0, max 10, step 5 and unit "%" give
                    // values 0, 5 and 10 with labels "0%", "5%" and "10%".
                    for (int i = start; i <= end; i += step) {
                        valueList.add(i);
                        labelList.add(i + uint);
                    }
                }

                // 判断valueList 是否为空
                if (valueList.size() == 0) {
                    // Shows an empty-data message and closes, since the seek bar needs at least
                    // one value.
                    T.showLongRes(R.string.empty_data);
                    finish();
                    return;
                }

                // A single row; the value holder reads the whole range from it.
                dataList.add(new MyData(valueList, labelList));

                if (condition == null) {
                    // A new numeric condition defaults to "equal to" the first value, cast to
                    // Integer.
                    condition = TuyaSceneConditionWrapper.createValueCondition(
                            null,
                            device,
                            String.valueOf(taskBean.getDpId()),
                            "==",
                            (Integer) dataList.get(0).values.get(0)
                    );
                }
                break;
            default:
                break;
        }

        // Also reached for unknown types, with an empty dataList.
        recycler_view.setLayoutManager(new LinearLayoutManager(self));
        adapter = new MyAdapter(dataList);
        recycler_view.setAdapter(adapter);
    }

    @Override
    public void onRightButtonClick() {
        onSaveChanges();
    }

    @Override
    public void onSaveChanges() {
        // Builds the display text from the condition as the value holder left it.
        String operator = TuyaSceneConditionWrapper.getOperator(condition);
        Object value = TuyaSceneConditionWrapper.getValue(condition);
        String valueStr = "";
        // Finds the label of the current value by equals; with no match valueStr stays empty, and
        // with duplicates the last match is used.
        for (int i = 0; i < valueList.size(); i++) {
            if (valueList.get(i).equals(value)) {
                valueStr = labelList.get(i);
            }
        }

        // Symbols become localized words; any other operator string is shown as is.
        switch (operator) {
            case "<":
                operator = ResUtils.getString(R.string.less_than);
                break;
            case "==":
                operator = ResUtils.getString(R.string.equal_to);
                break;
            case ">":
                operator = ResUtils.getString(R.string.greater_than);
                break;
        }
        // For example, name "Brightness", operator "==" and value 5 labelled "5%" give "Brightness
        // : " followed directly by the equal-to string and "5%".
        condition.setExprDisplay(taskBean.getName() + " : " + operator + valueStr);
        Intent intent = new Intent();
        intent.putExtra("bean", condition);
        intent.putExtra("index", index);
        // The caller receives the same condition under "bean" together with the index it passed
        // in.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Edit entry: the device id comes from the condition's entity id, and the task bean is fetched
     * later by loadOperations.
     */
    public static void startActivity(Activity activity, SceneCondition condition, int index, int requestCode) {
        Intent intent = new Intent(activity, AddScenarioConditionDeviceOperationItemActivity.class);
        intent.putExtra("id", condition.getEntityId());
        intent.putExtra("condition", condition);
        intent.putExtra("index", index);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * New entry: no index is sent, so init falls back to -1.
     */
    public static void startActivity(Activity activity, String id, TaskListBean taskBean, int requestCode) {
        Intent intent = new Intent(activity, AddScenarioConditionDeviceOperationItemActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("bean", taskBean);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_scenario_condition_device_operation_item;
    }

    /**
     * One list row: value and label for a bool or enum option, or values and labels for the single
     * numeric row; each constructor sets only one of the two pairs.
     */
    public class MyData {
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

        public MyAdapter(@NonNull List<MyData> dataList) {
            super(dataList);
        }

        @NonNull
        @Override
        public BaseRecyclerViewViewHolder<MyData> createDataViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every row gets the holder that matches the task type; enum reuses the boolean holder
            // as a single-choice list, and an unknown type throws.
            switch (taskBean.getType()) {
                default:
                    throw new InvalidParameterException();
                case "bool":
                    return new MyBooleanViewHolder(parent);
                case "enum":
                    return new MyBooleanViewHolder(parent);
                case "value":
                    return new MyValueViewHolder(parent);
            }
        }
    }

    public class MyValueViewHolder extends BaseRecyclerViewViewHolder<MyData> implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

        /**
         * Field initializers run after the super constructor returns, so these lookups happen once
         * the holder has been built with its item layout.
         */
        public View minusButton = findViewById(R.id.btn_minus);
        public View plusButton = findViewById(R.id.btn_plus);
        public AppCompatSeekBar seekBar = (AppCompatSeekBar) findViewById(R.id.seek_bar);
        public TextView nameText = (TextView) findViewById(R.id.tv_name);
        public HGRoundRectBgTextView lessThanText = (HGRoundRectBgTextView) findViewById(R.id.tv_less_than);
        public HGRoundRectBgTextView equalToText = (HGRoundRectBgTextView) findViewById(R.id.tv_equal_to);
        public HGRoundRectBgTextView greaterThanText = (HGRoundRectBgTextView) findViewById(R.id.tv_greater_than);

        /**
         * Index-aligned with operatorViews: less than, equal to, greater than.
         */
        public String[] operators = new String[]{"<", "==", ">"};
        public HGRoundRectBgTextView[] operatorViews;
        public @ColorInt int selectedTextColor;
        public @ColorInt int unselectedTextColor;
        public @ColorRes int selectedBgRes;
        public @ColorRes int unselectedBgRes;

        public MyValueViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.item_add_scenario_condition_device_operation_value);

            minusButton.setOnClickListener(this);
            plusButton.setOnClickListener(this);
            seekBar.setOnSeekBarChangeListener(this);

            lessThanText.setOnClickListener(this);
            equalToText.setOnClickListener(this);
            greaterThanText.setOnClickListener(this);

            // Same order as operators, so updateOperatorViews can pair them by index. The selected
            // operator gets white text on a color_8fc132 fill, and the others get color_8fc132
            // text on transparent.
            operatorViews = new HGRoundRectBgTextView[]{lessThanText, equalToText, greaterThanText};
            selectedTextColor = resolveColor(R.color.white);
            unselectedTextColor = resolveColor(R.color.color_8fc132);
            selectedBgRes = R.color.color_8fc132;
            unselectedBgRes = R.color.transparent;
        }

        @Override
        public void onBind() {
            // Positions the seek bar on the index of the condition's current value, or on 0 if
            // that value is not in the list.
            Object value = TuyaSceneConditionWrapper.getValue(condition);
            int progress = 0;
            for (int i = 0; i < item.values.size(); i++) {
                if (item.values.get(i).equals(value)) {
                    progress = i;
                    break;
                }
            }
            // Max is set before progress because a SeekBar clamps progress to its current max;
            // with 3 values, max is 2 and progress runs from 0 to 2.
            seekBar.setMax(item.values.size() - 1);
            seekBar.setProgress(progress);
            nameText.setText(item.labels.get(seekBar.getProgress()));
            updateOperatorViews();
        }

        /**
         * Highlights the operator stored in the condition; an operator other than the three leaves
         * all of them unselected.
         */
        public final void updateOperatorViews() {
            String operator = TuyaSceneConditionWrapper.getOperator(condition);
            for (int i = 0; i < operatorViews.length; i++) {
                boolean selected = operators[i].equals(operator);
                operatorViews[i].setTextColor(selected ? selectedTextColor : unselectedTextColor);
                operatorViews[i].setSolidColorResourceId(selected ? selectedBgRes : unselectedBgRes);
            }
        }

        @Override
        public void onClick(@NonNull View v) {
            switch (v.getId()) {
                case R.id.btn_minus:
                    // Steps one value down, clamped at 0, and writes that value into the condition
                    // before moving the bar.
                    int progress = seekBar.getProgress() - 1;
                    if (progress < 0) progress = 0;
                    TuyaSceneConditionWrapper.setValue(condition, item.values.get(progress));
                    seekBar.setProgress(progress);
                    nameText.setText(item.labels.get(seekBar.getProgress()));
                    hasUnsavedChanges = true;
                    break;
                case R.id.btn_plus:
                    // Clamped to the last index: with 3 values at progress 2, plus gives 3, which
                    // is held at 2.
                    progress = seekBar.getProgress() + 1;
                    if (progress >= item.values.size()) progress = item.values.size() - 1;
                    TuyaSceneConditionWrapper.setValue(condition, item.values.get(progress));
                    seekBar.setProgress(progress);
                    nameText.setText(item.labels.get(seekBar.getProgress()));
                    hasUnsavedChanges = true;
                    break;
                case R.id.tv_greater_than:
                    TuyaSceneConditionWrapper.setOperator(condition, ">");
                    updateOperatorViews();
                    hasUnsavedChanges = true;
                    break;
                case R.id.tv_less_than:
                    TuyaSceneConditionWrapper.setOperator(condition, "<");
                    updateOperatorViews();
                    hasUnsavedChanges = true;
                    break;
                case R.id.tv_equal_to:
                    TuyaSceneConditionWrapper.setOperator(condition, "==");
                    updateOperatorViews();
                    hasUnsavedChanges = true;
                    break;
            }
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            TuyaSceneConditionWrapper.setValue(condition, item.values.get(progress));
            nameText.setText(item.labels.get(seekBar.getProgress()));
        }

        /**
         * Touch start and stop re-sync the value from the current progress and mark the screen as
         * changed.
         */
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            TuyaSceneConditionWrapper.setValue(condition, item.values.get(seekBar.getProgress()));
            nameText.setText(item.labels.get(seekBar.getProgress()));
            hasUnsavedChanges = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            TuyaSceneConditionWrapper.setValue(condition, item.values.get(seekBar.getProgress()));
            nameText.setText(item.labels.get(seekBar.getProgress()));
            hasUnsavedChanges = true;
        }
    }

    public class MyBooleanViewHolder extends BaseRecyclerViewViewHolder<MyData> implements View.OnClickListener {

        public View container = findViewById(R.id.container_of_item);
        public TextView textView = (TextView) findViewById(R.id.tv_text);
        public ImageView checkImage = (ImageView) findViewById(R.id.iv_checkbox);
        public View dividerView = findViewById(R.id.divider_bottom);

        public MyBooleanViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.item_scenario_task_device_operation_bool);
            container.setOnClickListener(this);
        }

        @Override
        public void onBind() {
            textView.setText(item.label);
            // A row is checked when its raw value equals the condition's current value; the null
            // check covers a missing condition.
            boolean selected = false;
            if (condition != null) {
                Object value = TuyaSceneConditionWrapper.getValue(condition);
                selected = item.value.equals(value);
            }
            checkImage.setImageResource(selected ? R.mipmap.ic_checkbox_circle_checked : R.mipmap.ic_checkbox_circle_unchecked);
            // Hides the bottom divider on the last row only.
            dividerView.setVisibility(isLast() ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onClick(@NonNull View v) {
            // Returns early on taps rejected by isFastClick, before anything is changed.
            if (isFastClick()) return;
            switch (taskBean.getType()) {
                default:
                    throw new InvalidParameterException();
                case "bool": {
                    TuyaSceneConditionWrapper.setValue(condition, item.value);
                    break;
                }
                case "enum": {
                    TuyaSceneConditionWrapper.setValue(condition, item.value);
                    break;
                }

                case "value": {
                    TuyaSceneConditionWrapper.setValue(condition, item.value);
                    break;
                }
            }
            // A tap commits immediately without onSaveChanges: the display text is just the name
            // and the option label, for example "Switch : On", and the screen closes with the
            // result.
            condition.setExprDisplay(taskBean.getName() + " : " + item.label);
            adapter.notifyDataSetChanged();
            Intent intent = new Intent();
            intent.putExtra("bean", condition);
            intent.putExtra("index", index);
            setResult(RESULT_OK, intent);
            finish();

        }
    }

}
