// Stand-in for the device-cloud vendor's timer list screen (route "alarm"; not served): hosts AlarmPresenter.
package com.tuya.smart.panel.alarm.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.syteno.stencil.bean.AlarmDpBean;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.panel.alarm.adapter.AlarmListAdapter;
import com.tuya.smart.panel.alarm.presenter.AlarmPresenter;
import com.tuya.smart.panel.alarm.view.IAlarmListView;

import java.util.ArrayList;
import java.util.List;

/**
 * A device's timers (extras extra_gwid, extra_devid, extra_task_name, and extra_dp: a JSON list of the
 * data points a timer sets), an "Add timer" button, a switch per timer and a long press to delete.
 */
public class AlarmActivity extends Activity implements IAlarmListView {
    private AlarmPresenter presenter;
    private AlarmListAdapter adapter;
    private LinearLayout list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String devId = getIntent().getStringExtra("extra_devid");
        String gwId = getIntent().getStringExtra("extra_gwid");
        String dp = getIntent().getStringExtra("extra_dp");
        List<AlarmDpBean> dps = TextUtils.isEmpty(dp) ? new ArrayList<>() : JSON.parseArray(dp, AlarmDpBean.class);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button add = new Button(this);
        add.setText("Add timer");
        root.addView(add);
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        root.addView(list);
        setContentView(root);
        presenter = new AlarmPresenter(this, this, gwId == null ? devId : gwId, devId,
                getIntent().getStringExtra("extra_task_name"), dps);
        adapter = new AlarmListAdapter(presenter);
        add.setOnClickListener(v -> presenter.gotoAddAlarmActivity());
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void update(List<AlarmTimerBean> timers) {
        list.removeAllViews();
        for (AlarmTimerBean timer : timers) {
            list.addView(adapter.row(this, timer));
        }
    }

    @Override
    public void updateListSwitchButton(AlarmTimerBean timer) {
        View row = list.findViewWithTag(timer.getTimerId());
        if (row != null) {
            list.addView(adapter.row(this, timer), list.indexOfChild(row));
            list.removeView(row);
        }
    }

    @Override
    public void delete(AlarmTimerBean timer) {
        list.removeView(list.findViewWithTag(timer.getTimerId()));
    }

    @Override
    public int getTitleColorSegment() {
        return 0;
    }
}
