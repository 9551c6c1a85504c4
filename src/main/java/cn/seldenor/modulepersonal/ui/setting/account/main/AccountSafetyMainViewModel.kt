/*
 * Holds the masked phone number shown on the account-and-security screen.
 */
package cn.seldenor.modulepersonal.ui.setting.account.main

import androidx.databinding.ObservableField

import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel

import ktx.utils.getPrivacyPhone
import app.data.cache.UserCache

class AccountSafetyMainViewModel : BaseViewModel() {
    /**
     * Reads the cache once at creation; the fragment sets it again in initData.
     */
    val phoneText = ObservableField(UserCache.userPhone.getPrivacyPhone())
}
