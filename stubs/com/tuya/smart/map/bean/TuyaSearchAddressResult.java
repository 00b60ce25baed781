// Stand-in for the device-cloud vendor's map module (not served by any registry): one address found by a search.
package com.tuya.smart.map.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TuyaSearchAddressResult implements Parcelable {
    private final String poiID;
    private final String name;
    private final String address;
    public double latitude;
    public double longitude;

    public TuyaSearchAddressResult(String poiID, String name, String address) {
        this.poiID = poiID;
        this.name = name;
        this.address = address;
    }

    public String getPoiID() {
        return poiID;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poiID);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    public static final Creator<TuyaSearchAddressResult> CREATOR = new Creator<TuyaSearchAddressResult>() {
        @Override
        public TuyaSearchAddressResult createFromParcel(Parcel in) {
            TuyaSearchAddressResult result = new TuyaSearchAddressResult(in.readString(), in.readString(), in.readString());
            result.latitude = in.readDouble();
            result.longitude = in.readDouble();
            return result;
        }

        @Override
        public TuyaSearchAddressResult[] newArray(int size) {
            return new TuyaSearchAddressResult[size];
        }
    };
}
