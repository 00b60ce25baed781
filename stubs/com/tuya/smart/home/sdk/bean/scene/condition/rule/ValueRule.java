// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk.bean.scene.condition.rule;

import java.util.ArrayList;
import java.util.Arrays;

/** operator is "<", "==" or ">". */
public class ValueRule extends Rule {
    private String dp;
    private String operator;
    private int value;

    public static ValueRule newInstance(String dp, String operator, int value) {
        ValueRule r = new ValueRule();
        r.dp = dp;
        r.operator = operator;
        r.value = value;
        return r;
    }

    @Override
    public Object toExpr() {
        return new ArrayList<Object>(Arrays.asList("$" + dp, operator, value));
    }
}
