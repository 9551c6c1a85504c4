/*
 * Keeps the home and company address text for data binding, loads saved addresses and saves a
 * picked POI through CommonAddressDataRepo. Every AddressResult from either call goes through
 * handleResult, which sets the loading flag and the two text fields. A successful save also posts
 * a one-shot event and replaces the matching entry in addressList, which reads the repo's list.
 * Both subscriptions are bound to this ViewModel's lifecycle through AutoDispose.
 */
package cn.seldenor.modulepersonal.ui.setting.address

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.libmap.model.bean.PoiBean
import cn.seldenor.modulepersonal.model.bean.CommonAddressListBean.DataBean
import app.loading.Event
import app.log.logError
import personal.state.AddressResult
import com.uber.autodispose.AutoDispose

open class CommonAddressViewModel : BaseViewModel() {
    /**
     * Created on first use without synchronization.
     */
    private val mDataRepo by lazy(LazyThreadSafetyMode.NONE) {
        CommonAddressDataRepo()
    }

    val homeAddress = ObservableField<String>("")
    val companyAddress = ObservableField<String>("")

    private val loading = MutableLiveData(false)
    private val resultEvent = MutableLiveData<Event<String>>()

    val loadingLiveData: LiveData<Boolean> get() = loading
    val resultEventLiveData: LiveData<Event<String>> get() = resultEvent

    /**
     * Idle switches loading on; every other branch switches it off.
     */
    private fun handleResult(result: AddressResult) {
        when (result) {
            is AddressResult.Idle -> {
                loading.value = true
            }
            is AddressResult.GetCommonAddressSuccess -> {
                loading.value = false
                result.data.records?.forEach {
                    // Code 0 fills the home field and 1 the company field; other codes are
                    // ignored, and null records leaves both fields unchanged.
                    when (it.addressCode) {
                        0 -> homeAddress.set(it.address.orEmpty())
                        1 -> companyAddress.set(it.address.orEmpty())
                    }
                }
            }
            is AddressResult.AddCommonAddressSuccess -> {
                loading.value = false
                // Unlike loading, any type other than 0 counts as company here.
                when (result.type) {
                    0 -> homeAddress.set(result.poiData.poiName)
                    else -> companyAddress.set(result.poiData.poiName)
                }
                // The event carries the type as text, e.g. type 1 posts "1".
                resultEvent.value =
                    Event(result.type.toString())

                // Keeps the in-memory list in step with the save just confirmed.
                upsertAddress(result.poiData, result.type)
            }
            is AddressResult.AddressFailure -> {
                loading.value = false
                logError(result.error.toString())
            }
        }
    }

    /**
     * Builds a DataBean from the POI, drops the first entry with the same addressCode, then
     * appends the new one.
     */
    private fun upsertAddress(bean: PoiBean, type: Int) {
        val addr = DataBean(
            bean.adCode, bean.poiName, type,
            city = bean.cityName, cityCode = bean.cityCode,
            district = bean.adName, lat = bean.location.latitude,
            lon = bean.location.longitude
        )
        // 先去掉相同的
        for (index in addressList.indices) {
            if (addressList[index].addressCode == type) {
                addressList.removeAt(index)
                // The index range was fixed before the loop, so going on after removeAt would read
                // past the end of the shortened list.
                break
            }
        }
        // 再去添加
        addressList.add(addr)
    }

    fun saveAddress(poiData: PoiBean, type: Int) {
        // A stream error is only logged; loading is left as it was.
        mDataRepo.saveAddress(poiData, type)
            .`as`(AutoDispose.autoDisposable<AddressResult>(this))
            .subscribe({ modelResult ->
                handleResult(modelResult)
            }, {
                logError(it.toString())
            })
    }

    /**
     * Reads the repo's commonAddressList on every access; upsertAddress edits whatever list this
     * returns.
     */
    val addressList: MutableList<DataBean> get() = mDataRepo.commonAddressList

    fun loadAddresses() {
        mDataRepo.fetchCommonAddresses()
            .`as`(AutoDispose.autoDisposable<AddressResult>(this))
            .subscribe({ modelResult ->
                handleResult(modelResult)
            }, {
                logError(it.toString())
            })
    }
}
