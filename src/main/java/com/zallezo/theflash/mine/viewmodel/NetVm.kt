/*
 * Holds three LiveData flags for overall, mobile and wifi availability, each starting true until
 * updated.
 */
package com.zallezo.theflash.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zallezo.core.base.BaseViewModel

class NetVm : BaseViewModel() {

    var netAvailable = MutableLiveData(true)
    var mobileAvailable = MutableLiveData(true)
    var wifiAvailable = MutableLiveData(true)
}
