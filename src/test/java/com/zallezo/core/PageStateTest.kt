/*
 * Checks how a page reflects a request's state. ListVm fetches through BaseViewModel.fetchData a
 * flow that waits on a CompletableDeferred, so each test decides when the request answers and with
 * what. ListPage forwards the view model's state LiveData to setState and counts retries. Each
 * test adds the page to a live activity, starts a load, completes the answer and drains the main
 * looper. It then checks the loading dialog, the content, the error view or the empty view.
 */
package com.zallezo.core

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.core.databinding.CoreBaseLayoutBinding
import com.zallezo.core.page.ViewState
import com.zallezo.core.widget.LoadingDialog
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.ZallezoResponse
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.flow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

class ListVm : BaseViewModel() {
    fun load(answer: CompletableDeferred<ZallezoResponse<List<String>>>) =
        fetchData(flow { emit(answer.await()) }, isShowErrorView = true, isShowErrorToast = false) {
            if (it.isEmpty()) setState(ViewState.STATE_EMPTY)
        }
}

class ListPage : SubsBaseVmFragment<CoreBaseLayoutBinding>() {
    val vm by lazy { getFragmentViewModel(ListVm::class.java) }
    var reloads = 0
    override fun getLayoutId() = R.layout.core_base_layout
    override fun init(bundle: Bundle?) {}
    /**
     * Every state the view model emits goes straight to the page's setState, which swaps the
     * content, error and empty views.
     */
    override fun observe() = vm.stateLiveData.observe(viewLifecycleOwner) { setState(it) }
    /**
     * Counts retries, so the failure test can tell that the error view's retry button reached this
     * method.
     */
    override fun onPageReload(view: View?) { reloads++ }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PageStateTest {
    private lateinit var page: ListPage

    @Before
    fun openPage() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        // The route tables are registered before ARouter.init, as the app does at start.
        registerARouterTables()
        ARouter.init(app)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        page = ListPage()
        // commitNow attaches the page synchronously, so its view and viewLifecycleOwner exist once
        // setup returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
    }

    private fun load(): CompletableDeferred<ZallezoResponse<List<String>>> {
        val answer = CompletableDeferred<ZallezoResponse<List<String>>>()
        // An empty observer keeps fetchData's LiveData active, and idling lets the request reach
        // the await on answer.
        page.vm.load(answer).observe(page.viewLifecycleOwner) {}
        idle()
        return answer
    }

    private fun visible(id: Int) = page.requireView().findViewById<View>(id)?.visibility == View.VISIBLE
    private fun text(id: Int) = page.requireView().findViewById<TextView>(id).text.toString()
    /**
     * The cast returns null when no fragment has the tag "loading", which the success test relies
     * on once the answer is in.
     */
    private fun loadingDialog() = page.childFragmentManager.findFragmentByTag("loading") as LoadingDialog?

    @Test
    fun successShowsTheLoadingDialogThenTheContent() {
        val answer = load()
        // The dialog stays up while the request waits on the deferred.
        assertTrue(loadingDialog()!!.isAdded)
        answer.complete(ZallezoResponse.Success("0", "ok", true, listOf("a")))
        idle()
        // Once the answer is delivered, the dialog is removed, not just hidden.
        assertNull(loadingDialog())
        assertTrue(visible(R.id.content_wrap) && page.binding.root.visibility == View.VISIBLE)
    }

    @Test
    fun failureShowsTheErrorViewWhoseRetryReloads() {
        load().complete(ZallezoResponse.Failure(BaseException(500, "boom")))
        idle()
        assertEquals("boom", text(R.id.tvError))
        // While the error view shows, the page's own binding root is hidden.
        assertEquals(View.GONE, page.binding.root.visibility)
        page.requireView().findViewById<View>(R.id.tvRetry).performClick()
        assertEquals(1, page.reloads)
    }

    @Test
    fun anEmptyAnswerShowsTheEmptyView() {
        load().complete(ZallezoResponse.Success("0", "ok", true, emptyList()))
        idle()
        assertTrue(visible(R.id.tvNoData))
    }
}

/**
 * Runs every task queued on the main looper, including LiveData deliveries posted after the
 * deferred completes.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** What the app does before ARouter.init: hand ARouter its generated route tables. */
fun registerARouterTables(vararg tables: String) {
    // register is private, so it is made accessible and called through reflection with a null
    // receiver because it is static.
    val register = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter")
        .getDeclaredMethod("register", String::class.java).apply { isAccessible = true }
    (listOf("Root\$\$arouterapi", "Providers\$\$arouterapi") + tables).forEach {
        register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$it")
    }
}
