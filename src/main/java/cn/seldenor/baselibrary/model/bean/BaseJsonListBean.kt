package cn.seldenor.baselibrary.model.bean

/**
 * Paged list payload: page data may arrive in records or list, and either may be null.
 */
data class BaseJsonListBean<T>(
        val current: Int = 1,//当前页
        val pages: Int = 0,//总页数
        val records: List<T>? = null,//页数据回参key说明 1
        val list: List<T>? = null,//自由列表闲置 2
        val size: Int = 10,//页显示条数
        val total: Int = 0,//总条数
        val hitCount: Boolean = false,//hit
        val searchCount: Boolean = false //search
)
