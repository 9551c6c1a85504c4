// Stand-in for the app's backend (login endpoints: SMS code, first-login check, SMS and password login, password setting).
package backend

import java.security.SecureRandom

/** The app takes exactly four characters (LoginInputCheckerImpl.checkVerifyCode, four input boxes). */
private const val CODE_LENGTH = 4

/** The SMS codes the backend has "sent", by mobile; a code stays valid until a login uses it or a new one replaces it. */
class LoginState {
    val codes = HashMap<String, String>()
    private val random = SecureRandom()

    @Synchronized
    fun send(mobile: String): String =
        (1..CODE_LENGTH).joinToString("") { random.nextInt(10).toString() }.also { codes[mobile] = it }

    @Synchronized
    fun matches(mobile: String, code: String): Boolean = codes[mobile] == code
}

/** The SMS code last sent to [mobile], as the phone would receive it; null when none was sent. */
fun StandInBackend.smsCode(mobile: String): String? = state.part { LoginState() }.let { synchronized(it) { it.codes[mobile] } }

/** Checks [code] against the one sent to [mobile]; a wrong or missing code is refused. */
internal fun StandInBackend.Call.checkSmsCode(mobile: String, code: String) {
    if (!state.part { LoginState() }.matches(mobile, code)) throw BackendError(400, "验证码错误")
}

private fun loginAnswer(state: BackendState, user: BackendState.User) = linkedMapOf(
    "code" to 0, "msg" to "success", "access_token" to state.issueToken(user), "token_type" to "Bearer",
    "refresh_token" to java.util.UUID.randomUUID().toString(), "user_id" to user.id.toString(), "username" to user.mobile,
)

fun loginRoutes(b: StandInBackend) {
    b.route("GET", "user/code/{mobile}") { call ->
        call.state.part { LoginState() }.send(call.require("mobile"))
        StandInBackend.ok()
    }

    // Also PersonalHttpService.checkRegister: isFirth 1 = not registered yet, isSet 1 = has a password.
    b.route("GET", "user/first/{mobile}") { call ->
        val user = call.state.userByMobile(call.require("mobile"))
        StandInBackend.ok(linkedMapOf("isSet" to if (user?.password != null) 1 else 0, "isFirth" to if (user == null) 1 else 0))
    }

    b.route("POST", "user/checkCode") { call ->
        call.checkSmsCode(call.require("mobile"), call.require("code"))
        StandInBackend.ok()
    }

    // The app sends the mobile as "SMS@<mobile>"; a first login registers the mobile.
    b.route("POST", "auth/mobile/token/sms") { call ->
        val mobile = call.require("mobile").removePrefix("SMS@")
        val login = call.state.part { LoginState() }
        synchronized(login) {
            call.checkSmsCode(mobile, call.require("code"))
            login.codes.remove(mobile)
        }
        loginAnswer(call.state, call.state.userByMobile(mobile, create = true)!!)
    }

    b.route("POST", "auth/oauth/token") { call ->
        val user = call.state.userByMobile(call.require("username"))
        if (user?.password == null || user.password != call.form["password"]) throw BackendError(400, "用户名或密码错误")
        loginAnswer(call.state, user)
    }

    b.route("PUT", "user/second") { call ->
        val user = call.state.userByMobile(call.require("mobile")) ?: throw BackendError(400, "用户不存在")
        user.password = call.require("password")
        StandInBackend.ok()
    }
}
