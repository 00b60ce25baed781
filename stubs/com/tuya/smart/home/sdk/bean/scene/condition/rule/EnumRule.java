// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk.bean.scene.condition.rule;

import java.util.ArrayList;
import java.util.Arrays;

public class EnumRule extends Rule {
    private String dp;
    private String value;

    public static EnumRule newInstance(String dp, String value) {
        EnumRule r = new EnumRule();
        r.dp = dp;
        r.value = value;
        return r;
    }

    @Override
    public Object toExpr() {
        return new ArrayList<Object>(Arrays.asList("$" + dp, "==", value));
    }
}
