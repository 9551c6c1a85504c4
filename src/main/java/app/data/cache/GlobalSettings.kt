/*
 * Holds app-wide settings in one object. Most values are plain in-memory fields that start from
 * their initializers in each process and change only through their setters. The push and shake
 * switches instead go through intPreference delegates under AppConstants keys. Getters return
 * exactly what was last set, with no validation. Observers can follow two LiveData streams:
 * setShakeLocalOpen emits on the push status stream, and postShakeStatus feeds the shake status
 * stream. Several accessor pairs use fields with other names, such as setMaxOrderCount with
 * shakeCount.
 */
package app.data.cache

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.constants.AppConstants
import app.loading.Event
import app.log.logVerbose
import cn.seldenor.baselibrary.base.bridge.UnPeekLiveData
import cn.seldenor.modulecommon.model.bean.GlobalSettingBean
import cn.seldenor.modulecommon.tools.cache.intPreference

object GlobalSettings {
    /**
     * Stored as 1 for on and 0 for off. The default of 1 means push counts as open until
     * setPushLocalOpen(false) stores 0.
     */
    private var pushLocalOpen by intPreference(
        AppConstants.keyIsPushOpen, 1
    )

    /**
     * Uses the same 1/0 encoding as pushLocalOpen, under keyIsShakeOpen, and is read by
     * isShakeOpen and getShakeLocalOpen.
     */
    private var priviTroShakeOrderLocalOpen by intPreference(
        AppConstants.keyIsShakeOpen,
        1
    )
    private var shakeCount = 0
    /**
     * Starts at 0.0 and stays there until setSearchRadius is called.
     */
    private var searchRadius: Double = 0.0
    private var cacheTimeout = 0
    private var carTypeIndex = 1
    private var dispatchMode = 1
    private var serviceLevel = 1
    private var announcement = ""
    private var scanRange = 1

    private var serviceText = ""
    private var serviceNote = ""
    private var waitTime = 1
    private var customerServicePhone: String? = ""
    private var customerServiceUrl =
        "http://p.qiao.baidu.com/cps/chat?siteId=YOUR_SITE_ID&userId=YOUR_USER_ID"
    private var scanOrderOpen = true
    private var shakeOrderOpen = true
    private var onePriceOpen = false
    private var defaultConfirmOpen = true
    private var extraFlag = true
    private var priviTroEnabled = false
    private var maxRetryCount = 7
    private var personalizedEnabled = false

    private var businessConfigs: List<GlobalSettingBean.BusinessConfigBean>? = null
    private var socketHost = "wss://app.rideservice.example"
    private var socketPath = "/websocket"
    private var orderSwitchEnabled: Boolean = true
    private var voiceConfig: GlobalSettingBean.VoiceConfigBean = GlobalSettingBean.VoiceConfigBean()
    /**
     * Carries "1" or "0" from setShakeLocalOpen, wrapped in Event; setPushLocalOpen never writes
     * to it, despite its name.
     */
    private val pushStatusLiveData = MutableLiveData<Event<String>>()
    /**
     * Fed only by postShakeStatus through postValue, so it can be updated from a background
     * thread; getShakeStatusLiveData exposes it read-only.
     */
    private val shakeStatusLiveData = UnPeekLiveData<Boolean>()
    fun getSocketPath(): String {
        return socketPath
    }

    fun isOnePriceOpen(): Boolean {
        return onePriceOpen
    }

    fun isScanOrderOpen(): Boolean {
        return scanOrderOpen
    }

    fun getShakeLocalOpen(): Int = priviTroShakeOrderLocalOpen

    fun isShakeOrderOpen(): Boolean {
        return shakeOrderOpen
    }

    fun isDefaultConfirmOpen(): Boolean {
        return defaultConfirmOpen
    }

    fun isExtraFlag(): Boolean {
        return extraFlag
    }

    fun isPriviTroEnabled(): Boolean {
        return priviTroEnabled
    }

    fun isOrderSwitchEnabled(): Boolean {
        return orderSwitchEnabled
    }


    fun getScanRange(): Int {
        return scanRange
    }

    fun setServiceLevel(level: Int) {
        serviceLevel = level
    }

    fun setAnnouncement(text: String) {
        announcement = text
    }


    fun setDispatchMode(mode: Int) {
        dispatchMode = mode
    }

    fun setBusinessConfigs(configs: List<GlobalSettingBean.BusinessConfigBean>?) {
        businessConfigs = configs
    }

    fun setServiceNote(note: String) {
        serviceNote = note
    }




    /**
     * Accepts null, in which case getCustomerServicePhone returns null and readers must handle it.
     */
    fun setCustomerServicePhone(phone: String?) {
        logVerbose("更新客服电话 : $phone")
        customerServicePhone = phone
    }

    fun setCustomerServiceUrl(value: String) {
        logVerbose("更新客户服务网页url : $value")
        customerServiceUrl = value
    }

    fun setServiceText(text: String) {
        serviceText = text
    }

    fun setWaitTime(time: Int) {
        waitTime = time
    }

    /**
     * Writes shakeCount, which getMaxOrderCount reads back, with no bounds checked.
     */
    fun setMaxOrderCount(count: Int) {
        shakeCount = count
    }
    /**
     * Writes personalizedEnabled, which isPushAllowed reads back; it has no link to the
     * pushLocalOpen switch used by isPushOpen.
     */
    fun setPushAllowed(allowed: Boolean) {
        personalizedEnabled = allowed
    }

    fun setMaxRetryCount(count: Int) {
        maxRetryCount = count
    }

    fun setCacheTimeout(timeout: Int) {
        cacheTimeout = timeout
    }

    fun setCarTypeIndex(index: Int) {
        carTypeIndex = index
    }

    fun getSearchRadius(): Double {
        return searchRadius
    }

    fun setSearchRadius(radius: Double) {
        searchRadius = radius
    }

    fun setVoiceConfig(bean: GlobalSettingBean.VoiceConfigBean) {
        voiceConfig = bean
    }

    fun postShakeStatus(status: Boolean) {
        shakeStatusLiveData.postValue(status)
    }

    /**
     * Stores only the 1/0 flag. Unlike setShakeLocalOpen it notifies no observer, so the change is
     * seen only by calling isPushOpen.
     */
    fun setPushLocalOpen(isOpen: Boolean) {
        if (isOpen) {
            storePushOpen(1)
        } else {
            storePushOpen(0)
        }
    }

    /**
     * Stores the flag, then calls setValue on pushStatusLiveData, which LiveData allows only on
     * the main thread. For example, false stores 0, emits Event("0"), and isShakeOpen then returns
     * false.
     */
    fun setShakeLocalOpen(isOpen: Boolean) {
        if (isOpen) {
            storeShakeOpen(1)
            pushStatusLiveData.setValue(Event("1"))
        } else {
            storeShakeOpen(0)
            pushStatusLiveData.setValue(Event("0"))
        }
    }

    fun setOrderSwitchEnabled(enabled: Boolean) {
        orderSwitchEnabled = enabled
    }

    /**
     * True only when the stored value is exactly 1; any other number, not just 0, reads as closed.
     */
    fun isPushOpen(): Boolean {

        return getPushLocalOpenValue() == 1
    }

    fun setScanRange(range: Int) {
        scanRange = range
    }

    fun isShakeOpen(): Boolean {
        val value = getShakeLocalOpen()
        return value == 1
    }

    /**
     * Replaces all four order switches together after logging them, so callers must pass every
     * value, including unchanged ones.
     */
    fun updateOrderSwitches(
        scanOpen: Boolean,
        shakeOpen: Boolean,
        onePrice: Boolean,
        defaultConfirm: Boolean
    ) {
        logVerbose("更新【打车】系统配置信息: isScanOrderOpen：" + scanOpen + "  ,  isShakeOrderOpen ：" + shakeOpen + "  onePrice:" + onePrice + "  defaultConfirm:" + defaultConfirm)
        scanOrderOpen = scanOpen
        shakeOrderOpen = shakeOpen
        onePriceOpen = onePrice
        defaultConfirmOpen = defaultConfirm
    }

    /**
     * Null or empty inputs reset to the built-in defaults rather than keeping the previous value.
     * The port argument is stored as socketPath, so updateSocketConfig("", "/ws") restores the
     * default host and sets the path to "/ws".
     */
    fun updateSocketConfig(host: String?, port: String?) {
        logVerbose("更新系统配置信息: socket地址：" + host + "  ,  socket端口：" + port)
        socketHost = if (host == null || host.isEmpty()) "wss://app.rideservice.example" else host
        socketPath = if (port == null || port.isEmpty()) "/websocket" else port
    }
    @Deprecated("已废弃")
    fun legacyReset() {

    }

    private fun storePushOpen(value: Int) {
        pushLocalOpen = value
    }

    private fun storeShakeOpen(value: Int) {
        priviTroShakeOrderLocalOpen = value
    }


    fun getServiceLevel(): Int {
        return serviceLevel
    }

    fun getAnnouncement(): String {
        return announcement
    }

    fun getDispatchMode(): Int {
        return dispatchMode
    }

    fun getBusinessConfigs(): List<GlobalSettingBean.BusinessConfigBean>? {
        return businessConfigs
    }

    fun getServiceNote(): String {
        return serviceNote
    }

    fun getCustomerServicePhone(): String? {
        return customerServicePhone
    }

    fun getCustomerServiceUrl(): String {
        return customerServiceUrl
    }

    fun getServiceText(): String {
        return serviceText
    }

    fun getWaitTime(): Int {
        return waitTime
    }

    fun getMaxOrderCount(): Int {
        return shakeCount
    }

    fun isPushAllowed(): Boolean {
        return personalizedEnabled
    }


    fun getMaxRetryCount(): Int {
        return maxRetryCount
    }

    fun getCacheTimeout(): Int {
        return cacheTimeout
    }

    fun getShakeStatusLiveData(): LiveData<Boolean> {
        return shakeStatusLiveData
    }

    fun getPushStatusLiveData(): LiveData<Event<String>> {
        return pushStatusLiveData
    }

    fun getCarTypeIndex(): Int {
        return carTypeIndex
    }

    fun getVoiceConfig(): GlobalSettingBean.VoiceConfigBean {
        return voiceConfig
    }

    fun getPushLocalOpenValue(): Int = pushLocalOpen

    fun getSocketHost(): String = socketHost
}
