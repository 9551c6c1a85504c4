/*
 * Builds the list of service type codes the app offers, with a matching title for each, from three
 * sources: the business configs in GlobalSettings, the city in LocationCache and the saved service
 * text. Only the local codes 2, 4, 6 and 11 are kept. getCarTypeList runs that build inside a
 * Maybe and turns any thrown exception into onError, while getCarTypeCount emits a per-second
 * countdown. One instance is shared through InstanceHolder, and each build reads the global caches
 * afresh, so it reflects their state at the moment it runs.
 */
package cn.seldenor.modulecommon.model.local.datasource

import app.log.logError
import app.rx.schedulers.makeBackThreadToMain
import app.data.cache.GlobalSettings
import app.data.cache.LocationCache
import app.cartype.service.CarTypeService
import app.router.ModuleRouters
import cn.seldenor.baselibrary.tools.thread.GlobalThreadPool
import cn.seldenor.modulecommon.model.bean.CarTypeBean
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 通用本地数据数据源
 */

class CommLocalDataSource private constructor() : CarTypeService {

    /**
     * 单例管理
     */
    object InstanceHolder {
        /**
         * Created once, the first time InstanceHolder is touched; JVM class initialization runs it
         * only once even when the first calls are concurrent.
         */
        val INSTANCE = CommLocalDataSource()
    }

    companion object {
        /**
         * Lets Java callers call CommLocalDataSource.getInstance() as a static method.
         */
        @JvmStatic
        fun getInstance() = InstanceHolder.INSTANCE
    }

    /**
     * 根据城市名称查询业务配置中的业务类型，未找到时返回空字符串
     */
    private fun findBusinessTypeByCity(city: String): String {
        // Returns the businessType of the first config whose cityName equals city, with a null
        // cityName compared as empty. The only caller reaches this after the configs were found
        // non-empty, so the !! holds there.
        GlobalSettings.getBusinessConfigs()!!.forEach {
            if (city.contentEquals(it.cityName ?: "")) {
                return it.businessType
            }
        }
        return ""
    }

    /**
     * 业务配置中是否有包含类型6的业务
     */
    private fun hasInterCityBusiness(): Boolean {
        // Guards the !! below: null or empty configs mean no intercity business.
        if (GlobalSettings.getBusinessConfigs().isNullOrEmpty()) {
            return false
        }
        GlobalSettings.getBusinessConfigs()!!.forEach {
            // This compares each comma-separated code in businessType, so "4,16" returns
            // false.
            if (it.businessType.split(",").contains(6.toString())) {
                return true
            }
        }
        return false
    }

    /**
     * 业务配置中是否有包含类型11的业务
     */
    private fun hasCarRentalBusiness(): Boolean {
        if (GlobalSettings.getBusinessConfigs().isNullOrEmpty()) {
            return false
        }
        GlobalSettings.getBusinessConfigs()!!.forEach {
            // This searches the raw businessType string for the substring 11 rather than the split
            // codes, so "2,11" returns true.
            if (it.businessType.contains(11.toString())) {
                return true
            }
        }
        return false
    }

    /**
     * 根据城市标识查询对应的 标题列表
     */
    private fun mGetServiceTypeOpenData(): CarTypeBean {
        // These are the codes the app can show. Config codes outside this list are dropped, and
        // its first entry, 2, is the fallback.
        val localServiceTypes = "2,4,6,11".split(",")
        val carTypeTitles = mutableListOf<String>()//标题
        val serviceTypeIndexList = mutableListOf<Int>()//type集合
        val city = LocationCache.getCity()
        carTypeTitles.clear()
        serviceTypeIndexList.clear()
        logError("-----准备获取当前城市模块-----$city----$localServiceTypes")

        // Adds a code and its title together, so position i of both lists describes the same type.
        fun getListCarType(type: Int) {
            serviceTypeIndexList.add(type)
            carTypeTitles.add(ModuleRouters.orderModuleRouter.getMessage(type))
        }

        // Uses the saved service text when it is one of the local codes, else code 2; e.g. text
        // "4" gives [4], while text "5" or empty gives [2].
        fun addDefaultServiceType() {
            if (GlobalSettings.getServiceText().isNotEmpty()&&localServiceTypes.contains(GlobalSettings.getServiceText())) {
                getListCarType(GlobalSettings.getServiceText().toInt())
            } else {
                getListCarType(localServiceTypes[0].toInt())
            }
        }

        /**
         * 如果是测试，就使用万能方法，返回所有的业务类型。便于开发调试。
         */
        if ("https://app.carhail.example/" == "https://test.carhail.example/") {
            "2,4,6,11".split(",").forEach {
                serviceTypeIndexList.add(it.toInt())
                carTypeTitles.add(ModuleRouters.orderModuleRouter.getMessage(it.toInt()))
            }
        } else {
            //没有业务配置时，使用默认的业务类型
            if(GlobalSettings.getBusinessConfigs().isNullOrEmpty()){
                // With no configs at all, this is the same fallback as addDefaultServiceType,
                // giving exactly one type.
                if (GlobalSettings.getServiceText().isNotEmpty()&&localServiceTypes.contains(GlobalSettings.getServiceText())) {
                    getListCarType(GlobalSettings.getServiceText().toInt())
                } else {
                    getListCarType(localServiceTypes[0].toInt())
                }
            }else if (city.isEmpty()) {//未选择城市
                // With no city yet, intercity (6) and car rental (11) are offered if any city's
                // config has them; the contains checks keep each code only once.
                if (hasInterCityBusiness() && !serviceTypeIndexList.contains(6)) {
                    serviceTypeIndexList.add(6)
                    carTypeTitles.add(ModuleRouters.orderModuleRouter.getMessage(6))
                }
                if (hasCarRentalBusiness() && !serviceTypeIndexList.contains(11)) {
                    serviceTypeIndexList.add(11)
                    carTypeTitles.add(ModuleRouters.orderModuleRouter.getMessage(11))
                }

                if (serviceTypeIndexList.isEmpty()) {//默认添加第一个
                    //如果什么都没有，那么就添加默认的业务
                    addDefaultServiceType()
                }
            } else if (city.isNotEmpty()) {//选择城市，需要重新匹配业务。
                logError("--首页获取所有标题列表--城市不为空-")

                carTypeTitles.clear()
                serviceTypeIndexList.clear()
                // This is empty when no config's cityName matches the city.
                val findBusinessTypeByCity = findBusinessTypeByCity(city)
                if (findBusinessTypeByCity.isEmpty()) {//未获取到业务类型，那么就使用最开始加载的业务类型
                    if (hasInterCityBusiness() && !serviceTypeIndexList.contains(6)) {
                        serviceTypeIndexList.add(6)
                        carTypeTitles.add(ModuleRouters.orderModuleRouter.getMessage(6))
                    }
                    if (hasCarRentalBusiness() && !serviceTypeIndexList.contains(11)) {
                        serviceTypeIndexList.add(11)
                        carTypeTitles.add(ModuleRouters.orderModuleRouter.getMessage(11))
                    }

                    if (serviceTypeIndexList.isEmpty()) {//默认添加第一个
                        //如果什么都没有，那么就添加默认的业务
                        addDefaultServiceType()
                    }
                } else {
                    // E.g. city type "4,9" yields [4], since 9 is not local; if some config offers
                    // 6, the checks below extend it to [4,6].
                    val split = findBusinessTypeByCity.split(",")
                    split.forEach {
                        //防止出现后台 business-config接口返回的业务，APP本地并没有的业务类型
                        if (localServiceTypes.contains(it)) {
                            serviceTypeIndexList.add(it.toInt())
                            carTypeTitles.add(ModuleRouters.orderModuleRouter.getMessage(it.toInt()))
                        }
                    }
                    logError("--首页获取所有标题列表-2222-${serviceTypeIndexList.size}-")

                    if (hasInterCityBusiness() && !serviceTypeIndexList.contains(6)) {
                        serviceTypeIndexList.add(6)
                        carTypeTitles.add(ModuleRouters.orderModuleRouter.getMessage(6))
                    }
                    if (hasCarRentalBusiness() && !serviceTypeIndexList.contains(11)) {
                        serviceTypeIndexList.add(11)
                        carTypeTitles.add(ModuleRouters.orderModuleRouter.getMessage(11))
                    }

                    // Reached only when none of the city's codes were local and no config offers 6
                    // or 11. The saved service text, or code 2 when that text is empty, then
                    // becomes the single entry.
                    if (carTypeTitles.isEmpty()) {
                        serviceTypeIndexList.clear()
                        carTypeTitles.clear()
                        if (GlobalSettings.getServiceText().isEmpty()) {
                            //这个情况很大几率不会执行。LIst原来有数据就肯定不会执行到这里
                            serviceTypeIndexList.add(localServiceTypes[0].toInt())
                            carTypeTitles.add(ModuleRouters.orderModuleRouter.getMessage(localServiceTypes[0].toInt()))
                        } else {
                            serviceTypeIndexList.add(GlobalSettings.getServiceText().toInt())
                            carTypeTitles.add(ModuleRouters.orderModuleRouter.getMessage(GlobalSettings.getServiceText().toInt()))
                        }
                    }
                }
            }
        }
        // Titles and codes are returned in the same order.
        return CarTypeBean(carTypeTitles, serviceTypeIndexList)
    }


    /**
     * Emits time-1 down to 0, one item per second, starting at once: time 3 emits 1,2,3, which map
     * to 2,1,0, and time 0 completes with no items.
     */
    override fun getCarTypeCount(time: Int): Flowable<Int> {
        return Flowable.intervalRange(
            1,
            time.toLong(),
            0,
            1,
            TimeUnit.SECONDS
        )
            .map { (time - it).toInt() }
            .subscribeOn(Schedulers.from(GlobalThreadPool.executorService))
    }


    override fun getCarTypeList(): Maybe<CarTypeBean> {
        // Builds the bean only when subscribed. Any exception from the build, such as a
        // non-numeric saved service text, goes to onError instead of being thrown.
        return Maybe.create<CarTypeBean> {
            try {
                it.onSuccess(mGetServiceTypeOpenData())
            } catch (e: Exception) {
                it.onError(e)
            }
        }.makeBackThreadToMain()
    }
}
