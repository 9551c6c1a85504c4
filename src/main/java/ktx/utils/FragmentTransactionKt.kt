/*
 * Adds a set of fragments to one container and switches which of them is visible, using either a
 * Fragment's child manager or an activity's support manager. Each public extension forwards to
 * addFragments or showHideFragment. Each of those builds one transaction that shows a single
 * fragment capped at RESUMED, hides the rest capped at CREATED, and then commits it.
 */
package ktx.utils

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import cn.seldenor.baselibrary.R

fun Fragment.addFragmentsToContainerView(@IdRes containerId: Int, showIndex: Int = 0, fragments: List<Fragment>) {
    addFragments(containerId, showIndex, childFragmentManager, fragments)
}

fun FragmentActivity.addFragmentsToContainerView(@IdRes containerId: Int, showIndex: Int = 0, fragments: List<Fragment>) {
    addFragments(containerId, showIndex, supportFragmentManager, fragments)
}

fun addFragments(@IdRes containerId: Int, showIndex: Int, manager: FragmentManager, list: List<Fragment>) {
    check(list.isNotEmpty()) {"fragments must not empty"}
    val fragmentCount = list.size
    // An out-of-range index falls back to 0: with three fragments, a showIndex of 5 or -1 shows
    // the first one.
    val showFragmentIndex = if (showIndex < 0 || fragmentCount <= showIndex) 0 else showIndex
    val transaction = manager.beginTransaction()
    for (index in 0 until fragmentCount) {
        val fragment = list[index]
        // Fragments that are already added are not added again, so a repeated call only re-applies
        // show, hide and lifecycle caps.
        if (!fragment.isAdded) {
            transaction.setCustomAnimations(
                R.anim.nav_fragment_enter,
                R.anim.nav_fragment_exit,
                R.anim.nav_fragment_pop_enter,
                R.anim.nav_fragment_pop_exit
            )
            // The tag is the class name, so two fragments of the same class get the same tag.
            transaction.add(containerId, fragment, fragment::class.java.name)
        }
        if (showFragmentIndex == index) {
            if (!fragment.isVisible) {
                transaction.show(fragment)
            }
            transaction. setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        } else {
            transaction.hide(fragment)
            // Capping at CREATED keeps hidden fragments from being started or resumed while the
            // shown one is RESUMED.
            transaction.setMaxLifecycle(fragment, Lifecycle.State.CREATED)
        }
    }
    transaction.commit()
}

fun showHideFragment(fragment: Fragment, manager: FragmentManager) {
    val transaction = manager.beginTransaction()
    val fragments = manager.fragments
    // If the fragment is not held by this manager, nothing is queued, but the empty transaction is
    // still committed.
    if (fragments.contains(fragment)) {
        transaction.setCustomAnimations(
            R.anim.nav_fragment_enter,
            R.anim.nav_fragment_exit,
            R.anim.nav_fragment_pop_enter,
            R.anim.nav_fragment_pop_exit
        )
        transaction.show(fragment)
        transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        // Every other fragment the manager holds is hidden, not only the ones added through
        // addFragments.
        for (f in fragments) {
            if (f != fragment) {
                transaction.hide(f)
                transaction.setMaxLifecycle(f, Lifecycle.State.CREATED)
            }
        }
    }
    transaction.commit()
}

fun Fragment.showHideFragmentOnContainerView(showFragment: Fragment) {
    showHideFragment(showFragment, childFragmentManager)
}

fun FragmentActivity.showHideFragmentOnContainerView(showFragment: Fragment) {
    showHideFragment(showFragment, supportFragmentManager)
}
