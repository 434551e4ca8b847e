/*
 * Shows a bottom dialog with a ten-column grid of territory keys and reports the tapped key to a
 * listener. The caller passes the keys and the listener through setupDialog or the two setters
 * before the content view is built. When the base class calls onContentViewCreated, the
 * RecyclerView is looked up, the adapter is wired and the stored keys are copied into it. A tap
 * calls the listener's onItemSelected and then dismisses, and each dismissal ends in the
 * listener's onDismiss.
 */
package com.zallezo.lib.ui.widget.licensePlate

import android.content.Context
import android.content.DialogInterface
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallezo.lib.ui.R
import com.zallezo.lib.ui.widget.GridSpaceLayoutDecoration
import com.zallezo.lib.ui.widget.bottomDialog.BaseBottomDialogFragment
import com.zallezo.lib.ui.widget.licensePlate.adapter.TerritorySoftInputItemAdapter
import com.blankj.utilcode.util.SizeUtils

class PlateTerritoryKeyboardFragment: BaseBottomDialogFragment() {

    private var attachedContext: Context? = null
    private var adapter: TerritorySoftInputItemAdapter? = null
    private var recyclerView: RecyclerView? = null
    private val dataList = mutableListOf<String>()
    private var listener: PlateTerritoryDialogListener? = null

    private fun initRecyclerView() {
        adapter = TerritorySoftInputItemAdapter(requireContext())

        // Ten columns per row, and the spacing decoration below is given the same count of 10.
        recyclerView?.layoutManager = GridLayoutManager(requireContext(), 10)
        recyclerView?.addItemDecoration(
            GridSpaceLayoutDecoration(
                10,
                SizeUtils.dp2px(12.0f),
                SizeUtils.dp2px(2.0f)
            )
        )

        adapter?.setOnItemClickListener(object : TerritorySoftInputItemAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, item: String) {
                // The selection is reported before dismiss() is called, so the listener gets
                // onItemSelected ahead of the onDismiss that the dismissal triggers.
                listener?.onItemSelected(position, item)
                dismiss()
            }
        })

        recyclerView?.adapter = adapter
        // Keys reach the adapter only here, so a setDataList call made after the content view
        // exists does not change the grid.
        adapter?.replaceItems(dataList)
    }

    private fun initView() {
        // The !! throws if the base class has no content view at this point; the call comes from
        // onContentViewCreated.
        recyclerView = getContentView()!!.findViewById(R.id.rvTerritoryGrid)
        initRecyclerView()
    }

    override fun getLayoutRes(): Int {
        return R.layout.ui_dialog_plate_territory_softinput
    }

    override fun onContentViewCreated() {
        initView()
    }

    /**
     * 提供设置数据的方法
     */
    fun setDataList(dataList: List<String>) {
        // Copies the caller's entries, so later changes to the passed list do not reach this
        // fragment.
        this.dataList.clear()
        this.dataList.addAll(dataList)
    }

    /**
     * 提供设置监听器的方法
     */
    fun setListener(listener: PlateTerritoryDialogListener) {
        this.listener = listener
    }

    // 提供一个方法来设置数据和监听器
    fun setupDialog(
        itemList: List<String>,
        title: String?,
        listener: PlateTerritoryDialogListener
    ) {
        setDataList(itemList)
        setListener(listener)
    }

    interface PlateTerritoryDialogListener {
        fun onItemSelected(position: Int, item: String)
        fun onDismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
    }

    /**
     * Forwards every dismissal, including the one that follows a key tap.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }
}
