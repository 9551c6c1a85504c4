/*
 * Sealed result type for common-address operations: companion factories wrap a fetched address
 * list, a saved POI with its type, or an error, and loading() yields the shared Idle object.
 */
package personal.state

import cn.seldenor.libmap.model.bean.PoiBean
import cn.seldenor.modulepersonal.model.bean.CommonAddressListBean

sealed class AddressResult {
    companion object {
        /**
         * type defaults to 0 when omitted, so fromSaved(poi) equals AddCommonAddressSuccess(poi,
         * 0).
         */
        fun fromSaved(poiData: PoiBean, type: Int = 0): AddressResult =
            AddressResult.AddCommonAddressSuccess(poiData, type)

        fun fromError(error: Throwable): AddressResult = AddressResult.AddressFailure(error)
        fun fromList(data: CommonAddressListBean): AddressResult = AddressResult.GetCommonAddressSuccess(data)
        /**
         * There is no separate loading subclass; loading() returns the singleton Idle, so every
         * call gives the same instance.
         */
        fun loading(): AddressResult = AddressResult.Idle
    }

    data class GetCommonAddressSuccess(val data: CommonAddressListBean) : AddressResult()
    data class AddCommonAddressSuccess(val poiData: PoiBean, val type: Int) : AddressResult()
    data class AddressFailure(val error: Throwable) : AddressResult()
    object Idle : AddressResult()
}
