/*
 * Holds the texts for the current-phone screen. Both fields start from UserCache.userPhone passed
 * through getPrivacyPhone, and setPhone recomputes both from a given number, with phoneText adding
 * the current-phone prefix string.
 */
package cn.seldenor.modulepersonal.ui.setting.account.phone

import androidx.databinding.ObservableField
import ktx.utils.getPrivacyPhone
import app.data.cache.UserCache
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.modulepersonal.R

/**
 * 当前账户yo联系方式界面
 */
class UserPhoneMainViewModel : BaseViewModel() {

    val phoneText =
        ObservableField<String>(getString(R.string.personal_user_curr_phone_prefix) + UserCache.userPhone.getPrivacyPhone())

    val maskedPhone = ObservableField<String>(UserCache.userPhone.getPrivacyPhone())

    val colorRes = ObservableField<Int>(R.color.app_color)

    fun setPhone(phone: String) {
        phoneText.set(getString(R.string.personal_user_curr_phone_prefix) + phone.getPrivacyPhone())
        maskedPhone.set(phone.getPrivacyPhone())
    }

}
