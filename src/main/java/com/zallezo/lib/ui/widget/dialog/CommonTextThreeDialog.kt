/*
 * Builds a dialog from a CommonDialogBuilder with an optional title, a scrollable message with
 * tappable links, and three stacked text buttons. bindView looks up the views once and caches them
 * in fields. The click helpers at the end read those fields, so clickTop, clickMid and clickBottom
 * do nothing until bindView has run with a non-null view. The buttons do not map in order to the
 * builder's slots: the top button reads the third-button settings, the middle one the first, and
 * the bottom one the second.
 */
package com.zallezo.lib.ui.widget.dialog

import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.zallezo.lib.ui.R

class CommonTextThreeDialog(commonDialogBuilder: CommonDialogBuilder) :
    BaseCommonDialog(commonDialogBuilder) {
    private var tvTitle: TextView? = null
    private var tvContent: TextView? = null
    private var tvTop: TextView? = null
    private var tvMid: TextView? = null
    private var tvBottom: TextView? = null
    /**
     * Hands back the message TextView rather than tvTitle, so a caller asking for the title view
     * gets the message view.
     */
    override fun getTitleView(): TextView? {
        return tvContent
    }

    override fun createContentView(): View {
        return LayoutInflater.from(dialogBuilder.getContext())
            .inflate(R.layout.ui_dialog_common_txt_three, null)
    }

    /**
     * If view is null, no field is assigned and every later ?. block is skipped, which leaves the
     * dialog content unbound.
     */
    override fun bindView(view: View?) {
        view?.let {
            tvTitle = it.findViewById(R.id.tv_title)
            tvContent = it.findViewById(R.id.tv_content)
            tvTop = it.findViewById(R.id.tv_top)
            tvMid = it.findViewById(R.id.tv_mid)
            tvBottom = it.findViewById(R.id.tv_bottom)
        }
        // TextUtils.isEmpty treats both null and "" as empty, so either one hides the title row
        // instead of showing a blank line.
        if (TextUtils.isEmpty(dialogBuilder.getTitle())) {
            tvTitle?.visibility = View.GONE
        } else {
            tvTitle?.apply {
                this.visibility = View.VISIBLE
                this.text = dialogBuilder.getTitle()
            }
        }
        tvContent?.apply {
            this.text = dialogBuilder.getMessage()
            this.gravity = dialogBuilder.getMessageGravity()
            // Only the last movementMethod assignment stays on the view. LinkMovementMethod
            // extends ScrollingMovementMethod, so the message still scrolls while its links
            // respond to taps.
            this.movementMethod = ScrollingMovementMethod.getInstance()
            this.movementMethod = LinkMovementMethod.getInstance()
            this.isScrollbarFadingEnabled = false
        }

        tvTop?.let {
            // A value of 0 means unset, so the layout's own background and colour stay; any other
            // value is a resource id, and a colour id is resolved through the context's resources
            // before use.
            if (dialogBuilder.getThirdButtonBackground() != 0) {
                it.setBackgroundResource(dialogBuilder.getThirdButtonBackground())
            }
            if (dialogBuilder.getThirdButtonTextColor() != 0) {
                it.setTextColor(
                    dialogBuilder.getContext().resources.getColor(
                        dialogBuilder.getThirdButtonTextColor()
                    )
                )
            }
            it.text = dialogBuilder.getThirdButtonText()
            // The listener receives the button and the dialog. If no third-button listener is set,
            // the tap does nothing, and nothing in this method dismisses the dialog.
            it.setOnClickListener { _ ->
                dialogBuilder.getThirdButtonListener()?.onClick(it, dialog)
            }
        }

        // The middle button is driven by the builder's first-button slot.
        tvMid?.let {
            if (dialogBuilder.getFirstButtonBackground() != 0) {
                it.setBackgroundResource(dialogBuilder.getFirstButtonBackground())
            }
            if (dialogBuilder.getFirstButtonTextColor() != 0) {
                it.setTextColor(
                    dialogBuilder.getContext().resources.getColor(
                        dialogBuilder.getFirstButtonTextColor()
                    )
                )
            }
            it.text = dialogBuilder.getFirstButtonText()
            it.setOnClickListener { funV ->
                dialogBuilder.getFirstButtonListener()?.onClick(funV, dialog)
            }
        }

        // The bottom button is driven by the builder's second-button slot.
        tvBottom?.let {
            if (dialogBuilder.getSecondButtonBackground() != 0) {
                it.setBackgroundResource(dialogBuilder.getSecondButtonBackground())
            }
            if (dialogBuilder.getSecondButtonTextColor() != 0) {
                it.setTextColor(
                    dialogBuilder.getContext().resources.getColor(
                        dialogBuilder.getSecondButtonTextColor()
                    )
                )
            }
            it.text = dialogBuilder.getSecondButtonText()
            it.setOnClickListener { funV ->
                dialogBuilder.getSecondButtonListener()?.onClick(funV, dialog)
            }
        }
    }

    /**
     * Runs the bottom button's click listener as if the user had tapped it; it is a no-op while
     * tvBottom is null.
     */
    fun clickBottom() {
        tvBottom?.performClick()
    }

    fun clickMid() {
        tvMid?.performClick()
    }

    fun clickTop() {
        tvTop?.performClick()
    }
}
