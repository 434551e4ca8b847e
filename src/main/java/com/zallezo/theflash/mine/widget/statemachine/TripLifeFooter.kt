/*
 * A ClassicsFooter from the SmartRefreshLayout library, with its nothing-more text set to null.
 */
package com.zallezo.theflash.mine.widget.statemachine

import android.content.Context
import com.scwang.smart.refresh.footer.ClassicsFooter

class TripLifeFooter(context: Context) : ClassicsFooter(context) {
    init {
        mTextNothing = null
    }
}
