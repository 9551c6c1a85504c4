// Stand-in for the app's backend (common endpoints: version, system settings, adverts, labels, pages, messages, order in progress; APK download; IP location).
package backend

/** A city the backend serves: name, Baidu city code, province and centre (bd09ll). */
private class ServiceCity(val name: String, val code: Int, val province: String, val lng: Double, val lat: Double)

/** The cities served; every one is open for the same types ([SERVICE_TYPES] unless a test narrows them). The IP lookup places a caller in the first. */
private val SERVICE_CITIES = listOf(
    ServiceCity("北京市", 131, "北京市", 116.403963, 39.915119),
    ServiceCity("上海市", 289, "上海市", 121.480539, 31.235929),
    ServiceCity("杭州市", 179, "浙江省", 120.161693, 30.280059),
)

/** Special car, designated driver, taxi, intercity, share car, P2P rental, shop rental. */
private const val SERVICE_TYPES = "2,4,5,6,8,9,11"
private const val CUSTOMER_PHONE = "4008000000"
private const val CALL_NUMBER = "4008000001"
private const val SOCKET_PATH = "/websocket"

/** The backend's web pages by type name (the names WebPageRepository sends), served under `page/`. */
private val WEB_PAGES = linkedMapOf(
    "Profile" to "个人资料", "Law" to "政策法规", "Guide" to "用户指南", "Agreement" to "服务协议",
    "Valuation" to "计价规则", "Cancel" to "取消规则", "FAQ" to "常见问题", "Privacy" to "隐私条款",
    "Coupon" to "优惠券规则", "Help" to "帮助与反馈", "Withdrawal" to "提现规则",
    "DesignatedDriver" to "代驾规则", "Charter" to "包车规则", "Ruledetails" to "规则说明", "Service" to "在线客服", "Invite" to "邀请有礼",
)

private val VOICE = mapOf(
    "specialDestination" to "已到达目的地", "specialDriverArrive" to "司机已到达上车点", "specialDriverCollect" to "司机已发起收款",
    "specialDriverDestination" to "司机已将您送达", "specialDriverGetOn" to "乘客已上车", "specialDriverOut" to "司机已出发",
    "specialGetOn" to "行程开始", "specialReceived" to "司机已接单",
)

/** Label sets by labelType: 0 rating, 1 cancel, 2 report, 3 refund (the same for every service type). */
private val LABELS = mapOf(
    0 to mapOf(
        "commonDriverOne" to listOf("服务态度差", "车内脏乱", "绕路"), "commonDriverTwo" to listOf("态度一般", "车况一般"),
        "commonDriverThree" to listOf("服务一般", "准时到达"), "commonDriverFour" to listOf("车内整洁", "驾驶平稳"),
        "commonDriverFive" to listOf("服务热情", "车内整洁", "驾驶平稳", "准时到达"),
    ),
    1 to mapOf(
        "cancelPassenger" to listOf("行程有变", "等待时间过长", "司机要求取消", "其他原因"),
        "cancelDriver" to listOf("司机迟到", "联系不上司机"), "dispatchReason" to listOf("附近暂无车辆"),
        "violateRule" to "司机接单后取消订单将收取违约金",
    ),
    2 to mapOf("passengerReport" to listOf("司机绕路", "司机态度恶劣", "车辆与信息不符", "危险驾驶")),
    3 to mapOf("refundPassenger" to listOf("多收费用", "未享受优惠", "行程未完成")),
)

/**
 * Ride statuses (RideRoutes' codes) after which a ride is no longer in progress: rated, cancelled
 * (7 in the app's OrderInProgressBean, 8 here). The bean's strokeStatus carries the ride's status.
 */
private val CLOSED_STATUSES = setOf(RIDE_RATED, 7, RIDE_CANCELLED)

/** The stroke status the main screen reads as "cancellation fee to pay" (it then opens the payment). */
private const val STROKE_FEE_UNPAID = 70

/** A cancelled ride whose cancellation fee is not paid yet stays the passenger's unfinished order. */
private fun feeUnpaid(order: Map<String, Any?>) = order.intOf("orderStatus", "status") == RIDE_CANCELLED &&
    (order.numOf("violationPrice") ?: 0.0) > 0.0 && order["payStatus"] != 1

/** The newest app build the backend offers. */
class AppRelease(val versionCode: Long, val versionName: String, val mandatory: Boolean, val notes: String, val apk: ByteArray) {
    val fileName: String
        get() = "passenger-$versionCode.apk"
}

/** What the common endpoints keep: the release on offer, adverts, messages and login reports. */
class CommonState {
    var release: AppRelease? = null
    val popAds = mutableListOf<Map<String, String>>()
    var startAd: Map<String, String>? = null
    val messages = mutableListOf<Map<String, Any?>>()
    val loginLogs = mutableListOf<Map<String, Any?>>()
    /** The intercity setting "passengers' ID cards required" (1) that tests may turn on. */
    var idCardInfoSwitch = 0
    /** The service types every city is open for; tests may open a single one (it is then also the default type). */
    var serviceTypes = SERVICE_TYPES
}

/** Offers a new app build: a version check from an older build then gets it, and its APK downloads. */
fun StandInBackend.publishRelease(
    versionCode: Long, versionName: String, mandatory: Boolean = false, notes: String = "",
    apk: ByteArray = "APK $versionName ($versionCode)".toByteArray(),
) {
    state.part { CommonState() }.release = AppRelease(versionCode, versionName, mandatory, notes, apk)
}

/** Adds an advert: the splash advert when [splash], else one more home pop-up. */
fun StandInBackend.addAdvert(name: String, imageUrl: String, url: String, splash: Boolean = false) {
    val ad = mapOf("image" to imageUrl, "imageUrl" to imageUrl, "name" to name, "url" to url)
    val common = state.part { CommonState() }
    synchronized(common) { if (splash) common.startAd = ad else common.popAds += ad }
}

/** Posts a message of [type] to the user with [mobile], or to every user when it is null. */
fun StandInBackend.addMessage(type: Int, name: String, content: String, url: String = "", mobile: String? = null) {
    val common = state.part { CommonState() }
    synchronized(common) {
        common.messages += linkedMapOf(
            "id" to (common.messages.size + 1).toString(), "type" to type, "name" to name, "content" to content,
            "createdAt" to dateTimeText(System.currentTimeMillis()), "url" to url, "isRedirect" to if (url.isEmpty()) 0 else 1,
            "userId" to mobile?.let { state.userByMobile(it)?.id?.toString() ?: throw IllegalArgumentException("no user $mobile") },
        )
    }
}

/** The base URL the caller reached the stand-in at. */
internal fun StandInBackend.Call.standInBase(): String = "http://${headers["host"]}/"

internal fun dateTimeText(millis: Long): String =
    java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).format(java.util.Date(millis))

private fun html(title: String) = StandInBackend.Raw(
    200, "text/html; charset=utf-8", "<html><head><title>$title</title></head><body><h1>$title</h1></body></html>".toByteArray()
)

fun commonRoutes(b: StandInBackend) {
    b.route("GET", "user/getVersion") { call ->
        val current = call.require("versionCode").toLong()
        val release = call.state.part { CommonState() }.release?.takeIf { it.versionCode > current }
        StandInBackend.ok(release?.let {
            linkedMapOf(
                "appVersion" to it.versionName, "whetherMandatoryUpdate" to if (it.mandatory) 1 else 0,
                "downloadUrl" to "${call.standInBase()}app/download/${it.fileName}", "updatedInstructions" to it.notes,
            )
        })
    }

    b.route("GET", "app/download/{file}") { call ->
        val release = call.state.part { CommonState() }.release?.takeIf { it.fileName == call.param("file") }
        release?.let { StandInBackend.Raw(200, "application/vnd.android.package-archive", it.apk) }
            ?: StandInBackend.Raw(404, "text/plain", "no such file".toByteArray())
    }

    b.route("GET", "user/unifiedSystemSettings/{tenantId}") { call ->
        val base = call.standInBase()
        val common = call.state.part { CommonState() }
        StandInBackend.ok(linkedMapOf(
            "serverThirdConfigurationVO" to linkedMapOf(
                "socketHost" to call.state.socketHost, "socketPort" to SOCKET_PATH,
                "socketLocalPk" to "", "socketLocalCert" to "", "socketSendPort" to "",
            ),
            "specialVoiceConfigurationVO" to VOICE,
            "interCityConfigurationVO" to linkedMapOf("bookingDay" to 7, "idCardInfoSwitch" to common.idCardInfoSwitch),
            "systemConfigurationVO" to linkedMapOf(
                "balancePaid" to 1, "aliPaid" to 1, "weChatPaid" to 1, "emergencyNum" to 3, "faceId" to 1,
                "minimumAmount" to 0.0, "privacyPhone" to 0, "withdrawalAmount" to 0.0, "loginCode" to 0,
                "defaultBusinessType" to common.serviceTypes.substringBefore(','), "invoiceFlag" to 1, "appUrl" to "${base}page/",
            ),
            "otherThirdConfigurationVO" to linkedMapOf(
                "customerPhone" to CUSTOMER_PHONE, "customerUrl" to "${base}page/Service", "appUrl" to "${base}page/",
            ),
            "specialConfigurationVO" to linkedMapOf("sweepOrder" to 1, "shakeOrder" to 1, "onePriceOrder" to 0, "destination" to 1),
            "callConfigurationVO" to linkedMapOf("callNumber" to CALL_NUMBER),
            "businessList" to SERVICE_CITIES.map { linkedMapOf("businessType" to common.serviceTypes, "cityName" to it.name) },
        ))
    }

    b.route("POST", "user/user/loginLog") { call ->
        val user = call.user()
        val common = call.state.part { CommonState() }
        synchronized(common) { common.loginLogs += call.form + ("userId" to user.id) }
        StandInBackend.ok()
    }

    b.route("GET", "user/ad/getExtension") { call ->
        val common = call.state.part { CommonState() }
        synchronized(common) { StandInBackend.ok(linkedMapOf("popAd" to common.popAds.toList(), "startAd" to common.startAd)) }
    }

    b.route("GET", "user/labelConfigure/constantCondition") { call ->
        StandInBackend.ok(LABELS[call.require("labelType").toInt()] ?: emptyMap<String, Any>())
    }

    b.route("GET", "order/order-run") { call ->
        val user = call.user()
        val order = call.state.ordersOf(user).firstOrNull {
            it["serviceType"] in setOf(2, 4, 5) && (it.intOf("orderStatus", "status") !in CLOSED_STATUSES || feeUnpaid(it))
        }
        StandInBackend.ok(if (order == null) linkedMapOf("exist" to 0, "orderId" to "") else beanShape(order, IN_PROGRESS) + mapOf(
            "exist" to 1, "strokeStatus" to if (feeUnpaid(order)) STROKE_FEE_UNPAID else order.intOf("orderStatus", "status"),
            "originAddress" to order.textOf("originAddress", "origin"), "destinationAddress" to order.textOf("destinationAddress", "destination"),
        ))
    }

    b.route("GET", "user/ad/pageOtherViceByName") { call ->
        val name = call.require("typeName")
        StandInBackend.ok(WEB_PAGES[name]?.let { linkedMapOf("url" to "${call.standInBase()}page/$name", "name" to it) })
    }

    b.route("GET", "page/{name}") { call ->
        val name = call.require("name")
        WEB_PAGES.entries.firstOrNull { it.key.equals(name, true) }?.let { html(it.value) }
            ?: StandInBackend.Raw(404, "text/plain", "no such page".toByteArray())
    }

    b.route("GET", "user/ad/getMessageList") { call ->
        val user = call.user()
        val type = call.require("type").toInt()
        val common = call.state.part { CommonState() }
        val mine = synchronized(common) {
            common.messages.filter { it["type"] == type && (it["userId"] == null || it["userId"] == user.id.toString()) }.reversed()
        }
        StandInBackend.ok(StandInBackend.page(mine.map { beanShape(it, MESSAGE) }, call.require("current").toInt(), call.require("size").toInt()))
    }

    b.route("POST", "user/de-registration") { call ->
        call.state.removeUser(call.user())
        StandInBackend.ok()
    }

    // Baidu IP location (location/ip?ak=…): answers in the shape SplashActivity.fetchLocationAndInit reads.
    b.route("GET", "location/ip") { call ->
        if (call.param("ak").isNullOrEmpty()) return@route linkedMapOf("status" to 101, "message" to "AK参数不存在")
        val city = SERVICE_CITIES.first()
        val point = linkedMapOf("x" to city.lng.toString(), "y" to city.lat.toString())
        linkedMapOf(
            "address" to "CN|${city.province}|${city.name}|None|None|100|100",
            "content" to linkedMapOf(
                "address" to city.name,
                "address_detail" to linkedMapOf(
                    "province" to city.province, "city" to city.name, "city_code" to city.code,
                    "district" to "", "street" to "", "street_number" to "", "point" to point,
                ),
                "point" to point,
            ),
            "status" to 0,
        )
    }
}

private val IN_PROGRESS = beanFields(
    strings = "orderId originAddress destinationAddress appointmentOrderId origin destination date",
    ints = "isFriendshake serviceType isAppointment appointmentServiceType appointmentStrokeStatus",
    longs = "startTime", doubles = "violationPrice",
)
private val MESSAGE = beanFields(strings = "id name content createdAt img url userId userName", ints = "display displayPlatform isRedirect state") +
    mapOf("weight" to 1, "display" to 1)

/** Field defaults of a bean: "" for strings, 0 for numbers. */
internal fun beanFields(strings: String = "", ints: String = "", longs: String = "", doubles: String = ""): Map<String, Any> {
    fun names(s: String) = s.split(' ').filter { it.isNotEmpty() }
    return names(strings).associateWith { "" } + names(ints).associateWith { 0 } + names(longs).associateWith { 0L } +
        names(doubles).associateWith { 0.0 }
}

/**
 * A stored record in the shape of a bean: each field of [defaults] from [src] where it holds a value
 * of the field's kind (an address object gives its address or name), else the default.
 */
internal fun beanShape(src: Map<String, Any?>, defaults: Map<String, Any>): MutableMap<String, Any?> {
    val out = LinkedHashMap<String, Any?>()
    for ((key, default) in defaults) {
        val value = src[key]
        out[key] = when (default) {
            is String -> src.textOf(key).ifEmpty { default }
            is Int -> value.number()?.toInt() ?: default
            is Long -> value.number()?.toLong() ?: default
            is Double -> value.number()?.toDouble() ?: default
            else -> value ?: default
        }
    }
    return out
}

private fun Any?.number(): Number? = this as? Number ?: (this as? String)?.toDoubleOrNull()

/** The first of [keys] that holds a value, as text; an address object gives its "address" or "name". */
internal fun Map<String, Any?>.textOf(vararg keys: String): String {
    for (key in keys) {
        val value = this[key] ?: continue
        return if (value is Map<*, *>) (value["address"] ?: value["name"] ?: "").toString() else value.toString()
    }
    return ""
}

/** The first of [keys] that holds a number. */
internal fun Map<String, Any?>.numOf(vararg keys: String): Double? = keys.firstNotNullOfOrNull { this[it].number()?.toDouble() }

internal fun Map<String, Any?>.intOf(vararg keys: String): Int = numOf(*keys)?.toInt() ?: 0
