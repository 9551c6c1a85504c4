/*
 * Holds the status of a certification: its amounts, certify info, status code, a nullable error
 * message and flags for payment, car and deposit refund.
 */
package cn.seldenor.share.cert.model.bean

data class CyvaNexData(
    val amount: Double,
    val certifyInfo: CertifyInfo,
    val certifyStatus: Int,
    val depositAmount: Double,
    val errorMessage: String?,
    val isCertify: Boolean,
    val isExistCar: Boolean,
    val isPay: Boolean,
    val isReturnDeposit: Boolean
)
