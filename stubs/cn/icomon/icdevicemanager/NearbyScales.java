// Part of the stand-in for the ICDeviceManager scale SDK (vendor AAR, not served here): the scales near the phone
// (placed by the tests' Seed.scales and by StartApp with -Dbluetooth from the seed's "scalesNearby"), each with its
// BLE name and MAC, the weights in grams it reports once connected, the unit numbers it has, its unit and tare.
package cn.icomon.icdevicemanager;

import cn.icomon.icdevicemanager.model.other.ICConstant;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class NearbyScales {

    public static final class Scale {
        final String mac;
        final String name;
        final float[] weights;
        final Set<Integer> units;
        ICConstant.ICKitchenScaleUnit unit = ICConstant.ICKitchenScaleUnit.ICKitchenScaleUnitG;
        float weight;
        float tare;
        boolean connected;

        Scale(String mac, String name, float[] weights, Set<Integer> units) {
            this.mac = mac;
            this.name = name;
            this.weights = weights;
            this.units = units;
        }

        /** The reading in grams: the weight on it less the tare. */
        float net() {
            return weight - tare;
        }
    }

    private static final List<Scale> scales = new ArrayList<>();

    private NearbyScales() {
    }

    /** No scale near the phone, and the manager holds no added device. */
    public static void reset() {
        scales.clear();
        ICDeviceManager.shared().reset();
    }

    public static void place(String mac, String name, float[] weights, Set<Integer> units) {
        scales.add(new Scale(mac, name, weights, units));
    }

    static List<Scale> all() {
        return new ArrayList<>(scales);
    }

    static Scale find(String mac) {
        for (Scale scale : scales) {
            if (scale.mac.equals(mac)) {
                return scale;
            }
        }
        return null;
    }
}
