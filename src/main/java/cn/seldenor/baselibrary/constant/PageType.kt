package cn.seldenor.baselibrary.constant

/**
 * Which mode a page opens in: publishing or viewing details.
 */
enum class PageType {
    PUBLISH,//发布
    CRA_DETAILED,//详情
}
