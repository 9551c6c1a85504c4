package personal.state

import cn.seldenor.libmap.model.bean.PoiBean
import cn.seldenor.modulepersonal.model.bean.CommonAddressListBean

/**
 * Each subclass is one outcome of an address operation. Idle holds no data.
 */
sealed class AddressResult {
    companion object {
        /**
         * Leaving out type gives 0. Callers that need another type must pass it.
         */
        fun addCommonAddress(poiData: PoiBean, type: Int = 0): AddressResult =
            AddressResult.AddCommonAddressResult(poiData, type)

        fun failure(error: Throwable): AddressResult = AddressResult.Failure(error)
        fun commonAddress(data: CommonAddressListBean): AddressResult = AddressResult.GetCommonAddressResult(data)
        fun idle(): AddressResult = AddressResult.Idle
    }

    data class GetCommonAddressResult(val data: CommonAddressListBean) : AddressResult()
    data class AddCommonAddressResult(val poiData: PoiBean, val type: Int) : AddressResult()
    data class Failure(val error: Throwable) : AddressResult()
    object Idle : AddressResult()
}
