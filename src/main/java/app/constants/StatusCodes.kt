/*
 * Names integer status codes after their values, from -1 to 428; as const vals they are inlined
 * into callers at compile time.
 */
package app.constants

object StatusCodes {
    const val statusCode0 = 0
    const val statusCode1 = 1
    const val statusCode401 = 401
    const val statusCode426 = 426
    const val statusCode428 = 428
    const val statusCode200 = 200
    const val statusCode11 = 11
    const val statusCode16 = 16
    const val statusCode53 = 53
    const val statusCode117 = 117
    const val statusCode7 = 7
    const val statusCode137 = 137
    const val statusCodeMinus1 = -1
    const val statusCode13 = 13
}
