/*
 * Shows the device types fetched from the server in a three-column grid. newInstance stores the
 * room id in the fragment's arguments, and initData reads it back when the screen is set up.
 * initData builds an adapter whose tap handler opens DeviceCategoryActivity for that room, then
 * requests the type list from DeviceApi and submits it to the adapter when it arrives.
 */
package com.obtefen.geeksmarthome.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.device.DeviceCategoryActivity;
import com.obtefen.geeksmarthome.adapter.DeviceTypeListAdapter;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.DeviceApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.DeviceTypeBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.hg.library.utils.T;

/**
 * The manual tab of ChooseDeviceTypeActivity: the device types; a type opens the device catalogue for the room
 * (-1: none).
 */
public class AddDeviceManualFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    /**
     * Passing the room id through the arguments bundle, and not a field, keeps it when the system
     * recreates the fragment.
     */
    public static AddDeviceManualFragment newInstance(long roomId) {
        AddDeviceManualFragment fragment = new AddDeviceManualFragment();
        Bundle args = new Bundle();
        args.putLong("roomId", roomId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_device_manual;
    }

    @Override
    public void initData() {
        // Falls back to -1 when no id was stored. Any negative id is passed on as null, so
        // newInstance(-1) opens the catalogue with no room, while newInstance(5) passes 5.
        long roomId = getArguments().getLong("roomId", -1);
        DeviceTypeListAdapter adapter = new DeviceTypeListAdapter(type -> {
            DeviceCategoryActivity.Companion.start(activity, roomId < 0 ? null : roomId);
            // The adapter's listener is a function returning Unit, so the Java lambda has to
            // return Unit.INSTANCE explicitly.
            return Unit.INSTANCE;
        });
        // Three columns, so seven types fill two full rows and one item in a third.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        recyclerView.setAdapter(adapter);
        DeviceApi.getEquipmentTypeList(false, new BaseResponseCallbackYLJT<BaseResultYLJT<List<DeviceTypeBean>>>(this) {
            @Override
            public void onResultSuccess(BaseResultYLJT<List<DeviceTypeBean>> result) {
                // The adapter works on the repository entity type, so each API bean is copied into
                // one with its name, number and icon url, keeping the server's order.
                List<com.obtefen.geeksmarthome.repository.entity.DeviceTypeBean> types = new ArrayList<>();
                for (DeviceTypeBean type : result.data) {
                    types.add(new com.obtefen.geeksmarthome.repository.entity.DeviceTypeBean(type.equipmentTypeName, type.equipmentTypeNo, type.iconUrl));
                }
                // The submitted list replaces whatever the adapter showed before.
                adapter.submitList(types);
            }

            @Override
            public void onFailure(String errMsg) {
                T.showLong(errMsg);
            }
        });
    }
}
