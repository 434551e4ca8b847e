/*
 * Takes the regId delivered to the push SDK's message receiver and hands it to the JVivoBusiness
 * singleton, using the receiver's Context. A non-empty regId goes to onToken with origin 2. An
 * empty one is reported through onNode as code 3004, type 3900.
 */
package cn.jiguang.privates.push.platform.vivo.callback;

import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.privates.common.log.JCommonLog;
import cn.jiguang.privates.push.platform.vivo.business.JVivoBusiness;

import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class JVivoCallback extends OpenClientPushMessageReceiver {
    /**
     * 获取 push server 的 token 时的回调函数。
     *
     * @param context 应用的上下文
     * @param regId   push server 传过来的 regId
     */
    @Override
    public void onReceiveRegId(Context context, String regId) {
        if (TextUtils.isEmpty(regId)) {
            JCommonLog.d("PushMessageReceiver", "onTokenFailed:onReceiveRegId token is empty");
            JVivoBusiness.getInstance().onNode(context, 3004, 0, 3900, 2);
            return;
        }
        JCommonLog.d("PushMessageReceiver", "onTokenSuccess:onReceiveRegId token is "+regId);
        JVivoBusiness.getInstance().onToken(context, regId,2);
    }
}
