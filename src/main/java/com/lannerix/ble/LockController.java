/*
 * Drives a Bluetooth smart lock. Public methods build command payloads, wrap them in Request2
 * objects and hand them to SmartLockConnection.sendRequest; received notification bytes come back
 * through handleResponse or the static parseResponse. The connection's handler doubles as a table
 * of outstanding commands: a message whose what value equals a code marks that code as pending. A
 * reply is accepted only while its marker exists (the fingerprint progress and add codes
 * excepted), and the marker is removed as the reply is reported. Replies arrive as frames whose
 * first byte counts down to 00; the final frame triggers either list parsing or decryption and
 * status mapping, while devices named with the MWHS prefix send plaintext FF04 frames that take a
 * separate decoder.
 */
package com.lannerix.ble;

import android.app.Activity;
import android.content.Context;

import com.lannerix.bean.Card;
import com.lannerix.bean.Fingerprint;
import com.lannerix.bean.UnlockRecord;
import com.lannerix.service.BluetoothResponsesListener;
import com.lannerix.service.OperationLock;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * Held as a process-wide singleton through INSTANCE. All parsing state lives in receivedFrames and
 * in the connection handler's pending messages, so two controllers sharing one connection would
 * compete for the same markers.
 */
public final class LockController {
    /**
     * The constructor assigns this itself, so each new LockController replaces the previous
     * instance; getInstance only constructs one while the field is still null.
     */
    public static LockController INSTANCE = null;
    /**
     * One-byte command codes. The same constant is passed to Request2, checked and removed as a
     * handler message what value, and compared with outData[1] of a decrypted reply, so these
     * three uses must keep the same number.
     */
    public static final int CMD_SET_ADMIN = 0x01;
    public static final int CMD_UNLOCK = 0x02;
    public static final int CMD_SET_DYN_PASSWORD = 0x03;
    public static final int CMD_QUERY_LOCK_DETAILS = 0x04;
    public static final int CMD_SET_ADMIN_PASSWORD = 0x05;
    public static final int CMD_SET_TIME = 0x06;
    public static final int CMD_QUERY_SET = 0x07;
    public static final int CMD_SET_FINGERPRINT = 0x08;
    /**
     * No method in this class sends a request under CMD_PROGRESS_FINGERPRINT or
     * CMD_ADD_FINGERPRINT, so no marker for them is ever posted here; handleFrame lets replies
     * with these codes through without a pending marker.
     */
    public static final int CMD_PROGRESS_FINGERPRINT = 0x09;
    public static final int CMD_ADD_FINGERPRINT = 0x0A;
    public static final int CMD_QUERY_UNLOCK_RECORD = 0x0B;
    public static final int CMD_DELETE_RECORD = 0x0C;
    public static final int CMD_QUERY_FINGERPRINT = 0x0D;
    public static final int CMD_DELETE_FINGERPRINT = 0x0E;
    public static final int CMD_EDIT_FINGERPRINT = 0x0F;
    public static final int CMD_SET_CARD = 0x10;
    public static final int CMD_DELETE_CARD = 0x11;
    public static final int CMD_QUERY_CARD = 0x12;
    public static final int CMD_DELETE_PASSWORD = 0x13;
    public static final int CMD_RESET_DEVICE = 0x14;

    /**
     * Markers for list transfers. Each is posted with a 5000 ms delay after a query reply with
     * status 0, and while it is pending handleFrame keeps buffering non-final frames and sends the
     * final batch to the matching list parser instead of decrypting it.
     */
    public static final int QUERY_UNLOCK_RECORD_LIST = 0xFA;
    public static final int FINGERPRINT_LIST_MSG = 0xFB;
    public static final int CARD_LIST_MSG = 0xFC;
    /**
     * Markers for the plaintext password commands; the values are above 0xFF, so they can never
     * collide with a one-byte command code read from outData[1].
     */
    public static final int PASSWORD_MSG = 0xFF01;
    public static final int PASSWORD_ONCE_MSG = 0xFF02;
    public static final int DELETE_PASSWORD_ONCE_MSG = 0xFF03;

    /**
     * Negative codes handed to listener callbacks, where 0 means success. ERROR_REFUSED is what
     * most mappings report for status byte 4, ERROR_BAD_DATA comes from the list parsers when
     * frames cannot be joined or the data length is wrong, and ERROR_FAILED covers status bytes
     * with no explicit case.
     */
    public static final int ERROR_FAILED = -1;
    public static final int ERROR_INVALID_PARAM = -2;
    public static final int ERROR_BUSY = -3;
    public static final int ERROR_BAD_DATA = -4;
    /**
     * ERROR_CODE_16 is shared by several status bytes of most commands (typically 1 and 2); the
     * numbered codes after it are each produced by one particular status or sub-status byte in the
     * reply mappings.
     */
    public static final int ERROR_CODE_16 = -16;
    public static final int ERROR_REFUSED = -17;
    public static final int ERROR_CODE_18 = -18;
    public static final int ERROR_CODE_19 = -19;
    public static final int ERROR_CODE_20 = -20;
    public static final int ERROR_CODE_21 = -21;
    public static final int ERROR_CODE_22 = -22;
    public static final int ERROR_CODE_23 = -23;
    public static final int ERROR_CODE_24 = -24;
    public static final int ERROR_CODE_25 = -25;
    public static final int ERROR_CODE_26 = -26;
    public static final int ERROR_CODE_27 = -27;
    public static final int ERROR_CODE_28 = -28;
    public static final int ERROR_CODE_29 = -29;
    public static final int ERROR_CODE_30 = -30;
    public static final int ERROR_CODE_31 = -31;

    /**
     * Receives every parsed result. Parsing reads this field at call time, so replacing it
     * redirects later callbacks; it is set by setListener and the static setListener, not by
     * setCallback. A null listener makes every reply throw inside the parsers.
     */
    public BluetoothResponsesListener listener;
    /**
     * Created by the constructor. Its handler holds the pending-command markers, and the name of
     * its GATT device decides whether FF04 frames are read as plaintext.
     */
    public SmartLockConnection connection;
    /**
     * Built with this controller and a zero byte when the controller is created; exposed through
     * both getDispatcher methods.
     */
    public Transmitter dispatcher = new Transmitter(this, (byte) 0);
    /**
     * Hex strings of frames received since the last final frame. handleFrame empties it on every
     * final frame, and also when a non-final frame arrives while no list marker is pending, so
     * only list transfers ever keep more than one frame here.
     */
    public List<String> receivedFrames = new ArrayList<>();

    /**
     * Shared formatters giving 12, 10 and 8 digit strings (two digits per field, two-digit year).
     * SimpleDateFormat keeps state during format, so these must be used from one thread at a time.
     */
    public static final SimpleDateFormat DATE_SECOND_FORMAT = new SimpleDateFormat("yyMMddHHmmss");
    public static final SimpleDateFormat DATE_MINUTE_FORMAT = new SimpleDateFormat("yyMMddHHmm");
    public static final SimpleDateFormat DATE_HOUR_FORMAT = new SimpleDateFormat("yyMMddHH");

    /**
     * Removes the pending marker for arg0 and reports arg1 to the matching callback with null or
     * false payloads. Codes that have no case here, such as the fingerprint progress and add
     * codes, only have their marker removed. handleResult carries the same mapping for the
     * instance path, so the two switches must be changed together.
     */
    public static void dispatchResult(LockController controller, int arg0, int arg1) {
        SmartLockConnection.getHandler(controller.connection).removeMessages(arg0);
        switch (arg0) {
            // Both the list marker and the query command report through onQueryUnlockRecord, so
            // the listener cannot tell from the callback alone which stage ended; the fingerprint
            // and card lists behave the same way.
            case QUERY_UNLOCK_RECORD_LIST:
                controller.listener.onQueryUnlockRecord(arg1, null);
                break;
            case PASSWORD_MSG:
                controller.listener.onPassword_(arg1);
                break;
            case PASSWORD_ONCE_MSG:
                controller.listener.onPasswordOnce_(arg1);
                break;
            case DELETE_PASSWORD_ONCE_MSG:
                controller.listener.onDeletePasswordOnce_(arg1);
                break;
            case FINGERPRINT_LIST_MSG:
                controller.listener.onQueryFingerprint(arg1, null);
                break;
            case CARD_LIST_MSG:
                controller.listener.onQueryCard(arg1, null);
                break;
            case CMD_SET_ADMIN:
                controller.listener.onSetAdmin(arg1);
                break;
            case CMD_UNLOCK:
                controller.listener.onUnlock(arg1);
                break;
            case CMD_SET_DYN_PASSWORD:
                controller.listener.onSetDynPassword(arg1);
                break;
            case CMD_QUERY_LOCK_DETAILS:
                // No details are known for this outcome, so all four detail arguments are null.
                controller.listener.onQueryLockDetails(arg1, null, null, null, null);
                break;
            case CMD_SET_ADMIN_PASSWORD:
                controller.listener.onSetAdminPassword(arg1);
                break;
            case CMD_SET_TIME:
                controller.listener.onSetTime(arg1);
                break;
            case CMD_QUERY_SET:
                // The configuration flag is reported as false because no reply supplied one.
                controller.listener.onQuerySet(arg1, false);
                break;
            case CMD_SET_FINGERPRINT:
                controller.listener.onSetFingerprint(arg1, null);
                break;
            case CMD_QUERY_UNLOCK_RECORD:
                controller.listener.onQueryUnlockRecord(arg1, null);
                break;
            case CMD_DELETE_RECORD:
                controller.listener.onDeleteRecord(arg1);
                break;
            case CMD_QUERY_FINGERPRINT:
                controller.listener.onQueryFingerprint(arg1, null);
                break;
            case CMD_DELETE_FINGERPRINT:
                controller.listener.onDeleteFingerprint(arg1);
                break;
            case CMD_EDIT_FINGERPRINT:
                controller.listener.onEditFingerprint(arg1);
                break;
            case CMD_SET_CARD:
                controller.listener.onSetCard(arg1, null);
                break;
            case CMD_DELETE_CARD:
                controller.listener.onDeleteCard(arg1);
                break;
            case CMD_QUERY_CARD:
                controller.listener.onQueryCard(arg1, null);
                break;
            case CMD_RESET_DEVICE:
                controller.listener.onResetDevice(arg1);
                break;
        }
    }

    /**
     * Instance form of the static dispatchResult, reached through dispatchResult(int, int). It
     * likewise clears the marker first, so a reply arriving afterwards for the same code fails the
     * hasMessages check in handleFrame and is dropped.
     */
    public void handleResult(int arg0, int arg1) {
        SmartLockConnection.getHandler(connection).removeMessages(arg0);
        switch (arg0) {
            case QUERY_UNLOCK_RECORD_LIST:
                listener.onQueryUnlockRecord(arg1, null);
                break;
            case PASSWORD_MSG:
                listener.onPassword_(arg1);
                break;
            case PASSWORD_ONCE_MSG:
                listener.onPasswordOnce_(arg1);
                break;
            case DELETE_PASSWORD_ONCE_MSG:
                listener.onDeletePasswordOnce_(arg1);
                break;
            case FINGERPRINT_LIST_MSG:
                listener.onQueryFingerprint(arg1, null);
                break;
            case CARD_LIST_MSG:
                listener.onQueryCard(arg1, null);
                break;
            case CMD_SET_ADMIN:
                listener.onSetAdmin(arg1);
                break;
            case CMD_UNLOCK:
                listener.onUnlock(arg1);
                break;
            case CMD_SET_DYN_PASSWORD:
                listener.onSetDynPassword(arg1);
                break;
            case CMD_QUERY_LOCK_DETAILS:
                listener.onQueryLockDetails(arg1, null, null, null, null);
                break;
            case CMD_SET_ADMIN_PASSWORD:
                listener.onSetAdminPassword(arg1);
                break;
            case CMD_SET_TIME:
                listener.onSetTime(arg1);
                break;
            case CMD_QUERY_SET:
                listener.onQuerySet(arg1, false);
                break;
            case CMD_SET_FINGERPRINT:
                listener.onSetFingerprint(arg1, null);
                break;
            case CMD_QUERY_UNLOCK_RECORD:
                listener.onQueryUnlockRecord(arg1, null);
                break;
            case CMD_DELETE_RECORD:
                listener.onDeleteRecord(arg1);
                break;
            case CMD_QUERY_FINGERPRINT:
                listener.onQueryFingerprint(arg1, null);
                break;
            case CMD_DELETE_FINGERPRINT:
                listener.onDeleteFingerprint(arg1);
                break;
            case CMD_EDIT_FINGERPRINT:
                listener.onEditFingerprint(arg1);
                break;
            case CMD_SET_CARD:
                listener.onSetCard(arg1, null);
                break;
            case CMD_DELETE_CARD:
                listener.onDeleteCard(arg1);
                break;
            case CMD_QUERY_CARD:
                listener.onQueryCard(arg1, null);
                break;
            case CMD_RESET_DEVICE:
                listener.onResetDevice(arg1);
                break;
        }
    }

    /**
     * Static, all-in-one form of handleResponse, handleFrame, handleCommandResponse and
     * handleMwhsResponse with the same routing and status mappings written out inline. Any
     * exception on the way, such as a reply shorter than the indexes read or a device without a
     * name, is caught and reported only as onUnknownError.
     */
    public static void parseResponse(LockController controller, byte[] receivedBytes) {
        try {
            String hexString = HexUtils.bytesToHex(receivedBytes);
            // The encrypted path is taken unless both tests pass; because of the short-circuit OR,
            // the device name is read only for frames starting with FF04.
            if (!hexString.startsWith("FF04")
                    || !SmartLockConnection.getGatt(controller.connection).getDevice().getName().startsWith("MWHS")) {
                // Every frame is buffered first, so a multi-frame list reply keeps its earlier
                // frames until the one with index 00 arrives.
                controller.receivedFrames.add(hexString);
                // The first byte is the frame's countdown index; 00 marks the last frame of a
                // reply, matching the headers written by encodeToFrameStrings.
                if ("00".equals(hexString.substring(0, 2))) {
                    // The buffer is copied and cleared before parsing, so it is already empty if a
                    // parser throws.
                    List<String> collectedFrames = new ArrayList<>();
                    collectedFrames.addAll(controller.receivedFrames);
                    controller.receivedFrames.clear();
                    // List markers are checked in a fixed order, so at most one list parser runs
                    // per final frame; its marker is removed before parsing so later frames are
                    // not routed to the same list.
                    if (SmartLockConnection.getHandler(controller.connection).hasMessages(QUERY_UNLOCK_RECORD_LIST)) {
                        SmartLockConnection.getHandler(controller.connection).removeMessages(QUERY_UNLOCK_RECORD_LIST);
                        controller.handleUnlockRecordList(collectedFrames);
                    } else if (SmartLockConnection.getHandler(controller.connection).hasMessages(FINGERPRINT_LIST_MSG)) {
                        SmartLockConnection.getHandler(controller.connection).removeMessages(FINGERPRINT_LIST_MSG);
                        controller.handleFingerprintList(collectedFrames);
                    } else if (SmartLockConnection.getHandler(controller.connection).hasMessages(CARD_LIST_MSG)) {
                        SmartLockConnection.getHandler(controller.connection).removeMessages(CARD_LIST_MSG);
                        controller.handleCardList(collectedFrames);
                    } else if (collectedFrames.size() == 1) {
                        String frameStr = collectedFrames.get(0);
                        int[] outData = HexUtils.hexToIntArray(frameStr.substring(0, 2)
                                + StringDecryptor.decryptString(HexUtils.hexToBytes(frameStr.substring(2, frameStr.length()))));
                        // Replies for commands with no pending marker are ignored, except for the
                        // fingerprint add and progress codes that are never requested directly.
                        if (SmartLockConnection.getHandler(controller.connection).hasMessages(outData[1])
                                || outData[1] == CMD_ADD_FINGERPRINT || outData[1] == CMD_PROGRESS_FINGERPRINT) {
                            SmartLockConnection.getHandler(controller.connection).removeMessages(outData[1]);
                            switch (outData[1]) {
                                case CMD_RESET_DEVICE:
                                    switch (outData[2]) {
                                        case 0:
                                            controller.listener.onResetDevice(0);
                                            break;
                                        case 1:
                                            controller.listener.onResetDevice(ERROR_CODE_16);
                                            break;
                                        case 2:
                                            controller.listener.onResetDevice(ERROR_CODE_16);
                                            break;
                                        case 4:
                                            controller.listener.onResetDevice(ERROR_REFUSED);
                                            break;
                                        default:
                                            controller.listener.onResetDevice(ERROR_FAILED);
                                            break;
                                    }
                                    break;
                                case CMD_UNLOCK:
                                    switch (outData[2]) {
                                        case 0:
                                            controller.listener.onUnlock(0);
                                            break;
                                        case 4:
                                            controller.listener.onUnlock(ERROR_REFUSED);
                                            break;
                                        case 5:
                                            controller.listener.onUnlock(ERROR_CODE_19);
                                            break;
                                        case 6:
                                            controller.listener.onUnlock(ERROR_CODE_20);
                                            break;
                                        case 7:
                                            controller.listener.onUnlock(ERROR_CODE_21);
                                            break;
                                        case 18:
                                            controller.listener.onUnlock(ERROR_CODE_22);
                                            break;
                                        case 19:
                                            controller.listener.onUnlock(ERROR_CODE_23);
                                            break;
                                        case 20:
                                            controller.listener.onUnlock(ERROR_CODE_24);
                                            break;
                                        case 21:
                                            controller.listener.onUnlock(ERROR_CODE_25);
                                            break;
                                        default:
                                            controller.listener.onUnlock(ERROR_FAILED);
                                            break;
                                    }
                                    break;
                                case CMD_SET_ADMIN:
                                    switch (outData[2]) {
                                        case 0:
                                            controller.listener.onSetAdmin(0);
                                            break;
                                        case 1:
                                            controller.listener.onSetAdmin(ERROR_CODE_16);
                                            break;
                                        case 2:
                                            controller.listener.onSetAdmin(ERROR_CODE_16);
                                            break;
                                        case 3:
                                            controller.listener.onSetAdmin(ERROR_CODE_18);
                                            break;
                                        default:
                                            controller.listener.onSetAdmin(ERROR_FAILED);
                                            break;
                                    }
                                    break;
                                case CMD_SET_TIME:
                                    switch (outData[2]) {
                                        case 0:
                                            controller.listener.onSetTime(0);
                                            break;
                                        case 1:
                                            controller.listener.onSetTime(ERROR_CODE_16);
                                            break;
                                        case 3:
                                            controller.listener.onSetTime(ERROR_CODE_16);
                                            break;
                                        case 4:
                                            controller.listener.onSetTime(ERROR_REFUSED);
                                            break;
                                        default:
                                            controller.listener.onSetTime(ERROR_FAILED);
                                            break;
                                    }
                                    break;
                                case CMD_SET_DYN_PASSWORD:
                                    switch (outData[2]) {
                                        case 0:
                                            controller.listener.onSetDynPassword(0);
                                            break;
                                        case 4:
                                            controller.listener.onSetDynPassword(ERROR_REFUSED);
                                            break;
                                        case 9:
                                            controller.listener.onSetDynPassword(ERROR_CODE_16);
                                            break;
                                        default:
                                            controller.listener.onSetDynPassword(ERROR_FAILED);
                                            break;
                                    }
                                    break;
                                case CMD_SET_FINGERPRINT:
                                    switch (outData[2]) {
                                        case 0:
                                            controller.listener.onSetFingerprint(0, null);
                                            break;
                                        case 1:
                                            // Status 1 is split by the sub-status in outData[3]: 1
                                            // gives ERROR_CODE_26, anything else ERROR_CODE_16.
                                            if (outData[3] == 1) {
                                                controller.listener.onSetFingerprint(ERROR_CODE_26, null);
                                            } else {
                                                controller.listener.onSetFingerprint(ERROR_CODE_16, null);
                                            }
                                            break;
                                        case 2:
                                            controller.listener.onSetFingerprint(ERROR_CODE_16, null);
                                            break;
                                        case 4:
                                            controller.listener.onSetFingerprint(ERROR_REFUSED, null);
                                            break;
                                        default:
                                            controller.listener.onSetFingerprint(ERROR_FAILED, null);
                                            break;
                                    }
                                    break;
                                case CMD_SET_ADMIN_PASSWORD:
                                    switch (outData[2]) {
                                        case 0:
                                            controller.listener.onSetAdminPassword(0);
                                            break;
                                        case 4:
                                            controller.listener.onSetAdminPassword(ERROR_REFUSED);
                                            break;
                                        default:
                                            controller.listener.onSetAdminPassword(ERROR_FAILED);
                                            break;
                                    }
                                    break;
                                case CMD_SET_CARD:
                                    switch (outData[2]) {
                                        case 0:
                                            // Card numbers and data are four bytes each, read from
                                            // outData[4..7] and outData[8..11] and joined as hex;
                                            // a success sends two callbacks, first with code 0 and
                                            // no card, then with 1 or 2 and the card.
                                            if (outData[3] == 0) {
                                                Card card = new Card();
                                                card.setCardNumber(HexUtils.intToHex(outData[4]) + HexUtils.intToHex(outData[5]) + HexUtils.intToHex(outData[6]) + HexUtils.intToHex(outData[7]));
                                                card.setCardData(HexUtils.intToHex(outData[8]) + HexUtils.intToHex(outData[9]) + HexUtils.intToHex(outData[10]) + HexUtils.intToHex(outData[11]));
                                                controller.listener.onSetCard(0, null);
                                                controller.listener.onSetCard(1, card);
                                            } else {
                                                controller.listener.onSetCard(ERROR_CODE_16, null);
                                            }
                                            break;
                                        case 1:
                                            if (outData[3] == 1) {
                                                Card card = new Card();
                                                card.setCardNumber(HexUtils.intToHex(outData[4]) + HexUtils.intToHex(outData[5]) + HexUtils.intToHex(outData[6]) + HexUtils.intToHex(outData[7]));
                                                card.setCardData(HexUtils.intToHex(outData[8]) + HexUtils.intToHex(outData[9]) + HexUtils.intToHex(outData[10]) + HexUtils.intToHex(outData[11]));
                                                controller.listener.onSetCard(0, null);
                                                controller.listener.onSetCard(2, card);
                                            } else if (outData[3] == 2) {
                                                controller.listener.onSetCard(ERROR_CODE_29, null);
                                            } else if (outData[3] == 3) {
                                                controller.listener.onSetCard(ERROR_CODE_16, null);
                                            } else {
                                                controller.listener.onSetCard(ERROR_CODE_16, null);
                                            }
                                            break;
                                        case 2:
                                            controller.listener.onSetCard(ERROR_CODE_16, null);
                                            break;
                                        case 4:
                                            controller.listener.onSetCard(ERROR_REFUSED, null);
                                            break;
                                        default:
                                            controller.listener.onSetCard(ERROR_FAILED, null);
                                            break;
                                    }
                                    break;
                                case CMD_DELETE_CARD:
                                    switch (outData[2]) {
                                        case 0:
                                            controller.listener.onDeleteCard(0);
                                            break;
                                        case 1:
                                            if (outData[3] == 1) {
                                                controller.listener.onDeleteCard(ERROR_CODE_31);
                                            } else {
                                                controller.listener.onDeleteCard(ERROR_CODE_16);
                                            }
                                            break;
                                        case 2:
                                            controller.listener.onDeleteCard(ERROR_CODE_16);
                                            break;
                                        case 4:
                                            controller.listener.onDeleteCard(ERROR_REFUSED);
                                            break;
                                        default:
                                            controller.listener.onDeleteCard(ERROR_FAILED);
                                            break;
                                    }
                                    break;
                                case CMD_DELETE_PASSWORD:
                                    switch (outData[2]) {
                                        case 0:
                                            controller.listener.onDeletePassword(0);
                                            break;
                                        case 1:
                                            controller.listener.onDeletePassword(ERROR_CODE_16);
                                            break;
                                        case 2:
                                            controller.listener.onDeletePassword(ERROR_CODE_16);
                                            break;
                                        case 4:
                                            controller.listener.onDeletePassword(ERROR_REFUSED);
                                            break;
                                        default:
                                            controller.listener.onDeletePassword(ERROR_FAILED);
                                            break;
                                    }
                                    break;
                                case CMD_QUERY_SET:
                                    // The configuration flag is true only when the status byte
                                    // equals 10; the reported code is always 0.
                                    controller.listener.onQuerySet(0, outData[2] == 10 ? true : false);
                                    break;
                                case CMD_QUERY_LOCK_DETAILS:
                                    switch (outData[2]) {
                                        case 0:
                                        case 1:
                                        case 240:
                                            // Status byte 0, 1 or 240 counts as success and is
                                            // mapped to lock state 0, 1 or 2; the detail bytes
                                            // below are read only in these cases.
                                            int lockStatus1 = -1;
                                            if (outData[2] == 0) {
                                                lockStatus1 = 0;
                                            } else if (outData[2] == 1) {
                                                lockStatus1 = 1;
                                            } else if (outData[2] == 240) {
                                                lockStatus1 = 2;
                                            }
                                            // firmwareVersion
                                            String firmwareVersion1 = HexUtils.intToHex(outData[3]) + HexUtils.intToHex(outData[4]) + HexUtils.intToHex(outData[5]);
                                            // battery
                                            float battery1 = 0.0f;
                                            // The battery byte is divided by ten, so a byte of 36
                                            // is reported as 3.6f. The serial read needs outData
                                            // up to index 12, so a shorter reply throws and ends
                                            // as onUnknownError.
                                            battery1 = outData[6] / 10.0f;
                                            // serialNumber
                                            String serialNumber1 = HexUtils.intToHex(outData[7]) + HexUtils.intToHex(outData[8]) + HexUtils.intToHex(outData[9]) + HexUtils.intToHex(outData[10]) + HexUtils.intToHex(outData[11]) + HexUtils.intToHex(outData[12]);
                                            controller.listener.onQueryLockDetails(0, firmwareVersion1, battery1, serialNumber1, lockStatus1);
                                            break;
                                        case 4:
                                            controller.listener.onQueryLockDetails(ERROR_REFUSED, null, null, null, null);
                                            break;
                                        default:
                                            controller.listener.onQueryLockDetails(ERROR_FAILED, null, null, null, null);
                                            break;
                                    }
                                    break;
                                case CMD_QUERY_UNLOCK_RECORD:
                                    switch (outData[2]) {
                                        case 0:
                                            // The list marker is posted before success is reported
                                            // so that the frames which follow are buffered and
                                            // routed to handleUnlockRecordList; 5000 ms bounds how
                                            // long that routing stays active.
                                            SmartLockConnection.getHandler(controller.connection).sendEmptyMessageDelayed(QUERY_UNLOCK_RECORD_LIST, 5000);
                                            controller.listener.onQueryUnlockRecord(0, null);
                                            break;
                                        case 1:
                                            controller.listener.onQueryUnlockRecord(ERROR_CODE_16, null);
                                            break;
                                        case 2:
                                            controller.listener.onQueryUnlockRecord(ERROR_CODE_16, null);
                                            break;
                                        case 3:
                                            // Status 3 is treated as success with nothing to
                                            // transfer: an empty list is delivered at once and no
                                            // list marker is posted.
                                            controller.listener.onQueryUnlockRecord(0, null);
                                            controller.listener.onQueryUnlockRecord(1, new ArrayList<>());
                                            break;
                                        case 4:
                                            controller.listener.onQueryUnlockRecord(ERROR_REFUSED, null);
                                            break;
                                        default:
                                            controller.listener.onQueryUnlockRecord(ERROR_FAILED, null);
                                            break;
                                    }
                                    break;
                                case CMD_QUERY_FINGERPRINT:
                                    switch (outData[2]) {
                                        case 0:
                                            SmartLockConnection.getHandler(controller.connection).sendEmptyMessageDelayed(FINGERPRINT_LIST_MSG, 5000);
                                            controller.listener.onQueryFingerprint(0, null);
                                            break;
                                        case 1:
                                            controller.listener.onQueryFingerprint(ERROR_CODE_16, null);
                                            break;
                                        case 2:
                                            controller.listener.onQueryFingerprint(ERROR_CODE_16, null);
                                            break;
                                        case 3:
                                            controller.listener.onQueryFingerprint(0, null);
                                            controller.listener.onQueryFingerprint(1, new ArrayList<>());
                                            break;
                                        case 4:
                                            controller.listener.onQueryFingerprint(ERROR_REFUSED, null);
                                            break;
                                        default:
                                            controller.listener.onQueryFingerprint(ERROR_FAILED, null);
                                            break;
                                    }
                                    break;
                                case CMD_DELETE_FINGERPRINT:
                                    switch (outData[2]) {
                                        case 0:
                                            controller.listener.onDeleteFingerprint(0);
                                            break;
                                        case 1:
                                            controller.listener.onDeleteFingerprint(ERROR_CODE_16);
                                            break;
                                        case 2:
                                            controller.listener.onDeleteFingerprint(ERROR_CODE_16);
                                            break;
                                        case 4:
                                            controller.listener.onDeleteFingerprint(ERROR_REFUSED);
                                            break;
                                        default:
                                            controller.listener.onDeleteFingerprint(ERROR_FAILED);
                                            break;
                                    }
                                    break;
                                case CMD_QUERY_CARD:
                                    switch (outData[2]) {
                                        case 0:
                                            SmartLockConnection.getHandler(controller.connection).sendEmptyMessageDelayed(CARD_LIST_MSG, 5000);
                                            controller.listener.onQueryCard(0, null);
                                            break;
                                        case 1:
                                            controller.listener.onQueryCard(ERROR_CODE_16, null);
                                            break;
                                        case 2:
                                            controller.listener.onQueryCard(ERROR_CODE_16, null);
                                            break;
                                        case 3:
                                            controller.listener.onQueryCard(0, null);
                                            controller.listener.onQueryCard(1, new ArrayList<>());
                                            break;
                                        case 4:
                                            controller.listener.onQueryCard(ERROR_REFUSED, null);
                                            break;
                                        default:
                                            controller.listener.onQueryCard(ERROR_FAILED, null);
                                            break;
                                    }
                                    break;
                                case CMD_PROGRESS_FINGERPRINT:
                                    switch (outData[2]) {
                                        case 0:
                                            // Status 0 and 1 both report code 0 and differ only in
                                            // the boolean; outData[3] is passed through unchanged,
                                            // while any other status reports ERROR_FAILED with -1.
                                            controller.listener.onProgressFingerprint(0, true, outData[3]);
                                            break;
                                        case 1:
                                            controller.listener.onProgressFingerprint(0, false, outData[3]);
                                            break;
                                        default:
                                            controller.listener.onProgressFingerprint(ERROR_FAILED, false, -1);
                                            break;
                                    }
                                    break;
                                case CMD_ADD_FINGERPRINT:
                                    switch (outData[2]) {
                                        case 0:
                                            // A completed enrolment carries the new id in
                                            // outData[3] and a four-byte template in
                                            // outData[4..7]; it is reported as onSetFingerprint(1,
                                            // fingerprint), after the earlier onSetFingerprint(0,
                                            // null) from the set-fingerprint reply.
                                            String template = HexUtils.intToHex(outData[4]) + HexUtils.intToHex(outData[5]) + HexUtils.intToHex(outData[6]) + HexUtils.intToHex(outData[7]);
                                            Fingerprint fingerprint = new Fingerprint();
                                            fingerprint.setId(outData[3]);
                                            fingerprint.setTemplate(template);
                                            controller.listener.onSetFingerprint(1, fingerprint);
                                            break;
                                        case 1:
                                            controller.listener.onSetFingerprint(ERROR_CODE_16, null);
                                            break;
                                        case 2:
                                            controller.listener.onSetFingerprint(ERROR_CODE_27, null);
                                            break;
                                        default:
                                            controller.listener.onSetFingerprint(ERROR_FAILED, null);
                                            break;
                                    }
                                    break;
                                case CMD_EDIT_FINGERPRINT:
                                    switch (outData[2]) {
                                        case 0:
                                            controller.listener.onEditFingerprint(0);
                                            break;
                                        case 1:
                                            if (outData[3] == 1) {
                                                controller.listener.onEditFingerprint(ERROR_CODE_28);
                                            } else if (outData[3] == 2) {
                                                controller.listener.onEditFingerprint(ERROR_CODE_16);
                                            } else {
                                                controller.listener.onEditFingerprint(ERROR_CODE_16);
                                            }
                                            break;
                                        case 2:
                                            controller.listener.onEditFingerprint(ERROR_CODE_16);
                                            break;
                                        case 4:
                                            controller.listener.onEditFingerprint(ERROR_REFUSED);
                                            break;
                                        default:
                                            controller.listener.onEditFingerprint(ERROR_FAILED);
                                            break;
                                    }
                                    break;
                                case CMD_DELETE_RECORD:
                                    switch (outData[2]) {
                                        case 0:
                                            controller.listener.onDeleteRecord(0);
                                            break;
                                        case 1:
                                            controller.listener.onDeleteRecord(ERROR_CODE_16);
                                            break;
                                        case 2:
                                            controller.listener.onDeleteRecord(ERROR_CODE_16);
                                            break;
                                        case 4:
                                            controller.listener.onDeleteRecord(ERROR_REFUSED);
                                            break;
                                        default:
                                            controller.listener.onDeleteRecord(ERROR_FAILED);
                                            break;
                                    }
                                    break;
                            }
                        }
                    }
                } else if (!SmartLockConnection.getHandler(controller.connection).hasMessages(QUERY_UNLOCK_RECORD_LIST)
                        && !SmartLockConnection.getHandler(controller.connection).hasMessages(FINGERPRINT_LIST_MSG)
                        && !SmartLockConnection.getHandler(controller.connection).hasMessages(CARD_LIST_MSG)) {
                    controller.receivedFrames.clear();
                }
            } else {
                // MWHS frames are plaintext and parsed straight from hex, so result[0] and
                // result[1] are the FF and 04 prefix bytes and the selector is result[3].
                int[] result1 = HexUtils.hexToIntArray(hexString);
                if (result1[3] == 3) {
                    SmartLockConnection.getHandler(controller.connection).removeMessages(CMD_UNLOCK);
                    switch (result1[9]) {
                        case 0:
                            controller.listener.onUnlock(1);
                            break;
                        case 1:
                            controller.listener.onUnlock(0);
                            break;
                        default:
                            controller.listener.onUnlock(-1);
                            break;
                    }
                } else if (result1[3] == 2) {
                    SmartLockConnection.getHandler(controller.connection).removeMessages(CMD_QUERY_LOCK_DETAILS);
                    int lockStatus1 = -1;
                    if (result1[4] == 0) {
                        lockStatus1 = 1;
                    } else if (result1[4] == 1) {
                        lockStatus1 = 0;
                    }
                    float status1 = (result1[5] == 0) ? 1.0f : 0.0f;
                    if (lockStatus1 == -1) {
                        controller.listener.onQueryLockDetails(-1, null, null, null, null);
                    } else {
                        controller.listener.onQueryLockDetails(0, "", status1, "", lockStatus1);
                    }
                } else if (result1[3] == 9) {
                    SmartLockConnection.getHandler(controller.connection).removeMessages(PASSWORD_MSG);
                    if (result1[8] == 0) {
                        controller.listener.onPassword_(1);
                    } else if (result1[8] == 1) {
                        controller.listener.onPassword_(0);
                    } else {
                        controller.listener.onPassword_(-1);
                    }
                } else if (result1[3] == 5) {
                    SmartLockConnection.getHandler(controller.connection).removeMessages(PASSWORD_ONCE_MSG);
                    if (result1[10] == 0) {
                        controller.listener.onPasswordOnce_(1);
                    } else if (result1[10] == 1) {
                        controller.listener.onPasswordOnce_(0);
                    } else {
                        controller.listener.onPasswordOnce_(-1);
                    }
                } else if (result1[3] == 6) {
                    SmartLockConnection.getHandler(controller.connection).removeMessages(DELETE_PASSWORD_ONCE_MSG);
                    if (result1[8] == 0) {
                        controller.listener.onDeletePasswordOnce_(1);
                    } else if (result1[8] == 1) {
                        controller.listener.onDeletePasswordOnce_(0);
                    } else {
                        controller.listener.onDeletePasswordOnce_(-1);
                    }
                }
            }
        } catch (Exception e) {
            controller.listener.onUnknownError();
        }
    }

    /**
     * Entry point for raw notification bytes. It sends MWHS plaintext frames to handleMwhsResponse
     * and everything else to handleFrame; an exception from either, including from list parsing,
     * becomes onUnknownError.
     */
    public void handleResponse(byte[] receivedBytes) {
        try {
            String hexString = HexUtils.bytesToHex(receivedBytes);
            // Short-circuit AND: the device name is read only for frames starting with FF04, and a
            // null name throws and is reported as onUnknownError.
            if (hexString.startsWith("FF04")
                    && SmartLockConnection.getGatt(connection).getDevice().getName().startsWith("MWHS")) {
                handleMwhsResponse(HexUtils.hexToIntArray(hexString));
                return;
            }
            handleFrame(hexString);
        } catch (Exception e) {
            listener.onUnknownError();
        }
    }

    public void handleFrame(String frame) {
        // Frames are buffered before the index test so a list reply keeps its earlier frames until
        // the final one arrives.
        receivedFrames.add(frame);
        // The first two hex characters are the countdown index; 00 marks the last frame of a
        // reply.
        if ("00".equals(frame.substring(0, 2))) {
            // Copying and clearing before dispatch leaves the buffer empty for the next reply even
            // if a parser throws.
            List<String> collectedFrames = new ArrayList<>();
            collectedFrames.addAll(receivedFrames);
            receivedFrames.clear();
            // At most one list parser runs per final frame, chosen by which list marker is
            // pending, in this order; removing the marker first stops later frames from reaching
            // the same parser.
            if (SmartLockConnection.getHandler(connection).hasMessages(QUERY_UNLOCK_RECORD_LIST)) {
                SmartLockConnection.getHandler(connection).removeMessages(QUERY_UNLOCK_RECORD_LIST);
                handleUnlockRecordList(collectedFrames);
            } else if (SmartLockConnection.getHandler(connection).hasMessages(FINGERPRINT_LIST_MSG)) {
                SmartLockConnection.getHandler(connection).removeMessages(FINGERPRINT_LIST_MSG);
                handleFingerprintList(collectedFrames);
            } else if (SmartLockConnection.getHandler(connection).hasMessages(CARD_LIST_MSG)) {
                SmartLockConnection.getHandler(connection).removeMessages(CARD_LIST_MSG);
                handleCardList(collectedFrames);
            } else if (collectedFrames.size() == 1) {
                String frameStr = collectedFrames.get(0);
                // The index byte stays in clear and only the rest is decrypted, giving outData[0]
                // = index, outData[1] = command code, outData[2] = status and payload from
                // outData[3] on.
                int[] outData = HexUtils.hexToIntArray(frameStr.substring(0, 2)
                        + StringDecryptor.decryptString(HexUtils.hexToBytes(frameStr.substring(2, frameStr.length()))));
                // A reply is handled only while its command's marker is pending, so late or
                // duplicate replies are ignored; fingerprint progress and add replies bypass the
                // check because no request posts a marker for them.
                if (SmartLockConnection.getHandler(connection).hasMessages(outData[1])
                        || outData[1] == CMD_ADD_FINGERPRINT || outData[1] == CMD_PROGRESS_FINGERPRINT) {
                    // The marker is removed before mapping, so a second copy of the same reply is
                    // ignored.
                    SmartLockConnection.getHandler(connection).removeMessages(outData[1]);
                    handleCommandResponse(outData);
                }
            }
        } else if (!SmartLockConnection.getHandler(connection).hasMessages(QUERY_UNLOCK_RECORD_LIST)
                && !SmartLockConnection.getHandler(connection).hasMessages(FINGERPRINT_LIST_MSG)
                && !SmartLockConnection.getHandler(connection).hasMessages(CARD_LIST_MSG)) {
            // Not part of a list transfer, so the partial reply, including the frame just added,
            // is thrown away.
            receivedFrames.clear();
        }
    }

    /**
     * 处理 MWHS 门锁的明文响应
     */
    public void handleMwhsResponse(int[] result) {
        // result[3] selects the reply kind. The values match the second payload byte used by the
        // plaintext senders below, for example queryLockStatus builds on 0502, unlock on 0503,
        // setPasswordOnce on 0505, deletePasswordOnce on 0506 and setPassword on 0909. Each branch
        // removes its own marker before reporting.
        if (result[3] == 3) {
            SmartLockConnection.getHandler(connection).removeMessages(CMD_UNLOCK);
            // Here byte 0 reports onUnlock(1) and byte 1 reports onUnlock(0); any other value
            // reports -1, the same number as ERROR_FAILED.
            switch (result[9]) {
                case 0:
                    listener.onUnlock(1);
                    break;
                case 1:
                    listener.onUnlock(0);
                    break;
                default:
                    listener.onUnlock(-1);
                    break;
            }
        } else if (result[3] == 2) {
            SmartLockConnection.getHandler(connection).removeMessages(CMD_QUERY_LOCK_DETAILS);
            // Lock byte 0 maps to state 1 and byte 1 to state 0; any other byte leaves -1, which
            // reports a failure with no details.
            int lockStatus = 0;
            if (result[4] == 0) {
                lockStatus = 1;
            } else if (result[4] != 1) {
                lockStatus = -1;
            }
            // The byte at result[5] becomes 1.0f when 0 and 0.0f otherwise, and travels in the
            // battery argument; firmware and serial are passed as empty strings because these
            // frames do not carry them.
            float status = (result[5] == 0) ? 1.0f : 0.0f;
            if (lockStatus == -1) {
                listener.onQueryLockDetails(-1, null, null, null, null);
            } else {
                listener.onQueryLockDetails(0, "", status, "", lockStatus);
            }
        } else if (result[3] == 9) {
            SmartLockConnection.getHandler(connection).removeMessages(PASSWORD_MSG);
            // Byte 0 reports 1, byte 1 reports 0 and anything else reports -1; the other password
            // branches use the same pattern, with the temporary-password reply reading result[10]
            // and the others result[8].
            if (result[8] == 0) {
                listener.onPassword_(1);
            } else if (result[8] == 1) {
                listener.onPassword_(0);
            } else {
                listener.onPassword_(-1);
            }
        } else if (result[3] == 5) {
            SmartLockConnection.getHandler(connection).removeMessages(PASSWORD_ONCE_MSG);
            if (result[10] == 0) {
                listener.onPasswordOnce_(1);
            } else if (result[10] == 1) {
                listener.onPasswordOnce_(0);
            } else {
                listener.onPasswordOnce_(-1);
            }
        } else if (result[3] == 6) {
            SmartLockConnection.getHandler(connection).removeMessages(DELETE_PASSWORD_ONCE_MSG);
            if (result[8] == 0) {
                listener.onDeletePasswordOnce_(1);
            } else if (result[8] == 1) {
                listener.onDeletePasswordOnce_(0);
            } else {
                listener.onDeletePasswordOnce_(-1);
            }
        }
    }

    /**
     * 处理已解密的命令响应
     */
    public void handleCommandResponse(int[] outData) {
        // Maps a decrypted single-frame reply (outData[1] = command, outData[2] = status, payload
        // from outData[3]) to one or two listener calls. Every CMD_ constant has a case; a code
        // outside them produces no callback, and because handleFrame has already removed the
        // marker nothing else reports it.
        switch (outData[1]) {
            case CMD_RESET_DEVICE:
                switch (outData[2]) {
                    case 0:
                        listener.onResetDevice(0);
                        break;
                    // Status 1 and 2 are reported with the same shared code.
                    case 1:
                    case 2:
                        listener.onResetDevice(ERROR_CODE_16);
                        break;
                    case 4:
                        listener.onResetDevice(ERROR_REFUSED);
                        break;
                    default:
                        listener.onResetDevice(ERROR_FAILED);
                        break;
                }
                break;
            case CMD_UNLOCK:
                // The unlock status set is wider than for other commands: bytes 5, 6, 7 and 18 to
                // 21 each get their own error code, and 0 alone means success.
                switch (outData[2]) {
                    case 0:
                        listener.onUnlock(0);
                        break;
                    case 4:
                        listener.onUnlock(ERROR_REFUSED);
                        break;
                    case 5:
                        listener.onUnlock(ERROR_CODE_19);
                        break;
                    case 6:
                        listener.onUnlock(ERROR_CODE_20);
                        break;
                    case 7:
                        listener.onUnlock(ERROR_CODE_21);
                        break;
                    case 18:
                        listener.onUnlock(ERROR_CODE_22);
                        break;
                    case 19:
                        listener.onUnlock(ERROR_CODE_23);
                        break;
                    case 20:
                        listener.onUnlock(ERROR_CODE_24);
                        break;
                    case 21:
                        listener.onUnlock(ERROR_CODE_25);
                        break;
                    default:
                        listener.onUnlock(ERROR_FAILED);
                        break;
                }
                break;
            case CMD_SET_ADMIN:
                // Unlike most commands, there is no case for status 4 here, so a refusal falls to
                // ERROR_FAILED; status 3 gets its own code.
                switch (outData[2]) {
                    case 0:
                        listener.onSetAdmin(0);
                        break;
                    case 1:
                    case 2:
                        listener.onSetAdmin(ERROR_CODE_16);
                        break;
                    case 3:
                        listener.onSetAdmin(ERROR_CODE_18);
                        break;
                    default:
                        listener.onSetAdmin(ERROR_FAILED);
                        break;
                }
                break;
            case CMD_SET_TIME:
                switch (outData[2]) {
                    case 0:
                        listener.onSetTime(0);
                        break;
                    case 1:
                    // Status 3, not 2, shares ERROR_CODE_16 with status 1 for this command.
                    case 3:
                        listener.onSetTime(ERROR_CODE_16);
                        break;
                    case 4:
                        listener.onSetTime(ERROR_REFUSED);
                        break;
                    default:
                        listener.onSetTime(ERROR_FAILED);
                        break;
                }
                break;
            case CMD_SET_DYN_PASSWORD:
                switch (outData[2]) {
                    case 0:
                        listener.onSetDynPassword(0);
                        break;
                    case 4:
                        listener.onSetDynPassword(ERROR_REFUSED);
                        break;
                    // This command reports its shared code for status 9 rather than for 1 or 2.
                    case 9:
                        listener.onSetDynPassword(ERROR_CODE_16);
                        break;
                    default:
                        listener.onSetDynPassword(ERROR_FAILED);
                        break;
                }
                break;
            case CMD_SET_FINGERPRINT:
                // Status 0 only acknowledges the start of enrolment; progress and the finished
                // fingerprint arrive later as CMD_PROGRESS_FINGERPRINT and CMD_ADD_FINGERPRINT
                // replies.
                switch (outData[2]) {
                    case 0:
                        listener.onSetFingerprint(0, null);
                        break;
                    case 1:
                        // Status 1 is split by the sub-status in outData[3]: 1 gives
                        // ERROR_CODE_26, anything else ERROR_CODE_16.
                        if (outData[3] == 1) {
                            listener.onSetFingerprint(ERROR_CODE_26, null);
                        } else {
                            listener.onSetFingerprint(ERROR_CODE_16, null);
                        }
                        break;
                    case 2:
                        listener.onSetFingerprint(ERROR_CODE_16, null);
                        break;
                    case 4:
                        listener.onSetFingerprint(ERROR_REFUSED, null);
                        break;
                    default:
                        listener.onSetFingerprint(ERROR_FAILED, null);
                        break;
                }
                break;
            case CMD_SET_ADMIN_PASSWORD:
                switch (outData[2]) {
                    case 0:
                        listener.onSetAdminPassword(0);
                        break;
                    case 4:
                        listener.onSetAdminPassword(ERROR_REFUSED);
                        break;
                    default:
                        listener.onSetAdminPassword(ERROR_FAILED);
                        break;
                }
                break;
            case CMD_SET_CARD:
                switch (outData[2]) {
                    case 0:
                        // Status 0 succeeds only with sub-status 0 and then reports twice, first
                        // code 0 with no card and then code 1 with the card; any other sub-status
                        // is ERROR_CODE_16.
                        if (outData[3] == 0) {
                            Card card = new Card();
                            // Card number and card data are four bytes each, taken from
                            // outData[4..7] and outData[8..11] and joined as hex by
                            // HexUtils.intToHex; a reply with fewer than 12 values throws and is
                            // reported as onUnknownError.
                            card.setCardNumber(HexUtils.intToHex(outData[4]) + HexUtils.intToHex(outData[5]) + HexUtils.intToHex(outData[6]) + HexUtils.intToHex(outData[7]));
                            card.setCardData(HexUtils.intToHex(outData[8]) + HexUtils.intToHex(outData[9]) + HexUtils.intToHex(outData[10]) + HexUtils.intToHex(outData[11]));
                            listener.onSetCard(0, null);
                            listener.onSetCard(1, card);
                        } else {
                            listener.onSetCard(ERROR_CODE_16, null);
                        }
                        break;
                    case 1:
                        // Under status 1, sub-status 1 is also a success but reports the card with
                        // code 2 instead of 1; sub-status 2 gives ERROR_CODE_29 and anything else
                        // ERROR_CODE_16.
                        if (outData[3] == 1) {
                            Card card = new Card();
                            card.setCardNumber(HexUtils.intToHex(outData[4]) + HexUtils.intToHex(outData[5]) + HexUtils.intToHex(outData[6]) + HexUtils.intToHex(outData[7]));
                            card.setCardData(HexUtils.intToHex(outData[8]) + HexUtils.intToHex(outData[9]) + HexUtils.intToHex(outData[10]) + HexUtils.intToHex(outData[11]));
                            listener.onSetCard(0, null);
                            listener.onSetCard(2, card);
                        } else if (outData[3] == 2) {
                            listener.onSetCard(ERROR_CODE_29, null);
                        } else {
                            listener.onSetCard(ERROR_CODE_16, null);
                        }
                        break;
                    case 2:
                        listener.onSetCard(ERROR_CODE_16, null);
                        break;
                    case 4:
                        listener.onSetCard(ERROR_REFUSED, null);
                        break;
                    default:
                        listener.onSetCard(ERROR_FAILED, null);
                        break;
                }
                break;
            case CMD_EDIT_FINGERPRINT:
                switch (outData[2]) {
                    case 0:
                        listener.onEditFingerprint(0);
                        break;
                    case 1:
                        // Status 1 with sub-status 1 gives ERROR_CODE_28; every other sub-status,
                        // and status 2, give ERROR_CODE_16.
                        if (outData[3] == 1) {
                            listener.onEditFingerprint(ERROR_CODE_28);
                        } else {
                            listener.onEditFingerprint(ERROR_CODE_16);
                        }
                        break;
                    case 2:
                        listener.onEditFingerprint(ERROR_CODE_16);
                        break;
                    case 4:
                        listener.onEditFingerprint(ERROR_REFUSED);
                        break;
                    default:
                        listener.onEditFingerprint(ERROR_FAILED);
                        break;
                }
                break;
            case CMD_DELETE_RECORD:
                switch (outData[2]) {
                    case 0:
                        listener.onDeleteRecord(0);
                        break;
                    case 1:
                    case 2:
                        listener.onDeleteRecord(ERROR_CODE_16);
                        break;
                    case 4:
                        listener.onDeleteRecord(ERROR_REFUSED);
                        break;
                    default:
                        listener.onDeleteRecord(ERROR_FAILED);
                        break;
                }
                break;
            case CMD_DELETE_FINGERPRINT:
                switch (outData[2]) {
                    case 0:
                        listener.onDeleteFingerprint(0);
                        break;
                    case 1:
                    case 2:
                        listener.onDeleteFingerprint(ERROR_CODE_16);
                        break;
                    case 4:
                        listener.onDeleteFingerprint(ERROR_REFUSED);
                        break;
                    default:
                        listener.onDeleteFingerprint(ERROR_FAILED);
                        break;
                }
                break;
            case CMD_DELETE_CARD:
                switch (outData[2]) {
                    case 0:
                        listener.onDeleteCard(0);
                        break;
                    case 1:
                        // Status 1 with sub-status 1 gives ERROR_CODE_31; otherwise the shared
                        // code.
                        if (outData[3] == 1) {
                            listener.onDeleteCard(ERROR_CODE_31);
                        } else {
                            listener.onDeleteCard(ERROR_CODE_16);
                        }
                        break;
                    case 2:
                        listener.onDeleteCard(ERROR_CODE_16);
                        break;
                    case 4:
                        listener.onDeleteCard(ERROR_REFUSED);
                        break;
                    default:
                        listener.onDeleteCard(ERROR_FAILED);
                        break;
                }
                break;
            case CMD_DELETE_PASSWORD:
                switch (outData[2]) {
                    case 0:
                        listener.onDeletePassword(0);
                        break;
                    case 1:
                    case 2:
                        listener.onDeletePassword(ERROR_CODE_16);
                        break;
                    case 4:
                        listener.onDeletePassword(ERROR_REFUSED);
                        break;
                    default:
                        listener.onDeletePassword(ERROR_FAILED);
                        break;
                }
                break;
            case CMD_QUERY_SET:
                // Always reports code 0; the flag is true only when the status byte is 10.
                listener.onQuerySet(0, outData[2] == 10);
                break;
            case CMD_QUERY_LOCK_DETAILS:
                switch (outData[2]) {
                    case 0:
                    case 1:
                    case 240:
                        // Status 0, 1 and 240 all count as success and become lock states 0, 1 and
                        // 2; only these cases read the detail bytes.
                        int lockStatus = -1;
                        if (outData[2] == 0) {
                            lockStatus = 0;
                        } else if (outData[2] == 1) {
                            lockStatus = 1;
                        } else if (outData[2] == 240) {
                            lockStatus = 2;
                        }
                        // Firmware is three bytes and serial six bytes of hex; the battery byte is
                        // divided by ten, so 42 becomes 4.2f. The reply must have at least 13
                        // values or the read throws.
                        String firmwareVersion = HexUtils.intToHex(outData[3]) + HexUtils.intToHex(outData[4]) + HexUtils.intToHex(outData[5]);
                        float battery = outData[6] / 10.0f;
                        String serialNumber = HexUtils.intToHex(outData[7]) + HexUtils.intToHex(outData[8]) + HexUtils.intToHex(outData[9]) + HexUtils.intToHex(outData[10]) + HexUtils.intToHex(outData[11]) + HexUtils.intToHex(outData[12]);
                        listener.onQueryLockDetails(0, firmwareVersion, battery, serialNumber, lockStatus);
                        break;
                    case 4:
                        listener.onQueryLockDetails(ERROR_REFUSED, null, null, null, null);
                        break;
                    default:
                        listener.onQueryLockDetails(ERROR_FAILED, null, null, null, null);
                        break;
                }
                break;
            case CMD_QUERY_UNLOCK_RECORD:
                switch (outData[2]) {
                    case 0:
                        // The marker goes up before the success callback so the frames that follow
                        // are buffered and routed to handleUnlockRecordList; routing stops when
                        // the final frame arrives or when the 5000 ms message leaves the queue.
                        SmartLockConnection.getHandler(connection).sendEmptyMessageDelayed(QUERY_UNLOCK_RECORD_LIST, 5000);
                        listener.onQueryUnlockRecord(0, null);
                        break;
                    case 1:
                    case 2:
                        listener.onQueryUnlockRecord(ERROR_CODE_16, null);
                        break;
                    // Status 3 means there is nothing to transfer: success and an empty list are
                    // reported at once, and no marker is posted.
                    case 3:
                        listener.onQueryUnlockRecord(0, null);
                        listener.onQueryUnlockRecord(1, new ArrayList<>());
                        break;
                    case 4:
                        listener.onQueryUnlockRecord(ERROR_REFUSED, null);
                        break;
                    default:
                        listener.onQueryUnlockRecord(ERROR_FAILED, null);
                        break;
                }
                break;
            case CMD_QUERY_FINGERPRINT:
                switch (outData[2]) {
                    case 0:
                        // Same two-stage pattern as unlock records, with frames routed to
                        // handleFingerprintList.
                        SmartLockConnection.getHandler(connection).sendEmptyMessageDelayed(FINGERPRINT_LIST_MSG, 5000);
                        listener.onQueryFingerprint(0, null);
                        break;
                    case 1:
                    case 2:
                        listener.onQueryFingerprint(ERROR_CODE_16, null);
                        break;
                    case 3:
                        listener.onQueryFingerprint(0, null);
                        listener.onQueryFingerprint(1, new ArrayList<>());
                        break;
                    case 4:
                        listener.onQueryFingerprint(ERROR_REFUSED, null);
                        break;
                    default:
                        listener.onQueryFingerprint(ERROR_FAILED, null);
                        break;
                }
                break;
            case CMD_QUERY_CARD:
                switch (outData[2]) {
                    case 0:
                        // Same two-stage pattern, with frames routed to handleCardList.
                        SmartLockConnection.getHandler(connection).sendEmptyMessageDelayed(CARD_LIST_MSG, 5000);
                        listener.onQueryCard(0, null);
                        break;
                    case 1:
                    case 2:
                        listener.onQueryCard(ERROR_CODE_16, null);
                        break;
                    case 3:
                        listener.onQueryCard(0, null);
                        listener.onQueryCard(1, new ArrayList<>());
                        break;
                    case 4:
                        listener.onQueryCard(ERROR_REFUSED, null);
                        break;
                    default:
                        listener.onQueryCard(ERROR_FAILED, null);
                        break;
                }
                break;
            case CMD_PROGRESS_FINGERPRINT:
                switch (outData[2]) {
                    case 0:
                        // Both statuses report code 0 and differ only in the boolean; outData[3]
                        // is passed on unchanged, and any other status reports -1 with
                        // ERROR_FAILED.
                        listener.onProgressFingerprint(0, true, outData[3]);
                        break;
                    case 1:
                        listener.onProgressFingerprint(0, false, outData[3]);
                        break;
                    default:
                        listener.onProgressFingerprint(ERROR_FAILED, false, -1);
                        break;
                }
                break;
            case CMD_ADD_FINGERPRINT:
                switch (outData[2]) {
                    case 0:
                        // The enrolled id is outData[3] and the template is the four bytes
                        // outData[4..7]; success is reported as code 1 so the listener can tell it
                        // from the code 0 acknowledgement of the set command.
                        String template = HexUtils.intToHex(outData[4]) + HexUtils.intToHex(outData[5]) + HexUtils.intToHex(outData[6]) + HexUtils.intToHex(outData[7]);
                        Fingerprint fingerprint = new Fingerprint();
                        fingerprint.setId(outData[3]);
                        fingerprint.setTemplate(template);
                        listener.onSetFingerprint(1, fingerprint);
                        break;
                    case 1:
                        listener.onSetFingerprint(ERROR_CODE_16, null);
                        break;
                    case 2:
                        listener.onSetFingerprint(ERROR_CODE_27, null);
                        break;
                    default:
                        listener.onSetFingerprint(ERROR_FAILED, null);
                        break;
                }
                break;
        }
    }

    /**
     * Static accessors give code holding a controller reference direct field access; setListener
     * returns the listener it stored.
     */
    public static Transmitter getDispatcher(LockController controller) {
        return controller.dispatcher;
    }

    public static BluetoothResponsesListener getListener(LockController controller) {
        return controller.listener;
    }

    public static BluetoothResponsesListener setListener(LockController controller, BluetoothResponsesListener listener) {
        controller.listener = listener;
        return listener;
    }

    public static SmartLockConnection getConnection(LockController controller) {
        return controller.connection;
    }

    /**
     * Building the connection with this controller before publishing INSTANCE means the connection
     * can reach the controller as soon as it exists.
     */
    public LockController(Context c) {
        this.connection = new SmartLockConnection(this, c);
        INSTANCE = this;
    }

    /**
     * The Context is used only when the first instance is created; later calls return the existing
     * instance and ignore c.
     */
    public static LockController getInstance(Context c) {
        if (INSTANCE == null) {
            new LockController(c);
        }
        return INSTANCE;
    }

    public static void noop() {
    }

    /**
     * Passes the listener to the connection only; parsed lock replies still go to the listener
     * field of this controller.
     */
    public void setCallback(BluetoothResponsesListener listener) {
        SmartLockConnection.setListener(connection, listener);
    }

    /**
     * The following methods forward to SmartLockConnection helpers and return their results
     * unchanged; the helper each one calls is the one written in its body, whatever the method's
     * own name suggests.
     */
    public void clearDevices() {
        SmartLockConnection.clearDevices(connection);
    }

    public boolean isConnecting() {
        return SmartLockConnection.checkBluetoothEnabled(connection);
    }

    public boolean requestEnable(Activity a, int arg0) {
        return SmartLockConnection.enableBluetoothFor(connection, a, arg0);
    }

    /**
     * Starts a scan through SmartLockConnection.startScanFor with the given listener; the
     * controller's own listener field is not changed.
     */
    public boolean registerListener(BluetoothResponsesListener listener) {
        return SmartLockConnection.startScanFor(connection, listener);
    }

    public boolean connectDevice(String macAddress) {
        return SmartLockConnection.connectDevice(connection, macAddress);
    }

    public boolean isConnected() {
        return SmartLockConnection.stopScanning(connection);
    }

    public boolean isReady() {
        return SmartLockConnection.isReady(connection);
    }

    public void disconnect() {
        SmartLockConnection.stopAndDisconnect(connection);
    }

    public void connect() {
        SmartLockConnection.disconnect(connection);
    }

    /**
     * 设置管理员密码
     */
    public boolean setAdminPassword(String oldPassword, String newPassword) {
        // Old and new passwords are joined with no separator, so the lock has to tell them apart
        // by length; the joined text is encoded by Request2.setEncodedPayloadOf.
        Request2 req = new Request2(this, CMD_SET_ADMIN_PASSWORD);
        Request2.setEncodedPayloadOf(req, oldPassword + newPassword);
        return connection.sendRequest(req);
    }

    /**
     * 查询门锁信息
     */
    public boolean queryLockStatus() {
        // Sent as a plaintext frame from buildFrame via setPayloadOf rather than encoded, so its
        // reply is expected on the MWHS path, where result[3] == 2 clears this marker. A 4000 ms
        // delay is set on the request.
        Request2 req = new Request2(this, CMD_QUERY_LOCK_DETAILS);
        Request2.setPayloadOf(req, buildFrame("050200000000"));
        req.setDelayMillis(4000);
        return connection.sendRequest(req);
    }

    /**
     * 开锁
     */
    public boolean unlock() {
        // Plaintext frame like queryLockStatus; an MWHS reply with result[3] == 3 removes the
        // CMD_UNLOCK marker. The encrypted unlock goes through unlockWithLock under the same code.
        Request2 req = new Request2(this, CMD_UNLOCK);
        Request2.setPayloadOf(req, buildFrame("050300000000"));
        req.setDelayMillis(4000);
        return connection.sendRequest(req);
    }

    /**
     * 设置时间
     *
     * @param adminPassword 管理员密码
     * @param time          当前时间
     */
    public boolean setTime(String adminPassword, Date time) {
        Request2 req = new Request2(this, CMD_SET_TIME);
        // Admin password followed by the 12-digit yyMMddHHmmss form of time.
        Request2.setEncodedPayloadOf(req, adminPassword + DATE_SECOND_FORMAT.format(time));
        return connection.sendRequest(req);
    }

    /**
     * 管理指纹 - 录入指纹
     */
    public boolean setFingerprint(String adminPassword, Date time, int userId) {
        Request2 req = new Request2(this, CMD_SET_FINGERPRINT);
        // Admin password, 8-digit hour stamp, then the user id as hex. Unlike delete and edit, the
        // id is not range-checked, so values above 255 are passed to HexUtils.intToHex as they
        // are.
        Request2.setEncodedPayloadOf(req, adminPassword + DATE_HOUR_FORMAT.format(time) + HexUtils.intToHex(userId));
        return connection.sendRequest(req);
    }

    /**
     * 管理指纹 - 删除指纹
     */
    public boolean deleteFingerprint(String adminPassword, int userId) {
        // The id must fit in one byte (0 to 255); outside that range nothing is sent and false is
        // returned.
        if (userId >= 0 && userId <= 255) {
            Request2 req = new Request2(this, CMD_DELETE_FINGERPRINT);
            Request2.setEncodedPayloadOf(req, adminPassword + HexUtils.intToHex(userId));
            return connection.sendRequest(req);
        }
        return false;
    }

    /**
     * 管理指纹 - 编辑指纹
     */
    public boolean editFingerprint(String adminPassword, int userId, Date time) {
        if (userId >= 0 && userId <= 255) {
            Request2 req = new Request2(this, CMD_EDIT_FINGERPRINT);
            // The order here is id first and then the hour stamp, the reverse of setFingerprint.
            Request2.setEncodedPayloadOf(req, adminPassword + HexUtils.intToHex(userId) + DATE_HOUR_FORMAT.format(time));
            return connection.sendRequest(req);
        }
        return false;
    }

    /**
     * 管理密码 - 删除密码
     */
    public boolean deletePassword(String adminPassword, long password) {
        Request2 req = new Request2(this, CMD_DELETE_PASSWORD);
        // The password's decimal digits are passed through HexUtils.padLeftZeros with width 12
        // before being appended.
        Request2.setEncodedPayloadOf(req, adminPassword + HexUtils.padLeftZeros(String.valueOf(password), 12));
        return connection.sendRequest(req);
    }

    /**
     * 设置卡片
     */
    public boolean setCard(String adminPassword, Date time) {
        Request2 req = new Request2(this, CMD_SET_CARD);
        Request2.setEncodedPayloadOf(req, adminPassword + DATE_HOUR_FORMAT.format(time));
        // A 4000 ms delay is set because this request waits for a card to be presented; the reply
        // may report the card in a second callback.
        req.setDelayMillis(4000);
        return connection.sendRequest(req);
    }

    /**
     * 查询卡
     */
    public boolean queryCard(String adminPassword) {
        Request2 req = new Request2(this, CMD_QUERY_CARD);
        Request2.setEncodedPayloadOf(req, adminPassword);
        return connection.sendRequest(req);
    }

    /**
     * 删除卡
     */
    public boolean deleteCard(String adminPassword, String cardNumber) {
        // A null card number is replaced by HexUtils.padLeftZeros("0", 8) so the payload always
        // has an eight-character card field.
        if (cardNumber == null) {
            cardNumber = HexUtils.padLeftZeros("0", 8);
        }
        Request2 req = new Request2(this, CMD_DELETE_CARD);
        Request2.setEncodedPayloadOf(req, adminPassword + cardNumber);
        return connection.sendRequest(req);
    }

    /**
     * 查询配置项
     */
    public boolean querySet() {
        Request2 req = new Request2(this, CMD_QUERY_SET);
        // The encoded payload is built from an empty string, so it holds no data of its own.
        Request2.setEncodedPayloadOf(req, "");
        return connection.sendRequest(req);
    }

    /**
     * 查询指纹
     */
    public boolean queryFingerprint(String adminPassword) {
        Request2 req = new Request2(this, CMD_QUERY_FINGERPRINT);
        Request2.setEncodedPayloadOf(req, adminPassword);
        // The 4000 ms delay applies to the query request only; the list frames that follow are
        // governed by the 5000 ms FINGERPRINT_LIST_MSG marker.
        req.setDelayMillis(4000);
        return connection.sendRequest(req);
    }

    /**
     * 查询锁详情
     */
    public boolean queryLockDetails(String adminPassword) {
        Request2 req = new Request2(this, CMD_QUERY_LOCK_DETAILS);
        Request2.setEncodedPayloadOf(req, adminPassword);
        return connection.sendRequest(req);
    }

    /**
     * 设置动态密码
     */
    public boolean setDynPassword(String adminPassword, String password) {
        Request2 req = new Request2(this, CMD_SET_DYN_PASSWORD);
        // One checksum byte from HexUtils.sumHexBytes(password) is appended after the password as
        // two hex characters.
        Request2.setEncodedPayloadOf(req, adminPassword + password + HexUtils.bytesToHex(new byte[]{HexUtils.sumHexBytes(password)}));
        // 30000 ms is the longest delay set by any request in this class.
        req.setDelayMillis(30000);
        return connection.sendRequest(req);
    }

    /**
     * 查询开锁记录
     */
    public boolean queryUnlockRecord(String adminPassword) {
        Request2 req = new Request2(this, CMD_QUERY_UNLOCK_RECORD);
        Request2.setEncodedPayloadOf(req, adminPassword);
        return connection.sendRequest(req);
    }

    /**
     * 删除开锁记录
     */
    public boolean deleteRecord(String adminPassword) {
        Request2 req = new Request2(this, CMD_DELETE_RECORD);
        Request2.setEncodedPayloadOf(req, adminPassword);
        return connection.sendRequest(req);
    }

    /**
     * 设置管理员
     */
    public boolean setAdmin(String adminPassword, Date time) {
        Request2 req = new Request2(this, CMD_SET_ADMIN);
        Request2.setEncodedPayloadOf(req, adminPassword + DATE_SECOND_FORMAT.format(time));
        return connection.sendRequest(req);
    }

    public boolean resetDevice(String adminPassword) {
        Request2 req = new Request2(this, CMD_RESET_DEVICE);
        // Only the admin password is sent; the request gets a 10000 ms delay.
        Request2.setEncodedPayloadOf(req, adminPassword);
        req.setDelayMillis(10000);
        return connection.sendRequest(req);
    }

    /**
     * 通过操作模式进行开锁
     */
    public boolean unlockWithLock(String adminPassword, OperationLock type, Date time, Date startTime, Date endTime, String data1, String data2, String data3, String data4) {
        // Builds a key string from the operation type, the admin password and, only when both
        // dates are given, the end and start minute stamps plus the four optional data strings. It
        // masks the bytes with a checksum of the current hour and sends the result encoded under
        // CMD_UNLOCK.
        Request2 req = new Request2(this, CMD_UNLOCK);
        String secretKey = "" + type.toString() + adminPassword;
        if (startTime != null && endTime != null) {
            secretKey += DATE_MINUTE_FORMAT.format(endTime);
            secretKey += DATE_MINUTE_FORMAT.format(startTime);
            // Null data strings add nothing, so fewer than four fields simply shorten the key.
            secretKey += data1 == null ? "" : data1;
            secretKey += data2 == null ? "" : data2;
            secretKey += data3 == null ? "" : data3;
            secretKey += data4 == null ? "" : data4;
        }
        // Separator characters are stripped so that formatted values from callers reduce to hex
        // digits; the remaining text must be hex that HexUtils.hexToBytes can read, or the call
        // fails.
        secretKey = secretKey.replace(":", "").replace("-", "").replace(".", "").replace("/", "").replace(" ", "");
        byte[] aesKey = HexUtils.hexToBytes(secretKey);
        // The mask depends on the hour, so a null time means the current hour; two calls in
        // different hours give different payloads for the same inputs.
        String currentHour = DATE_HOUR_FORMAT.format(time == null ? new Date() : time);
        byte sumHexByte = HexUtils.sumHexBytes(currentHour);
        // secretKey is reused to hold the masked output of StringDecryptor.decryptStringWithMask,
        // and that output is what gets encoded and sent.
        secretKey = StringDecryptor.decryptStringWithMask(aesKey, sumHexByte);
        Request2.setEncodedPayloadOf(req, secretKey);
        return connection.sendRequest(req);
    }

    /**
     * 重置临时密码
     */
    public boolean deletePasswordOnce() {
        // Plaintext frame like the other password commands; the MWHS reply with result[3] == 6
        // clears this marker.
        Request2 req = new Request2(this, DELETE_PASSWORD_ONCE_MSG);
        req.setDelayMillis(4000);
        Request2.setPayloadOf(req, buildFrame("050600000000"));
        return connection.sendRequest(req);
    }

    /**
     * 临时密码
     */
    public boolean setPasswordOnce(String password) {
        // Exactly four characters are required, otherwise nothing is sent; a null password throws
        // NullPointerException.
        if (password.length() != 4) {
            return false;
        }
        Request2 req = new Request2(this, PASSWORD_ONCE_MSG);
        req.setDelayMillis(4000);
        // The four characters are inserted into the frame as they are, so they should be hex
        // digits for buildFrame's checksum.
        Request2.setPayloadOf(req, buildFrame("0505" + password + "0000"));
        return connection.sendRequest(req);
    }

    /**
     * 密码
     */
    public boolean setPassword(String password) {
        // Accepts 4 to 12 characters and pads the rest of a 12-character field with F, e.g.
        // "123456" becomes "123456FFFFFF" and the frame text becomes "0909123456FFFFFF0000" before
        // buildFrame.
        if (password.length() > 12 || password.length() < 4) {
            return false;
        }
        int restCount = 12 - password.length();
        String code = "";
        for (int i = 0; i < restCount; i++) {
            code += "0";
        }
        if (!code.isEmpty()) {
            // Formatting 0 with width n gives n zeros, which are then turned into F; for a
            // 12-character password the field needs no padding and the block is skipped.
            code = String.format("%0" + code.length() + "d", 0);
            code = code.replace("0", "F");
        }
        String secretKey = password + code;
        Request2 req = new Request2(this, PASSWORD_MSG);
        req.setDelayMillis(4000);
        Request2.setPayloadOf(req, buildFrame("0909" + secretKey + "0000"));
        return connection.sendRequest(req);
    }

    /**
     * 编码数据
     */
    public static String buildFrame(String secretKey) {
        // Wraps hex text as FF04 + text + checksum + 03. The checksum adds each byte and subtracts
        // 256 whenever the sum passes 255, which equals the byte sum modulo 256: for "0102FF" the
        // sum runs 1, 3, 258 and ends as 2.
        int[] data = HexUtils.hexToIntArray(secretKey);
        int sum = 0;
        for (int i : data) {
            sum += i;
            if (sum > 255) {
                sum -= 255;
                sum -= 1;
            }
        }
        return "FF04" + secretKey + HexUtils.intToHex(sum) + "03";
    }

    /**
     * Parses a joined list transfer into 10-byte records (20 hex characters): a type byte, four
     * bytes of user data and five bytes kept as the time string. Failure to join, or a wrong
     * length, reports ERROR_BAD_DATA with a null list; success reports code 1 with the list.
     */
    public void handleUnlockRecordList(List<String> receivedList) {
        String combinedData = joinFrames(receivedList);
        List<UnlockRecord> recordList = null;
        int arg1 = 0;
        if (combinedData == null) {
            listener.onQueryUnlockRecord(ERROR_BAD_DATA, recordList);
            return;
        }
        // Lengths that are a multiple of 20, or two more, are accepted; the extra byte is ignored
        // because the loop uses integer division, so 42 characters yield two records.
        if (combinedData.length() % 20 != 0 && combinedData.length() % 20 != 2) {
            listener.onQueryUnlockRecord(ERROR_BAD_DATA, recordList);
            return;
        }
        recordList = new ArrayList<>();
        for (int i = 0; i < combinedData.length() / 20; i++) {
            String dataStr = combinedData.substring(20 * i, 20 * (i + 1));
            int num = Integer.parseInt(dataStr.substring(0, 2), 16);
            String arg4 = dataStr.substring(2, 10);
            String arg5 = dataStr.substring(10, 20);
            int type = 0;
            // Type byte 2 carries a subtype: 1, 2, 3 and 4 map to record types 2, 3, 4 and 8,
            // while any other subtype keeps type 2; subtype 2 keeps only the last two bytes of the
            // user field.
            if (num == 2) {
                type = Integer.parseInt(dataStr.substring(2, 4), 16);
                arg4 = dataStr.substring(4, 10);
                if (type == 1) {
                    arg1 = 2;
                } else if (type == 2) {
                    arg1 = 3;
                    arg4 = dataStr.substring(6, 10);
                } else if (type == 3) {
                    arg1 = 4;
                } else if (type == 4) {
                    arg1 = 8;
                } else {
                    arg1 = num;
                }
            } else if (num == 3) {
                arg1 = 5;
                arg4 = dataStr.substring(8, 10);
                arg4 = ("" + Integer.parseInt(arg4, 16));
            } else if (num == 1) {
                arg1 = 1;
            } else if (num == 4) {
                arg1 = 6;
                arg4 = "";
            } else if (num == 5) {
                arg1 = 7;
                arg4 = "";
            } else {
                arg1 = num;
            }
            UnlockRecord record = new UnlockRecord();
            record.setUserId(arg4);
            record.setType(arg1);
            record.setTime(arg5);
            recordList.add(record);
        }
        listener.onQueryUnlockRecord(1, recordList);
    }

    /**
     * Each entry is five bytes (10 hex characters): a one-byte id and a four-byte template, so
     * "05AABBCCDD" gives id 5 and template "AABBCCDD". A length 2 above a multiple of 10 is
     * accepted and the extra byte ignored.
     */
    public void handleFingerprintList(List<String> receivedList) {
        String combinedData = joinFrames(receivedList);
        List<Fingerprint> fingerprintList = null;
        if (combinedData == null) {
            listener.onQueryFingerprint(ERROR_BAD_DATA, fingerprintList);
            return;
        }
        if (combinedData.length() % 10 != 0 && combinedData.length() % 10 != 2) {
            listener.onQueryFingerprint(ERROR_BAD_DATA, fingerprintList);
            return;
        }
        fingerprintList = new ArrayList<>();
        for (int i = 0; i < combinedData.length() / 10; i++) {
            String dataStr = combinedData.substring(10 * i, 10 * (i + 1));
            int arg20 = Integer.parseInt(dataStr.substring(0, 2), 16);
            String arg4 = dataStr.substring(2, 10);
            Fingerprint fingerprint = new Fingerprint();
            fingerprint.setId(arg20);
            fingerprint.setTemplate(arg4);
            fingerprintList.add(fingerprint);
        }
        listener.onQueryFingerprint(1, fingerprintList);
    }

    /**
     * Each entry is eight bytes (16 hex characters): four bytes of card number followed by four
     * bytes of card data, kept as hex text. Same error handling and trailing-byte tolerance as the
     * other list parsers.
     */
    public void handleCardList(List<String> receivedList) {
        String combinedData = joinFrames(receivedList);
        List<Card> cardList = null;
        if (combinedData == null) {
            listener.onQueryCard(ERROR_BAD_DATA, cardList);
            return;
        }
        if (combinedData.length() % 16 != 0 && combinedData.length() % 16 != 2) {
            listener.onQueryCard(ERROR_BAD_DATA, cardList);
            return;
        }
        cardList = new ArrayList<>();
        for (int i = 0; i < combinedData.length() / 16; i++) {
            String dataStr = combinedData.substring(16 * i, 16 * (i + 1));
            String arg4 = dataStr.substring(0, 8);
            String arg5 = dataStr.substring(8, 16);
            Card card = new Card();
            card.setCardNumber(arg4);
            card.setCardData(arg5);
            cardList.add(card);
        }
        listener.onQueryCard(1, cardList);
    }

    /**
     * Masks the data with a random key byte (0 to 255) through
     * StringDecryptor.decryptStringWithMask and prefixes that key as hex. The text is then cut
     * into 38-character chunks, each headed by a countdown index ending at 00, and every chunk is
     * returned as byte[] in a raw List.
     */
    public static List encodeToFrameStrings(String data) {
        Random random = new Random();
        int key = random.nextInt(256);
        String encryptedData = HexUtils.intToHex(key);
        encryptedData += StringDecryptor.decryptStringWithMask(HexUtils.hexToBytes(data), (byte) key);
        List result = new ArrayList();
        int splitLength = 38;
        int numFullFrames = encryptedData.length() / splitLength;
        int filler = encryptedData.length() % splitLength;
        // A partial last chunk adds one frame: 80 characters give two full chunks plus 4 left
        // over, so three frames with headers 02, 01 and 00; 76 characters give exactly two frames,
        // 01 and 00.
        int totalFrames = numFullFrames + (filler != 0 ? 1 : 0);
        for (int i = 0; i < totalFrames; i++) {
            String header = HexUtils.intToHex(totalFrames - i - 1);
            // The last frame takes whatever remains, so it may be shorter than the 19 data bytes
            // of the others.
            if (i == totalFrames - 1) {
                header = header + encryptedData.substring(i * splitLength, encryptedData.length());
            } else {
                header = header + encryptedData.substring(i * splitLength, (i + 1) * splitLength);
            }
            result.add(HexUtils.hexToBytes(header));
        }
        return result;
    }

    /**
     * Same masking and framing as encodeToFrameStrings, returned with a typed List<byte[]>; the
     * final frame's 00 header is what handleFrame treats as the end of a reply.
     */
    public static List<byte[]> encodeToFrameBytes(String data) {
        Random random = new Random();
        int key = random.nextInt(256);
        String encryptedData = HexUtils.intToHex(key);
        encryptedData += StringDecryptor.decryptStringWithMask(HexUtils.hexToBytes(data), (byte) key);
        List<byte[]> result = new ArrayList<>();
        int splitLength = 38;
        int numFullFrames = encryptedData.length() / splitLength;
        int filler = encryptedData.length() % splitLength;
        int totalFrames = numFullFrames + (filler != 0 ? 1 : 0);
        for (int i = 0; i < totalFrames; i++) {
            String header = HexUtils.intToHex(totalFrames - i - 1);
            if (i == totalFrames - 1) {
                header = header + encryptedData.substring(i * splitLength, encryptedData.length());
            } else {
                header = header + encryptedData.substring(i * splitLength, (i + 1) * splitLength);
            }
            result.add(HexUtils.hexToBytes(header));
        }
        return result;
    }

    /**
     * Same random-key masking without splitting: the result is the key byte as hex followed by the
     * masked data.
     */
    public static String encodeWithRandomKey(String data) {
        Random random = new Random();
        int key = random.nextInt(256);
        String encryptedData = HexUtils.intToHex(key);
        encryptedData += StringDecryptor.decryptStringWithMask(HexUtils.hexToBytes(data), (byte) key);
        return encryptedData;
    }

    /**
     * Joins buffered frames into one hex string without their index bytes. It returns null for an
     * empty list, or when the first frame's index plus one differs from the frame count (frames
     * 02, 01, 00 pass with three entries). Only the count is checked, not the order of the later
     * indexes.
     */
    public static String joinFrames(List<String> receivedList) {
        String value = "";
        if (receivedList.isEmpty()) {
            return null;
        }
        String firstData = receivedList.get(0);
        int index = Integer.parseInt(firstData.substring(0, 2), 16);
        if (index + 1 != receivedList.size()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (String item : receivedList) {
            String temp = item.substring(0, 2);
            String data = item.substring(2, item.length());
            sb.append(data);
            // The result is assigned when the 00 frame is met; callers in this class pass lists
            // ending in that frame, so value is set before the index is stripped below.
            if ("00".equals(temp)) {
                if (receivedList.size() == 1) {
                    value = item;
                } else {
                    // The joined data already lacks every index byte, so a fake 00 is put in front
                    // so that the single strip below works for both the single-frame and the
                    // multi-frame case.
                    value = "00" + sb.toString();
                }
            }
        }
        //去掉帧序号
        value = value.substring(2, value.length());
        return value;
    }

    /**
     * Instance accessors for the listener field that parsing reports to, and for the dispatcher.
     */
    public BluetoothResponsesListener getListener() {
        return listener;
    }

    public void setListener(BluetoothResponsesListener listener) {
        this.listener = listener;
    }

    public Transmitter getDispatcher() {
        return dispatcher;
    }

    /**
     * Overload of the static dispatchResult; it forwards to handleResult, which removes the marker
     * for what and reports code to the listener.
     */
    public void dispatchResult(int what, int code) {
        handleResult(what, code);
    }

}
