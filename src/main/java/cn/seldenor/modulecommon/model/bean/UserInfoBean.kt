package cn.seldenor.modulecommon.model.bean

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; age defaults
 * to 16, not 0.
 */
data class UserInfoBean(
        var profession: String? = "",  //职业
        var realName: String? = "",    //真实姓名
        var gender: Int = 0,    //性别
        var age: Int = 16,    //年龄
        var hometown: String? = "",  //家乡
        var signature: String? = "", //个性签名
        var grade: Int = 0,    //等级
        var nickname: String = "",   //昵称
        var hobby: String? = "",  //爱好
        var servicePoints: Double = 0.0,    //服务积分

        var mobile: String = "",   //手机号码
        var avatar: String = "",   //头像地址
        var balance: Double = 0.0,  //客户余额
        var couponNum: Int = 0,    //优惠券数量
        var identityCard: String? = ""    //身份证
)
