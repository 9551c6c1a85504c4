/*
 * Holds the state the condition screens bind to: the raw pickup and return objects, their
 * formatted mileage and remark strings, photo URL lists, a return-status flag and one large-image
 * URL.
 */
package cn.seldenor.car.rental.ui.activity.condition

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.car.rental.model.bean.ReturnCarConditionJson
import cn.seldenor.car.rental.model.bean.TakeCarConditionJson

class CarRentalVehicleConditionViewModel : BaseViewModel() {
    var takeCondition: TakeCarConditionJson? = null

    var returnCondition: ReturnCarConditionJson? = null

    var takeMileage = ObservableField<String>()

    var takeRemark = ObservableField<String>()

    /**
     * The condition screen sets this to 1 when return data was passed and to 0 otherwise.
     */
    var returnStatus = ObservableInt(0)

    var returnMileage = ObservableField<String>()

    var returnRemark = ObservableField<String>()

    /**
     * The list order matches the photo adapter's positions, so a tapped position indexes straight
     * into it; returnPhotos works the same way.
     */
    var takePhotos: ArrayList<String> = arrayListOf()

    var returnPhotos: ArrayList<String> = arrayListOf()

    var bigImageUrl = ObservableField<String>()

}
