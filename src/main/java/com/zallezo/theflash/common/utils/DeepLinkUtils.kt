/*
 * Holds navigation helpers: a shared NavOptions with slide animations, and a Builder that joins a
 * module name, a fragment name and content into one string. Setters reject empty input with
 * IllegalArgumentException. build2 can be called at any time and skips parts that were never set.
 */
package com.zallezo.theflash.common.utils

import androidx.navigation.NavOptions
import com.zallezo.theflash.common.R

class DeepLinkUtils private constructor(
    val moduleName: String,
    val fragmentName: String,
    val content: String,
) {

    companion object {
        /**
         * Enter and exit animations run on forward navigation; the pop variants run when going
         * back.
         */
        fun createNavOptions() = NavOptions.Builder()
            .setEnterAnim(R.anim.fragment_in_right)
            .setExitAnim(R.anim.fragment_out_left)
            .setPopEnterAnim(R.anim.fragment_in_left)
            .setPopExitAnim(R.anim.fragment_out_right).build()
    }

    class Builder {
        private var moduleName: String? = null
        private var fragmentName: String? = null
        private var content: String? = null
        var builder: StringBuilder? = null

        fun setModuleName(moduleName: String): Builder {
            if (moduleName.isEmpty()) {
                throw IllegalArgumentException("moduleName cannot empty")
            }
            this.moduleName = moduleName
            return this
        }


        fun setFragmentName(fragmentName: String): Builder {
            if (fragmentName.isEmpty()) {
                throw IllegalArgumentException("fragmentName cannot empty")
            }
            this.fragmentName = fragmentName
            return this
        }

        fun setContent(content: String): Builder {
            if (content.isEmpty()) {
                throw IllegalArgumentException("content cannot empty")
            }
            this.content = content
            return this
        }

        /**
         * Parts are appended in fixed order with no separator, so "a", "b", "c" gives "abc", and
         * leaving fragmentName unset gives "ac". builder is replaced on every call, so repeated
         * calls do not accumulate.
         */
        fun build2(): String {
            builder = StringBuilder()

            this.builder?.run {

                moduleName?.apply {
                    if (isNotEmpty()) {
                        append(this)
                    }
                }
                fragmentName?.apply {
                    if (isNotEmpty()) {
                        append(this)
                    }
                }
                content?.apply {
                    if (isNotEmpty()) {
                        append(this)
                    }
                }

                return toString()
            }!!

        }
    }
}
