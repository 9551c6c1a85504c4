/*
 * Keeps the signed-in user's session, profile, push device id, pending destination change and
 * agreement flag as process-wide state in one object, each value held in a string-keyed preference
 * delegate. saveLoginInfo and logout start and end a session, and they also add or remove the push
 * alias for the stored device id. The device id and the login can arrive in either order, so
 * registerPushDeviceId and saveLoginInfo each add the alias once the other half is present. Device
 * id changes and agreement values are also published through LiveData for observers.
 */
package app.data.cache

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logWtf
import app.setup.PushInit
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.base.bridge.UnPeekLiveData
import cn.seldenor.modulecommon.model.bean.OrderUpdateDestinationSocketBean
import cn.seldenor.modulecommon.model.bean.UserInfoBean
import cn.seldenor.modulecommon.tools.cache.booleanPreference
import cn.seldenor.modulecommon.tools.cache.intPreference
import cn.seldenor.modulecommon.tools.cache.stringPreference
import com.google.gson.Gson

object UserCache {

    var realName by stringPreference("real_name", "")

    var idCard by stringPreference("identity_card", "")

    var userPhone by stringPreference("mobile_phone", "")

    var userId by stringPreference("uid", "")
        private set

    var userToken by stringPreference("token", "")
        private set

    private var personalInfoJson by stringPreference("personal_info", "") //个人信息

    /**
     * Counts as reported only when the value is exactly 1, and logout resets it to 0.
     */
    var userLoginLogReport by intPreference("isLoginReportLog", 0) //登录日志上报次数

    var pushDeviceId by stringPreference("pushDeviceId", "") //推送deviceid
        private set

    var updateDestinationSocketBean by stringPreference("update_des", "") //修改目的地
        private set

    /**
     * Starts false, so the agreement stays required until markFirstEnterAgreement runs; logout
     * never resets it.
     */
    private var isFirstEnterAgreement by booleanPreference("isFirstShowAgreement", false)

    private val pushDeviceIdLiveData = MutableLiveData<Event<String>>()

    private val agreementLiveData = UnPeekLiveData<Boolean>()

    fun markFirstEnterAgreement() {
        isFirstEnterAgreement = true
    }

    fun setAgreementValue(value: Boolean) {
        agreementLiveData.value = value
    }

    fun isAgreementRequired(): Boolean {
        return !isFirstEnterAgreement
    }

    fun isLoggedIn(): Boolean {
        return userId.isNotEmpty() && userToken.isNotEmpty()
    }

    fun isUserLoginLogReported(): Boolean {
        return userLoginLogReport == 1
    }

    /**
     * Clears identity, profile and the report count, but keeps the push device id, the pending
     * destination and the agreement flag. When no device id has been received, it logs and skips
     * the alias removal.
     */
    fun logout() {
        userPhone = ""
        userId = ""
        userToken = ""
        realName = ""
        idCard = ""
        personalInfoJson = ""
        userLoginLogReport = 0
        if (pushDeviceId.isEmpty()) {
            logWtf("ali push register failure")
            return
        }
        PushInit.removePushAlias(
            BaseApplication.INSTANCE, pushDeviceId
        )
    }

    fun getUserInfo(): UserInfoBean? {
        return if (personalInfoJson.isNotEmpty()) {
            Gson().fromJson(personalInfoJson, UserInfoBean::class.java)
        } else null
    }

    fun observePushDeviceId(): LiveData<Event<String>> {
        return pushDeviceIdLiveData
    }

    fun getUpdateDestinationBean(): OrderUpdateDestinationSocketBean.DataBean? {
        return if (updateDestinationSocketBean.isNotEmpty()) {
            Gson().fromJson(
                updateDestinationSocketBean,
                OrderUpdateDestinationSocketBean.DataBean::class.java
            )
        } else null
    }

    fun observeAgreement(): LiveData<Boolean> {
        return agreementLiveData
    }

    fun saveUserInfo(bean: UserInfoBean?) {
        // A null bean is ignored, and a null identity card or real name is stored as an empty
        // string.
        bean?.let {
            idCard = it.identityCard ?: ""
            realName = it.realName ?: ""
            personalInfoJson = Gson().toJson(it, UserInfoBean::class.java)
        }
    }

    fun registerPushDeviceId(deviceId: String) {
        // The alias is added only for the first non-empty id while logged in. For example, with
        // nothing stored, a new id abc and the user logged in, the alias is added, an event is
        // posted and abc is stored. Receiving abc again posts nothing.
        if (pushDeviceId.isEmpty() && deviceId.isNotEmpty() && isLoggedIn()) {
            PushInit.addPushAlias(
                BaseApplication.INSTANCE, deviceId
            )
        }
        if (pushDeviceId != deviceId) {
            pushDeviceIdLiveData.postValue(Event(deviceId))
        }
        pushDeviceId = deviceId
    }

    fun saveUpdateDestination(webSocket: String) {
        updateDestinationSocketBean = webSocket
    }

    /** Drops what was kept for the order that just ended: the pending destination change. */
    fun clearOrderCache() {
        updateDestinationSocketBean = ""
    }

    /**
     * The userName argument is stored as userPhone. The id and token are saved before the alias
     * step. If no device id is known yet, registerPushDeviceId adds the alias later, because
     * isLoggedIn is then true.
     */
    fun saveLoginInfo(userId: String, userToken: String, userName: String) {
        this.userId = userId
        this.userToken = userToken
        this.userPhone = userName
        if (pushDeviceId.isEmpty()) {
            logWtf("ali push register failure")
            return
        }
        PushInit.addPushAlias(
            BaseApplication.INSTANCE, pushDeviceId
        )
    }
}
