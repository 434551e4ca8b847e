/*
 * Mutable holder whose getValue and setValue read and replace one value of type T.
 */
package com.zallezo.theflash.common.bean

data class LiveDataWrapper<T: Any?>(private var t: T) {
    fun getValue():T{
        return t
    }

    fun setValue(t:T){
        this.t = t
    }
}
