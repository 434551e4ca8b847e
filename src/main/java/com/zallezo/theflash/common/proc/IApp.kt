/*
 * Lets an application hand out its per-process IProc setup object.
 */
package com.zallezo.theflash.common.proc

interface IApp {
    fun getIPoc(): IProc
}
