/*
 * Keeps a MutableLiveData from replaying its current value to newly added observers. After normal
 * registration, it uses reflection on LiveData internals to copy the data's version into the new
 * observer's wrapper, so only later updates reach it. observe holds the internal dispatching flag
 * across both steps and then restores the flag's earlier value.
 */
package com.zallezo.lib.share.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * @funciton: 自动移除黏性事件观察回调
 */
class RemoveStickyLiveData<T> : MutableLiveData<T>() {

    private fun resetObserverVersion(observer: Observer<in T>) {

        try {
            //先通过反射将父类中观察者的集合取出来
            val liveDataClass = LiveData::class.java
            // Reads the observer map held in LiveData field "mObservers" and looks up the wrapper
            // registered for this observer.
            val fieldPendingObservers = liveDataClass.getDeclaredField("mObservers")
            fieldPendingObservers.isAccessible = true
            val `objectOfObservers` = fieldPendingObservers.get(this)
            val getHashMethod = `objectOfObservers`.javaClass.getDeclaredMethod("get", Any::class.java)
            getHashMethod.isAccessible = true
            //从集合中找出当前observer对应的ObserverWrapper
            val objectWrapperEntry = getHashMethod.invoke(`objectOfObservers`, observer)
            var objectWrapper: Any? = null
            if (objectWrapperEntry is Map.Entry<*, *>) {
                objectWrapper = objectWrapperEntry.value
            }
            // A missing wrapper ends up in the empty catch below, leaving the observer's version
            // unchanged, so it may still receive the current value.
            if (objectWrapper == null) {
                throw NullPointerException("observerWraper is null")
            }
            //ObserverWrapper中有一个mLastVersion，去通过反射将当前LiveData的mVersion赋值到这个objectWrapper中
            val wrapperCLass: Class<in Any> =
                objectWrapper.javaClass.superclass as Class<in Any>
            // mLastVersion is looked up on the direct superclass of the wrapper's runtime class,
            // not on the runtime class itself.
            val fieldLastVersion = wrapperCLass.getDeclaredField("mLastVersion")
            fieldLastVersion.isAccessible = true
            //获取liveData中的mVersion值
            val fieldVersion = liveDataClass.getDeclaredField("mVersion")
            fieldVersion.isAccessible = true
            val mVersion = fieldVersion[this]
            //重置mLastVersion的值
            fieldLastVersion[objectWrapper] = mVersion
        } catch (e: Exception) {
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Holds dispatch while registering so an already started owner is not handed the old value.
        val dispatching = swapDispatching(true)
        try {
            super.observe(owner, observer)
            resetObserverVersion(observer)
        } finally {
            swapDispatching(dispatching)
        }
    }

    /**
     * Returns the flag's previous value so the caller can restore it. If reflection fails, nothing
     * is changed and the requested value is returned instead.
     */
    private fun swapDispatching(value: Boolean): Boolean = try {
        val field = LiveData::class.java.getDeclaredField("mDispatchingValue")
        field.isAccessible = true
        val previous = field.getBoolean(this)
        field.setBoolean(this, value)
        previous
    } catch (e: Exception) {
        value
    }
}
