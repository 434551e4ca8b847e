/*
 * Watches notifications posted on the device, reads each one's title and text extras and logs
 * them. When the title exactly matches a fixed string, it clears the pending new-order push state
 * through PushUtils and plays the app's raw "order" sound, if the package contains one. Both
 * posting callbacks route to the same handler. The removal callbacks only delegate to the base
 * class or do nothing.
 */
package com.zallezo.theflash.common.push.listener;

import android.app.Notification;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.zallezo.theflash.common.utils.PushUtils;
import com.zallezo.utils.LogUtils;

public class MyNotificationListenerService extends NotificationListenerService {
    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        handleNotification(sbn);
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn, RankingMap rankingMap) {
        handleNotification(sbn);
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn, RankingMap rankingMap) {
        super.onNotificationRemoved(sbn, rankingMap);
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn, RankingMap rankingMap, int reason) {
        super.onNotificationRemoved(sbn, rankingMap, reason);
    }

    /**
     * Missing extras fall back to "", so the title comparison below cannot see null. Any exception
     * thrown while reading or playing the sound ends handling without logging.
     */
    private void handleNotification(StatusBarNotification sbn) {
        try {
            Notification notification = sbn.getNotification();
            Bundle extras = notification.extras;
            String title = extras.getString(Notification.EXTRA_TITLE, "");
            String content = extras.getString(Notification.EXTRA_TEXT, "");
            LogUtils.log("push content-->" + content);
            LogUtils.log("push  title-->" + title);
            // Only the title is matched. The text content is logged but never affects the outcome.
            if (title.equals("示例服务")) {
                PushUtils.INSTANCE.clearPushNewOrder();
                int resOrder = getResources().getIdentifier("order", "raw", getPackageName());
                if (resOrder != 0) {
                    /*resid 为 0 说明没有找到该资源，所以要进行判断。*/
                    Uri imageUri = Uri.parse("android.resource://" + getPackageName() + "/" + "raw" + "/" + "order");
                    Ringtone r = RingtoneManager.getRingtone(this, imageUri);
                    r.play();
                    LogUtils.log("push  soundUri-->" + imageUri);
                }
            }
        } catch (Exception e) {
        }
    }
}
