/*
 * Login response fields, namely tokens, token type, user id and username, on BaseHttpResultBean,
 * each nullable and defaulting to empty.
 */
package cn.seldenor.modulelogin.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class LoginHttpBean(
        val access_token: String? = "",
        val token_type: String? = "",
        val refresh_token: String? = "",
        val user_id: String? = "",
        val username: String? = ""
) : BaseHttpResultBean()
