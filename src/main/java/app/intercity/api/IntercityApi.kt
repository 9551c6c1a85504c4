/*
 * Declares the intercity data calls, each returning an RxJava Maybe, so a subscriber gets at most
 * one value or an error per call. Calendar days, menus, input checks and date tabs are each
 * fetched through their own method. No state or call order is shared between them here.
 */
package app.intercity.api

import cn.seldenor.baselibrary.model.bean.InputCheckResultBean
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.moduleintercity.model.bean.CalendarDayBean
import cn.seldenor.moduleintercity.model.bean.ClassesDateTabBean
import cn.seldenor.moduleintercity.model.bean.RefundDetailHttpBean
import io.reactivex.Maybe
import java.util.Date

interface IntercityApi {

    fun requestString(url: String): Maybe<String>

    fun getCalendarDays(startTime: Long, endTime: Long, tabCount: Int): Maybe<List<CalendarDayBean>>

    fun getRefundMenus(data: RefundDetailHttpBean.DataBean): Maybe<List<MenuInfo>>

    fun getMenus(type: String?): Maybe<List<MenuInfo>>

    /**
     * Only priceArray is non-nullable, so callers must always supply it even when the other filter
     * values are null.
     */
    fun checkInput(type: Int, stationId: String?, minFee: String?, maxFee: String?, fromId: String?, toId: String?, priceArray: String): Maybe<InputCheckResultBean>

    fun checkInputSimple(type: Int, fromId: String?, toId: String?): Maybe<InputCheckResultBean>
    /**
     * The defaults live on the interface because Kotlin overrides cannot declare their own.
     * timeBegin is evaluated at each call, so omitting it uses the current time in milliseconds.
     */
    fun getClassesDateTabs(classesTime: Int, dataFormat: String = "MM-dd", timeBegin: Long = Date().time): Maybe<List<ClassesDateTabBean>>

}
