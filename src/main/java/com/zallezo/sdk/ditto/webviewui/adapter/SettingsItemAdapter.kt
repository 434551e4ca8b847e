/*
 * Renders rows of SettingsItem entries, each showing a title and an icon chosen by its id, and
 * reports taps through the itemClick lambda given at construction. setItems swaps in the caller's
 * list and refreshes every row; a null list is ignored and the current rows stay.
 */
package com.zallezo.sdk.ditto.webviewui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zallezo.sdk.ditto.webviewui.R
import com.zallezo.sdk.ditto.webviewui.databinding.ItemMorePanelBinding
import com.zallezo.sdk.ditto.webviewui.model.SettingsItem
import com.blankj.utilcode.util.SizeUtils

class SettingsItemAdapter(
    private val context: Context,
    private val itemClick: (View, SettingsItem) -> Unit = { _, _ -> }
) :
    RecyclerView.Adapter<SettingsItemAdapter.ViewHolder>() {

    // Assigned the caller's list reference directly in setItems, not a copy.
    private var items: List<SettingsItem> = ArrayList()

    fun setItems(items: List<SettingsItem>?) {
        if (items != null) {
            this.items = items
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMorePanelBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(private val binding: ItemMorePanelBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SettingsItem, position: Int) {
            // The cast requires a RecyclerView parent. Margins are set on every bind because
            // holders are recycled, so only the row at position 0 keeps the 54dp start margin.
            val layoutParams: RecyclerView.LayoutParams = this.itemView.layoutParams as RecyclerView.LayoutParams
            if (position == 0) {
                layoutParams.setMargins(SizeUtils.dp2px(54f), 0, 0, 0)
            } else {
                layoutParams.setMargins(0,0,0, 0)
            }
            this.itemView.setOnClickListener { itemClick(this.itemView, item) }
            // A null title shows as empty text.
            binding.tvItemName.text = item.title ?: ""
            // Only the ids reload, open_in_browser and copy_link set an icon; for any other id,
            // the image view keeps whatever drawable it already had.
            when (item.id) {
                "reload" -> binding.imgItemIcon.setImageResource(R.drawable.ic_reload)
                "open_in_browser" -> binding.imgItemIcon.setImageResource(R.drawable.ic_open_in_browser)
                "copy_link" -> binding.imgItemIcon.setImageResource(R.drawable.ic_copy_link)
            }
        }
    }

}
