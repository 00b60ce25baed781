// Stand-in for the TTLock SDK (not served by any registry): the gateways near the phone, which GatewayClient talks to.
package com.ttlock.bl.sdk.api;

import java.util.ArrayList;
import java.util.List;

/**
 * The in-memory gateways the stand-in's Bluetooth reaches. A run or test places them ({@link #place}); a gateway
 * takes the Wi-Fi network and account it is initialised with and then runs online, reaching the locks whose MACs it
 * was placed with.
 */
public final class NearbyGateways {

    /** One gateway and what it keeps. */
    public static final class Gateway {
        public final String mac;
        public final String name;
        public final String model;
        public String firmware;
        /** The MACs of the locks in its reach. */
        public final List<String> locks = new ArrayList<>();
        public boolean inReach = true;
        /** Set by initialisation: the account's uid and the Wi-Fi network it joined. */
        public int uid;
        public String ssid;

        Gateway(String mac, String name, String model) {
            this.mac = mac;
            this.name = name;
            this.model = model;
        }

        /** The gateway as a scan reports it, seen now. */
        public ExtendedBluetoothDevice seen() {
            return new ExtendedBluetoothDevice(name, mac, ssid == null, System.currentTimeMillis());
        }
    }

    private static final List<Gateway> GATEWAYS = new ArrayList<>();

    private NearbyGateways() {
    }

    public static synchronized void reset() {
        GATEWAYS.clear();
    }

    public static synchronized Gateway place(String mac, String name, String model, String firmware, List<String> locks) {
        Gateway gateway = new Gateway(mac, name, model);
        gateway.firmware = firmware;
        gateway.locks.addAll(locks);
        GATEWAYS.add(gateway);
        return gateway;
    }

    public static synchronized Gateway find(String mac) {
        for (Gateway gateway : GATEWAYS) {
            if (gateway.mac.equalsIgnoreCase(mac)) {
                return gateway;
            }
        }
        return null;
    }

    public static synchronized List<Gateway> inReach() {
        List<Gateway> near = new ArrayList<>();
        for (Gateway gateway : GATEWAYS) {
            if (gateway.inReach) {
                near.add(gateway);
            }
        }
        return near;
    }
}
