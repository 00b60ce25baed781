// Stand-in for the device-cloud vendor's speech bean (not served by any registry): the assistant API's answer to a
// command (its fields as the cloud's JSON names them).
package com.tuya.smart.speech.bean;

import java.util.List;

public class RrepSemanticsResultBean {
    private String sessionId;
    private String messageId;
    private String nlg;
    private Boolean keepSession;
    private String type;
    private List<DeviceInfo> devInfos;
    private QAInfo qaInfo;

    public static class DeviceInfo {
        private String id;
        private String name;
        private String location;
        private String homeName;
        private String icon;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLocation() {
            return location;
        }

        public String getHomeName() {
            return homeName;
        }

        public String getIcon() {
            return icon;
        }
    }

    public static class QAInfo {
        private String title;
        private String content;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getNlg() {
        return nlg;
    }

    public Boolean getKeepSession() {
        return keepSession;
    }

    public String getType() {
        return type;
    }

    public List<DeviceInfo> getDevInfos() {
        return devInfos;
    }

    public QAInfo getQaInfo() {
        return qaInfo;
    }
}
