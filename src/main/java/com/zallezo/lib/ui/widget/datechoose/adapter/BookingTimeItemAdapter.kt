/*
 * Adapter that shows booking time slots in a RecyclerView, one cell for each TimeChooseBean. The
 * list is managed as in the date adapter: setItems, addItems, clear and updateItem change it under
 * one lock and then notify RecyclerView. Three view-wide settings, the selected time, the disabled
 * flag and status visibility, are plain fields read only while binding. The setters for these send
 * no notification, so the caller must refresh the cells afterwards. Binding picks one of several
 * styles: disabled overrides everything; otherwise the status code picks the label, a match on
 * startTime marks the selected slot, and status 1 separates bookable slots from the rest.
 */
package com.zallezo.lib.ui.widget.datechoose.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zallezo.lib.ui.R
import com.zallezo.lib.ui.databinding.UiRvItemTimeBinding
import com.zallezo.lib.ui.widget.datechoose.model.TimeChooseBean
import java.lang.StringBuffer

class BookingTimeItemAdapter(private val context: Context) : RecyclerView.Adapter<BookingTimeItemAdapter.ViewHolder>() {
    /**
     * Changed only in place under the lock; getItemCount and onBindViewHolder read it without the
     * lock.
     */
    private var items = mutableListOf<TimeChooseBean>()
    private val lock : Any = Any()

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
     * Returns false for an empty collection without notifying. From an empty list it refreshes
     * everything; otherwise it announces just the appended range, so 4 existing plus 2 new gives
     * notifyItemRangeInserted(4, 2).
     */
    fun addItems(list: Collection<TimeChooseBean>): Boolean {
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
     * Any position outside 0 until size yields null rather than an exception.
     */
    fun getItem(position: Int): TimeChooseBean? {
        if (position in 0 until items.size) {
            return items[position]
        }
        return null
    }


    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item: TimeChooseBean = items[position]
        holder.bind(item, position)
    }

    /**
     * Remove-then-insert at the same index keeps the size unchanged. Positions at or beyond size
     * are ignored.
     */
    fun updateItem(position: Int, updatedItem: TimeChooseBean) {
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
     * The payload goes on to notifyItemChanged. Since only the two-argument bind is overridden,
     * the cell is still fully rebound.
     */
    fun updateItemWithPayload(position: Int, updatedItem: TimeChooseBean, payload:Any) {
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
        fun onItemClick(position: Int, item: TimeChooseBean)
    }


    private var listener: OnItemClickListener? = null


    /**
     * 设置按钮点击事件监听
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: UiRvItemTimeBinding = UiRvItemTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Clears first, so an empty collection ends with an empty list and returns false. A non-empty
     * one triggers a full refresh and returns true.
     */
    fun setItems(list: Collection<TimeChooseBean>): Boolean {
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


    /**
     * Compared with each item only by startTime, so every item with the same startTime is styled
     * as selected. Null means no slot is selected.
     */
    private var selectedTime: TimeChooseBean? = null

    fun setSelectedTime(selectedTime: TimeChooseBean?) {
        this.selectedTime = selectedTime
    }

    /**
     * When true, every cell shows the unreserveable label in the grey ededed and 8c8c8c style, and
     * clicks are not forwarded to the listener.
     */
    private var disabled = false

    fun setDisabled(disabled: Boolean) {
        this.disabled = disabled
    }

    /**
     * Hidden status labels use INVISIBLE rather than GONE, so the cell keeps the same size whether
     * or not labels show.
     */
    private var statusVisible = false

    fun setStatusVisible(statusVisible: Boolean) {
        this.statusVisible = statusVisible
    }

    inner class ViewHolder(
        private val binding: UiRvItemTimeBinding
    ) : RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(item: TimeChooseBean, position: Int) {
            // The listener hears a click only when the adapter is not disabled and the slot's
            // status is 1, the code labelled reservable. The analytics tracking call runs on every
            // click.
            binding.getRoot().setOnClickListener { v:View ->
                if (!disabled && item.status==1) {
                    if (listener != null) {
                        listener?.onItemClick(position, item)
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            // Appends "-" and endTime only when endTime is non-empty. A start of "09:00" with end
            // "10:00" gives "09:00-10:00"; with a null or empty end it gives "09:00".
            binding.tvTime.setText(StringBuffer(item.startTime).append(if(item.endTime.isNullOrEmpty()) "" else "-"+item?.endTime))
            binding.tvStatus.visibility = if(statusVisible) View.VISIBLE else View.INVISIBLE

            // Disabled ignores the item's status and the selection, and forces the same label and
            // grey style on every cell.
            if (disabled) {
                binding.tvStatus.setText(context.getString(R.string.ui_unreserveable))
                binding.timeLayout.setBackgroundResource(R.drawable.ui_shape_rectangle_ededed_r4)
                binding.tvTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                binding.tvTime.setTextColor( ResourcesCompat.getColor(context.resources, R.color.color_8c8c8c, null))
                binding.tvStatus.setTextColor( ResourcesCompat.getColor(context.resources, R.color.color_8c8c8c, null))
            } else {
                // Status codes map to labels as 0 unreserveable, 1 reservable and 2 full.
                when(item.status) {
                    0 -> binding.tvStatus.setText(context.getString(R.string.ui_unreserveable))
                    1 -> binding.tvStatus.setText(context.getString(R.string.ui_reserveable))
                    2 -> binding.tvStatus.setText(context.getString(R.string.ui_reserved_full))
                }
                // A slot whose startTime equals the selected one gets the primary-colour
                // background with bold 24292B text, whatever its status.
                if(selectedTime != null) {
                    if(selectedTime!!.startTime==item.startTime) {
                        binding.timeLayout.setBackgroundResource(R.drawable.ui_shape_rectangle_primarycolor_r4)
                        binding.tvTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                        binding.tvTime.setTextColor(ResourcesCompat.getColor(context.resources, R.color.color_24292B, null))
                        binding.tvStatus.setTextColor(ResourcesCompat.getColor(context.resources, R.color.color_24292B, null))
                    } else {
                        // Unselected slots follow the same split as when nothing is selected:
                        // status 1 gets the e7e7e7 background with 515455 text, and any other
                        // status gets ededed with 9da2a5.
                        if (item.status == 1) {
                            binding.timeLayout.setBackgroundResource(R.drawable.ui_shape_rectangle_e7e7e7_r4)
                            binding.tvTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                            binding.tvTime.setTextColor(ResourcesCompat.getColor(context.resources, R.color.color_515455, null))
                            binding.tvStatus.setTextColor(ResourcesCompat.getColor(context.resources, R.color.color_515455, null))
                        } else {
                            binding.timeLayout.setBackgroundResource(R.drawable.ui_shape_rectangle_ededed_r4)
                            binding.tvTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                            binding.tvTime.setTextColor(ResourcesCompat.getColor(context.resources, R.color.color_9da2a5, null))
                            binding.tvStatus.setTextColor(ResourcesCompat.getColor(context.resources, R.color.color_9da2a5, null))
                        }
                    }
                } else if(item.status == 1) {
                    // No selection: a bookable slot, status 1, gets the normal-weight e7e7e7 and
                    // 515455 style.
                    binding.timeLayout.setBackgroundResource(R.drawable.ui_shape_rectangle_e7e7e7_r4)
                    binding.tvTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                    binding.tvTime.setTextColor( ResourcesCompat.getColor(context.resources, R.color.color_515455, null))
                    binding.tvStatus.setTextColor( ResourcesCompat.getColor(context.resources, R.color.color_515455, null))
                } else {
                    // Every other status gets the muted ededed background and 9da2a5 text, with
                    // normal weight.
                    binding.timeLayout.setBackgroundResource(R.drawable.ui_shape_rectangle_ededed_r4)
                    binding.tvTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                    binding.tvTime.setTextColor( ResourcesCompat.getColor(context.resources, R.color.color_9da2a5, null))
                    binding.tvStatus.setTextColor( ResourcesCompat.getColor(context.resources, R.color.color_9da2a5, null))
                }
            }
        }
    }
}
