// Stand-in for the app's backend (share-car certification, deposit and photo upload endpoints).
package backend

import java.net.URLEncoder
import java.security.MessageDigest
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID

/** The cash pledge a certified user pays before renting a share car or a P2P car, in yuan. */
internal const val DEPOSIT_AMOUNT = 500.0

/**
 * Certification and deposit of each user. A fresh user has no certification and no deposit; the
 * status changes only through `userCertify`, `sharedCertifyPay` with the balance, `pickRefund`,
 * and the two plain functions below that stand for what a payment platform or the finance side
 * would report.
 */
class CertState {

    class Cert(val uid: Long) {
        /** The submitted certification in the shape of CertifyInfo; null until one is submitted. */
        var info: MutableMap<String, Any?>? = null
        /** 0 under review, 1 approved, 2 refused. */
        var status = 0
        var errorMessage: String? = null
        var depositPaid = false
        var depositPayCode = 0
        var refundPending = false
        /** Deposit payments and refunds in the shape of Record, newest last. */
        val records = mutableListOf<MutableMap<String, Any?>>()
    }

    private val certs = HashMap<Long, Cert>()
    private var nextRecord = 1

    @Synchronized
    fun of(user: BackendState.User): Cert = certs.getOrPut(user.id) { Cert(user.id) }

    /** Whether [user] passed the certification and holds a paid deposit: the gate for renting. */
    @Synchronized
    fun mayRent(user: BackendState.User): Boolean = of(user).let { it.status == 1 && it.info != null && it.depositPaid }

    /** Marks the deposit of [user] paid, as the payment platform would after an Alipay or WeChat payment. */
    @Synchronized
    fun markDepositPaid(user: BackendState.User) {
        val cert = of(user)
        if (cert.info == null) throw BackendError(400, "certification required")
        payDeposit(cert, cert.depositPayCode)
    }

    /** Completes the pending refund of [user]'s deposit, as the finance side would; a balance payment goes back to the balance. */
    @Synchronized
    fun completeDepositRefund(user: BackendState.User) {
        val cert = of(user)
        val record = cert.records.lastOrNull { it["status"] == 0 } ?: throw BackendError(400, "no refund pending")
        record["status"] = 3
        if (cert.depositPayCode == RentalCommon.BALANCE) user.balance += DEPOSIT_AMOUNT
        cert.refundPending = false
        cert.info?.set("isPay", 0)
    }

    internal fun payDeposit(cert: Cert, payCode: Int) {
        cert.depositPaid = true
        cert.depositPayCode = payCode
        cert.refundPending = false
        cert.info?.apply { set("isPay", 1); set("payCode", payCode); set("amount", DEPOSIT_AMOUNT) }
        addRecord(cert, 1)
    }

    internal fun addRecord(cert: Cert, status: Int) {
        cert.records += linkedMapOf("amount" to DEPOSIT_AMOUNT, "certifyId" to (cert.info?.get("id") ?: 0),
            "createdAt" to RentalCommon.stamp(System.currentTimeMillis()), "id" to nextRecord++, "status" to status,
            "uid" to cert.uid.toInt())
    }
}

/** Payment answers, distances, times and order events shared by the share-car and rental endpoints. */
internal object RentalCommon {
    const val WECHAT = 1
    const val ALIPAY = 2
    const val BALANCE = 4

    /** The WeChat app id the app registers its payment requests under. */
    private const val WX_APP_ID = "YOUR_WECHAT_APP_ID"
    private const val WX_PARTNER_ID = "1900000109"

    /** The id of the socket message that tells the app an order's status changed (OrderStatusChangeSocketBean). */
    const val ORDER_STATUS_EVENT = SOCKET_ORDER_STATUS

    private val format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault())

    fun stamp(millis: Long): String = format.format(Instant.ofEpochMilli(millis))

    /** Great-circle distance in metres. */
    fun meters(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val p1 = Math.toRadians(lat1)
        val p2 = Math.toRadians(lat2)
        val dp = p2 - p1
        val dl = Math.toRadians(lng2 - lng1)
        val a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2)
        return 6371000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
    }

    fun round2(v: Double): Double = Math.round(v * 100) / 100.0

    /**
     * Answers a payment of [amount] for [tradeNo] by [payCode] in the shape of PayInfoBean /
     * WXPayInfoBean / PrivoTecPaymentBean: the balance is charged at once (refused when short) and
     * reported with type 0; Alipay gets its order string and WeChat its pay request, both derived
     * from the trade and amount, and nothing is paid by them here. Returns the data and whether
     * the amount was paid now.
     */
    fun pay(user: BackendState.User, payCode: Int, tradeNo: String, amount: Double, subject: String): Pair<Map<String, Any?>, Boolean> =
        when (payCode) {
            BALANCE -> synchronized(user) {
                if (user.balance + 1e-9 < amount) throw BackendError(500, "insufficient balance")
                user.balance = round2(user.balance - amount)
                linkedMapOf<String, Any?>("type" to 0, "charge" to null, "wxCharge" to null) to true
            }
            ALIPAY -> {
                val content = StandInBackend.gson.toJson(linkedMapOf("out_trade_no" to tradeNo,
                    "total_amount" to String.format(Locale.ROOT, "%.2f", amount), "subject" to subject, "product_code" to "QUICK_MSECURITY_PAY"))
                val unsigned = "biz_content=${URLEncoder.encode(content, "UTF-8")}&charset=utf-8&method=alipay.trade.app.pay" +
                    "&timestamp=${URLEncoder.encode(stamp(System.currentTimeMillis()), "UTF-8")}&version=1.0"
                linkedMapOf<String, Any?>("type" to ALIPAY, "charge" to "$unsigned&sign=${digest(unsigned)}", "wxCharge" to null) to false
            }
            WECHAT -> {
                val nonce = UUID.randomUUID().toString().replace("-", "")
                val time = (System.currentTimeMillis() / 1000).toString()
                val prepay = "wx" + digest("$tradeNo:$amount").take(30)
                val req = linkedMapOf("appid" to WX_APP_ID, "noncestr" to nonce, "package" to "Sign=WXPay",
                    "prepayid" to prepay, "partnerid" to WX_PARTNER_ID, "timestamp" to time,
                    "sign" to digest("appid=$WX_APP_ID&noncestr=$nonce&package=Sign=WXPay&partnerid=$WX_PARTNER_ID&prepayid=$prepay&timestamp=$time").uppercase())
                linkedMapOf<String, Any?>("type" to WECHAT, "charge" to req, "wxCharge" to req) to false
            }
            else -> throw BackendError(400, "unknown payCode: $payCode")
        }

    /** Sends the order's owner the status-change message the app's OrderSocketHub reads. */
    fun pushStatus(b: StandInBackend, order: Map<String, Any?>) {
        b.socket.send(order["userId"].toString(), linkedMapOf("id" to ORDER_STATUS_EVENT, "code" to 0, "msg" to "success",
            "pid" to "", "messageId" to UUID.randomUUID().toString(), "data" to linkedMapOf("orderId" to order["orderId"],
                "serviceType" to order["serviceType"], "orderCancleType" to 0, "orderStatus" to order["status"], "strokeStatus" to 0)))
    }

    private fun digest(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}

internal fun BackendState.privoTecCerts() = part { CertState() }

fun privoTecCertRoutes(b: StandInBackend) {
    var photos = 0

    // No image recognition here: the stored key and the address of an upload are derived plainly
    // from the uploading user and the name of the file part it carries.
    b.route("POST", "user/photoOss") { call ->
        val user = call.user()
        val name = call.param("file")?.takeIf { it.isNotEmpty() } ?: throw BackendError(400, "file is required")
        val key = synchronized(b) { "photo/${user.id}/${++photos}-${name.substringAfterLast('/')}" }
        StandInBackend.ok(linkedMapOf("img" to key, "url" to b.baseUrl + key))
    }

    // The audit runs at once: complete identity and licence data with a licence valid today pass,
    // anything else is refused with the reason.
    b.route("POST", "privotec/center/userCertify") { call ->
        val user = call.user()
        val fields = listOf("identityFrontUrl", "identityBackUrl", "drivingMainUrl", "drivingMinorUrl",
            "identityName", "identityNumber", "drivingNumber")
        val start = call.param("licenceStartTime")?.toLongOrNull() ?: 0L
        val end = call.param("licenceEndTime")?.toLongOrNull() ?: 0L
        val now = System.currentTimeMillis() / 1000
        val missing = fields.filter { call.param(it).isNullOrEmpty() }
        val error = when {
            missing.isNotEmpty() -> "missing: ${missing.joinToString()}"
            start > now || end <= now -> "driving licence not valid today"
            else -> null
        }
        val certs = call.state.privoTecCerts()
        synchronized(certs) {
            val cert = certs.of(user)
            val info = linkedMapOf<String, Any?>()
            fields.forEach { info[it] = call.param(it) ?: "" }
            listOf("identityFront", "identityBack", "drivingMain", "drivingMinor").forEach { info[it] = info[it + "Url"] }
            info.putAll(linkedMapOf("amount" to if (cert.depositPaid) DEPOSIT_AMOUNT else 0.0,
                "createdAt" to RentalCommon.stamp(System.currentTimeMillis()), "errorMessage" to error, "id" to user.id.toInt(),
                "isPay" to if (cert.depositPaid) 1 else 0, "licenceEndTime" to RentalCommon.stamp(end * 1000),
                "licenceEndTimestamp" to end, "licenceStartTime" to RentalCommon.stamp(start * 1000),
                "licenceStartTimestamp" to start, "payCode" to cert.depositPayCode, "state" to if (error == null) 1 else 2,
                "tenantId" to 80, "tpOrderSn" to "", "uid" to user.id.toInt(), "updatedAt" to null))
            cert.info = info
            cert.status = if (error == null) 1 else 2
            cert.errorMessage = error
        }
        StandInBackend.ok(null)
    }

    b.route("GET", "privotec/center/getCertifyStatus") { call ->
        val user = call.user()
        val certs = call.state.privoTecCerts()
        val hasCar = call.state.rentCars().carsOf(user).isNotEmpty()
        synchronized(certs) {
            val cert = certs.of(user)
            StandInBackend.ok(linkedMapOf("amount" to if (cert.depositPaid) DEPOSIT_AMOUNT else 0.0, "certifyInfo" to cert.info,
                "certifyStatus" to cert.status, "depositAmount" to DEPOSIT_AMOUNT, "errorMessage" to cert.errorMessage,
                "isCertify" to (cert.info != null), "isExistCar" to hasCar, "isPay" to cert.depositPaid,
                "isReturnDeposit" to cert.refundPending))
        }
    }

    b.route("POST", "trade/sharedCertifyPay") { call ->
        val user = call.user()
        val payCode = call.param("payCode")?.toIntOrNull() ?: 1
        val certs = call.state.privoTecCerts()
        synchronized(certs) {
            val cert = certs.of(user)
            if (cert.info == null) throw BackendError(400, "certification required")
            if (cert.depositPaid) throw BackendError(400, "deposit already paid")
            val (data, paid) = RentalCommon.pay(user, payCode, "deposit-${user.id}-${cert.records.size + 1}", DEPOSIT_AMOUNT, "deposit")
            cert.depositPayCode = payCode
            if (paid) certs.payDeposit(cert, payCode)
            StandInBackend.ok(data)
        }
    }

    // state 1 lists the payments, 2 the refunds, anything else all records; newest first.
    b.route("POST", "privotec/center/advancePaymentList") { call ->
        val user = call.user()
        val current = call.param("current")?.toIntOrNull() ?: 1
        val certs = call.state.privoTecCerts()
        val records = synchronized(certs) {
            certs.of(user).records.filter {
                when (call.param("state")) {
                    "1" -> it["status"] == 1
                    "2" -> it["status"] != 1
                    else -> true
                }
            }.map { LinkedHashMap(it) }.reversed()
        }
        StandInBackend.ok(StandInBackend.page(records, current, 10))
    }

    // type 1 applies for the deposit refund, type 2 withdraws a pending application.
    b.route("POST", "privotec/center/pickRefund") { call ->
        val user = call.user()
        val certs = call.state.privoTecCerts()
        synchronized(certs) {
            val cert = certs.of(user)
            when (call.require("type")) {
                "1" -> {
                    if (!cert.depositPaid) throw BackendError(400, "no deposit to refund")
                    cert.depositPaid = false
                    cert.refundPending = true
                    certs.addRecord(cert, 0)
                }
                "2" -> {
                    val pending = cert.records.lastOrNull { it["status"] == 0 } ?: throw BackendError(400, "no refund pending")
                    cert.records.remove(pending)
                    cert.refundPending = false
                    cert.depositPaid = true
                }
                else -> throw BackendError(400, "unknown type")
            }
        }
        StandInBackend.ok(null)
    }
}
