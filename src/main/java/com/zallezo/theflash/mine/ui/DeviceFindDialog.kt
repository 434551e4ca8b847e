package com.zallezo.theflash.mine.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.zallezo.core.widget.BaseVBDialogFragment
import com.zallezo.theflash.mine.adapter.DeviceFindAdapter
import com.zallezo.theflash.mine.adapter.ScanDeviceDecoration
import com.zallezo.theflash.mine.data.bean.ScanBleBean
import com.zallezo.theflash.power.databinding.PowerDialogDeviceFindBinding
import com.zallezo.utils.ktx.setDebouncedClickListener

/**
 * The device tab's found-device dialog: the stations advertising nearby, one on its own or several in a
 * list, each with an add button that hands it to [add].
 */
class DeviceFindDialog() : BaseVBDialogFragment<PowerDialogDeviceFindBinding>() {
    private var devices: MutableList<ScanBleBean> = mutableListOf()
    private var add: ((ScanBleBean) -> Unit)? = null
    private val adapter by lazy { DeviceFindAdapter(devices) }

    constructor(devices: MutableList<ScanBleBean>, add: (ScanBleBean) -> Unit) : this() {
        this.devices = devices
        this.add = add
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system recreates (a rotation) has lost the tab's list and add, so it closes;
        // the tab's next scan offers the stations again.
        if (add == null) dismiss()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        PowerDialogDeviceFindBinding.inflate(inflater, container, false)

    override fun getGravity(): Int = Gravity.BOTTOM
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initView() {
        binding.mFindDeviceListView.layoutManager = LinearLayoutManager(requireContext())
        binding.mFindDeviceListView.addItemDecoration(ScanDeviceDecoration(requireContext()))
        binding.mFindDeviceListView.adapter = adapter
        adapter.setOnItemChildClickListener { _, _, position -> addDevice(devices[position]) }
        binding.tvAddDevice.setDebouncedClickListener { addDevice(devices[0]) }
        binding.ivDismissDialog.setDebouncedClickListener { dismiss() }
        refresh()
    }

    /** Shows the devices found so far. */
    fun refresh() {
        binding.tvDeviceCount.text = "发现${devices.size}台设备"
        binding.layoutSingleDevice.isVisible = devices.size == 1
        binding.mFindDeviceListView.isVisible = devices.size > 1
        devices.firstOrNull()?.configProductInfoBean?.let {
            binding.tvDeviceName.text = it.name
            Glide.with(this).load(it.icon).into(binding.ivDeviceIcon)
        }
        adapter.notifyDataSetChanged()
    }

    private fun addDevice(bean: ScanBleBean) {
        add?.invoke(bean)
        dismiss()
    }
}
