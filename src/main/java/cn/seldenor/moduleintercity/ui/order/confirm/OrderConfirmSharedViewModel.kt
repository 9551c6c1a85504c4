/*
 * Holds the order-confirmation state shared by the activity and its screens, exposing each piece
 * as read-only LiveData of single-use Event wrappers. Each post* method wraps its argument in a
 * fresh Event and assigns it with setValue, so callers must be on the main thread. Every value
 * stays retained for late observers. The classesBean property both stores the run and publishes it
 * to its stream, but only when it is non-null. isGoal is a plain flag that
 * OrderConfirmMainActivity sets and reads.
 */
package cn.seldenor.moduleintercity.ui.order.confirm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.libmap.model.bean.PoiBean
import cn.seldenor.modulecommon.model.bean.CouponSelectBean
import cn.seldenor.moduleintercity.model.bean.ClassesListHttpBean
import cn.seldenor.moduleintercity.model.bean.LinkManBean
import app.loading.Event

class OrderConfirmSharedViewModel : BaseViewModel() {
    /**
     * Set from the "isGoal" extra and read by the activity to choose between the address-first
     * start and normal back handling.
     */
    var isGoal = false
    var classesBean: ClassesListHttpBean.DataBean? = null
        set(value) {
            // The field is stored even for null, but only non-null values reach
            // classesBeanLiveData, so assigning null never clears what observers already hold.
            field = value
            if (value != null) {
                _classesBeanLiveData.value = Event(value)
            }
        }

    /** 班次信息 */
    private val _classesBeanLiveData = MutableLiveData<Event<ClassesListHttpBean.DataBean>>()
    val classesBeanLiveData: LiveData<Event<ClassesListHttpBean.DataBean>> get() = _classesBeanLiveData

    /** PoiBean : 地址信息 */
    private val _poiLiveData = MutableLiveData<Event<PoiBean>>()
    val poiLiveData: LiveData<Event<PoiBean>> get() = _poiLiveData

    /** passengerIds : 乘车人 ids */
    private val _passengerIdsLiveData = MutableLiveData<Event<List<String>>>()
    val passengerIdsLiveData: LiveData<Event<List<String>>> get() = _passengerIdsLiveData

    /** 联系人 */
    private val _getOffLinkManLiveData = MutableLiveData<Event<LinkManBean>>()
    val getOffLinkManLiveData: LiveData<Event<LinkManBean>> get() = _getOffLinkManLiveData
    private val _getOnLinkManLiveData = MutableLiveData<Event<LinkManBean>>()
    val getOnLinkManLiveData: LiveData<Event<LinkManBean>> get() = _getOnLinkManLiveData

    /** couponLiveData : 优惠券 */
    private val _couponLiveData = MutableLiveData<Event<CouponSelectBean>>()
    val couponLiveData: LiveData<Event<CouponSelectBean>> get() = _couponLiveData

    /**
     * 联系人
     */
    fun postGetOnLinkMan(contractName: String, contractMobile: String) {
        // Builds a LinkManBean with the name first and the mobile second, in the same order as the
        // drop-off variant.
        _getOnLinkManLiveData.value = Event(LinkManBean(contractName, contractMobile))
    }

    fun postCoupon(couponData: CouponSelectBean) {
        _couponLiveData.value = Event(couponData)
    }

    fun postPassengerIds(passengerIds: List<String>) {
        _passengerIdsLiveData.value = Event(passengerIds)
    }

    fun postPoi(poiBean: PoiBean) {
        // Boarding and drop-off picks both arrive here, so observers get the latest PoiBean with
        // no indication of which one it was.
        _poiLiveData.value = Event(poiBean)
    }

    fun postGetOffLinkMan(contractName: String, contractMobile: String) {
        // Called from the contact-picker result with the name and phone taken from the contact
        // lookup. Empty strings stand in for missing parts.
        _getOffLinkManLiveData.value = Event(LinkManBean(contractName, contractMobile))
    }
}
