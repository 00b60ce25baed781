/*
 * Builds and edits Tuya scene conditions through static helpers. Device conditions are made from a
 * DeviceBean with a bool, enum or value rule keyed "dp" plus the property, and they can keep the
 * id of an existing condition. Timer conditions carry a date, time, time zone and a
 * seven-character repeat string of '0' and '1'. The accessors read the first expression entry
 * either as a List by position (operator at 1, value at 2) or as a Map by key (date, time,
 * timeZoneId, loops), so each works only on a condition whose expression has that shape.
 */
package org.hg.tuyalibrary;

import android.text.TextUtils;

import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.home.sdk.bean.scene.condition.rule.BoolRule;
import com.tuya.smart.home.sdk.bean.scene.condition.rule.EnumRule;
import com.tuya.smart.home.sdk.bean.scene.condition.rule.TimerRule;
import com.tuya.smart.home.sdk.bean.scene.condition.rule.ValueRule;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.io.Serializable;
import java.security.InvalidParameterException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class TuyaSceneConditionWrapper implements Serializable {

    public static final int REPEAT_ONCE = 1;
    public static final int REPEAT_WORKDAY = 3;
    public static final int REPEAT_WEEKEND = 6;

    /**
     * Pads to two digits for HH:mm text: 7 gives "07" and 12 stays "12".
     */
    public static String _2label(int i) {
        return i < 10 ? "0" + i : String.valueOf(i);
    }

    /**
     * @param src     if not already exists, use null
     * @param prop    boolean property
     * @param value   if prop, use Boolean.TRUE or Boolean.FALSE
     */
    public static SceneCondition createBoolCondition(SceneCondition src, DeviceBean dev, String prop, Boolean value) {
        SceneCondition c = SceneCondition.createDevCondition(dev, prop, BoolRule.newInstance("dp" + prop, value));
        c.setIconUrl(dev.getIconUrl());
        // The id is copied only when src has a non-empty one; a null src leaves whatever id
        // createDevCondition set.
        if (src != null && !TextUtils.isEmpty(src.getId())) {
            c.setId(src.getId());
        }
        return c;
    }

    /**
     * @param src      if not already exists, use null
     * @param prop     enum property
     */
    public static SceneCondition createEnumCondition(SceneCondition src, DeviceBean dev, String prop, Object value) {
        // String.valueOf turns a null value into the text "null".
        SceneCondition c = SceneCondition.createDevCondition(dev, prop, EnumRule.newInstance("dp" + prop, String.valueOf(value)));
        c.setIconUrl(dev.getIconUrl());
        if (src != null && !TextUtils.isEmpty(src.getId())) {
            c.setId(src.getId());
        }
        return c;
    }

    /**
     * @param src      if not already exists, use null
     * @param prop     value property
     */
    public static SceneCondition createValueCondition(SceneCondition src, DeviceBean dev, String prop, String operator, Integer value) {
        SceneCondition c = SceneCondition.createDevCondition(dev, prop, ValueRule.newInstance("dp" + prop, operator, value));
        c.setIconUrl(dev.getIconUrl());
        if (src != null && !TextUtils.isEmpty(src.getId())) {
            c.setId(src.getId());
        }
        return c;
    }

    /**
     * Picks the next time hour:minute occurs, and a time at or before the current minute moves to
     * tomorrow. Example: at 14:30, 9:05 compares 905 with 1430 and takes tomorrow, while 14:31
     * stays today.
     */
    public static SceneCondition createScheduleCondition(String repeats, int hour, int minute) {
        Calendar cal = Calendar.getInstance();
        if (hour * 100 + minute <= cal.get(Calendar.HOUR_OF_DAY) * 100 + cal.get(Calendar.MINUTE)) {
            cal.add(Calendar.DATE, 1);
        }

        // Forms yyyyMMdd as a number (year times 10000, plus month times 100, plus day), adding 1
        // because Calendar months start at 0; this matches the pattern getTimerCalendar parses.
        String date = String.valueOf(cal.get(Calendar.YEAR) * 10000 + (cal.get(Calendar.MONTH) + 1) * 100 + cal.get(Calendar.DATE));
        String time = _2label(hour) + ":" + _2label(minute);
        TimerRule timerRule = TimerRule.newInstance(TimeZone.getDefault().getID(), repeats, time, date);
        // When no repeat day is set, the date goes in place of the repeat string as the first
        // argument.
        return SceneCondition.createTimerCondition("0000000".equals(repeats) ? date : repeats, "Schedule: " + time, "Timer", timerRule);
    }

    public static Object getValue(SceneCondition cond) {
        return getExprItem(cond, 2);
    }

    public static String getOperator(SceneCondition cond) {
        return (String) getExprItem(cond, 1);
    }

    public static Object getExprItem(SceneCondition cond, int pos) {
        // Throws if the first expression entry is not a List or has no element at pos.
        List items = (List) cond.getExpr().get(0);
        return items.get(pos);
    }

    public static Calendar getTimerCalendar(SceneCondition cond) {
        final String timeZoneID = getTimeZoneId(cond);
        String date = getDate(cond);
        String time = getTime(cond);
        // A null or empty zone id falls back to the default zone.
        TimeZone timeZone = TextUtils.isEmpty(timeZoneID) ? TimeZone.getDefault() : TimeZone.getTimeZone(timeZoneID);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd HH:mm", Locale.getDefault());
        sdf.setTimeZone(timeZone);
        try {
            Date d = sdf.parse(date + " " + time);
            // The stored wall-clock time is read in timeZone, and the returned Calendar
            // reports fields in that same zone.
            Calendar cal = Calendar.getInstance(timeZone);
            cal.setTime(d);
            return cal;
        } catch (ParseException e) {
            // A missing date or time becomes "null" in the parsed text, so it ends up here as
            // InvalidParameterException.
            throw new InvalidParameterException();
        }
    }

    public static String getDate(SceneCondition cond) {
        return getExprMapValue(cond, "date");
    }

    public static String getLoops(SceneCondition cond) {
        return getExprMapValue(cond, "loops");
    }

    /**
     * Classifies loops as 4 for no day, 1 for all seven, 2 when only indexes 1 to 5 are on, 3 when
     * only 0 and 6 are on, and 0 otherwise. Example: "0111110" clears never, always and weekend,
     * leaving workday, so it returns type 2 with checked [1,2,3,4,5].
     */
    public static TuyaRepeatBean getRepeatBean(SceneCondition cond) {
        boolean never = true;
        boolean always = true;
        boolean workday = true;
        boolean weekend = true;

        final String loops = getLoops(cond);
        // Needs a parsable date and time in the map as well, since getTimerCalendar throws
        // otherwise.
        final Calendar calendar = getTimerCalendar(cond);
        final List<Integer> checked = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            boolean isOn = isDayChecked(loops, i);

            if (isOn) {
                checked.add(i);
                never = false;
            } else {
                always = false;
            }

            switch (i) {
                case 0:
                case 6:
                    if (isOn) {
                        workday = false;
                    } else {
                        weekend = false;
                    }
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    if (isOn) {
                        weekend = false;
                    } else {
                        workday = false;
                    }
                    break;
            }
        }

        if (never) {
            return new TuyaRepeatBean(4, checked, calendar);
        } else if (always) {
            return new TuyaRepeatBean(1, checked, calendar);
        } else if (workday) {
            return new TuyaRepeatBean(2, checked, calendar);
        } else if (weekend) {
            return new TuyaRepeatBean(3, checked, calendar);
        } else {
            // A mixed set such as "1100000" clears all four flags and lands here.
            return new TuyaRepeatBean(0, checked, calendar);
        }
    }

    public static String getExprMapValue(SceneCondition cond, String key) {
        Map items = (Map) cond.getExpr().get(0);
        return (String) items.get(key);
    }

    public static String getTime(SceneCondition cond) {
        return getExprMapValue(cond, "time");
    }

    public static String getTimeZoneId(SceneCondition cond) {
        return getExprMapValue(cond, "timeZoneId");
    }

    /**
     * Only the character '1' counts as on, and repeats must be at least day+1 long or substring
     * throws.
     */
    public static boolean isDayChecked(String repeats, int day) {
        return repeats.substring(day, day + 1).equals("1");
    }

    public static void setValue(SceneCondition cond, Object value) {
        setExprItem(cond, 2, value);
    }

    public static void setOperator(SceneCondition cond, String op) {
        setExprItem(cond, 1, op);
    }

    /**
     * Removing and then inserting at pos replaces the element and keeps the size, so pos must
     * already exist.
     */
    public static void setExprItem(SceneCondition cond, int pos, Object value) {
        List items = (List) cond.getExpr().get(0);
        items.remove(pos);
        items.add(pos, value);
    }

    public static void setLoops(SceneCondition cond, String loops) {
        putExprMapValue(cond, "loops", loops);
    }

    public static void putExprMapValue(SceneCondition cond, String name, String value) {
        Map items = (Map) cond.getExpr().get(0);
        // Overwrites any earlier value under the same key; the getters cast values back to String.
        items.put(name, value);
    }

    /**
     * Flips one day, and any character other than '1' becomes "1". Example: "0000000" with day 2
     * gives "0010000".
     */
    public static String toggleDay(String src, int day) {
        StringBuilder sb = new StringBuilder(src);
        sb.replace(
                day, day + 1,
                src.substring(day, day + 1).equals("1") ? "0" : "1"
        );
        return sb.toString();
    }
}
