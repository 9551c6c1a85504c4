package app.city.model

/**
 * 排序的 城市实体类，用来显示类别和城市名称
 */
data class SortCityEntity(val key: Int, val type: Int, val letter: String, val name: String)
