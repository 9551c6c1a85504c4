package cn.seldenor.rent.car.model.bean

/**
 * 省份车牌
 */
class PlateBean(var name: String?, var code: String?)
