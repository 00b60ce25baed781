// Part of the device-cloud stand-in (see CloudState): the speech assistant's APIs. A command "turn on|off <device>"
// sets the first on/off data point of that device of the home (the request's home, else the account's first) and
// answers what it did; feedback is kept for the answers it gave; the spoken answer is an audio URL of its message.
package com.tuya.smart.home.sdk;

import com.google.gson.JsonObject;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the assistant endpoints from the in-memory cloud. A command must match "turn on|off [the]
 * <device name>"; it then sets the first Boolean data point of the first same-named device in the
 * home. Any other text gets a fixed chat reply.
 */
final class Assistant {
    private static final Pattern COMMAND = Pattern.compile("(?i)\\s*turn (on|off) (?:the )?(.+?)\\s*");
    /** The answers given, by message id: the feedback on each (null before any). */
    static final Map<String, Boolean> answers = new LinkedHashMap<>();

    private Assistant() {
    }

    static void register() {
        CloudApi.register("tuya.m.assistant.abroad.command", Assistant::command);
        CloudApi.register("tuya.m.assistant.command", Assistant::command);
        // The spoken answer is a loopback URL built from the message id, and no audio is produced
        // here.
        CloudApi.register("tuya.m.assistant.tts", (gid, post) ->
                "http://127.0.0.1/tts/" + post.get("messageId").getAsString() + ".mp3");
        CloudApi.register("tuya.m.assistant.feedback", (gid, post) -> {
            synchronized (CloudState.class) {
                String id = post.get("messageId").getAsString();
                if (!answers.containsKey(id)) {
                    throw new CloudApi.Failure("PARAM_ILLEGAL", "No answer " + id);
                }
                answers.put(id, post.get("feedback").getAsInt() == 1);
                return true;
            }
        });
    }

    private static Map<String, Object> command(long gid, JsonObject post) {
        synchronized (CloudState.class) {
            Map<String, Object> answer = new LinkedHashMap<>();
            String messageId = "msg" + CloudState.newId();
            answers.put(messageId, null);
            answer.put("sessionId", post.has("sessionId") && !post.get("sessionId").isJsonNull()
                    ? post.get("sessionId").getAsString() : "session" + CloudState.newId());
            answer.put("messageId", messageId);
            answer.put("keepSession", false);
            answer.put("type", "smartHome");
            List<Map<String, Object>> devInfos = new ArrayList<>();
            answer.put("devInfos", devInfos);
            Matcher m = COMMAND.matcher(post.get("text").getAsString());
            CloudState.Home home = CloudState.findHome(gid != 0 ? gid : CloudState.firstHomeId());
            if (!m.matches() || home == null) {
                answer.put("type", "chat");
                answer.put("nlg", "Sorry, I can only turn a device on or off");
                return answer;
            }
            boolean on = m.group(1).equalsIgnoreCase("on");
            for (String devId : home.devIds) {
                DeviceBean d = CloudState.devices.get(devId);
                String dp = firstSwitch(d);
                if (dp != null && d.name.equalsIgnoreCase(m.group(2))) {
                    try {
                        CloudState.publish(devId, new JSONObject().put(dp, on));
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                    Map<String, Object> info = new LinkedHashMap<>();
                    info.put("id", devId);
                    info.put("name", d.name);
                    info.put("homeName", home.name);
                    for (CloudState.Room r : home.rooms) {
                        if (r.devIds.contains(devId)) {
                            info.put("location", r.name);
                        }
                    }
                    devInfos.add(info);
                    answer.put("nlg", d.name + " is " + (on ? "on" : "off"));
                    return answer;
                }
            }
            answer.put("nlg", "No device called " + m.group(2).toLowerCase(Locale.ROOT) + " can be switched");
            return answer;
        }
    }

    private static String firstSwitch(DeviceBean d) {
        for (Map.Entry<String, Object> dp : d.dps.entrySet()) {
            if (dp.getValue() instanceof Boolean) {
                return dp.getKey();
            }
        }
        return null;
    }
}
