/*
 * Serializes CalendarDateMultiBean into a JSON object holding its startDate and endDate fields.
 */
package app.rentcar.adapter

import cn.seldenor.car.rental.model.bean.CalendarDateMultiBean
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class CalendarDateMultiBeanAdapter : TypeAdapter<CalendarDateMultiBean>() {

    /**
     * Each write step is skipped when out is null because of the safe calls, and a null value
     * passes null into value().
     */
    override fun write(out: JsonWriter?, value: CalendarDateMultiBean?) {
        out?.beginObject()
        out?.name("startDate")?.value(value?.startDate)
        out?.name("endDate")?.value(value?.endDate)
        out?.endObject()
    }

    override fun read(`in`: JsonReader?): CalendarDateMultiBean? {
        return null
    }

}
