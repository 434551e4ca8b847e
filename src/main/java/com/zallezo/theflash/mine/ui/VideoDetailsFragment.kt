/*
 * Shows the detail page of one video post. init reads the "bizid" argument, swaps in the custom
 * error layout and styles the action bar. loadData fetches the post through ArticleDetailsVm,
 * fills the text, avatar and goods views, and builds the player and its control components. The
 * fetched ArticleDetailBean is kept in a field, so that later like, share and report actions all
 * read the same post. A like updates the count locally, sends a vote and leaves the result in the
 * previous back-stack entry. Lifecycle callbacks pause, resume and release the player.
 */
package com.zallezo.theflash.mine.ui

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.zallezo.core.base.BaseApp
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.core.page.WrapLayoutDelegate
import com.zallezo.theflash.common.bean.ArticleDetailBean
import com.zallezo.theflash.common.utils.AvatarUtils
import com.zallezo.theflash.common.utils.ShareUtils
import com.zallezo.theflash.common.utils.UserUtil
import com.zallezo.theflash.common.utils.getLifeVideoShareUrl
import com.zallezo.theflash.common.widget.ShareDialog
import com.zallezo.theflash.mine.ui.dialog.ReportDialog
import com.zallezo.theflash.mine.util.AnimationUtils
import com.zallezo.theflash.mine.util.DrawableUtils
import com.zallezo.theflash.mine.util.formatLikeCount
import com.zallezo.theflash.mine.viewmodel.ArticleDetailsVm
import com.zallezo.theflash.mine.viewmodel.ArticleVm
import com.zallezo.theflash.mine.widget.GoodsViewBinding
import com.zallezo.theflash.mine.widget.player.PrepareView
import com.zallezo.theflash.mine.widget.player.Utils
import com.zallezo.theflash.mine.widget.player.VideoController
import com.zallezo.theflash.mine.widget.player.VodControlView
import com.zallezo.theflash.power.R
import com.zallezo.theflash.power.databinding.PowerFragmentVideoDetailsBinding
import com.zallezo.toast.AppToast
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.NetworkUtils
import com.zallezo.utils.ktx.setDebouncedClickListener

import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.GestureView

@SuppressLint("SetTextI18n")
class VideoDetailsFragment : SubsBaseVmFragment<PowerFragmentVideoDetailsBinding>() {
    /**
     * articleDetailsVm fetches the post and sends like votes, while articleVm handles the report
     * and blacklist requests from the long-press dialog.
     */
    private val articleDetailsVm: ArticleDetailsVm by viewModels<ArticleDetailsVm>()
    internal val articleVm: ArticleVm by viewModels<ArticleVm>()
    /**
     * Holds an empty string when the argument is absent; it feeds the fetch, the vote, the share
     * URL and the back-stack result.
     */
    internal var bizId = ""
    /**
     * Stays null until the first non-null fetch result arrives; the like, share and report
     * handlers read it afterwards.
     */
    internal var articleDetailBean: ArticleDetailBean? = null
    /**
     * Assigned in initPlayer, which runs only after post data arrives, so nothing may touch it
     * before then.
     */
    private lateinit var controller: VideoController
    private val goodsViewBinding: GoodsViewBinding by lazy {
        GoodsViewBinding()
    }

    override fun getLayoutId(): Int {
        return R.layout.power_fragment_video_details
    }

    override fun init(savedInstanceState: Bundle?) {
        bizId = requireArguments().getString("bizid", "")
        // Must run before any setState call, so that the network error state shows
        // power_fragment_article_details_error.
        initNetworkErrorLayout()
        initActionBar(binding.rootLayout)
        // Passing true gives a transparent root, white back and share icons with a circular
        // background, and status bar icons that are not light-mode.
        makeActionBarTransparent(true)
    }

    @SuppressLint("RestrictedApi")
    override fun loadData() {
        super.loadData()
        // Sets the page state first; when offline the request below is skipped and only the error
        // page shows.
        checkShowNetWorkErrorView()
        if (NetworkUtils.isConnected()) {
            articleDetailsVm.getArticleDetailInfo(bizId).observe(this) {
                it?.let {
                    this@VideoDetailsFragment.articleDetailBean = it
                    binding.countText.text = it.bizTitle
                    // Takes the characters at indices 5 to 9, which for a value laid out as
                    // four-digit year, dash, month, dash, day is the month-dash-day part.
                    binding.titleText.text = it.createdTime.substring(5, 10)
                    // The formatted like count goes into timeText, which onLikeClickListener later
                    // overwrites with the locally adjusted count.
                    binding.timeText.text =
                        formatLikeCount(BaseApp.getContext(), it.bizLikes)

                    binding.nameText.text = it.bizAuthorName
                    // The same content feeds the collapsed descriptionText and the full
                    // summaryText; a state change on descriptionText expands, and tapping
                    // priceText collapses again.
                    binding.descriptionText.setContent(it.bizContent)

                    binding.summaryText.setContent(it.bizContent)
                    binding.descriptionText.onStateChange({
                        showArticleContainerExpand()
                    }, false)
                    binding.priceText.setOnClickListener {
                        showArticleContainerContract()
                    }

                    // Only the server's already-liked flag selects the button here; the like
                    // handler compares against this same flag to compute counts.
                    if (it.bizLike) {
                        binding.articleLike.setSelected(true)
                    }

                    Glide.with(binding.avatarImage.context)
                        .load(AvatarUtils.resolveAvatar(it.bizAuthorPic, it.bizAuthor))
                        .apply(
                            RequestOptions().placeholder(
                                R.drawable.power_article_placeholder
                            ).error(R.drawable.power_article_placeholder)
                        ).into(binding.avatarImage)

                    // The ratio is height over width, so a post 1080 wide and 1920 tall gives
                    // about 1.78, and only the first URL is played.
                    initPlayer(it.bizShow, it.urls[0].url,
                        it.bizShowHeight.toFloat() / it.bizShowWidth)

                    // The goods panel is shown and bound only when the post carries goodsInfo, and
                    // hidden otherwise.
                    if (it.goodsInfo != null) {
                        requireView().findViewById<View>(R.id.goods_shop_container)
                            .visibility = View.VISIBLE
                        goodsViewBinding.bind(
                            requireView().findViewById(R.id.goods_shop_container),
                            articleDetailBean!!
                        )
                    } else {
                        requireView().findViewById<View>(R.id.goods_shop_container)
                            .visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Expanded mode shows the full content block and divider and hides the short description.
     */
    private fun showArticleContainerExpand() {
        binding.contentLayout.visibility = View.VISIBLE
        binding.divider.visibility = View.VISIBLE
        binding.descriptionText.visibility = View.GONE
    }

    /**
     * Collapsed mode is the reverse of showArticleContainerExpand, and seeking in the player also
     * triggers it.
     */
    private fun showArticleContainerContract() {
        binding.contentLayout.visibility = View.GONE
        binding.divider.visibility = View.GONE
        binding.descriptionText.visibility = View.VISIBLE
    }

    override fun onClick() {
        binding.articleLike.setOnClickListener {
            onLikeClickListener(it)
        }
        // playImage serves as the back button and navigates up.
        initBackBtn(binding.playImage)

        // The selected state of ivSound mirrors mute, so a selected button shows the sound-off
        // icon.
        binding.ivSound.setDebouncedClickListener {
            binding.videoPlayer.setMute(!binding.videoPlayer.isMute)
            it.setSelected(!it.isSelected)
            binding.ivSound.setImageResource(if (it.isSelected) R.drawable.power_icon_sound_close else R.drawable.power_icon_sound)
        }

        binding.ivShare.setDebouncedClickListener {
            // Playback pauses before the share dialog opens; the dialog callback passes the chosen
            // code to ShareUtils along with the share URL.
            binding.videoPlayer.pause()
            ShareDialog(requireContext()) { shareDialog, code ->
                ShareUtils.share2(
                    requireActivity(),
                    shareDialog,
                    code,
                    getLifeVideoShareUrl(bizId),
                    articleDetailBean?.bizTitle,
                    articleDetailBean?.bizShow,
                    articleDetailBean?.bizContent
                )
            }.show()
        }
    }

    @SuppressLint("RestrictedApi")
    private fun onLikeClickListener(v: View) {
        // Users who are not logged in are sent to the login route, and the like state and count
        // stay unchanged.
        if (!UserUtil.isLogin()) {
            ARouter.getInstance().build("/login/LoginActivity").navigation(v.context)
        } else {
            // Counts are computed against the server's bizLike flag. With bizLikes 10 and bizLike
            // false, selecting shows 11 and unselecting shows 10. With bizLike true, selecting
            // shows 10 and unselecting shows 9.
            v.setSelected(!v.isSelected)
            if (v.isSelected) {
                binding.timeText.text = formatLikeCount(
                    v.context,
                    articleDetailBean!!.run { if (bizLike) bizLikes else bizLikes + 1 }
                )
                with(AnimationUtils) { v.playFadeScaleAnimation(200, 1.1f) }
            } else {
                binding.timeText.text = formatLikeCount(
                    v.context,
                    articleDetailBean!!.run { if (bizLike) bizLikes - 1 else bizLikes }
                )
            }
            // The vote result is observed with an empty observer, and nothing from it updates the
            // UI.
            articleDetailsVm.voteLike(bizId, v.isSelected).observe(this) {

            }
            // Stores "likeBizId" as [bizId, "1" or "0"] in the previous screen's saved state, so
            // that screen can read the new like state; nothing is stored when no previous entry
            // exists.
            val backStackEntry = findNavController().previousBackStackEntry
            backStackEntry?.savedStateHandle
                ?.set(
                    "likeBizId",
                    arrayOf<String?>(this.bizId, if (v.isSelected) "1" else "0")
                )
        }
    }

    /**
     * When offline, the action bar and back button inside the error layout are padded and wired
     * here, because those views are separate from the normal binding.
     */
    private fun checkShowNetWorkErrorView() {
        if (NetworkUtils.isConnected()) {
            setState(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        } else {
            setState(ViewStateWithMsg(state = ViewState.STATE_NETWORK_ERROR))
            initActionBar(view?.findViewById<View>(R.id.actionBar))
            initBackBtn(view?.findViewById<View>(R.id.ivBack))
        }
    }

    private fun initBackBtn(v: View?) {
        v?.setDebouncedClickListener {
            nav().navigateUp()
        }
    }

    /**
     * Reads the private layoutDelegateImpl field of SubsBaseVmFragment by reflection;
     * getDeclaredField throws if no such field exists, and the error layout changes only when the
     * value is a WrapLayoutDelegate.
     */
    private fun initNetworkErrorLayout() {
        val field =
            SubsBaseVmFragment::class.java.getDeclaredField("layoutDelegateImpl")
        field.isAccessible = true
        val layoutDelegateImpl = field.get(this)
        if (layoutDelegateImpl is WrapLayoutDelegate) {
            layoutDelegateImpl.setErrorLayoutId(R.layout.power_fragment_article_details_error)
        }
    }

    @SuppressLint("ResourceAsColor", "ClickableViewAccessibility")
    private fun initPlayer(cover: String, videoUrl: String, videoRatio: Float) {
        // The video height is the screen width times the ratio. Width 1080 with ratio 0.5625 gives
        // 607, and the top margin grows by (1080-607)/2 = 236. Ratio 1.78 gives 1920, and on a
        // screen 2340 high the view is pinned to the parent top with margin 210.
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val videoHeight = (displayMetrics.widthPixels * videoRatio).toInt()
        binding.videoPlayer.layoutParams.height = videoHeight
        if (videoHeight < displayMetrics.widthPixels) {
            (binding.videoPlayer.layoutParams as ViewGroup.MarginLayoutParams).topMargin +=
                (displayMetrics.widthPixels - videoHeight) / 2
        } else {
            (binding.videoPlayer.layoutParams as ConstraintLayout.LayoutParams).apply {
                // A value of 0 equals ConstraintLayout's PARENT_ID, so the top edge attaches to
                // the parent.
                topToTop = 0
                topMargin = (displayMetrics.heightPixels - videoHeight) / 2
            }
        }

        binding.videoPlayer.setUrl(videoUrl)

        // The components are added in order: the cover thumbnail, the playback controls (added
        // with the extra true flag), the swipe gestures and the error view.
        controller = VideoController(requireContext())
        binding.videoPlayer.setVideoController(controller)

        val prepareView = PrepareView(requireContext())
        prepareView.initLayout()
        val thumb = prepareView.findViewById<ImageView>(R.id.thumb)
        Glide.with(thumb.context)
            .load(cover)
            .into(thumb)
        controller.addControlComponent(prepareView)

        val vodControlView = VodControlView(requireContext())
        controller.addControlComponent(vodControlView, true)

        //滑动调节亮度,音量,进度
        val gestureControlView = GestureView(requireContext())
        controller.addControlComponent(gestureControlView)

        //错误界面
        val errorView = ErrorView(requireContext())
        controller.addControlComponent(errorView)

        controller.setCanChangePosition(true)

        binding.videoContainer.addView(vodControlView)

        // A double tap only ever likes, never unlikes, because it acts only when the button is
        // unselected.
        controller.setOnClickListener(object : VideoController.OnClickListener {
            override fun onDoubleClick() {
                if (!binding.articleLike.isSelected) {
                    this@VideoDetailsFragment.onLikeClickListener(binding.articleLike)
                }
            }

            override fun onLongClick() {
                // Report index 1 sends type 1 with bizId and index 2 sends type 3 with the author
                // id. Index 3 only shows the success toast, without a request.
                ReportDialog { index ->
                    when (index) {
                        1 -> {
                            articleVm.addBlackList(
                                1,
                                bizId.toString(),
                                articleDetailBean?.bizAuthorName,
                                articleDetailBean?.bizAuthorPic
                            )
                                .observe(this@VideoDetailsFragment) {
                                    AppToast.show(R.string.power_report_success)
                                }
                        }

                        2 -> {
                            articleVm.addBlackList(
                                3,
                                articleDetailBean?.bizAuthor.toString(),
                                articleDetailBean?.bizAuthorName,
                                articleDetailBean?.bizAuthorPic
                            ).observe(this@VideoDetailsFragment) {
                                AppToast.show(R.string.power_report_success)
                            }
                        }

                        3 -> {
                            AppToast.show(R.string.power_report_success)
                        }
                    }

                }.showNow(childFragmentManager, "ReportDialog")
            }
        })

        // Playback starts 500 ms later, followed by the network warning from Utils.
        binding.videoPlayer.postDelayed({
            binding.videoPlayer.start()
            Utils.showNetworkWarning()
        }, 500)

        // While the user seeks, the header is shown and the article text collapses; when seeking
        // ends, the header and divider hide again.
        vodControlView.setSeekProgressListener(object : VodControlView.SeekProgressListener {
            override fun onSeekStart() {
                binding.headerLayout.visibility = (View.VISIBLE)
                showArticleContainerContract()
            }

            override fun onSeekEnd() {
                binding.headerLayout.visibility = (View.GONE)
                binding.divider.visibility = View.GONE
            }

        })
    }

    @Suppress("DEPRECATION")
    private fun makeActionBarTransparent(transparent: Boolean) {
        TAG
        ViewCompat.getWindowInsetsController(requireActivity().window.decorView)?.apply {
            setAppearanceLightStatusBars(!transparent)
        }
        binding.rootLayout.background =
            if (transparent) {
                resources.getDrawable(R.color.color_transparent)
            } else {
                resources.getDrawable(R.color.white)
            }

        binding.playImage.setImageDrawable(
            with(DrawableUtils) {
                resources.getDrawable(R.drawable.power_icon_back).tintDrawable(
                    resources.getColor(if (transparent) R.color.white else R.color.black))
            }
        )

        binding.ivShare.setImageDrawable(
            with(DrawableUtils) {
                resources.getDrawable(R.drawable.power_icon_share).tintDrawable(
                    resources.getColor(if (transparent) R.color.white else R.color.black))
            }
        )
        var back: Drawable? = null
        if (transparent) {
            back = resources.getDrawable(R.drawable.power_shape_circle_1affffff)
        }
        binding.playImage.setBackground(back)
        binding.ivShare.setBackground(back)
    }

    /**
     * Playback pauses with the fragment and resumes in onStart.
     */
    override fun onPause() {
        super.onPause()
        binding.videoPlayer.pause()
    }

    override fun onStart() {
        super.onStart()
        binding.videoPlayer.resume()
    }

    /**
     * A reload runs loadData again, which rechecks connectivity and refetches the post.
     */
    override fun onPageReload(pageView: View?) {
        super.onPageReload(pageView)
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released here as well as when the view is destroyed.
        binding.videoPlayer.release()
    }

    override fun onDestroyView() {
        // The player is released before the view goes away; the status bar then returns to light
        // icons, undoing makeActionBarTransparent.
        binding.videoPlayer.release()
        super.onDestroyView()
        resetStatusColor()
    }

    private fun resetStatusColor() {
        ViewCompat.getWindowInsetsController(requireActivity().window.decorView)?.apply {
            setAppearanceLightStatusBars(true)
        }
    }

    /**
     * Top padding is the status bar height plus 18dp and bottom padding is 10dp, so content clears
     * the status bar; a null view is ignored.
     */
    private fun initActionBar(v: View?) {
        v?.setPadding(
            0,
            ImmersionBar.getStatusBarHeight(this) + SizeUtils.dp2px(18.0f),
            0,
            SizeUtils.dp2px(10.0f)
        )
    }
}
