/*
 * Offers two choices in a bottom sheet. Tapping either the picture or the label of a choice closes
 * the sheet and hands that choice's fixed string to the callback given at construction. The close
 * icon only dismisses, without calling back.
 */
package com.zallezo.theflash.mine.widget

import com.zallezo.lib.ui.widget.bottomDialog.BaseBottomDialogFragment
import com.zallezo.theflash.mine.R
import com.zallezo.theflash.mine.databinding.WidgetDialogSelectGenderBinding
import com.zallezo.utils.ktx.setDebouncedClickListener

/** Bottom sheet for the gender: 男 gives the callback "MALE", 女 "FEMALE" (as MineInfoAdapter reads it). */
class SelectGenderDialog(private val callback: (String) -> Unit) : BaseBottomDialogFragment() {

    override fun getLayoutRes() = R.layout.widget_dialog_select_gender

    override fun onContentViewCreated() {
        val binding = WidgetDialogSelectGenderBinding.bind(getContentView()!!)
        binding.closeIcon.setDebouncedClickListener { dismiss() }
        listOf(binding.manAvatar, binding.manText).forEach { view -> view.setDebouncedClickListener { pick("MALE") } }
        listOf(binding.womenAvatar, binding.womenText).forEach { view -> view.setDebouncedClickListener { pick("FEMALE") } }
    }

    /**
     * Dismisses before calling back, so the callback runs with the sheet already on its way out.
     */
    private fun pick(gender: String) {
        dismiss()
        callback(gender)
    }
}
