/*
 * Same response shape as HotRouterHttpBean, but data is a nullable list, so it can hold any number
 * of routes.
 */
package cn.seldenor.moduleintercity.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

/**
 * 查看热门路线接口响应类
 */
data class HotRouterHttpListBean(val data:List<DataBean>? = null) : BaseHttpResultBean(){

     /**
      * Each entry pairs originAdCode with originName, and destinationAdCode with destinationName.
      */
     data class DataBean(val originAdCode:String,val originName:String ,val destinationAdCode:String,val destinationName:String)

}
