/*
 * Holds the bindable state for an address-picking screen: the chosen address, the lock and confirm
 * flags, a placeholder, the reverse-geocoded detail and a display address that falls back to the
 * current-position text. Setting selectedAddress also updates the top label, so a binding only
 * needs to observe addressLabel.
 */
package cn.seldenor.rent.car.ui.fragment.rental.fortheaddress

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.rent.car.R

class RentCarRentalForTheAddressViewModel : BaseViewModel() {
    var selectedAddress: String? = null
        set(value) {
            field = value
            // Mirrors every assignment, including null, into addressLabel so the top text follows
            // the selection.
            addressLabel.set(field)
        }

    //标记地址
    var address: String = ""
    var isLocationFixed = false //锁定中心定位点
    var isAddressConfirmed = false //地址编辑切换 == 完成

    //占位文案地址
    var pickupAddress = ObservableField<String>()

    //为空时回填当前位置文案
    var displayAddress = ObservableField<String>()
        get() {
            // The fallback runs on each read, so clearing the field to empty makes the next read
            // show the current-position text again.
            if (field.get().isNullOrEmpty()) {
                field.set(currentPositionText.get())
            }
            return field
        }

    //逆地址解析
    var addressDetail = ObservableField<String>()

    val accentColor = ObservableInt(R.color.app_color)

    val currentPositionText = ObservableField(getString(R.string.rent_car_current_position))



    val confirmEnabled = ObservableField<Boolean>(true)

    //顶部文字
    val addressLabel: ObservableField<String> = ObservableField()

}
