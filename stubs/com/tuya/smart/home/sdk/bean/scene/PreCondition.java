// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk.bean.scene;

import java.io.Serializable;

/** The effective period of an automation (condType "timeCheck", the only kind). */
public class PreCondition implements Serializable {
    private String condType;
    private PreConditionExpr expr;

    public void setCondType(String condType) {
        this.condType = condType;
    }

    public PreConditionExpr getExpr() {
        return expr;
    }

    public void setExpr(PreConditionExpr expr) {
        this.expr = expr;
    }
}
