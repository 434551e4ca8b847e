/*
 * BaseException with CODE_NETWORK_ERROR (2) and the localized network_error message.
 */
package com.zallezo.sdk.network.exception

import com.zallezo.sdk.network.R
import com.blankj.utilcode.util.StringUtils

class NetWorkException :
    BaseException(CODE_NETWORK_ERROR, StringUtils.getString(R.string.network_error))
