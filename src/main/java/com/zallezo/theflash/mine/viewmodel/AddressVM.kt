/*
 * Serves the address screens by turning map search suggestions into address beans, loading the
 * city list, pruning a history list and submitting an address. The map and address repositories
 * are built only when first used. Each network call passes a repository flow to the inherited
 * fetchData along with loading and error-display flags, and hands the resulting LiveData to the
 * caller.
 */
package com.zallezo.theflash.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.baidu.mapapi.search.sug.SuggestionResult
import com.zallezo.core.base.BaseViewModel
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.theflash.mine.bean.AddressBean
import com.zallezo.theflash.mine.bean.AddressInfoBean
import com.zallezo.theflash.mine.bean.CityBean
import com.zallezo.theflash.mine.bean.CityListBean
import com.zallezo.theflash.mine.bean.HistoryAddressList
import com.zallezo.theflash.mine.data.repository.AddressRepositoryImpl
import com.zallezo.theflash.mine.data.repository.MapRepositoryImpl

class AddressVM : BaseViewModel() {
    /**
     * The repository is constructed only when mapRepository is first read.
     */
    private val mapRepositoryLazy = lazy { MapRepositoryImpl() }
    private val mapRepository by mapRepositoryLazy

    private val addressRepositoryLazy = lazy { AddressRepositoryImpl() }
    private val addressRepository by addressRepositoryLazy

    val addressInfoLiveData = MutableLiveData<AddressInfoBean>()
    val addressInfoDetailLiveData = MutableLiveData<AddressInfoBean>()

    fun createAddressBean(
        suggestionInfo: SuggestionResult.SuggestionInfo,
        cityBean: CityBean,
        index: Int?
    ): AddressBean {
        // The point and key come from the map suggestion, and a null index is passed through
        // unchanged.
        return AddressBean(
            cityBean,
            suggestionInfo.pt,
            suggestionInfo.key,
            index
        )
    }

    /**
     * Returns the same instance as the public field, so observers of either see the same values.
     */
    fun getAddressDetailLiveData() = addressInfoDetailLiveData

    /**
     * Each call builds a new flow and a new LiveData, so repeated calls repeat the request.
     */
    fun getCityList(): LiveData<CityListBean> =
        fetchData(
            flow = mapRepository.getCityList(),
            isShowLoadingOnStart = true,
            isFirstTimeLoad = true,
            isShowErrorToast = true,
            isShowErrorView = false
        )

    fun removeHistoryAddress(
        addressList: HistoryAddressList,
        it: SuggestionResult.SuggestionInfo
    ) {
        // An iterator lets an item be removed mid-loop without a ConcurrentModificationException.
        val iterator = addressList.list.iterator()
        while (iterator.hasNext()){
            val next = iterator.next()
            if(next.key.equals(it.key)){
                iterator.remove()
                // Stops at the first match, so for keys [A, B, A] removing A leaves [B, A].
                break
            }
        }

    }

    /**
     * Errors go to errorBlock instead of a toast, and the nullable id is passed to the repository
     * as given.
     */
    fun submitAddressInfo(
        id: String?,
        name: String,
        phone: String,
        province: String,
        city: String,
        county: String,
        addressDetails: String,
        errorBlock: (BaseException) -> Unit
    ): LiveData<Any> = fetchData(
        flow = addressRepository.submitAddressInfo(id, name, phone, province, city, county, addressDetails),
        isShowLoadingOnStart = true,
        isFirstTimeLoad = true,
        isShowErrorToast = false,
        errorBlock = errorBlock,
        isShowErrorView = false
    )
}
