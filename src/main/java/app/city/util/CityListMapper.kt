/*
 * Flattens provinces into one city list for a lettered index. Each city not named "其他" becomes a
 * CITY_TYPE entry keyed by its first pinyin letter. The entries are then sorted by key, and a
 * header row is added before each letter group.
 */
package app.city.util

import app.city.model.SortCityEntity
import cn.seldenor.modulecommon.model.bean.ProvinceBean
import io.reactivex.functions.Function

/**
 * 将获取的接口数据转换为有序的并去除了 其他字段，并且是带有悬浮字母对象的list
 */
object CityListMapper :Function<List<ProvinceBean>,ArrayList<SortCityEntity>>{
    override fun apply(it: List<ProvinceBean>): ArrayList<SortCityEntity> {
        val allCities = ArrayList<SortCityEntity>()

        for (i in it.indices ) {
            val provinceBean = it[i]
            val cities = java.util.ArrayList<SortCityEntity>()
            for (j in provinceBean.city.indices) {
                val cityBean = provinceBean.city[j]
                if (cityBean.name == "其他"){
                    continue
                }
                val letter = PinyinHelper.toFirstLetter(cityBean.name)
                // The key is the letter's char code, so "b" gives 98. Sorting by key groups cities
                // by letter.
                val sortCityEntity = SortCityEntity(letter[0].toInt(), CITY_TYPE, letter, cityBean.name)
                cities.add(sortCityEntity)
            }
            allCities.addAll(cities)

        }

        //1.根据key冒泡排序  2.加入悬浮字母城市
        return insertLetterHeaders(bubbleSortByKey(allCities))
    }

}
