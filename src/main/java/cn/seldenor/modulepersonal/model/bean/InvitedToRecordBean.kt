/*
 * Models a reward-record result that extends BaseHttpResultBean with a required Data block of
 * counts, reward settings and three lists. Every Data field is nullable, while the nested row
 * classes require non-null strings.
 */
package cn.seldenor.modulepersonal.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

/**
 * 我的页面:  邀请有礼:奖励记录
 *
 */
data class InvitedToRecordBean (
        val data :Data
    ):BaseHttpResultBean(){

    data class Data (
            val invitationBonus: Int?,
            val invitationCouponNum: Int?,
            val mobileOrderSuccess: List<ListBean>?,
            val mobileRegister: List<ListBean>?,
            val rewardDetailList: List<RewardTextData>?,
            val registerNum: Int?,
            val rewardMode: String?,
            val rewardPrice: String?,
            val rewardSuccessNum: Int?,
            val rewardType: String?
    ){
        /**
         * Shared row type for both mobileOrderSuccess and mobileRegister, so both lists carry the
         * same seven string fields.
         */
        data class ListBean(
                val avatar: String,
                val mobile: String,
                val notice: String,
                val rewardTime: String,
                val registerTime: String,
                val rewardSituation: String,
                val rewardPrice: String
        )

        /**
         * Row type for rewardDetailList, pairing a message with its time scope.
         */
        data class RewardTextData(
                val message : String,
                val timeScope : String
        )
    }


}
