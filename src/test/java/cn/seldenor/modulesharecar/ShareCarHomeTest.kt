package cn.seldenor.modulesharecar

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The share-car tab finds the branches near the user and their cars. */
class ShareCarHomeTest : ShareCarTest() {

    /** West Lake lists two cars; the second one tapped opens on its own details, not the branch's first car's. */
    @Test
    fun branchMarkerListsItsCarsAndACarOpensItsDetails() {
        loggedIn("13900000057")
        val details = carDetailsFromTheMap("ZA·S1002", "West Lake Station", "2 car(s) | Distance 1.9KM")
        assertTrue(visibleTexts(details).any { "ZA·S1002" in it })
        assertFalse(visibleTexts(details).any { "ZA·S1001" in it })
    }
}
