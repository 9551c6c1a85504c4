/*
 * Supplies Gson with the generic list type used to parse saved multi-range date selections.
 */
package cn.seldenor.car.rental.ui.activity.calendarView

import cn.seldenor.car.rental.model.bean.CalendarDateMultiBean
import com.google.gson.reflect.TypeToken

class CalendarDateListToken : TypeToken<List<CalendarDateMultiBean?>?>() {}
