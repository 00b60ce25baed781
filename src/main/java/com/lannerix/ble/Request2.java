/*
 * Holds one outgoing request: a message type, a payload as a list of byte chunks, and timing
 * values that default to 5 retries, a 100 ms interval and a 2000 ms delay. The payload is set
 * either raw, as one chunk decoded from hex, or encoded, with the type's hex put in front and the
 * result split into frames by the controller. The static helpers do the same as the instance
 * methods, taking the request as an argument.
 */
package com.lannerix.ble;

import java.util.ArrayList;
import java.util.List;

final class Request2 {

    public final LockController owner;
    public int maxRetries;
    /**
     * Stays null until one of the payload setters runs, so getChunks returns null before then.
     */
    public List<byte[]> chunks;
    public long intervalMillis;
    public long delayMillis;
    /**
     * Transmitter also uses this as the Handler message code when it schedules the request.
     */
    public int messageType;

    public Request2(LockController owner, int messageType) {
        this.owner = owner;
        this.maxRetries = 5;
        this.intervalMillis = 100L;
        this.delayMillis = 2000L;
        this.messageType = messageType;
    }

    public final int getMessageType() {
        return this.messageType;
    }

    public final void setDelayMillis(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    public final void setEncodedPayload(String hexPayload) {
        // The type is part of the encoded frames here, unlike setPayload, which sends the hex
        // bytes alone.
        this.chunks = LockController.encodeToFrameStrings(
                HexUtils.intToHex(this.messageType) + hexPayload);
    }

    public final long getDelayMillis() {
        return this.delayMillis;
    }

    public final void setPayload(String hexPayload) {
        List<byte[]> list = new ArrayList<>();
        // The whole payload is one chunk, however long it is.
        list.add(HexUtils.hexToBytes(hexPayload));
        this.chunks = list;
    }

    public final List<byte[]> getChunks() {
        return this.chunks;
    }

    public final int getMaxRetries() {
        return this.maxRetries;
    }

    public final long getIntervalMillis() {
        return this.intervalMillis;
    }

    public static final List chunksOf(Request2 request) {
        return request.chunks;
    }

    public static final void setPayloadOf(Request2 request, String hexPayload) {
        List<byte[]> list = new ArrayList<>();
        list.add(HexUtils.hexToBytes(hexPayload));
        request.chunks = list;
    }

    public static final long intervalOf(Request2 request) {
        return request.intervalMillis;
    }

    public static final void setEncodedPayloadOf(Request2 request, String hexPayload) {
        request.chunks = LockController.encodeToFrameStrings(
                HexUtils.intToHex(request.messageType) + hexPayload);
    }

    public static final int retriesOf(Request2 request) {
        return request.maxRetries;
    }
}
