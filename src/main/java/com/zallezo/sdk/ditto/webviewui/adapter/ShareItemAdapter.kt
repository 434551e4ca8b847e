/*
 * Shows share targets in a RecyclerView, each row with a title and an icon, and passes each tap to
 * the click callback given to the constructor. setItems swaps in a new list and redraws every row.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder passes the item and its position
 * to ViewHolder.bind. bind sets the margin, click handler, label and icon on every call, because a
 * reused holder still shows whatever the previous row set.
 */
package com.zallezo.sdk.ditto.webviewui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zallezo.sdk.ditto.webviewui.R
import com.zallezo.sdk.ditto.webviewui.constants.MorePanelConsts
import com.zallezo.sdk.ditto.webviewui.databinding.ItemMorePanelBinding
import com.zallezo.sdk.ditto.webviewui.model.ShareItem
import com.blankj.utilcode.util.SizeUtils

/**
 *
 * 更多面板适配器
 */
class ShareItemAdapter constructor(
    private val context: Context,
    private val itemClickListener: (View, ShareItem) -> Unit = { _, _ -> }
) : RecyclerView.Adapter<ShareItemAdapter.ViewHolder>() {
    // Starts empty, so getItemCount returns 0 until setItems gets a non-null list.
    private var items: List<ShareItem> = ArrayList()
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemMorePanelBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(itemBinding)
    }

    // A null argument is ignored and the current list stays. Any non-null list, even an empty one,
    // replaces it by reference and redraws all rows.
    fun setItems(shareItems: List<ShareItem>?) {
        shareItems?.let {
            items = it
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(private val itemBinding: ItemMorePanelBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: ShareItem, position: Int) {

            // Only position 0 gets a 54dp left margin. Every other row sets its margin back to
            // zero, since a recycled holder may still carry the first row's margin.
            val itemLayoutParams = itemView.layoutParams as RecyclerView.LayoutParams
            if (0 == position) {
                itemLayoutParams.setMargins(
                    SizeUtils.dp2px(
                        54.0f
                    ),
                    0, 0, 0
                )
            } else {
                itemLayoutParams.setMargins(0, 0, 0, 0)
            }
            itemView.layoutParams = itemLayoutParams
            // The listener is set again on each bind so it reports this item, not the item the
            // holder showed before.
            itemView.setOnClickListener {
                itemClickListener.invoke(itemView, item)
            }
            // A null title shows as an empty label.
            itemBinding.tvItemName.text = item.title ?: ""
            if (URLUtil.isNetworkUrl(item.url)) {
                // Glide loads a network url, showing the share icon while loading and when the
                // load fails.
                Glide.with(context).load(item.url).placeholder(R.drawable.ic_nav_share)
                    .error(R.drawable.ic_nav_share).into(itemBinding.imgItemIcon)
            } else {
                // Non-network items get a bundled icon matched by id. Only these three ids have
                // one; any other id shows no icon.
                Glide.with(context).clear(itemBinding.imgItemIcon)
                when (item.id) {
                    MorePanelConsts.SHARE_ID.WECHAT -> itemBinding.imgItemIcon.setImageResource(R.drawable.ic_wechat)
                    MorePanelConsts.SHARE_ID.TIMELINE -> itemBinding.imgItemIcon.setImageResource(
                        R.drawable.ic_timeline
                    )

                    MorePanelConsts.SHARE_ID.WEIBO -> itemBinding.imgItemIcon.setImageResource(R.drawable.ic_weibo)
                    else -> itemBinding.imgItemIcon.setImageDrawable(null)
                }
            }
        }
    }
}
