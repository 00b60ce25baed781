/*
 * Implements the Bluetooth response listener by writing each connection and command event to the
 * Android warning log. Every handler except onDeletePassword carries @CallSuper, so a subclass
 * that overrides a handler is expected to call super to keep its log line. It holds no state
 * besides its tag and does nothing but log.
 */
package com.obtefen.geeksmarthome.doorlock;

import android.util.Log;

import androidx.annotation.CallSuper;

import com.lannerix.bean.Card;
import com.lannerix.bean.Fingerprint;
import com.lannerix.bean.UnlockRecord;
import com.lannerix.service.BluetoothResponsesListener;

import java.util.Arrays;
import java.util.List;

/**
 * @Describe：蓝牙响应日志
 *
 **/

public class DLLogger implements BluetoothResponsesListener {
    /**
     * Taken from the interface rather than from this class, so every subclass logs under the same
     * tag, the listener interface's full name.
     */
    public final  String TAG = BluetoothResponsesListener.class.getName();

    @CallSuper
    @Override
    public void connectFailListener(int errorCode, String mac) {
        Log.w(TAG, "无法连接到设备:address:"+mac);
    }

    @CallSuper
    @Override
    public void connectListener(String mac, String oDevice) {
        Log.w(TAG, "连接上设备name:"+oDevice);
    }

    @CallSuper
    @Override
    public void deviceClose(String mac, String oDevice) {
        Log.w(TAG, "设备name:"+oDevice+"主动断开了连接");
    }

    @CallSuper
    @Override
    public void disconnectListener(String mac, String oDevice) {
        Log.w(TAG, "与设备name:"+oDevice+"断开了连接");
    }

    @CallSuper
    @Override
    public void leScanListener(String mac, String oDevice) {
        Log.w(TAG, "发现设备:address:"+mac+"/name:"+oDevice);
    }

    @CallSuper
    @Override
    public void onDeleteCard(int code) {
        Log.w(TAG, "指令回调:删除卡片:"+code);
    }

    @CallSuper
    @Override
    public void onDeleteFingerprint(int code) {
        Log.w(TAG, "指令回调:删除指纹:"+code);
    }

    @Override
    public void onDeletePassword(int code) {
        Log.w(TAG, "指令回调:清除密码:"+code);
    }

    @CallSuper
    @Override
    public void onDeletePasswordOnce_(int code) {
        Log.w(TAG, "指令回调:韩国清除密码:"+code);
    }

    @CallSuper
    @Override
    public void onDeleteRecord(int code) {
        Log.w(TAG, "指令回调:删除开锁记录:"+code);
    }

    @CallSuper
    @Override
    public void onEditFingerprint(int code) {
        Log.w(TAG, "指令回调:编辑指纹:"+code);
    }

    @CallSuper
    @Override
    public void onPasswordOnce_(int code) {
        Log.w(TAG, "指令回调:韩国单次密码:"+code);
    }

    @CallSuper
    @Override
    public void onPassword_(int code) {
        Log.w(TAG, "指令回调:韩国永久密码:"+code);
    }

    @CallSuper
    @Override
    public void onProgressFingerprint(int addOrDelete, boolean nowOrSum, int value) {
        // Joins the three raw values with slashes; for example, arguments 0, true and 2 log as
        // 0/true/2.
        Log.w(TAG, "指令回调:指纹进度:"+addOrDelete+"/"+nowOrSum+"/"+value);
    }

    @CallSuper
    @Override
    public void onQueryCard(int code, List<Card> cards) {
        // Prints each card through Arrays.toString over the list copied into an array.
        Log.w(TAG, "指令回调:卡片查询:"+code+"/"+Arrays.toString(cards.toArray()));
    }

    @CallSuper
    @Override
    public void onQueryFingerprint(int code, List<Fingerprint> Fingerprints) {
        // A null list is logged as an empty count instead of a size.
        Log.w(TAG, "指令回调:指纹查询:"+code+"/"+(Fingerprints == null ? "":Fingerprints.size()));
    }

    @CallSuper
    @Override
    public void onQueryLockDetails(int code,String address, Float level,String name,Integer timestamp) {
        // Details are printed only when code is 0, the value DLErrCode names SUCCESS; any other
        // code logs just the code.
        if (code == 0){
            Log.w(TAG, "指令回调:查询设备信息:"+code+"==>"+address+"/"+level+"/"+name+"/"+timestamp+"/"
            );
        }else {
            Log.w(TAG, "指令回调:查询设备信息:"+code);
        }

    }

    @CallSuper
    @Override
    public void onQuerySet(int code, boolean status) {
        Log.w(TAG, "指令回调:查询是否进入设置状态:"+code+"==>"+status);
    }

    @CallSuper
    @Override
    public void onQueryUnlockRecord(int code, List<UnlockRecord> UnlockRecords) {
        // Only the code is logged; the records themselves are not printed.
        Log.w(TAG, "指令回调:查询开锁记录:"+code);
    }

    @CallSuper
    @Override
    public void onResetDevice(int code) {
        Log.w(TAG, "指令回调:重置设备:"+code);
    }

    @CallSuper
    @Override
    public void onSetAdmin(int code) {
        Log.w(TAG, "指令回调:设置管理员:"+code);
    }

    @CallSuper
    @Override
    public void onSetAdminPassword(int code) {
        Log.w(TAG, "指令回调:修改门锁密码:"+code);
    }

    @CallSuper
    @Override
    public void onSetCard(int code, Card card) {
        // Appends the values of card.a() and card.b() after the code.
        Log.w(TAG, "指令回调:设置卡片:"+code+"/"+card.a()+"/"+card.b());
    }

    @CallSuper
    @Override
    public void onSetDynPassword(int code) {
        Log.w(TAG, "指令回调:设置动态密码:"+code);
    }

    @CallSuper
    @Override
    public void onSetFingerprint(int code, Fingerprint Fingerprint) {
        // Logs only the code, not the fingerprint.
        Log.w(TAG, "指令回调:设置指纹:"+code);
    }

    @CallSuper
    @Override
    public void onSetTime(int code) {
        Log.w(TAG, "指令回调:重置门锁时间:"+code);
    }

    /**
     * Has no code argument, so this log line carries no detail.
     */
    @CallSuper
    @Override
    public void onUnknownError() {
        Log.w(TAG, "===========发生了未知错误===============");
    }

    @CallSuper
    @Override
    public void onUnlock(int code) {
        Log.w(TAG, "指令回调:开锁:"+code);
    }
}
