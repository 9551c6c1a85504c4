package cn.seldenor.modulesharecar

import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 57: the share-car tab finds the branches near the user and their cars. */
class ShareCarHomeTest : ShareCarTest() {

    @Test
    fun branchMarkerListsItsCarsAndACarOpensItsDetails() {
        loggedIn("13900000057")
        val details = carDetailsFromTheMap("ZA·S1003")
        assertTrue(visibleTexts(details).any { "ZA·S1003" in it })
    }
}
