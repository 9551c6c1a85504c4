/*
 * Fee-type codes for price rows; JvmName fixes the Java-facing class name.
 */
@file:JvmName("PriceDetailMenuBeanKt")

package cn.seldenor.modulecommorder.model.bean

const val PRICE_DETAIL_MILEAGE_FEE_TYPE = 2 // 里程费
const val PRICE_DETAIL_DURATION_FEE_TYPE = 3// 时长费
const val PRICE_DETAIL_OTHER_FEE_TYPE = 4// 其他费用
