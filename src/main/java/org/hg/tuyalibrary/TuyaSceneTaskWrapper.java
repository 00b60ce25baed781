/*
 * Helpers for building, finding and editing scene tasks through the home SDK's scene manager.
 * Tasks are classified only by the string from getActionExecutor, compared with the executor-name
 * constants. The rule and dpIssue finders also match the task's entity id. Delay tasks keep
 * minutes and seconds as strings in the executor property map, and the get/set pairs convert
 * between those strings and Integers.
 */
package org.hg.tuyalibrary;

import android.text.TextUtils;

import com.tuya.smart.android.device.bean.ValueSchemaBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class TuyaSceneTaskWrapper {
    /**
     * Executor names are compared exactly, and case-sensitively, against
     * SceneTask.getActionExecutor() by the finders and classifiers below.
     */
    public static final String ruleEnableAction = "ruleEnable";
    public static final String ruleDisableAction = "ruleDisable";
    public static final String ruleTriggerAction = "ruleTrigger";
    public static final String dpIssueAction = "dpIssue";
    public static final String delayAction = "delay";
    public static final String irIssueAction = "irIssue";

    public static SceneTask createDelayTask(int minutes, int seconds) {
        return TuyaHomeSdk.getSceneManagerInstance().createDelayTask(minutes, seconds);
    }

    public static SceneTask createDpTask(String deviceId, HashMap<String, Object> dps) {
        return TuyaHomeSdk.getSceneManagerInstance().createDpTask(deviceId, dps);
    }

    public static SceneTask createSceneTask(SceneBean sceneBean) {
        sceneBean.isEnabled();
        SceneTask task = TuyaHomeSdk.getSceneManagerInstance().createSceneTask(sceneBean);
        task.setEntityName(sceneBean.getName());
        return task;
    }

    /**
     * Returns the first dpIssue task, in list order, whose entity id equals devId. A null list or
     * a null or empty devId returns null without scanning.
     */
    public static SceneTask findDpIssueTask(List<SceneTask> existedTasks, String devId) {
        if (existedTasks == null || TextUtils.isEmpty(devId)) {
            return null;
        }

        for (SceneTask sceneTask: existedTasks) {
            if (dpIssueAction.equals(sceneTask.getActionExecutor())) {
                if (devId.equals(sceneTask.getEntityId())) {
                    return sceneTask;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first task, in list order, that has any of the three rule executors and an
     * entity id equal to rule.getId(). The rule and its id must be non-null, since getId() is
     * dereferenced for every rule-executor task.
     */
    public static SceneTask findRuleTask(List<SceneTask> existedTasks, SceneBean rule) {
        if (existedTasks == null) {
            return null;
        }

        for (SceneTask sceneTask : existedTasks) {
            if ((ruleEnableAction.equals(sceneTask.getActionExecutor()) ||
                    ruleDisableAction.equals(sceneTask.getActionExecutor()) ||
                    ruleTriggerAction.equals(sceneTask.getActionExecutor())) &&
                    rule.getId().equals(sceneTask.getEntityId()))
                return sceneTask;
        }

        return null;
    }

    public static Integer getDelayMinutes(SceneTask delayTask) {
        // The stored value may be a String or a number, because String.valueOf normalises it
        // before parsing. A missing key becomes "null" and throws NumberFormatException. For
        // example, after setDelayMinutes(task, 5) the map holds "5" and this returns 5.
        return Integer.parseInt(String.valueOf(delayTask.getExecutorProperty().get("minutes")));
    }

    public static Integer getDelaySeconds(SceneTask delayTask) {
        // Parses the same way as getDelayMinutes, reading the "seconds" key.
        return Integer.parseInt(String.valueOf(delayTask.getExecutorProperty().get("seconds")));
    }

    /**
     * Predefined task options take precedence when non-empty. Otherwise keys are Integer values
     * from min to max inclusive, in that order (the seek bar's positions). For example, min 0, max 10, step 5 and unit "%" give 0→"0%",
     * 5→"5%" and 10→"10%".
     */
    public static HashMap<Object, String> getValueOptions(TaskListBean item) {
        if (item.getTasks() != null && item.getTasks().size() > 0)
            return item.getTasks();
        // No predefined options: build them from the value schema range
        HashMap<Object, String> values = new LinkedHashMap<>();
        ValueSchemaBean schema = item.getValueSchemaBean();
        // A step of zero or less would never advance i, so such a schema gives an empty map. A
        // missing schema, or min greater than max, also gives an empty map.
        if (schema != null && schema.step > 0) {
            for (int i = schema.min; i <= schema.max; i += schema.step)
                values.put(i, i + schema.unit);
        }
        return values;
    }

    public static boolean isIssueTask(SceneTask sceneTask) {
        if (sceneTask == null)
            return false;

        String actionExecutor = sceneTask.getActionExecutor();
        // Only dpIssue and irIssue count, so delay and rule tasks fall to default. The executor
        // string must be non-null, because a String switch throws on null.
        switch (actionExecutor) {
            case dpIssueAction:
            case irIssueAction:
                return true;
            default:
                return false;
        }
    }

    public static boolean isRuleTask(SceneTask sceneTask) {
        if (sceneTask == null)
            return false;

        String actionExecutor = sceneTask.getActionExecutor();
        switch (actionExecutor) {
            case ruleTriggerAction:
            case ruleEnableAction:
            case ruleDisableAction:
                return true;
            default:
                return false;
        }
    }

    public static void setDelayMinutes(SceneTask delayTask, Integer minutes) {
        // Stored as a String, so 5 becomes "5". A null Integer is stored as "null", which
        // getDelayMinutes cannot parse back.
        delayTask.getExecutorProperty().put("minutes", String.valueOf(minutes));
    }

    public static void setDelaySeconds(SceneTask delayTask, Integer seconds) {
        delayTask.getExecutorProperty().put("seconds", String.valueOf(seconds));
    }
}
