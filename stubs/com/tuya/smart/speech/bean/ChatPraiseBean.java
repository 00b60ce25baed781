// Stand-in for the device-cloud vendor's speech bean (not served by any registry): a thumbs up or down on a reply.
package com.tuya.smart.speech.bean;

public class ChatPraiseBean {
    private final String routineId;
    private final boolean praise;

    public ChatPraiseBean(String routineId, boolean praise) {
        this.routineId = routineId;
        this.praise = praise;
    }

    public String getMessageId() {
        return routineId;
    }

    public boolean getIsPraise() {
        return praise;
    }
}
