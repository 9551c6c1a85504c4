package app.login.constants

/**
 * Names the login fields, which the input checker uses as error types, plus a path prefix and a
 * countdown length.
 */
object LoginConstants {

    const val USER_PATH = "user/"

    const val PHONE = "phone"

    const val PASSWORD = "password"

    const val VERIFY_CODE = "verify_code"


    const val VERIFY_CODE_TYPE = "verifyCodeType"

    const val USER_PHONE = "userPhone"

    const val COUNTDOWN_SECONDS = 120

}
