// Stand-in for the app's backend: what the stand-in server keeps in memory between calls.
package backend

import java.util.UUID

/**
 * The stand-in backend's memory. Users and their tokens live here; each part keeps the rest of
 * what it writes and later reads in a holder of its own, made on first use by [part]. Tests seed
 * the cases they need (a newer app version, an advert) through these fields.
 */
class BackendState {

    class User(val id: Long, mobile: String) {
        var mobile: String = mobile
            internal set
        var password: String? = null
        var token: String? = null
        var nickName: String = "User ${mobile.takeLast(4)}"
        /** Wallet balance in yuan. */
        var balance: Double = 0.0
    }

    /**
     * Orders of every service type (2 special car, 4 designated driver, 5 taxi, 6 intercity,
     * 8 share car, 9 P2P rental, 11 shop rental), each a JSON-like map holding at least
     * "orderId", "serviceType", "userId" and "status"; the parts that place, read and pay orders
     * share them here.
     */
    val orders = LinkedHashMap<String, MutableMap<String, Any?>>()
    private var nextOrder = 1000L

    @Synchronized
    fun newOrder(user: User, serviceType: Int, status: Int, fields: Map<String, Any?>): MutableMap<String, Any?> {
        val id = (++nextOrder).toString()
        val order = linkedMapOf<String, Any?>("orderId" to id, "id" to id, "serviceType" to serviceType,
            "userId" to user.id, "status" to status, "createTime" to System.currentTimeMillis())
        order.putAll(fields)
        orders[id] = order
        return order
    }

    @Synchronized
    fun order(id: String): MutableMap<String, Any?> = orders[id] ?: throw BackendError(404, "no such order: $id")

    @Synchronized
    fun ordersOf(user: User, serviceType: Int? = null): List<MutableMap<String, Any?>> =
        orders.values.filter { it["userId"] == user.id && (serviceType == null || it["serviceType"] == serviceType) }.reversed()

    /**
     * Cars that owners list for share car (8) and P2P rental (9), by id, each a JSON-like map
     * holding at least "id" and "uid" (the owner's user id); the parts that list and read cars
     * share them here.
     */
    val cars = LinkedHashMap<String, MutableMap<String, Any?>>()

    /** The calls received, as "VERB path", in order. */
    val calls = mutableListOf<String>()

    /** Where the stand-in's WebSocket listens; sent to the app in the system settings. */
    var socketHost: String = ""

    private val users = LinkedHashMap<String, User>()
    private var nextUser = 0L
    private val parts = HashMap<Class<*>, Any>()

    @Synchronized
    fun userByMobile(mobile: String, create: Boolean = false): User? =
        users[mobile] ?: if (create) User(++nextUser, mobile).also { users[mobile] = it } else null

    @Synchronized
    fun userByToken(authorization: String?): User? {
        val token = authorization?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        return users.values.firstOrNull { it.token == token }
    }

    /** Moves [user] to another mobile number, as a phone change does. */
    @Synchronized
    fun changeMobile(user: User, mobile: String) {
        users.remove(user.mobile)
        user.mobile = mobile
        users[mobile] = user
    }

    /** Drops [user] and its token, as closing the account does; the mobile may register anew. */
    @Synchronized
    fun removeUser(user: User) {
        users.remove(user.mobile)
        user.token = null
    }

    @Synchronized
    fun userById(id: Long): User? = users.values.firstOrNull { it.id == id }

    /** Gives [user] a new token, as a login does. */
    @Synchronized
    fun issueToken(user: User): String = UUID.randomUUID().toString().also { user.token = it }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T : Any> part(type: Class<T>, create: () -> T): T = parts.getOrPut(type, create) as T

    inline fun <reified T : Any> part(noinline create: () -> T): T = part(T::class.java, create)
}
