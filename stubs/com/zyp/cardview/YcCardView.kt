// Stand-in for YcCardView (com.zyp.cardview, not served): a card with a shadow, here a plain FrameLayout.
package com.zyp.cardview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class YcCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
