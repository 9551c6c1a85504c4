/*
 * Declares how fragments are added, replaced or removed, which panel and overlay fragments exist,
 * and whether a page number may be shown.
 */
package app.build.router

import androidx.fragment.app.Fragment

interface FragmentNavigator {
    fun removeFragment(fragment: Fragment)
    fun replaceFragment(fragment: Fragment)
    fun addFragment(fragment: Fragment)
    fun canShow(page: Int): Boolean
    fun getPanelFragment(): Fragment
    fun getOverlayFragment(): Fragment
    fun isAllowed(page: Int): Boolean
}
