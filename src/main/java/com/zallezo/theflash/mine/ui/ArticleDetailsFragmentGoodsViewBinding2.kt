/*
 * Produces a new GoodsViewBinding on every call, and the singleton keeps no state.
 */
package com.zallezo.theflash.mine.ui

import com.zallezo.theflash.mine.widget.GoodsViewBinding

internal object ArticleDetailsFragmentGoodsViewBinding2 :
    () -> GoodsViewBinding {
    override fun invoke() = GoodsViewBinding()


}
