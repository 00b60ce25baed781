/*
 * Holds one message record; the read state lives in the string isRead, where only "1" means read,
 * and checked marks selection in a list.
 */
package com.obtefen.geeksmarthome.bean;

import java.io.Serializable;

public class MessageBean implements Serializable{

    public String messageId;
    public String messageType;
    public String messageTitle;
    public String messageContent;
    public String isRead;
    public String imgUrl;
    public long createTime;

    // 选择标记
    public boolean checked;

    /**
     * Null or any value other than "1" counts as unread.
     */
    public boolean isReaded(){
        return "1".equals(isRead);
    }

    public void readed(){
        isRead = "1";
    }

    /**
     * Copies every field, including checked, so flags can change on the copy alone.
     */
    public MessageBean copy(){
        MessageBean bean = new MessageBean();
        bean.messageId = messageId;
        bean.messageType = messageType;
        bean.messageTitle = messageTitle;
        bean.messageContent = messageContent;
        bean.isRead = isRead;
        bean.imgUrl = imgUrl;
        bean.createTime = createTime;
        bean.checked = checked;
        return bean;
    }
}
