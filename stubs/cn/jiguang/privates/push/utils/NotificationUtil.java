package cn.jiguang.privates.push.utils;

import android.os.Bundle;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * Stand-in for the private push SDK's notification helpers (JIGUANG private cloud, not served):
 * read a vendor payload, {"msg_id": ..., "m_content": {"n_title", "n_content", "n_extras"}}.
 */
public class NotificationUtil {
    public static String getMessageId(JSONObject message) {
        return message.optString("msg_id");
    }

    /** Each extra as text; none when json is null. */
    public static Bundle convertJsonToBundle(JSONObject json) {
        Bundle bundle = new Bundle();
        if (json != null) {
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                bundle.putString(key, json.optString(key));
            }
        }
        return bundle;
    }
}
