/*
 * A bottom dialog that shows a list of strings and an optional cancel button, and reports taps to
 * a listener. Callers set the items, cancel text, visibility and listener first.
 * onContentViewCreated then runs initView, which reads that state into the cancel view and into a
 * RecyclerView backed by BottomListAdapter. An item tap always goes to the listener and dismisses
 * the dialog. A cancel tap does the same only when a listener is set. Each dismissal also calls
 * the listener's onDismiss.
 */
package com.zallezo.lib.ui.widget.bottomDialog

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallezo.lib.ui.R
import com.zallezo.lib.ui.widget.DividerLayoutDecoration
import com.zallezo.utils.ktx.dpToPx
import com.zallezo.utils.ktx.setDebouncedClickListener

/**
 * 通用list样式弹框
 */
class BottomListDialogFragment : BaseBottomDialogFragment() {

    private var context: Context? = null

    private var listener: BottomListListener? = null

    private var adapter: BottomListAdapter? = null

    private var recyclerView: RecyclerView? = null

    private var cancelView: TextView? = null

    /**
     * Filled by setItems, which copies the caller's elements, and handed to the adapter when the
     * RecyclerView is set up.
     */
    private val itemList: MutableList<String> = mutableListOf()

    /**
     * An empty default still shows an empty button unless cancelVisible is false.
     */
    private var cancelText = ""
    private var cancelVisible = true

    private fun initRecyclerView() {
        adapter = BottomListAdapter(requireContext())
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        recyclerView?.addItemDecoration(
            DividerLayoutDecoration(
                requireContext(), 1, dpToPx(0f),
                ResourcesCompat.getColor(resources, android.R.color.transparent, null)
            )
        )
        // The dialog is dismissed after an item click even when no listener is set.
        adapter?.setOnItemClickListener(object : BottomListAdapter.MyOnItemClickListener {
            override fun onItemClick(position: Int, item: String) {
                listener?.onItemClick(position, item)
                dismiss()
            }
        })
        recyclerView?.adapter = adapter
        adapter?.apply {
            setItems(itemList)
        }
    }

    private fun initView() {
        // The !! throws if the content view isn't built yet, so this must run only from
        // onContentViewCreated.
        recyclerView = getContentView()!!.findViewById(R.id.rv_bottom_list)
        cancelView = getContentView()!!.findViewById(R.id.tv_cancel)
        cancelView?.apply {
           text = if (TextUtils.isEmpty(cancelText)) "" else cancelText
        }
        cancelView?.visibility = if (cancelVisible) View.VISIBLE else View.GONE

        // The dialog is only dismissed here when a listener is set
        cancelView?.setDebouncedClickListener {
            listener?.let {
                it.onCancel()
                dismiss()
            }
        }
        // Must come after recyclerView is found above, because setup works through it with safe
        // calls and does nothing while it is null.
        initRecyclerView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    /**
     * Runs for item and cancel dismissals as well as any other dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    override fun getLayoutRes(): Int {
        return R.layout.ui_dailog_bottom_list
    }

    override fun onContentViewCreated() {
        initView()
    }

    fun setItems(list: List<String>) {
        itemList.clear()
        itemList.addAll(list)
    }

    fun setListener(listener: BottomListListener) {
        this.listener = listener
    }

    fun setCancelText(cancelText: String) {
        this.cancelText = cancelText
    }

    fun setCancelVisible(isVisible: Boolean) {
        cancelVisible = isVisible
    }

    /**
     * For example, a null or "" cancelText hides the button, while "Cancel" shows it with that
     * text.
     */
    fun setDialogData(list: List<String>, cancelText: String?, listener: BottomListListener) {
        setItems(list)
        if (TextUtils.isEmpty(cancelText)) {
            setCancelVisible(false)
        } else {
            // Not null here, since TextUtils.isEmpty treats null as empty.
            setCancelText(cancelText!!)
            setCancelVisible(true)
        }
        setListener(listener)
    }

    interface BottomListListener {
        /**
         * item click callback
         *
         * @param position clicked position
         * @param data clicked item text
         */
        fun onItemClick(position: Int, data: String)

        /** cancel callback  */
        fun onCancel()

        /** dismiss callback  */
        fun onDismiss()
    }
}
