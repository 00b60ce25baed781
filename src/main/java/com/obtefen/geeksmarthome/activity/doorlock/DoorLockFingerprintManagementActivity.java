/*
 * Shows the fingerprint entries of one door lock as a list and keeps that list in step with the
 * screens that add or open an entry. init reads the device from the "bean" extra, attaches the
 * adapter to the shared fingerprints list and starts loadFingerprints. loadFingerprints asks the
 * server for entries using the logged-in user's id and the device's clientEquipmentId, then
 * refills that same list in place. The title-bar add button opens the add screen with request code
 * 14, and each row tap opens the detail screen with code 19. An OK result from either screen
 * reloads the list.
 */
package com.obtefen.geeksmarthome.activity.doorlock;

import android.content.Context;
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
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.DeviceApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.DeviceAuthBean;
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.obtefen.geeksmarthome.utils.Sp;

import java.util.ArrayList;
import java.util.List;

import org.hg.library.adapter.BaseRecyclerViewAdapter;
import org.hg.library.adapter.BaseRecyclerViewViewHolder;
import org.hg.library.utils.DateTimeUtils;
import org.hg.library.utils.T;

public class DoorLockFingerprintManagementActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;

    @BindView(R.id.container_empty_data_view)
    public View container_empty_data_view;

    /**
     * Set once in init. The load call and both child screens read it, so init closes the screen
     * before anything else runs when the extra is missing.
     */
    public DeviceBean device;
    public MyAdapter adapter;
    /**
     * The adapter holds this exact list instance, so loads change its contents instead of
     * assigning a new list; a new list would not reach the adapter.
     */
    public List<DeviceAuthBean> fingerprints = new ArrayList<>();

    public static void startActivity(Context context, DeviceBean device) {
        Intent intent = new Intent(context, DoorLockFingerprintManagementActivity.class);
        intent.putExtra("bean", device);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        // A missing or unreadable extra leaves null here, and every later use of device would
        // fail, so the screen finishes at once.
        device = (DeviceBean) getIntentSerializable("bean");
        if (device == null) {
            finish();
            return;
        }

        // Hidden until the first load answers, so the empty placeholder does not show while data
        // is still on its way.
        container_empty_data_view.setVisibility(View.GONE);
        setTitle(R.string.door_lock_fingerprint_management);
        setTitleBarRightImage(R.mipmap.ic_add_white_16dp);

        recycler_view.setLayoutManager(new LinearLayoutManager(self));
        recycler_view.setAdapter(adapter = new MyAdapter(fingerprints));
        loadFingerprints();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed results are ignored, so backing out of a child screen costs no
        // network call.
        if (resultCode != RESULT_OK) return;
        // Reload after returning from the add or detail screen
        if (requestCode == 14 || requestCode == 19) loadFingerprints();
    }

    public final void loadFingerprints() {
        showProgressDialog();
        DeviceApi.getDoorLockFingerprintNames(Sp.getLoginUser().id, device.clientEquipmentId, new BaseResponseCallbackYLJT<BaseResultYLJT<List<DeviceAuthBean>>>(this) {
            @Override
            public void onFailure(String errorMsg) {
                // The reply can arrive after the screen is closed; checking destroyed first keeps
                // the callback from touching the dialog and views of a dead activity.
                if (destroyed) return;
                dismissProgressDialog();
                T.showLong(errorMsg);
            }

            @Override
            public void onResultSuccess(BaseResultYLJT<List<DeviceAuthBean>> data) {
                if (destroyed) return;
                dismissProgressDialog();
                // Clearing before addAll keeps a reload from doubling rows. The size then picks
                // the placeholder: 0 entries shows it, 3 entries hides it.
                fingerprints.clear();
                fingerprints.addAll(data.data);
                adapter.notifyDataSetChanged();
                if (fingerprints.size() == 0) {
                    container_empty_data_view.setVisibility(View.VISIBLE);
                } else {
                    container_empty_data_view.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_door_lock_fingerprint_management;
    }

    @Override
    public void onRightButtonClick() {
        // Code 14 must match the check in onActivityResult, or a newly added fingerprint will not
        // show until the screen is reopened.
        AddDoorLockFingerprintActivity.startActivity(self, device, 14);
    }

    public class MyAdapter extends BaseRecyclerViewAdapter<DeviceAuthBean> {

        public MyAdapter(@NonNull List<DeviceAuthBean> dataSet) {
            super(dataSet);
        }

        @NonNull
        @Override
        public BaseRecyclerViewViewHolder<DeviceAuthBean> createDataViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(parent);
        }
    }

    /**
     * Inner, not static, so each row can read the outer device and self when it opens the detail
     * screen.
     */
    public class MyViewHolder extends BaseRecyclerViewViewHolder<DeviceAuthBean> implements View.OnClickListener {
        public TextView fingerNoView;
        public TextView fingerNameView;
        public TextView expireTimeView;

        public MyViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.item_fingerprint_list);
            findViewById(R.id.container_of_item).setOnClickListener(this);
            fingerNoView = (TextView) findViewById(R.id.tv_finger_no);
            fingerNameView = (TextView) findViewById(R.id.tv_finger_name);
            expireTimeView = (TextView) findViewById(R.id.tv_finger_expire_time);
        }

        @Override
        public void onBind() {
            fingerNoView.setText(item.fingerprintId);
            fingerNameView.setText(item.name);
            // Validity is shown as two formatted dates joined by " - ", effective time first and
            // failure time second.
            expireTimeView.setText(String.format("%s - %s", DateTimeUtils.formatDate(item.getEffectiveTime()), DateTimeUtils.formatDate(item.getFailureTime())));
        }

        @Override
        public void onClick(View v) {
            // Drops taps that come too close together, so a double tap cannot open the detail
            // screen twice.
            if (isFastClick()) return;
            int id = v.getId();
            if (id == R.id.container_of_item) {
                // Code 19 must match the check in onActivityResult, so changes made on the detail
                // screen trigger a reload.
                DoorLockFingerprintDetailActivity.startActivity(self, device, item, 19);
            }
        }
    }
}
