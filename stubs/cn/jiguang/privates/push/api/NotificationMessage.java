package cn.jiguang.privates.push.api;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the private push SDK's notification message (not served): the notification as the
 * server sent it (ids, title, body, extras) and the vendor channel it came through.
 */
public class NotificationMessage implements Parcelable {
    private String messageId;
    private byte platform;
    private String platformMessageId;
    private int notificationId;
    private String title;
    private String content;
    private Bundle extras = new Bundle();

    public NotificationMessage setMessageId(String messageId) {
        this.messageId = messageId;
        return this;
    }

    public NotificationMessage setPlatform(byte platform) {
        this.platform = platform;
        return this;
    }

    public NotificationMessage setPlatformMessageId(String platformMessageId) {
        this.platformMessageId = platformMessageId;
        return this;
    }

    public NotificationMessage setNotificationId(int notificationId) {
        this.notificationId = notificationId;
        return this;
    }

    public NotificationMessage setTitle(String title) {
        this.title = title;
        return this;
    }

    public NotificationMessage setContent(String content) {
        this.content = content;
        return this;
    }

    public Bundle getExtras() {
        return extras;
    }

    public NotificationMessage setExtras(Bundle extras) {
        this.extras = extras;
        return this;
    }

    @Override
    public String toString() {
        return "NotificationMessage{messageId=" + messageId + ", platform=" + platform + ", platformMessageId="
                + platformMessageId + ", notificationId=" + notificationId + ", title=" + title + ", content="
                + content + ", extras=" + extras + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(messageId);
        dest.writeByte(platform);
        dest.writeString(platformMessageId);
        dest.writeInt(notificationId);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeBundle(extras);
    }

    public static final Creator<NotificationMessage> CREATOR = new Creator<NotificationMessage>() {
        @Override
        public NotificationMessage createFromParcel(Parcel in) {
            return new NotificationMessage().setMessageId(in.readString()).setPlatform(in.readByte())
                    .setPlatformMessageId(in.readString()).setNotificationId(in.readInt())
                    .setTitle(in.readString()).setContent(in.readString())
                    .setExtras(in.readBundle(NotificationMessage.class.getClassLoader()));
        }

        @Override
        public NotificationMessage[] newArray(int size) {
            return new NotificationMessage[size];
        }
    };
}
