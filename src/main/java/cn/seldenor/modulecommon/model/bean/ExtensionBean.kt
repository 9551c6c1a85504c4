/*
 * Response bean extending BaseHttpResultBean; its nullable data holds a list of pop-up ads and an
 * optional start ad.
 */
package cn.seldenor.modulecommon.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

/**
 * Description : 扩展 广告
 */

data class ExtensionBean(
        val data: Data?
) : BaseHttpResultBean() {
    data class Data(
            val popAd: List<PopAd>,
            val startAd: StartAd?
    ) {
        data class PopAd(
                val image: String,
                val imageUrl: String,
                val name: String,
                val url: String
        )

        /**
         * Has the same four string fields as PopAd but is a distinct type, so values of one cannot
         * be passed as the other.
         */
        data class StartAd(
                val image: String,
                val imageUrl: String,
                val name: String,
                val url: String
        )
    }
}
