// Stand-in for the device-cloud vendor's timer setting screen (not served): sets a timer's time and data points and saves it in the cloud stand-in.
package com.tuya.smart.panel.alarm.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.syteno.stencil.bean.AlarmDpBean;
import com.syteno.stencil.bean.AlarmTimerWrapperBean;
import com.syteno.stencil.event.EventSender;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.home.sdk.CloudState;

/**
 * The timer of extra "GWTIMER" (mode 0 new, 1 existing): its time (HH:mm), a button per value of each
 * data point, and Save, which stores it for the device (and the task of extra "extro_task_name"),
 * tells the event bus and closes.
 */
public class AlarmSettingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlarmTimerWrapperBean wrapper = (AlarmTimerWrapperBean) getIntent().getSerializableExtra("GWTIMER");
        String task = getIntent().getStringExtra("extro_task_name");
        AlarmTimerBean timer = wrapper.getAlarmTimerBean();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText time = new EditText(this);
        time.setHint("Time");
        time.setText(timer.getTime());
        root.addView(time);
        JSONObject dps = timer.getValue() == null ? new JSONObject() : JSON.parseObject(timer.getValue());
        for (AlarmDpBean dp : wrapper.getAlarmDpBeanList()) {
            TextView name = new TextView(this);
            name.setText(dp.getDpName());
            root.addView(name);
            for (int i = 0; i < dp.getRangeKeys().size(); i++) {
                String key = dp.getRangeKeys().get(i);
                Button value = new Button(this);
                value.setText(dp.getRangeValues().get(i));
                value.setOnClickListener(v -> dps.put(dp.getDpId(), JSON.parse(key)));
                root.addView(value);
            }
            if (!dps.containsKey(dp.getDpId()) && !dp.getRangeKeys().isEmpty()) {
                dps.put(dp.getDpId(), JSON.parse(dp.getRangeKeys().get(dp.getRealSelected())));
            }
        }
        Button save = new Button(this);
        save.setText("Save");
        save.setOnClickListener(v -> {
            timer.setTime(time.getText().toString());
            timer.setValue(dps.toJSONString());
            String taskName = task == null ? "" : task;
            if (wrapper.getMode() == 1) {
                CloudState.removeTimer(wrapper.getDevId(), taskName, timer.getTimerId());
            }
            AlarmTimerBean saved = CloudState.addTimer(wrapper.getDevId(), taskName, timer);
            if (saved == null) {
                Toast.makeText(this, "No such device", Toast.LENGTH_SHORT).show();
                return;
            }
            EventSender.g(saved);
            setResult(RESULT_OK);
            finish();
        });
        root.addView(save);
        setContentView(root);
    }
}
