package cn.seldenor.modulecommon.model.local.datasource

import app.data.cache.GlobalSettings
import app.data.cache.LocationCache
import cn.seldenor.modulecommon.model.bean.GlobalSettingBean.BusinessConfigBean
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import testsupport.AppTest

/** The rules that pick the main screen's service tabs from the settings and the current city. */
class ServiceTypeRulesTest : AppTest() {

    private fun typesShown(): List<Int> {
        val result = CommLocalDataSource.getInstance().getCarTypeList().test()
        waitUntil("the service types") { result.valueCount() == 1 || result.errorCount() == 1 }
        result.assertNoErrors()
        return result.values().single().serviceTypeIndexList
    }

    @Before
    @After
    fun noSettings() {
        GlobalSettings.setBusinessConfigs(null)
        GlobalSettings.setServiceText("")
    }

    @Test
    fun theCityOrderIsKeptAndOtherCitiesAdd6And11() {
        GlobalSettings.setBusinessConfigs(listOf(BusinessConfigBean("4,9,2", "北京市"), BusinessConfigBean("6,8", "上海市")))
        LocationCache.setCity("北京市")
        assertEquals(listOf(4, 2, 6), typesShown())
        // A city without settings gets only what another city offers of 6 and 11.
        LocationCache.setCity("广州市")
        assertEquals(listOf(6), typesShown())
    }

    @Test
    fun withoutSettingsTheDefaultServiceIsShown() {
        LocationCache.setCity("北京市")
        GlobalSettings.setServiceText("4")
        assertEquals(listOf(4), typesShown())
        // A default the app doesn't offer falls back to the special car.
        GlobalSettings.setServiceText("9")
        assertEquals(listOf(2), typesShown())
    }
}
