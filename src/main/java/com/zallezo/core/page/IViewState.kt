/*
 * Lets a page receive a ViewStateWithMsg, which pairs a ViewState with optional message text.
 */
package com.zallezo.core.page

interface IViewState {

    fun setState(state: ViewStateWithMsg)
}
