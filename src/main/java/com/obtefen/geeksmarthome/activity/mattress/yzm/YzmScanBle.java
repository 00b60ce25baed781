/*
 * Scans for a Bluetooth LE device by exact name and, on the first match, stops the scan and hands
 * the device to YzmApp.instance to connect. scannedDevices is rebuilt at each scan start,
 * beginning with the device already stored in DeviceBean.
 */
package com.obtefen.geeksmarthome.activity.mattress.yzm;

import android.content.Context;
import android.util.Log;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.obtefen.geeksmarthome.activity.mattress.yzm.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索蓝牙帮助类
 */
public class YzmScanBle {
    public static YzmScanBle instance;
    /**
     * Set once a match has been handed to YzmApp; this class never clears it.
     */
    public boolean connectRequested = false;
    /**
     * Devices seen in the current scan plus the stored device added at scan start, so it can be
     * non-empty even when nothing was found.
     */
    public List<BleDevice> scannedDevices = new ArrayList<>();

    public static YzmScanBle getInstance() {
        if (instance == null) {
            instance = new YzmScanBle();
        }
        return instance;
    }

    /**
     * With Bluetooth off it only requests enabling and returns without scanning, so the caller
     * must call again once it is on.
     */
    public void startScan(Context context, final String deviceName) {
        boolean enable = BleManager.getInstance().isBlueEnable();
        if (!enable) {
            BleManager.getInstance().enableBluetooth();
            return;
        }
        BleManager.getInstance().scan(new BleScanCallback() {
            // Per-scan flag so only the first matching device in a scan is connected.
            private boolean matched = false;

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                Log.d("scan", "扫描结束");
                // Because scan start seeds the list with the stored device, this log fires only
                // when no device is stored and none was seen.
                if (scannedDevices.size() == 0) {
                    Log.d("scan", "未发现设备");
                }
            }

            @Override
            public void onScanStarted(boolean b) {
                Log.d("scan", "扫描开始");
                scannedDevices.clear();
                if (DeviceBean.getInstance().bleDevice != null) {
                    scannedDevices.add(DeviceBean.getInstance().bleDevice);
                }
                if (connectRequested) {
                    return;
                }
            }


            @Override
            public void onScanning(BleDevice bleDevice) {
                if (bleDevice == null) {
                    return;
                }
                scannedDevices.add(bleDevice);
                // 匹配单个设备
                Log.d("onScanning", "bleDevice:" + bleDevice.getName());
                // Exact, case-sensitive match, so deviceName must not be null. The first match in
                // a scan calls connect, which passes isOnLint false.
                if (!matched && deviceName.equals(bleDevice.getName())) {
                    matched = true;
                    BleManager.getInstance().cancelScan();
                    Log.d("onScanning", "连接：" + bleDevice.getName() + "设备");
                    YzmApp.instance.connect(bleDevice);
                    connectRequested = true;
                }
            }
        });
    }
}
