/*
 * Holds one shared success code as a compile-time string constant.
 */
package app.pay.config

object PayCodes {
    const val SUCCESS_CODE = "9000"

}
