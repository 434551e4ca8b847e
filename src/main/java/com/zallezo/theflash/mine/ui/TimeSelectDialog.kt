/*
 * Shows a full-width dialog anchored at the bottom, with a wheel listing the desc of each entry in
 * list; the entry whose desc matches selectedDesc is preselected. initView sets the title when it
 * is non-empty and then wires up the confirm button and the wheel. The wheel callback records the
 * chosen index and wrapper. Confirm passes the chosen wrapper, or else the preselected one, to
 * confirm and then dismisses.
 */
package com.zallezo.theflash.mine.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zallezo.core.widget.BaseVBDialogFragment
import com.zallezo.theflash.mine.bean.TimeSettingWrapper
import com.zallezo.theflash.power.R
import com.zallezo.theflash.power.databinding.PowerDialogTimeSelectBinding
import com.blankj.utilcode.util.Utils
import com.zallezo.utils.ktx.setDebouncedClickListener

class TimeSelectDialog constructor(
    private val title: String?,
    private val selectedDesc: String?,
    private val list: List<TimeSettingWrapper>,
    private val confirm: (TimeSettingWrapper) -> Unit = {}
) : BaseVBDialogFragment<PowerDialogTimeSelectBinding>() {

    // Defaults to 0, so the first entry is preselected when no desc matches selectedDesc.
    private var selectedIndex: Int = 0
    private var selectedWrapper: TimeSettingWrapper? = null

    private fun onClick() {
        binding.tvConfirm.setDebouncedClickListener {
            // selectedWrapper is set only by a wheel callback, so without scrolling the item at
            // selectedIndex is confirmed.
            (selectedWrapper ?: list.getOrNull(selectedIndex))?.let {
                confirm.invoke(it)
            }
            // Runs even when nothing was confirmed. With an empty list, for example, getOrNull
            // yields null.
            dismiss()
        }

        val desc = mutableListOf<String>()
        list.forEachIndexed { index, timeSettingWrapper ->
            desc.add(timeSettingWrapper.desc)
            // If several entries share selectedDesc, the last match wins, because later indices
            // overwrite earlier ones.
            if (timeSettingWrapper.desc == selectedDesc) {
                selectedIndex = index
            }
        }
        binding.wvWheel.apply {
            setCurrentItem(selectedIndex)
            setItemsVisibleCount(list.size)
            setItems(desc)
            setTextSize(20f)
            setCenterTextColor(Utils.getApp().getColor(R.color.color_24292B))
            setDividerColor(Utils.getApp().getColor(R.color.color_transparent))
            setGravity(Gravity.CENTER)
            setCyclic(false)
            setOuterTextColor(Utils.getApp().getColor(R.color.color_9da2a5))
            setOnItemSelectedListener { onItemSelected(it) }
        }
    }

    private fun onItemSelected(index: Int) {
        selectedIndex = index
        // Indexes list directly, so the wheel's index must stay within the list's bounds.
        selectedWrapper = list[selectedIndex]
    }

    override fun initView() {
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.text = title
        }
        onClick()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): PowerDialogTimeSelectBinding {
        return PowerDialogTimeSelectBinding.inflate(inflater, container, false)
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }
}
