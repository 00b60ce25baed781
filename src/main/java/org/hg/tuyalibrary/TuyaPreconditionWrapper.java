package org.hg.tuyalibrary;

import android.text.TextUtils;

import com.tuya.smart.home.sdk.bean.scene.PreCondition;
import com.tuya.smart.home.sdk.bean.scene.PreConditionExpr;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;

import org.hg.library.utils.NumberUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Static helpers for an automation's effective period: the "timeCheck" precondition whose
 * expression holds the time interval ("allDay", "daytime", "night" or "custom" from start to end,
 * each "HH:mm"), the days it repeats on (loops: seven '0'/'1' characters from Sunday) and the time
 * zone.
 */
public class TuyaPreconditionWrapper {

    public static final String COND_TYPE_TIME_CHECK = "timeCheck";

    /**
     * Gives the scene the default effective period, all day on every day in this device's time
     * zone, when it has no precondition yet.
     */
    public static void ensurePreCondition(SceneBean scene) {
        if (scene.getPreConditions() != null && !scene.getPreConditions().isEmpty()) {
            return;
        }
        PreConditionExpr expr = new PreConditionExpr();
        expr.setTimeInterval("allDay");
        expr.setLoops("1111111");
        expr.setTimeZoneId(TimeZone.getDefault().getID());
        PreCondition preCondition = new PreCondition();
        preCondition.setCondType(COND_TYPE_TIME_CHECK);
        preCondition.setExpr(expr);
        List<PreCondition> preConditions = new ArrayList<>();
        preConditions.add(preCondition);
        scene.setPreConditions(preConditions);
    }

    /**
     * The scene's effective period; call {@link #ensurePreCondition} first.
     */
    public static PreCondition getPreCondition(SceneBean scene) {
        return scene.getPreConditions().get(0);
    }

    /**
     * The offset of the time zone from GMT at this moment, e.g. "GMT+08:00"; an empty id gives
     * this device's time zone.
     */
    public static String formatTimeZone(String timeZoneId) {
        TimeZone timeZone = TextUtils.isEmpty(timeZoneId) ? TimeZone.getDefault() : TimeZone.getTimeZone(timeZoneId);
        int offsetMinutes = timeZone.getOffset(System.currentTimeMillis()) / 60000;
        char sign = offsetMinutes < 0 ? '-' : '+';
        offsetMinutes = Math.abs(offsetMinutes);
        return String.format(Locale.US, "GMT%c%02d:%02d", sign, offsetMinutes / 60, offsetMinutes % 60);
    }

    /**
     * The hour of an "HH:mm" time, or the default when the text is missing or not a time.
     */
    public static int getHourOrDefault(String time, int defaultValue) {
        return getTimePart(time, 0, defaultValue);
    }

    /**
     * The minute of an "HH:mm" time, or the default when the text is missing or not a time.
     */
    public static int getMinuteOrDefault(String time, int defaultValue) {
        return getTimePart(time, 1, defaultValue);
    }

    private static int getTimePart(String time, int index, int defaultValue) {
        if (TextUtils.isEmpty(time)) {
            return defaultValue;
        }
        String[] parts = time.split(":");
        if (parts.length != 2) {
            return defaultValue;
        }
        return NumberUtils.parseIntOrDefault(parts[index].trim(), defaultValue);
    }

    /**
     * Reads the days of loops into a repeat description (type as in {@link TuyaRepeatBean}). A
     * period has no date of its own, so the date is today.
     */
    public static TuyaRepeatBean parseRepeatBean(String loops) {
        List<Integer> enabledWeekdays = new ArrayList<>();
        for (int day = 0; day < 7; day++) {
            if (loops != null && day < loops.length() && loops.charAt(day) == '1') {
                enabledWeekdays.add(day);
            }
        }
        int repeatType;
        if (enabledWeekdays.isEmpty()) {
            repeatType = 4;
        } else if (enabledWeekdays.size() == 7) {
            repeatType = 1;
        } else if (enabledWeekdays.size() == 5 && !enabledWeekdays.contains(0) && !enabledWeekdays.contains(6)) {
            repeatType = 2;
        } else if (enabledWeekdays.size() == 2 && enabledWeekdays.contains(0) && enabledWeekdays.contains(6)) {
            repeatType = 3;
        } else {
            repeatType = 0;
        }
        return new TuyaRepeatBean(repeatType, enabledWeekdays, Calendar.getInstance());
    }
}
