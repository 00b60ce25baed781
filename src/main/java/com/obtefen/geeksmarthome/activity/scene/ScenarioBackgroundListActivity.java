/*
 * Lets the user pick a cover image for a scene. init attaches a two-column grid whose adapter
 * shares the backgrounds list, then requests background URLs through TuyaApi.getSceneBgs behind a
 * progress dialog. On success the list is refilled and redrawn. Tapping an image returns its URL
 * under "bean" with RESULT_OK and closes the screen.
 */
package com.obtefen.geeksmarthome.activity.scene;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

import java.util.ArrayList;
import java.util.List;

import org.hg.library.adapter.BaseRecyclerViewAdapter;
import org.hg.library.adapter.BaseRecyclerViewViewHolder;
import org.hg.library.utils.T;
import org.hg.library.view.HGSquaredImageView;
import org.hg.tuyalibrary.TuyaApi;

/**
 * 场景背景图列表
 */
public class ScenarioBackgroundListActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;

    /**
     * The same list instance is given to the adapter, so it is changed in place rather than
     * replaced.
     */
    public List<String> backgrounds = new ArrayList<>();
    public MyAdapter adapter;

    public static void startActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ScenarioBackgroundListActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scenario_background_list;
    }

    @Override
    public void init() {
        setTitle(R.string.set_cover);

        recycler_view.setLayoutManager(new GridLayoutManager(self, 2));
        // The adapter shows an empty grid until the callback fills the list.
        recycler_view.setAdapter(adapter = new MyAdapter(backgrounds));

        loadBackgrounds();
    }

    public final void loadBackgrounds() {
        showProgressDialog();
        TuyaApi.getSceneBgs(new ITuyaResultCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> result) {
                dismissProgressDialog();

                // Clearing first means a repeat load replaces the entries instead of appending
                // duplicates.
                backgrounds.clear();
                backgrounds.addAll(result);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                dismissProgressDialog();
                // On failure the list keeps its previous contents, which is empty on first load.
                T.showLong(errorMessage);
            }
        });
    }

    // 自定义Adapter 
    public class MyAdapter extends BaseRecyclerViewAdapter<String> {

        public MyAdapter(@NonNull List<String> items) {
            super(items);
        }

        @NonNull
        @Override
        public BaseRecyclerViewViewHolder<String> createDataViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(parent);
        }
    }

    // 自定义ViewHolder 
    public class MyViewHolder extends BaseRecyclerViewViewHolder<String> implements View.OnClickListener {

        public HGSquaredImageView imageView;

        public MyViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.item_scenario_background_list);

            // The cast requires iv_image in the item layout to be an HGSquaredImageView.
            imageView = (HGSquaredImageView) findViewById(R.id.iv_image);
            imageView.setOnClickListener(this);
        }

        @Override
        public void onBind() {
            imageView.loadUrl(item, R.color.gray_eee);
        }

        @Override
        public void onClick(View v) {
            // setResult and finish are the enclosing activity's methods, reachable because this
            // holder is a non-static inner class.
            Intent intent = new Intent();
            intent.putExtra("bean", item);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
