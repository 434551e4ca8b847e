package com.zallezo.theflash.mine.data.vm

import com.zallezo.sdk.network.exception.BaseException

// Default error block that ignores the error
internal val PowerVMCommentCountErrorBlock: (BaseException) -> Unit = {}
