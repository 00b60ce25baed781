// Stand-in for the device-cloud vendor's map module (not served by any registry): one address found by a search.
package com.tuya.smart.map.bean;

public class TuyaSearchAddressResult {
    private final String name;
    private final String address;

    public TuyaSearchAddressResult(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
