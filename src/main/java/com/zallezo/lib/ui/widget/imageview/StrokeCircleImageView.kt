/*
 * Rounds the image by making every corner half of its smaller side: a 48 by 48 view gets 24 px
 * corners, a full circle.
 */
package com.zallezo.lib.ui.widget.imageview

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.RelativeCornerSize

/**
 * Round image (avatars); the ring is Material's app:strokeWidth / app:strokeColor.
 */
class StrokeCircleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ShapeableImageView(context, attrs) {
    init {
        shapeAppearanceModel = shapeAppearanceModel.withCornerSize(RelativeCornerSize(0.5f))
    }
}
