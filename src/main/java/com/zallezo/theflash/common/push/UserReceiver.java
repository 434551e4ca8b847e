/*
 * Receives callbacks from the Jiguang push SDK and logs each one under the push-- tag. Changes to
 * the connection and to notification permission are copied into static flags on ExampleGlobal.
 * They are then passed to the listener registered with the StatusObserver singleton, when one is
 * set. For arrived and clicked notifications, PushActionFactory builds an action from the
 * notification's extras, and that action does the work. Alias and tag results branch on their
 * sequence number, and a code of 0 counts as success.
 */
package com.zallezo.theflash.common.push;

import android.content.Context;
import android.os.Bundle;

import cn.jiguang.privates.common.component.JCommonReceiver;
import cn.jiguang.privates.core.api.JCorePrivatesApi;
import cn.jiguang.privates.core.api.WakeMessage;
import cn.jiguang.privates.push.api.AliasMessage;
import cn.jiguang.privates.push.api.CustomMessage;
import cn.jiguang.privates.push.api.MobileNumberMessage;
import cn.jiguang.privates.push.api.NotificationMessage;
import cn.jiguang.privates.push.api.PlatformTokenMessage;
import cn.jiguang.privates.push.api.TagMessage;

import com.zallezo.theflash.common.push.listener.StatusObserver;
import com.zallezo.utils.LogUtils;

import java.util.Arrays;

public class UserReceiver extends JCommonReceiver {
    private static final String LOG_TAG = "push--";

    @Override
    public void onAliasMessage(Context context, AliasMessage aliasMessage) {
        LogUtils.log(LOG_TAG, "onAliasMessage:" + aliasMessage.toString());
        // Sequence values 1007 to 1009 each pick a branch that reads the result code and the
        // alias. Any other value goes to default, and the closing log line runs for every message.
        switch (aliasMessage.getSequence()) {
            case 1007:
                boolean setAliasOK = aliasMessage.getCode() == 0;
                String aliasToSet = aliasMessage.getAlias();
                break;
            case 1008:
                boolean deleteAliasOK = aliasMessage.getCode() == 0;
                String aliasToDelete = aliasMessage.getAlias();
                break;
            case 1009:
                boolean getAliasOK = aliasMessage.getCode() == 0;
                String userAlias = aliasMessage.getAlias();
                break;
            default:
                aliasMessage.toString();
                break;
        }
        LogUtils.log(LOG_TAG, "onAliasMessage: message");
    }

    @Override
    public void onConnectStatus(Context context, boolean isConnected) {
        LogUtils.log(LOG_TAG, "onConnectState:" + isConnected);
        // The global flag is written before the listener is told, so a listener that reads
        // ExampleGlobal.isConnected already sees the new value.
        ExampleGlobal.isConnected = isConnected;
        // Skipped when no listener is registered, but the status is still stored globally.
        if (StatusObserver.getInstance().getListener() != null) {
            StatusObserver.getInstance().getListener().onConnectStatusChanged(isConnected);
        }
        // The registration ID is read only while connected, and it is only logged.
        if (isConnected) {
            String RegistrationID = JCorePrivatesApi.getRegistrationId(context);
            LogUtils.log(LOG_TAG, "registrationId:" + RegistrationID);
        }
    }

    @Override
    public void onCustomMessage(Context context, CustomMessage customMessage) {
        LogUtils.log(LOG_TAG, "onCustomMessage:" + customMessage.toString());
    }

    @Override
    public void onMobileNumber(Context context, MobileNumberMessage mobileNumberMessage) {
        LogUtils.log(LOG_TAG, "onMobileNumber:" + mobileNumberMessage.toString());
    }

    @Override
    public void onNotificationArrived(Context context, NotificationMessage notificationMessage) {
        LogUtils.log(LOG_TAG, "onNotificationArrived:" + notificationMessage.toString());
        Bundle bundle = notificationMessage.getExtras();
        // A new action is built from the notification extras on every call. createAction may
        // return null, in which case nothing is done.
        BasePushAction pushAction = PushActionFactory.INSTANCE.createAction(bundle);
        if (pushAction != null) {
            pushAction.onNotificationArrived(context);
        }
    }

    @Override
    public void onNotificationClicked(Context context, NotificationMessage notificationMessage) {
        LogUtils.log(LOG_TAG, "onNotificationClicked:" + notificationMessage.toString());
        Bundle bundle = notificationMessage.getExtras();
        // Clicks follow the same path as arrivals: a fresh action is built from the extras and
        // skipped when the factory returns null, but onNotificationClicked is called instead.
        BasePushAction pushAction = PushActionFactory.INSTANCE.createAction(bundle);
        if (pushAction != null) {
            pushAction.onNotificationClicked(context);
        }
    }

    @Override
    public void onNotificationDeleted(Context context, NotificationMessage notificationMessage) {
        // Deletions are only logged, and no action is built for them.
        LogUtils.log(LOG_TAG, "onNotificationDeleted:" + notificationMessage.toString());
    }

    @Override
    public void onNotificationStatus(Context context, boolean enabled) {
        LogUtils.log(LOG_TAG, "onNotificationStatus:" + enabled);
        // Stored globally first and then forwarded, in the same order as the connection status.
        ExampleGlobal.isNotificationEnabled = enabled;
        if (StatusObserver.getInstance().getListener() != null) {
            StatusObserver.getInstance().getListener().onNotificationStatusChanged(enabled);
        }
    }

    @Override
    public void onPlatformToken(Context context, PlatformTokenMessage platformTokenMessage) {
        LogUtils.log(LOG_TAG, "onPlatformToken:" + platformTokenMessage.toString());
    }

    @Override
    public void onTagMessage(Context context, TagMessage tagMessage) {
        LogUtils.log(LOG_TAG, "onTagMessage:" + tagMessage.toString());

        // Sequence values 1001 to 1006 pick the branch, and each branch reads the result code,
        // with 0 meaning success. Four branches also read the tags. 1004 reads the queried tag and
        // whether it is valid, and 1005 reads only the code.
        switch (tagMessage.getSequence()) {
            case 1001:
                boolean setTagOK = tagMessage.getCode() == 0;
                String addTags = Arrays.toString(tagMessage.getTags());
                break;
            case 1002:
                boolean getTagOK = tagMessage.getCode() == 0;
                String userTags = Arrays.toString(tagMessage.getTags());
                break;
            case 1003:
                boolean deleteTagOK = tagMessage.getCode() == 0;
                String deleteTags = Arrays.toString(tagMessage.getTags());
                break;
            case 1004:
                boolean checkTagOK = tagMessage.getCode() == 0;
                String tagToCheck = tagMessage.getQueryTag();
                boolean isExist = tagMessage.isQueryTagValid();
                break;
            case 1005:
                boolean addTagsOk = tagMessage.getCode() == 0;
                break;
            case 1006:
                boolean cleanTagsOk = tagMessage.getCode() == 0;
                String tagsToClean = Arrays.toString(tagMessage.getTags());
                break;
            default:
                tagMessage.toString();
                break;
        }
    }

    @Override
    public void onWake(Context context, WakeMessage wakeMessage) {
        LogUtils.log(LOG_TAG, "onWake:" + wakeMessage.toString());
    }

}
