/*
 * Holds the cancel dialog's tip text as an observable field for data binding.
 */
package cn.seldenor.rent.car.ui.fragment.irental.cancelorder

import androidx.databinding.ObservableField
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel

class CommonCancelViewModel : BaseViewModel() {
    val tip = ObservableField<String>()
}
