/*
 * When ARouter injects into LoginActivity, copies the "relogoin" string extra from the launching
 * intent into the activity's relogoin field. If the intent has no extras, the field keeps its
 * current value.
 */
package com.zallezo.theflash.login.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by its generated name
public class `LoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than LoginActivity fails this cast with a ClassCastException.
        target as LoginActivity
        val bundle: Bundle = target.getIntent().getExtras() ?: return
        target.relogoin = bundle.getString("relogoin", target.relogoin)
    }
}
