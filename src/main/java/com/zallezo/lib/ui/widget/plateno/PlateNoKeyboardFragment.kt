/*
 * Shows a bottom-dialog keyboard of digits, letters, two blank cells and a backspace in a
 * 10-column grid, and reports taps and confirmation to a PlateNoDialogListener. The host sets the
 * listener and calls setClickPos, which rebuilds the key list and decides whether the digit keys
 * can be selected. When the content view is created, initView wires the grid and hands that list
 * to PlateNoKeyboardItemAdapter. A tap goes from the adapter through the filter in
 * initRecyclerView to the listener's onItemClick. The confirm button reports clickPos through
 * onComplete and then dismisses, which also fires onDismiss.
 */
package com.zallezo.lib.ui.widget.plateno

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallezo.lib.ui.R
import com.zallezo.lib.ui.widget.GridSpaceLayoutDecoration
import com.zallezo.lib.ui.widget.bottomDialog.BaseBottomDialogFragment
import com.blankj.utilcode.util.SizeUtils
import com.zallezo.utils.ktx.setDebouncedClickListener

class PlateNoKeyboardFragment : BaseBottomDialogFragment() {

    /**
     * View types shared with PlateNoKeyboardItemAdapter, whose getItemViewType returns a key's
     * type and whose onCreateViewHolder picks a layout by it.
     */
    companion object {
        const val TYPE_COMMON = 1
        const val TYPE_EMPTY = 2
        const val TYPE_BACKSPACE = 3
    }
    private var context: Context? = null
    private var listener: PlateNoDialogListener? = null

    private var adapter: PlateNoKeyboardItemAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var confirmView: TextView? = null
    private val items = mutableListOf<KeyBoardData>()
    /**
     * Set through setClickPos; while it is 1 or below, buildKeyData makes the digit keys
     * unselectable.
     */
    private var clickPos: Int = 1


    private fun initRecyclerView() {
        adapter = PlateNoKeyboardItemAdapter(requireContext())
        recyclerView?.layoutManager = GridLayoutManager(requireContext(), 10)
        recyclerView?.addItemDecoration(GridSpaceLayoutDecoration(10, SizeUtils.dp2px(12f), SizeUtils.dp2px(2f)))
        adapter?.setOnItemClickListener(object : PlateNoKeyboardItemAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, data:KeyBoardData) {
                // The adapter's row click fires even when the key's text view is disabled, so
                // unselectable and blank keys are dropped here; backspace and selectable keys
                // reach the listener.
                if (!data.canSelect) return
                if (data.type == TYPE_EMPTY) return
                listener?.onItemClick(position,data)
            }
        })
        recyclerView?.adapter = adapter
        // The adapter copies this list into its own, so later changes to items show only after
        // another replaceItems.
        adapter?.replaceItems(items)
    }

    private fun initView() {
        recyclerView = getContentView()!!.findViewById(R.id.rvKeyBoard)
        confirmView = getContentView()!!.findViewById(R.id.tvConfirm)
        initRecyclerView()
        confirmView?.setDebouncedClickListener {
            listener?.onComplete(clickPos)
            dismiss()
        }
    }


    private fun buildKeyData() {
        items.clear()
        if (clickPos <= 1) {
            for (i in 0..9) {
                items.add(KeyBoardData(i.toString(), TYPE_COMMON,false))
            }
        } else {
            for (i in 0..9) {
                items.add(KeyBoardData(i.toString(), TYPE_COMMON,true))
            }
        }
        items.add(KeyBoardData("Q", TYPE_COMMON)) // 1
        items.add(KeyBoardData("W", TYPE_COMMON)) // 1
        items.add(KeyBoardData("E", TYPE_COMMON)) // 1
        items.add(KeyBoardData("R", TYPE_COMMON)) // 1
        items.add(KeyBoardData("T", TYPE_COMMON)) // 1
        items.add(KeyBoardData("Y", TYPE_COMMON)) // 1
        items.add(KeyBoardData("U", TYPE_COMMON)) // 1
        // I and O are never selectable
        items.add(KeyBoardData("I", TYPE_COMMON,false)) // 1
        items.add(KeyBoardData("O", TYPE_COMMON,false)) // 1
        items.add(KeyBoardData("P", TYPE_COMMON)) // 1

        items.add(KeyBoardData("A", TYPE_COMMON)) // 2
        items.add(KeyBoardData("S", TYPE_COMMON)) // 2
        items.add(KeyBoardData("D", TYPE_COMMON)) // 2
        items.add(KeyBoardData("F", TYPE_COMMON)) // 2
        items.add(KeyBoardData("G", TYPE_COMMON)) // 2
        items.add(KeyBoardData("H", TYPE_COMMON)) // 2
        items.add(KeyBoardData("J", TYPE_COMMON)) // 2
        items.add(KeyBoardData("K", TYPE_COMMON)) // 2
        items.add(KeyBoardData("L", TYPE_COMMON)) // 2

        items.add(KeyBoardData("Z", TYPE_COMMON)) // 3
        items.add(KeyBoardData("X", TYPE_COMMON)) // 3
        items.add(KeyBoardData("C", TYPE_COMMON)) // 3
        items.add(KeyBoardData("V", TYPE_COMMON)) // 3
        items.add(KeyBoardData("B", TYPE_COMMON)) // 3
        items.add(KeyBoardData("N", TYPE_COMMON)) // 3
        items.add(KeyBoardData("M", TYPE_COMMON)) // 3

        items.add(KeyBoardData("EMPTY", TYPE_EMPTY))
        items.add(KeyBoardData("EMPTY", TYPE_EMPTY))
            items.add(KeyBoardData("BACKSPACE", TYPE_BACKSPACE))
    }


    fun setData(itemList: List<KeyBoardData>, title: String?, listener: PlateNoDialogListener) {
        replaceData(itemList)
        setListener(listener)
    }

    override fun onAttach(c: Context) {
        super.onAttach(c)
        context = c
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    override fun getLayoutRes() = R.layout.ui_dialog_plateno_keyboard

    override fun onContentViewCreated() {
        initView()
    }

    /**
     * Changes only the fragment's list, which reaches the adapter when initRecyclerView runs or
     * setClickPos pushes it; the next setClickPos clears it and rebuilds the default keys.
     */
    fun replaceData(dataList: List<KeyBoardData>) {
        items.clear()
        items.addAll(dataList)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setClickPos(pos: String) {
        // toInt throws NumberFormatException for text that is not a whole number.
        clickPos = pos.toInt()
        buildKeyData()
        // Before the dialog is shown the adapter may not exist yet, and initRecyclerView hands
        // over the rebuilt list once the content view is created.
        if (isVisible){
            adapter?.replaceItems(items)
        }
    }

    fun setListener(listener: PlateNoDialogListener) {
        this.listener = listener
    }


    interface PlateNoDialogListener {
        fun onComplete(pos:Int)
        fun onDismiss()
        fun onItemClick(position:Int,data:KeyBoardData)
    }
}
