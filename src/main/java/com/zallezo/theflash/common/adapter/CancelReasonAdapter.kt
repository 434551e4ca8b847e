/*
 * Shows cancel reasons as radio-button rows and reports taps to a single registered listener. List
 * edits lock a private object, change the backing list and then fire the matching RecyclerView
 * notification. Tapping the row or its radio button records that position as selected and calls
 * onReasonSelected, while the item view reports onReasonClicked. Each bind draws the checked state
 * from selectedPosition.
 */
package com.zallezo.theflash.common.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zallezo.theflash.common.bean.CancelReason
import com.zallezo.theflash.common.databinding.CommonItemRvCancelReasonBinding
import com.zallezo.utils.ktx.setDebouncedClickListener

class CancelReasonAdapter(private val context: Context) :
    RecyclerView.Adapter<CancelReasonAdapter.ViewHolder>() {

    private val reasons = mutableListOf<CancelReason>()
    private val lock: Any = Any()
    private var listener: OnItemClickListener? = null
    /**
     * -1 means no row is selected; only notifyItemSelected changes it, and bind compares it with
     * each row's position to check the radio button.
     */
    private var selectedPosition = -1

    fun addReasons(reasons: MutableCollection<CancelReason>): Boolean {
        synchronized(lock) {
            val startInsertPosition = this.reasons.size
            if (this.reasons.addAll(reasons)) {
                // A list that was empty gets a full refresh; otherwise, for example with 3
                // existing and 2 new reasons, rows 3 and 4 are reported as inserted.
                if (startInsertPosition == 0) {
                    notifyDataSetChanged()
                } else {
                    notifyItemRangeInserted(startInsertPosition, reasons.size)
                }
                return true
            }
            return false
        }
    }

    override fun getItemCount(): Int {
        return this.reasons.size
    }

    /**
     * Returns null instead of throwing for any position outside 0 until size, including negative
     * ones.
     */
    fun getReason(position: Int): CancelReason? {
        if (position in reasons.indices)
            return reasons[position]
        return null
    }

    fun updateReason(position: Int, reason: CancelReason) {
        synchronized(lock) {
            // Positions at or past the end are ignored, and the reason is replaced in place, so
            // the size stays the same.
            if (this.reasons.size > position) {
                this.reasons.removeAt(position)
                this.reasons.add(position, reason)
                notifyItemChanged(position)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.bind(reasons[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            CommonItemRvCancelReasonBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    fun updateReasonWithPayload(position: Int, reason: CancelReason, payload: Any) {
        synchronized(lock) {
            if (this.reasons.size > position) {
                this.reasons.removeAt(position)
                this.reasons.add(position, reason)
                notifyItemChanged(position, payload)
            }
        }
    }

    /**
     * Always refreshes the whole list, so passing an empty collection also clears the view;
     * returns whether anything was added.
     */
    fun setReasons(newCancelReasons: MutableCollection<CancelReason>): Boolean {
        synchronized(lock) {
            this.reasons.clear()
            if (this.reasons.addAll(newCancelReasons)) {
                notifyDataSetChanged()
                return true
            }
            notifyDataSetChanged()
            return false
        }
    }

    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onReasonSelected(position: Int, reason: CancelReason)
        fun onReasonClicked(position: Int, reason: CancelReason)
    }

    inner class ViewHolder(private val binding: CommonItemRvCancelReasonBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The click handlers keep the position and reason passed to this bind.
         */
        fun bind(reason: CancelReason, position: Int) {
            itemView.setDebouncedClickListener {
                listener?.onReasonClicked(position, reason)
            }
            binding.tvReason.text = reason.description
            binding.csItem.setDebouncedClickListener {
                notifyItemSelected(position, reason)
            }
            binding.rbReason.setDebouncedClickListener {
                notifyItemSelected(position, reason)
            }
            binding.rbReason.isChecked = position == selectedPosition
        }
    }

    private fun notifyItemSelected(position: Int, reason: CancelReason) {
        // With no listener set, a tap neither changes the selection nor reports anything.
        val listener = this.listener ?: return
        selectedPosition = position
        listener.onReasonSelected(position, reason)
    }
}
