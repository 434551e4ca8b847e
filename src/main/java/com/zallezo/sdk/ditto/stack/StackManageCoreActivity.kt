/*
 * A test screen that hosts a DWebView with the stack bridge and drives the shared
 * ActivityStackManageUtil by hand. Each instance pushes a weak reference to itself on creation and
 * removes itself on destruction, so the stack follows live pages. Buttons open another instance
 * for a result, tag the top page, or finish back to a tagged page. A returned "data" extra is
 * copied into this activity's intent under TRIGGER_VALUE, where
 * StackManageJsApi.getWebVCDataBridge reads it for type Back.
 */
package com.zallezo.sdk.ditto.stack

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.zallezo.sdk.ditto.base.utils.ActivityStackManageUtil
import com.zallezo.sdk.ditto.core.CompletionHandler
import com.zallezo.sdk.ditto.core.DWebView
import com.zallezo.sdk.ditto.core.DittoConsts
import com.zallezo.sdk.ditto.webviewui.R
import org.json.JSONException
import org.json.JSONObject
import java.lang.ref.WeakReference

class StackManageCoreActivity : AppCompatActivity() {
    /**
     * Equals 4097, and onActivityResult ignores results that carry any other request code.
     */
    private val requestCode = 4096 + 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stack_magnage_core)
        ActivityStackManageUtil.getOrCreate()?.push(WeakReference(this))
        initViews()
    }

    private fun initViews() {
        val webView = findViewById<View>(R.id.webView) as DWebView
        // Remote WebView debugging is turned on only for debuggable builds.
        DWebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        webView.addJavascriptObject(StackManageJsApi(), "")

        findViewById<Button>(R.id.btnOpen).setOnClickListener {
            launchSelfForResult()
        }

        val tagEt = findViewById<EditText>(R.id.etTag)
        findViewById<Button>(R.id.btnTag).setOnClickListener {
            saveTag(tagEt.text);
        }

        val tagGetEt = findViewById<EditText>(R.id.etGetTag)
        findViewById<Button>(R.id.btnToTag).setOnClickListener {
            try {
                // Non-JSON input, including empty text, makes JSONObject throw, and the catch
                // leaves the stack untouched.
                saveTagIfPresent(tagGetEt.text);
            } catch (e: JSONException) {
                // 输入不是JSON时不跳转
            }
        }
    }

    private fun launchSelfForResult() {
        val intent = Intent(this, StackManageCoreActivity::class.java)
        startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            if (resultCode == RESULT_OK) {
                // Stored in this activity's own intent so the bridge can read it later; a result
                // without the extra stores null.
                intent.putExtra(DittoConsts.VALUE.TRIGGER_VALUE, data?.getStringExtra("data"))
            }
        }
    }

    @Throws(JSONException::class)
    fun setResultData(data: Any?) {
        val resultIntent = Intent()
        // A null argument becomes the text "null" rather than leaving the extra out.
        resultIntent.putExtra("data", data.toString())
        setResult(RESULT_OK, resultIntent)
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun getWebVCDataBridge(data: Any?, handler: CompletionHandler<String>?) {
        // 空实现
    }

    /**
     * 关闭当前页面
     */
    fun finishActivity(data: Any, handler: CompletionHandler<String>) {
        finish()
    }

    /**
     * 存在tagStr时，按Tag跳转
     */
    @Throws(JSONException::class)
    fun saveTagIfPresent(data: Any?) {
        // The input is parsed twice, and either parse throws JSONException when the text is not a
        // JSON object.
        val hasKey = data != null && JSONObject(data.toString()).has("tagStr")
        if (!hasKey) {
            return
        }

        ActivityStackManageUtil.getOrCreate()?.finishToTag(JSONObject(data.toString()).getString("tagStr"))
    }

    @Throws(JSONException::class)
    fun saveTag(data: Any?) {
        // The raw text becomes the tag as is, with no JSON parsing.
        ActivityStackManageUtil.getOrCreate()?.putTopTag(data.toString())
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStackManageUtil.getOrCreate()?.removeActivity(this)
    }
}
