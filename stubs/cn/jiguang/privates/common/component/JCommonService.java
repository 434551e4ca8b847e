package cn.jiguang.privates.common.component;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the private push SDK's service base (not served): the service the SDK binds to in
 * the app's process. Nothing binds here.
 */
public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
