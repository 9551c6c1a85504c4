package cn.seldenor.modulecommon.ui.adv

import app.data.cache.PopAdCache
import backend.CommonState
import backend.addAdvert
import org.junit.Assert.assertEquals
import org.junit.Test
import testsupport.AppTest

/** Job 4: the splash advert and the home pop-up adverts come from the backend's extension data. */
class SplashAdvTest : AppTest() {

    @Test
    fun theAdvertScreenShowsTheSplashAdvertAndKeepsThePopUps() {
        backend.state.part { CommonState() }.apply { startAd = null; popAds.clear() }
        backend.addAdvert("Spring offer", "http://ads.invalid/spring.png", "http://ads.invalid/spring", splash = true)
        backend.addAdvert("Coupon week", "http://ads.invalid/coupon.png", "http://ads.invalid/coupon")
        val activity = launch(SplashAdv::class.java)
        waitUntil("advert loaded") { PopAdCache.popAds != null }
        assertEquals(listOf("Coupon week"), PopAdCache.popAds!!.map { it.name })
        assertEquals("http://ads.invalid/spring.png", activity.mBinding.viewModel!!.imageUrl.get())
    }
}
