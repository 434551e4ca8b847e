/*
 * Wraps a PopupWindow that shows a menu list. The constructor inflates the outer layout, builds
 * the list view with its adapter, places it inside fl_customer_container, and makes the back key
 * close the popup. createPopupWindow must run before dismiss, isShowing or either show method,
 * because those use !! on popupWindow and throw otherwise. Tapping an item forwards it to the menu
 * click listener and then dismisses the popup, and each dismissal of the window reaches
 * OnPopupListener.onDismiss.
 */
package com.zallezo.sdk.ditto.webviewui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zallezo.lib.ui.widget.DividerLayoutDecoration
import com.zallezo.sdk.ditto.webviewui.R
import com.zallezo.sdk.ditto.webviewui.adapter.MenuItemAdapter
import com.zallezo.sdk.ditto.webviewui.databinding.DittoCustomerMenuBinding
import com.zallezo.sdk.ditto.webviewui.model.MenuItem
import com.blankj.utilcode.util.SizeUtils

/**
 * 带有列表显示的弹窗组件
 */
class MenuPopupWindow(context: Context, @LayoutRes layoutRes: Int, @LayoutRes customContentRes: Int) {
    private var context: Context? = context
    /**
     * Initialised before the init block runs, because property initialisers and init blocks
     * execute in declaration order; the view is inflated with no parent.
     */
    private val contentView: ViewGroup =
        inflateView(context, layoutRes) as ViewGroup
    /**
     * Set only inside setupRecyclerView during construction; setMenuItems relies on it already
     * being initialised.
     */
    private lateinit var mAdapter: MenuItemAdapter
    private var popupWindow: PopupWindow? = null
    private var containerView: ViewGroup? = null
    private var menuClickListener: OnMenuClickListener? = null
    private var popupListener: OnPopupListener? = null

    init {
        // Lets the content view take focus, so that its key listener can receive the back key.
        contentView.isFocusableInTouchMode = true
        contentView.setOnKeyListener { view, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Consumes the back key only when the popup was showing and has just been
                // dismissed; otherwise it returns false and the event continues normally.
                popupWindow?.run {
                    if (isShowing) {
                        this.dismiss()
                        return@setOnKeyListener true
                    }
                }
            }
            return@setOnKeyListener false
        }
        val fl_customer_container =
            contentView.findViewById<ViewGroup>(R.id.fl_customer_container)
        // The safe call skips adding the menu if the outer layout has no view with this id.
        fl_customer_container?.addView(inflateCustomContent(customContentRes))
    }

    private fun inflateCustomContent(customContentRes: Int): View {
        val githubListItemBinding =
            DittoCustomerMenuBinding.inflate(LayoutInflater.from(context), null, false)
        setupRecyclerView(githubListItemBinding)
        return githubListItemBinding.root
    }

    private fun setupRecyclerView(githubListItemBinding: DittoCustomerMenuBinding) {
        context?.run {
            mAdapter = MenuItemAdapter(this)
            githubListItemBinding.rvMenuList.layoutManager =
                LinearLayoutManager(this)
            githubListItemBinding.rvMenuList.addItemDecoration(
                DividerLayoutDecoration(
                    context,
                    1,
                    SizeUtils.dp2px(0.5F),
                    ResourcesCompat.getColor(resources, R.color.color_f0f0f0, null)
                )
            )
            // The click listener is read at click time, so setMenuClickListener may be called
            // after construction; the popup is dismissed even when no listener is set.
            mAdapter.setOnItemClickListener(object : MenuItemAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, menu: MenuItem) {
                    menuClickListener?.onMenuItemClick(menu)
                    dismiss()
                }
            })
            githubListItemBinding.rvMenuList.adapter = mAdapter
        }

    }

    fun dismiss() {
        popupWindow!!.dismiss()
    }

    fun getMenuClickListener(): OnMenuClickListener? {
        return menuClickListener
    }

    fun getPopupListener(): OnPopupListener? {
        return popupListener
    }

    /**
     * Each call creates a new PopupWindow around the same contentView and stores it; focusable is
     * passed straight to the PopupWindow constructor.
     */
    fun createPopupWindow(width: Int, height: Int, background: Drawable?, focusable:Boolean) {
        popupWindow = PopupWindow(contentView, width, height, focusable)
        setBackground(background)
        popupWindow!!.setOnDismissListener {
            this@MenuPopupWindow.popupListener?.onDismiss()
        }
    }

    fun isShowing(): Boolean {
        return popupWindow!!.isShowing()
    }


    fun inflateView(context: Context?, layoutRes: Int): View? {
        return LayoutInflater.from(context).inflate(layoutRes, null);
    }

    /**
     * Has no effect until createPopupWindow has set popupWindow.
     */
    fun setBackground(drawable: Drawable?) {
        popupWindow?.setBackgroundDrawable(drawable);
    }

    /**
     * Hands the list to the adapter created in the constructor.
     */
    fun setMenuItems(menuList: List<MenuItem>) {
        mAdapter.setItems(menuList)
    }

    fun setMenuClickListener(listener: OnMenuClickListener) {
        menuClickListener = listener
    }

    fun setPopupListener(listener: OnPopupListener?) {
        popupListener = listener
    }


    /**
     * Anchors the popup below the view with no offset; showAsDropDownAt adds x and y offsets in
     * pixels.
     */
    fun showAsDropDown(view: View?) {
        popupWindow!!.showAsDropDown(view)

    }

    fun showAsDropDownAt(view: View?,xoff: Int, yoff: Int) {
        popupWindow!!.showAsDropDown(view,xoff, yoff)

    }


    interface OnMenuClickListener {
        fun onMenuItemClick(menu: MenuItem)
    }

    /**
     * Within this class only onDismiss is called, from the dismiss listener set in
     * createPopupWindow.
     */
    interface OnPopupListener {
        fun onShow()
        fun onHide()
        fun onDismiss()
    }
}
