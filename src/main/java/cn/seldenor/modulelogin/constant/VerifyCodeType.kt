package cn.seldenor.modulelogin.constant

/**
 * 验证码类型
 */
enum class VerifyCodeType {
    /**
     * 登录
     */
    CODE_LOGIN,
    /**
     * 设置密码
     */
    SETTING_PASSWORD,
    /**
     * 重置密码
     */
    RESET_PASSWORD
}
