/*
 * These helpers back the city list: loadSortedCities maps repository provinces through
 * CityListMapper, and searchCities filters the finished list by name.
 */
package app.city.util

import app.city.model.SortCityEntity
import app.data.ProvinceRepository
import cn.seldenor.baselibrary.base.BaseApplication
import io.reactivex.Flowable

 const val CITY_KEY="city"

 const val PROVINCE_TYPE=0
 const val CITY_TYPE=1




/**
 * 在每个新字母的第一项前插入头字母项
 */
fun insertLetterHeaders(list: ArrayList<SortCityEntity>):ArrayList<SortCityEntity> {
    //已存的字母
    var headerStr = StringBuilder("")
    var index = 0
    // Inserting at index pushes the current city to index+1, so the increment lands back on that
    // city, whose letter is now stored. For example, letters b, b, s become header b, b, b, header
    // s, s.
    while (index < list.size) {
        //拿到当前字母
        val letter = list[index].letter
        //如果不包含，则添加
        if (!headerStr.contains(letter)) {
            headerStr.append(letter)
            //在当前子项前添加悬浮头字母项
            list.add(index, SortCityEntity(letter[0].toInt(), PROVINCE_TYPE, letter, letter))
        }
        index++
    }

    return list
}


/**
 * 加载数据,并排序
 */
fun loadSortedCities():Flowable<ArrayList<SortCityEntity>>{
    val repo = ProvinceRepository.instance
      return repo.loadProvincesAsync(BaseApplication.INSTANCE).toFlowable()
              .map(CityListMapper)

}

/**
 * 根据输入的字符进行搜索城市
 */
fun searchCities(query:String, list: List<SortCityEntity>?):ArrayList<SortCityEntity>{
    if (list == null) {
        return ArrayList()
    }
    val sortCityEntities = ArrayList<SortCityEntity>()
    for (i in list.indices){
        // Header rows can match too, since a header's name is its letter. An empty query keeps
        // every item.
        if (list[i].name.contains(query)){
            sortCityEntities.add(list[i])
        }
    }
    return sortCityEntities
}



/**
 * 根据key排序
 */
fun bubbleSortByKey(list: ArrayList<SortCityEntity>):ArrayList<SortCityEntity>{
    var tempCityEntity:SortCityEntity?
    for (i in 0 until list.size.minus(1)) {
        for (j in 0 until list.size.minus(1).minus(i)) {
            // Only strictly larger keys are swapped, so cities that share a letter keep their
            // input order. An empty or one-item list skips both loops.
            if (list[j].key > list[j + 1].key) {
                tempCityEntity = list[j]
                list[j] = list[j + 1]
                list[j + 1] = tempCityEntity
            }
        }

    }
    return list

}
