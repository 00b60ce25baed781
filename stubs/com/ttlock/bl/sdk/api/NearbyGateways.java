// Stand-in for the TTLock SDK (not served by any registry): the gateways near the phone, which GatewayClient talks to.
package com.ttlock.bl.sdk.api;

import java.util.ArrayList;
import java.util.List;

/**
 * The in-memory gateways the stand-in's Bluetooth reaches. A run or test places them ({@link #place}); a gateway
 * takes the Wi-Fi network and account it is initialised with and then runs online, reaching the locks whose MACs it
 * was placed with, and opens or locks them when the vendor's cloud (the backend stand-in) tells it to
 * ({@link #controlLock}).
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

    /** Only these gateways near the phone: each {mac, name, model, firmware, locks: the MACs it reaches}. */
    public static synchronized void placeAll(com.google.gson.JsonArray gateways) {
        reset();
        for (com.google.gson.JsonElement element : gateways) {
            com.google.gson.JsonObject json = element.getAsJsonObject();
            List<String> locks = new ArrayList<>();
            json.getAsJsonArray("locks").forEach(lock -> locks.add(lock.getAsString()));
            place(json.get("mac").getAsString(), json.get("name").getAsString(), json.get("model").getAsString(),
                    json.get("firmware").getAsString(), locks);
        }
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

    /**
     * The gateway of that MAC, told by the vendor's cloud, unlocks or locks a lock in its reach (logged on the lock as
     * record type 28, unlock by gateway, or 33, lock by gateway); returns whether it reached the lock.
     */
    public static synchronized boolean controlLock(String gatewayMac, String lockMac, boolean lock) {
        Gateway gateway = find(gatewayMac);
        NearbyLocks.Lock reached = NearbyLocks.find(lockMac);
        if (gateway == null || reached == null || !gateway.locks.contains(reached.mac)) {
            return false;
        }
        reached.locked = lock;
        reached.record(lock ? "33" : "28", "");
        return true;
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
