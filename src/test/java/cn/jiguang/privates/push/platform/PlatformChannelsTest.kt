/*
 * Robolectric tests of the vendor push channels: Mi reports as platform 1, OPPO as 4 and vivo as
 * 5. The channels report to the SDK's main process by broadcasts carrying JCommonReceiver.ACTION,
 * and the tests read these back from the shadow application, grouped by their what extra. Vendor
 * answers are faked either by broadcasting the vendor's action to this package and draining the
 * main looper, or by calling the OPPO callback directly. Each test then checks the token messages
 * sent under 3021 and the status nodes sent under 3022.
 */
package cn.jiguang.privates.push.platform

import android.content.Intent
import androidx.core.os.bundleOf
import cn.jiguang.privates.common.component.JCommonReceiver
import cn.jiguang.privates.push.api.JPushPrivatesApi
import cn.jiguang.privates.push.api.PlatformTokenMessage
import cn.jiguang.privates.push.platform.oppo.callback.JOppoCallback
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.zallezo.core.base.BaseApp
import com.zallezo.theflash.common.livedata.AppLiveData
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class PlatformChannelsTest {
    private val app = RuntimeEnvironment.getApplication()

    /** What the channels sent to the SDK's main process under [what]. */
    private fun sent(what: Int) = shadowOf(app).broadcastIntents
        .filter { it.action == JCommonReceiver.ACTION && it.getIntExtra("what", 0) == what }

    /**
     * Turns each 3022 broadcast into platform, code and mCode. A missing extra reads as 0, which
     * is why the unsupported nodes carry an mCode of 0.
     */
    private fun nodes() = sent(3022).map { listOf(it.getByteExtra("platform", 0).toInt(), it.getIntExtra("code", 0), it.getIntExtra("mCode", 0)) }

    /**
     * setPackage limits the broadcast to this app's receivers, and idling the main looper runs
     * them before any assertion.
     */
    private fun vendor(action: String, key: String, value: java.io.Serializable?, vararg extras: Pair<String, String>) {
        app.sendBroadcast(Intent(action).setPackage(app.packageName).putExtra(key, value).putExtras(bundleOf(*extras)))
        ShadowLooper.idleMainLooper()
    }

    /**
     * listOfNotNull leaves the arguments empty for a null token, which stands for a failed
     * register answer.
     */
    private fun miRegister(code: Long, token: String?) = MiPushCommandMessage().apply {
        command = "register"
        resultCode = code
        commandArguments = listOfNotNull(token)
    }

    @Test
    fun onAPhoneWithoutTheVendorsPushServicesEachChannelReportsItUnsupported() {
        // Each vendor gets its app id and keys, so the channels are configured and only the
        // missing vendor services make them report unsupported.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData = bundleOf(
            "XIAOMI_APPID" to "MI-2882303", "XIAOMI_APPKEY" to "MI-5712345",
            "OPPO_APPID" to "OP-3012345", "OPPO_APPKEY" to "OP-ab12", "OPPO_APPSECRET" to "OP-cd34",
            "com.vivo.push.app_id" to 105512345, "com.vivo.push.api_key" to "vivo-key")

        JPushPrivatesApi.init(app)

        // One node each for Mi, OPPO and vivo, in that order, all with code 3002 and no vendor
        // code.
        assertEquals(listOf(listOf(1, 3002, 0), listOf(4, 3002, 0), listOf(5, 3002, 0)), nodes())
        // No token is sent for an unsupported channel.
        assertEquals(emptyList<Intent>(), sent(3021))
    }

    @Test
    fun eachVendorsRegistrationAnswerHandsItsTokenToTheSdk() {
        vendor("com.xiaomi.mipush.RECEIVE_MESSAGE", "key_command", miRegister(0, "mi-token"))
        JOppoCallback(app).onRegister(0, "oppo-token")
        vendor("com.vivo.pushclient.action.RECEIVE", "reg_id", "vivo-token")

        // The !! fails the test if a 3021 broadcast comes without its PlatformTokenMessage.
        val tokens = sent(3021).map { it.getParcelableExtra<PlatformTokenMessage>("message")!! }
        // The tokens are compared as a set, so the order in which the channels answer does not
        // matter.
        assertEquals(setOf(1 to "mi-token", 4 to "oppo-token", 5 to "vivo-token"), tokens.map { it.platform.toInt() to it.token }.toSet())
        // Every node sent after a successful register carries code 3008.
        assertEquals(listOf(3008), nodes().map { it[1] }.distinct())
    }

    @Test
    fun aFailedRegistrationIsReportedWithTheVendorsCode() {
        // Mi's result code is passed through unchanged as the node's mCode.
        vendor("com.xiaomi.mipush.RECEIVE_MESSAGE", "key_command", miRegister(70000001, null))
        JOppoCallback(app).onRegister(-2, null)
        vendor("com.vivo.pushclient.action.RECEIVE", "reg_id", null)

        assertEquals(listOf(1, 3004, 70000001), nodes().first())
        // OPPO's node is the last one, so vivo's null registration id adds no node after it.
        assertEquals(listOf(4, 3004, -2), nodes().last())
        assertEquals(emptyList<Intent>(), sent(3021))
    }

    @Test
    fun aMiNotificationReachesTheAppsPushActionsWhenItArrivesAndWhenItIsClicked() {
        val order = """{"orderNum":"O1","pushTimestamp":${System.currentTimeMillis()}}"""
        val extras = JSONObject().put("pushType", "2").put("pushData", order)
        // The push payload nests the notification under m_content, and the app's own data travels
        // as a JSON string in n_extras.pushData.
        val payload = JSONObject().put("msg_id", "j1")
            .put("m_content", JSONObject().put("n_title", "新订单").put("n_content", "O1").put("n_extras", extras))
        val message = MiPushMessage().apply { messageId = "mi1"; notifyId = 7; content = payload.toString() }

        // When the message arrives, the pushData string is published unchanged through
        // AppLiveData.
        vendor("com.xiaomi.mipush.MESSAGE_ARRIVED", "key_message", message)
        assertEquals(order, AppLiveData.wrapperLiveData.value!!.getValue())

        // The same message under key_message on RECEIVE_MESSAGE is handled as a click: it opens
        // MainActivity with the pushData string as an extra.
        vendor("com.xiaomi.mipush.RECEIVE_MESSAGE", "key_message", message)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals("com.zallezo.theflash.rider.MainActivity", opened.component!!.className)
        assertEquals(order, opened.getStringExtra("pushData"))
    }
}
