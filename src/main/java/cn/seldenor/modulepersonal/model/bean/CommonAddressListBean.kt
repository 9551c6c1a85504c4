/*
 * Holds one page of address records, with paging counters that default to page 1 of 1 and a
 * records list that defaults to null.
 */
package cn.seldenor.modulepersonal.model.bean

data class CommonAddressListBean(
        val current: Int = 1,
        val pages: Int = 1,
        val records: List<DataBean>? = null,
        val searchCount: Boolean = false,
        val size: Int = 0,
        val total: Int = 0
){
    /**
     * Most text fields default to an empty string, but linkmanMobile, linkmanName and updatedAt
     * default to null, so callers must handle both.
     */
    data class DataBean(
            val adcode: String? = "",
            val address: String? = "",
            val addressCode: Int? = 0,
            val buildingBrand: String? = "",
            val city: String? = "",
            val cityCode: String? = "",
            val createdAt: String? = "",
            val district: String? = "",
            val id: Int = 0,
            val lat: Double = 0.0,
            val lon: Double = 0.0,
            val linkmanMobile: String? = null,
            val linkmanName: String? = null,
            val updatedAt: String? = null,
            val userId: Int? = 0
    )
}
