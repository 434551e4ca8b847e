/*
 * Shows a consent dialog anchored to the bottom of the screen whose text links to the user
 * protocol and the privacy policy. onCreate inflates the binding, which setupText and
 * setupClickListeners need, and onStart then reshapes the window. Each link opens the
 * "/protocol/webview/" route with a "url" extra, the route and key that ProtocolWebActivity reads.
 * Cancel ends the process. Confirm records consent and hands control to onCloseCallback without
 * dismissing the dialog itself.
 */
package com.zallezo.theflash.login.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.zallezo.theflash.common.constants.MMKV_KEY
import com.zallezo.theflash.common.privacy.PrivacyManager
import com.zallezo.theflash.common.utils.getPrivacyPolicyUrl
import com.zallezo.theflash.common.utils.getUserProtocolUrl
import com.zallezo.theflash.login.R
import com.zallezo.theflash.login.databinding.FragmentProtocolHalfBinding
import com.zallezo.utils.SpUtil
import com.zallezo.utils.ktx.setDebouncedClickListener
import kotlin.system.exitProcess

class ProtocolHalfDialog(
    context: Context,
    private val onCloseCallback: (() -> Unit)?
) : Dialog(context) {

    /**
     * Assigned in onCreate. Reading it earlier throws, because it is lateinit.
     */
    private lateinit var binding: FragmentProtocolHalfBinding

    private fun runCallback() {
        onCloseCallback?.invoke()
    }

    private fun setupText() {
        val userProtocolClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Only "url" is passed, so ProtocolWebActivity's title lookup gets null and its
                // title text is left empty.
                ARouter.getInstance().build("/protocol/webview/")
                    .withString("url", getUserProtocolUrl())
                    .navigation(widget.context)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.color = context.resources.getColor(R.color.common_color_FF8000)
            }
        }

        val privacyClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/protocol/webview/")
                    .withString("url", getPrivacyPolicyUrl())
                    .navigation(widget.context)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.color = context.resources.getColor(R.color.common_color_FF8000)
            }
        }

        // Both calls search the same content string. The second call passes sp1 as its target, so
        // the privacy span lands on the same SpannableString and both links end up in one text.
        val sp1 = buildSpannable(
            null,
            context.getString(R.string.login_protocol_content),
            context.getString(R.string.login_protocol_service),
            userProtocolClickableSpan
        )
        val spannableString = buildSpannable(
            sp1,
            context.getString(R.string.login_protocol_content),
            context.getString(R.string.login_protocol_privacy),
            privacyClick
        )
        binding.contentTextView.text = spannableString
        // LinkMovementMethod is what lets the ClickableSpans receive taps. The transparent
        // highlight color hides the highlight on a pressed link.
        binding.contentTextView.movementMethod = LinkMovementMethod.getInstance()
        binding.contentTextView.highlightColor = Color.TRANSPARENT
    }

    private fun setupClickListeners() {
        binding.tvCancel.setDebouncedClickListener {
            // 退出系统
            exitProcess(-1)
        }
        binding.tvConfirm.setDebouncedClickListener {
            SpUtil.put(MMKV_KEY.authorizationKey, true)
            PrivacyManager.instance.markPrivacyAgreement()
            // onCloseCallback may be null, and then runCallback does nothing.
            runCallback()
        }
    }

    private fun buildSpannable(
        target: SpannableString?,
        sourceString: String,
        subString: String,
        span: ClickableSpan
    ): SpannableString {
        // Reuses target when one is given, otherwise wraps sourceString. Offsets are always taken
        // from sourceString, so target must hold the same text. Only the first occurrence is
        // marked, and if subString is missing the text is returned unchanged. Example: in "read A
        // and B" with subString "B", i = 11 and len = 1, so both spans cover [11, 12).
        val spannableString = target ?: SpannableString(sourceString)
        val i = sourceString.indexOf(subString)
        val len = subString.length
        when {
            i < 0 -> return spannableString
            i + len > sourceString.length -> return spannableString
            else -> {
                spannableString.setSpan(
                    span,
                    i,
                    i + len,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // The ForegroundColorSpan uses the same orange that updateDrawState sets.
                // INCLUSIVE_EXCLUSIVE means text inserted at the start of the span joins it, while
                // text inserted at the end does not.
                spannableString.setSpan(
                    ForegroundColorSpan(
                        context.resources.getColor(R.color.common_color_FF8000)
                    ),
                    i,
                    i + len,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }

        return spannableString
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_protocol_half,
            null,
            false
        )
        setContentView(binding.root)
        // Neither back presses nor outside taps can close the dialog, so it is left only through
        // one of the two buttons.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        setupText()
        setupClickListeners()
    }

    override fun onStart() {
        window?.run {
            attributes?.run {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
            }
        }
        window?.run {
            setBackgroundDrawableResource(android.R.color.transparent)
            decorView.run {
                // Clearing the decor padding lets the MATCH_PARENT width reach the screen edges.
                setPadding(0, 0, 0, 0)
            }
            // Reassigning attributes makes the window apply the width, height and gravity changed
            // above.
            attributes = attributes
            setWindowAnimations(com.zallezo.theflash.common.R.style.bottom_in_top_out)
        }
        super.onStart()
    }

    companion object {
        const val TAG = "ProtocolHalfDialog"
    }

}
