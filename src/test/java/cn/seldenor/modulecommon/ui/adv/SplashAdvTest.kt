/*
 * Loads the splash advert screen after placing one splash advert and one pop-up advert on the
 * backend. The two adverts must be told apart: the pop-up goes to the pop-up cache and the splash
 * advert's image goes to the screen's view model. The screen's layout is then checked: a
 * full-screen image with the Skip countdown in the upper-right quarter.
 */
package cn.seldenor.modulecommon.ui.adv

import android.view.View
import android.widget.TextView
import app.data.cache.PopAdCache
import backend.CommonState
import backend.addAdvert
import cn.seldenor.modulecommon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testsupport.AppTest

/** The splash advert and the home pop-up adverts come from the backend's extension data. */
class SplashAdvTest : AppTest() {

    @Test
    fun theAdvertScreenShowsTheSplashAdvertAndKeepsThePopUps() {
        // Clears adverts left by earlier tests on the shared backend, so the lists below hold only
        // these two.
        backend.state.part { CommonState() }.apply { startAd = null; popAds.clear() }
        backend.addAdvert("Spring offer", "http://ads.invalid/spring.png", "http://ads.invalid/spring", splash = true)
        backend.addAdvert("Coupon week", "http://ads.invalid/coupon.png", "http://ads.invalid/coupon")
        val activity = launch(SplashAdv::class.java)
        // The pop-up cache stays null until the advert request is answered, so it marks the load
        // as done.
        waitUntil("advert loaded") { PopAdCache.popAds != null }
        // Only the advert not flagged as splash may reach the pop-up list.
        assertEquals(listOf("Coupon week"), PopAdCache.popAds!!.map { it.name })
        assertEquals("http://ads.invalid/spring.png", activity.mBinding.viewModel!!.imageUrl.get())
        // The advert fills the screen; the Skip countdown sits in the top-right corner, below the status bar.
        val root = activity.findViewById<View>(R.id.root_layout)
        val image = activity.findViewById<View>(R.id.image_view)
        val skip = activity.findViewById<TextView>(R.id.text_view)
        // A width above 0 shows the countdown has been laid out, so its position can be checked.
        waitUntil("the countdown") { skip.text.startsWith("Skip") && skip.width > 0 }
        assertEquals(root.width to root.height, image.width to image.height)
        // Right of the middle and in the top half, but below 0 so it clears the status bar.
        assertTrue(skip.left > root.width / 2 && skip.top > 0 && skip.bottom < root.height / 2)
    }
}
