/*
 * Shows the kinds of action a user can add to a scene and sends each tap to the screen that builds
 * that kind of task. init reads the "flag" and "id" extras and fills actions with string resource
 * ids. The launch-scenario action is included only when flag is true. MyAdapter hands the list to
 * MyViewHolder, which shows each text and dispatches clicks by resource id. Every child screen is
 * started for a result with request code 25, and onActivityResult passes any RESULT_OK intent
 * unchanged to this screen's caller and closes, so a picked task goes straight through to the page
 * that opened the list.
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

public class AddScenarioTaskListActivity extends BaseActivity {

    // XML控件
    @BindView(R.id.recycler_view) public RecyclerView recycler_view;

    // 缓存数据
    public List<Integer> actions = new ArrayList<>();

    // 控件绑定数据
    public class MyViewHolder extends BaseRecyclerViewViewHolder<Integer> implements View.OnClickListener{
        public View containerOfItem;
        public TextView textView;
        public View dividerBottom;

        /**
         * Inflates the row layout and makes the whole row container, not only the text, the click
         * target.
         */
        public MyViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.item_add_scenario_task_list);
            containerOfItem = findViewById(R.id.container_of_item);
            textView = (TextView) findViewById(R.id.tv_text);
            dividerBottom = findViewById(R.id.divider_bottom);
            containerOfItem.setOnClickListener(this);
        }

        @Override
        public void onBind() {
            // item is a string resource id, so setText(int) resolves it to text instead of
            // printing the number.
            textView.setText(item);
            // Hides the divider under the last row so the list does not end with a trailing line.
            dividerBottom.setVisibility(isLast() ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onClick(View v) {
            // 屏蔽快速点击
            if (isFastClick()) {
                return;
            }

            // The resource id doubles as the action key. Launch and enable/disable both open the
            // scene picker and differ only in the boolean, true for automations and false for
            // scenes. sceneId is passed on so the picker can leave out the scene being edited.
            int id = item;
            switch (id) {
                case R.string.action_launch_scenario:{
                    AddScenarioTaskScenarioActivity.startActivity(self, false, sceneId, 25);
                    break;
                }
                case R.string.action_enable_or_disable_automation:{
                    AddScenarioTaskScenarioActivity.startActivity(self, true, sceneId, 25);
                    break;
                }
                case R.string.action_delay:{
                    AddScenarioTaskDelayActivity.startActivity(self, 25);
                    break;
                }
                case R.string.action_device:{
                    AddScenarioTaskDeviceActivity.startActivity(self, 25);
                    break;
                }
            }
        }
    }

    /**
     * Every row uses MyViewHolder, so viewType is ignored.
     */
    public class MyAdapter extends BaseRecyclerViewAdapter<Integer>{

        public MyAdapter(@NonNull List<Integer> dataList) {
            super(dataList);
        }

        @NonNull
        @Override
        public BaseRecyclerViewViewHolder<Integer> createDataViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(parent);
        }
    }

    // 接收上级可能传来的参数
    public String sceneId;

    /**
     * isThisConditionalTask travels as "flag"; init treats a missing flag as true, which adds the
     * launch-scenario action.
     */
    public static void startActivity(Activity context, boolean isThisConditionalTask, String sceneId, int requestCode){
        Intent intent = new Intent(context, AddScenarioTaskListActivity.class);
        intent.putExtra("flag", isThisConditionalTask);
        intent.putExtra("id", sceneId);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_scenario_task_list;
    }

    @Override
    public void init() {
        // ------------------------------------------------------------------------------------------------------------------
        // ↓ 接收上级可能传来的参数 ↓
        boolean flag = getIntentBoolean("flag", true);
        // May stay null; it is only forwarded to the picker, where a null id removes no entry.
        sceneId = getIntentString("id", null);
        // ↑ 接收上级可能传来的参数 ↑
        // ------------------------------------------------------------------------------------------------------------------

        // 自定义title
        setTitle(R.string.select_action);

        // 数据初始化
        if (flag) {
            // With flag true the rows are launch, enable/disable, delay, device (four rows); with
            // flag false launch is dropped, leaving three.
            actions.add(R.string.action_launch_scenario);
            actions.add(R.string.action_enable_or_disable_automation);
        } else {
            actions.add(R.string.action_enable_or_disable_automation);
        }
        actions.add(R.string.action_delay);
        actions.add(R.string.action_device);

        // recycler_view
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        // actions is already filled here, so the adapter has every row on first layout.
        recycler_view.setAdapter(new AddScenarioTaskListActivity.MyAdapter(actions));
    }

    /**
     * 处理下级页面返回的结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked, so a result from any of the child screens is handled the
        // same way.
        super.onActivityResult(requestCode, resultCode, data);

        // 不是OK的直接return
        if (resultCode != Activity.RESULT_OK) return;

        // 将结果原样返回上级
        setResult(Activity.RESULT_OK, data);
        // Returns the child's data intent as it is, so the caller reads the extras the child
        // wrote, such as "bean_0" and "bean_1" from the scene picker.
        finish();
    }
}
