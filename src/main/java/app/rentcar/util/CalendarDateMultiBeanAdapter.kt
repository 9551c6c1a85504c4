/*
 * Serialises a CalendarDateMultiBean for Gson as a JSON object holding its two dates.
 */
package app.rentcar.util

import cn.seldenor.rent.car.model.bean.CalendarDateMultiBean
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 *@des 这个适配器是适配实体类用的：将开始、结束日期写成JSON，读取时返回null。
 */
class CalendarDateMultiBeanAdapter : TypeAdapter<CalendarDateMultiBean?>() {
    override fun write(out: JsonWriter?, value: CalendarDateMultiBean?) {
        // With a null writer every call is skipped, and a null bean still opens and closes an
        // object rather than writing JSON null.
        out?.beginObject()
        out?.name("startDate")?.value(value?.startDate)
        out?.name("endDate")?.value(value?.endDate)
        out?.endObject()
    }

    override fun read(`in`: JsonReader?): CalendarDateMultiBean? {
        return null
    }
}
