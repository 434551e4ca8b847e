/*
 * Shows a lease's detail and its comment thread in a pull-to-refresh list, and lets a logged-in
 * user post, reply to or delete comments and call the lease's contact. getLeaseDetail replaces the
 * list with a detail item plus a RentMessageCount item, then calls getCommentList(true) to append
 * the first page. Load-more appends later pages, skipping ids already shown and carrying the last
 * appended id forward as lastId. Adapter callbacks record the RentMessageReplayAdapter of the row
 * the user touched, so later add, delete and expand results can update that nested reply list as
 * well as the outer list. Each successful add or delete adjusts the count item through
 * updateMsgCount, which also writes the count into the shared mapCommVM.markerVisibility.
 */
package com.zallezo.theflash.mine.ui.rent

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.theflash.common.interf.ILeaveMessage
import com.zallezo.theflash.common.ui.dialog.ConfirmDialog
import com.zallezo.theflash.common.utils.PhoneUtil
import com.zallezo.theflash.common.utils.UserUtil
import com.zallezo.theflash.common.widget.NavigationSelectDialog
import com.zallezo.theflash.mine.adapter.RentLeaveMessageAdapter
import com.zallezo.theflash.mine.adapter.RentMessageReplayAdapter
import com.zallezo.theflash.mine.bean.RentGlobalPublish
import com.zallezo.theflash.mine.bean.RentMessage
import com.zallezo.theflash.mine.bean.RentMessageCount
import com.zallezo.theflash.mine.bean.RentMessageDelete
import com.zallezo.theflash.mine.data.vm.PowerVM
import com.zallezo.theflash.mine.interf.RentChildMessageListener
import com.zallezo.theflash.mine.setChangeNameTipsShown
import com.zallezo.theflash.mine.ui.dialog.RentReplayMessageDialog
import com.zallezo.theflash.mine.ui.dialog.RentSendMessageDialog
import com.zallezo.theflash.mine.viewmodel.MapCommVM
import com.zallezo.theflash.mine.widget.setDebouncedClickListener
import com.zallezo.theflash.power.R
import com.zallezo.theflash.power.databinding.PowerFragmentRentLeaveMessageBinding
import com.zallezo.utils.LogUtils
import com.blankj.utilcode.util.Utils

class RentLeaveMessageFragment : SubsBaseVmFragment<PowerFragmentRentLeaveMessageBinding>() {

    /**
     * lateinit, so it must be assigned in initViewModel before any request method runs, or access
     * throws.
     */
    private lateinit var powerVm: PowerVM
    /**
     * Activity-scoped and shared with other fragments of the same activity; this fragment reads
     * geoResult and writes markerVisibility.
     */
    private val mapCommVM: MapCommVM by activityViewModels()
    /**
     * Created on the first global-publish click and reused for later clicks.
     */
    private val navigationSelectDialog by lazy {
        NavigationSelectDialog()
    }

    private lateinit var mRentLeaveMessageAdapter: RentLeaveMessageAdapter
    /**
     * Reply adapter of the row the user last interacted with; null until a callback sets it, and
     * addComment picks its update path on whether it is null.
     */
    private var mRentMessageReplayAdapter: RentMessageReplayAdapter? = null

    /**
     * One send dialog is reused; its hint and confirm callback are replaced on each show.
     */
    private var mRentReplayMessageDialog: RentSendMessageDialog? = null
    private var mLeaseNo: String? = ""
    private var mLeaseType: Int? = 0
    /**
     * Id of a comment to pin; when positive it is sent as topId and also passed to the adapter.
     */
    private var mCommentId: Int? = 0
    /**
     * Page of top-level comments last requested, starting at 1.
     */
    private var mPageNo = 1
    /**
     * Id of the last top-level comment appended; sent as lastId only when positive, so -1 means
     * the first page.
     */
    private var mLastId: Int? = -1

    override fun getLayoutId(): Int {
        return R.layout.power_fragment_rent_leave_message
    }


    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        super.initView()
        // Bundle.getInt returns 0 for a missing key, so these become null only when there are no
        // arguments at all.
        mLeaseNo = arguments?.getString("leaseNo")
        mLeaseType = arguments?.getInt("leaseType")
        mCommentId = arguments?.getInt("leaseCommentId")
        initToolbar()
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(mContext))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(mContext))
        // Load-more stays off until the list is taller than the screen.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        binding.refreshLayout.setEnableRefresh(true)
        // Pull-down reloads the whole page starting from the lease detail, which in turn reloads
        // comment page 1; pull-up asks for the next comment page.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getLeaseDetail()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getCommentList(false)
            }
        })
        // The top tips are marked as not shown until hideTopBg flips the flag after a refresh.
        setChangeNameTipsShown(false)
        setPhoneName()
        setRentLeaveMessageAdapter()
        getLeaseDetail()
    }

    /**
     * With no parentMessage or message the content becomes a new top-level comment; with
     * parentMessage it is a reply under that comment; with message as well it also carries
     * replyId.
     */
    private fun addComment(
        content: String?,
        parentMessage: RentMessage? = null,
        message: RentMessage? = null,
        position: Int? = null
    ) {
        // Null or empty content sends nothing and leaves the loading state untouched.
        if (TextUtils.isEmpty(content)) {
            return
        }
        // parentId and replyId are added only when their messages are given.
        val param = HashMap<String, Any?>().apply {
            put("bizNo", mLeaseNo)
            put("bizType", mLeaseType)
            put("content", content)
            parentMessage?.let {
                put("parentId", it.id)
            }
            message?.let {
                put("replyId", it.id)
            }
        }
        setState(
            ViewStateWithMsg(
                null,
                ViewState.STATE_LOADING, null
            )
        )
        // The trailing lambda is the error path; it only clears the loading state.
        powerVm.addComment(param as HashMap<String, Any>) {
            setState(
                ViewStateWithMsg(
                    null,
                    ViewState.STATE_COMPLETED, null
                )
            )
            LogUtils.debug(TAG, "addComment error")

        }.observe(this) {
            setState(
                ViewStateWithMsg(
                    null,
                    ViewState.STATE_COMPLETED, null
                )
            )
            LogUtils.debug(TAG, "addComment it $it")
            // A null result leaves the list and the count unchanged.
            if(it != null) {
                // A new top-level comment goes in just after the lease detail and count items
                // that getLeaseDetail places at the head of the list.
                if (parentMessage == null && message == null) {
                    LogUtils.debug(TAG, "addComment first")
                    // Example: with [detail, count] indexOfFirst returns 1, so the comment lands
                    // at index 2; if no count item exists indexOfFirst gives -1 and it lands at
                    // index 0.
                    mRentLeaveMessageAdapter.addData(
                        mRentLeaveMessageAdapter.data.indexOfFirst { item -> item is RentMessageCount } + 1,
                        it
                    )
                } else if (mRentMessageReplayAdapter == null) {
                    // No reply adapter has been captured yet, so the reply goes only into the
                    // parent's subComments and the whole outer list is redrawn.
                    parentMessage?.subComments()?.add(it)
                    mRentLeaveMessageAdapter.notifyDataSetChanged()
                    LogUtils.debug(TAG, "addComment second")
                } else {
                    // The reply goes into both the parent's data and the visible nested adapter,
                    // and the outer row at position is redrawn when a position was passed.
                    parentMessage?.subComments()?.add(it)
                    mRentMessageReplayAdapter?.addData(it)
                    position?.let {
                        mRentLeaveMessageAdapter.notifyItemChanged(it)
                    }
                    LogUtils.debug(TAG, "addComment third")
                }
                // Every successful add raises the count by one, for top-level comments and replies
                // alike.
                updateMsgCount(true)
            }
        }
    }

    fun deleteComment(
        parentMessage: RentMessage? = null,
        message: RentMessage? = null,
    ) {
        // message takes precedence: its id and userId are used, otherwise those of parentMessage.
        val curId: Int? = if (message != null) message.id else parentMessage?.id
        val curUserId: String? = if (message != null) message.userId else parentMessage?.userId
        val param = HashMap<String, Any?>().apply {
            put("id", curId)
            put("userId", curUserId)
        }
        setState(
            ViewStateWithMsg(
                null,
                ViewState.STATE_LOADING, null
            )
        )
        // The error path only clears the loading state; nothing is removed from the list.
        powerVm.deleteComment(param as HashMap<String, Any>) {
            setState(
                ViewStateWithMsg(
                    null,
                    ViewState.STATE_COMPLETED, null
                )
            )
        }.observe(this) {
            setState(
                ViewStateWithMsg(
                    null,
                    ViewState.STATE_COMPLETED, null
                )
            )
            // A reply is removed from the captured nested adapter; a top-level comment is removed
            // from the outer list.
            if (message != null) {
                mRentMessageReplayAdapter?.remove(message)
                mRentMessageReplayAdapter?.notifyDataSetChanged()
            } else if (parentMessage != null) {
                mRentLeaveMessageAdapter.remove(parentMessage)
                mRentLeaveMessageAdapter.notifyDataSetChanged()
            }
            // The count drops by the server-reported num, e.g. 5 with num 3 becomes 2; a null num
            // leaves it unchanged.
            updateMsgCount(false, it)
        }
    }

    /**
     * Fetches the next page of replies for one top-level comment, ten at a time, starting from the
     * page the parent keeps.
     */
    private fun getChildCommentList(parentMessage: RentMessage, position: Int) {
        val param = HashMap<String, Any?>().apply {
            put("id", parentMessage.id)
            put("currentIndex", parentMessage.pageNo())
            put("pageSize", 10)
        }
        setState(
            ViewStateWithMsg(
                null,
                ViewState.STATE_LOADING, null
            )
        )
        // The error path stops the refresh layout and clears the loading state without touching
        // the parent's page counter.
        powerVm.childComment(param as HashMap<String, Any>) {
            this@RentLeaveMessageFragment.binding.refreshLayout.finishRefresh()
            this@RentLeaveMessageFragment.binding.refreshLayout.finishLoadMore()
            setState(
                ViewStateWithMsg(
                    null,
                    ViewState.STATE_COMPLETED, null
                )
            )
        }.observe(this) {
            // The parent's page counter moves forward and totalPage is stored, so the next expand
            // asks for the following page.
            parentMessage.run {
                pageNo++
                pageNo = pageNo
                totalPage = it?.totalPage
            }
            this@RentLeaveMessageFragment.binding.refreshLayout.finishRefresh()
            this@RentLeaveMessageFragment.binding.refreshLayout.finishLoadMore()
            setState(
                ViewStateWithMsg(
                    null,
                    ViewState.STATE_COMPLETED, null
                )
            )
            // Null result or null items ends here, after the layout and loading state are already
            // reset.
            val childComments = it?.items ?: return@observe
            // Replies already in the nested adapter are dropped, e.g. shown ids 4,5 and fetched
            // 5,6 leave only 6; with no captured adapter nothing is filtered.
            val childAdapterDatas: MutableList<RentMessage>? = mRentMessageReplayAdapter?.data
            val dataWillRemove = mutableListOf<RentMessage>()
            if (childAdapterDatas != null) {
                for (child in childComments) {
                    for (exitsChild in childAdapterDatas) {
                        if (child.id == exitsChild.id && !dataWillRemove.contains(
                                child
                            )
                        ) {
                            dataWillRemove.add(child)
                        }
                    }
                }
            }
            childComments.removeAll(dataWillRemove)
            // The surviving replies are appended to the parent's data and the nested adapter, then
            // the outer row is redrawn.
            parentMessage.subComments().addAll(childComments)
            mRentMessageReplayAdapter?.addData(childComments)
            mRentLeaveMessageAdapter.notifyItemChanged(position)
        }
    }


    /**
     * 获取留言列表
     */
    private fun getCommentList(isRefresh: Boolean) {
        // Refresh restarts at page 1 and resets lastId to -1 so it is not sent; load-more moves to
        // the next page.
        if (isRefresh) {
            mPageNo = 1
            mLastId = -1
        } else {
            mPageNo++
        }
        val param = HashMap<String, Any?>().apply {
            put("bizNo", mLeaseNo)
            // topId is sent only for a positive comment id from the arguments.
            if ((mCommentId?:0) > 0) {
                put("topId", mCommentId)
            }
            put("bizType", mLeaseType)
            put("currentIndex", mPageNo)
            put("pageSize", 10)
            // lastId accompanies currentIndex once a page has returned at least one comment.
            if ((mLastId?:0) > 0) {
                put("lastId", mLastId)
            }
        }
        powerVm.queryCommentNext(param as HashMap<String, Any>) {
            // A failed load-more rolls the page back so the next pull asks for the same page
            // again.
            if (!isRefresh) mPageNo--
            this@RentLeaveMessageFragment.binding.refreshLayout.finishRefresh()
            this@RentLeaveMessageFragment.binding.refreshLayout.finishLoadMore()
            setState(
                ViewStateWithMsg(
                    null,
                    ViewState.STATE_COMPLETED, null
                )
            )
        }.observe(this) {
            this@RentLeaveMessageFragment.binding.refreshLayout.finishRefresh()
            this@RentLeaveMessageFragment.binding.refreshLayout.finishLoadMore()
            setState(
                ViewStateWithMsg(
                    null,
                    ViewState.STATE_COMPLETED, null
                )
            )
            // Comments whose id matches a RentMessage already in the list are dropped; the detail
            // and count items fail the is-check and are never matched.
            if (it?.items != null) {
                val comments = it.items ?: return@observe
                val adapterDatas = mRentLeaveMessageAdapter.data
                val dataWillRemove = mutableListOf<RentMessage>()
                for (match in comments) {
                    for (exitsChild in adapterDatas) {
                        if (exitsChild is RentMessage && match.id == exitsChild.id && !dataWillRemove.contains(
                                match
                            )
                        ) {
                            dataWillRemove.add(match)
                        }
                    }
                }
                comments.removeAll(dataWillRemove)
                mRentLeaveMessageAdapter.addData(comments)
                // mLastId takes the last comment that survived the filter; if all were filtered it
                // keeps its previous value.
                if (comments.isNotEmpty()) {
                    mLastId = comments[comments.size - 1].id
                }
            }
            // The empty view shows only when page 1 returns an empty item list; null items or a
            // later page hide it.
            showEmpty(mPageNo == 1 && it?.items?.isEmpty() == true)
            // hideTopBg is scheduled after each successful first-page load.
            if (isRefresh) {
                hideTopBg()
            }
        }
    }

    /**
     * 获取租借
     */
    private fun getLeaseDetail() {
        // Location comes from the shared reverse-geocode result; lat and lon are omitted when
        // there is none.
        val location = (mapCommVM.geoResult.value as ReverseGeoCodeResult?)?.location
        val param = HashMap<String, Any?>().apply {
            put("leaseNo", mLeaseNo)
            if (location != null) {
                put("lat", location.latitude)
                put("lon", location.longitude)
            }
        }
        // The error path clears loading and stops both refresh and load-more.
        powerVm.leaseDetail(param as HashMap<String, Any>) {
            setState(
                ViewStateWithMsg(
                    null,
                    ViewState.STATE_COMPLETED, null
                )
            )
            this@RentLeaveMessageFragment.binding.refreshLayout.finishRefresh()
            this@RentLeaveMessageFragment.binding.refreshLayout.finishLoadMore()
        }.observe(this) {
            // Detail item only when the result is non-null; the count item is always added, with a
            // null commentNum when the detail is missing.
            val mList = ArrayList<ILeaveMessage>()
            if (it != null) {
                mList.add(it)
            }
            val rentMessageCount = RentMessageCount(it?.commentNum)
            mList.add(rentMessageCount)
            // setNewData replaces every row, so earlier comments are dropped before page 1 is
            // requested again.
            mRentLeaveMessageAdapter.setNewData(mList)
            // Comments load only after the detail arrives, keeping the detail and count items at
            // the head of the list.
            getCommentList(true)
        }
    }


    /**
     * After 3000 ms on the current thread's looper, marks the tips as shown and redraws the whole
     * list.
     */
    fun hideTopBg() {
        Handler(Looper.myLooper()!!).postDelayed({
            setChangeNameTipsShown(true)
            mRentLeaveMessageAdapter.notifyDataSetChanged()
        }, 3000)

    }

    private fun initToolbar() {
        binding.toolbarTitle.setLeftIconResource(R.drawable.common_black_back)
        binding.toolbarTitle.setLeftIconClickListener { nav().popBackStack() }
    }


    /**
     * Lease types 1, 2 and 3 each get their own label on the call button; any other type leaves it
     * blank.
     */
    private fun setPhoneName() {
        val type = mLeaseType
        val name = when (type) {
            1 -> Utils.getApp().getString(R.string.power_rent_renting_action_text)
            2 -> Utils.getApp().getString(R.string.power_rent_borrow_action_text)
            3 -> Utils.getApp().getString(R.string.power_rent_want_group_action_text)
            else -> ""
        }
        binding.callText.text = name
    }

    private fun setRentLeaveMessageAdapter() {
        // The adapter gets the pinned comment id and a listener whose callbacks route clicks back
        // into this fragment.
        mRentLeaveMessageAdapter =
            RentLeaveMessageAdapter(
                mCommentId,
                object : RentChildMessageListener {

                    override fun onReplyClick(
                        parentMessage: RentMessage,
                        adapter: RentMessageReplayAdapter,
                        position: Int
                    ) {
                        // Captures the row's reply adapter so later adds update it, and redraws
                        // that row.
                        mRentMessageReplayAdapter = adapter
                        mRentLeaveMessageAdapter.notifyItemChanged(position)
                    }

                    override fun onGlobalPublishClick(
                        data: RentGlobalPublish,
                        position: Int
                    ) {
                        // A missing location or coordinate falls back to 0.0.
                        var latitude: Double = 0.0
                        var longitude: Double = 0.0
                        data.location?.let {
                            latitude = it.lat ?: 0.0
                            longitude = it.lon ?: 0.0
                        }

                        navigationSelectDialog.setLocation(
                            latitude,
                            longitude,
                            data.address
                        )
                        navigationSelectDialog.show(childFragmentManager, TAG)
                    }

                    override fun onMessageLikeClick(
                        data: RentMessage,
                        adapter: RentMessageReplayAdapter,
                        position: Int, isReplay: Boolean
                    ) {
                        // A like click treats data as the parent with no target reply; logged-out
                        // users are sent to the login screen instead.
                        mRentMessageReplayAdapter = adapter
                        if (UserUtil.isLogin()) {
                            showOptionDialog(data, null, isReplay, position)
                        } else {
                            ARouter.getInstance().build("/login/LoginActivity").navigation(context)
                        }
                    }

                    override fun onMessageQuoteClick(
                        parentMessage: RentMessage,
                        message: RentMessage,
                        adapter: RentMessageReplayAdapter,
                        position: Int,
                        isReplay: Boolean
                    ) {
                        // A quote click passes both the parent and the quoted reply, so a sent
                        // reply carries parentId and replyId.
                        mRentMessageReplayAdapter = adapter
                        if (UserUtil.isLogin()) {
                            showOptionDialog(parentMessage, message, isReplay, position)
                        } else {
                            ARouter.getInstance().build("/login/LoginActivity").navigation(context)
                        }
                    }

                    override fun onExpandRepliesClick(
                        parentMessage: RentMessage,
                        adapter: RentMessageReplayAdapter,
                        position: Int
                    ) {
                        // Captures the row's reply adapter so getChildCommentList can append
                        // fetched replies to it.
                        mRentMessageReplayAdapter = adapter
                        getChildCommentList(parentMessage, position)
                    }
                })
        binding.recyclerView.adapter = mRentLeaveMessageAdapter
    }

    private fun showEmpty(show: Boolean) {
        // Toggles the empty-state view inside the included layout.
        binding.emptyMessage.emptyMessage.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showOptionDialog(
        parentMessage: RentMessage? = null,
        message: RentMessage? = null,
        isReplay: Boolean,
        position: Int
    ) {
        // isReplay opens the action dialog first; otherwise the send dialog opens directly.
        if (isReplay) {
            showReplayMessageDialog(parentMessage, message, position)
        } else {
            showSendMessageDialog(parentMessage, message, position)
        }
    }

    private fun showReplayMessageDialog(
        parentMessage: RentMessage? = null,
        message: RentMessage? = null, position: Int,
    ) {
        // Ownership comes from message when present, else from parentMessage, and is false when
        // both are null.
        val isSelfUser = message?.isOwner() ?: parentMessage?.isOwner() ?: false
        val content = when {
            message != null -> message.content.toString()
            parentMessage != null -> parentMessage.content.toString()
            else -> ""
        }
        // Own comments get a prefix before their text; the dialog reports 1 to reply to the same
        // target and 2 to delete after confirmation.
        RentReplayMessageDialog(
            if (isSelfUser) "你的评论: "+content else content,
            isSelfUser
        ) {
            when (it) {
                1 -> showSendMessageDialog(parentMessage, message, position)
                2 -> ConfirmDialog(
                    mContext,
                    "确定要删除这条留言吗？"
                ) { confirmResult ->
                    if (confirmResult) {
                        deleteComment(parentMessage, message)
                    }
                }.setConfirmText("删除").show()
            }
        }.show(childFragmentManager, "")
    }


    private fun showSendMessageDialog(
        parentMessage: RentMessage? = null,
        message: RentMessage? = null,
        position: Int? = null
    ) {
        // The hint names the quoted reply's author, else the parent's author, else shows a general
        // prompt for a new comment.
        val hintText = when {
            parentMessage != null && message != null -> "回复 ${message.username}"
            parentMessage != null -> "回复 ${parentMessage.username}"
            else -> "看对眼就留言，了解更多细节～"
        }
        // The dialog is built once with the context; later calls only change its hint.
        if (mRentReplayMessageDialog == null) {
            mRentReplayMessageDialog = RentSendMessageDialog(mContext, hintText)
        } else {
            mRentReplayMessageDialog?.setHint(hintText)
        }
        // The callback is replaced on every show so the text is sent to the latest target and
        // position.
        mRentReplayMessageDialog?.setConfirmCallBack {
            addComment(it, parentMessage, message, position)
        }
        mRentReplayMessageDialog?.show()
    }

    /**
     * Finds the count item, adds one or subtracts deleteCount.num, stores the result back, mirrors
     * it into markerVisibility and redraws that item; e.g. 3 with isAdd becomes 4.
     */
    private fun updateMsgCount(isAdd: Boolean, deleteCount: RentMessageDelete? = null) {
        var count: Int = 0
        mRentLeaveMessageAdapter.data.forEachIndexed { index, item ->
            if (item is RentMessageCount) {
                count = item.messageCount ?: 0
                if (isAdd) {
                    count++
                } else {
                    count -= (deleteCount?.num ?: 0)
                }
                item.messageCount = count
                mapCommVM.markerVisibility.value = count
                mRentLeaveMessageAdapter.notifyItemChanged(index)
            }
        }
        // The empty view shows when the resulting count is 0, which includes the case of no count
        // item in the list.
        showEmpty(count == 0)
    }

    override fun initViewModel() {
        // Scoped to this fragment, unlike the activity-scoped mapCommVM.
        powerVm = ViewModelProvider(this).get(PowerVM::class.java)
    }

    override fun onClick() {
        super.onClick()
        // A logged-in user opens the send dialog with no target, so the text becomes a new
        // top-level comment.
        binding.rentPublishMessage.setDebouncedClickListener {
            if (UserUtil.isLogin()) {
                showSendMessageDialog()
            } else {
                ARouter.getInstance().build("/login/LoginActivity").navigation(context)
            }
        }
        // A logged-in user fetches the lease's privacy phone number and dials it; nothing happens
        // when mLeaseNo or the returned phone is null.
        binding.rentPublishRent.setDebouncedClickListener {
            if (UserUtil.isLogin()) {
                mLeaseNo?.let { it ->
                    powerVm.getPrivacyPhoneNumber(it).observe(this) {
                        it?.phone?.let { phone ->
                            PhoneUtil.call(requireActivity(), phone)
                        }
                    }
                }
            } else {
                ARouter.getInstance().build("/login/LoginActivity").navigation(context)
            }
        }
    }
}
