/*
 * Shows one article, picked by the "bizid" argument, with its like state, first-image sizing and a
 * paged, threaded comment list in one RecyclerView under a pull-to-refresh layout. Loading is
 * chained: loadData calls getArticleDetail, whose success calls getCommentCount, which rebuilds
 * the list as the article header plus a count row and then calls getCommentList(true); load-more
 * only fetches further comment pages. Callbacks from the list adapter open reply, option or
 * confirm dialogs that lead to addComment or deleteComment, and both keep the count row current
 * through updateMsgCount. Scrolling past a height derived from the first image switches the top
 * bar between a transparent overlay and an opaque white bar.
 */
package com.zallezo.theflash.mine.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zallezo.core.base.BaseApp
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.core.page.WrapLayoutDelegate
import com.zallezo.theflash.common.bean.ArticleDetailBean
import com.zallezo.theflash.common.interf.ILeaveMessage
import com.zallezo.theflash.common.ui.dialog.ConfirmDialog
import com.zallezo.theflash.common.utils.UserUtil
import com.zallezo.theflash.common.widget.NavigationSelectDialog
import com.zallezo.theflash.common.widget.ShareDialog
import com.zallezo.theflash.mine.setChangeNameTipsShown
import com.zallezo.theflash.mine.adapter.ArticleDetailImageAdapter
import com.zallezo.theflash.mine.adapter.RentMessageReplayAdapter
import com.zallezo.theflash.mine.adapter.TripLeaveMessageAdapter
import com.zallezo.theflash.mine.bean.RentGlobalPublish
import com.zallezo.theflash.mine.bean.RentMessage
import com.zallezo.theflash.mine.bean.RentMessageCount
import com.zallezo.theflash.mine.bean.RentMessageDelete
import com.zallezo.theflash.mine.bean.RentMessageEmpty
import com.zallezo.theflash.mine.data.vm.PowerVM
import com.zallezo.theflash.mine.interf.RentChildMessageListener
import com.zallezo.theflash.mine.ui.dialog.RentReplayMessageDialog
import com.zallezo.theflash.mine.ui.dialog.RentSendMessageDialog
import com.zallezo.theflash.mine.ui.dialog.ReportDialog
import com.zallezo.theflash.mine.util.AnimationUtils
import com.zallezo.theflash.mine.util.DrawableUtils
import com.zallezo.theflash.mine.util.formatLikeCount
import com.zallezo.theflash.mine.viewmodel.ArticleDetailsVm
import com.zallezo.theflash.mine.viewmodel.ArticleVm
import com.zallezo.theflash.mine.viewmodel.MapCommVM
import com.zallezo.theflash.mine.widget.GoodsViewBinding
import com.zallezo.theflash.mine.widget.setDebouncedClickListener
import com.zallezo.theflash.power.R
import com.zallezo.theflash.power.databinding.PowerFragmentArticleDetailsBinding
import com.zallezo.utils.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.abs

@SuppressLint("CheckResult", "NotifyDataSetChanged")
class ArticleDetailsFragment : SubsBaseVmFragment<PowerFragmentArticleDetailsBinding>() {

    /**
     * Set by the getArticleDetail observer and read with !! by makeLikeUIState, so like toggles
     * need the detail to have loaded first.
     */
    internal var articleDetailBean: ArticleDetailBean? = null
    /**
     * The nested reply adapter of the comment the user last acted on, recorded by the listener
     * callbacks; addComment, deleteComment and getChildCommentList add or remove reply rows
     * through it. It stays null until one of those callbacks runs.
     */
    private var mRentMessageReplayAdapter: RentMessageReplayAdapter? = null
    /**
     * Created on first use in showSendMessageDialog and reused afterwards, with only its hint and
     * confirm callback replaced.
     */
    private var mRentReplayMessageDialog: RentSendMessageDialog? = null
    /**
     * Receives the updated comment count in updateMsgCount through markerVisibility.
     */
    private val mapCommVM: MapCommVM by createViewModelLazy(MapCommVM::class, ArticleDetailsFragmentActivityViewModelStore1(this), factoryProducer = ArticleDetailsFragmentActivityViewModelFactory2(this))

    /**
     * Like views of the article header row, handed over by bindLikeViews and null until that row
     * is bound. makeActionBarTransparent shows this container only while the bar is transparent
     * and llLike only while it is opaque, so one like control is visible at a time.
     */
    private var mArticleLikeContainer: LinearLayout? = null
    private var mArticleLike: ImageView? = null
    private var mArticleLikeNum: TextView? = null
    private val navigationSelectDialog: NavigationSelectDialog by lazy(ArticleDetailsFragmentNavigationSelectDialog2)

    /**
     * Read from "leaseCommentId"; when positive it goes to the adapter and is sent as topId with
     * every comment page request.
     */
    private var mCommentId: Int? = 0
    /**
     * Comment page index: reset to 1 on refresh, raised before each load-more and lowered again if
     * that request fails.
     */
    private var mPageNo = 1
    /**
     * Scroll distance the top bar stays transparent for; 0 until the first image has been sized,
     * which keeps the bar transparent only at the very top.
     */
    private var scrollHeight: Int = 0
    /**
     * Id of the last comment row received, sent as lastId; -1 marks that none has arrived since
     * the last refresh and is never sent.
     */
    private var mLastId: Int? = -1


    private val articleDetailsVm: ArticleDetailsVm by createViewModelLazy(ArticleDetailsVm::class, ArticleDetailsFragmentViewModelsStoreOwner2(ArticleDetailsFragmentViewModelsFragment1(this)))
    internal val articleVm: ArticleVm by createViewModelLazy(ArticleVm::class, ArticleDetailsFragmentViewModelsStoreOwner4(ArticleDetailsFragmentViewModelsFragment3(this)))
    private val goodsViewBinding: GoodsViewBinding by lazy(ArticleDetailsFragmentGoodsViewBinding2)
    /**
     * Holds the article header, the count row, comment rows and at most one empty row; assigned in
     * initView, which must run before any load touches it.
     */
    private lateinit var mRentLeaveMessageAdapter: TripLeaveMessageAdapter
    /**
     * Scoped to this fragment and assigned in initViewModel; it serves every comment request here.
     */
    private lateinit var powerVm: PowerVM
    private lateinit var imageViewPageAdapter: ArticleDetailImageAdapter

    /**
     * Sent as bizNo with every comment request and as the id for the detail and like calls.
     */
    internal var bizId: String = ""

    /**
     * requireArguments throws when the fragment has no arguments, so "bizid" must be supplied; the
     * error and empty layouts are set before any data is loaded.
     */
    override fun init(savedInstanceState: Bundle?) {
        bizId = requireArguments().getString("bizid", "")
        mCommentId = arguments?.getInt("leaseCommentId")
        initNetworkErrorLayout()
        initEmptyLayout()
        initScrollView()
        initActionBar(binding.flTop)
    }


    /**
     * Top padding is status bar height plus 18dp so the bar's content sits below the status bar.
     * Example: a 63px status bar at density 3 gives 63 + 54 = 117px on top and 30px below.
     */
    private fun initActionBar(actionBar: View?) {
        actionBar?.setPadding(
            0, ImmersionBar.getStatusBarHeight(this) + SizeUtils.dp2px(18f), 0,
            SizeUtils.dp2px(10f)
        )
    }

    /**
     * Used both for the content's back button and for the copies inside the error and empty
     * layouts.
     */
    private fun initBackBtn(backBtn: View?) {
        backBtn?.setDebouncedClickListener { nav().navigateUp() }
    }

    // The layout delegate is private in the base class, so it is reached by reflection
    private fun initNetworkErrorLayout() {
        // getDeclaredField throws NoSuchFieldException if the base class field is renamed, and the
        // name must match it exactly.
        val declaredField = SubsBaseVmFragment::class.java.getDeclaredField("layoutDelegateImpl")
        declaredField.isAccessible = true
        (declaredField.get(this) as? WrapLayoutDelegate)?.apply {
            this.setErrorLayoutId(R.layout.power_fragment_article_details_error)
        }
    }

    /**
     * The empty state is given the loading layout, so makeEmptyUi in effect shows a loading
     * placeholder until a request sets STATE_COMPLETED.
     */
    private fun initEmptyLayout() {
        val declaredField = SubsBaseVmFragment::class.java.getDeclaredField("layoutDelegateImpl")
        declaredField.isAccessible = true
        (declaredField.get(this) as? WrapLayoutDelegate)?.apply {
            this.setEmptyLayoutId(R.layout.power_fragment_article_details_loading)
        }
    }

    /**
     * Runs before each detail request, so the page shows either the placeholder or the error
     * layout while waiting.
     */
    private fun checkShowNetWorkErrorView() {
        if (NetworkUtils.isConnected()) {
            makeEmptyUi()
        } else {
            makeNetworkErrorUi()
        }
    }

    private fun makeEmptyUi() {
        setState(ViewStateWithMsg(null, ViewState.STATE_EMPTY, null))
        // The state layouts carry their own actionBar and ivBack, so they are padded and wired
        // each time they are shown.
        initActionBar(view?.findViewById(R.id.actionBar))
        initBackBtn(view?.findViewById(R.id.ivBack))
    }

    private fun makeNetworkErrorUi() {
        setState(ViewStateWithMsg(null, ViewState.STATE_NETWORK_ERROR, null))
        initActionBar(view?.findViewById(R.id.actionBar))
        initBackBtn(view?.findViewById(R.id.ivBack))
        ToastUtils.make().show(R.string.power_network_load_error)
    }

    private fun initScrollView() {
        makeActionBarTransparent(true)
        binding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Accumulates the negated dy, so abs(scrollOffset) is the distance from the top:
            // scrolling down 300 and back up 100 leaves -200, i.e. 200.
            private var scrollOffset = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollOffset -= dy
                makeActionBarTransparent(abs(scrollOffset) <= scrollHeight)
            }

        })
    }

    /**
     * Transparent mode uses the header drawable with white icons on translucent circles and light
     * status bar icons; opaque mode uses a white background, black icons without circles and dark
     * status bar icons.
     */
    private fun makeActionBarTransparent(transparent: Boolean) {
        val windowInsetsController = ViewCompat.getWindowInsetsController(requireActivity().window.decorView)
        windowInsetsController?.setAppearanceLightStatusBars(!transparent)
        binding.appBar.visibility = if (transparent) View.GONE else View.VISIBLE

        binding.flTop.background = resources.getDrawable(if (transparent) R.drawable.power_article_details_head else R.color.white)
        binding.ivBack.setImageDrawable(
            resources.getColor(if (transparent) R.color.white else R.color.black)
                .let { with(DrawableUtils) { resources.getDrawable(R.drawable.power_icon_back).tintDrawable(it) } })
        binding.ivShare.setImageDrawable(
            resources.getColor(if (transparent) R.color.white else R.color.black)
                .let { with(DrawableUtils) { resources.getDrawable(R.drawable.power_icon_share).tintDrawable(it) } })

        // The same drawable instance is set on both buttons; in opaque mode both backgrounds are
        // cleared.
        val shapeDrawable = if (transparent) resources.getDrawable(R.drawable.power_shape_circle_1affffff) else null
        binding.ivBack.background = shapeDrawable
        binding.ivShare.background = shapeDrawable
        mArticleLikeContainer?.visibility = if (transparent) View.VISIBLE else View.GONE
        binding.llLike.visibility = if (!transparent) View.VISIBLE else View.GONE
    }

    /**
     * Pull-to-refresh reruns the whole detail, count and comments chain, while load-more only
     * appends the next comment page.
     */
    override fun initView() {
        super.initView()
        binding.rvRefresh.apply {
            setRefreshHeader(ClassicsHeader(mContext))
            setRefreshFooter(ClassicsFooter(mContext))
            // Load-more stays off while the rows do not fill the screen.
            setEnableLoadMoreWhenContentNotFull(false)
            setEnableLoadMore(true)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    getArticleDetail()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    getCommentList(false)
                }
            })
        }
        // Resets the flag that hideTopBg sets to true three seconds after each refresh.
        setChangeNameTipsShown(false)
        setRentLeaveMessageAdapter()
    }

    override fun initViewModel() {
        // Scoped to this fragment, unlike mapCommVM, which is built from separate store and
        // factory providers.
        powerVm = ViewModelProvider(this).get(PowerVM::class.java)
    }

    /**
     * Also run from onPageReload, so a reload repeats the connectivity check and the full loading
     * chain.
     */
    override fun loadData() {
        super.loadData()
        checkShowNetWorkErrorView()
        getArticleDetail()
    }

    /**
     * When offline only the refresh animation is stopped. The trailing lambda passed to
     * getArticleDetailInfo ends both animations and switches to the network-error state; the
     * observer stores the bean, fills the bottom like bar and sizes the header image.
     */
    fun getArticleDetail() {
        if (NetworkUtils.isConnected()) {

            articleDetailsVm.getArticleDetailInfo(bizId) {
                setState(ViewStateWithMsg(null, ViewState.STATE_COMPLETED, null))
                binding.rvRefresh.finishRefresh()
                binding.rvRefresh.finishLoadMore()
                makeNetworkErrorUi()
            }.observe(this) {
                setState(ViewStateWithMsg(null, ViewState.STATE_COMPLETED, null))
                it?.apply {
                    this@ArticleDetailsFragment.articleDetailBean = it
                    binding.articleLikeNumBottom.text = formatLikeCount(BaseApp.getContext(), it.bizLikes)
                    // Only marks the liked state; an unliked article keeps the default look from
                    // the layout.
                    if (it.bizLike) {
                        binding.articleLikeBottom.isSelected = true
                        binding.articleLikeNumBottom.setTextColor(resources.getColor(R.color.power_color_e6ff2142))
                    }
                    // With no images, scrollHeight keeps its previous value.
                    it.urls.takeIf { urls -> urls.isNotEmpty() }?.let { urls ->
                        val displayMetrics = DisplayMetrics()
                        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                        // The first image's height scaled to the screen width and clamped between
                        // SizeUtils.dp2px(280f) and SizeUtils.dp2px(612f). Example: a 1000x1500 image on a
                        // 1080-pixel-wide screen scales to 1620, and the bounds then apply.
                        val i = Math.max(
                            SizeUtils.dp2px(280f), Math.min(
                                (urls[0].imageHeight.toFloat() / urls[0].imageWidth * displayMetrics.widthPixels).toInt(), SizeUtils.dp2px(612f)
                            )
                        )
                        // post waits for layout so flTop.height is measured. scrollHeight is the
                        // image height minus the bar height; at density 3 the bounds are 840 and
                        // 1836px, so a computed 1620 stands and a 300px bar gives 1320.
                        binding.flTop.post {
                            scrollHeight = i - binding.flTop.height
                        }
                    }
                }
                // Comments load only after a successful detail, so the header row already exists
                // when the list is rebuilt.
                getCommentCount()
            }

        } else {
            binding.rvRefresh.finishRefresh()
        }
    }


    /**
     * bizType 4 is sent with every comment request in this class. On failure the list holds only
     * the article header; on success it holds the header and the count row, which is why
     * addComment inserts new top-level comments at index 2.
     */
    private fun getCommentCount() {
        val parameterMap = HashMap<String, Any>()
        parameterMap["bizNo"] = bizId
        parameterMap["bizType"] = 4
        powerVm.commentCount(parameterMap) {
            binding.rvRefresh.finishRefresh()
            binding.rvRefresh.finishLoadMore()
            mRentLeaveMessageAdapter.setList(arrayListOf<ILeaveMessage>().apply { articleDetailBean?.let { this.add(it) } })
        }.observe(this) {
            mRentLeaveMessageAdapter.setList(arrayListOf<ILeaveMessage>().apply {
                articleDetailBean?.let { this.add(it) }
                this.add(RentMessageCount(it?.num, null, 1))
            })
            // Comment pages are appended after the header and count rows just set.
            getCommentList(true)
        }
    }

    /**
     * The adapter receives mCommentId and a listener that routes every row interaction back into
     * this fragment.
     */
    private fun setRentLeaveMessageAdapter() {

        mRentLeaveMessageAdapter = TripLeaveMessageAdapter(
            mCommentId,
            object : RentChildMessageListener {
                // Called when the adapter binds the header row, which is how this fragment reaches
                // like views it does not inflate.
                override fun bindLikeViews(articleLikeContainer: LinearLayout, articleLike: ImageView, articleLikeNum: TextView) {
                    mArticleLikeContainer = articleLikeContainer
                    mArticleLike = articleLike
                    mArticleLikeNum = articleLikeNum
                    // Clicks pass this row's own icon, so its isSelected after toggling decides
                    // the vote sent.
                    mArticleLikeContainer?.setOnClickListener { onLikeClickListener(articleLike) }
                }

                // Records the row's reply adapter, then opens the option flow for this comment;
                // logged-out users are sent to the login route.
                override fun onMessageLikeClick(data: RentMessage, adapter: RentMessageReplayAdapter, position: Int, hasChildMsg: Boolean) {
                    mRentMessageReplayAdapter = adapter
                    if (UserUtil.isLogin()) {
                        showOptionDialog(data, hasChildMsg = hasChildMsg, parentMsgPosition = position)
                    } else {
                        ARouter.getInstance().build("/login/LoginActivity").navigation(context)
                    }
                }

                // Only redraws the parent row; no request is made here.
                override fun onReplyClick(parentMessage: RentMessage, adapter: RentMessageReplayAdapter, parentMsgPosition: Int) {
                    mRentMessageReplayAdapter = adapter
                    mRentLeaveMessageAdapter.notifyItemChanged(parentMsgPosition)
                }

                // Carries both the parent comment and the specific reply, so a later reply or
                // delete targets the reply under that parent.
                override fun onMessageQuoteClick(
                    parentMessage: RentMessage,
                    message: RentMessage,
                    adapter: RentMessageReplayAdapter,
                    parentMsgPosition: Int,
                    hasChildMsg: Boolean
                ) {
                    mRentMessageReplayAdapter = adapter
                    if (UserUtil.isLogin()) {
                        showOptionDialog(parentMessage, message, hasChildMsg, parentMsgPosition)
                    } else {
                        ARouter.getInstance().build("/login/LoginActivity").navigation(context)
                    }
                }

                // isInner opens a report dialog instead of toggling the like.
                override fun onArticleLikeClick(articleLike: ImageView, articleLikeNum: TextView, data: ArticleDetailBean, isInner: Boolean) {
                    if (isInner) {
                        ReportDialog(ArticleDetailsFragmentItemImageClick1(this@ArticleDetailsFragment)).showNow(childFragmentManager, "ReportDialog")
                    } else {
                        onLikeClickListener(articleLike)
                    }
                }

                // Loads the next page of this comment's replies into the recorded reply adapter.
                override fun onExpandRepliesClick(parentMessage: RentMessage, adapter: RentMessageReplayAdapter, parentMsgPosition: Int) {
                    mRentMessageReplayAdapter = adapter
                    getChildCommentList(parentMessage, parentMsgPosition)
                }

                // A missing location falls back to 0.0, 0.0.
                override fun onGlobalPublishClick(data: RentGlobalPublish, articleDetailLocationFrame: Int) {
                    navigationSelectDialog.setLocation(data.location?.lat ?: 0.0, data.location?.lon ?: 0.0, data.address)
                    navigationSelectDialog.show(childFragmentManager, TAG)
                }
            })
        binding.rvContent.setAdapter(mRentLeaveMessageAdapter)
    }

    /**
     * Toggles the header and bottom like controls together so both show the same state, then uses
     * the clicked view's new isSelected to animate, send the vote and report the result. The
     * header pair is skipped while that row has not been bound.
     */
    private fun onLikeClickListener(view: View) {
        if (!UserUtil.isLogin()) {
            ARouter.getInstance().build("/login/LoginActivity").navigation(context)
            return
        }
        if (mArticleLike != null && mArticleLikeNum != null) {
            makeLikeUIState(mArticleLike!!, mArticleLikeNum!!)
        }
        makeLikeUIState(binding.articleLikeBottom, binding.articleLikeNumBottom)
        if (view.isSelected) with(AnimationUtils) { view.playFadeScaleAnimation(200, 1.1F) }
        // The response is observed with an empty body, so the shown state is not changed by its
        // result.
        articleDetailsVm.voteLike(bizId, view.isSelected).observe(this) { }
        // Hands the previous back stack entry an array of the id and "1" or "0" under "likeBizId",
        // so that screen can see the new like state.
        findNavController().previousBackStackEntry?.savedStateHandle?.set<Array<String>>("likeBizId", arrayOf(bizId, if (view.isSelected) "1" else "0"))
    }

    /**
     * The count is derived from the loaded bean, not from the current text, so repeated toggles
     * never drift. Example: bizLike false and bizLikes 10 show 11 when selected and 10 when not;
     * bizLike true and bizLikes 10 show 10 when selected and 9 when not.
     */
    private fun makeLikeUIState(likeIcon: View, textView: TextView) {
        likeIcon.isSelected = !likeIcon.isSelected
        if (likeIcon.isSelected) {
            textView.text = formatLikeCount(
                likeIcon.context, if (articleDetailBean!!.bizLike) {
                    articleDetailBean!!.bizLikes
                } else {
                    articleDetailBean!!.bizLikes + 1
                }
            )
            textView.setTextColor(resources.getColor(R.color.power_color_e6ff2142))
        } else {
            textView.text = formatLikeCount(
                likeIcon.context, if (articleDetailBean!!.bizLike) {
                    articleDetailBean!!.bizLikes - 1
                } else {
                    articleDetailBean!!.bizLikes
                }
            )
            textView.setTextColor(resources.getColor(R.color.power_color_e624292B))
        }
    }

    /**
     * Empty or null content sends nothing. parentId and replyId are added only for replies; a
     * top-level comment is inserted at index 2, after the header and count rows, while a reply is
     * appended to its parent's subComments and shown either by redrawing the whole list or through
     * the recorded reply adapter.
     */
    private fun addComment(content: String?, parentMessage: RentMessage? = null, data: RentMessage? = null, parentMsgPosition: Int? = null) {
        if (TextUtils.isEmpty(content)) return
        val parameterMap = HashMap<String, Any?>()
        parameterMap["bizNo"] = bizId
        parameterMap["bizType"] = 4
        parameterMap["content"] = content
        parentMessage?.apply { parameterMap["parentId"] = id }
        data?.apply { parameterMap["replyId"] = id }
        setState(ViewStateWithMsg(null, ViewState.STATE_LOADING, null))
        // The cast is unchecked; every value placed in the map except the ids is non-null here.
        powerVm.addComment(parameterMap as HashMap<String, Any>) {
            setState(ViewStateWithMsg(null, ViewState.STATE_COMPLETED, null))
            LogUtils.log(TAG, "addComment error")
        }.observe(this) {
            setState(ViewStateWithMsg(null, ViewState.STATE_COMPLETED, null))
            LogUtils.log(TAG, "addComment it $it")
            it?.apply {
                if (null == parentMessage && null == data) {
                    LogUtils.log(TAG, "addComment first")
                    mRentLeaveMessageAdapter.addData(2, this)
                } else {
                    // Without a recorded reply adapter the whole list is redrawn from the parent's
                    // updated subComments.
                    if (mRentMessageReplayAdapter == null) {
                        parentMessage?.subComments()?.add(this)
                        mRentLeaveMessageAdapter.notifyDataSetChanged()
                        LogUtils.log(TAG, "addComment second")
                    } else {
                        parentMessage?.subComments()?.add(this)
                        mRentMessageReplayAdapter?.addData(this)
                        parentMsgPosition?.apply { mRentLeaveMessageAdapter.notifyItemChanged(parentMsgPosition) }
                        LogUtils.log(TAG, "addComment third")
                    }
                }
                // Adds one to the count row for every successful post, top-level or reply.
                updateMsgCount(true)
            }
        }
    }

    /**
     * A given reply (data) takes priority over the parent, so passing both deletes only the reply.
     * The deleted row is removed from the reply adapter or from the main list, and the count drops
     * by the num in the response.
     */
    internal fun deleteComment(parentMessage: RentMessage? = null, data: RentMessage? = null) {
        val id: Int?
        val userId: String?
        if (data != null) {
            id = data.id
            userId = data.userId
        } else {
            id = parentMessage?.id
            userId = parentMessage?.userId
        }
        val parameterMap = HashMap<String, Any?>()
        parameterMap["id"] = id
        parameterMap["userId"] = userId
        setState(ViewStateWithMsg(null, ViewState.STATE_LOADING, null))
        // On failure only the loading state is cleared; no row is removed.
        powerVm.deleteComment(parameterMap as HashMap<String, Any>) {
            setState(ViewStateWithMsg(null, ViewState.STATE_COMPLETED, null))
        }.observe(this) {
            setState(ViewStateWithMsg(null, ViewState.STATE_COMPLETED, null))
            if (data != null) {
                mRentMessageReplayAdapter?.remove(data)
                mRentMessageReplayAdapter?.notifyDataSetChanged()
            } else if (parentMessage != null) {
                mRentLeaveMessageAdapter.remove(parentMessage)
                mRentLeaveMessageAdapter.notifyDataSetChanged()
            }
            updateMsgCount(false, it)
        }
    }

    /**
     * Walks every row and changes each count row: plus one on add, minus the response num (0 when
     * absent) on delete. Example: 5 becomes 6 after a post and 2 after a delete reporting 3. With
     * no count row num1 stays 0, so the empty row is shown.
     */
    private fun updateMsgCount(isAdd: Boolean, num: RentMessageDelete? = null) {
        var num1 = 0
        for ((index, value) in mRentLeaveMessageAdapter.data.withIndex()) {
            if (value is RentMessageCount) {
                num1 = value.messageCount ?: 0
                num1 = if (isAdd) {
                    num1.plus(1)
                } else {
                    num1.minus(num?.num ?: 0)
                }
                value.messageCount = num1
                // Also publishes the new count for other observers of the shared view model.
                mapCommVM.markerVisibility.postValue(num1)
                mRentLeaveMessageAdapter.notifyItemChanged(index)
            }
        }
        showEmpty(num1 == 0)
    }

    /**
     * Requests page parentMessage.pageNo() of ten replies; on success the parent's page counter
     * and totalPage are advanced before the rows are added.
     */
    private fun getChildCommentList(parentMessage: RentMessage, parentMsgPosition: Int) {
        val parameterMap = HashMap<String, Any?>()
        parameterMap["id"] = parentMessage.id
        parameterMap["currentIndex"] = parentMessage.pageNo()
        parameterMap["pageSize"] = 10
        setState(ViewStateWithMsg(null, ViewState.STATE_LOADING, null))
        powerVm.childComment(parameterMap as HashMap<String, Any>) {
            binding.rvRefresh.finishRefresh()
            binding.rvRefresh.finishLoadMore()
            setState(ViewStateWithMsg(null, ViewState.STATE_COMPLETED, null))
        }.observe(this) {
            parentMessage.pageNo = parentMessage.pageNo + 1
            parentMessage.pageNo = parentMessage.pageNo
            parentMessage.totalPage = it?.totalPage
            binding.rvRefresh.finishRefresh()
            binding.rvRefresh.finishLoadMore()
            setState(ViewStateWithMsg(null, ViewState.STATE_COMPLETED, null))
            // Replies already in the reply adapter, such as ones added by addComment, are filtered
            // out by id before being added to both the parent's subComments and the adapter.
            it?.items?.toMutableList()?.let { list ->
                val filter = mRentMessageReplayAdapter?.data
                val arrayList = ArrayList<RentMessage>()
                list.forEach { it1 ->
                    filter?.forEach { it2 ->
                        if (it1.id == it2.id && !arrayList.contains(it1)) {
                            arrayList.add(it1)
                        }
                    }
                }
                // arrayList holds the very instances taken from list, so removeAll drops exactly
                // those duplicates.
                list.removeAll(arrayList)
                parentMessage.subComments().addAll(list)
                mRentMessageReplayAdapter?.addData(list)
                mRentLeaveMessageAdapter.notifyItemChanged(parentMsgPosition)
            }
        }
    }

    /**
     * A refresh restarts at page 1 with no lastId; load-more moves to the next page and a failure
     * undoes that step. Example: page 1 returning ids 30 down to 21 sets mLastId to 21, so the
     * next request sends currentIndex 2 and lastId 21.
     */
    private fun getCommentList(isRefresh: Boolean) {
        if (isRefresh) {
            mPageNo = 1
            mLastId = -1
        } else mPageNo++
        val parameterMap = HashMap<String, Any?>()
        parameterMap["bizNo"] = bizId
        // topId is sent only for a positive comment id, so a missing or 0 argument adds nothing.
        if ((mCommentId ?: 0) > 0) {
            parameterMap["topId"] = mCommentId
        }
        parameterMap["bizType"] = 4
        parameterMap["currentIndex"] = mPageNo
        parameterMap["pageSize"] = 10
        if ((mLastId ?: 0) > 0) {
            parameterMap["lastId"] = mLastId
        }
        powerVm.queryCommentNext(parameterMap as HashMap<String, Any>) {
            if (!isRefresh) mPageNo--
            binding.rvRefresh.finishRefresh()
            binding.rvRefresh.finishLoadMore()
            setState(ViewStateWithMsg(null, ViewState.STATE_COMPLETED, null))
        }.observe(this) {
            binding.rvRefresh.finishRefresh()
            binding.rvRefresh.finishLoadMore()
            setState(ViewStateWithMsg(null, ViewState.STATE_COMPLETED, null))
            it?.items?.toMutableList()?.let { list ->
                val filter = mRentLeaveMessageAdapter.data
                val arrayList = ArrayList<RentMessage>()
                list.forEach { it1 ->
                    filter.forEach { it2 ->
                        if (it2 is RentMessage && it1.id == it2.id && !arrayList.contains(it1)) {
                            arrayList.add(it1)
                        }
                    }
                }
                list.removeAll(arrayList)
                mRentLeaveMessageAdapter.addData(list)
                // An empty or fully duplicated page leaves mLastId unchanged.
                if (list.isNotEmpty()) {
                    mLastId = list[list.size - 1].id
                }
            }
            // The empty row follows the actual comment rows present rather than the server count.
            showEmpty(!hasMsg())
            // Only a refresh schedules hideTopBg; load-more pages do not.
            if (isRefresh) {
                hideTopBg()
            }
        }
    }

    /**
     * True as soon as any comment row is present, whatever the count row says.
     */
    private fun hasMsg(): Boolean {
        var found = false
        mRentLeaveMessageAdapter.data.forEach { if (it is RentMessage) found = true }
        return found
    }

    /**
     * After 3000ms on the calling thread's looper it sets the flag and redraws every row; the !!
     * throws if called from a thread without a looper.
     */
    private fun hideTopBg() {
        Handler(Looper.myLooper()!!).postDelayed({
            setChangeNameTipsShown(true)
            mRentLeaveMessageAdapter.notifyDataSetChanged()
        }, 3000L)
    }

    /**
     * Any existing empty row is removed first, so at most one is ever present. The adapter's data
     * is edited directly and then fully redrawn to keep it in sync.
     */
    private fun showEmpty(isShow: Boolean) {
        mRentLeaveMessageAdapter.data.removeIf { it is RentMessageEmpty }
        if (isShow) {
            val rentMessageEmpty = RentMessageEmpty()
            rentMessageEmpty.emptyMessage = "暂无评论哦~"
            mRentLeaveMessageAdapter.addData(rentMessageEmpty)
        }
        mRentLeaveMessageAdapter.notifyDataSetChanged()
    }

    /**
     * A comment whose row reports child messages opens the option dialog first; others go straight
     * to the send dialog.
     */
    private fun showOptionDialog(
        parentMessage: RentMessage? = null, data: RentMessage? = null, hasChildMsg: Boolean, parentMsgPosition: Int
    ) {
        if (hasChildMsg) {
            showReplayMessageDialog(parentMessage, data, parentMsgPosition)
        } else {
            showSendMessageDialog(parentMessage, data, parentMsgPosition)
        }
    }

    /**
     * The hint names the reply target when there is one, otherwise a prompt for a top-level
     * comment. The confirm callback is replaced on each show so the text posts to the latest
     * target.
     */
    private fun showSendMessageDialog(parentMessage: RentMessage? = null, message: RentMessage? = null, position: Int? = null) {
        val context = if (null != parentMessage && message != null) {
            "回复 " + message.username
        } else if (parentMessage != null) {
            "回复 " + parentMessage.username
        } else "看对眼就评论，了解更多细节～"
        if (null == mRentReplayMessageDialog) mRentReplayMessageDialog = RentSendMessageDialog(mContext, context) else mRentReplayMessageDialog?.setHint(context)
        mRentReplayMessageDialog?.setConfirmCallBack {
            addComment(it, parentMessage, message, position)
        }
        mRentReplayMessageDialog?.show()
    }

    /**
     * Shows the reply's content when a reply is given, otherwise the parent's; for the user's own
     * comment the text is prefixed and the dialog told so.
     */
    private fun showReplayMessageDialog(
        parentMessage: RentMessage? = null, message: RentMessage? = null, position: Int
    ) {
        var hasContent = false
        var hasReplyContent = ""
        if (null != message) {
            hasContent = message.isOwner()
            hasReplyContent = "${message.content}"
        } else if (null != parentMessage) {
            hasContent = parentMessage.isOwner()
            hasReplyContent = "${parentMessage.content}"
        }
        if (hasContent) {
            hasReplyContent = "你的评论: $hasReplyContent"
        }
        // Choice 1 opens the send dialog for the same target, choice 2 asks for delete
        // confirmation; other values do nothing.
        RentReplayMessageDialog(hasReplyContent, hasContent) { isReply: Int ->
            when (isReply) {
                1 -> showSendMessageDialog(parentMessage, message, position)
                // The confirm handler receives this fragment and both messages.
                2 -> ConfirmDialog(mContext, "确定要删除这条评论吗？", ArticleDetailsFragmentShowReplayMessageDialog11(this, parentMessage, message)).setConfirmText("删除")
                    .show()
            }
        }.show(childFragmentManager, "")
    }

    /**
     * Wires the bottom like bar, back, share and the top-level comment button; commenting requires
     * login.
     */
    override fun onClick() {
        binding.llLike.setOnClickListener { onLikeClickListener(binding.articleLikeBottom) }
        initBackBtn(binding.ivBack)
        binding.ivShare.setDebouncedClickListener {
            ShareDialog(requireContext(), ArticleDetailsFragmentOnClick21(this)).show()
        }
        binding.rentPublishMessage.setDebouncedClickListener {
            if (UserUtil.isLogin()) {
                // With no arguments the send dialog posts a top-level comment.
                showSendMessageDialog()
            } else {
                ARouter.getInstance().build("/login/LoginActivity").navigation(context)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.power_fragment_article_details
    }


    /**
     * Leaving this screen sets light-status-bar appearance back to true, whichever mode the bar
     * was in.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        resetStatusColor()
    }

    private fun resetStatusColor() {
        val windowInsetsController = ViewCompat.getWindowInsetsController(requireActivity().window.decorView)
        windowInsetsController?.setAppearanceLightStatusBars(true)
    }

    /**
     * Reruns the full loading chain after the base class handles the reload.
     */
    override fun onPageReload(mReloadLayout: View?) {
        super.onPageReload(mReloadLayout)
        loadData()
    }

}
