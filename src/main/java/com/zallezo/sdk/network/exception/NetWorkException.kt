package com.zallezo.sdk.network.exception

import com.zallezo.sdk.network.R
import com.zallezo.utils.StringUtils

/**
 * Takes no arguments. It always carries CODE_NETWORK_ERROR and the localized network_error
 * message.
 */
class NetWorkException :
    BaseException(CODE_NETWORK_ERROR, StringUtils.v(R.string.network_error))
