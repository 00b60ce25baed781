// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk.bean.scene.condition.rule;

import java.util.ArrayList;
import java.util.Arrays;

public class BoolRule extends Rule {
    private String dp;
    private Boolean value;

    public static BoolRule newInstance(String dp, Boolean value) {
        BoolRule r = new BoolRule();
        r.dp = dp;
        r.value = value;
        return r;
    }

    @Override
    public Object toExpr() {
        return new ArrayList<Object>(Arrays.asList("$" + dp, "==", value));
    }
}
