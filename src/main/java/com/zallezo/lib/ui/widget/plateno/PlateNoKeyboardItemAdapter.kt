/*
 * Holds the keyboard's key list and binds each key to one of three layouts chosen by its type:
 * common keys show their label and enabled state, while blank and backspace cells only take
 * clicks. Every bound view forwards clicks, with its position and data, to the single
 * OnItemClickListener. List changes go through methods that edit items and send the matching
 * RecyclerView notification while holding lock.
 */
package com.zallezo.lib.ui.widget.plateno

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zallezo.lib.ui.databinding.UiRvItemKeyboardBackspaceBinding
import com.zallezo.lib.ui.databinding.UiRvItemKeyboardCommonBinding
import com.zallezo.lib.ui.databinding.UiRvItemKeyboardEmptyBinding

class PlateNoKeyboardItemAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: MutableList<KeyBoardData> = mutableListOf()
    /**
     * Held while a method edits items and notifies, so each change and its notification happen
     * together.
     */
    private val lock = Any()
    private var listener: OnItemClickListener? = null
    private var textColor = 0
    private var backgroundRes = 0
    private var textSize = 0

    fun clear(){
        synchronized(lock){
            items.clear()
            notifyDataSetChanged()
        }
    }

    fun addItems(collection: Collection<KeyBoardData>): Boolean {
        synchronized(lock){
            // The count before adding is the first inserted index. Example: with 39 keys, adding 3
            // notifies a range insert at 39 of size 3; from an empty list it sends a full refresh
            // instead.
            val insertedPosition = itemCount
            // addAll returns false for an empty collection, and then nothing is notified and the
            // method returns false.
            val result = items.addAll(collection)
            if (result){
                if (insertedPosition == 0 ){
                    notifyDataSetChanged()
                }else{
                    notifyItemRangeInserted(insertedPosition,collection.size)
                }
                return true
            }
        }
        return false
    }

    fun getItem(position:Int):KeyBoardData?{
        // Out-of-range positions, including negative ones, give null instead of throwing.
        return if (position >= 0 && position < items.size){
            items[position]
        }else{
            null
        }
    }

    fun updateItem(position:Int,data:KeyBoardData){
        synchronized(lock) {
            if (items.size > position) {
                val temp = items[position]
                // Removing and reinserting at the same index swaps the entry without shifting the
                // others; positions at or past the end are ignored.
                items.removeAt(position)
                items.add(position, data)
                notifyItemChanged(position)
            }
        }
    }

    fun updateItemWithPayload(position:Int,data: KeyBoardData,payload:Any){
        synchronized(lock) {
            if (items.size > position) {
                val temp = items[position]
                items.removeAt(position)
                items.add(position, data)
                // The payload goes to the three-argument onBindViewHolder, which is not overridden
                // here, so its default runs the full two-argument bind.
                notifyItemChanged(position,payload)
            }
        }
    }

    override fun getItemCount(): Int = items.size


    override fun getItemViewType(position: Int): Int = items[position].type


    /**
     * Returns true only when the collection was non-empty and a full refresh was sent.
     */
    fun replaceItems(collection: Collection<KeyBoardData>):Boolean{

        synchronized(lock) {
            items.clear()
            if (items.addAll(collection)){
                notifyDataSetChanged()
                return true
            }
        }
        return false
    }


    fun setTextSize(size:Int){
        this.textSize = size
    }

    fun setTextColor(color:Int){
        this.textColor = color
    }

    fun setBackgroundRes(res:Int){
        this.backgroundRes = res
    }

    fun setOnItemClickListener(clickListener: OnItemClickListener){
        this.listener = clickListener
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val keyBoardData = items[position]
        when (holder) {
            is CommonViewHolder -> {
                holder.bind(keyBoardData, position)
            }
            is EmptyViewHolder -> {
                holder.bind(keyBoardData, position)
            }
            is BackSpaceViewHolder -> {
                holder.bind(keyBoardData, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than backspace or blank, including TYPE_COMMON, gets the common key
        // layout.
        return when (viewType) {
            PlateNoKeyboardFragment.TYPE_BACKSPACE -> {
                val binding = UiRvItemKeyboardBackspaceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BackSpaceViewHolder(binding)
            }
            PlateNoKeyboardFragment.TYPE_EMPTY -> {
                val binding = UiRvItemKeyboardEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(binding)
            }
            else -> {
                val binding = UiRvItemKeyboardCommonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CommonViewHolder(binding)
            }
        }
    }


    interface OnItemClickListener {
        fun onItemClick(position:Int, data: KeyBoardData)
    }

    inner class CommonViewHolder(itemBinding: UiRvItemKeyboardCommonBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        private val binding = itemBinding

        fun bind(data: KeyBoardData,position: Int) {
            // Reports the position captured when this view was bound.
            itemView.setOnClickListener {
                listener?.onItemClick(position, data)
            }
            binding.tvKey.text = data.keyNum
            // Only tvKey's enabled state follows canSelect, and the row stays clickable, so
            // PlateNoKeyboardFragment filters out unselectable keys.
            binding.tvKey.isEnabled = data.canSelect
        }
    }

    inner class EmptyViewHolder(itemBinding: UiRvItemKeyboardEmptyBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        private val binding = itemBinding

        fun bind(data: KeyBoardData,position: Int) {
            // Blank cells still report clicks; PlateNoKeyboardFragment ignores TYPE_EMPTY.
            itemView.setOnClickListener {
                listener?.onItemClick(position, data)
            }
        }
    }

    inner class BackSpaceViewHolder(itemBinding: UiRvItemKeyboardBackspaceBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        private val binding = itemBinding

        fun bind(data: KeyBoardData,position: Int) {
            itemView.setOnClickListener {
                listener?.onItemClick(position, data)
            }
        }
    }

}
