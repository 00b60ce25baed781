/*
 * Holds a fingerprint id with a millisecond timestamp, built either from the two values directly
 * or from a Fingerprint object.
 */
package com.obtefen.geeksmarthome.doorlock;

import com.lannerix.bean.Fingerprint;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * @Describe：指纹对象
 *
 **/

public class DLFingerprint implements Serializable{

    public long timestamp;
    public int fingerprintId;

    public DLFingerprint(int fingerprintId, long timestamp) {
        this.fingerprintId = fingerprintId;
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getFingerprintId() {
        return fingerprintId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setFingerprintId(int fingerprintId) {
        this.fingerprintId = fingerprintId;
    }

    /**
     * The string from fingerprint.a() is parsed with the pattern yyMMddHH in the default time
     * zone, so the minutes and seconds of the result are always zero.
     */
    public DLFingerprint(Fingerprint fingerprint){
        SimpleDateFormat sdf = new SimpleDateFormat("yyMMddHH", Locale.getDefault());
        Date date = null;
        try {
            date = sdf.parse(fingerprint.a());
            DLObj.toUtcDate(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        this.fingerprintId = fingerprint.b();
        // A parse failure is only printed and leaves date null, so the timestamp becomes 0 instead
        // of the constructor throwing.
        this.timestamp = null == date ? 0 : date.getTime();
    }
}
