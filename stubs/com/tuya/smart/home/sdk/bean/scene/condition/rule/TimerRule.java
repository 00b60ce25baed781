// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk.bean.scene.condition.rule;

import java.util.HashMap;
import java.util.Map;

/** A time of day ("HH:mm") on the given weekdays (loops) or, for loops "0000000", once on date (yyyyMMdd). */
public class TimerRule extends Rule {
    private String timeZoneId;
    private String loops;
    private String time;
    private String date;

    public static TimerRule newInstance(String timeZoneId, String loops, String time, String date) {
        TimerRule r = new TimerRule();
        r.timeZoneId = timeZoneId;
        r.loops = loops;
        r.time = time;
        r.date = date;
        return r;
    }

    @Override
    public Object toExpr() {
        Map<String, Object> m = new HashMap<>();
        m.put("timeZoneId", timeZoneId);
        m.put("loops", loops);
        m.put("time", time);
        m.put("date", date);
        return m;
    }
}
