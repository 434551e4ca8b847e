/*
 * Holds every setting for a common dialog in mutable fields and hands itself to
 * CommonDialogFactory, which picks a dialog class from the style number. Callers set values
 * through chainable setters, which return the builder, or through plain setters, many suffixed
 * "2", which return nothing. They then call create to get a shown AlertDialog or createDialog to
 * get an unshown BaseCommonDialog. The dialog classes keep a reference to this builder and read
 * its getters while binding their views. Text colour and background fields hold resource ids, and
 * the dialogs apply them only when they are non-zero.
 */
package com.zallezo.lib.ui.widget.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog

/**
 * 功能描述：CommonDialog使用Builder模式实现，通过工厂模式根据不同样式创建不同CommonDialog， Dialog中会提供需要的参数
 */
class CommonDialogBuilder(
    context: Context, @DialogStyleConfig.Val showType: Int = 1
) {
    /**
     * 弹窗样式
     */
    @DialogStyleConfig.Val
    private var style: Int
    /**
     * Used by the dialogs to inflate their layouts and to resolve colour resources, so it needs to
     * be a context that can host a dialog when create is called.
     */
    private var context: Context
    private var title: String? = null
    private var horizontalMargin: Int = 0
    private var message: CharSequence? = null
    /**
     * Copied straight into the content TextView's gravity by the text dialogs, so it takes
     * android.view.Gravity flags such as Gravity.CENTER.
     */
    private var messageGravity: Int = Gravity.LEFT

    /**
     * In CommonTextDoubleDialog this group drives the right button, but a non-empty rightAltText
     * replaces primaryText there, and both primaryListener and rightAltListener run on a click.
     */
    private var primaryText: String? = null
    /**
     * A colour resource id, not a colour value, because the dialogs pass it to resources.getColor.
     * 0 leaves the layout's own colour.
     */
    private var primaryTextColor: Int = 0
    /**
     * A drawable resource id passed to setBackgroundResource. 0 leaves the layout's background in
     * place.
     */
    private var primaryBackground: Int = 0
    private var primaryListener: OnClickListener? = null

    /** 第一按钮的文本*/
    private var firstButtonText: String? = null
    /**
     * Defaults to 0 and is changed only by setFirstButtonTextColor. The chainable setFirstButton
     * does not touch it.
     */
    private var firstButtonTextColor: Int = 0
    private var firstButtonBackground: Int = 0

    /** 第一按钮的监听器*/
    private var firstButtonListener: OnClickListener? = null

    /** 第二按钮的文本*/
    private var secondButtonText: String? = null
    /**
     * Defaults to 0 and is changed only by setSecondButtonTextColor and setSecondButtonBackground.
     */
    private var secondButtonTextColor: Int = 0
    private var secondButtonBackground: Int = 0

    /** 第二按钮的监听器*/
    private var secondButtonListener: OnClickListener? = null

    /** 第三按钮的文本*/
    private var thirdButtonText: String? = null
    /**
     * Defaults to 0 and is changed only by setThirdButtonTextColor and setThirdButtonBackground.
     */
    private var thirdButtonTextColor: Int = 0
    private var thirdButtonBackground: Int = 0

    /** 第三按钮的监听器*/
    private var thirdButtonListener: OnClickListener? = null
    /**
     * Drives the left button of CommonTextDoubleDialog, with the same convention that 0 in the
     * colour or background field means the layout default is kept.
     */
    private var secondaryText: String? = null
    private var secondaryTextColor: Int = 0
    private var secondaryBackground: Int = 0
    private var secondaryListener: OnClickListener? = null
    /**
     * The only button of CommonTextSingleDialog. In CommonTextDoubleDialog a non-empty
     * bottomButtonText replaces secondaryText on the left button, and bottomButtonListener runs
     * after secondaryListener.
     */
    private var bottomButtonText: String? = null
    /**
     * A colour resource id, applied by CommonTextSingleDialog only when it is non-zero.
     */
    private var bottomButtonColor: Int = 0
    private var bottomButtonListener: OnClickListener? = null
    private var closeListener: OnClickListener? = null
    private var dismissListener: OnDismissListener? = null
    /**
     * Defaults to true, so every button handler in the text dialogs dismisses after calling its
     * listeners. When it is false, a listener has to close the dialog itself through the
     * AlertDialog it receives.
     */
    private var dismissOnButtonClick: Boolean = true
    private var customView: View? = null
    /**
     * Both flags default to false. They are only stored here and read back through isCancelable
     * and isCancelOnTouchOutside.
     */
    private var cancelable: Boolean = false
    private var cancelOnTouchOutside: Boolean = false
    /**
     * When non-empty, this text replaces primaryText on CommonTextDoubleDialog's right button.
     * rightAltListener is called after primaryListener on the same click.
     */
    private var rightAltText: String? = null
    private var rightAltListener: OnClickListener? = null
    private var hintText: String? = null

    fun getRightAltListener(): OnClickListener? {
        return rightAltListener
    }

    fun setRightAltListener(rightAltListener: OnClickListener?) {
        this.rightAltListener = rightAltListener
    }

    fun getSecondButtonListener(): OnClickListener? {
        return secondButtonListener
    }

    fun setSecondButtonListener(secondButtonListener: OnClickListener?) {
        this.secondButtonListener = secondButtonListener
    }

    fun getFirstButtonListener(): OnClickListener? {
        return firstButtonListener
    }

    fun setFirstButtonListener(firstButtonListener: OnClickListener?) {
        this.firstButtonListener = firstButtonListener
    }

    fun getThirdButtonListener(): OnClickListener? {
        return thirdButtonListener
    }

    fun setThirdButtonListener(thirdButtonListener: OnClickListener?) {
        this.thirdButtonListener = thirdButtonListener
    }

    /**
     * 提示文本
     */
    fun getHintText(): String? {
        return hintText
    }

    /**
     * Sets only the primary text and listener, leaving primaryTextColor and primaryBackground at
     * their current values. It has the same effect as setPrimaryButtonLegacy.
     */
    @Deprecated("使用setNegativeButton")
    fun setPrimaryButtonCompat(
        primaryText: String?, primaryListener: OnClickListener?
    ): CommonDialogBuilder {
        this.primaryText = primaryText
        this.primaryListener = primaryListener
        return this
    }

    fun getRightAltText(): String? {
        return rightAltText
    }

    fun setHintText(hintText: String?) {
        this.hintText = hintText
    }

    fun getFirstButtonTextColor(): Int {
        return firstButtonTextColor
    }

    /**
     * Sets both rightAlt fields in one call. Passing null or empty text makes the double dialog
     * fall back to primaryText.
     */
    fun setRightAltButton(
        rightAltText: String?, rightAltListener: OnClickListener?
    ): CommonDialogBuilder {
        this.rightAltText = rightAltText
        this.rightAltListener = rightAltListener
        return this
    }

    fun getSecondButtonText(): String? {
        return secondButtonText
    }

    fun setRightAltText(rightAltText: String?) {
        this.rightAltText = rightAltText
    }

    fun getFirstButtonBackground(): Int {
        return firstButtonBackground
    }

    /**
     * Writes only the second-button text and listener. Its colour and background need the separate
     * plain setters.
     */
    fun setSecondButton(
        secondButtonText: String?, secondButtonListener: OnClickListener?
    ): CommonDialogBuilder {
        this.secondButtonText = secondButtonText
        this.secondButtonListener = secondButtonListener
        return this
    }

    fun getSecondButtonTextColor(): Int {
        return secondButtonTextColor
    }

    fun setFirstButtonTextColor(firstBtnTextColor: Int) {
        this.firstButtonTextColor = firstBtnTextColor
    }

    fun getFirstButtonText(): String? {
        return firstButtonText
    }

    fun setSecondButtonText(secondButtonText: String?) {
        this.secondButtonText = secondButtonText
    }

    fun getSecondButtonBackground(): Int {
        return secondButtonBackground
    }

    fun setFirstButtonBackground(firstButtonBackground: Int) {
        this.firstButtonBackground = firstButtonBackground
    }

    fun getThirdButtonTextColor(): Int {
        return thirdButtonTextColor
    }

    /**
     * Despite the parameter names, this writes firstButtonText and firstButtonListener. The
     * primary fields stay unchanged.
     */
    fun setFirstButton(
        primaryText: String?, primaryListener: OnClickListener?
    ): CommonDialogBuilder {
        this.firstButtonText = primaryText
        this.firstButtonListener = primaryListener
        return this
    }

    fun getThirdButtonText(): String? {
        return thirdButtonText
    }

    fun setSecondButtonTextColor(secondButtonTextColor: Int) {
        this.secondButtonTextColor = secondButtonTextColor
    }

    fun getThirdButtonBackground(): Int {
        return thirdButtonBackground
    }

    fun setFirstButtonText(firstButtonText: String?) {
        this.firstButtonText = firstButtonText
    }

    fun setHorizontalMargin(horizontalMargin: Int): CommonDialogBuilder {
        this.horizontalMargin = horizontalMargin
        return this
    }

    fun setSecondButtonBackground(secondButtonBackground: Int) {
        this.secondButtonBackground = secondButtonBackground
    }

    fun setCancelable(cancelable: Boolean): CommonDialogBuilder {
        this.cancelable = cancelable
        return this
    }

    /**
     * Writes thirdButtonText and thirdButtonListener, not the primary fields the parameter names
     * suggest.
     */
    fun setThirdButton(
        primaryText: String?, primaryListener: OnClickListener?
    ): CommonDialogBuilder {
        this.thirdButtonText = primaryText
        this.thirdButtonListener = primaryListener
        return this
    }

    fun setCancelOnTouchOutside(cancelOnTouchOutside: Boolean): CommonDialogBuilder {
        this.cancelOnTouchOutside = cancelOnTouchOutside
        return this
    }

    fun setThirdButtonTextColor(thirdButtonTextColor: Int) {
        this.thirdButtonTextColor = thirdButtonTextColor
    }

    /**
     * Takes a CharSequence, so spanned text keeps its spans. The text dialogs install
     * LinkMovementMethod on the content view, so link taps inside the message are handled.
     */
    fun setMessage(message: CharSequence?): CommonDialogBuilder {
        this.message = message
        return this
    }

    fun setThirdButtonText(thirdButtonText: String?) {
        this.thirdButtonText = thirdButtonText
    }

    /**
     * The value is applied as TextView gravity, for example Gravity.CENTER to centre the message.
     */
    fun setMessageGravity(messageGravity: Int): CommonDialogBuilder {
        this.messageGravity = messageGravity
        return this
    }

    fun setThirdButtonBackground(thirdButtonBackground: Int) {
        this.thirdButtonBackground = thirdButtonBackground
    }

    /** 上下文*/
    fun setContext(context: Context) {
        this.context = context
    }

    fun setTitle(title: String?): CommonDialogBuilder {
        this.title = title
        return this
    }

    fun setCustomView(customView: View?): CommonDialogBuilder {
        this.customView = customView
        return this
    }

    /** 内容View*/
    fun setCustomView2(customView: View?) {
        this.customView = customView
    }

    fun setCancelable2(cancelable: Boolean) {
        this.cancelable = cancelable
    }

    fun setCancelOnTouchOutside2(cancelOnTouchOutside: Boolean) {
        this.cancelOnTouchOutside = cancelOnTouchOutside
    }

    fun setMessage2(message: CharSequence?) {
        this.message = message
    }

    /**
     * Delegates to CommonDialogFactory.createAlertDialog with the current style. It returns null
     * when the style number has no dialog class. With show = false, the false value is passed to
     * the dialog's show method instead.
     */
    fun create(show: Boolean = true): AlertDialog? {
        return CommonDialogFactory.createAlertDialog(this.style, this, show)
    }

    fun setMessageGravity2(messageGravity: Int) {
        this.messageGravity = messageGravity
    }

    /**
     * The style is read only when create or createDialog runs, so it must be set before them. The
     * factory maps 1 and 2 to the same dialog, 3 to 9 to one class each, and returns null for any
     * other number.
     */
    fun setStyle(style: Int) {
        this.style = style
    }

    /**
     * Returns the dialog object without calling show, or null for an unmapped style. This lets the
     * caller keep a typed reference, for example to call clickLeft on CommonTextDoubleDialog.
     */
    fun createDialog(): BaseCommonDialog? {
        return CommonDialogFactory.createDialogByStyle(this.style, this)
    }

    fun setTitle2(title: String?) {
        this.title = title
    }

    fun getContext(): Context {
        return context
    }

    fun setDismissListener(dismissListener: OnDismissListener?): CommonDialogBuilder {
        this.dismissListener = dismissListener
        return this
    }

    fun getCustomView(): View? {
        return customView
    }

    fun setDismissListener2(dismissListener: OnDismissListener?) {
        this.dismissListener = dismissListener
    }

    fun isCancelable(): Boolean {
        return cancelable
    }

    /**
     * Pass false to keep the dialog open after a button click, for example while a listener checks
     * the input.
     */
    fun setDismissOnButtonClick(dismissOnButtonClick: Boolean): CommonDialogBuilder {
        this.dismissOnButtonClick = dismissOnButtonClick
        return this
    }

    fun isCancelOnTouchOutside(): Boolean {
        return cancelOnTouchOutside
    }

    fun setDismissOnButtonClick2(dismissOnButtonClick: Boolean) {
        this.dismissOnButtonClick = dismissOnButtonClick
    }

    fun getMessage(): CharSequence? {
        return message
    }

    /**
     * Sets all four secondary fields at once. A 0 colour or background keeps the layout default,
     * because the dialogs test each value against 0.
     */
    fun setSecondaryButton(
        secondaryText: String?,
        @ColorRes secondaryTextColorRes: Int,
        @DrawableRes secondaryBackgroundRes: Int,
        secondaryListener: OnClickListener?
    ): CommonDialogBuilder {
        this.secondaryText = secondaryText
        this.secondaryTextColor = secondaryTextColorRes
        this.secondaryBackground = secondaryBackgroundRes
        this.secondaryListener = secondaryListener
        return this
    }

    fun getMessageGravity(): Int {
        return messageGravity
    }

    /**
     * Leaves secondaryTextColor and secondaryBackground unchanged and sets only the text and
     * listener.
     */
    @Deprecated("使用setNegativeButton")
    fun setSecondaryButtonLegacy(
        secondaryText: String?, secondaryListener: OnClickListener?
    ): CommonDialogBuilder {
        this.secondaryText = secondaryText
        this.secondaryListener = secondaryListener
        return this
    }

    fun getStyle(): Int {
        return style
    }

    fun setSecondaryButtonBackground(secondaryButtonBackground: Int) {
        this.secondaryBackground = secondaryButtonBackground
    }

    fun getTitle(): String? {
        return title
    }

    fun setSecondaryButtonText(secondaryText: String?) {
        this.secondaryText = secondaryText
    }

    fun getDismissListener(): OnDismissListener? {
        return dismissListener
    }

    fun setSecondaryButtonTextColor(secondaryTextColorRes: Int) {
        this.secondaryTextColor = secondaryTextColorRes
    }

    fun isDismissOnButtonClick(): Boolean {
        return dismissOnButtonClick
    }

    /**
     * Sets all four primary fields at once. For example, passing 0 for both resource ids changes
     * only the text and listener as seen on screen.
     */
    fun setPrimaryButton(
        primaryText: String?,
        @ColorRes primaryTextColorRes: Int,
        @DrawableRes primaryBackgroundRes: Int,
        primaryListener: OnClickListener?
    ): CommonDialogBuilder {
        this.primaryText = primaryText
        this.primaryTextColor = primaryTextColorRes
        this.primaryBackground = primaryBackgroundRes
        this.primaryListener = primaryListener
        return this
    }

    fun getSecondaryBackground(): Int {
        return secondaryBackground
    }

    /**
     * Has the same effect as setPrimaryButtonCompat: only the text and listener are written.
     */
    @Deprecated("使用setPositiveButton")
    fun setPrimaryButtonLegacy(
        primaryText: String?, primaryListener: OnClickListener?
    ): CommonDialogBuilder {
        this.primaryText = primaryText
        this.primaryListener = primaryListener
        return this
    }

    fun getSecondaryText(): String? {
        return secondaryText
    }

    fun setPrimaryBackground(primaryButtonBackground: Int) {
        this.primaryBackground = primaryButtonBackground
    }

    fun getSecondaryTextColor(): Int {
        return secondaryTextColor
    }

    fun setPrimaryText(primaryText: String?) {
        this.primaryText = primaryText
    }

    fun getPrimaryBackground(): Int {
        return primaryBackground
    }

    fun setPrimaryTextColor(primaryTextColorRes: Int) {
        this.primaryTextColor = primaryTextColorRes
    }

    fun getPrimaryText(): String? {
        return primaryText
    }

    fun setHorizontalMargin2(horizontalMargin: Int) {
        this.horizontalMargin = horizontalMargin
    }

    fun getPrimaryTextColor(): Int {
        return primaryTextColor
    }

    /**
     * The colour argument is a colour resource id. CommonTextSingleDialog ignores 0 and keeps the
     * layout colour.
     */
    fun setBottomButton(
        bottomText: String?, @ColorRes bottomButtonColor: Int, bottomListener: OnClickListener?
    ): CommonDialogBuilder {
        this.bottomButtonText = bottomText
        this.bottomButtonListener = bottomListener
        this.bottomButtonColor = bottomButtonColor
        return this
    }

    fun getHorizontalMargin(): Int {
        return horizontalMargin
    }

    /**
     * Leaves any bottomButtonColor set earlier in place.
     */
    fun setBottomButton(
        bottomText: String?, bottomListener: OnClickListener?
    ): CommonDialogBuilder {
        this.bottomButtonText = bottomText
        this.bottomButtonListener = bottomListener
        return this
    }

    fun getBottomButtonText(): String? {
        return bottomButtonText
    }

    fun setBottomButtonText(bottomButtonText: String?) {
        this.bottomButtonText = bottomButtonText
    }

    fun getBottomButtonColor(): Int {
        return bottomButtonColor
    }

    fun setBottomButtonColor(bottomButtonColor: Int) {
        this.bottomButtonColor = bottomButtonColor
    }

    fun getSecondaryListener(): OnClickListener? {
        return secondaryListener
    }

    fun setSecondaryListener(secondaryListener: OnClickListener?) {
        this.secondaryListener = secondaryListener
    }

    fun getPrimaryListener(): OnClickListener? {
        return primaryListener
    }

    fun setPrimaryListener(primaryListener: OnClickListener?) {
        this.primaryListener = primaryListener
    }

    fun getBottomButtonListener(): OnClickListener? {
        return bottomButtonListener
    }

    fun setBottomButtonListener(bottomButtonListener: OnClickListener?) {
        this.bottomButtonListener = bottomButtonListener
    }

    fun getCloseListener(): OnClickListener? {
        return closeListener
    }

    fun setCloseListener(closeListener: OnClickListener?) {
        this.closeListener = closeListener
    }

    /**
     * Uses the builder's own callback type rather than DialogInterface.OnDismissListener.
     */
    interface OnDismissListener {
        fun onDismiss(dialog: DialogInterface)
    }

    /**
     * Receives the clicked view and the dialog, which may be null. In the text dialogs it runs
     * before the automatic dismiss.
     */
    interface OnClickListener {
        fun onClick(view: View?, dialog: AlertDialog?)
    }

    /**
     * style and context have no initializers, so they must be assigned here. showType defaults to
     * 1, which the factory maps to ZallezoStyleDialog.
     */
    init {
        this.style = showType
        this.context = context
    }
}
