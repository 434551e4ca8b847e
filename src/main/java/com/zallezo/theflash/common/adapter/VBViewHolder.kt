package com.zallezo.theflash.common.adapter

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Pairs a view binding with BaseViewHolder so adapters reach typed child views through binding.
 */
class VBViewHolder<VB : ViewBinding>(val binding: VB, view: View) :
    BaseViewHolder(view)
