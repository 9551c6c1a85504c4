/*
 * Turns the personal repository's save and fetch calls into Flowable streams of AddressResult.
 * Each stream emits a loading result first, then a success or an error result mapped from the
 * throwable, so failures arrive as values, not stream errors. Fetching also caches the returned
 * records in commonAddressList.
 */
package cn.seldenor.modulepersonal.ui.setting.address

import app.paging.PagingBase
import personal.state.AddressResult
import app.personal.api.PersonalRepositoryImpl
import cn.seldenor.libmap.model.bean.PoiBean
import cn.seldenor.modulepersonal.model.bean.CommonAddressListBean
import io.reactivex.Flowable

class CommonAddressDataRepo : PagingBase() {

    /**
     * Holds the records of the latest fetch; each fetchCommonAddresses call that returns records
     * replaces the previous contents.
     */
    val commonAddressList : MutableList<CommonAddressListBean.DataBean> by lazy(LazyThreadSafetyMode.NONE) { mutableListOf<CommonAddressListBean.DataBean>() }

    /**
     * The success result is built from the given PoiBean and type, not from the server response.
     */
    fun saveAddress(poiAddress: PoiBean, type: Int): Flowable<AddressResult> = PersonalRepositoryImpl.getInstance().addCommonAddress(poiAddress.adCode,
        poiAddress.adName,
        poiAddress.cityName,
        poiAddress.cityCode,
        poiAddress.poiName,
        type,
        poiAddress.location
    ).toFlowable().map {
        AddressResult.fromSaved(poiAddress, type)
    }.onErrorReturn(ErrorResultMapper)
        .startWith(AddressResult.loading())



    /**
     * Failures become an AddressResult through ThrowableResultMapper.
     */
    fun fetchCommonAddresses(): Flowable<AddressResult> = PersonalRepositoryImpl.getInstance().getCommonAddressList()
        .toFlowable()
        .map {
            // Null records leave the previous list as it was; an empty list clears it.
            it.records?.let {
                commonAddressList.clear()
                commonAddressList.addAll(it)
            }
            AddressResult.fromList(it)
        }.onErrorReturn(ThrowableResultMapper)
        .startWith(AddressResult.loading())

}
