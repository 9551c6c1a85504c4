/*
 * Holds one brand for a list grouped by initial letter, and supplies letter as the item's header
 * text through SuspensionProvider.
 */
package cn.seldenor.rent.car.model.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import app.tab.suspend.SuspensionProvider

/**
 * 品牌列表内容
 */
@Parcelize
data class BrandListBean(
    var name: String = "",
    var letter: String = "A",
    var img: String = "",
    var type: Int = 1,

    var isSelected: Boolean = false
) : Parcelable, SuspensionProvider {
    override fun getSuspensionText(): String {
        return letter
    }

    /**
     * Every brand asks for a header, whatever its type.
     */
    override fun isShowSuspension(): Boolean {
        return true
    }
}
