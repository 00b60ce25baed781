// Stand-in for the TTLock SDK (not served by any registry): only what the app calls.
package com.ttlock.bl.sdk.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A lock or gateway seen by a Bluetooth scan (made by the stand-in's scans, see {@link NearbyLocks}).
 */
public class ExtendedBluetoothDevice implements Parcelable {
    private final String name;
    private final String address;
    private final boolean settingMode;
    /** When the device was last seen, in epoch milliseconds. */
    private final long date;

    ExtendedBluetoothDevice(String name, String address, boolean settingMode, long date) {
        this.name = name;
        this.address = address;
        this.settingMode = settingMode;
        this.date = date;
    }

    private ExtendedBluetoothDevice(Parcel in) {
        name = in.readString();
        address = in.readString();
        settingMode = in.readInt() != 0;
        date = in.readLong();
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    /** True while the lock is in setting mode, i.e. ready to be added. */
    public boolean isSettingMode() {
        return settingMode;
    }

    public long getDate() {
        return date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeInt(settingMode ? 1 : 0);
        dest.writeLong(date);
    }

    public static final Creator<ExtendedBluetoothDevice> CREATOR = new Creator<ExtendedBluetoothDevice>() {
        @Override
        public ExtendedBluetoothDevice createFromParcel(Parcel in) {
            return new ExtendedBluetoothDevice(in);
        }

        @Override
        public ExtendedBluetoothDevice[] newArray(int size) {
            return new ExtendedBluetoothDevice[size];
        }
    };
}
