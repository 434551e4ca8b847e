/*
 * Backs a RecyclerView list of MenuItem titles, keeping its own list of items and passing row taps
 * to a single registered OnItemClickListener. addItems, setItems and both replace methods change
 * the list under a private lock and then send the matching change notification. Binding reads the
 * same list by position.
 */
package com.zallezo.sdk.ditto.webviewui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zallezo.sdk.ditto.webviewui.databinding.DittoRvItemMenuBinding
import com.zallezo.sdk.ditto.webviewui.model.MenuItem

class MenuItemAdapter(private val context: Context) :
    RecyclerView.Adapter<MenuItemAdapter.ViewHolder>() {

    interface OnItemClickListener{
        fun onItemClick(position: Int, menu: MenuItem)
    }

    /**
     * Only one listener is held, and a later setOnItemClickListener replaces it; taps made before
     * any listener is set do nothing.
     */
    private var clickListener: OnItemClickListener? = null

    private val items: MutableList<MenuItem> = ArrayList()
    private val lock = Any()


    /**
     * Returns null instead of throwing for positions outside 0 until size.
     */
    fun getItem(position: Int): MenuItem? {
        if (position < 0 || position >= items.size) {
            return null
        }
        return items[position]
    }

    fun addItems(items: Collection<MenuItem>): Boolean {
        synchronized(lock) {
            val start = this.items.size
            return if (this.items.addAll(items)) {
                // Adding to an empty list does a full refresh; otherwise only the appended range
                // is announced, e.g. 3 existing items plus 2 new ones gives
                // notifyItemRangeInserted(3, 2).
                if (start == 0) {
                    notifyDataSetChanged()
                } else {
                    notifyItemRangeInserted(start, items.size)
                }
                true
            } else {
                // ArrayList.addAll returns false only for an empty collection, so nothing is
                // notified in that case.
                false
            }
        }
    }

    fun setItems(items: Collection<MenuItem>): Boolean {
        synchronized(lock) {
            this.items.clear()
            // The view is refreshed in both branches, so passing an empty collection still clears
            // the rows on screen.
            return if (this.items.addAll(items)) {
                notifyDataSetChanged()
                true
            } else {
                notifyDataSetChanged()
                false
            }
        }
    }

    fun replaceItem(index: Int, item: MenuItem) {
        synchronized(lock) {
            // Indices at or past the end are ignored, with no notification.
            if (items.size > index) {
                val old = items[index]
                items.removeAt(index)
                items.add(index, item)
                notifyItemChanged(index)
            }
        }
    }

    fun replaceItemWithPayload(index: Int, item: MenuItem, payload: Any) {
        synchronized(lock) {
            if (items.size > index) {
                val old = items[index]
                items.removeAt(index)
                items.add(index, item)
                // The payload is handed to notifyItemChanged; since this adapter only binds
                // without payloads, the row is rebound in full.
                notifyItemChanged(index, payload)
            }
        }
    }

    override fun onBindViewHolder(holder: MenuItemAdapter.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item = items[position]
        holder.bind(item, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemAdapter.ViewHolder {
        val view = DittoRvItemMenuBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(view)
    }

    fun setOnItemClickListener(listener: OnItemClickListener){
        this.clickListener = listener
    }

    inner class ViewHolder(private val binding: DittoRvItemMenuBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(menu: MenuItem, position: Int) {
            // The listener receives the position captured at bind time together with that row's
            // item.
            this.itemView.setOnClickListener {
                clickListener?.onItemClick(position,menu)
            }
            binding.tvMenuTitle.text = menu.itemName
        }
    }


}
