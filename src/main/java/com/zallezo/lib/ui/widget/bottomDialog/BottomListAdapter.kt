/*
 * Shows strings in a RecyclerView, one row per string, and reports taps with the row's position
 * and text. Lists are replaced through setItems or extended through addItems, each writing under a
 * lock before notifying the adapter.
 */
package com.zallezo.lib.ui.widget.bottomDialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zallezo.lib.ui.databinding.UiRvItemBottomListBinding
import com.zallezo.utils.ktx.setDebouncedClickListener

class BottomListAdapter(private val context: Context) :
    RecyclerView.Adapter<BottomListAdapter.ViewHolder>() {
    private var items = mutableListOf<String>()
    private val lock = Any()
    private var clickListener: MyOnItemClickListener? = null

    interface MyOnItemClickListener {
        fun onItemClick(position: Int, text: String)
    }

    /**
     * Returns false when the collection is empty, because addAll then reports no change; the
     * cleared list is still announced. The lock only serialises list writes, while notify calls
     * still belong on the main thread.
     */
    fun setItems(collection: Collection<String>): Boolean {
        synchronized(lock) {
            items.clear()
            val result = items.addAll(collection)
            if (!result) {
                notifyDataSetChanged()
                return false
            }
            notifyDataSetChanged()
        }
        return true
    }

    /**
     * Empty input returns false and sends no notification. Appending to an empty list refreshes
     * the whole set; otherwise only the new range is announced. For example, 3 existing items plus
     * 2 new gives notifyItemRangeInserted(3, 2).
     */
    fun addItems(collection: Collection<String>): Boolean {
        synchronized(lock) {
            val startPos = items.size
            val result = items.addAll(collection)
            if (!result) {
                return false
            }
            if (startPos == 0) {
                notifyDataSetChanged()
            } else {
                notifyItemRangeInserted(startPos, collection.size)
            }
        }
        return true
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = UiRvItemBottomListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.bind(items[position], position)
    }

    inner class ViewHolder(private val binding: UiRvItemBottomListBinding) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * The listener is reset on every bind, so a recycled row reports its current item.
         * clickListener is read at tap time, so a listener set after binding still takes effect.
         */
        fun bind(text: String, position: Int) {
            itemView.setDebouncedClickListener {
                clickListener?.onItemClick(position, text)
            }
            binding.tvItem.text = text
        }
    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
    fun setOnItemClickListener(clickListener: MyOnItemClickListener) {
        this.clickListener = clickListener

    }


}
