// Stand-in for the device-cloud SDK's timer bean (not served by any registry): a device timer.
package com.tuya.smart.android.device.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class AlarmTimerBean implements Parcelable, Serializable {
    private String timerId;
    private String time;
    private String loops = "0000000";
    /** JSON of data point id to the value the timer sets. */
    private String value;
    private String timezoneId;
    private int status;

    public AlarmTimerBean() {
    }

    public String getTimerId() { return timerId; }
    public void setTimerId(String timerId) { this.timerId = timerId; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getLoops() { return loops; }
    public void setLoops(String loops) { this.loops = loops; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public String getTimezoneId() { return timezoneId; }
    public void setTimezoneId(String timezoneId) { this.timezoneId = timezoneId; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(timerId);
        dest.writeString(time);
        dest.writeString(loops);
        dest.writeString(value);
        dest.writeString(timezoneId);
        dest.writeInt(status);
    }

    public static final Creator<AlarmTimerBean> CREATOR = new Creator<AlarmTimerBean>() {
        @Override
        public AlarmTimerBean createFromParcel(Parcel in) {
            AlarmTimerBean b = new AlarmTimerBean();
            b.timerId = in.readString();
            b.time = in.readString();
            b.loops = in.readString();
            b.value = in.readString();
            b.timezoneId = in.readString();
            b.status = in.readInt();
            return b;
        }

        @Override
        public AlarmTimerBean[] newArray(int size) {
            return new AlarmTimerBean[size];
        }
    };
}
