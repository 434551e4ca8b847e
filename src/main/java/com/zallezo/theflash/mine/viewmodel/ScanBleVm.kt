/*
 * Declares an empty BaseViewModel subclass with no state or methods of its own.
 */
package com.zallezo.theflash.mine.viewmodel

import com.zallezo.core.base.BaseViewModel

class ScanBleVm : BaseViewModel() {

}
