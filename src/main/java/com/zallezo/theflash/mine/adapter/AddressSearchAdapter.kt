/*
 * Shows map search suggestions in a RecyclerView, drawing each suggestion's key with the typed
 * search text in the highlight color and the rest in the normal color. The caller passes the
 * user's location, the suggestion list and a click callback at construction, then sets the current
 * text through setSearchKey. Each bind reads that text, so rows recolor only when they are bound
 * again. Color spans are built from the parent's context when holders are created, and each row
 * reports taps through its container.
 */
package com.zallezo.theflash.mine.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.sug.SuggestionResult
import com.baidu.mapapi.utils.DistanceUtil
import com.zallezo.theflash.power.R
import com.zallezo.theflash.power.databinding.PowerFragmentAddressSearchBinding
import com.zallezo.utils.ktx.setDebouncedClickListener

class AddressSearchAdapter(
    private val location: LatLng?,
    private val values: List<SuggestionResult.SuggestionInfo>,
    private val itemClick: (SuggestionResult.SuggestionInfo) -> Unit = { _ -> }
) : RecyclerView.Adapter<AddressSearchAdapter.ViewHolder>() {
    // Null until setSearchKey runs; while it is null, every row shows its plain key with no
    // coloring.
    private var searchKey: String? = null
    // Set in onCreateViewHolder, so both stay null until the first holder is created; the same
    // instances then serve every bind.
    private var normalColorSpan: ForegroundColorSpan? = null
    private var highlightColorSpan: ForegroundColorSpan? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        normalColorSpan =
            ForegroundColorSpan(ContextCompat.getColor(parent.context, R.color.common_title_24292B))
        highlightColorSpan =
            ForegroundColorSpan(
                ContextCompat.getColor(
                    parent.context,
                    R.color.power_color_ff8100
                )
            )

        return ViewHolder(
            PowerFragmentAddressSearchBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = values.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = values[position]

        // Highlighting needs both a search text and a non-null key that contains it; every other
        // case falls back to the plain key.
        searchKey?.let { key ->
            item.key?.let { result ->
                if (result.contains(key)) {
                    // Only the first occurrence is colored. For example, with the key "Park" and
                    // the suggestion "Central Park Park", startIndex is 8, so characters 8 to 11
                    // get the highlight color.
                    val startIndex = result.indexOf(key)
                    val ss = SpannableStringBuilder(item.key)
                    ss.setSpan(normalColorSpan, 0, startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ss.setSpan(
                        highlightColorSpan,
                        startIndex,
                        startIndex + key.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The tail span is added only when text follows the match, as in "Central Park
                    // Park" (length 17, match ends at 12). A fresh span with the same color is
                    // used because setting an already attached span object again moves it instead
                    // of adding a second range.
                    if (startIndex + key.length < item.key.length) {
                        ss.setSpan(
                            normalColorSpan?.let { ForegroundColorSpan(it.foregroundColor) },
                            startIndex + key.length,
                            item.key.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    holder.addressView.text = ss
                } else {
                    holder.addressView.text = item.key
                }
            } ?: kotlin.run {
                holder.addressView.text = item.key
            }
        } ?: kotlin.run {
            holder.addressView.text = item.key
        }

        // The detail line falls back to the key when the address is null or empty.
        holder.detailView.text = item.address?.takeIf { it.isNotEmpty() } ?: item.key

        DistanceUtil.getDistance(location, item.pt)

        // Each bind replaces the container's listener, so a recycled holder reports the item it
        // now shows.
        holder.container.setDebouncedClickListener {
            itemClick.invoke(item)
        }
    }

    // Does not notify the adapter, so rows already on screen keep their old coloring until they
    // are rebound.
    fun setSearchKey(key: String) {
        searchKey = key
    }

    inner class ViewHolder(binding: PowerFragmentAddressSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val addressView: TextView = binding.tvAddress
        val detailView: TextView = binding.tvAddressDetail
        val distanceView: TextView = binding.tvAddressDistance
        val container: ConstraintLayout = binding.csAddress

        override fun toString(): String {
            return super.toString() + " '" + detailView.text + "'"
        }
    }

}
