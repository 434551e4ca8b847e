package com.xiaomi.mipush.sdk;

import java.io.Serializable;

/**
 * Stand-in for the Xiaomi push SDK's MiPushMessage (not served): a message the MIUI push service
 * delivers (its id, the notification id it was shown under, and the payload).
 */
public class MiPushMessage implements Serializable {
    private String messageId;
    private int notifyId;
    private String content;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public int getNotifyId() {
        return notifyId;
    }

    public void setNotifyId(int notifyId) {
        this.notifyId = notifyId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "MiPushMessage{messageId=" + messageId + ", notifyId=" + notifyId + ", content=" + content + "}";
    }
}
