// Stand-in for the ICDeviceManager scale SDK (vendor AAR, not served here): only what the app calls.
package cn.icomon.icdevicemanager.model.data;

import cn.icomon.icdevicemanager.model.other.ICConstant;

/** One kitchen-scale reading, given in every unit. */
public class ICKitchenScaleData {
    public ICConstant.ICKitchenScaleUnit unit;
    public boolean isNegative;
    public boolean isStabilized;
    public int value_mg;
    public float value_g;
    public float value_ml;
    public float value_ml_milk;
    public float value_oz;
    public int value_lb;
    public float value_lb_oz;
    public float value_fl_oz;
    public float value_fl_oz_uk;
    public float value_fl_oz_milk;
    public float value_fl_oz_milk_uk;
}
