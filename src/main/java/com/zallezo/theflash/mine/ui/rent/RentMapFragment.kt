/*
 * Shows rental listings of three kinds on a map around a chosen location, with a horizontal card
 * list under the map that stays in step with the map markers. A location comes from a GPS fix, the
 * map centre after panning (through a reverse geocode), or the retry and type controls. That
 * location is written to mapCommVM.geoResult, and startPollingRider reads it back to fetch a page.
 * Each result places a marker per item in mSitMarkerMap and fills the adapter for mSelectType.
 * Snapping a card enlarges its marker and may pan the map, and tapping a marker enlarges it and
 * scrolls the list to it. The highlighted item is tracked in mCurrentRentGlobalPublish and
 * mCurrentMarker, and the paging counters are shared by the fetch methods.
 */
package com.zallezo.theflash.mine.ui.rent

import android.content.Context
import android.graphics.Rect
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.NetworkUtil
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapsdkplatform.comjni.util.AppMD5
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.navigator.utils.navigate
import com.zallezo.sdk.zpermission.IPermissionCallback
import com.zallezo.sdk.zpermission.ZPermissions
import com.zallezo.theflash.common.utils.CommonUtil
import com.zallezo.theflash.common.utils.PhoneUtil
import com.zallezo.theflash.common.utils.UserUtil
import com.zallezo.theflash.common.widget.NavigationSelectDialog
import com.zallezo.theflash.mine.adapter.RentMapBorrowAdapter
import com.zallezo.theflash.mine.adapter.RentMapGroupAdapter
import com.zallezo.theflash.mine.adapter.RentMapRentingAdapter
import com.zallezo.theflash.mine.adapter.RentMapTitleAdapter
import com.zallezo.theflash.mine.bean.RentGlobalPublish
import com.zallezo.theflash.mine.bean.RentTypeBean
import com.zallezo.theflash.mine.data.vm.PowerVM
import com.zallezo.theflash.mine.interf.MapChangeListener
import com.zallezo.theflash.mine.ui.BaseMapFragment
import com.zallezo.theflash.mine.util.PushDialogUtil
import com.zallezo.theflash.mine.viewmodel.MapCommVM
import com.zallezo.theflash.mine.viewmodel.MapVM
import com.zallezo.theflash.mine.widget.setDebouncedClickListener
import com.zallezo.theflash.power.R
import com.zallezo.theflash.power.databinding.PowerFragmentRentMapLayoutBinding
import com.zallezo.toast.AppToast
import com.zallezo.utils.LogUtils
import com.zallezo.utils.ScreenUtil
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ThreadUtils
import com.zallezo.utils.ktx.isVisible

class RentMapFragment : BaseMapFragment<PowerFragmentRentMapLayoutBinding>(), SensorEventListener,
    OnGetGeoCoderResultListener, BaiduMap.OnMarkerClickListener {

    /**
     * Scoped to the activity, so the location, load state and comment-count events are shared with
     * other screens in the same activity; mapVM below is scoped to this fragment only.
     */
    private val mapCommVM by activityViewModels<MapCommVM>()

    private val powerVM by activityViewModels<PowerVM>()
    private val mapVM by lazy {
        ViewModelProvider(this).get(MapVM::class.java)
    }

    /**
     * Set in onActivityCreated and unregistered in onDestroyView; it delivers heading updates to
     * onSensorChanged.
     */
    private var mSensorManager: SensorManager? = null

    /**
     * Reverse geocoder whose results arrive in onGetReverseGeoCodeResult; it is recreated in
     * onActivityCreated and destroyed in onDestroy.
     */
    private var mSearch: GeoCoder? = null

    /**
     * Heading in degrees that was last drawn on the location marker.
     */
    private var lastX = 0.0

    /**
     * Listing markers currently on the map, keyed by the MD5 of the item's toString(). Every add
     * and remove must use the same key so a marker can be found again to resize it.
     */
    private val mSitMarkerMap = HashMap<String, Marker>()

    private var linearLayoutManager: LinearLayoutManager? = null

    private lateinit var mRentMapTitleAdapter: RentMapTitleAdapter

    /**
     * Listing type: 1 for renting, 2 for borrowing, 3 for groups, as mapped in getDataAdapter and
     * the title list.
     */
    private var mSelectType = 1

    /**
     * Page being requested. It is raised before a next-page request and lowered again if that
     * request fails or comes back empty.
     */
    private var mPageNo = 1

    /**
     * Guards against starting a second next-page request while one is in flight; startPollingRider
     * clears it on both success and error.
     */
    private var isLoadingNextPage = false

    /**
     * Set to false once a page comes back empty, which stops loadNextPage until resetRequestState
     * allows loading again.
     */
    private var canLoadMore = true

    var mIsFirst = true

    /**
     * Marker of the enlarged item, when the enlargement came from a marker tap; paired with
     * mCurrentRentGlobalPublish.
     */
    private var mCurrentMarker: Marker? = null

    private var mCurrentRentGlobalPublish: RentGlobalPublish? = null

    /**
     * List position and item whose comment screen was opened, so a comment-count update from
     * markerVisibility can refresh that card.
     */
    private var selectedCommentRentPair: Pair<Int, RentGlobalPublish>? = null

    private val rentPublishGroupAdapter by lazy {
        RentMapGroupAdapter()
    }

    private val rentPublishRentingAdapter by lazy {
        RentMapRentingAdapter()
    }

    private val rentPublishBorrowAdapter by lazy {
        RentMapBorrowAdapter()
    }

    var isRequestLocationPermission = false

    private val navigationSelectDialog by lazy {
        NavigationSelectDialog()
    }

    /**
     * When false, the next reverse-geocode result does not refetch listings. onSnap clears it so
     * that panning to a snapped card does not reload the list, and doReverseResult sets it back to
     * true after one result.
     */
    private var mIsAutoSelect = true

    // 存储接口返回的原始第一页数据（用于后续对比新数据）
    private var originFirstPageDataList: List<RentGlobalPublish>? = null

    /**
     * @param showBig 如果为true 会显示大图  有滑到 点击的rent item 会显示放大的sit图 没有 显示缩小图
     */
    private fun addSitServerMarker(rentGlobalPublish: RentGlobalPublish?, showBig: Boolean) {
        // Items without a location get no marker, and a missing lat or lon falls back to 0.0.
        rentGlobalPublish?.location?.apply {
            LogUtils.log(TAG, "showAddressInfo setText $rentGlobalPublish")
            // Picks one of four icons from lanV and showBig. Big icons are scaled to 56dp wide and
            // normal ones to 40dp.
            val resId = if (rentGlobalPublish.lanV == true) {
                if (showBig) R.drawable.power_sit_vip_big else R.drawable.power_sit_vip_normal
            } else {
                if (showBig) R.drawable.power_sit_big else R.drawable.power_sit_normal
            }
            val bitmap = getReqWidthBitmap(
                requireContext(),
                resId,
                SizeUtils.dp2px(if (showBig) 56f else 40f).toFloat()
            )
            val latitude = this.lat ?: 0.0
            val longitude = this.lon ?: 0.0
            val source = LatLng(latitude, longitude)

            val markerOptions = MarkerOptions()
                .position(source)
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                .perspective(true)
                .position(source)
            // onMarkerClick reads back the id tag, the size flag and the item from this bundle, so
            // these keys must match there.
            val bundle1 = Bundle()
            bundle1.putInt("id", 0x1003)
            bundle1.putBoolean("isShowBig", showBig)
            bundle1.putParcelable("data", rentGlobalPublish)
            val marker = binding.mapView.map.addOverlay(markerOptions) as Marker
            marker.extraInfo = bundle1
            // Stored under the same key that cancelMark and setBigMark compute, so the marker can
            // be removed later.
            mSitMarkerMap[AppMD5.getSignMD5String(rentGlobalPublish.toString())] = marker
        }
    }

    /**
     * Shrinks an item back to normal size. It removes the item's stored marker, adds a 40dp one in
     * its place, and also removes the tapped marker that was passed in, which is not kept in
     * mSitMarkerMap.
     */
    private fun cancelMark(
        rentGlobalPublish: RentGlobalPublish?,
        marker: Marker? = null
    ) {
        mSitMarkerMap[AppMD5.getSignMD5String("$rentGlobalPublish")]?.remove()
        mSitMarkerMap.remove(AppMD5.getSignMD5String("$rentGlobalPublish"))
        addSitServerMarker(rentGlobalPublish, false)
        marker?.remove()
    }

    /**
     * Centres the map on the point at zoom 17 with an animation; a null point leaves the map
     * unchanged.
     */
    private fun changeMapLocation(latLngNow: LatLng?) {
        if (latLngNow == null) return
        val latLng = LatLng(latLngNow.latitude, latLngNow.longitude)
        val mapStatusBuilder = MapStatus.Builder()
        mapStatusBuilder.target(latLng).zoom(17f)
        binding.mapView.map.animateMapStatus(
            MapStatusUpdateFactory.newMapStatus(
                mapStatusBuilder.build()
            )
        )
    }

    /**
     * Removes entries through the iterator so the map can be changed while it is walked. Each
     * overlay is removed from the map first, and the highlight is cleared because its marker no
     * longer exists.
     */
    private fun clearSitMarkerMap() {
        val iterator = mSitMarkerMap.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            next.value.remove()
            iterator.remove()
        }
        mCurrentMarker = null
        mCurrentRentGlobalPublish = null
    }

    /**
     * When permission is already held, location starts after a 500 ms delay, and the delayed block
     * checks the fragment is still attached before it touches requireActivity().
     */
    private fun doLocationPermission() {
        if (ZPermissions.fromFragment(this).hasPermissions(mapVM.requiredPermissions)) {
            ThreadUtils.runOnUiThreadDelayed({
                if (!isAdded || view == null) return@runOnUiThreadDelayed
                LogUtils.log(TAG, "doLocationPermission hasPermissions")
                startLocationServices()
                startLocation()
                PushDialogUtil.showNotificationDialog(requireActivity())
            }, 500L)
        } else {
            val title = Utils.getApp().getString(R.string.permission_location)

            // Requests the permissions without the library's own dialog. Either outcome sets
            // isRequestLocationPermission, so onResume can start location services if the grant
            // went through.
            val onCancelClick: () -> Unit = {
                ZPermissions.create(requireActivity())
                    .addPermissions(mapVM.requiredPermissions)// 添加权限列表
                    .setDialogEnabled(false)
                    .request(object : IPermissionCallback {
                        override fun onGranted(permissions: List<String>, isAll: Boolean) {
                            isRequestLocationPermission = true
                        }

                        override fun onDenied(permissions: List<String>, isNever: Boolean) {
                            isRequestLocationPermission = true
                        }
                    })
            }
            CommonUtil.locationDialog(
                {},
                onCancelClick,
                title,
                requireContext()
            )
        }
    }

    /**
     * Result of the reverse geocode started by a map pan or by addUserMarker. A result without a
     * location is ignored and leaves mIsAutoSelect unchanged.
     */
    private fun doReverseResult(result: ReverseGeoCodeResult?) {
        if (result == null || result.location == null) return
        LogUtils.log(TAG, "doReverseResult:${result.location}")
        if (mIsAutoSelect) {
            // 触发接口
            mapCommVM.geoResult.value = result
            startPoolingRider(result.location)
        }
        // Re-armed after each result, so a skip from a snapped card lasts for one result only.
        mIsAutoSelect = true
    }

    /**
     * The three adapters are lazily created once and reused, so switching type swaps adapter
     * instances instead of building new ones; any other type value gives null and no list.
     */
    private fun getDataAdapter(): BaseQuickAdapter<RentGlobalPublish, BaseViewHolder>? = when (mSelectType) {
        1 -> rentPublishRentingAdapter
        2 -> rentPublishBorrowAdapter
        3 -> rentPublishGroupAdapter
        else -> null
    }

    /**
     * With no network a toast is shown but the method goes on. It either asks for permission or
     * recentres on the last known location.
     */
    private fun imgLocationClick() {
        if (!NetworkUtil.isNetworkAvailable(requireContext())) {
            AppToast.show("当前网络信号差\n无法获取位置信息")
        }
        if (!ZPermissions.create(requireActivity()).hasPermissions(mapVM.requiredPermissions)) {
            doLocationPermission()
        } else {
            mapVM.focusMap(mCurrentLocation, mapView.map)
        }
    }

    /**
     * Fetches the next page and adds its items to the current markers and list. On error
     * startPollingRider lowers mPageNo again, so a retry asks for the same page.
     */
    private fun loadNextPage() {
        if (isLoadingNextPage || !canLoadMore) {
            return
        }
        mPageNo++
        isLoadingNextPage = true
        startPollingRider({})
        {
            it?.apply {
                forEach { rentGlobalPublish ->
                    addSitServerMarker(rentGlobalPublish, false)
                }
                getDataAdapter()?.addData(this)
            }
        }

    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Destroying any earlier GeoCoder before creating a new one keeps one live instance if
        // this runs again on the same fragment.
        mSensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        mSearch?.destroy()
        mSearch = GeoCoder.newInstance()
        mSearch?.setOnGetGeoCodeResultListener(this)
        // TYPE_ORIENTATION gives the heading in values[0], which onSensorChanged reads as DATA_X.
        mSensorManager?.registerListener(
            this,
            mSensorManager?.getDefaultSensor(Sensor.TYPE_ORIENTATION),
            SensorManager.SENSOR_DELAY_UI
        )
    }

    override fun onGetGeoCodeResult(geoCodeResult: GeoCodeResult?) {
    }

    override fun onGetReverseGeoCodeResult(reverseGeoCodeResult: ReverseGeoCodeResult?) {
        doReverseResult(reverseGeoCodeResult)
    }

    /**
     * Builds the map status listener from two callbacks. The second one reverse-geocodes the map's
     * new centre, and the result goes to doReverseResult and may reload listings for that spot.
     */
    private fun myMapChangeListener(): MapChangeListener {
        return MapChangeListener(
            {
                // Compares the new centre's latitude with the stored location; a match returns
                // from this callback early.
                if (mapCommVM.geoResult.value != null) {
                    val value = mapCommVM.geoResult.value
                    if (value?.location?.latitude?.equals(it.target?.latitude) == true) {
                        return@MapChangeListener
                    }
                }
            },
        )
        {
            val grcoption = ReverseGeoCodeOption().location(it.target)
            mSearch?.reverseGeoCode(grcoption)
        }
    }

    /**
     * Returns paging to page 1 before a fresh search. The stored list is kept after a page-1
     * search, so an identical reply to a refresh at page 1 is seen as a repeat in
     * startPollingRider and not redrawn.
     */
    private fun resetRequestState() {
        // 非第1页时清空第一页原始数据
        if (mPageNo > 1) {
            originFirstPageDataList = null
        }
        mPageNo = 1
        // 允许加载
        canLoadMore = true
        // 重置加载状态
        isLoadingNextPage = false
        // List positions change on a new search, so a pending comment-count update must not hit
        // the old position.
        selectedCommentRentPair = null
    }

    /**
     * Makes the given item the only enlarged one. If it has a non-empty leaseNo different from the
     * current item's, the current item is shrunk first. For example, with A enlarged, calling this
     * for B turns A back to 40dp and B to 56dp.
     */
    private fun setBigMark(rentGlobalPublish: RentGlobalPublish?, marker: Marker? = null) {
        if (mCurrentRentGlobalPublish?.leaseNo != rentGlobalPublish?.leaseNo && !TextUtils.isEmpty(
                rentGlobalPublish?.leaseNo
            )
        ) {
            cancelMark(mCurrentRentGlobalPublish, mCurrentMarker)
        }

        // Removes both the stored normal marker and the tapped marker before the big one is added,
        // so the item does not show two markers.
        mSitMarkerMap[AppMD5.getSignMD5String("$rentGlobalPublish")]?.remove()
        marker?.remove()
        mSitMarkerMap.remove(AppMD5.getSignMD5String("$rentGlobalPublish"))

        // The tapped marker was removed above, so a later cancelMark call on it removes an overlay
        // that is already gone.
        mCurrentMarker = marker
        mCurrentRentGlobalPublish = rentGlobalPublish
        addSitServerMarker(rentGlobalPublish, true)
    }

    private fun setupPublishRecycleView() = with(binding.recyclerView) {
        linearLayoutManager =
            LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
        this.layoutManager = linearLayoutManager
        layoutManager = this.layoutManager

        // Change animations are turned off and their duration set to 0, so notifyItemChanged after
        // a comment-count update redraws the card without a cross-fade.
        val itemAnimator = this.itemAnimator as DefaultItemAnimator
        itemAnimator.supportsChangeAnimations = false
        val itemAnimator1 = this.itemAnimator as SimpleItemAnimator
        itemAnimator1.supportsChangeAnimations = false
        this.itemAnimator?.changeDuration = 0L
        // 首尾两项留白
        this.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Gives the first and last cards a 24dp outer margin. onMarkerClick uses the same
                // 24dp offset when it scrolls to either end.
                val position = this@with.getChildAdapterPosition(view)
                val lastPosition = (this@with.adapter?.itemCount ?: 0) - 1
                outRect.left = if (position == 0) SizeUtils.dp2px(24f) else 0
                outRect.right = if (position == lastPosition) SizeUtils.dp2px(24f) else 0
            }
        })
        // 创建 PowerPageSnapHelper 实例并将其绑定到 RecyclerView
        val centerPagerSnapHelper = PowerPageSnapHelper(object : PowerPageSnapHelper.OnSnapCallback {
            override fun onSnap(position: Int) {
                // Position can be NO_POSITION (-1) or past the end after the list is replaced,
                // hence the bounds check below.
                val dataAdapter = getDataAdapter() ?: return
                val data =
                    dataAdapter.data ?: return
                //优化数据越界问题
                if (position >= data.size || position < 0) return

                // Moving the map to the card will trigger a reverse geocode, and this keeps that
                // result from reloading the list; optionMap sets the flag back when the map does
                // not move.
                mIsAutoSelect = false
                val rentGlobalPublish = data[position]
                val location1 = rentGlobalPublish.location
                setBigMark(rentGlobalPublish)
                val latLnNew = LatLng(location1?.lat ?: 0.0, location1?.lon ?: 0.0)
                optionMap(latLnNew)
            }
        })
        centerPagerSnapHelper.attachToRecyclerView(this)

        this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // True when the last horizontal scroll moved toward later cards (dx > 0), so reaching
            // the end while swiping back does not load more.
            var scrollingDown = false

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 当滑动停止时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 检查是否到达了最后一项
                    if (linearLayoutManager!!.findLastCompletelyVisibleItemPosition() == linearLayoutManager!!.itemCount - 1 && scrollingDown) {
                        loadNextPage()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 根据dx的值判断滑动方向
                scrollingDown = dx > 0
            }
        })
    }


    override fun onSensorChanged(event: SensorEvent) {
        val x = event.values[SensorManager.DATA_X].toDouble()
        // The heading is compared with the last drawn one, and changes of 1 degree or less are
        // not redrawn.
        if (Math.abs(x - lastX) > 1.0) {
            // The heading is stored in the base-class field and redrawn through toMyLocation. For
            // example, with lastX at 10, a reading of 10.8 is skipped and 11.5 is drawn.
            mCurrentDirection = x.toInt()
            toMyLocation()
            lastX = x
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    /**
     * Pans the map to the point only if it is outside the visible band. targetScreen is taken as
     * the screen centre, so doubling its coordinates gives the full width and height. The band
     * sits below the status bar plus a 44dp title and above the bottom 270dp used by the card
     * list.
     */
    private fun optionMap(latLngNew: LatLng?) {
        val mapStatus = binding.mapView.map.mapStatus

        val windowWidth = mapStatus.targetScreen.x
        val windowHeight = mapStatus.targetScreen.y

        val itemPoint = binding.mapView.map.projection.toScreenLocation(latLngNew)

        val top = ScreenUtil.getStatusBarHeight(context) + SizeUtils.dp2px(44f)
        val bottom = SizeUtils.dp2px(270f)
        // For example, with the centre at y = 1000 and 270dp = 810px, y1 is 2000 − 810 = 1190, so
        // a marker drawn at y = 1500 behind the cards makes the map pan.
        val y1 = windowHeight * 2 - bottom
        val y2 = windowWidth * 2

        if (itemPoint.x < 0 || itemPoint.x > y2 || itemPoint.y < top || itemPoint.y > y1) {
            binding.mapView.map.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLngNew))
        } else {
            // The map is not moved, so no reverse geocode follows and the skip flag set by onSnap
            // would otherwise stay cleared.
            mIsAutoSelect = true
        }
    }

    /**
     * Only markers tagged with the listing id are handled, so the user's own location marker is
     * ignored. The method always returns false, so the click is never reported as consumed.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        val extraInfo = marker?.extraInfo
        if (extraInfo?.get("id") != 0x1003) {
            return false
        }
        val isShowBig = extraInfo?.getBoolean("isShowBig")
        val markerInfo: RentGlobalPublish? = extraInfo?.getParcelable("data")
        LogUtils.log(TAG, "markerInfo:$markerInfo")
        // Tapping a marker that is already enlarged does nothing. A normal-size marker is
        // enlarged, and the list scrolls to the card with the same leaseNo; if several match, the
        // last one wins.
        if (isShowBig == false) {
            setBigMark(markerInfo, marker)
            var scrollPosition = -1
            getDataAdapter()?.data?.filterIndexed { index, item ->
                if (item.leaseNo == markerInfo?.leaseNo) {
                    scrollPosition = index
                    true
                } else {
                    false
                }
            }
            if (scrollPosition >= 0) {
                val offset = when {
                    // Tapping the last card's marker also starts loading the next page.
                    scrollPosition == (getDataAdapter()?.itemCount ?: 0) - 1 -> {
                        loadNextPage()
                        SizeUtils.dp2px(24f)
                    }

                    scrollPosition != 0 -> SizeUtils.dp2px(20f)
                    else -> SizeUtils.dp2px(24f)
                }
                // Scrolling places the card with the same margin the item decoration gives at the
                // ends, and 20dp elsewhere.
                linearLayoutManager!!.scrollToPositionWithOffset(scrollPosition, offset)
            }
        }


        return false
    }

    private fun isVisibleLatLng() {

    }


    /**
     * Starts a fresh search at the given location, or only marks loading as complete when it is
     * null. The location is stored as the shared geoResult because startPollingRider reads its
     * coordinates from there.
     */
    private fun startPoolingRider(
        currentLatLng: LatLng?,
        isClearData: Boolean = false
    ) {
        if (currentLatLng == null) {
            setState(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            return
        }
        val geoCodeResult = ReverseGeoCodeResult()
        geoCodeResult.location = currentLatLng
        mapCommVM.geoResult.setValue(geoCodeResult)
        // 重置搜索的数据
        resetRequestState()
        // 需要清空时先重置列表和标记
        if (isClearData) {
            originFirstPageDataList = null
            setupDataAdapter()
            clearSitMarkerMap()
        }

        startPollingRider({
            if (isClearData) {
                binding.includeError.errorLayout.visibility = View.VISIBLE
            }
        })
        {
            it?.takeIf { it.isNotEmpty() }?.apply {
                if (!isClearData) {
                    setupDataAdapter()
                    clearSitMarkerMap()
                }
                // 添加标记
                forEach { rentGlobalPublish ->
                    addSitServerMarker(rentGlobalPublish, false)
                }
                // The first item starts enlarged, which matches the card that is shown first.
                setBigMark(this[0], null)
                getDataAdapter()?.setList(this)
                binding.includeEmptyData.contentLayout.visibility = View.GONE
                binding.rentPositioning.visibility = View.VISIBLE
            } ?: also {
                binding.includeEmptyData.contentLayout.visibility = View.VISIBLE
                binding.rentPositioning.visibility = View.GONE
            }
            binding.includeError.errorLayout.visibility = View.GONE
        }
    }

    /**
     * 单次 获取rent集合
     */
    private fun startPollingRider(
        errorCallback: () -> Unit = {},
        successCallback: (List<RentGlobalPublish>?) -> Unit = {}
    ) {
        // Both coordinates come from the shared geoResult, so callers must store the location
        // there first; missing values are passed on as null.
        val lat = (mapCommVM.geoResult.value as? ReverseGeoCodeResult)?.location?.latitude
        val lng = (mapCommVM.geoResult.value as? ReverseGeoCodeResult)?.location?.longitude
        powerVM.getRentGlobalPublishList(mSelectType, 1, lat, lng, mPageNo, {
            // Error path: the page counter is rolled back so the failed page can be asked for
            // again, and the loading flag is cleared.
            if (mPageNo > 1) {
                mPageNo--
            }
            errorCallback.invoke()
            isLoadingNextPage = false
            setState(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        }).observe(this) { rentGlobalPublishList ->
            // 只有 要请求的 mPageNo 对应上返回的index 才正确 rentGlobalPublishList?.currentIndex == mPageNo，无数据时同样处理
            if (rentGlobalPublishList?.currentIndex == mPageNo || (rentGlobalPublishList?.items?.size
                    ?: 0) <= 0
            ) {
                // A reply is a repeat when the stored list has the same size and each stored item
                // is found in the new one; repeats are not passed to the callback.
                var isRepeatPage = false
                rentGlobalPublishList?.items?.takeIf { it.isNotEmpty() }?.let { items ->
                    // 首页数据采取 跟 上一次对比
                    if (originFirstPageDataList != null && originFirstPageDataList!!.size == items.size) {
                        // 返回数据跟上一次原始的第一页数据一致 认为是重复数据
                        isRepeatPage = originFirstPageDataList!!.filter { it in items }.size == items.size
                        if (!isRepeatPage) {
                            originFirstPageDataList = items
                            successCallback.invoke(items)
                        }
                    } else {
                        // Every non-repeat list with items is stored, whatever its page number.
                        originFirstPageDataList = items
                        successCallback.invoke(items)
                    }
                    // 有数据
                } ?: also {
                    // 无数据
                    originFirstPageDataList = null
                    // 未触发成功还是失败 但至少确定是不需要继续请求
                    if (rentGlobalPublishList?.items.isNullOrEmpty()) {
                        if (mPageNo > 1) {
                            mPageNo--
                        }
                        // An empty page ends paging. For example, an empty page 3 sets mPageNo
                        // back to 2 and stops loadNextPage.
                        canLoadMore = false
                    }
                    successCallback.invoke(null)
                }
            }

            // Runs for every reply, including dropped ones, so a stale reply also ends the loading
            // state.
            isLoadingNextPage = false
            setState(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        }
    }

    /**
     * Builds the location marker data from the base-class fields and the newest heading, and
     * pushes it to the map.
     */
    private fun toMyLocation() {
        val locData = MyLocationData.Builder()
            .accuracy(mCurrentAccracy)
            .direction(mCurrentDirection.toFloat())
            .latitude(mCurrentLat)
            .longitude(mCurrentLon).build()
        myLocationData = locData
        binding.mapView.map.setMyLocationData(myLocationData)
    }

    /**
     * A latitude or longitude of exactly 0.0 is taken as a failed fix and ignored. Otherwise the
     * fix is shared, listings are fetched, the map is focused on it, and a reverse geocode is
     * started whose result goes to doReverseResult.
     */
    override fun addUserMarker(locType: String?, latLng: LatLng) {
        if (latLng.latitude == 0.0 || latLng.longitude == 0.0) {
            LogUtils.log(TAG, "addUserMarker 经纬度获取失败")
            return
        }
        LogUtils.log(
            TAG,
            "addUserMarker 经纬度获取成功:" + latLng.latitude.toString() + "  " + latLng.longitude.toString()
        )
        mapCommVM.latLng.setValue(latLng)
        LogUtils.log(TAG, "addUserMarker")
        startPoolingRider(latLng)
        mapVM.focusMap(latLng, mapView.map)
        val grcoption = ReverseGeoCodeOption().location(latLng)
        mSearch?.reverseGeoCode(grcoption)
    }

    override fun getLayoutId(): Int {
        return R.layout.power_fragment_rent_map_layout
    }

    override val mapView: TextureMapView
        get() = binding.mapView

    /**
     * The default map status is set before location starts, so the map has a starting view until
     * the first fix arrives.
     */
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        mapView.map?.setMapStatus(
            MapStatusUpdateFactory.newMapStatus(
                mapVM.createDefaultMapStatusBuilder().build()
            )
        )
        startLocation()
        doLocationPermission()


    }

    override fun initView() {
        super.initView()
        // The gap view is sized to the status bar height so the content below it is not drawn
        // under the status bar.
        val top = ScreenUtil.getStatusBarHeight(context)
        val layoutParams = binding.gapView.layoutParams
        layoutParams.height = top
        binding.gapView.layoutParams = layoutParams
        // Must run before setupDataAdapter, because it reads mSelectType from the arguments and
        // that choice decides which adapter is attached.
        setRentPublishTitleAdapter()
        setupPublishRecycleView()
        setupDataAdapter()
        binding.rentPositioning.setOnClickListener {
            imgLocationClick()
        }
    }

    override fun observe() {
        super.observe()
        mapCommVM.stateLiveData.observe(this) {
            setState(it)
        }

        // Each event waits 500 ms and then reloads listings at the stored location; getView()
        // being null after the view is gone makes it a no-op.
        mapCommVM.spinnerVisibility.observe(this) {
            getView()?.postDelayed({
                LogUtils.log(TAG, "updateRent:$it")
                val currentGeoCodeResult =
                    mapCommVM.geoResult.value as? ReverseGeoCodeResult
                startPoolingRider(currentGeoCodeResult?.location)
            }, 500)
        }

        // Carries a new comment count for the card opened from this list, which is then redrawn in
        // place.
        mapCommVM.markerVisibility.observe(this) {
            selectedCommentRentPair?.apply {
                second.commentNum = it
                getDataAdapter()?.notifyItemChanged(first)
            }
        }
    }

    override fun onClick() {
        binding.tvPublish.setDebouncedClickListener {
            if (UserUtil.isLogin()) {
                val bundle = Bundle()
                bundle.putInt("leaseType", mSelectType)
                // The publish screen gets the current type so it opens on the same listing kind.
                nav().navigate("RentPublishFragment", bundle)
            } else {
                ARouter.getInstance().build("/login/LoginActivity").navigation(context)
            }
        }

        binding.ivBack.setDebouncedClickListener {
            nav().navigateUp()
        }

        // Retry clears the list and markers before fetching again, so the error layout shows again
        // if the retry also fails.
        binding.includeError.tvRetry.setDebouncedClickListener {
            setState(ViewStateWithMsg(state = ViewState.STATE_LOADING))
            val currentGeoCodeResult =
                mapCommVM.geoResult.value as? ReverseGeoCodeResult
            startPoolingRider(currentGeoCodeResult?.location, true)
        }

        binding.mapView.map.setOnMarkerClickListener(this)
        mapView.map?.setOnMapLoadedCallback {

        }
        mapView.map?.setOnMapStatusChangeListener(
            myMapChangeListener()
        )
    }

    /**
     * Type comes from the leaseType argument and defaults to 1 when there are no arguments.
     * Selecting a tab clears the list and reloads at the stored location.
     */
    private fun setRentPublishTitleAdapter() {
        mSelectType = arguments?.getInt("leaseType") ?: 1
        val rentTypeList = arrayListOf(
            RentTypeBean("可租", 1),
            RentTypeBean("可借", 2),
            RentTypeBean("组团", 3),
        )
        mRentMapTitleAdapter = RentMapTitleAdapter()
        binding.rentTypeRecycle.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.rentTypeRecycle.adapter = mRentMapTitleAdapter
        mRentMapTitleAdapter.setList(rentTypeList)
        mRentMapTitleAdapter.setOnItemClickListener { quickAdapter, _, i ->
            val rentTypeBean = quickAdapter.getItem(i)
            if (rentTypeBean is RentTypeBean) {
                mRentMapTitleAdapter.setSelectedType(rentTypeBean.type)
                mSelectType = rentTypeBean.type
                val currentGeoCodeResult =
                    mapCommVM.geoResult.value as? ReverseGeoCodeResult
                setState(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                setupDataAdapter()
                startPoolingRider(currentGeoCodeResult?.location, true)
            }
            // Paging flags are reset even when the clicked item is not a RentTypeBean.
            canLoadMore = true
            isLoadingNextPage = false
        }
    }

    /**
     * Attaches the adapter for the current type. The old adapter is detached and its list emptied,
     * because the adapters are reused and would otherwise show stale items when their type is
     * picked again.
     */
    private fun setupDataAdapter() = with(binding.recyclerView) {
        val dataAdapter = getDataAdapter()
        adapter?.let { oldAdapter ->
            oldAdapter.onDetachedFromRecyclerView(this)
            (oldAdapter as? BaseQuickAdapter<*, *>)?.setList(null)
        }
        adapter = dataAdapter
        dataAdapter?.onAttachedToRecyclerView(this)
        dataAdapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.rentPublishLayout, R.id.rentPublishMessage -> {
                    val rentGlobalPublish = getDataAdapter()?.data?.get(position)
                    if (rentGlobalPublish != null) {
                        val bundle = Bundle()
                        bundle.putString("leaseNo", rentGlobalPublish.leaseNo ?: "")
                        bundle.putInt("leaseType", mSelectType)
                        // Remembered so that the comment count reported back through
                        // markerVisibility updates this card.
                        selectedCommentRentPair = Pair(position, rentGlobalPublish)
                        nav().navigate("RentLeaveMessageFragment", bundle)
                    }
                }

                R.id.rentPublishAvatar, R.id.rentPublishSubTitle, R.id.rentPublishTitle, R.id.rentNavigation -> {
                    val rentGlobalPublish = getDataAdapter()?.data?.get(position)
                    // The navigation dialog is shown only when the item has both coordinates.
                    if (rentGlobalPublish?.location?.lon != null && rentGlobalPublish.location?.lat != null && rentGlobalPublish.location != null) {
                        navigationSelectDialog.setLocation(
                            rentGlobalPublish.location!!.lat!!,
                            rentGlobalPublish.location!!.lon!!,
                            rentGlobalPublish.address
                        )
                        navigationSelectDialog.show(childFragmentManager, TAG)
                    }
                }

                R.id.rentPublishRent -> {
                    if (UserUtil.isLogin()) {
                        // Calling requires login; the number to dial is fetched by leaseNo and
                        // dialled once it arrives.
                        getDataAdapter()?.data?.get(position)?.leaseNo?.let { leaseNo ->
                            powerVM.getPrivacyPhoneNumber(leaseNo).observe(this@RentMapFragment) { privacyPhone ->
                                privacyPhone?.phone?.let { phoneNumber ->
                                    PhoneUtil.callPhone(requireActivity(), phoneNumber)
                                }
                            }
                        }
                    } else {
                        ARouter.getInstance().build("/login/LoginActivity").navigation(context)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Stops heading updates when the view is torn down, since onSensorChanged draws on the map
        // view.
        mSensorManager?.unregisterListener(this)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        mSearch?.destroy()
    }

    override fun onResume() {
        super.onResume()
        // Returning from the system permission screen: services start only if a request was made
        // and the permissions are now granted, and the flag is cleared so this happens once.
        if (isRequestLocationPermission && ZPermissions.isGranted(
                requireContext(),
                mapVM.requiredPermissions
            )
        ) {
            LogUtils.log(TAG, "onResume startLocationServices")
            startLocationServices()
            isRequestLocationPermission = false
        }
        showNetError()
    }

    /**
     * Does nothing while mIsFirst is true. Otherwise the error layout is shown when offline, or
     * when the list is empty and the empty-data layout is hidden, which means no data was shown at
     * all.
     */
    internal fun showNetError() {
        if (mIsFirst) {
            return
        }
        binding.includeError.errorLayout.visibility =
            if (!NetworkUtils.isConnected()) { // 没有网络
                View.VISIBLE
            } else if ((getDataAdapter()?.data?.size ?: 0) <= 0 && !binding.includeEmptyData.contentLayout.isVisible()) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }


    /**
     * Reports the page a fling will settle on. findTargetSnapPosition is called while a fling is
     * handled, before the snap finishes, and the reported position may be -1 when none is found.
     */
    class PowerPageSnapHelper(private val snapCallback: OnSnapCallback) : PagerSnapHelper() {

        override fun findTargetSnapPosition(
            layoutManager: RecyclerView.LayoutManager?, velocityX: Int, velocityY: Int
        ): Int {
            val currentPosition =
                super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
            snapCallback.onSnap(currentPosition)
            LogUtils.log("PowerPageSnapHelper select position=$currentPosition")
            return currentPosition
        }

        interface OnSnapCallback {
            fun onSnap(position: Int)
        }

    }

}
