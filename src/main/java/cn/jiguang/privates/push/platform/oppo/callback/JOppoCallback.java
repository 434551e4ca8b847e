/*
 * Forwards the push SDK's ICallBackResultService results to the JOppoBusiness singleton, using the
 * Context given at construction for every report. A zero registration code with a non-empty token
 * goes to onToken with origin 2. An empty token, a non-zero code or an error goes to onNode as
 * code 3004, type 3900, with the SDK's code as mCode. The unregister, push-time and status
 * callbacks do nothing.
 */
package cn.jiguang.privates.push.platform.oppo.callback;

import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.privates.common.log.JCommonLog;
import cn.jiguang.privates.push.platform.oppo.business.JOppoBusiness;

import com.heytap.msp.push.callback.ICallBackResultService;

public class JOppoCallback implements ICallBackResultService {
    private static final String TAG = "JOppoCallback";
    /**
     * Kept because these SDK callbacks receive no Context, yet every report needs one.
     */
    private final Context context;

    public JOppoCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onRegister(int code, String token) {
        if (0 == code) {
            // A zero code with an empty token still counts as failure, but with mCode 0, so it can
            // be told apart from an SDK error code.
            if (TextUtils.isEmpty(token)) {
                JCommonLog.d(TAG, "onTokenFailed:onRegister token is empty");
                JOppoBusiness.getInstance().onNode(context, 3004, 0, 3900, 2);
                return;
            }
            JCommonLog.d(TAG, "onTokenSuccess:onRegister token is "+token);
            JOppoBusiness.getInstance().onToken(context, token,2);
        } else {
            JOppoBusiness.getInstance().onNode(context, 3004, code, 3900, 2);
        }

    }

    @Override
    public void onUnRegister(int i) {

    }

    @Override
    public void onSetPushTime(int i, String s) {

    }

    @Override
    public void onGetPushStatus(int code, int status) {

    }

    @Override
    public void onGetNotificationStatus(int i, int i1) {

    }

    /**
     * 当初始化出现了异常并且sdk内部无法解决此问题时 会通过此回调进行回调回来
     */
    @Override
    public void onError(int overallState, String message) {
        JOppoBusiness.getInstance().onNode(context, 3004, overallState, 3900, 2);
    }

}
