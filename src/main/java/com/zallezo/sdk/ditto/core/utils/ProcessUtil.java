/*
 * Asks ARouter for the provider registered at the protocol process path and returns it cast to
 * ProtocolProcess.
 */
package com.zallezo.sdk.ditto.core.utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zallezo.sdk.ditto.core.protocol.ProtocolProcess;

/**
 * ARouter 获取 process 工具类
 */
public class ProcessUtil {

    public static ProtocolProcess getProtocolProcess() {
        return (ProtocolProcess) ARouter.getInstance()
                .build(ProtocolProcess.ROUTE_PATH.PROTOCOL_PROCESS_PATH).navigation();
    }

}
