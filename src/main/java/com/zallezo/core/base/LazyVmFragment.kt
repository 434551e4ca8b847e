/*
 * Base for ViewPager pages that uses SimpleViewModel and calls lazyLoad the first time the page
 * resumes while not hidden.
 */
package com.zallezo.core.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding

/**
 * Viewpage 懒加载
 *
 * @param T
 */
abstract class LazyVmFragment<T : ViewDataBinding> : BaseVmFragment<T, SimpleViewModel>() {
    private var isFirstVisible = false

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset so that a recreated view loads again on its next visible resume.
        isFirstVisible = false
    }

    open override fun onResume() {
        super.onResume()
        if (!isFirstVisible && !isHidden) {
            lazyLoad()
            isFirstVisible = true
        }
    }

    abstract fun lazyLoad()
}
