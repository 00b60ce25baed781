/*
 * Gives empty default handlers for the results of door lock Bluetooth operations, each taking an
 * int code and sometimes a result payload. Every method here is a no-op rather than abstract, so a
 * subclass overrides only the events it cares about and the rest are silently ignored.
 */
package com.obtefen.geeksmarthome.doorlock;

import com.lannerix.bean.UnlockRecord;

import java.util.Date;
import java.util.List;

/**
 * @Describe：蓝牙设备操作状态回调
 *
 **/

public class DLCallback {
    /**
     * 修改管理员密码
     */
    public  void onSetAdminPassword(int code, String mac){
    }

    /**
     * 设置管理员
     */
    public  void onSetAdmin(int code){
    }

    /**
     * 解锁
     */
    public  void onUnlock(int code){
    }

    /**
     * 重置设备
     */
    public  void onResetDevice(int code){
    }

    /**
     * 添加指纹
     */
    public  void onSetFingerprint(int code, DLFingerprint DLFingerprint){
    }

    /**
     * 编辑指纹
     */
    public  void onEditFingerprint(int code){
    }

    /**
     * 查询指纹
     */
    public  void onQueryFingerprint(int code, List<DLFingerprint>  DLFingerprint){
    }

    /**
     * 添加感应门禁卡
     */
    public  void onSetCard(int code){
    }

    /**
     * 删除密码
     */
    public  void onDeletePassword(int code){
    }

    /**
     * 删除开锁记录
     */
    public  void onDeleteRecord(int code){
    }

    /**
     * 查询是否在设置模式
     */
    public  void onQuerySet(int code,boolean model){
    }

    /**
     * 查询门锁详情
     */
    public  void onQueryLockDetails(int code,String power, Float bat,Date date,Integer model) {
    }

    /**
     * 查询开锁记录
     */
    public  void onQueryUnlockRecord(int code, List<UnlockRecord> unlockRecords){
    }

    /**
     * 连接失败
     */
    public  void onConnectFail(int code,String msg){
    }

    /**
     * Takes a single int, unlike the three-value fingerprint progress event that DLLogger logs.
     */
    public void onProgressFingerprint(int code) {
    }

    /**
     * Delivers a result as a DLBean key and value pair; it has no code argument, so no failure is
     * reported through it.
     */
    public void onGetDeviceInfo(DLBean bean) {

    }

    public void onGetUnlockInfo(DLBean bean) {

    }

    public void onGetAdminInfo(DLBean bean){

    }

    public void onDeleteFingerprint(int code) {
    }

    public void onSetDynPassword(int code) {
    }

    public void onSetTime(int code) {
    }
}
