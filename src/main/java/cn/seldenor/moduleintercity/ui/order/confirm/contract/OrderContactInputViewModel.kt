/*
 * Holds the contact name and mobile that the input screen binds to and validates; both start as
 * empty strings.
 */
package cn.seldenor.moduleintercity.ui.order.confirm.contract

import androidx.databinding.ObservableField
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel

/**
 * 联系人viewModel
 */
class OrderContactInputViewModel : BaseViewModel() {
    val name: ObservableField<String> = ObservableField("")
    val mobile: ObservableField<String> = ObservableField("")
}
