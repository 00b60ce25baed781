/*
 * Callbacks through which the lock's Bluetooth service reports back: link events named by the
 * lock's address and name, and one result callback per command with its status code and, for
 * queries, the parsed beans. BluetoothService hands the implementation to the protocol library
 * through setListener and again through startScan.
 */
package com.lannerix.service;

import com.lannerix.bean.Card;
import com.lannerix.bean.Fingerprint;
import com.lannerix.bean.UnlockRecord;

import java.util.List;

/**
 * Answers of the lock's Bluetooth service: link events and the result of each command. A code
 * below zero is a failure.
 */
public interface BluetoothResponsesListener {
    void connectFailListener(int code, String address);

    void connectListener(String address, String name);

    void deviceClose(String address, String name);

    void disconnectListener(String address, String name);

    void leScanListener(String address, String name);

    void onDeleteCard(int code);

    void onDeleteFingerprint(int code);

    void onDeletePassword(int code);

    void onDeletePasswordOnce_(int code);

    void onDeleteRecord(int code);

    void onEditFingerprint(int code);

    void onPasswordOnce_(int code);

    void onPassword_(int code);

    void onProgressFingerprint(int addOrDelete, boolean nowOrSum, int value);

    void onQueryCard(int code, List<Card> cards);

    void onQueryFingerprint(int code, List<Fingerprint> fingerprints);

    /**
     * BluetoothService.cancelOperation is what sends the library's queryLockDetails request.
     */
    void onQueryLockDetails(int code, String address, Float level, String name, Integer timestamp);

    void onQuerySet(int code, boolean status);

    /**
     * These records are requested by BluetoothService.queryLockDetails, which calls the library's
     * queryUnlockRecord.
     */
    void onQueryUnlockRecord(int code, List<UnlockRecord> records);

    void onResetDevice(int code);

    void onSetAdmin(int code);

    void onSetAdminPassword(int code);

    void onSetCard(int code, Card card);

    void onSetDynPassword(int code);

    /**
     * Answers BluetoothService.addFingerprint, which sends slot 0.
     */
    void onSetFingerprint(int code, Fingerprint fingerprint);

    void onSetTime(int code);

    void onUnknownError();

    void onUnlock(int code);
}
