package cn.seldenor.modulepersonal.ui.search

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.db.HistoryAddress
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.model.bean.PoiBean
import cn.seldenor.modulepersonal.ui.setting.address.CommonAddressViewModel

/**
 * State of the address search: the city searched in, the keyword, the history shown first, the
 * picked place while its area code is looked up; the home (0) and company (1) addresses come from
 * the common-address view model.
 */
class SearchAddressSelectViewModel : CommonAddressViewModel() {

    /** City name shown in the search bar. */
    val addressText = ObservableField("")

    /** Whether the user may change the city. */
    val visible = ObservableBoolean(true)

    var displayAddress: String? = null
        set(value) {
            field = value
            addressText.set(value ?: "")
        }

    var keyword = ""

    /** Started to set a common address rather than to pick one for a trip. */
    var isConfirmed = false

    /** A picked place is waiting for its area code. */
    var isLoading = false

    var selectedPoi: PoiBean? = null

    /** The latest places used, listed before the search results. */
    val historyAddressList: MutableList<HistoryAddress> = mutableListOf()

    fun findHomePoi(): PoiBean? = findPoiByCode(0)

    fun findCompanyPoi(): PoiBean? = findPoiByCode(1)

    private fun findPoiByCode(code: Int): PoiBean? = addressList.lastOrNull { it.addressCode == code }?.let {
        PoiBean(
            poiName = it.address ?: "",
            poiAddress = it.address ?: "",
            cityName = it.city ?: "",
            adName = it.district ?: "",
            adCode = it.adcode ?: "",
            cityCode = it.cityCode ?: "",
            location = LatLngPoint(it.lat, it.lon),
            type = code
        )
    }
}
