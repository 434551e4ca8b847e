/*
 * Turns an article's optional goods link into one of four lazily inflated card layouts and sends
 * taps on the card to an in-app web page or a shopping app. bind picks the layout from whether the
 * price is zero and the title blank. It inflates that layout's ViewStub on first use, caches it in
 * one of four fields, fills in the image and text, and hides the other inflated cards. Each card's
 * content view gets a listener that calls openLink, which dispatches on linkType to the open*
 * helpers. Because the fields hold inflated views, one instance must stay paired with one root
 * view across bind calls.
 */
package com.zallezo.theflash.mine.widget

import android.content.Context
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zallezo.theflash.common.bean.ArticleDetailBean
import com.zallezo.theflash.common.bean.GoodsLinkInfo
import com.zallezo.theflash.common.utils.ThirdBusinessUtils
import com.zallezo.theflash.mine.util.StringUtils
import com.zallezo.theflash.power.R

/**
 * 商品视图绑定类
 * 负责绑定不同样式的商品视图到文章详情
 */
class GoodsViewBinding {

    // 商品样式1：只有图片
    private var shopStyle1View: View? = null
    // 商品样式2：图片、标题
    private var shopStyle2View: View? = null
    // 商品样式3：只有图片、价格
    private var shopStyle3View: View? = null
    // 商品样式4：显示图片、标题、价格
    private var shopStyle4View: View? = null
    /**
     * 处理点击事件
     * @param context 上下文
     * @param linkInfo 商品链接信息
     */
    private fun openLink(context: Context, linkInfo: GoodsLinkInfo) {
        // Any exception from the helpers, such as a failed startActivity, is swallowed here so a
        // tap cannot crash; an unlisted linkType does nothing.
        runCatching {
            when (linkInfo.linkType) {
                1 -> openWebView(context, linkInfo.linkUrl)//H5页面
                2 -> openTaobao(context, linkInfo.linkUrl) //淘宝-链接
                3 -> openTaobaoAlt(context, linkInfo.linkUrl) //淘宝-店铺
                4 -> openTmall(context, linkInfo.linkUrl)//天猫-链接
                // Only type 5 uses linkAppId, and it is parsed to Int here, so a non-numeric id
                // throws into runCatching and nothing opens.
                5 -> openTmallItem(context, linkInfo.linkUrl, linkInfo.linkAppId?.toInt())//天猫-店铺
                6 -> openJingdong(context, linkInfo.linkUrl)//京东-链接
                7 -> openJingdongAlt(context, linkInfo.linkUrl)//京东-店铺
            }
        }
    }

    /**
     * 加载图片
     * @param view 图片视图
     * @param data 商品数据
     */
    private fun loadImage(data: GoodsLinkInfo, view: ImageView) {
        // Loads linkPic with 4-pixel rounded corners; the same grey color fills the slot while
        // loading and when the load fails.
        Glide.with(view.context)
            .load(data.linkPic)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(4))
                .placeholder(R.color.color_eeeeee)
                .error(R.color.color_eeeeee)
            )
            .into(view)
    }

    /**
     * Compares by reference, so only the card passed in becomes visible and every other inflated
     * card is set to GONE; styles whose stub was never inflated are null and skipped.
     */
    private fun showOnlyView(view: View) {
        shopStyle1View?.let { viewStub ->
            viewStub.visibility = if (view == viewStub) View.VISIBLE else View.GONE
        }
        shopStyle2View?.let { viewStub ->
            viewStub.visibility = if (view == viewStub) View.VISIBLE else View.GONE
        }
        shopStyle3View?.let { viewStub ->
            viewStub.visibility = if (view == viewStub) View.VISIBLE else View.GONE
        }
        shopStyle4View?.let { viewStub ->
            viewStub.visibility = if (view == viewStub) View.VISIBLE else View.GONE
        }
    }

    /**
     * 绑定点击事件
     * @param view 点击的视图
     * @param data 商品数据
     */
    private fun bindClick(view: View, data: ArticleDetailBean) {
        view.setOnClickListener {
            // goodsInfo is read when the tap happens, not when bind ran; bind calls this on every
            // pass, replacing the previous listener on the same view.
            openLink(view.context, data.goodsInfo!!)
        }
    }

    private fun openWebView(context: Context, url: String) {
        // Navigates through ARouter to the in-app web page route, passing the link as the "url"
        // extra.
        ARouter.getInstance().build("/common/webview/")
            .withString("url", url)
            .navigation(context)
    }

    private fun openJingdong(context: Context, url: String) {
        // When the package is installed the app-specific product intent is tried; if the builder
        // returns null or the app is absent, a generic view intent for the same URL is used.
        val isInstalled = ThirdBusinessUtils.isPackageInstalled("com.jingdong.app.mall")
        val intent = if (isInstalled) {
            ThirdBusinessUtils.buildJdProductIntent(url) ?: ThirdBusinessUtils.createViewIntent(url)
        } else {
            ThirdBusinessUtils.createViewIntent(url)
        }
        context.startActivity(intent)
    }
    private fun openJingdongAlt(context: Context, url: String) {
        // Same installed check and fallback as openJingdong, but builds a shop intent from the
        // URL.
        val isInstalled = ThirdBusinessUtils.isPackageInstalled("com.jingdong.app.mall")
        val intent = if (isInstalled) {
            ThirdBusinessUtils.buildJdShopIntent(url) ?: ThirdBusinessUtils.createViewIntent(url)
        } else {
            ThirdBusinessUtils.createViewIntent(url)
        }
        context.startActivity(intent)
    }

    private fun openTmall(context: Context, url: String) {
        val isInstalled = ThirdBusinessUtils.isPackageInstalled("com.tmall.wireless")
        val intent = if (isInstalled) {
            ThirdBusinessUtils.buildTmallItemIntent(url)
        } else {
            ThirdBusinessUtils.createViewIntent(url)
        }
        context.startActivity(intent)
    }

    private fun openTmallItem(context: Context, url: String, linkAppId: Int?) {
        // The shop intent is built from linkAppId rather than the URL, so it needs both a non-null
        // id and the installed package; a null id opens the URL view intent even when the app is
        // present.
        val intent = if (linkAppId != null && ThirdBusinessUtils.isPackageInstalled("com.tmall.wireless")) {
            ThirdBusinessUtils.buildTmallShopIntent(linkAppId.toString())
        } else {
            ThirdBusinessUtils.createViewIntent(url)
        }
        context.startActivity(intent)
    }

    private fun openTaobao(context: Context, url: String) {
        val isTaobaoInstalled = ThirdBusinessUtils.isPackageInstalled("com.taobao.taobao")
        val intent = if (isTaobaoInstalled) {
            // Same installed check and null fallback as the other app helpers, with an item intent
            // here and a shop intent in openTaobaoAlt.
            ThirdBusinessUtils.buildTaobaoItemIntent(url) ?: ThirdBusinessUtils.createViewIntent(url)
        } else {
            ThirdBusinessUtils.createViewIntent(url)
        }
        context.startActivity(intent)
    }

    private fun openTaobaoAlt(context: Context, url: String) {
        val isTaobaoInstalled = ThirdBusinessUtils.isPackageInstalled("com.taobao.taobao")
        val intent = if (isTaobaoInstalled) {
            ThirdBusinessUtils.buildTaobaoShopIntent(url) ?: ThirdBusinessUtils.createViewIntent(url)
        } else {
            ThirdBusinessUtils.createViewIntent(url)
        }
        context.startActivity(intent)
    }

    /**
     * 绑定视图
     * @param rootView 根视图
     * @param data 文章详情数据
     */
    fun bind(rootView: View, data: ArticleDetailBean) {
        // Without goodsInfo nothing is touched, so cards shown by an earlier bind keep their
        // current visibility.
        val goodsLinkInfo =  data.goodsInfo?:return

        //商品样式 结构
        when {
            // Branch order matters: the combined case is tested first, so each later single check
            // only sees one condition true. Example: price 0 with title "  " gives style 1, price
            // 0 with "Mug" gives style 2, price 1999 with a null title gives style 3, price 1999
            // with "Mug" gives style 4.
            goodsLinkInfo.linkPrice==0L && goodsLinkInfo.linkTitle.isNullOrBlank() -> { // 样式1：标题、价格为空，只显示图片
                // 首次访问时才inflate视图
                if (shopStyle1View == null) {
                    val viewStub = rootView.findViewById<ViewStub>(R.id.viewstub_shop_style_1)
                    // ViewStub.inflate replaces the stub in the hierarchy, so a later lookup of
                    // this id would return null; caching the inflated view means the stub is
                    // looked up only once.
                    shopStyle1View = viewStub.inflate()
                }
                val goodsView = shopStyle1View!!

                loadImage(goodsLinkInfo, goodsView.findViewById(R.id.iv_goods_image))
                // 控制显示/隐藏（只显示样式1，隐藏样式2、3、4）
                showOnlyView(goodsView)
                bindClick(goodsView.findViewById(R.id.content), data)
            }
            // Reached only with a non-blank title, because a zero price with a blank title was
            // taken by style 1.
            goodsLinkInfo.linkPrice==0L-> { // 样式2：价格为空，只显示图片和标题
                // 首次访问时才inflate视图
                if (shopStyle2View == null) {
                    val viewStub = rootView.findViewById<ViewStub>(R.id.viewstub_shop_style_2)
                    shopStyle2View = viewStub.inflate()
                }
                val goodsView = shopStyle2View!!

                loadImage(goodsLinkInfo, goodsView.findViewById(R.id.iv_goods_image))
                // 显示标题
                goodsView.findViewById<TextView>(R.id.tv_goods_title).text = goodsLinkInfo.linkTitle

                // 控制显示/隐藏（只显示样式2，隐藏样式1、3、4）
                showOnlyView(goodsView)
                bindClick(goodsView.findViewById(R.id.content), data)
            }
            // Reached only with a non-zero price, possibly negative, since zero prices were taken
            // by the two branches above.
            goodsLinkInfo.linkTitle.isNullOrBlank() -> {  // 样式3：标题为空，显示图片和价格
                // 首次访问时才inflate视图
                if (shopStyle3View == null) {
                    val viewStub = rootView.findViewById<ViewStub>(R.id.viewstub_shop_style_3)
                    shopStyle3View = viewStub.inflate()
                }
                val goodsView = shopStyle3View!!

                // 转换价格为人民币格式并显示
                loadImage(goodsLinkInfo, goodsView.findViewById(R.id.iv_goods_image))
                // The Long price goes through StringUtils.formatAmount and gets a yuan sign
                // prefix; its unit and rounding are decided by formatAmount.
                goodsView.findViewById<TextView>(R.id.tv_goods_price).text =
                    "¥${StringUtils.formatAmount(goodsLinkInfo.linkPrice)}"

                // 控制显示/隐藏（只显示样式3，隐藏样式1、2、4）
                showOnlyView(goodsView)
                bindClick(goodsView.findViewById(R.id.content), data)
            }
            else -> { // 样式4：显示图片、标题、价格
                // 首次访问时才inflate视图
                if (shopStyle4View == null) {
                    val viewStub = rootView.findViewById<ViewStub>(R.id.viewstub_shop_style_4)
                    shopStyle4View = viewStub.inflate()
                }
                val goodsView = shopStyle4View!!

                // 显示标题、价格
                loadImage(goodsLinkInfo, goodsView.findViewById(R.id.iv_goods_image))
                goodsView.findViewById<TextView>(R.id.tv_goods_title).text = goodsLinkInfo.linkTitle
                goodsView.findViewById<TextView>(R.id.tv_goods_price).text =
                    "¥${StringUtils.formatAmount(goodsLinkInfo.linkPrice)}"

                // 控制显示/隐藏（只显示样式4，隐藏样式1~3）
                showOnlyView(goodsView)
                bindClick(goodsView.findViewById(R.id.content), data)
            }
        }
    }
}
