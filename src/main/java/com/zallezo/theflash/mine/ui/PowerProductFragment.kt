/*
 * Shows a fixed gallery of product images and lets the user book the product through a dialog. On
 * every resume it fetches the winner list and uses it to show either the buy button or the
 * appointment text; a successful booking shows the appointment text and opens a deduction dialog.
 * Both requests set a loading state first, then set it to completed in the lambda passed to the
 * view model and again when the returned LiveData emits.
 */
package com.zallezo.theflash.mine.ui

import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import android.view.View
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.theflash.mine.adapter.ProductImageAdapter
import com.zallezo.theflash.mine.data.vm.PowerVM
import com.zallezo.theflash.mine.ui.dialog.AppointmentDialog
import com.zallezo.theflash.mine.ui.dialog.DeductionDialog
import com.zallezo.theflash.mine.widget.setDebouncedClickListener
import com.zallezo.theflash.power.R
import com.zallezo.theflash.power.databinding.PowerFragmentProductBinding

class PowerProductFragment : SubsBaseVmFragment<PowerFragmentProductBinding>() {
    /**
     * Assigned in initViewModel; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var powerVm: PowerVM

    override fun initViewModel() {
        super.initViewModel()
        powerVm = ViewModelProvider(this)[PowerVM::class.java]
    }

    override fun getLayoutId(): Int = R.layout.power_fragment_product

    override fun init(savedInstanceState: Bundle?) = Unit

    override fun initView() {
        // The adapter receives the image list once, so the gallery never changes after the view is
        // built.
        val productImageAdapter = ProductImageAdapter()
        binding.recyclerView.adapter = productImageAdapter
        productImageAdapter.setList(getImages())
    }

    override fun onClick() {
        super.onClick()
        binding.tvBuy.setDebouncedClickListener {
            // The dialog's callback hands back an Int, which appointment sends as the request
            // parameter.
            AppointmentDialog(mContext) {
                appointment(it)
            }.show()
        }
    }

    /**
     * The id is sent under the key prizePrice; only an emission from the returned LiveData hides
     * the buy button.
     */
    fun appointment(productId: Int) {
        val params = HashMap<String, Any>()
        params["prizePrice"] = productId
        setState(ViewStateWithMsg(state = ViewState.STATE_LOADING))
        powerVm.appointment(params) {
            setState(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        }.observe(this@PowerProductFragment) {
            setState(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            binding.appointmentText.visibility = View.VISIBLE
            binding.tvBuy.visibility = View.GONE
            // The empty string is the fragment tag, so this dialog cannot be found by tag later.
            DeductionDialog().show(childFragmentManager, "")
        }
    }

    /**
     * Holds nineteen drawables, and the adapter shows them in the order they are added here.
     */
    private fun getImages(): List<Int> {
        val imageList = ArrayList<Int>()
        imageList.add(R.drawable.power_product_one)
        imageList.add(R.drawable.power_product_two)
        imageList.add(R.drawable.power_product_three)
        imageList.add(R.drawable.power_product_four)
        imageList.add(R.drawable.power_product_five)
        imageList.add(R.drawable.power_product_six)
        imageList.add(R.drawable.power_product_seven)
        imageList.add(R.drawable.power_product_eight)
        imageList.add(R.drawable.power_product_nine)
        imageList.add(R.drawable.power_product_ten)
        imageList.add(R.drawable.power_product_eleven)
        imageList.add(R.drawable.power_product_twelve)
        imageList.add(R.drawable.power_product_thirteen)
        imageList.add(R.drawable.power_product_fourteen)
        imageList.add(R.drawable.power_product_fiteen)
        imageList.add(R.drawable.power_product_sixteen)
        imageList.add(R.drawable.power_product_seventeen)
        imageList.add(R.drawable.power_product_eighteen)
        imageList.add(R.drawable.power_product_nineteen)
        return imageList
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the button state is refreshed after returning from other screens
        // or dialogs, and each run adds another observer.
        getWinList()
    }

    private fun getWinList() {
        setState(ViewStateWithMsg(state = ViewState.STATE_LOADING))
        // The same fixed string is sent on every call.
        powerVm.winnerList("8ddc59dd285a4497") {
            setState(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        }.observe(this@PowerProductFragment) {
            setState(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            // An empty list offers the buy button, otherwise the appointment view is shown
            if (it.isNullOrEmpty()) {
                binding.tvBuy.visibility = View.VISIBLE
                binding.appointmentText.visibility = View.GONE
            } else {
                binding.tvBuy.visibility = View.GONE
                binding.appointmentText.visibility = View.VISIBLE
            }
        }
    }
}
