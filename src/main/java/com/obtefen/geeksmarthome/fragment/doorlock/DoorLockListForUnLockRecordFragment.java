/*
 * Lists door locks so the user can open a lock's unlock record. newInstance fills the rows: owned
 * devices from the DeviceListBean first, then authorized locks from the DeviceAuthBean list.
 * initData then shows them in a vertical RecyclerView. Each row wraps one of the two kinds in
 * MyData, and the holder picks the text to show and the record screen to open by which of the two
 * fields is set.
 */
package com.obtefen.geeksmarthome.fragment.doorlock;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.doorlock.DoorLockUnlockRecordListActivity;
import com.obtefen.geeksmarthome.bean.DeviceAuthBean;
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.obtefen.geeksmarthome.bean.DeviceListBean;
import com.obtefen.geeksmarthome.fragment.BaseFragment;

import java.security.InvalidParameterException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.hg.library.adapter.BaseRecyclerViewAdapter;
import org.hg.library.adapter.BaseRecyclerViewViewHolder;
import org.hg.library.view.HGNetworkImageView;

/**
 * 门锁列表，点击查看开锁记录
 */
public class DoorLockListForUnLockRecordFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;
    public List<MyData> items = new ArrayList<>();
    /**
     * Shared by every row; it renders validity times to the minute in the device's default locale.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    /**
     * Either argument may be null, and so may a device list's equipmentList; those parts just add
     * no rows, and with both absent the list is empty.
     */
    public static DoorLockListForUnLockRecordFragment newInstance(DeviceListBean deviceList, List<DeviceAuthBean> authList) {

        DoorLockListForUnLockRecordFragment fragment = new DoorLockListForUnLockRecordFragment();
        if (deviceList != null && deviceList.equipmentList != null) {
            for (DeviceBean deviceBean : deviceList.equipmentList) {
                fragment.items.add(new MyData(deviceBean));
            }
        }
        if (authList != null) {
            for (DeviceAuthBean authBean : authList) {
                fragment.items.add(new MyData(authBean));
            }
        }
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_door_lock_list_for_unlock_record;
    }

    @Override
    public void initData() {
        recycler_view.setLayoutManager(new LinearLayoutManager(activity));
        recycler_view.setAdapter(new MyAdapter(items));
    }


    /**
     * Exactly one field is set, by whichever constructor was used; the holder relies on this to
     * choose the row content and the target screen.
     */
    public static class MyData {
        public DeviceBean deviceBean;
        public DeviceAuthBean authBean;

        public MyData(DeviceAuthBean authBean) {
            this.authBean = authBean;
        }

        public MyData(DeviceBean deviceBean) {
            this.deviceBean = deviceBean;
        }
    }


    public class MyAdapter extends BaseRecyclerViewAdapter<MyData> {

        public MyAdapter(@NonNull List<MyData> list) {
            super(list);
        }

        @NonNull
        @Override
        public BaseRecyclerViewViewHolder<MyData> createDataViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(parent);
        }
    }

    public class MyViewHolder extends BaseRecyclerViewViewHolder<MyData> implements View.OnClickListener {

        /**
         * Field initializers run after the super constructor has inflated the item layout, so
         * these lookups find the row's views.
         */
        public TextView nameView = (TextView) findViewById(R.id.tv_name);
        public TextView descView = (TextView) findViewById(R.id.tv_desc);
        public HGNetworkImageView iconView = (HGNetworkImageView) findViewById(R.id.iv_icon);


        public MyViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.item_door_lock_list_for_unlock_record);
            findViewById(R.id.container_of_item).setOnClickListener(this);
        }

        @Override
        public void onBind() {
            // A device row shows only its note. An authorization row also shows either the
            // permanent-password label or a start-end range built from its effective and failure
            // times.
            if (item.deviceBean != null) {
                nameView.setText(String.format("%s", item.deviceBean.equipmentNote));
                descView.setVisibility(View.GONE);
            } else if (item.authBean != null) {
                nameView.setText(String.format("%s", item.authBean.equipmentNote));
                descView.setVisibility(View.VISIBLE);
                if (item.authBean.isPermanetKey()) {
                    descView.setText(R.string.door_lock_permanent_dynamic_password);
                } else {
                    String t1 = dateFormat.format(item.authBean.getEffectiveTime());
                    String t2 = dateFormat.format(item.authBean.getFailureTime());
                    descView.setText(String.format("%s-%s", t1, t2));
                }
            } else {
                // A MyData with neither field set cannot be drawn and raises
                // InvalidParameterException.
                throw new InvalidParameterException();
            }
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.container_of_item) {
                // Both kinds open DoorLockUnlockRecordListActivity, with the device bean or the
                // authorization bean as the subject.
                if (item.deviceBean != null) {
                    DoorLockUnlockRecordListActivity.startActivity(DoorLockListForUnLockRecordFragment.this.activity, item.deviceBean);
                } else {
                    DoorLockUnlockRecordListActivity.startActivity(DoorLockListForUnLockRecordFragment.this.activity, item.authBean);
                }
            }
        }
    }

}
