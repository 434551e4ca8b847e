/*
 * Declares a CenterAlignImageSpan class that has no body or supertype.
 */
package com.zallezo.theflash.mine.widget

class CenterAlignImageSpan
