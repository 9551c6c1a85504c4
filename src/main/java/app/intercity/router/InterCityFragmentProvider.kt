/*
 * Supplies this module's fragments to other modules through FragmentNavigator; AppJoint's
 * @ServiceProvider registers it as the implementation. Overlay and panel requests each build a new
 * fragment, while add, remove and replace act only on the host fragment type, calling a different
 * refresh method on it.
 */
package app.intercity.router

import androidx.fragment.app.Fragment
import app.build.router.FragmentNavigator
import cn.seldenor.moduleintercity.ui.newmain.InterCityCarNewHostFragment
import cn.seldenor.moduleintercity.ui.order.list.InterCityCarOrderListFragment
import io.github.prototypez.appjoint.core.ServiceProvider

@ServiceProvider
class InterCityFragmentProvider : FragmentNavigator {
    override fun getOverlayFragment(): Fragment {
        return InterCityCarOrderListFragment.newInstance()
    }

    override fun getPanelFragment(): Fragment {
        return InterCityCarNewHostFragment.newInstance()
    }

    /**
     * Any other fragment type is ignored by the safe cast.
     */
    override fun addFragment(fragment: Fragment) {
        (fragment as? InterCityCarNewHostFragment)?.refreshMainData()
    }

    override fun removeFragment(fragment: Fragment) {
        (fragment as? InterCityCarNewHostFragment)?.refreshData()
    }

    override fun replaceFragment(fragment: Fragment) {
        (fragment as? InterCityCarNewHostFragment)?.loadHostData()
    }

    /**
     * Only these two type codes return true; every other value returns false.
     */
    override fun isAllowed(type: Int): Boolean {
        return type == 274 ||
                type == 5139
    }

    override fun canShow(type: Int): Boolean {
        return type == 34
    }
}
