package app.city

import app.city.util.CITY_TYPE
import app.city.util.CityListMapper
import app.city.util.PROVINCE_TYPE
import app.city.util.searchCities
import cn.seldenor.modulecommon.model.bean.CityBean
import cn.seldenor.modulecommon.model.bean.ProvinceBean
import org.junit.Assert.assertEquals
import org.junit.Test

/** The city picker's list: cities by initial, one letter header before each initial, "其他" dropped. */
class CityListRulesTest {

    private fun province(name: String, vararg cities: String) =
        ProvinceBean(name, cities.map { CityBean(it, emptyList()) })

    @Test
    fun citiesSortedByInitialWithAHeaderPerLetter() {
        val list = CityListMapper.apply(listOf(
            province("广东省", "深圳市", "广州市", "其他"),
            province("北京市", "北京市"),
            province("上海市", "上海市")))
        // equal initials keep the order the provinces gave them
        assertEquals(listOf("b", "北京市", "g", "广州市", "s", "深圳市", "上海市"), list.map { it.name })
        assertEquals(listOf(PROVINCE_TYPE, CITY_TYPE, PROVINCE_TYPE, CITY_TYPE, PROVINCE_TYPE, CITY_TYPE, CITY_TYPE),
            list.map { it.type })
        assertEquals(listOf("广州市"), searchCities("州", list).map { it.name })
    }
}
