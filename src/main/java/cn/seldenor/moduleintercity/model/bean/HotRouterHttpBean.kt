/*
 * Response body with an optional data payload holding two hot routes; data is null when it is
 * absent.
 */
package cn.seldenor.moduleintercity.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

/**
 * 查看热门路线接口响应类
 */
data class HotRouterHttpBean(val data:DataBean? = null) : BaseHttpResultBean(){

     /**
      * Each route is a pair of strings: hotRouteOne with hotRouteOneEnd, and hotRouteTwo with
      * hotRouteTwoEnd.
      */
     data class DataBean(val hotRouteOne:String,val hotRouteOneEnd:String,val hotRouteTwo:String,val hotRouteTwoEnd:String)

}
