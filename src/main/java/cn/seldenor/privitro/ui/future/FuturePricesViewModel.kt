/*
 * Holds the price-display state for binding: ObservableInt and ObservableField values notify bound
 * views when set, while the plain properties do not; totalPriceTitle is read from resources at
 * construction.
 */
package cn.seldenor.privitro.ui.future

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.privitro.R

/**
 * 司前报价
 */
class FuturePricesViewModel : BaseViewModel() {
    val priceMode = ObservableInt(1)
    var priceType = 0
    var totalPriceTitle = ObservableField<String>(getString(R.string.order_text_total_price_detail))
    var unitText = ""
    var priceLabel = ObservableField<String>("")
    var priceValue = ObservableField<String>("")
    var meteText = ObservableField<String>("")
    var hintText = ObservableField<CharSequence>()
    var bottomText = ""
}
