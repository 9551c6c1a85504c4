/*
 * Holds observable fields for a price-estimate view: most start empty, totalPriceTitle starts from
 * a string resource, visibility starts at 1, and priceType, unit and emptyHint are plain values
 * that notify no observers.
 */
package cn.seldenor.substitutecar.ui.future

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.substitutecar.R

class FuturePricesViewModel: BaseViewModel() {
    var priceValue: ObservableField<CharSequence> = ObservableField()
    var priceDetail: ObservableField<String> = ObservableField("")
    var priceType: Int = 0
    var totalPrice: ObservableField<String> = ObservableField("")
    /**
     * Resolved once through getString when the view model is constructed.
     */
    var totalPriceTitle: ObservableField<String> = ObservableField(getString(R.string.order_text_total_price_detail))
    var priceNote: ObservableField<String> = ObservableField("")//预估价提示
    var unit: String = ""
    val visibility = ObservableInt(1)

    var emptyHint: String = ""

}
