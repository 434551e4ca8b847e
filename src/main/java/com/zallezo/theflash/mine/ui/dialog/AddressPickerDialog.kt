package com.zallezo.theflash.mine.ui.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.github.gzuliyujiang.dialog.BottomDialog
import com.github.gzuliyujiang.dialog.DialogLog
import com.github.gzuliyujiang.wheelpicker.contract.AddressLoader
import com.github.gzuliyujiang.wheelpicker.contract.AddressParser
import com.github.gzuliyujiang.wheelpicker.contract.AddressReceiver
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressLoadListener
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.github.gzuliyujiang.wheelpicker.impl.AddressProvider
import com.github.gzuliyujiang.wheelpicker.impl.AssetAddressLoader
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser
import com.zallezo.theflash.mine.widget.PowerLinkageWheelLayout
import com.zallezo.theflash.power.R

/**
 * Description : 省市区选择器的Dialog风格
 */
class AddressPickerDialog(activity: Activity) : BottomDialog(activity),
    AddressReceiver {

    private var wheelLayout: PowerLinkageWheelLayout? = null
    private var addressLoader: AddressLoader? = null
    private var addressParser: AddressParser? = null
    private var addressIndex = 0
    private var pickedListener: OnAddressPickedListener? = null
    private var loadListener: OnAddressLoadListener? = null

    private fun onConfirmClick(view: View) {
        // A nullable cast gives null when a wheel or its item is missing, so the listener may
        // receive nulls.
        val provinceEntity = wheelLayout?.getFirstWheelView()?.currentItem as ProvinceEntity?
        val cityEntity = wheelLayout?.getSecondWheelView()?.currentItem as CityEntity?
        val countyEntity = wheelLayout?.getThirdWheelView()?.currentItem as CountyEntity?
        pickedListener?.onAddressPicked(provinceEntity, cityEntity, countyEntity)
        dismiss()
    }

    /**
     * The wheel layout is looked up before initData() runs, because initData() uses wheelLayout.
     */
    override fun onStart() {
        super.onStart()
        setupWheels()
        initData()
    }

    private fun setupWheels() {
        wheelLayout = contentView.findViewById(R.id.wheel)
        wheelLayout?.setStyle(R.style.PowerWheelDefault)
        // Cyclic scrolling is off, so each wheel stops at its first and last entries.
        wheelLayout?.getFirstWheelView()?.setCyclicEnabled(false)
        wheelLayout?.getSecondWheelView()?.setCyclicEnabled(false)
        wheelLayout?.getThirdWheelView()?.setCyclicEnabled(false)
    }

    /**
     * 设置地址加载器和解析器
     *
     * @param loader 地址加载器
     * @param parser 地址解析器
     */
    fun setAddressSource(loader: AddressLoader, parser: AddressParser) {
        this.addressLoader = loader
        this.addressParser = parser
    }

    /**
     * 加载中国省市区数据
     */
    fun loadChinaAddress(addressIndex: Int) {
        loadAddress("china_address.json", addressIndex)
    }

    /**
     * 加载自定义省市区数据
     */
    fun loadAddress(assetPath: String, addressIndex: Int) {
        loadAddressWithParser(
            assetPath,
            addressIndex,
            AddressJsonParser()
        )
    }

    /**
     * 加载自定义省市区数据
     */
    fun loadAddressWithParser(
        assetPath: String,
        addressIndex: Int,
        jsonParser: AddressJsonParser
    ) {
        // The index is kept until the data arrives and is then handed to AddressProvider.
        this.addressIndex = addressIndex
        setAddressSource(AssetAddressLoader(context, assetPath), jsonParser)
    }

    /**
     * 设置默认省市区
     *
     * @param province 省
     * @param city 市
     * @param county 区
     */
    fun setDefaultAddress(province: String?, city: String?, county: String?) {
        defaultProvince = province
        defaultCity = city
        defaultCounty = county
    }

    override fun createContentView(): View {
        return LayoutInflater.from(context).inflate(R.layout.power_address_picker_dialog, null)
    }

    /**
     * 设置数据加载监听器
     * setOnAddressLoadListener
     */
    fun setOnAddressLoadListener(onAddressLoadListener: OnAddressLoadListener) {
        this.loadListener = onAddressLoadListener
    }

    /**
     * 设置选择结果监听器
     * setOnAddressPickedListener
     */
    fun setOnAddressPickedListener(onAddressPickedListener: OnAddressPickedListener) {
        this.pickedListener = onAddressPickedListener
    }

    /**
     * Does nothing beyond super.initData() until a loader and parser are set. A source must be set via
     * setAddressSource or one of the load methods before the dialog starts. Otherwise the title,
     * defaults, loading and confirm handler are all skipped.
     */
    override fun initData() {
        super.initData()
        if (addressLoader == null || addressParser == null) {
            return
        }
        contentView.findViewById<TextView?>(R.id.content_title)?.text = "地址选择"
        // The defaults are applied before loading starts, so they are already in place when onAddressReceived()
        // delivers the data.
        wheelLayout?.setDefaultValue(defaultProvince, defaultCity, defaultCounty)
        loadListener?.onAddressLoadStarted()
        DialogLog.print("Address data loading")
        // The parser cannot be null here because of the early return above. The loader reports
        // back through onAddressReceived().
        addressLoader?.loadJson(this, addressParser!!)
        contentView.findViewById<TextView?>(R.id.confirm)?.setOnClickListener(this::onConfirmClick)
    }

    /**
     * Receives the parsed provinces from the loader. The loading indicator is hidden and the load
     * listener is told first. The wheels are then filled, with addressIndex passed to
     * AddressProvider.
     */
    override fun onAddressReceived(data: List<ProvinceEntity>) {
        DialogLog.print("Address data received")
        wheelLayout?.hideLoading()
        loadListener?.onAddressLoadFinished(data)
        wheelLayout?.setData(AddressProvider(data, addressIndex))
    }

    /**
     * These are shared by every instance, so setDefaultAddress changes the preselection for all
     * dialogs created afterwards.
     */
    companion object {
        var defaultProvince: String? = "浙江省"
        var defaultCity: String? = "杭州市"
        var defaultCounty: String? = "滨江区"
    }

}
