package app.rent.car.viewstate

// 列表数据的类型
const val TYPE_BRAND = 0//品牌
/**
 * List item type keys; TYPE_BRAND and TYPE_MODEL must keep distinct values.
 */
const val TYPE_MODEL = 1//车系
