/*
 * Binds each DeviceInfo row to a color label and a count that, in edit mode, the user changes with
 * add and reduce buttons or by typing. Within one bind, a local currentCount is shared by the two
 * click handlers and the TextWatcher. Every path writes the new value back into item.availableNum,
 * so the list data holds the edited counts. The previous bind's watcher is removed before the text
 * is reset, and the new one is attached only afterwards, so rebinding a recycled view does not
 * feed one row's text into another item.
 */
package com.zallezo.theflash.mine.adapter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zallezo.theflash.mine.bean.DeviceInfo
import com.zallezo.theflash.mine.widget.setDebouncedClickListener
import com.zallezo.theflash.power.R
import com.zallezo.toast.AppToast
import com.zallezo.utils.LogUtils
import com.blankj.utilcode.util.Utils

class RentPowerAdapter :
    BaseQuickAdapter<DeviceInfo, BaseViewHolder>(R.layout.power_adapter_rent_power) {
    private val logTag = "RentPowerAdapter"
    private var dirty = false

    /**
     * Read only in convert; setEditMode triggers no refresh, so a new mode shows on rows as they
     * are next bound.
     */
    private var editMode = true
    /**
     * Upper bound for the count; the text field is cut to two digits, which matches this limit of
     * 99.
     */
    private var maxCount = 99

    fun markDirty() {
        dirty = true
    }

    fun setEditMode(b: Boolean) {
        editMode = b
    }

    override fun convert(holder: BaseViewHolder, item: DeviceInfo) {

        // The click handlers and the watcher below capture this, so it is the running value for
        // this bind; a null availableNum starts at 0.
        var currentCount = item.availableNum ?: 0
        LogUtils.log(logTag, " ${item.itemColor}  currentCount $currentCount")
        // Edit mode shows the option group and hides the plain count text; otherwise the reverse.
        holder.setGone(R.id.group_option, !editMode)
        holder.setGone(R.id.tv_count, editMode)

        holder.setText(R.id.tv_color, item.itemColor)
        holder.setText(R.id.tv_count, currentCount.toString())
        val editTex = holder.getView<EditText>(R.id.et_power)
        (editTex.getTag(R.id.et_power) as? TextWatcher)?.let { editTex.removeTextChangedListener(it) }
        holder.setText(R.id.et_power, currentCount.toString())
        val ivPowerAdd = holder.getView<ImageView>(R.id.iv_power_add)
        val ivPowerReduce = holder.getView<ImageView>(R.id.iv_power_reduce)

        fun updateEditText(count: Int, text: EditText, itemData: DeviceInfo) {
            text.setText(count.toString())
            // Moves the cursor to the end of the new text.
            text.setSelection(text.text.toString().trim().length)
            itemData.availableNum = count
        }

        /**
         * 更新加减按钮的图标状态
         */
        fun updateArrowIcons(count: Int, reduce: ImageView, add: ImageView, itemData: DeviceInfo) {
            // 如果没电池0进行选择，则置灰
            if (count == 0) reduce.setImageResource(R.drawable.power_rent_reduce_zero) else reduce.setImageResource(
                R.drawable.power_rent_reduce
            )
            if (count == maxCount) add.setImageResource(R.drawable.power_rent_add_max) else add.setImageResource(
                R.drawable.power_rent_add
            )

        }
        updateArrowIcons(currentCount, ivPowerReduce, ivPowerAdd, item)
        // Steps up by one until maxCount; at 99 it shows a toast and leaves the count unchanged.
        ivPowerAdd.setDebouncedClickListener {//数量点击，1-max
            var count = currentCount
            if (count < maxCount) {
                count++
                updateEditText(count, editTex, item)
                // The setText inside updateEditText also fires the watcher, which reparses the
                // same value; this assignment keeps the handler's copy in step either way.
                currentCount = count
            } else {
                AppToast.show(Utils.getApp().getString(R.string.power_rent_add))
            }
            LogUtils.log(logTag, "ivPowerPriceAdd  ${item.itemColor}  $currentCount")
            updateArrowIcons(currentCount, ivPowerReduce, ivPowerAdd, item)
        }

        // Mirror of the add handler: steps down to a floor of 0 and shows a toast instead of going
        // negative.
        ivPowerReduce.setDebouncedClickListener {
            var count = currentCount
            if (count > 0) {
                count--
                updateEditText(count, editTex, item)
                currentCount = count
            } else {
                AppToast.show(Utils.getApp().getString(R.string.power_rent_reduce))
            }
            LogUtils.log(logTag, "ivPowerPriceReduce  ${item.itemColor}  $currentCount")

            updateArrowIcons(currentCount, ivPowerReduce, ivPowerAdd, item)
        }

        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Input longer than two digits is cut to its first two characters, and that setText
            // fires this method again with the shorter text; for example "123" shows the
            // over-limit toast and becomes 12, while "012" becomes "01" without a toast and is
            // then parsed as 1.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val hasCount = s.toString()
                // 最多保留两位数字
                if (hasCount.length > 2) {
                    if (!hasCount.startsWith("0")) {
                        AppToast.show(Utils.getApp().getString(R.string.power_rent_add))
                    }
                    editTex.setText(hasCount.substring(0, 2))
                    editTex.setSelection(hasCount.substring(0, 2).length)
                    LogUtils.log(logTag, "addTextChangedListener hasCount ${item.itemColor} $hasCount")

                } else {
                    // The value is written back only when this holder still shows the item at its
                    // recorded position, so a recycled holder cannot change another row's data.
                    if (holder.bindingAdapterPosition == item.position) {
                        // Empty text counts as 0 and one leading zero is dropped, so "05" gives 5.
                        currentCount = if (TextUtils.isEmpty(s)) 0
                        else if (hasCount.startsWith("0") && hasCount.length > 1) {
                            var num = s.toString()
                            num = hasCount.substring(1, num.length)
                            num.toInt()
                        } else if (hasCount.length > 2) {
                            hasCount.substring(0, 2).toInt()
                        } else {
                            hasCount.toInt()
                        }
                        item.availableNum = currentCount
                        LogUtils.log(logTag, "addTextChangedListener onTextChanged ${item.itemColor} $currentCount")

                        updateArrowIcons(currentCount, ivPowerReduce, ivPowerAdd, item)
                    }
                }
            }
        }
        editTex.addTextChangedListener(watcher)
        // Stored in the view's tag so the next bind of this view can find and remove it.
        editTex.setTag(R.id.et_power, watcher)
    }
}
