/*
 * Declares the checks and conversions for the personal-info screens: each validator returns a
 * Maybe of InputCheckResultBean, while buildMenuItems and buildUserInfo turn a UserInfoBean into
 * editable MenuInfo rows and back.
 */
package app.personal.profile

import cn.seldenor.baselibrary.model.bean.InputCheckResultBean
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.modulecommon.model.bean.UserInfoBean
import cn.seldenor.modulepersonal.model.bean.InvoiceAddInputBean
import io.reactivex.Maybe

interface ProfileChecker {
    fun validateProfile(items: List<MenuInfo>): Maybe<InputCheckResultBean>

    fun validateIdentity(name: String, idCard: String): Maybe<InputCheckResultBean>

    fun buildMenuItems(userInfo: UserInfoBean): Maybe<List<MenuInfo>>

    fun validateInvoice(info: InvoiceAddInputBean): Maybe<InputCheckResultBean>

    fun buildUserInfo(items: List<MenuInfo>): UserInfoBean
}
