/*
 * Lists the cached scenes or automations, chosen by the "flag" extra, so they can be reordered by
 * dragging a handle and deleted from a swipe layout. Reordering only changes a local copy, scenes.
 * Saving sends its ids in the displayed order to TuyaApi.sortSceneList; on success it reloads the
 * caches through TuyaUtils.loadSceneList and closes. Deleting acts on the server at once. After
 * success, the scene is removed from both the app cache and the local list, and a DeleteSceneEvent
 * is posted.
 */
package com.obtefen.geeksmarthome.activity.scene;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.daimajia.swipe.SwipeLayout;
import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.app.MainProcessApp;
import com.obtefen.geeksmarthome.event.DeleteSceneEvent;
import com.obtefen.geeksmarthome.utils.TuyaUtils;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.ArrayList;
import java.util.List;

import org.hg.library.adapter.BaseRecyclerViewAdapter;
import org.hg.library.adapter.BaseRecyclerViewViewHolder;
import org.hg.library.adapter.HGItemTouchCallback;
import org.hg.library.utils.DialogUtils;
import org.hg.library.utils.ResUtils;
import org.hg.library.utils.T;
import org.hg.tuyalibrary.TuyaApi;

/**
 * 场景管理 页
 * 排序
 */
public class SortScenarioListActivity extends BaseActivity {

    @BindView(R.id.empty_data_view)
    public View empty_data_view;
    @BindView(R.id.tv_no_scenario)
    public TextView tv_no_scenario;
    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;

    /**
     * A copy of the chosen cache, so drag reordering does not touch the app-wide list before
     * saving.
     */
    public List<SceneBean> scenes = new ArrayList<>();
    public ItemTouchHelper touchHelper;
    public MyAdapter adapter;
    // 是否是自动化
    public boolean automation;

    /**
     * Unlike the other screens, this one returns no result; changes reach the app through the
     * server, the cache reload, and the delete event.
     */
    public static void startActivity(Context context, boolean automation) {
        Intent intent = new Intent(context, SortScenarioListActivity.class);
        intent.putExtra("flag", automation);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sort_scenario_list;
    }

    @Override
    public void init() {
        automation = getIntentBoolean("flag", false);

        setTitle(automation ? R.string.automation : R.string.scenario);

        if (automation) {
            scenes.addAll(MainProcessApp.tuyaAutomationList);
        } else {
            scenes.addAll(MainProcessApp.tuyaSceneList);
        }

        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(adapter = new MyAdapter(scenes));
        // The callback gets both the adapter and the scenes list. onMove marks the screen dirty
        // before delegating the actual move to the base callback.
        touchHelper = new ItemTouchHelper(new HGItemTouchCallback(self, adapter, scenes) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                hasUnsavedChanges = true;
                return super.onMove(recyclerView, viewHolder, target);
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                super.onSwiped(viewHolder, direction);
            }
        });
        touchHelper.attachToRecyclerView(recycler_view);

        // With zero items, the empty view replaces the list and the message matches the kind being
        // shown.
        empty_data_view.setVisibility(scenes.size() == 0 ? View.VISIBLE : View.GONE);
        tv_no_scenario.setText(automation ? R.string.no_available_automation : R.string.no_scenario);

        // The save button is only added when there is at least one item to sort.
        if (scenes.size() > 0) {
            setTitleBarRightText(R.string.save);
        }
    }

    // 自定义Adapter 
    public class MyAdapter extends BaseRecyclerViewAdapter<SceneBean> {

        public MyAdapter(@NonNull List<SceneBean> items) {
            super(items);
        }

        @NonNull
        @Override
        public BaseRecyclerViewViewHolder<SceneBean> createDataViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(parent);
        }
    }

    // 自定义ViewHolder 
    public class MyViewHolder extends BaseRecyclerViewViewHolder<SceneBean> implements View.OnTouchListener, View.OnClickListener {

        public SwipeLayout swipeLayout;
        public TextView nameView;
        public View dragHandle;
        public View deleteButton;

        public MyViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.item_sort_scenario_list);

            swipeLayout = (SwipeLayout) findViewById(R.id.swipe_layout);
            nameView = (TextView) findViewById(R.id.tv_name);
            dragHandle = findViewById(R.id.iv_drag_to_sort);
            deleteButton = findViewById(R.id.btn_delete);

            dragHandle.setOnTouchListener(this);
            deleteButton.setOnClickListener(this);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Dragging starts only on a press of the handle. Returning true consumes every touch
            // on the handle.
            if (v.getId() == R.id.iv_drag_to_sort && event.getAction() == MotionEvent.ACTION_DOWN) {
                touchHelper.startDrag(this);
            }
            return true;
        }

        @Override
        public void onBind() {
            nameView.setText(item.getName());
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btn_delete) {
                // The id is captured now because this holder may be rebound to another item before
                // the dialog or network callback runs.
                final String sceneId = item.getId();
                DialogUtils.showOkCancel(self, ResUtils.getString3(R.string.confirm_delete_notice), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The dialog closes on any button, but only the positive button goes on to
                        // delete.
                        if (which != DialogInterface.BUTTON_POSITIVE) {
                            return;
                        }
                        showProgressDialog();
                        TuyaApi.deleteScene(sceneId, new IResultCallback() {
                            @Override
                            public void onError(String errorCode, String errorMessage) {
                                dismissProgressDialog();
                                T.showLong(errorMessage);
                            }

                            @Override
                            public void onSuccess() {
                                dismissProgressDialog();
                                T.showLongRes(R.string.delete_success);
                                // 移除数据
                                List<SceneBean> cached = automation ? MainProcessApp.tuyaAutomationList : MainProcessApp.tuyaSceneList;
                                // Only the first matching id is removed from the cache.
                                for (int i = 0; i < cached.size(); i++) {
                                    SceneBean scene = cached.get(i);
                                    if (scene.getId().equals(sceneId)) {
                                        cached.remove(i);
                                        break;
                                    }
                                }
                                for (int i = 0; i < scenes.size(); i++) {
                                    SceneBean scene = scenes.get(i);
                                    // Calling equals on sceneId avoids a null-receiver call if a
                                    // cached bean lacks an id.
                                    if (sceneId.equals(scene.getId())) {
                                        scenes.remove(i);
                                        break;
                                    }
                                }
                                new DeleteSceneEvent(sceneId).post();
                                empty_data_view.setVisibility(scenes.size() == 0 ? View.VISIBLE : View.GONE);
                                tv_no_scenario.setText(automation ? R.string.no_available_automation : R.string.no_scenario);
                                // The whole list is refreshed because the removed position is not
                                // tracked.
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                });
            }
        }
    }

    @Override
    public void onRightButtonClick() {
        onSaveChanges();
    }

    @Override
    public void onSaveChanges() {
        // The ids follow the current on-screen order, which is what sortSceneList receives.
        List<String> sceneIds = new ArrayList<>();
        for (SceneBean scene : scenes) {
            sceneIds.add(scene.getId());
        }
        showProgressDialog();
        TuyaApi.sortSceneList(sceneIds, new IResultCallback() {
            @Override
            public void onError(String errorCode, String errorMessage) {
                dismissProgressDialog();
                T.showLong(errorMessage);
            }

            @Override
            public void onSuccess() {
                dismissProgressDialog();

                // Reloads the app-wide lists so other screens see the new order; the screen then
                // closes without waiting for anything else.
                TuyaUtils.loadSceneList();

                finish();
            }
        });
    }
}
