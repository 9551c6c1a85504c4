/*
 * Backs the rental car search screen by holding the search criteria (keyword, feature filter,
 * selected car type ids, pickup POI and time range) and turning them into a paged searchCars
 * request whose results go to dispatchResult. Car types load separately through loadCarTypes, and
 * their Loading, Failure and Success states drive the loading LiveData and an Event carrying the
 * type list. The coupon count, filter count and end time setters also update the observable text,
 * background and badge fields bound by the layout. pickupPoi, startTime and the end time must all
 * be set before search is called.
 */
package cn.seldenor.rent.car.ui.activity.irental.searchcar

import android.annotation.SuppressLint

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.loading.Event
import app.order.state3.CarTypeState
import app.rent.car.search.CarSearchRepository

import cn.seldenor.baselibrary.base.viewmodel.BaseLoadMoreViewModel
import cn.seldenor.libmap.model.bean.PoiBean
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.model.bean.CarTypeList
import cn.seldenor.rent.car.model.bean.SearchCarListDataBean

import com.google.gson.GsonBuilder
import com.uber.autodispose.AutoDispose

import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * <pre>
 *     desc   : 搜索车俩
 * </pre>
 */
class RentCarSearViewModel : BaseLoadMoreViewModel<SearchCarListDataBean, CarSearchRepository>() {


    /**
     * Passed unchanged to searchCars; this class never advances it, so the caller sets it before
     * each page request.
     */
    var page: Int = 0

    /**
     * 关键字
     */
    var keyword: String? = null
    /**
     * JSON array built by setFeatureIds from comma-separated ids, e.g. "1,3" becomes ["1","3"],
     * and sent as the features argument of the search.
     */
    var featuresJson: String? = null
    /**
     * Raw comma-separated ids from the last non-empty setFeatureIds call; an empty string does not
     * clear it.
     */
    var features: String? = null
        private set

    /**
     * 位置信息
     */
    var pickupPoi: PoiBean? = null
    /**
     * 开始时间
     */
    var startTime: LocalDateTime? = null
    /**
     * 结束时间
     */
    private var endTime: LocalDateTime? = null




    /**
     * 可用优惠券
     */
    private var couponCount: Long = 0
    /**
     * 那个文本红点显示 显示多少个
     */
    private var filterCount: Int = 0
    /**
     * Starts as false, is set to true only by a Loading state, and goes back to false on Failure
     * or Success.
     */
    private val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val loading: LiveData<Boolean>
        get() = loadingLiveData

    /**
     * 选中的车型id
     */
    val selectedIds = mutableListOf<Int>()
    /**
     * 筛选
     */
    val carTypeBadge: ObservableInt = ObservableInt(R.drawable.rent_car_i_rent_car_search_car_type_corner_mark)

    /**
     * 优惠券
     */
    val couponBadge = ObservableInt(R.drawable.rent_car_i_rent_car_search_car_type_corner_mark)

    /**
     * Assigned only when loadCarTypes reports Success.
     */
    private val carTypesLiveData: MutableLiveData<Event<List<CarTypeList.CarTypeBean>>> = MutableLiveData()
    val carTypes: LiveData<Event<List<CarTypeList.CarTypeBean>>>
        get() = carTypesLiveData
    /**
     * 日期格式
     */
    private val dateFormatter = DateTimeFormatter.ofPattern(getString(R.string.rent_car_calendar_month_day_hour_min_date_format))
    /**
     * 取车地址
     */
    private val pickupPoiName = ObservableField<String>()

    /**
     * 时间的文本 也就是选择好的时间 然后展示在和界面上的文本
     */
    val timeRangeText = ObservableField<String>()
    /**
     * 筛选出现小红点的 文本数据
     */
    var filterCountText = ObservableField<String>()
    /**
     * 筛选出现小红点的 背景
     */
    val filterCountBg = ObservableInt()
    /**
     * 可用优惠券 现在的文本数据
     */
    var couponCountText = ObservableField<String>()
    /**
     * 可用优惠券 现在的背景
     */
    val couponCountBg = ObservableInt()
    /**
     * Defaults to the first entry of the rank type string array.
     */
    val carTypeName: ObservableField<String> = ObservableField(getStringArray(R.array.rent_car_rank_type)[0])


    override fun createRepository(): CarSearchRepository {
        return CarSearchRepository()
    }

    /**
     * The subscription is tied to this view model through AutoDispose; stream errors go to
     * ErrorLogConsumer, while a Failure state only clears the loading flag.
     */
    @SuppressLint("CheckResult")
    fun observeModelResults() {
        listDataRepo.loadCarTypes()
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe(::handleModelResult, ErrorLogConsumer)
    }


    /**
     * 获取取车地址的名称
     */
    fun getPickupPoiName(): ObservableField<String> {
        // Refreshes the field from pickupPoi on each call; while pickupPoi is null the previously
        // set name is returned.
        pickupPoi?.let { this.pickupPoiName.set(it.poiName) }
        return pickupPoiName
    }




    /**
     * 上层返回列表数据
     */
    fun search(pageSize: Int) {
        // 如果正在进行，取消上一个请求
        disposable.let {
            // Cancelling the earlier request keeps a slower, older response from dispatching
            // results for outdated criteria or pages.
            if (it != null && !it.isDisposed) {
                // 处理正在进行的请求
                it.dispose() // 取消上一个请求
            }
        }
        // selectedIds is sent in its List toString form, e.g. [2, 5], or as null when the list is
        // empty. The !! operators throw if pickupPoi, startTime or endTime is unset. The times are
        // read as UTC+8 wall-clock time, so midnight becomes the epoch second eight hours before
        // midnight UTC.
        disposable = listDataRepo.searchCars(
                keyword,
                featuresJson,
                if (selectedIds.isEmpty()) null else selectedIds.toString(),
                page,
                pageSize,
                pickupPoi!!.location.latitude.toString(),
                pickupPoi!!.location.longitude.toString(),
                startTime!!.toEpochSecond(ZoneOffset.of("+8")),
                endTime!!.toEpochSecond(ZoneOffset.of("+8")))
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe({ dispatchResult(it) }, ErrorToastConsumer)
    }








    private fun handleModelResult(modelResult:  CarTypeState) {
        when(modelResult){
            is CarTypeState.Loading->{
                loadingLiveData.value = true
            }
            is CarTypeState.Failure->{
                loadingLiveData.value = false
            }
            is CarTypeState.Success-> {
                loadingLiveData.value = false
                carTypesLiveData.value = Event( modelResult.data)
            }
        }
    }

    fun getEndTime() = endTime

    fun getCouponCount() = couponCount

    fun getFilterCount() = filterCount


    /**
     * A null argument leaves both fields unchanged, and an empty string clears only featuresJson.
     */
    fun setFeatureIds(featureIds: String?) {
        when {
            featureIds == null -> {}
            featureIds.isNotEmpty() -> {
                val gson = GsonBuilder().create()
                featuresJson = gson.toJson(featureIds.split(","))
                features = featureIds
            }
            else -> {
                featuresJson = null
            }
        }
    }

    /**
     * Zero clears the number text and background and shows the corner badge. Any other count shows
     * the round background, caps the text at "9+" (e.g. 12 shows "9+", 4 shows "4") and sets the
     * badge to 0.
     */
    fun setCouponCount(count: Long) {
        if (count == 0L) {
            couponCountBg.set(0)
            couponCountText.set("")
            couponBadge.set(R.drawable.rent_car_i_rent_car_search_car_type_corner_mark)
        } else {
            couponCountBg.set(R.drawable.rent_car_i_rent_car_list_round_number_bg)
            if (count > 9) {
                couponCountText.set("9+")
            } else {
                couponCountText.set("$count")
            }
            couponBadge.set(0)
        }

        couponCount = count


    }

    /**
     * Works like setCouponCount but without the cap, so 15 shows "15"; zero clears the text and
     * background and restores the car type corner badge.
     */
    fun setFilterCount(count: Int) {
        if (count == 0) {
            filterCountBg.set(0)
            carTypeBadge.set(R.drawable.rent_car_i_rent_car_search_car_type_corner_mark)
            filterCountText.set("")
        } else {
            filterCountText.set("$count")
            filterCountBg.set(R.drawable.rent_car_i_rent_car_list_round_number_bg)
            carTypeBadge.set(0)
        }
        filterCount = count
    }

    /**
     * The text combines the current startTime with the new time, so startTime must be set first; a
     * null side prints as "null", e.g. "...-null".
     */
    fun setEndTime(time: LocalDateTime?) {
        timeRangeText.set("${startTime?.format(dateFormatter)}-${time?.format(dateFormatter)}")
        endTime = time
    }
}
