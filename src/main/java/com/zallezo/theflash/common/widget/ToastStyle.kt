package com.zallezo.theflash.common.widget

import android.content.Context
import com.zallezo.toast.style.ToastXdStyle

/**
 * The app's toast style, given to AppToast.init.
 */
class ToastStyle(context: Context) : ToastXdStyle(context)
