/*
 * Copies a fetched global settings response into GlobalSettings as a side effect, one
 * configuration section at a time. A section is skipped when it or the whole bean is null, and
 * several string values are written only when non-empty, so an absent value makes no call for that
 * setting. It runs from VersionRepository.updateConfig through doOnNext, before the bean is mapped
 * to a state, and any exception thrown here reaches that stream's onErrorReturn.
 */
package app.version

import app.data.cache.GlobalSettings
import app.log.logError
import cn.seldenor.modulecommon.model.bean.GlobalSettingBean
import io.reactivex.functions.Consumer

internal object GlobalSettingConsumer : Consumer<GlobalSettingBean> {

    /**
     * bean is nullable, so every section is reached through safe calls, and a null bean writes
     * nothing.
     */
    override fun accept(bean: GlobalSettingBean?) {

        //socket更新
        bean?.serverThirdConfigurationVO?.run {
            GlobalSettings.updateSocketConfig(socketHost, socketPort)
        }

        //语音更新
        bean?.specialVoiceConfigurationVO?.apply { GlobalSettings.setVoiceConfig(this) }

        //客服更新
        bean?.otherThirdConfigurationVO?.apply {
            if (!this.customerUrl.isNullOrEmpty()) {
                GlobalSettings.setCustomerServiceUrl(customerUrl)
            }
            if (!this.customerPhone.isNullOrEmpty()) {
                GlobalSettings.setCustomerServicePhone(customerPhone)
            }
        }
        //紧急电话
        bean?.callConfigurationVO?.apply {
            if (!this.callNumber.isNullOrEmpty()) {
                GlobalSettings.setServiceNote(callNumber)
            }
        }

        //基础设置
        bean?.systemConfigurationVO?.apply {
            //默认选择业务
            if (defaultBusinessType.isNotEmpty()) {
                // An empty default business type skips this call, so no service text is written
                // for that response.
                GlobalSettings.setServiceText(defaultBusinessType)
            }

            GlobalSettings.setSearchRadius(minimumAmount)
            GlobalSettings.setCarTypeIndex(loginCode)
            GlobalSettings.setServiceLevel(aliPaid)
            GlobalSettings.setAnnouncement(appUrl)
            GlobalSettings.setDispatchMode(balancePaid)
            GlobalSettings.setScanRange(weChatPaid)
            GlobalSettings.setCacheTimeout(invoiceFlag)
        }
        //城际车配置
        bean?.interCityConfigurationVO?.apply {
            GlobalSettings.setMaxRetryCount(bookingDay)
            // idCardInfoSwitch and the four order flags below are integer switches where only 1
            // gives true; 0 or any other value gives false.
            GlobalSettings.setPushAllowed(idCardInfoSwitch == 1)
        }

        //特殊开关业务
        bean?.specialConfigurationVO?.apply {
            GlobalSettings.updateOrderSwitches(
                sweepOrder == 1,
                shakeOrder == 1,
                onePriceOrder == 1,
                destination == 1
            )
        }

        logError("--获取后台给的所有城市以及模块1111-----${bean?.businessList}---${bean?.businessList?.size}")
        // setBusinessConfigs is skipped only when businessList is null; an empty list is still
        // passed on.
        bean?.businessList?.let {
            logError("--获取后台给的所有城市以及模块2222-----${it}---${it.size}")
            GlobalSettings.setBusinessConfigs(it)
        }
    }
}
