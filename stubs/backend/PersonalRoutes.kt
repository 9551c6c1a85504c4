// Stand-in for the app's backend (personal endpoints: profile, passwords, phone, addresses, contacts, feedback, real name, wallet, coupons, rewards, invoices, invitation).
package backend

import java.security.MessageDigest
import java.util.Calendar
import java.util.UUID

/** Recharge options: id, amount (yuan), bonus credited with it. */
private val RECHARGE_OPTIONS = listOf(Triple(1, 50.0, 0.0), Triple(2, 100.0, 5.0), Triple(3, 200.0, 15.0), Triple(4, 500.0, 50.0))
private const val RECHARGE_NOTICE = "充值金额仅限本平台消费使用，赠送金额随充值一并到账"

/** A coupon the backend issues: couponType 5 is a discount (value in tenths), others take [value] yuan off. */
private class CouponKind(val name: String, val type: Int, val value: Double, val useLimit: Double, val serviceType: Int, val days: Int)

/** Redeem codes and the coupon each gives, once per user. */
private val REDEEM_CODES = mapOf(
    "WELCOME10" to CouponKind("新人立减券", 2, 10.0, 0.0, 0, 30),
    "RIDE5" to CouponKind("专车满20减5", 2, 5.0, 20.0, 2, 7),
    "DRIVE85" to CouponKind("代驾8.5折券", 5, 8.5, 0.0, 4, 30),
)

/** Reward activities: [ruleType] 1 counts the paid amount, other values count paid orders, within the dates. */
private class Reward(
    val id: Int, val title: String, val description: String, val begin: String, val end: String,
    val ruleType: Int, val serviceType: Int, val rules: List<Pair<Double, Double>>,
)

private val REWARDS = listOf(
    Reward(1, "完成订单领余额", "活动期间完成专车订单即可领取余额奖励", "2024-01-01 00:00:00", "2099-12-31 23:59:59", 2, 2, listOf(1.0 to 5.0, 5.0 to 20.0)),
    Reward(2, "消费满额返现", "活动期间累计消费满100元返10元", "2023-01-01 00:00:00", "2023-12-31 23:59:59", 1, 0, listOf(100.0 to 10.0)),
)

private const val INVITE_TITLE = "邀请好友得奖励"
private const val INVITE_CONTENT = "好友通过邀请注册并完成首单，双方均可获得奖励"
private val INVITE_RULES = listOf(mapOf("message" to "好友注册成功并完成首单，奖励10元余额", "timeScope" to "长期有效"))

private const val WECHAT_APP_ID = "wx5a1f0c3e7b9d2468"
private const val WECHAT_PARTNER_ID = "1900000109"
private const val ALIPAY_APP_ID = "2021000117600000"

/** What the personal endpoints keep per user (each record holds "userId"). */
class PersonalState {
    val profiles = HashMap<Long, MutableMap<String, Any?>>()
    val addresses = mutableListOf<MutableMap<String, Any?>>()
    val contacts = mutableListOf<MutableMap<String, Any?>>()
    val feedback = mutableListOf<Map<String, Any?>>()
    val coupons = mutableListOf<MutableMap<String, Any?>>()
    val recharges = mutableListOf<MutableMap<String, Any?>>()
    val transactions = mutableListOf<Map<String, Any?>>()
    val invoices = mutableListOf<MutableMap<String, Any?>>()
    val autonyms = mutableListOf<Map<String, Any?>>()
    val claimed = HashSet<String>()
    private var nextId = 1L

    @Synchronized
    fun newId(): Long = nextId++

    /** Books a balance change on the user's account statement (types 2, 3, 5 are spending). */
    @Synchronized
    fun record(user: BackendState.User, title: String, amount: Double, type: Int) {
        transactions += linkedMapOf("id" to newId(), "userId" to user.id, "amount" to amount, "title" to title,
            "type" to type, "time" to System.currentTimeMillis())
    }

    fun profile(user: BackendState.User): MutableMap<String, Any?> = synchronized(this) { profiles.getOrPut(user.id) { LinkedHashMap() } }

    /** The user's coupons (startAt/endAt in seconds, as the app reads them), a usable one past its end shown as expired (2). */
    @Synchronized
    fun couponsOf(user: BackendState.User): List<MutableMap<String, Any?>> = coupons.filter { it["userId"] == user.id }.onEach {
        if (it["couponState"] == 0 && (it["endAt"] as Long) * 1000 < System.currentTimeMillis()) it["couponState"] = 2
    }.reversed()
}

/**
 * Marks the latest unpaid recharge of the user with [mobile] paid, as the payment SDK's success would:
 * the amount and its bonus go to the balance. Returns the new balance, or null when none is pending.
 */
fun StandInBackend.markRechargePaid(mobile: String): Double? {
    val user = state.userByMobile(mobile) ?: return null
    val personal = state.part { PersonalState() }
    val recharge = synchronized(personal) { personal.recharges.lastOrNull { it["userId"] == user.id && it["paid"] == false } } ?: return null
    recharge["paid"] = true
    val amount = recharge["amount"] as Double + recharge["give"] as Double
    synchronized(state) { user.balance += amount }
    personal.record(user, "余额充值", amount, 1)
    return user.balance
}

/** Pay parameters for the WeChat SDK (PayReq) for a payment of [amount] yuan under [tradeNo]. */
internal fun weChatPayParams(tradeNo: String, amount: Double): Map<String, String> {
    // In WeChat Pay, the prepayid comes back from WeChat's own unified-order call. Here it is
    // built locally from the trade number and the amount in fen, so R7 paying 100.0 yuan gives
    // "wxR710000". WeChat's servers know no such prepay id.
    val params = sortedMapOf(
        "appid" to WECHAT_APP_ID, "noncestr" to UUID.randomUUID().toString().replace("-", ""), "package" to "Sign=WXPay",
        "partnerid" to WECHAT_PARTNER_ID, "prepayid" to "wx$tradeNo${"%.0f".format(amount * 100)}",
        "timestamp" to (System.currentTimeMillis() / 1000).toString(),
    )
    // The sign is the uppercase MD5 of the sorted pairs joined as key=value with "&". The WeChat
    // Pay rule also appends "&key=" and the merchant's API key before hashing, and this stub
    // leaves that out. So the sign only looks like the real format and would not pass WeChat's
    // check.
    return params + ("sign" to digest("MD5", params.entries.joinToString("&")).uppercase())
}

/** The order string for the Alipay SDK (payV2) for a payment of [amount] yuan under [tradeNo]. */
internal fun alipayOrderString(tradeNo: String, amount: Double, subject: String): String {
    val content = StandInBackend.gson.toJson(linkedMapOf("out_trade_no" to tradeNo, "total_amount" to "%.2f".format(amount),
        "subject" to subject, "product_code" to "QUICK_MSECURITY_PAY"))
    // In the real Alipay order string, the raw key=value pairs are signed first, and each value is
    // URL-encoded only afterwards. Here biz_content and the timestamp are already encoded in the
    // text that gets signed.
    val unsigned = "app_id=$ALIPAY_APP_ID&biz_content=${java.net.URLEncoder.encode(content, "UTF-8")}&charset=utf-8" +
        "&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=${java.net.URLEncoder.encode(dateTimeText(System.currentTimeMillis()), "UTF-8")}&version=1.0"
    // With sign_type RSA2, Alipay expects a SHA256withRSA signature made with the app's private
    // key, Base64- and URL-encoded. This stub appends a plain hex SHA-256 digest of the unsigned
    // string instead. The payV2 call therefore gets an order string that Alipay cannot verify.
    return "$unsigned&sign=${digest("SHA-256", unsigned)}"
}

private fun digest(algorithm: String, text: String) =
    MessageDigest.getInstance(algorithm).digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

/** The user's paid orders (payStatus 1) within [from]..[to] (ms), of [serviceType] (0 = all). */
internal fun paidOrdersOf(state: BackendState, user: BackendState.User, serviceType: Int = 0, from: Long = 0, to: Long = Long.MAX_VALUE) =
    state.ordersOf(user).filter {
        it.intOf("payStatus") == 1 && (serviceType == 0 || it["serviceType"] == serviceType) && (it["createTime"] as Long) in from..to
    }

private fun millis(time: String) = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).parse(time)!!.time

private fun rewardState(r: Reward) = System.currentTimeMillis().let { if (it < millis(r.begin)) 0 else if (it > millis(r.end)) 2 else 1 }

/** How far the user got in [r]: the amount spent (ruleType 1) or the orders completed. */
private fun rewardDone(state: BackendState, user: BackendState.User, r: Reward): Double {
    val orders = paidOrdersOf(state, user, r.serviceType, millis(r.begin), millis(r.end))
    return if (r.ruleType == 1) orders.sumOf { it.numOf("payPrice", "price") ?: 0.0 } else orders.size.toDouble()
}

/** The rules of [r], each with whether the user reached it. */
private fun rewardProgress(state: BackendState, user: BackendState.User, r: Reward): List<Pair<Pair<Double, Double>, Boolean>> {
    val done = rewardDone(state, user, r)
    return r.rules.map { it to (done >= it.first) }
}

private val USER_FIELDS = beanFields(strings = "profession realName hometown signature hobby avatar identityCard", ints = "gender age")
private val ADDRESS_FIELDS = beanFields(strings = "adcode address buildingBrand city cityCode createdAt district updatedAt",
    ints = "addressCode id userId", doubles = "lat lon")

fun personalRoutes(b: StandInBackend) {
    fun StandInBackend.Call.personal() = state.part { PersonalState() }

    b.route("GET", "user/user-info/{id}") { call ->
        call.user()
        val user = call.state.userById(call.require("id").toLong()) ?: throw BackendError(404, "用户不存在")
        val p = call.personal()
        StandInBackend.ok(p.profile(user).toMutableMap().apply {
            put("nickname", user.nickName); put("mobile", user.mobile); put("balance", user.balance)
            put("couponNum", p.couponsOf(user).count { it["couponState"] == 0 })
        })
    }

    b.route("PUT", "user/editProfile") { call ->
        val user = call.user()
        call.param("nickname")?.takeIf { it.isNotEmpty() }?.let { user.nickName = it }
        val profile = call.personal().profile(user)
        synchronized(call.personal()) {
            for ((key, default) in USER_FIELDS) {
                val value = call.param(key) ?: continue
                if (key == "avatar") profile[key] = "${call.standInBase()}user/avatar/${user.id}/$value"
                else profile[key] = if (default is Int) value.toIntOrNull() ?: continue else value
            }
        }
        StandInBackend.ok()
    }

    b.route("POST", "user/autonym/{id}") { call ->
        val user = call.user()
        val realName = call.require("realName")
        val card = call.require("identityCard")
        val p = call.personal()
        synchronized(p) {
            p.profile(user).putAll(mapOf("realName" to realName, "identityCard" to card))
            p.autonyms += mapOf("userId" to user.id, "realName" to realName, "identityCard" to card)
        }
        StandInBackend.ok()
    }

    b.route("PUT", "user/modifyPassword") { call ->
        val user = call.user()
        if (user.password == null || user.password != call.require("password")) throw BackendError(400, "原密码错误")
        user.password = call.require("newPassword")
        StandInBackend.ok()
    }

    b.route("PUT", "user/forgetPassword") { call ->
        val user = call.state.userByMobile(call.require("mobile")) ?: throw BackendError(400, "用户不存在")
        user.password = call.require("newPassword")
        StandInBackend.ok()
    }

    b.route("PUT", "user/changeMobile/{verifyCode}/{mobile}") { call ->
        val user = call.user()
        val mobile = call.require("mobile")
        call.checkSmsCode(mobile, call.require("verifyCode"))
        if (call.state.userByMobile(mobile) != null) throw BackendError(400, "该手机号已注册")
        call.state.changeMobile(user, mobile)
        call.state.part { LoginState() }.let { synchronized(it) { it.codes.remove(mobile) } }
        StandInBackend.ok()
    }

    // A user keeps one address per addressCode (home, company): a new one replaces the old.
    b.route("POST", "user/commonAddress") { call ->
        val user = call.user()
        val p = call.personal()
        val address = beanShape(call.form, ADDRESS_FIELDS).apply {
            put("adcode", call.param("adCode") ?: ""); put("id", p.newId().toInt()); put("userId", user.id.toInt())
            put("createdAt", dateTimeText(System.currentTimeMillis())); put("linkmanMobile", null); put("linkmanName", null)
        }
        synchronized(p) {
            p.addresses.removeAll { it["userId"] == user.id.toInt() && it["addressCode"] == address["addressCode"] }
            p.addresses += address
        }
        StandInBackend.ok()
    }

    b.route("GET", "user/commonAddress/page") { call ->
        val user = call.user()
        val p = call.personal()
        val mine = synchronized(p) { p.addresses.filter { it["userId"] == user.id.toInt() } }
        StandInBackend.ok(linkedMapOf("current" to 1, "pages" to 1, "records" to mine, "searchCount" to false, "size" to mine.size, "total" to mine.size))
    }

    b.route("GET", "user/emergency/page") { call ->
        val user = call.user()
        val p = call.personal()
        val mine = synchronized(p) { p.contacts.filter { it["userId"] == user.id.toInt() } }
        StandInBackend.ok(linkedMapOf("current" to 1, "orders" to emptyList<Any>(), "pages" to 1, "records" to mine,
            "searchCount" to false, "size" to mine.size, "total" to mine.size))
    }

    b.route("POST", "user/emergency") { call ->
        val user = call.user()
        val p = call.personal()
        val now = dateTimeText(System.currentTimeMillis())
        val contact = linkedMapOf<String, Any?>("id" to p.newId().toInt(), "userId" to user.id.toInt(), "contactName" to call.require("contactName"),
            "contactMobile" to call.require("contactMobile"), "checked" to (call.param("checked")?.toIntOrNull() ?: 0), "createdAt" to now, "updatedAt" to now)
        synchronized(p) { p.contacts += contact }
        StandInBackend.ok()
    }

    b.route("PUT", "user/emergency/edit") { call ->
        val user = call.user()
        val p = call.personal()
        synchronized(p) {
            val contact = p.contacts.firstOrNull { it["userId"] == user.id.toInt() && it["id"].toString() == call.require("id") }
                ?: throw BackendError(404, "联系人不存在")
            contact["contactName"] = call.require("contactName")
            contact["contactMobile"] = call.require("contactMobile")
            call.param("checked")?.toIntOrNull()?.let { contact["checked"] = it }
            contact["updatedAt"] = dateTimeText(System.currentTimeMillis())
        }
        StandInBackend.ok()
    }

    b.route("DELETE", "user/emergency/{id}") { call ->
        val user = call.user()
        val p = call.personal()
        val removed = synchronized(p) { p.contacts.removeAll { it["userId"] == user.id.toInt() && it["id"].toString() == call.require("id") } }
        if (!removed) throw BackendError(404, "联系人不存在")
        StandInBackend.ok()
    }

    b.route("POST", "user/feedback") { call ->
        val user = call.user()
        val p = call.personal()
        synchronized(p) {
            p.feedback += mapOf("userId" to user.id, "title" to call.param("title"), "feedbackType" to call.param("feedbackType"),
                "content" to call.require("content"), "createdAt" to dateTimeText(System.currentTimeMillis()))
        }
        StandInBackend.ok()
    }

    b.route("GET", "user/balance") { call ->
        StandInBackend.ok(linkedMapOf("balance" to "%.2f".format(call.user().balance)))
    }

    b.route("GET", "trade/recharge/list") { _ ->
        StandInBackend.ok(linkedMapOf("rechargeGive" to RECHARGE_OPTIONS.map { (id, amount, give) ->
            linkedMapOf("id" to id, "maxRecharge" to amount, "givePrice" to give, "discount" to 0, "tenantId" to 80, "status" to 1, "createdAt" to "")
        }, "announcement" to RECHARGE_NOTICE))
    }

    // Pay code 1 is WeChat Pay, 2 Alipay; the recharge stays unpaid until markRechargePaid.
    b.route("POST", "trade/recharge/pay") { call ->
        val user = call.user()
        val amount = call.require("rechargePrice").toDouble()
        if (amount <= 0) throw BackendError(400, "充值金额错误")
        val payCode = call.require("payCode").toInt()
        if (payCode != 1 && payCode != 2) throw BackendError(400, "不支持的支付方式")
        val p = call.personal()
        val id = p.newId()
        val tradeNo = "R$id"
        synchronized(p) {
            p.recharges += linkedMapOf("id" to id, "userId" to user.id, "amount" to amount, "payCode" to payCode, "paid" to false,
                "give" to (RECHARGE_OPTIONS.firstOrNull { it.second == amount }?.third ?: 0.0), "createdAt" to dateTimeText(System.currentTimeMillis()))
        }
        StandInBackend.ok(if (payCode == 1) linkedMapOf("wxCharge" to weChatPayParams(tradeNo, amount), "charge" to null)
            else linkedMapOf("wxCharge" to null, "charge" to alipayOrderString(tradeNo, amount, "余额充值")))
    }

    b.route("GET", "user/recharge/{uid}") { call ->
        val user = call.user()
        val p = call.personal()
        val rows = synchronized(p) { p.recharges.filter { it["userId"] == user.id && it["paid"] == true }.reversed() }.map {
            linkedMapOf("id" to it["id"], "amount" to it["amount"], "createdAt" to it["createdAt"], "title" to "余额充值", "type" to 1,
                "details" to "充值%.2f元，赠送%.2f元".format(it["amount"], it["give"]), "payCode" to it["payCode"])
        }
        StandInBackend.ok(StandInBackend.page(rows, call.require("current").toInt(), call.require("size").toInt()))
    }

    // type 1 income, 2 spending; date picks the month (in seconds, as the app sends it), none or 0 for all.
    b.route("GET", "user/accountDetails") { call ->
        val user = call.user()
        val type = call.param("type")?.toIntOrNull() ?: 0
        val month = call.param("date")?.toLongOrNull()?.takeIf { it > 0 }?.let { date ->
            Calendar.getInstance().apply { timeInMillis = date * 1000 }.let { it.get(Calendar.YEAR) * 12 + it.get(Calendar.MONTH) }
        }
        val p = call.personal()
        val inMonth = synchronized(p) {
            p.transactions.filter { t ->
                t["userId"] == user.id && (month == null ||
                    Calendar.getInstance().apply { timeInMillis = t["time"] as Long }.let { it.get(Calendar.YEAR) * 12 + it.get(Calendar.MONTH) } == month)
            }.reversed()
        }
        val spent = { t: Map<String, Any?> -> t["type"] in setOf(2, 3, 5) }
        val rows = inMonth.filter { type == 0 || spent(it) == (type == 2) }.map {
            linkedMapOf("id" to it["id"], "amount" to it["amount"], "createdAt" to dateTimeText(it["time"] as Long), "title" to it["title"], "type" to it["type"])
        }
        StandInBackend.ok(linkedMapOf(
            "disburse" to inMonth.filter(spent).sumOf { it["amount"] as Double },
            "income" to inMonth.filterNot(spent).sumOf { it["amount"] as Double },
            "iPage" to StandInBackend.page(rows, call.require("current").toInt(), call.require("size").toInt()),
        ))
    }

    // Coupons that fit an order of the given price and service type.
    b.route("GET", "user/couponPageByServiceType") { call ->
        val user = call.user()
        val price = call.param("price")?.toDoubleOrNull() ?: 0.0
        val serviceType = call.param("serviceType")?.toIntOrNull() ?: 0
        val usable = call.personal().couponsOf(user).filter {
            it["couponState"] == 0 && (it["serviceType"] == 0 || it["serviceType"] == serviceType) && it["useLimit"] as Double <= price
        }
        StandInBackend.ok(StandInBackend.page(usable, call.require("current").toInt(), call.require("size").toInt()))
    }

    // state: 0 usable, 1 used; the list's second tab asks 2 for the used and the expired ones.
    b.route("GET", "user/coupon/{id}") { call ->
        val user = call.user()
        val state = call.param("state")?.toIntOrNull() ?: 0
        val mine = call.personal().couponsOf(user).filter { if (state == 2) it["couponState"] != 0 else it["couponState"] == state }
        StandInBackend.ok(StandInBackend.page(mine, call.require("current").toInt(), call.require("size").toInt()))
    }

    b.route("POST", "user/exchangeCoupon") { call ->
        val user = call.user()
        val code = call.require("exchangeCode").trim().uppercase()
        val kind = REDEEM_CODES[code] ?: throw BackendError(400, "兑换码无效")
        val p = call.personal()
        synchronized(p) {
            if (p.coupons.any { it["userId"] == user.id && it["redeemCode"] == code }) throw BackendError(400, "兑换码已使用")
            val now = System.currentTimeMillis()
            p.coupons += linkedMapOf("id" to p.newId().toString(), "userId" to user.id, "couponName" to kind.name, "couponState" to 0,
                "couponType" to kind.type, "couponValue" to kind.value, "createdAt" to dateTimeText(now), "startAt" to now / 1000,
                "endAt" to now / 1000 + kind.days * 86_400L, "receiveTime" to now, "cityCode" to "", "redeemCode" to code,
                "serviceType" to kind.serviceType, "useDate" to kind.days, "useLimit" to kind.useLimit)
        }
        StandInBackend.ok()
    }

    // Tabs send state 1 (running), 0 (not started), 2 (ended).
    b.route("GET", "user/passenger-reward/page") { call ->
        val user = call.user()
        val state = call.param("state")?.toIntOrNull() ?: 1
        val p = call.personal()
        val rows = REWARDS.filter { rewardState(it) == state }.map {
            linkedMapOf("id" to it.id, "title" to it.title, "description" to it.description, "startTime" to it.begin, "endTime" to it.end,
                "serviceType" to it.serviceType, "state" to state, "getState" to if ("${user.id}:${it.id}" in p.claimed) 1 else 0)
        }
        StandInBackend.ok(StandInBackend.page(rows, call.require("current").toInt(), call.require("size").toInt()))
    }

    b.route("GET", "user/passenger-reward/{id}") { call ->
        val user = call.user()
        val r = REWARDS.firstOrNull { it.id.toString() == call.require("id") } ?: throw BackendError(404, "活动不存在")
        val progress = rewardProgress(call.state, user, r)
        StandInBackend.ok(linkedMapOf(
            "id" to r.id, "title" to r.title, "content" to r.description, "description" to r.description, "cityName" to "",
            "beginDateTime" to r.begin, "endDateTime" to r.end, "ruleType" to r.ruleType, "serviceType" to r.serviceType,
            "orderType" to listOf(0), "rewardsType" to listOf(1), "vehicleType" to emptyList<Int>(),
            "rewardsRule" to r.rules.map { linkedMapOf("conditionValue" to it.first, "couponId" to 0, "giveBalance" to it.second) },
            "progress" to progress.map { linkedMapOf("conditionValue" to it.first.first, "state" to if (it.second) 1 else 0) },
            "total" to rewardDone(call.state, user, r).toInt(),
            "getState" to if ("${user.id}:${r.id}" in call.personal().claimed) 1 else 0,
        ))
    }

    // Claims the balance of every rule reached, once.
    b.route("POST", "user/passenger-reward/receive") { call ->
        val user = call.user()
        val r = REWARDS.firstOrNull { it.id.toString() == call.require("rewardId") } ?: throw BackendError(404, "活动不存在")
        val amount = rewardProgress(call.state, user, r).filter { it.second }.sumOf { it.first.second }
        if (amount <= 0) throw BackendError(400, "未达到领取条件")
        val p = call.personal()
        synchronized(p) { if (!p.claimed.add("${user.id}:${r.id}")) throw BackendError(400, "奖励已领取") }
        synchronized(call.state) { user.balance += amount }
        p.record(user, r.title, amount, 6)
        StandInBackend.ok()
    }

    b.route("GET", "user/invitation/goInvitation") { call ->
        val user = call.user()
        val url = "${call.standInBase()}page/Invite?inviter=${user.id}"
        StandInBackend.ok(linkedMapOf("url" to url, "title" to INVITE_TITLE, "content" to INVITE_CONTENT, "qrCode" to url))
    }

    // Nobody registers through an invitation here, so the records are empty.
    b.route("GET", "user/getInvitationNotice") { call ->
        call.user()
        StandInBackend.ok(linkedMapOf("invitationBonus" to 0, "invitationCouponNum" to 0, "mobileOrderSuccess" to emptyList<Any>(),
            "mobileRegister" to emptyList<Any>(), "rewardDetailList" to INVITE_RULES, "registerNum" to 0, "rewardMode" to "完成首单",
            "rewardPrice" to "10", "rewardSuccessNum" to 0, "rewardType" to "元余额"))
    }

    // Paper (order/invoice) and electronic invoices: the orders must be the user's, paid and not invoiced yet.
    for (path in listOf("order/invoice", "manage/electronicInvoice/openElectronicInvoice")) b.route("POST", path) { call ->
        val user = call.user()
        val ids = call.require("orderId").split(',').map { it.trim() }.filter { it.isNotEmpty() }
        val orders = ids.map { id ->
            call.state.ordersOf(user).firstOrNull { it["orderId"] == id }?.takeIf { it.intOf("payStatus") == 1 && it["invoiceId"] == null }
                ?: throw BackendError(400, "订单不可开票: $id")
        }
        val p = call.personal()
        val id = p.newId().toString()
        // The invoice screens read the creation time as yyyy.MM.dd HH:mm.
        val createdAt = java.text.SimpleDateFormat("yyyy.MM.dd HH:mm", java.util.Locale.CHINA).format(java.util.Date())
        synchronized(p) {
            p.invoices += (call.form + mapOf("id" to id, "userId" to user.id, "orderNum" to ids.joinToString(","),
                "createdAt" to createdAt, "state" to 0)).toMutableMap()
        }
        synchronized(call.state) { orders.forEach { it["invoiceId"] = id } }
        StandInBackend.ok(linkedMapOf("invoiceId" to id))
    }

    b.route("GET", "order/invoiceHistoryList/{uid}") { call ->
        val user = call.user()
        val p = call.personal()
        val rows = synchronized(p) { p.invoices.filter { it["userId"] == user.id }.reversed() }.map {
            beanShape(it, beanFields(strings = "id createdAt invoiceAmount logisticsCompany logisticsNumber email", ints = "isPaper state serviceType"))
        }
        StandInBackend.ok(StandInBackend.page(rows, call.require("current").toInt(), call.require("size").toInt()))
    }

    b.route("GET", "order/invoiceHistoryDetails/{uid}/{invoiceId}") { call ->
        val user = call.user()
        val p = call.personal()
        val invoice = synchronized(p) { p.invoices.firstOrNull { it["userId"] == user.id && it["id"] == call.require("invoiceId") } }
            ?: throw BackendError(404, "发票不存在")
        StandInBackend.ok(beanShape(invoice, beanFields(strings = "companyName addressPhone bankAccount remark createdAt invoiceAmount location " +
            "logisticsCompany logisticsNumber orderNum detailedAddress phone recipientName taxpayerNumber orderTime failed email", ints = "state isPaper")))
    }

    b.route("POST", "manage/electronicInvoice/invoiceResend") { call ->
        val user = call.user()
        val p = call.personal()
        synchronized(p) {
            val invoice = p.invoices.firstOrNull { it["userId"] == user.id && it["id"] == call.require("id") } ?: throw BackendError(404, "发票不存在")
            invoice["resent"] = (invoice["resent"] as? Int ?: 0) + 1
        }
        StandInBackend.ok()
    }
}
