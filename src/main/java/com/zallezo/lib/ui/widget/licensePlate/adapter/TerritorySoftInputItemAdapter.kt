/*
 * Feeds a list of key strings to a RecyclerView, one label per item, and passes taps to a single
 * registered click listener. Each mutating method changes the backing list inside a synchronized
 * block on a private lock and then sends the matching RecyclerView notification. Reads in getItem,
 * getItemCount and onBindViewHolder take no lock. ViewHolder is an inner class, so its click
 * handler reads whichever listener the adapter holds when the tap happens.
 */
package com.zallezo.lib.ui.widget.licensePlate.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zallezo.lib.ui.databinding.UiRvItemKeyboardCommonBinding

class TerritorySoftInputItemAdapter(private val context: Context)
    : RecyclerView.Adapter<TerritorySoftInputItemAdapter.ViewHolder>(){
    private val items: MutableList<String> = ArrayList()

    /**
     * Guards the mutating methods so that a list change and its notification happen together.
     */
    private val lock = Any()

    private var itemWidth = 0
    private var itemHeight = 0
    private var itemSpacing = 0

    /**
     * 清空所有数据，刷新UI
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        synchronized(lock) {
            items.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * 添加数据到适配器尾部
     * @return 是否添加成功
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addItems(items: Collection<String>): Boolean {
        synchronized(lock) {
            val oldSize: Int = this.items.size
            // addAll returns false for an empty collection, so nothing is notified and the method
            // returns false.
            if (this.items.addAll(items)) {
                if (oldSize == 0) { // empty List --> full List
                    //刷新所有UI
                    notifyDataSetChanged()
                } else {
                    //notifyItemRangeInserted 只刷新范围内的UI
                    notifyItemRangeInserted(oldSize, items.size)
                }
                return true
            }
        }
        return false
    }

    fun getItem(position: Int): String? {
        // Out-of-range positions, negative ones included, give null instead of throwing.
        if (position in 0 until this.items.size)
            return this.items[position]
        return null
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItem(position: Int, item: String) {
        synchronized(lock) {
            if (this.items.size > position) {
                val temp: String = this.items[position]
                // Removing and then inserting at the same index keeps the list size, so a single
                // notifyItemChanged is enough.
                this.items.removeAt(position)
                this.items.add(position, item)
                notifyItemChanged(position)
            }
        }
    }

    /**
     * 最后进行数据绑定，这里必须注意卡槽位置对应关系
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Indexes the list directly, so the position must lie within getItemCount.
        holder.bind(this.items[position], position)
    }

    /**
     * 数据容器有多少数据，就有多少卡槽
     */
    override fun getItemCount(): Int {
        return this.items.size
    }

    /**
     * 指定卡槽的绑定内容和UI样式布局
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = UiRvItemKeyboardCommonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    fun updateItem(position: Int, item: String, payload: Any) {
        synchronized(lock) {
            if (this.items.size > position) {
                val temp: String = this.items[position]
                this.items.removeAt(position)
                this.items.add(position, item)
                this.notifyItemChanged(position, payload)
            }
        }
    }

    /**
     * 替换全部数据，刷新UI
     * @return 是否添加成功
     */
    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(items: Collection<String>): Boolean {
        synchronized(lock) {
            this.items.clear()
            // The list is cleared first, so an empty collection leaves it empty and the method
            // returns false.
            if (this.items.addAll(items)) {
                //刷新所有UI
                notifyDataSetChanged()
                return true
            }
        }
        return false
    }


    fun setItemSpacing(spacing: Int) {
        itemSpacing = spacing
    }

    fun setItemHeight(m: Int) {
        itemHeight = m
    }

    fun setItemWidth(eight: Int) {
        itemWidth = eight
    }

    /**
     * 与RecyclerView绑定的ViewHolder
     */
    inner class ViewHolder(itemBinding: UiRvItemKeyboardCommonBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        private val binding: UiRvItemKeyboardCommonBinding = itemBinding

        fun bind(item: String, position: Int) {
            // 点击事件
            itemView.setOnClickListener { view ->
                itemClickListener?.onItemClick(position, item)
                // The tap is reported to the Sensors Data tracking helper after the listener has
                // run.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            binding.tvKey.text = item
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, item: String)
    }

    private var itemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

}
