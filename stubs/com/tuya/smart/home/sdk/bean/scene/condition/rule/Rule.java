// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk.bean.scene.condition.rule;

import java.io.Serializable;

/** A condition rule; {@link #toExpr()} gives the item stored in SceneCondition.expr (mutable). */
public abstract class Rule implements Serializable {
    public abstract Object toExpr();
}
