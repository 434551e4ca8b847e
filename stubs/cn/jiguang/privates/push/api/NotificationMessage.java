package cn.jiguang.privates.push.api;

import android.os.Bundle;

/**
 * Stand-in for the private push SDK's notification message (not served): the notification's
 * extras as the server sent them.
 */
public class NotificationMessage {
    private Bundle extras = new Bundle();

    public Bundle getExtras() {
        return extras;
    }

    public NotificationMessage setExtras(Bundle extras) {
        this.extras = extras;
        return this;
    }

    @Override
    public String toString() {
        return "NotificationMessage{extras=" + extras + "}";
    }
}
