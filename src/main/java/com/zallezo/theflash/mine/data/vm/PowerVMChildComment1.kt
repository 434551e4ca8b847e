package com.zallezo.theflash.mine.data.vm

import com.zallezo.sdk.network.exception.BaseException

//留言的默认错误回调，不做任何处理
internal val childCommentErrorBlock: (BaseException) -> Unit = {}
