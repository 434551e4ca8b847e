package cn.jiguang.privates.common.log;

import android.util.Log;

import org.json.JSONObject;

/**
 * Stand-in for the private push SDK's log (JIGUANG private cloud, not served): writes to the
 * Android log.
 */
public class JCommonLog {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static String toLogString(JSONObject json) {
        return json.toString();
    }
}
