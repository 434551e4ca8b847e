/*
 * Lets BaseQuickAdapter subclasses use view binding: the binding class named as the first type
 * argument is inflated by reflection for each new holder, so the base gets layout id 0.
 */
package com.zallezo.theflash.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import java.lang.reflect.ParameterizedType

abstract class BaseBindingAdapter<VB : ViewBinding, T>(list: MutableList<T>? = null) :
    BaseQuickAdapter<T, VBViewHolder<VB>>(0, list) {

    // Inflates the binding type given as the first type argument through its static inflate method
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder<VB> {
        // Reads the direct superclass's type arguments, so the concrete adapter must extend this
        // class directly with a concrete binding type.
        val superClassGeneric = javaClass.genericSuperclass as ParameterizedType
        val clazz = superClassGeneric.actualTypeArguments[0] as Class<*>
        val method = clazz.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        val binding = method.invoke(null, LayoutInflater.from(parent.context), parent, false)
        return VBViewHolder(binding as VB, binding.root)
    }

}
