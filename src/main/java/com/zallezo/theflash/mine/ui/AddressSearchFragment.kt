/*
 * Lets the user pick an address by typing into a search box, showing Baidu place suggestions
 * limited to the selected city, or switching to a letter-indexed list of service cities.
 * Suggestions and saved history share one list that AddressSearchAdapter displays. A tapped entry
 * is saved first in the MMKV history and matched to a CityBean by city name. It is then turned
 * into an address on the activity-scoped MapCommVM before the screen closes. Location permission
 * and AppLiveData location updates fill the current-city label, and reverse geocoding of
 * MapCommVM.latLng updates it too.
 */
package com.zallezo.theflash.mine.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener
import com.baidu.mapapi.search.sug.SuggestionResult
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.search.sug.SuggestionSearchOption
import com.tencent.mmkv.MMKV
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.sdk.zpermission.IPermissionCallback
import com.zallezo.sdk.zpermission.ZPermissions
import com.zallezo.theflash.common.init.BaiduInitHelper
import com.zallezo.theflash.common.livedata.AppLiveData
import com.zallezo.theflash.common.utils.CommonUtil
import com.zallezo.theflash.mine.adapter.AddressSearchAdapter
import com.zallezo.theflash.mine.adapter.CityItemRVAdapter
import com.zallezo.theflash.mine.bean.CityBean
import com.zallezo.theflash.mine.bean.HistoryAddressList
import com.zallezo.theflash.mine.util.PermissionUtils
import com.zallezo.theflash.mine.viewmodel.AddressVM
import com.zallezo.theflash.mine.viewmodel.MapCommVM
import com.zallezo.theflash.mine.widget.TitleItemDecoration
import com.zallezo.theflash.power.R
import com.zallezo.theflash.power.databinding.PowerFragmentAddressSearchListBinding
import com.zallezo.utils.KeyBoardUtil
import com.zallezo.utils.LogUtils
import com.zallezo.utils.SpUtil
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.KeyboardUtils
import com.zallezo.utils.ktx.setDebouncedClickListener
import java.util.HashSet

/**
 * 地址搜索界面
 */
class AddressSearchFragment :
    SubsBaseVmFragment<PowerFragmentAddressSearchListBinding>(),
    OnGetSuggestionResultListener, OnGetGeoCoderResultListener {
    /**
     * Comes from the arguments, a city-list tap, or the first location update while still null;
     * suggestion requests use the city name in tvCity, not this code.
     */
    private var cityCode: String? = null
    private var mAddressSearchAdapter: AddressSearchAdapter? = null
    private var mCityListAdapter: CityItemRVAdapter? = null
    private val mapCommVM: MapCommVM by activityViewModels()
    private var mSearch: GeoCoder? = null
    private var mSuggestionSearch: SuggestionSearch? = null
    /**
     * The adapter keeps this same list instance, so it is filled in place and followed by
     * notifyDataSetChanged. It holds history entries after loadData and filtered suggestions after
     * each result.
     */
    private val suggestionInfoList: MutableList<SuggestionResult.SuggestionInfo> = mutableListOf()

    /**
     * Scoped to this fragment, unlike mapCommVM, which is shared with the activity so the chosen
     * address outlives this screen.
     */
    private val addressVM by lazy {
        ViewModelProvider(this)[AddressVM::class.java]
    }

    /**
     * Filled by getCityList and shared with the city adapter, TitleItemDecoration and getCityBean.
     */
    private val mCityList: MutableList<CityBean> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.power_fragment_address_search_list
    }

    override fun initView() {
        // getInt returns 0 for a missing key, so this is null only when the fragment has no
        // arguments.
        val leaseAddress = arguments?.getInt("leaseAddress")
        mAddressSearchAdapter = AddressSearchAdapter(mapCommVM.latLng.value, suggestionInfoList) {
            // 将用户点击的保存到历史记录，并通知MapCommVM更新界面
            it.poiChildrenInfoList = null
            // Reads the stored history, or starts an empty one when the key is absent.
            val historyList = MMKV.defaultMMKV().run {
                if (!this.containsKey("address_search_history_list")) {
                    HistoryAddressList()
                } else {
                    this.decodeParcelable("address_search_history_list", HistoryAddressList::class.java) as HistoryAddressList
                }
            }
            addressVM.removeHistoryAddress(historyList, it)
            // The tapped entry goes to index 0 after removeHistoryAddress runs on the loaded list,
            // so the newest pick is first when history is shown again.
            historyList.list.add(0, it)
            MMKV.defaultMMKV().encode("address_search_history_list", historyList)

            // The history is already saved here, but if no city in mCityList matches the name, no
            // address is published and the screen stays open.
            getCityBean(it.city)?.apply {
                mapCommVM.address.value = addressVM.createAddressBean(it, this, leaseAddress)
                nav().navigateUp()
                KeyBoardUtil.hideKeyboard(binding.etAddress, requireContext())
            }
        }
        mCityListAdapter = CityItemRVAdapter(mCityList) {
            // 点击切换城市
            binding.tvCity.text = it.cityName
            cityCode = it.cityCode
            // Only switches panels; the visible suggestions stay until the text changes again.
            showAddress()
        }
        binding.addressRecyclerView.adapter = mAddressSearchAdapter

        binding.etAddress.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
            KeyBoardUtil.showKeyboard(binding.etAddress, mContext)
        }

        binding.sideBar.setOnTouchLetterChangeListener {
            // Looks up the adapter position for the first character of the touched letter;
            // position is null when the adapter is not yet created.
            val position = mCityListAdapter?.getPositionForLetter(it[0].code)

            if (position != -1) {
                val layoutManager = binding.cityRecyclerView.layoutManager as LinearLayoutManager
                if (position != null) {
                    layoutManager.scrollToPositionWithOffset(position + 1, 0)
                }
            }
        }

        // Without permission, the location area shows the failed state and a refresh action, which
        // tvLocationRe turns into a permission request.
        if (!ZPermissions.fromFragment(this).hasPermissions(PermissionUtils.getRequiredPermissions())) {
            binding.locationCityLabel.text = "定位失败"
            binding.tvLocationRe.text = "刷新"
            return
        }
    }

    override fun loadData() {
        super.loadData()
        setupSelectedCity(arguments?.getString("cityName"), arguments?.getString("cityCode"))
        // When no history exists, the new HistoryAddressList is discarded and the list stays
        // empty. Otherwise stored entries are shown before any typing.
        MMKV.defaultMMKV().run {
            if (!this.containsKey("address_search_history_list")) {
                HistoryAddressList()
            } else {
                val historyList =
                    this.decodeParcelable("address_search_history_list", HistoryAddressList::class.java) as HistoryAddressList
                // 有数据时在显示界面的时候需要添加一下和刷新界面
                suggestionInfoList.addAll(historyList.list)
                mAddressSearchAdapter?.notifyDataSetChanged()
                binding.emptyLayout.isVisible = false
            }
        }
        getCityList()
    }

    override fun init(savedInstanceState: Bundle?) {}

    override fun observe() {
        super.observe()
        // mSearch is created in onCreate, so it is set when this runs; the result comes back
        // through onGetReverseGeoCodeResult.
        mapCommVM.latLng.observe(this) {
            // 获取到位置信息后请求地址信息
            mSearch?.reverseGeoCode(ReverseGeoCodeOption().location(it))
        }
    }

    override fun onClick() {
        binding.etAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}
            override fun onTextChanged(cs: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                // Empty text returns early, so clearing the box leaves the previous results on
                // screen.
                if (cs.isNullOrEmpty()) return
                // Typing while the city list is open switches back to the address panel.
                if (binding.addressRecyclerView.isGone) {
                    showAddress()
                }
                // citylimit(true) keeps results inside the city named in tvCity; results arrive
                // asynchronously in onGetSuggestionResult.
                mSuggestionSearch?.requestSuggestion(
                    SuggestionSearchOption().keyword(cs.toString()).city(binding.tvCity.text.toString())
                        .citylimit(true)
                )
            }

            override fun afterTextChanged(arg0: Editable) {}
        })
        binding.tvCity.setDebouncedClickListener {
            // The city label toggles between the two panels.
            if (binding.addressRecyclerView.isVisible) {
                showCityList()
            } else {
                showAddress()
            }
        }

        binding.imgBack.setDebouncedClickListener {
            KeyBoardUtil.hideKeyboard(binding.etAddress, requireContext())
            nav().navigateUp()
        }

        binding.imgSearchDelete.setDebouncedClickListener {
            // This fires onTextChanged with empty text, which returns without a request.
            binding.etAddress.setText("")
        }

        binding.tvLocationRe.setDebouncedClickListener {
            KeyboardUtils.hideSoftInput(binding.locationCityLabel)
            requestLocationInfo()
        }
    }

    /**
     * The parent is passed only for layout parameters; attachToRoot is false because the adapter
     * places the view.
     */
    private fun getFooterView(): View {
        return layoutInflater.inflate(R.layout.power_widget_city_list_footer, binding.cityRecyclerView, false)
    }

    private fun getCityList() {
        // 获取城市列表
        addressVM.getCityList().observe(this) {
            // The footer is added only on the first emission, while the RecyclerView has no
            // adapter; the adapter is set at the end of this block.
            if (mCityListAdapter != null && binding.cityRecyclerView.adapter == null) {
                mCityListAdapter?.addFooterView(getFooterView())
            }
            // A set, so a code that appears in several groups is stored once.
            val localList = HashSet<String>()
            // Rebuilt on every emission by flattening each group's cityList, skipping groups whose
            // list is null.
            mCityList.clear()
            it?.cities?.forEach {
                it.cityList?.let {
                    mCityList.addAll(it)
                }
            }
            mCityList.forEach { city ->
                LogUtils.log(city.cityName)
                city.cityCode?.let { localList.add(it) }
            }
            binding.cityRecyclerView.adapter = mCityListAdapter
            // Added once; the decoration gets mCityList itself, so later refills use the same
            // list.
            if (binding.cityRecyclerView.itemDecorationCount == 0) {
                binding.cityRecyclerView.addItemDecoration(TitleItemDecoration(requireContext(), mCityList))
            }
            // Saves the collected city codes under "service_city".
            SpUtil.putStringSet("service_city", localList)
        }
    }

    /**
     * Exact name match over every city; the loop does not stop early, so with duplicates the last
     * match wins, and null means no match.
     */
    private fun getCityBean(cityName: String): CityBean? {
        var cityBean: CityBean? = null
        mCityList.forEach {
            if (it.cityName == cityName) {
                cityBean = it
            }
        }
        return cityBean
    }

    /**
     * A null code leaves the current cityCode unchanged, while a null name shows the placeholder
     * text.
     */
    private fun setupSelectedCity(name: String?, cityCode: String?) {
        // 设置初始时显示的城市名
        if (name != null) {
            binding.tvCity.text = name
        } else {
            binding.tvCity.text = "请选择城市"
        }
        if (cityCode != null) {
            this.cityCode = cityCode
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases both search clients created in onCreate.
        mSuggestionSearch?.destroy()
        mSearch?.destroy()
    }

    override fun onGetSuggestionResult(res: SuggestionResult?) {
        // A null result or null suggestion list keeps whatever is currently shown.
        res ?: return
        res.allSuggestions ?: return
        binding.emptyLayout.isVisible = false
        binding.locationCityLayout.isVisible = false
        suggestionInfoList.clear()
        // Keeps only suggestions with a point, key, district and city set; for example, 5 results
        // with 2 lacking a point show 3.
        for (i in res.allSuggestions) {
            if (i.pt == null || i.key == null || i.district == null || i.city == null) {
                continue
            }
            suggestionInfoList.add(i)
        }
        // Passes the current text to the adapter along with the refreshed list.
        mAddressSearchAdapter?.setSearchKey(binding.etAddress.text.toString())
        mAddressSearchAdapter?.notifyDataSetChanged()
    }

    // 获取定位权限
    private fun requestLocationInfo() {
        if (ZPermissions.fromFragment(this).hasPermissions(PermissionUtils.getRequiredPermissions())) {
            // The tag on tvLocationRe marks that the observer and service were already set up for
            // this view, because onStart calls this method every time the fragment starts.
            if (binding.tvLocationRe.tag == null) {
                binding.tvLocationRe.tag = "hasAdd"
                addLocationLiveData()
                startLocationServices()
            }
        } else {
            // The first lambda does nothing; the second requests the permissions with the
            // library's own dialog turned off.
            CommonUtil.locationDialog({
            }, {
                ZPermissions.create(requireActivity())
                    .addPermissions(PermissionUtils.getRequiredPermissions())
                    .setDialogEnabled(false)
                    .request(object : IPermissionCallback {
                        // These callbacks do not set the tag, so the next onStart with permission
                        // granted goes through the tagged branch.
                        override fun onDenied(denied: List<String>, doNotAskAgain: Boolean) {
                            addLocationLiveData()
                            ZPermissions.startSettingsForResult(requireActivity(), denied)
                        }

                        override fun onGranted(granteds: List<String>, areAllGranted: Boolean) {
                            startLocationServices()
                            addLocationLiveData()
                        }
                    })
            }, Utils.getApp().getString(R.string.power_permission_location), requireContext())
        }
    }

    /**
     * Does nothing when the helper has no location service; starts it only if not already running.
     */
    fun startLocationServices() {
        BaiduInitHelper.locationService?.run {
            if (!isStarted()) {
                start()
            }
        }
    }

    fun addLocationLiveData() {
        // Observes with the fragment as lifecycle owner, so it stops when the fragment is
        // destroyed, not when its view is.
        AppLiveData.locationLiveData.observe(this) {
            LogUtils.log("address, " + it?.city + " , " + it?.address + ", " + context?.packageName)
            binding.locationCityLabel.text = "当前定位城市"
            binding.locationCityDescLabel.text = it?.city
            binding.tvLocationRe.text = "重新定位"
            // Location fills in the selected city only when none came from the arguments or a list
            // tap.
            if (cityCode == null) {
                setupSelectedCity(it?.city, it?.citycode)
            }
        }
    }

    /**
     * Only reverse geocoding is used here, so forward results are ignored.
     */
    override fun onGetGeoCodeResult(res: GeoCodeResult?) {}
    override fun onGetReverseGeoCodeResult(res: ReverseGeoCodeResult?) {
        doReverseResult(res)
    }

    /**
     * The search clients are created before any view exists, so listeners are in place before the
     * first request. Both are released in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSuggestionSearch = SuggestionSearch.newInstance()
        mSuggestionSearch?.setOnGetSuggestionResultListener(this)

        mSearch = GeoCoder.newInstance()
        mSearch?.setOnGetGeoCodeResultListener(this)
    }

    private fun showAddress() {
        // The empty layout is only shown here; it is hidden in loadData, onGetSuggestionResult and
        // showCityList.
        if (suggestionInfoList.isEmpty()) {
            binding.emptyLayout.isVisible = true
        }
        binding.cityRecyclerView.isVisible = false
        binding.addressRecyclerView.isVisible = true
        binding.locationCityLayout.isVisible = false
        binding.sideBar.isVisible = false
        val drawableDown = ContextCompat.getDrawable(requireContext(), R.drawable.power_map_icon_search_drop_down)
        // setCompoundDrawables uses the drawable's own bounds, so they must be set or the arrow
        // has no size.
        drawableDown?.setBounds(0, 0, drawableDown.minimumWidth, drawableDown.minimumHeight)
        binding.tvCity.setCompoundDrawables(null, null, drawableDown, null)
    }

    private fun showCityList() {
        // Fetches again if the first load produced no cities.
        if (mCityList.isEmpty()) {
            getCityList()
        }
        binding.cityRecyclerView.isVisible = true
        binding.addressRecyclerView.isVisible = false
        binding.emptyLayout.isVisible = false
        binding.sideBar.isVisible = true
        binding.locationCityLayout.isVisible = true
        val drawableUp = ContextCompat.getDrawable(requireContext(), R.drawable.power_map_icon_search_drop_up)
        drawableUp?.setBounds(0, 0, drawableUp.minimumWidth, drawableUp.minimumHeight)
        binding.tvCity.setCompoundDrawables(null, null, drawableUp, null)
    }

    private fun doReverseResult(res: ReverseGeoCodeResult?) {
        if (res == null) {
            return
        }
        val buildingList = res.poiList
        // Shows the city of the first nearby POI; an empty list leaves the label unchanged.
        if (buildingList != null && buildingList.size > 0) {
            binding.locationCityDescLabel.text = buildingList[0].city
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from the settings screen checks permission again.
        requestLocationInfo()
    }

    companion object {
        const val ARG_COLUMN_COUNT = "column-count"

        @JvmStatic
        fun newInstance(columnCount: Int): AddressSearchFragment {
            val fragment = AddressSearchFragment()
            val args = Bundle()
            args.putInt(ARG_COLUMN_COUNT, columnCount)
            fragment.arguments = args
            return fragment
        }
    }
}
