/*
 * Holds the four popup texts as observable fields, so data binding refreshes the layout when they
 * change. Each starts as a cancel-payment string resource until the popup fragment overwrites it
 * from its arguments.
 */
package cn.seldenor.rent.car.ui.activity.irental.commonPopup

import androidx.databinding.ObservableField
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.rent.car.R

class CommonPopupWindowViewModel : BaseViewModel() {
    val cancelText: ObservableField<String> = ObservableField(getString(R.string.rent_car_payment_of_cancel_btn_cancel_text))
    val confirmText: ObservableField<String> = ObservableField(getString(R.string.rent_car_payment_of_cancel_btn_confirm_text))
    val hintTitle: ObservableField<String> = ObservableField(getString(R.string.rent_car_payment_of_cancel_hint_title_text))
    val hintContent: ObservableField<String> = ObservableField(getString(R.string.rent_car_payment_of_cancel_hint_content_text))
}
