package cn.seldenor.modulepersonal.ui.setting.account.main

import androidx.databinding.ObservableField

import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel

import app.core.base.util.ext.mask
import app.data.cache.UserCache

class AccountSafetyMainViewModel : BaseViewModel() {
    /**
     * Masked once, when the view model is created; later cache changes do not update it.
     */
    val phoneText = ObservableField(mask(UserCache.getPhone()))
}
