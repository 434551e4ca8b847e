/*
 * Bottom-sheet dialog, registered under an ARouter route, that shows two horizontal lists, share
 * targets and settings, whose entries are read from the bundled assets ShareConfig.json and
 * SettingsConfig.json. onContentViewCreated first builds the views and adapters in initView and
 * then loads each list. The loaders depend on this order: they push items into the adapters
 * through safe calls, which do nothing while the adapters are still null. Taps in either list go
 * to the listener set through setItemClickListener, and the cancel image closes the dialog.
 */
package com.zallezo.sdk.ditto.webviewui.widget

import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.zallezo.lib.ui.widget.DividerLayoutDecoration
import com.zallezo.lib.ui.widget.bottomDialog.BaseBottomDialogFragment
import com.zallezo.sdk.ditto.webviewui.R
import com.zallezo.sdk.ditto.webviewui.adapter.SettingsItemAdapter
import com.zallezo.sdk.ditto.webviewui.adapter.ShareItemAdapter
import com.zallezo.sdk.ditto.webviewui.model.SettingsItem
import com.zallezo.sdk.ditto.webviewui.model.ShareItem
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import java.io.BufferedReader
import java.io.InputStreamReader
import java.lang.reflect.Type

@Route(path = "/webview/morepanel")
class MoreBottomDialogFragment : BaseBottomDialogFragment() {

    /**
     * Filled only by initShareList and initSettingsList; reading either list before
     * onContentViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var settingsItemList: List<SettingsItem>
    lateinit var shareItemList: List<ShareItem>

    private var shareRecyclerView: RecyclerView? = null
    private var settingsRecyclerView: RecyclerView? = null
    private var shareAdapter: ShareItemAdapter? = null
    private var settingsAdapter: SettingsItemAdapter? = null

    /**
     * Read when an item is tapped, not when the adapter is built, so it may be set any time before
     * the first tap; with no listener set, taps do nothing.
     */
    private var itemClickListener: OnItemClickListener? = null


    override fun getLayoutRes(): Int {
        return R.layout.dialog_more_panel;
    }

    override fun onContentViewCreated() {
        initView()
        initShareList()
        initSettingsList()
    }

    private fun initView() {

        getContentView()?.apply {
            findViewById<ImageView>(R.id.img_cancel)?.setOnClickListener {
                dismiss()
            }
        }

        shareRecyclerView = getContentView()?.findViewById<RecyclerView>(R.id.rv_share_container)

        settingsRecyclerView = getContentView()?.findViewById<RecyclerView>(R.id.rv_settings_container)


        // Both lists scroll horizontally and use a DividerLayoutDecoration with a transparent
        // colour and 74dp converted to pixels.
        shareRecyclerView?.layoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)

        shareRecyclerView?.addItemDecoration(
            DividerLayoutDecoration(
                activity,
                0,
                SizeUtils.dp2px(74F),
                ResourcesCompat.getColor(resources, android.R.color.transparent, null)
            )
        )

        // If the fragment is not attached, activity is null, the adapter stays null and the list
        // receives no adapter and no items.
        shareAdapter = activity?.let {
            ShareItemAdapter(it) { view, shareItem ->
                itemClickListener?.onShareItemClick(shareItem)
            }
        }

        shareRecyclerView?.setAdapter(shareAdapter)

        settingsRecyclerView?.layoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)

        settingsRecyclerView?.addItemDecoration(
            DividerLayoutDecoration(
                activity,
                0,
                SizeUtils.dp2px(74F),
                ResourcesCompat.getColor(resources, android.R.color.transparent, null)
            )
        )

        settingsAdapter = activity?.let { act ->
            SettingsItemAdapter(act) { view, settingsItem ->
                itemClickListener?.onSettingsItemClick(settingsItem)
            }
        }

        settingsRecyclerView?.setAdapter(settingsAdapter)

    }

    fun setItemClickListener(listener: OnItemClickListener) {
        this.itemClickListener = listener
    }

    private fun initSettingsList() {
        // 读取Json文件
        val stringBuilder = StringBuilder()
        // When context is null or the asset cannot be opened, the exception is caught and the text
        // stays empty or partly read; use closes the reader even if reading fails.
        try {
            val assets = context?.assets
            val bf = BufferedReader(
                InputStreamReader(
                    assets?.open("SettingsConfig.json")
                )
            )
            bf.use {
                // Lines are joined without separators, which keeps the JSON valid because newlines
                // are only whitespace between tokens.
                var line: String? = bf.readLine()
                while (line != null) {
                    stringBuilder.append(line)
                    line = bf.readLine()
                }
            }
        } catch (e: Exception) {
        }
        // 使用gson转换为实体模型
        val type: Type = object :
            TypeToken<List<SettingsItem?>?>() {}.type
        // The anonymous TypeToken subclass keeps the full List<SettingsItem?> type at runtime,
        // which Gson needs to build SettingsItem elements instead of generic maps.
        settingsItemList = GsonUtils.fromJson(stringBuilder.toString(), type)
        settingsAdapter?.setItems(settingsItemList)

    }

    private fun initShareList() {
        // 读取Json文件
        val stringBuilder = StringBuilder()
        try {
            val assets = context?.assets
            val bf = BufferedReader(
                InputStreamReader(
                    assets?.open("ShareConfig.json")
                )
            )
            bf.use {
                var line: String? = bf.readLine()
                while (line != null) {
                    stringBuilder.append(line)
                    line = bf.readLine()
                }
            }
        } catch (e: Exception) {
        }
        // 使用gson转换为实体模型
        val type: Type = object :
            TypeToken<List<ShareItem?>?>() {}.type
        // Same parsing as the settings list, with ShareItem as the element type.
        shareItemList = GsonUtils.fromJson(stringBuilder.toString(), type)
        shareAdapter?.setItems(shareItemList)
    }

    /**
     * Implemented by the caller, with one method per list; each method receives the tapped model
     * item.
     */
    interface OnItemClickListener {

        fun onShareItemClick(item: ShareItem)
        fun onSettingsItemClick(item: SettingsItem)

    }
}
