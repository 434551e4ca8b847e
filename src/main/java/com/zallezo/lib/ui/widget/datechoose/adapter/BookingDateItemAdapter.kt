/*
 * Adapter that shows a row of date cells in a RecyclerView, one cell for each DateChooseBean in
 * its list. Callers fill the list with setItems, addItems or clear, or replace one entry with
 * updateItem. Each of these changes the list while holding one shared lock, then notifies
 * RecyclerView. Sizes given through the setters are read only when a cell binds, so a new value
 * shows only in cells bound after the call. Binding applies those sizes to the cell's
 * ConstraintSet, resets its colours, then styles it from the holiday and checked flags.
 */
package com.zallezo.lib.ui.widget.datechoose.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zallezo.lib.ui.R
import com.zallezo.lib.ui.databinding.UiRvItemDateBinding
import com.zallezo.lib.ui.widget.datechoose.model.DateChooseBean

class BookingDateItemAdapter(private val context: Context) : RecyclerView.Adapter<BookingDateItemAdapter.ViewHolder>() {
    /**
     * The list is only changed in place, never reassigned. The mutators lock it, but getItemCount
     * and onBindViewHolder read it without the lock.
     */
    private var items = mutableListOf<DateChooseBean>()
    private val lock : Any = Any()

    /**
     * A value of 0 or less makes containerLayout wrap its content. A positive value is handed to
     * ConstraintSet as a fixed width in pixels.
     */
    private var containerWidth = 0

    fun setContainerWidth(containerWidth: Int) {
        this.containerWidth = containerWidth
    }

    /**
     * Passed as is to vLine's width. At the default 0, which is ConstraintSet.MATCH_CONSTRAINT,
     * the line takes its width from its constraints.
     */
    private var lineWidth = 0

    fun setLineWidth(lineWidth: Int) {
        this.lineWidth = lineWidth
    }

    /**
     * Passed as is to vLine's height, with the same meaning of 0 as lineWidth.
     */
    private var lineHeight = 0

    fun setLineHeight(lineHeight: Int) {
        this.lineHeight = lineHeight
    }

    override fun getItemCount(): Int {
        return items?.size?:0
    }

    fun clear() {
        synchronized(lock) {
            items.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * addAll returns false for an empty collection, so nothing is notified and false is returned.
     * If the list was empty, the whole set is refreshed. Otherwise only the new tail is announced:
     * with 5 items, adding 3 calls notifyItemRangeInserted(5, 3).
     */
    fun addItems(list: Collection<DateChooseBean>): Boolean {
        synchronized(lock) {
            val lastPosition = items.size
            if (items.addAll(list)) {
                if (lastPosition == 0) {
                    notifyDataSetChanged()
                } else {
                    notifyItemRangeInserted(lastPosition, list.size)
                }
                return true
            }
            return false
        }
    }

    /**
     * Returns null for any position outside 0 until size, such as -1 or size itself, instead of
     * throwing.
     */
    fun getItem(position: Int): DateChooseBean? {
        if (position in 0 until items.size) {
            return items[position]
        }
        return null
    }


    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item: DateChooseBean = items[position]
        holder.bind(item, position)
    }

    /**
     * Swaps the entry at the same index by removing it and inserting the new one, so the size
     * never changes. A position at or beyond size leaves the list untouched.
     */
    fun updateItem(position: Int, updatedItem: DateChooseBean) {
        synchronized(lock) {
            if (items.size > position) {
                val origin = items[position]
                items.removeAt(position)
                items.add(position, updatedItem)
                notifyItemChanged(position)
            }
        }
    }

    /**
     * With only the two-argument onBindViewHolder overridden, RecyclerView's default payload
     * overload still rebinds the whole cell. The payload mainly lets the item animator treat the
     * change as a partial update.
     */
    fun updateItemWithPayload(position: Int, updatedItem: DateChooseBean, payload:Any) {
        synchronized(lock) {
            if (items.size > position) {
                val origin = items[position]
                items.removeAt(position)
                items.add(position, updatedItem)
                notifyItemChanged(position, payload)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, item: DateChooseBean)
    }


    private var listener: OnItemClickListener? = null


    /**
     * 设置按钮点击事件监听
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: UiRvItemDateBinding = UiRvItemDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The old contents are cleared first. An empty collection leaves the list empty and returns
     * false; otherwise the whole set is refreshed and true is returned.
     */
    fun setItems(list: Collection<DateChooseBean>): Boolean {
        synchronized(lock) {
            items?.clear()
            if (items?.addAll(list) == true) {
                notifyDataSetChanged()
                return true
            } else {
                return false
            }
        }
    }

    inner class ViewHolder(
        private val binding: UiRvItemDateBinding
    ) : RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(item: DateChooseBean, position: Int) {
            // Captures the position and item given at bind time. The cell always reports the click
            // to the analytics auto-track helper, and also to the listener when one is set.
            binding.getRoot().setOnClickListener { v:View ->
                if (listener != null) {
                    listener?.onItemClick(position, item)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            // The sizes are cloned into a ConstraintSet and applied again on every bind, because a
            // recycled cell may hold sizes applied before the setters last changed.
            val constraintSet = ConstraintSet()
//复制数据
            constraintSet.clone(binding.contentLayout)
//更新数据
            constraintSet.constrainWidth(R.id.containerLayout, if(containerWidth>0) containerWidth else ConstraintSet.WRAP_CONTENT)
            constraintSet.constrainHeight(R.id.containerLayout, ConstraintSet.WRAP_CONTENT)
            constraintSet.constrainWidth(R.id.vLine, lineWidth)
            constraintSet.constrainHeight(R.id.vLine, lineHeight)
            constraintSet.applyTo(binding.contentLayout)

            binding.tvDayOfWeek.text = item.dayOfWeek
            binding.tvDayOfMonth.text = item.dayOfMonth
            // Both texts are reset to the 9da2a5 colour first. The unchecked branch below sets no
            // colour, so without this a recycled cell would keep the checked colour.
            binding.tvDayOfMonth.setTextColor( ResourcesCompat.getColor(context.resources, R.color.color_9da2a5, null))
            binding.tvDayOfWeek.setTextColor( ResourcesCompat.getColor(context.resources, R.color.color_9da2a5, null))

            if (item.isHoliday) {
                binding.holidayTag.visibility= View.VISIBLE
            } else {
                binding.holidayTag.visibility= View.GONE
            }
            // A checked cell gets bold text in 24292B and a visible indicator. An unchecked one
            // uses INVISIBLE rather than GONE, so the indicator keeps its space and cell heights
            // stay equal.
            if (item.isChecked) {
                binding.tvDayOfMonth.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                binding.tvDayOfWeek.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                binding.tvDayOfMonth.setTextColor( ResourcesCompat.getColor(context.resources, R.color.color_24292B, null))
                binding.tvDayOfWeek.setTextColor( ResourcesCompat.getColor(context.resources, R.color.color_24292B, null))
                binding.checkedIndicator.visibility= View.VISIBLE
            } else {
                binding.tvDayOfMonth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                binding.tvDayOfWeek.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                binding.checkedIndicator.visibility= View.INVISIBLE
            }
        }
    }
}
