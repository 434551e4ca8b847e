/*
 * Base for UI helpers bound to a host of generic type T. The host may be an Activity, a platform
 * or AndroidX Fragment, a View or a Dialog. The helper methods branch on the host's runtime type
 * to reach a Context, an Activity or a child view, and throw RuntimeException for any other host.
 * The lifecycle callbacks are empty defaults for subclasses to override.
 */
package com.zallezo.core.base

import android.app.Activity
import android.app.Dialog
import android.app.Fragment
import android.content.Context
import android.content.Intent
import android.view.View
import com.zallezo.core.lifecycle.ILifecycleCallback

/**
 * 组件基类，宿主可以是 Activity、Fragment、View 或 Dialog
 */
abstract class BaseComponent<T>(private var host: T) : ILifecycleCallback {

    /**
     * The three hooks run inside the base constructor, in this order. Subclass property
     * initializers have not yet run at that point, and host is the constructor argument.
     */
    init {
        initArgs()
        initViews()
        initListeners()
    }

    abstract fun initArgs()

    abstract fun initViews()

    abstract fun initListeners()

    fun getHost(): T {
        return host
    }


    /**
     * Fragments yield their activity, which is null while the fragment is detached. Views and
     * Dialogs yield their own context.
     */
    fun getContext2(): Context? {
        val hostContext = when (host) {
            is Activity -> {
                host as Activity
            }
            is Fragment -> {
                (host as Fragment).activity
            }
            is androidx.fragment.app.Fragment -> {
                (host as androidx.fragment.app.Fragment).activity
            }
            is View -> {
                (host as View).context
            }
            is Dialog -> {
                (host as Dialog).context
            }
            else -> {
                throw(RuntimeException("Context can just be activity(In Activity) / view(In fragment) / Dialog(In Dialog)!"))
            }

        }
        return hostContext
    }

    /**
     * A View's context is cast to Activity, so a view whose context is not an Activity throws
     * ClassCastException. A Dialog returns its ownerActivity, which can be null.
     */
    fun getActivity2(): Activity? {
        return when (host) {
            is Activity -> {
                host as Activity
            }
            is Fragment -> {
                (host as Fragment).activity
            }
            is androidx.fragment.app.Fragment -> {
                (host as androidx.fragment.app.Fragment).activity
            }
            is View -> {
                (host as View).context as Activity
            }
            is Dialog -> {
                (host as Dialog).ownerActivity
            }
            else -> {
                throw(RuntimeException("Context can just be activity(In Activity) / view(In fragment) / Dialog(In Dialog)!"))
            }

        }
    }

    /**
     * Fragment hosts must already have a view (the platform one asserts with !!, the AndroidX one
     * uses requireView), and Dialog hosts must have a window; otherwise this throws.
     */
    fun <V : View> findView(id: Int): V {

        return when (host) {
            is Activity -> (host as Activity).findViewById<V>(id)
            is Fragment -> (host as Fragment).view!!.findViewById<V>(id)
            is androidx.fragment.app.Fragment -> (host as androidx.fragment.app.Fragment).requireView()
                .findViewById<V>(id)
            is View -> (host as View).findViewById<V>(id)
            is Dialog -> {
                (host as Dialog).window!!.decorView.findViewById<V>(id)
            }
            else -> {
                throw(RuntimeException("Context can just be activity(In Activity) / view(In fragment) / Dialog(In Dialog)!"))
            }
        }
    }

    /**
     * Replaces the host that later lookups use; the init hooks are not run again.
     */
    fun setHost(host: T) {
        this.host = host
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun onLifecycleChanged() {

    }

    override fun onCreate() {

    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onStart() {

    }

    override fun onStop() {

    }

    override fun onDestroy() {

    }


    companion object {
        const val ZERO = 0
        const val INVALID = -1
    }
}
