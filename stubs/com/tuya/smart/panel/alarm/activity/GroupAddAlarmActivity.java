// Stand-in for the device-cloud vendor's timer module (not served): its timer setting screen, as AlarmSettingActivity.
package com.tuya.smart.panel.alarm.activity;

public class GroupAddAlarmActivity extends AlarmSettingActivity {
}
