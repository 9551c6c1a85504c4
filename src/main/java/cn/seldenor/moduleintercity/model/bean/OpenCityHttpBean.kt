/*
 * Models a server response listing opened cities under a base HTTP result, each city carrying its
 * letter, region codes and reachable destinations. City entries implement SuspensionProvider, so a
 * grouped list can show their letter as a floating header, with a per-entry flag switching that
 * header off.
 */
package cn.seldenor.moduleintercity.model.bean

import app.tab.suspend.SuspensionProvider
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class OpenCityHttpBean(val data: List<DataBean>) : BaseHttpResultBean() {

    data class DataBean(
        /**
         * 城市拼音
         */
        val cityLetter: String = "",
        /**
         * 开通城市
         */
        val name: String? = "",
        /**
         * 省份城市，比如"广东省广州市"，主要用来定位省份，市
         */
        val provincesCity: String? = "",
        /**
         * 城市编码
         */
        val adCode: String? = "",

        /**
         * 该城市可以达到的目的地
         */
        val destinationVO: List<DestinationListBean>? = null,

        /**
         * 目标城市，定位道的城市和当前选中的城市不一样
         */
        val areaName: String? = "",

        /**
         * 上车点，多个目的地的话需要匹配
         */
        val localCityOriginName: String? = null,

        /**
         * 下车点，多个目的地的话需要匹配
         */
        val localCityDestinationName: String? = null,

        /**
         * 上车点编码，多个目的地的话需要匹配
         */
        val localCityOriginAdCode: String? = null,

        /**
         * 下车点编码，多个目的地的话需要匹配
         */
        val localCityDestinationAdCode: String? = null

    ) : SuspensionProvider {

        /**
         * Returns cityLetter unchanged, so an entry built with defaults gives an empty header
         * text.
         */
        override fun getSuspensionText(): String {
            return cityLetter
        }

        /**
         * Declared in the body rather than the constructor, so equals, hashCode, copy and toString
         * ignore it, and a copied entry starts again at true.
         */
        private var showSuspension = true
        fun setShowSuspension(show: Boolean) {
            showSuspension = show
        }

        override fun isShowSuspension(): Boolean {
            return showSuspension
        }
    }

    /**
     * One origin and destination code pair reachable from a city, with its surrounding-area scope.
     */
    data class DestinationListBean(
        /**
         * 目的地列表点
         */
        val destinationAdCode: String? = "",
        /**
         * 出发地列表点
         */
        val originAdCode: String? = "",
        /**
         * 周边地区
         */
        val fenceScope: String? = ""
    )
}
