/*
 * Wraps a response holding a nullable list of passenger records, each made Parcelable so it can be
 * put into Android bundles or intents.
 */
package cn.seldenor.moduleintercity.model.bean

import android.os.Parcelable
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import kotlinx.android.parcel.Parcelize

data class PassengerListHttpBean(val data: List<DataBean>? = null) : BaseHttpResultBean() {

    @Parcelize
    data class DataBean(val id: String? = "",
                        val identityCard: String? = "",
                        val isMaster: Int = 0,
                        val passengersName: String? = "",
                        val passengersType: Int = 0,
                        val phone: String? = "",
                        val uid: String? = "",
                        var isSelected: Boolean = false) : Parcelable
}
