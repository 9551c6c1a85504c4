/*
 * Turns each result carried by the order-detail view state into text, flags and navigation for the
 * order detail screen. One observer receives every emission and looks at each slot in turn:
 * pricing rules, the price breakdown, checkout, the order itself, submit and cancel flags, and the
 * three payment payloads. Most slots are read through getContentIfNotHandled(), and a null result
 * skips that block. The view model on the owning activity is the shared state. The order block
 * stores startTimeMillis, priceAmount and extraCostList there, and the later price-breakdown block
 * reads them back, so the order must be handled before the price that depends on it.
 */
package cn.seldenor.car.rental.ui.activity.detailed

import androidx.lifecycle.Observer
import app.data.cache.LocationCache
import app.log.logError
import app.log.logVerbose
import app.rental.viewstate.CarRentalOrderDetailedViewState
import app.util.DateUtils
import app.util.PreciseMath
import app.util.showStatusRes
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.car.rental.R
import cn.seldenor.car.rental.model.bean.CostVO
import cn.seldenor.car.rental.model.bean.DriverFareVOText
import cn.seldenor.car.rental.model.bean.DrivingUserJson
import cn.seldenor.car.rental.model.bean.FirstValuationRulesVO
import cn.seldenor.car.rental.model.bean.HomeToHomeServiceVOText
import cn.seldenor.car.rental.model.bean.PayFirstPriceDetailJsonVO
import cn.seldenor.car.rental.model.bean.SuperRangeVOText
import cn.seldenor.car.rental.model.bean.TakeAndReturnUserJson
import cn.seldenor.car.rental.ui.activity.payment.CarRentalPaymentActivity
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.zhaoyuncx.libpayment.PaymentManager
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.time.ZoneId
import java.util.Calendar

/**
 * Holds the activity so that it can reach its view model, bindings, dialog and string resources.
 * The type parameter T is not used in the body.
 */
class InitDataObserver<T>(val owner: CarRentalOrderDetailedActivity) : Observer<CarRentalOrderDetailedViewState> {
    /**
     * Every block below is independent and runs in source order, so a single emission can both
     * update pricing and open payment.
     */
    override fun onChanged(it: CarRentalOrderDetailedViewState) {

        // 获取规则计费规则
        it.priceFeeRuleResult?.getContentIfNotHandled()?.let { info ->
            logError("----CarRentalAccountingRulesDialog---111---" + info.driverFareVO.driverFareOfDay)
            // Each numeric fare gets a localized unit string appended. For example, a
            // driverFareOfDay of 200 becomes "200" followed by the per-day unit text.
            val driverFare = DriverFareVOText(
                info.driverFareVO.driverFareOfDay.toString() + owner.getString(R.string.car_rental_yuan_day),
                info.driverFareVO.driverFareOfHalfDay.toString() + owner.getString(R.string.car_rental_yuan_half_a_day)
            )
            owner.viewModel.driverFare.set(driverFare)
            logError("----CarRentalAccountingRulesDialog---222---" + (owner.viewModel.driverFare.get() as DriverFareVOText?)?.driverFareOfDay)
            // The ten values go in pairs (half-day, then full-day) for base fare, workday,
            // weekday, holiday and mileage limit. limitRangeButton is passed through unchanged.
            // The argument order must match the FirstValuationRulesVO constructor.
            val firstValuationRulesVO = FirstValuationRulesVO(
                info.firstValuationRulesVO.baseServerFareHalfDay + owner.getString(R.string.car_rental_yuan_half_a_day),
                info.firstValuationRulesVO.baseServerFareDay + owner.getString(R.string.car_rental_yuan_day),
                info.firstValuationRulesVO.halfOfWorkdayFare + owner.getString(R.string.car_rental_yuan_half_a_day),
                info.firstValuationRulesVO.workdayFare + owner.getString(R.string.car_rental_yuan_day),
                info.firstValuationRulesVO.halfOfWeekdayFare + owner.getString(R.string.car_rental_yuan_half_a_day),
                info.firstValuationRulesVO.weekdayFare + owner.getString(R.string.car_rental_yuan_day),
                info.firstValuationRulesVO.halfOfHolidayFare + owner.getString(R.string.car_rental_yuan_half_a_day),
                info.firstValuationRulesVO.holidayFare + owner.getString(R.string.car_rental_yuan_day),
                info.firstValuationRulesVO.mileageLimitHalfDay + owner.getString(R.string.car_rental_mileage_half_a_day),
                info.firstValuationRulesVO.mileageLimitDay + owner.getString(R.string.car_rental_mileage_day),
                info.firstValuationRulesVO.limitRangeButton
            )
            owner.viewModel.firstValuationRules.set(firstValuationRulesVO)
            // Builds the door-to-door text: a fixed prefix plus the grade name, and a second
            // prefix plus the fare plus the currency unit.
            val homeToHomeServiceVO = HomeToHomeServiceVOText(
                owner.getString(R.string.car_rental_door_to_door_charging_rules_tip) + info.homeToHomeServiceVO.gradeName,
                owner.getString(R.string.car_rental_door_to_door_charging_rules_tip2) + info.homeToHomeServiceVO.homeToHomeFare + owner.getString(R.string.text_amount_yuan)
            )
            owner.viewModel.homeServiceText.set(homeToHomeServiceVO)
            // The first mileage and time thresholds get the half-unit suffix and the second
            // thresholds get the full-unit suffix, all with the same leading resource string.
            val superRangeVO = SuperRangeVOText(
                owner.getString(R.string.car_rental_beyond) + info.superRangeVO.superMileageOne + owner.getString(R.string.car_rental_kilometre_half),
                owner.getString(R.string.car_rental_beyond) + info.superRangeVO.superMileageTwo + owner.getString(R.string.car_rental_kilometre),
                owner.getString(R.string.car_rental_beyond) + info.superRangeVO.timeLimitOne + owner.getString(R.string.car_rental_hour_half),
                owner.getString(R.string.car_rental_beyond) + info.superRangeVO.timeLimitTwo + owner.getString(R.string.car_rental_hour)
            )
            owner.viewModel.superRangeText.set(superRangeVO)
        }
        // 获取取车时间
        it.priceDetailedResult?.getContentIfNotHandled()?.let { priceDetailed ->
            owner.viewModel.loadPriceFeeRule()
            // The pickup instant in epoch milliseconds, which the cancellation deadline below is
            // counted back from.
            val time: Long
            // With timeMode 0, the pickup time comes from the LocalDateTime startTime, read in the
            // device's default zone. startTime must be non-null here or the !! throws.
            time = if (owner.viewModel.timeMode.get() == 0) {
                owner.viewModel.startTime!!.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() //当前所在时区的所处的本地时间戳（或 时间戳）
            } else {
                // startTimeMillis is filled from the order's startTime, which this file multiplies
                // by 1000 everywhere, so it is treated here as seconds.
                owner.viewModel.startTimeMillis * 1000
            }
            // Any cancel rule selects paymentMode 1. With no rule, paymentMode is 0 and none of
            // the cancellation text fields are updated.
            if (priceDetailed.cancelRule != null) {
                val ruleListVO = priceDetailed.cancelRule
                owner.viewModel.paymentMode.set(1)
                owner.viewModel.cancelRulePrice = ruleListVO!!.rulePrice
                owner.viewModel.cancelNumber = ruleListVO.cancelNumber
                logVerbose("---时间展示dwefew--------$time----${ruleListVO.withoutTime * 60 * 1000}")
                // withoutTime is in minutes. For example, 90 minutes subtracts 90*60*1000 =
                // 5,400,000 ms from the pickup time before formatting.
                owner.viewModel.cancelDeadline = DateUtils.formatMillis(time - ruleListVO.withoutTime * 60 * 1000, "yyyy-MM-dd HH:mm")

                // Splits the same minutes for display. 90 gives hour 1 and minute 30, so both
                // units show. 120 gives 2 hours with no minute part, and 0 leaves priceText empty.
                val hour: Int = ruleListVO.withoutTime / 60
                val minute: Int = ruleListVO.withoutTime % 60

                var priceText = ""
                if (hour != 0) {
                    priceText += hour.toString() + owner.getString(R.string.text_hour_unit)
                }
                if (minute != 0) {
                    priceText += minute.toString() + owner.getString(R.string.text_minute_unit)
                }
                owner.viewModel.priceText.set(owner.viewModel.cancelDeadline + owner.getString(R.string.car_rental_3_hours_before_pickup) + priceText)
                // Shows the window from the cancellation deadline to the pickup clock time on one
                // line, with the explanation on the next line.
                owner.viewModel.serviceText.set(owner.viewModel.cancelDeadline + "-" + DateUtils.formatMillis(time, "HH:mm") + "\n" + owner.getString(R.string.car_rental_3_hours_before_pickup2) + priceText + owner.getString(R.string.car_rental_3_hours_before_pickup3))
                owner.viewModel.payText.set(owner.getString(R.string.car_rental_charge_for_cancellation) + ruleListVO.rulePrice + "%")
            } else {
                owner.viewModel.paymentMode.set(0)
            }
            // Rebuilt on every breakdown: the server's items first, then any extra charges parsed
            // from the order's quadraticCostJson. Clearing first stops repeated emissions from
            // stacking duplicates.
            owner.viewModel.costList.clear()
            owner.viewModel.costList.addAll(priceDetailed.CostVOList)
            if (!owner.viewModel.extraCostList.isEmpty()) {
                owner.viewModel.costList.addAll(owner.viewModel.extraCostList)
            }

            // An exact string comparison. Only the literal "-1.0" selects the unrestricted-driving
            // text; any other value, including "-1", is shown as a daily mileage number.
            if (priceDetailed.payFirstPriceDetailJsonVO.mileageLimit == "-1.0") {
                owner.viewModel.pickupDateText.set(owner.getString(R.string.car_rental_unrestricted_driving) + owner.getString(R.string.car_rental_daily_driving_tip))
            } else {
                owner.viewModel.pickupDateText.set(owner.getString(R.string.car_rental_daily_driving) + priceDetailed.payFirstPriceDetailJsonVO.mileageLimit + owner.getString(R.string.car_rental_daily_driving_tip))
            }
            // Adds the first-payment fee to priceAmount (the order's paySencondPrice), passing 2
            // as PreciseMath's third argument. For example, 300 plus 50.5 gives 350.5, shown with
            // a ￥ prefix. This overwrites the feeMessage that the order block set.
            val feePrice = PreciseMath.add(priceDetailed.payFirstPriceDetailJsonVO.payFirstPriceFee.toDouble(), owner.viewModel.priceAmount, 2)
            owner.viewModel.feeMessage.set("￥$feePrice")
            // Only the deposit and illegal fees get the ￥ prefix. The other fields are copied as
            // they are.
            val detailVO = PayFirstPriceDetailJsonVO(
                priceDetailed.payFirstPriceDetailJsonVO.baseServerFee,
                "￥" + priceDetailed.payFirstPriceDetailJsonVO.depositFee,
                "￥" + priceDetailed.payFirstPriceDetailJsonVO.illegalFee,
                priceDetailed.payFirstPriceDetailJsonVO.mileageLimit,
                priceDetailed.payFirstPriceDetailJsonVO.payFirstPriceFee,
                priceDetailed.payFirstPriceDetailJsonVO.rentCarFee,
                priceDetailed.payFirstPriceDetailJsonVO.totalDayCount
            )
            owner.viewModel.payFirstPriceDetail.set(detailVO)
            logError("----CarRentalAccountingRulesDialog---666---" + (owner.viewModel.payFirstPriceDetail.get() as PayFirstPriceDetailJsonVO?)?.baseServerFee)
        }
        // After checkout, stores the new order id (null becomes ""), closes the confirmation
        // dialog, opens payment with the stored id and finishes this screen. The order of these
        // calls matters: the payment screen reads the id back from the view model.
        it.checkoutSuccessResult?.getContentIfNotHandled()?.let { result ->
            owner.viewModel.setOrderId(result.orderId ?: "")
            owner.mCarRentalClickBasicDialog.dismiss()
            CarRentalPaymentActivity.start(owner, owner.viewModel.getOrderId())
            owner.finish()
        }
        // The main order load. It fills the identifiers, times and prices that the price-breakdown
        // block and the pay countdown rely on.
        it.orderDetailedResult?.getContentIfNotHandled()?.let { result ->
            owner.viewModel.ownerId = result.ownerId
            owner.viewModel.ownerUid = result.ownerUid
            // rentalDays takes the raw depositModel value, the same value the when below branches
            // on.
            owner.viewModel.rentalDays.set(result.depositModel)
            owner.viewModel.startTimeMillis = result.startTime
            owner.viewModel.endTimeMillis = result.endTime
            owner.viewModel.takeShopName = result.seldenorRentcarCar.ownerName ?: ""
            owner.viewModel.returnShopName = result.seldenorRentcarCar.ownerName ?: ""
            // Models 1, 2 and 3 each set insuranceCount to 1 and turn on exactly one of
            // extraCount, depositSwitch or invoiceSwitch. Model 0 only zeroes insuranceCount. Any
            // other value leaves all four untouched.
            when (result.depositModel) {
                0 -> owner.viewModel.insuranceCount.set(0)
                1 -> {
                    owner.viewModel.insuranceCount.set(1)
                    owner.viewModel.extraCount.set(1)
                    owner.viewModel.depositSwitch.set(0)
                    owner.viewModel.invoiceSwitch.set(0)
                }
                2 -> {
                    owner.viewModel.insuranceCount.set(1)
                    owner.viewModel.extraCount.set(0)
                    owner.viewModel.depositSwitch.set(1)
                    owner.viewModel.invoiceSwitch.set(0)
                }
                3 -> {
                    owner.viewModel.insuranceCount.set(1)
                    owner.viewModel.extraCount.set(0)
                    owner.viewModel.depositSwitch.set(0)
                    owner.viewModel.invoiceSwitch.set(1)
                }
            }
            owner.viewModel.feeMessage.set("￥${result.payFirstPrice}")
            // Stored for the price-breakdown block, which adds it to the first-payment fee.
            owner.viewModel.priceAmount = result.paySencondPrice
            // The deposit authorization checkboxes are disabled, so an existing order's choice is
            // shown but cannot be toggled.
            owner.mBinding.includeOrderDetailPrice.checkboxAuthorizeDepositZhima.isEnabled = false
            owner.mBinding.includeOrderDetailPrice.checkboxAuthorizeDepositWechat.isEnabled = false
            owner.mBinding.includeOrderDetailPrice.checkboxAuthorizeDepositPay.isEnabled = false

            // Car fields are copied into the view-model fields exactly as written. Licence number,
            // photo URL, brand/model/grade, stall+cc and boxNum+seats are concatenated without
            // separators except the space before gradeName.
            owner.viewModel.vehicleModel.set(result.seldenorRentcarCar.licenseNo)
            owner.viewModel.pickupLocation.set(result.seldenorRentcarCar.leftPhotoUrl)
            owner.viewModel.returnAddress.set("${result.seldenorRentcarCar.brandName}${result.seldenorRentcarCar.modelName} ${result.seldenorRentcarCar.gradeName}")
            owner.viewModel.vehiclePlate.set("${result.seldenorRentcarCar.stall}${result.seldenorRentcarCar.cc}")
            owner.viewModel.vehicleBrand.set("${result.seldenorRentcarCar.boxNum}${result.seldenorRentcarCar.seats}")
            owner.viewModel.carId = result.carId
            owner.viewModel.takeCarCondition = result.takeCarConditionJson
            owner.viewModel.returnCarCondition = result.returnCarConditionJson
            // Cleared before parsing, so an order without quadraticCostJson leaves no stale
            // extras. Only the empty string skips parsing; malformed JSON would make Gson throw
            // here.
            owner.viewModel.extraCostList.clear()
            if (result.quadraticCostJson != "") {
                logError("-----获取sfwefwefwffe-11---" + result.quadraticCostJson)
                val mGson = Gson()
                val costList = mGson.fromJson<Any>(result.quadraticCostJson, object : TypeToken<ArrayList<CostVO>>() {}.type) as ArrayList<CostVO>
                logError("-----获取sfwefwefwffe-22---" + costList.size)
                owner.viewModel.extraCostList.addAll(costList)
            }
            // Called after extraCostList is filled, so a price breakdown that arrives from this
            // call is merged with this order's extra charges.
            owner.viewModel.queryPrice()

            // The order's startTime and endTime are multiplied by 1000 before formatting, so they
            // are taken as seconds.
            val startCalendar = DateUtils.getCalendar(result.startTime * 1000)
            var startTimeText = ""
            // Pads single-digit hours and always shows ":00". Hour 9 gives "09:00", 14 gives
            // "14:00", and the source minutes are dropped.
            startTimeText = if (startCalendar[Calendar.HOUR_OF_DAY] < 10) {
                "0" + startCalendar[Calendar.HOUR_OF_DAY] + ":00"
            } else {
                startCalendar[Calendar.HOUR_OF_DAY].toString() + ":00"
            }

            owner.viewModel.orderTime.set(DateUtils.formatMillis(result.startTime * 1000, owner.getString(R.string.car_rental_calendar_month_day_hour_min_date_format))
                + " " + startTimeText)

            // The same formatting as the start time, applied to the return time.
            val endCalendar = DateUtils.getCalendar(result.endTime * 1000)
            var endTimeText = ""
            endTimeText = if (endCalendar[Calendar.HOUR_OF_DAY] < 10) {
                "0" + endCalendar[Calendar.HOUR_OF_DAY] + ":00"
            } else {
                endCalendar[Calendar.HOUR_OF_DAY].toString() + ":00"
            }

            owner.viewModel.returnTime.set(DateUtils.formatMillis(result.endTime * 1000, owner.getString(R.string.car_rental_calendar_month_day_hour_min_date_format))
                + " " + endTimeText)

            owner.viewModel.durationText.set(result.totalTime)

            owner.viewModel.takeCarLat = result.takeCarAddressJson.lat
            owner.viewModel.takeCarLon = result.takeCarAddressJson.lon

            // passengerNum is read before it is set from takeCarWay below, so this check sees the
            // value left by the previous emission.
            if (owner.viewModel.passengerNum.get() == 0) {
                owner.viewModel.returnCarLat = result.returnCarAddressJson.lat
            }
            owner.viewModel.returnCarLon = result.returnCarAddressJson.lon

            // The full address objects are kept as JSON strings, alongside the separate lat/lon
            // fields above.
            owner.viewModel.takeCarAddressJson = JSON.toJSONString(result.takeCarAddressJson)
            owner.viewModel.returnCarAddressJson = JSON.toJSONString(result.returnCarAddressJson)
            owner.viewModel.inputText.set(result.orderSn)
            owner.viewModel.submitState.set(result.orderStatus)
            owner.viewModel.applyDepositState = result.applyDepositState
            owner.viewModel.applyIllegalState = result.applyIllegalState
            // Branches on the orderStatus that was just stored. Statuses 0 to 6 each set the
            // button text, the mode, the title, the background and tip visibility. Any other
            // status only sets the text and the title to the same status-7 string.
            when (owner.viewModel.submitState.get()) {
                0 -> {
                    owner.viewModel.passengerCount.set(1)
                    owner.viewModel.mode.set(1)
                    owner.viewModel.title.set(owner.getString(R.string.car_rental_immediate_payment))
                    owner.viewModel.submitText.set(owner.getString(R.string.car_rental_order_detailed_status_1))
                    // Both sides are reduced to whole seconds. If the order was created 600 s ago,
                    // the countdown starts at 1800 - 600 = 1200. After 1800 s have passed, the
                    // value is zero or negative.
                    val currentTimeMillis = System.currentTimeMillis() / 1000
                    val timeMillis = DateUtils.parseTimeMillis(result.createdAt) / 1000
                    owner.viewModel.startPayCountDown(1800 - (currentTimeMillis - timeMillis).toInt())
                    owner.viewModel.backgroundRes.set(R.drawable.rect_app_color_round_5)
                    owner.viewModel.tipVisibility.set(1)
                }
                1 -> {
                    owner.viewModel.submitText.set(owner.getString(R.string.car_rental_order_detailed_status_2))
                    owner.viewModel.passengerCount.set(1)
                    owner.viewModel.mode.set(0)
                    owner.viewModel.backgroundRes.set(R.drawable.rect_app_color_round_5)
                    owner.viewModel.tipVisibility.set(1)
                }
                2 -> {
                    owner.viewModel.submitText.set(owner.getString(R.string.car_rental_order_detailed_status_3))
                    owner.viewModel.passengerCount.set(1)
                    owner.viewModel.mode.set(1)
                    owner.viewModel.title.set(owner.getString(R.string.text_next_step))
                    owner.viewModel.backgroundRes.set(R.drawable.rect_app_color_round_5)
                    owner.viewModel.tipVisibility.set(1)
                }
                3 -> {
                    owner.viewModel.submitText.set(owner.getString(R.string.car_rental_in_the_lease))
                    owner.viewModel.passengerCount.set(0)
                    owner.viewModel.mode.set(1)
                    owner.viewModel.title.set(owner.getString(R.string.text_next_step))
                    owner.viewModel.backgroundRes.set(R.drawable.rect_app_color_round_5)
                    owner.viewModel.tipVisibility.set(1)
                }
                4 -> {
                    owner.viewModel.submitText.set(owner.getString(R.string.car_rental_order_detailed_status_4))
                    owner.viewModel.passengerCount.set(0)
                    owner.viewModel.mode.set(1)
                    owner.viewModel.title.set(owner.getString(R.string.car_rental_order_status_3))
                    owner.viewModel.backgroundRes.set(R.drawable.order_rect_gray_e2_round_5)
                    owner.viewModel.tipVisibility.set(0)
                }
                5 -> {
                    owner.viewModel.submitText.set(owner.getString(R.string.car_rental_order_detailed_status_5))
                    owner.viewModel.passengerCount.set(0)
                    owner.viewModel.mode.set(1)
                    owner.viewModel.title.set(owner.getString(R.string.car_rental_order_detailed_to_pay_for))
                    owner.viewModel.backgroundRes.set(R.drawable.rect_app_color_round_5)
                    owner.viewModel.tipVisibility.set(1)
                }
                6 -> {
                    owner.viewModel.submitText.set(owner.getString(R.string.car_rental_order_detailed_status_6))
                    owner.viewModel.passengerCount.set(0)
                    owner.viewModel.mode.set(1)
                    // Deposit refund state is checked first. The illegal-fee states are only
                    // consulted when applyDepositState is neither 0 nor 1. If no state matches,
                    // the title and background keep their earlier values.
                    if (result.applyDepositState == 0) {
                        owner.viewModel.title.set(owner.getString(R.string.car_rental_order_refund_of_vehicle_deposit))
                        owner.viewModel.backgroundRes.set(R.drawable.rect_app_color_round_5)
                        owner.viewModel.tipVisibility.set(1)
                    } else if (result.applyDepositState == 1) {
                        owner.viewModel.title.set(owner.getString(R.string.car_rental_order_detailed_applied))
                        owner.viewModel.backgroundRes.set(R.drawable.order_rect_gray_e2_round_5)
                        owner.viewModel.tipVisibility.set(0)
                    } else if (result.applyIllegalState == 0) {
                        owner.viewModel.title.set(owner.getString(R.string.car_rental_order_detailed_refund_of_illegal_deposit))
                        owner.viewModel.backgroundRes.set(R.drawable.rect_app_color_round_5)
                        owner.viewModel.tipVisibility.set(1)
                    } else if (result.applyIllegalState == 1) {
                        owner.viewModel.title.set(owner.getString(R.string.car_rental_order_detailed_applied))
                        owner.viewModel.backgroundRes.set(R.drawable.order_rect_gray_e2_round_5)
                        owner.viewModel.tipVisibility.set(0)
                    } else if (result.applyIllegalState == 2) {
                        owner.viewModel.submitText.set(owner.getString(R.string.car_rental_order_detailed_status_7))
                        owner.viewModel.title.set(owner.getString(R.string.car_rental_order_detailed_status_7))
                        owner.viewModel.backgroundRes.set(R.drawable.order_rect_gray_e2_round_5)
                        owner.viewModel.tipVisibility.set(0)
                    }
                }
                else -> {
                    owner.viewModel.submitText.set(owner.getString(R.string.car_rental_order_detailed_status_7))
                    owner.viewModel.title.set(owner.getString(R.string.car_rental_order_detailed_status_7))
                }
            }

            // takeCarWay is stored in passengerNum. The next emission's returnCarLat check reads
            // this value.
            owner.viewModel.passengerNum.set(result.takeCarWay)
            // Shop pickup (way 0) starts a route search from the cached current location to the
            // pickup point, with routeLeg set to 1 first. Other ways show the two address details
            // instead.
            if (result.takeCarWay == 0) {
                owner.viewModel.routeLeg = 1
                owner.mRouterSearchViewModel.searchRoute(LatLngPoint(LocationCache.getLat().toDouble(), LocationCache.getLon().toDouble()), LatLngPoint(owner.viewModel.takeCarLat.toDouble(), owner.viewModel.takeCarLon.toDouble()))
            } else {
                owner.viewModel.priceInfo.set(result.takeCarAddressJson.addressDetails)
                owner.viewModel.urgentText.set(result.returnCarAddressJson.addressDetails)
            }

            // Door-to-door pickup (way 1) shows the contact and copies it with null parts turned
            // into "". It also replaces the confirm button's listener, so the button's action
            // depends on the pickup way.
            if (result.takeCarWay == 1) {
                // For way 1, optionalCount is only raised once the status is past 1. It is never
                // lowered here.
                if (owner.viewModel.submitState.get() > 1) {
                    owner.viewModel.optionalCount.set(1)
                }
                owner.viewModel.downTimeText.set(owner.getString(R.string.car_rental_pick_it_up_at_the_door))
                // Fields are concatenated without a null check, so a missing contact is shown as
                // the text "null null".
                owner.viewModel.returnFeeText.set(result.takeAndReturnUserJson?.name + " " + result.takeAndReturnUserJson?.mobile)
                owner.viewModel.takeAndReturnUser.set(TakeAndReturnUserJson(result.takeAndReturnUserJson?.drivingLicenseNum ?: "", result.takeAndReturnUserJson?.identityCardNum ?: "", result.takeAndReturnUserJson?.mobile ?: "", result.takeAndReturnUserJson?.name ?: ""))
                logError("-------送取车人信息------" + owner.viewModel.takeAndReturnUser.get() as TakeAndReturnUserJson?)
                owner.mBinding.includeBottomBar.confirmButton.setOnClickListener(DoorToDoorRulesClickListener(this))
            } else {
                owner.viewModel.returnFeeText.set("")
            }

            // Driver service (way 2) mirrors way 1: it shows the driver contact, copies it with ""
            // for null parts and installs the driver-rules listener.
            if (result.takeCarWay == 2) {
                if (owner.viewModel.submitState.get() > 1) {
                    owner.viewModel.bookingHours.set(1)
                }
                owner.viewModel.downTimeText.set(owner.getString(R.string.car_rental_configure_the_driver))
                owner.viewModel.driverTip.set(result.drivingUserJson?.name + " " + result.drivingUserJson?.mobile)
                owner.viewModel.drivingUser.set(DrivingUserJson(result.drivingUserJson?.drivingLicenseNum ?: "", result.drivingUserJson?.identityCardNum ?: "", result.drivingUserJson?.mobile ?: "", result.drivingUserJson?.name ?: ""))
                owner.mBinding.includeBottomBar.confirmButton.setOnClickListener(DriverRulesClickListener(this))
            } else {
                owner.viewModel.driverTip.set("")
            }

            // Sets the shop-pickup label last. The label for way 1 and way 2 is set in their own
            // branches above.
            if (result.takeCarWay == 0) {
                owner.viewModel.downTimeText.set(owner.getString(R.string.car_rental_take_the_car_to_the_shop))
            }
        }
        // Not a one-shot event, so this runs on every emission where isSuccess is true. Each run
        // shows the toast and reloads the order.
        if (it.isSuccess) {
            showStatusRes(owner, ToastStatus.SUCCESS, cn.seldenor.modulecommorder.R.string.msg_submit_success)
            owner.viewModel.loadOrderDetail()
        }

        if (it.cancelSuccess) {
            showStatusRes(owner, ToastStatus.SUCCESS, R.string.car_rental_cancel_success)
            // Moves the status to 8 before leaving. In the status mapping above, 8 falls into the
            // else branch.
            owner.viewModel.submitState.set(8)
            owner.onBackPressed()
        }

        // WeChat pay only receives the application context and the charge payload.
        it.wxPayInfoChangeEvent?.getContentIfNotHandled()?.let { result ->
            PaymentManager.payWithWeChat(owner.applicationContext, result.wxCharge)
        }
        // Alipay gets the activity itself and a PayResultHandler bound to this observer. A null
        // charge is passed as "".
        it.aliPayInfoChangeEvent?.getContentIfNotHandled()?.let { result ->
            PaymentManager.payWithAlipay(owner, result.charge ?: "", PayResultHandler(this))
        }
        // For balance payment, type 0 counts as success and goes through the activity's
        // handlePaySuccess(). Every other type shows the pay-failure toast.
        it.balaPayInfoChangeEvent?.getContentIfNotHandled()?.let {
            if (it.type == 0) {
                owner.handlePaySuccess()
            } else {
                showStatusRes(owner, ToastStatus.ERROR, cn.seldenor.modulecommorder.R.string.msg_dialog_pay_fail)
            }
        }
    }
}
