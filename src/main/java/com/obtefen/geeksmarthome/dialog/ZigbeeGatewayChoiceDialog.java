/*
 * Shows a dialog for picking a gateway. At creation it takes from the app-wide device list the
 * devices whose product category is "wfcon". If any match, it lists them with check icons, and
 * confirm passes the selected device to the listener. If none match, it lists two numbered gateway
 * types instead, and tapping one passes its number to the listener and closes the dialog. The row
 * holders share the dialog's state: gatewayCount, selectedDevice, checkIconMap and the adapter
 * that they refresh.
 */
package com.obtefen.geeksmarthome.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.app.MainProcessApp;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hg.library.adapter.BaseRecyclerViewAdapter;
import org.hg.library.adapter.BaseRecyclerViewViewHolder;
import org.hg.library.utils.ResUtils;
import org.hg.library.utils.T;
import org.hg.library.view.HGNetworkImageView;

public class ZigbeeGatewayChoiceDialog extends Dialog {
    public static final String TAG = ZigbeeGatewayChoiceDialog.class.getName();

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_tip)
    public TextView tv_tip;
    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;
    @BindView(R.id.btn_confirm)
    public TextView btn_confirm;

    /**
     * Holds device rows when matching gateways exist, and only the two type rows when none do.
     */
    public List<MyData> dataList = new ArrayList<>();
    /**
     * Counts the matching devices. It chooses the row layout, and a value of exactly 1 makes the
     * row select itself when bound.
     */
    public int gatewayCount = 0;
    /**
     * Stays null until a row is tapped or, with a single gateway, until its row is bound; confirm
     * refuses to proceed while it is null.
     */
    public DeviceBean selectedDevice;
    /**
     * Maps a device id to the check icon last bound for it, so a tap can reset the icons of the
     * other rows.
     */
    public Map<String, ImageView> checkIconMap = new HashMap<>();
    public MyAdapter adapter;
    public OnChoiceListener listener;
    public Activity activity;

    public ZigbeeGatewayChoiceDialog(Activity activity, OnChoiceListener listener) {
        super(activity, R.style.dialogStyleTransparent);
        // With back and outside taps disabled, the dialog closes only through cancel, confirm with
        // a selection, or a type row.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);

        this.activity = activity;
        this.listener = listener;
    }


    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_confirm:
                if (null == selectedDevice) {
                    // Without a selection, confirm only shows a toast with the title text and
                    // leaves the dialog open.
                    T.showLong(ResUtils.getString(R.string.dialog_zigbee_gateway_choice_title));
                } else {
                    if (null != listener) {
                        listener.onChoiceListener(selectedDevice);
                    }
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_dialog_zigbee_gateway_choice);
        ButterKnife.bind(this);

        // Reads the shared static list each time the dialog is created; a device with a null
        // product bean would fail both here and in the log line.
        for (int i = 0; i < MainProcessApp.tuyaDeviceList.size(); i++) {
            DeviceBean deviceBean = MainProcessApp.tuyaDeviceList.get(i);
            Log.e(TAG, "deviceBean productId:" + deviceBean.productId + " meshCategory:" + deviceBean.getCategory() + " category:" + deviceBean.getProductBean().getCategory());
            if ("wfcon".equals(deviceBean.getProductBean().getCategory())) {
                dataList.add(new MyData(deviceBean));
                gatewayCount++;
            }
        }
        // When no gateway matches, confirm is hidden, so the only exits are cancel or one of the
        // two type rows.
        if (0 == gatewayCount) {
            tv_title.setText(R.string.dialog_zigbee_gateway_empty_title);
            tv_tip.setText(R.string.dialog_zigbee_gateway_empty_tip);
            btn_confirm.setVisibility(View.GONE);
            // These type numbers, 1 and 2, are what onChoiceTypeListener receives when a row is
            // tapped.
            dataList.add(new MyData(1, ResUtils.getString(R.string.dialog_zigbee_gateway_type_1)));
            dataList.add(new MyData(2, ResUtils.getString(R.string.dialog_zigbee_gateway_type_2)));
        } else {
            tv_title.setText(R.string.dialog_zigbee_gateway_choice_title);
            tv_tip.setVisibility(View.GONE);
        }

        recycler_view.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is kept in a field so that a gateway row's click can rebind every row.
        recycler_view.setAdapter(adapter = new MyAdapter(dataList));
    }

    /**
     * Each row holds either a type number with its label or a device; the unused fields stay at 0
     * or null.
     */
    public class MyData {
        public int type;
        public String label;
        public DeviceBean device;

        public MyData(int type, String label) {
            this.type = type;
            this.label = label;
        }

        public MyData(DeviceBean device) {
            this.device = device;
        }
    }

    /**
     * Only one callback fires per dialog: onChoiceListener on confirm with gateways, or
     * onChoiceTypeListener from a type row.
     */
    public interface OnChoiceListener {
        void onChoiceListener(DeviceBean deviceBean);

        void onChoiceTypeListener(int type);
    }

    public class MyAdapter extends BaseRecyclerViewAdapter<MyData> {
        public MyAdapter(@NonNull List<MyData> dataList) {
            super(dataList);
        }

        // Gateways to pick from when any exist, otherwise the gateway types to add
        @NonNull
        @Override
        public BaseRecyclerViewViewHolder<MyData> createDataViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The viewType is ignored: gatewayCount is fixed in onCreate before the adapter
            // exists, so every row uses the same holder class.
            if (gatewayCount > 0) {
                return new MyBooleanViewHolder(parent);
            } else {
                return new MyTypeViewHolder(parent);
            }
        }
    }

    public class MyTypeViewHolder extends BaseRecyclerViewViewHolder<MyData> implements View.OnClickListener {
        public View containerView;
        public TextView textView;
        public View dividerView;

        public MyTypeViewHolder(@NonNull ViewGroup viewGroup) {
            super(viewGroup, R.layout.item_zigbee_gateway_type_choice);
            containerView = findViewById(R.id.container_of_item);
            textView = (TextView) findViewById(R.id.tv_text);
            dividerView = findViewById(R.id.divider_bottom);

            containerView.setOnClickListener(this);
        }

        @Override
        public void onBind() {
            textView.setText(item.label);
            // Hides the divider under the last row only.
            dividerView.setVisibility(isLast() ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onClick(View v) {
            if (null != listener) {
                listener.onChoiceTypeListener(item.type);
            }
            // Dismisses even when no listener is set.
            ZigbeeGatewayChoiceDialog.this.dismiss();
        }
    }

    public class MyBooleanViewHolder extends BaseRecyclerViewViewHolder<MyData> implements View.OnClickListener {
        public View containerView;
        public HGNetworkImageView iconView;
        public TextView nameView;
        public ImageView checkBox;
        public View dividerView;

        public MyBooleanViewHolder(@NonNull ViewGroup viewGroup) {
            super(viewGroup, R.layout.item_zigbee_gateway_choice);
            containerView = findViewById(R.id.container_of_item);
            iconView = (HGNetworkImageView) findViewById(R.id.iv_icon);
            nameView = (TextView) findViewById(R.id.tv_text);
            checkBox = (ImageView) findViewById(R.id.iv_checkbox);
            dividerView = findViewById(R.id.divider_bottom);

            containerView.setOnClickListener(this);
        }

        @Override
        public void onBind() {
            iconView.loadUrl(item.device.getIconUrl());
            nameView.setText(item.device.name);
            // With exactly one gateway, binding its row selects it and shows it checked, so
            // confirm works without a tap.
            if (1 == gatewayCount) {
                selectedDevice = item.device;
                checkBox.setImageResource(R.mipmap.ic_checkbox_circle_checked);
            } else {
                // Each bind records this icon under the device's id. For example, with three
                // gateways and the second one selected, rebinding shows row 2 checked and rows 1
                // and 3 unchecked.
                checkIconMap.put(item.device.devId, checkBox);
                checkBox.setImageResource(item.device == selectedDevice ? R.mipmap.ic_checkbox_circle_checked : R.mipmap.ic_checkbox_circle_unchecked);
            }
            dividerView.setVisibility(isLast() ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onClick(View v) {
            // Icons in the map whose key differs from the selected device's id are
            // unchecked, then the tapped row's icon is checked.
            selectedDevice = item.device;
            for (String id : checkIconMap.keySet()) {
                if (!id.equals(selectedDevice.devId)) {
                    checkIconMap.get(id).setImageResource(R.mipmap.ic_checkbox_circle_unchecked);
                }
            }
            checkBox.setImageResource(R.mipmap.ic_checkbox_circle_checked);
            // Rebinds every row. With more than one gateway, each row's icon is set from whether
            // its device is the selected one.
            adapter.notifyDataSetChanged();
        }
    }
}
