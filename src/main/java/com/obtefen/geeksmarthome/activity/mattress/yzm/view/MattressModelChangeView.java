/*
 * Bottom popup that lists mattress modes as check rows, lets the user combine them under
 * exclusivity rules and sends the resulting mode code over BLE. B() builds the list and, after a
 * delay, checks rows to match DeviceBean's model and snore level. Each user tap on a row runs
 * onItemChecked. That method adjusts the other rows, builds a code with DeviceBean.formatHexPair
 * into pendingValue and marks the popup changed. The cancel text then works as confirm: sendModel
 * resets the mode with "00", sends the code 500 ms later, sets sensor params for a chosen snore
 * row and posts a MattressModelChangeEvent.
 */
package com.obtefen.geeksmarthome.activity.mattress.yzm.view;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.mattress.yzm.bean.DeviceBean;
import com.obtefen.geeksmarthome.activity.mattress.yzm.event.MattressModelChangeEvent;
import com.obtefen.geeksmarthome.activity.mattress.yzm.utils.BleControlCenter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MattressModelChangeView extends BottomPopupView {
    public TextView cancelTv;
    public RecyclerView recyclerView;

    public String[] titles;
    public String[] descriptions;

    /**
     * Set on the first user change and never reset here. It decides whether the cancel button
     * sends pendingValue or just calls n().
     */
    public boolean changed = false;
    /**
     * Sent only once changed is true, so the click handler never sends this initial value.
     */
    public String pendingValue = "00";
    /**
     * Set only when a row from 2 to 4 is checked. Every other tap resets it to -1, which makes
     * applyBedSelection skip the sensor update.
     */
    public int selectedIndex = -1;// 选中的列表项下标，-1表示无

    /**
     * Filled by onBindViewHolder at each row's position. setCheckedAt and onItemChecked index into
     * this list, so rows must be bound before they are used.
     */
    public List<CheckBox> checkBoxes = new ArrayList<>();

    public MattressModelChangeView(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getMaxHeight() {
        // Caps the popup at 70% of the value XPopupUtils.v gives for the context.
        return (int) (XPopupUtils.v(getContext()) * .7f);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.view_mattress_model_change;
    }

    @Override
    public void B() {
        super.B();
        bindCancelButton();
        initList();

        // checkItem ignores rows not yet recorded in checkBoxes, so the first selection waits 500
        // ms for the adapter to bind the rows. setChecked does not fire the click listeners, so
        // this preselection leaves changed false.
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshSelection();
            }
        }, 500);
    }

    public final void checkItem(int index) {
        setCheckedAt(index, true);

    }

    /**
     * Indices past the recorded rows are ignored, e.g. index 4 while only four rows are bound.
     */
    public final void setCheckedAt(int index, boolean checked) {
        if (index >= checkBoxes.size())
            return;
        checkBoxes.get(index).setChecked(checked);
    }

    public final void sendModel(String value) {
        /*
         * 先发送00重置之前的模式，延迟500ms后再发送新的模式
         * */

        BleControlCenter.INSTANCE.setMode("00");
        // The new mode, the sensor params, the event and n() all run in the delayed callback, 500
        // ms after the reset.
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                BleControlCenter.INSTANCE.setMode(value);

                applyBedSelection(selectedIndex);

                // Integer.valueOf parses the code as a decimal number, so the code must hold
                // digits only.
                EventBus.getDefault().post(new MattressModelChangeEvent(Integer.valueOf(value)));
                n();
            }
        }, 500);

    }

    /**
     * Maps the chosen row to a sensor type: row 2 gives 2, row 3 gives 4, row 4 gives 7, and rows
     * 0 and 1 give 0. The same type, delay 10 and duration 60 are sent for both parameter groups.
     */
    public final void applyBedSelection(int selectedIndex) {
        if (selectedIndex < 0)
            return;
        int type = 0;
        switch (selectedIndex) {
            case 2:
                type = 2;
                break;
            case 3:
                type = 4;
                break;
            case 4:
                type = 7;
                break;
        }
        int delay = 10;
        int duration = 60;
        BleControlCenter.INSTANCE.setSensorParams(type, delay, duration, type, delay, duration);
    }


    public final void checkByDeviceType() {
        // Snore levels 1 to 3 check rows 2 to 4; any other level checks nothing.
        switch (DeviceBean.getInstance().getSnoreLevel()) {
            case 1:
                checkItem(2);
                break;
            case 2:
                checkItem(3);
                break;
            case 3:
                checkItem(4);
                break;
        }
    }

    public final void bindCancelButton() {
        cancelTv = findViewById(R.id.m_model_change_tv_cancel);
        // 未修改选择时为取消，修改后点击发送所选的模式
        cancelTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before any change the button only calls n(); after a change it sends the pending
                // code.
                if (changed)
                    sendModel(pendingValue);
                else
                    n();

            }
        });
    }

    public final void refreshSelection() {
        int model = DeviceBean.getInstance().model;
        // Model 4 checks row 1, model 8 checks row 0, model 9 checks row 0 plus the snore row, and
        // models 1 and 3 check the snore row only. Other models check nothing.
        switch (model) {
            case 4:
                checkItem(1);
                break;
            case 8:
                checkItem(0);
                break;
            case 9:
                checkItem(0);
                checkByDeviceType();
                break;
            case 1:
            case 3:
                checkByDeviceType();
                break;
        }
    }

    public final void initList() {
        titles = getContext().getResources().getStringArray(R.array.m_model_change_list_title);
        descriptions = getContext().getResources().getStringArray(R.array.m_model_change_list_desc);
        recyclerView = findViewById(R.id.m_model_change_rcv);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(new RecyclerView.Adapter<MattressModelChangeViewHolder>() {
            @Override
            public void onBindViewHolder(@NonNull MattressModelChangeViewHolder holder, int position) {
                String title = titles[position];
                String desc = descriptions[position];
                holder.titleTv.setText(title);
                holder.descTv.setText(desc);
                CheckBox cb = holder.checkBox;
                // Keeps checkBoxes aligned with row positions and replaces the box when a recycled
                // holder rebinds a position.
                if (position < checkBoxes.size())
                    checkBoxes.set(position, cb);
                else
                    checkBoxes.add(position, cb);
                // This is a click listener, not a checked-change listener. Only user taps reach
                // onItemChecked, and the setChecked calls inside it do not trigger it again.
                cb.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CheckBox checkBox = (CheckBox) v;
                        onItemChecked(position, checkBox.isChecked());
                    }
                });
            }

            @NonNull
            @Override
            public MattressModelChangeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                RelativeLayout view = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_m_model_change_row, parent, false);
                return new MattressModelChangeViewHolder(view);
            }

            @Override
            public int getItemCount() {
                // The row count comes from titles, so descriptions must have at least as many
                // entries.
                return titles.length;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }
        });
    }

    public final void onItemChecked(int position, boolean isChecked) {
        // Cleared first, so only checking a row from 2 to 4 leaves a selection for
        // applyBedSelection.
        selectedIndex = -1;

        // 使用一个变量记录当前code的经过运算的数据
        String code = DeviceBean.formatHexPair(0x00);
        // States are read after the tap has toggled the clicked box and before the rules below
        // change the others, so isSnoreChecked counts the clicked row. Five rows must already be
        // recorded.
        boolean softChecked = checkBoxes.get(0).isChecked();
        boolean sensitiveChecked = checkBoxes.get(1).isChecked();
        boolean isSnoreChecked = checkBoxes.get(2).isChecked() || checkBoxes.get(3).isChecked() || checkBoxes.get(4).isChecked();
        if (isChecked) {
            switch (position) {
                case 0:
                    // 选中第一项时取消第二项
                    if (sensitiveChecked)
                        checkBoxes.get(1).setChecked(false);
                    // For example, checking row 0 while row 3 is checked clears row 1 and gives
                    // code 0x09.
                    if (isSnoreChecked)
                        code = DeviceBean.formatHexPair(0x09);
                    else
                        code = DeviceBean.formatHexPair(0x08);
                    break;
                case 1:
                    // 选中第二项时取消其余各项
                    setCheckedAt(0, false);
                    setCheckedAt(2, false);
                    setCheckedAt(3, false);
                    setCheckedAt(4, false);
                    code = DeviceBean.formatHexPair(0x04);
                    break;
                case 2:
                case 3:
                case 4:
                    // 后三项互斥，并取消第二项
                    setCheckedAt(1, false);
                    // The clicked row is already checked, so isSnoreChecked is always true here.
                    // All three snore rows are cleared and the clicked one is checked again, which
                    // keeps them mutually exclusive.
                    if (isSnoreChecked) {
                        setCheckedAt(2, false);
                        setCheckedAt(3, false);
                        setCheckedAt(4, false);
                        checkItem(position);
                    }

                    // Uses the soft state from before the rules ran: row 0 checked gives 0x09,
                    // otherwise 0x01, or 0x03 on models 2 and 3.
                    if (softChecked)
                        code = DeviceBean.formatHexPair(0x09);
                    else {
                        if (DeviceBean.getInstance().model != 2 && DeviceBean.getInstance().model != 3)
                            code = DeviceBean.formatHexPair(0x01);
                        else
                            code = DeviceBean.formatHexPair(0x03);
                    }
                    selectedIndex = position;

                    break;
            }
        } else {
            // When a row is unchecked: row 0 still checked gives 0x08; otherwise a checked snore
            // row gives 0x01, or 0x03 on models 2 and 3; otherwise model 3 gives 0x02; failing all
            // these the code stays 0x00.
            if (softChecked) {
                code = DeviceBean.formatHexPair(0x08);
            } else if (isSnoreChecked) {
                if (DeviceBean.getInstance().model != 2 && DeviceBean.getInstance().model != 3)
                    code = DeviceBean.formatHexPair(0x01);
                else
                    code = DeviceBean.formatHexPair(0x03);
            } else if (DeviceBean.getInstance().model == 3)
                code = DeviceBean.formatHexPair(0x02);
        }


        pendingValue = code;
        // The first change switches the button text to the confirm string; later changes only
        // update pendingValue.
        if (!changed) {
            changed = true;
            cancelTv.setText(R.string.bed_auto_adapt_confirm);
        }
    }

    /**
     * Holds one row's title, description and checkbox views, which the adapter fills and records
     * in checkBoxes.
     */
    public class MattressModelChangeViewHolder extends RecyclerView.ViewHolder {
        public TextView titleTv, descTv;
        public CheckBox checkBox;

        public MattressModelChangeViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.m_model_change_row_tv_title);
            descTv = itemView.findViewById(R.id.m_model_change_row_tv_desc);
            checkBox = itemView.findViewById(R.id.m_model_change_row_cb);
        }
    }

}
