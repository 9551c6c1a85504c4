/*
 * Supplies ViewPager2 pages by handing each position's string from carTypeIds to the listener,
 * which builds the fragment; the page count is that list's size.
 */
package cn.seldenor.rent.car.ui.activity.rental.mycar

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyCarActivityPageAdapter(
    activity: AppCompatActivity,
    private val carTypeIds: List<String>,
    private val onCreateFragmentListener: CreateFragmentListener
) : FragmentStateAdapter(activity) {

    interface CreateFragmentListener {
        fun createFragment(statusType: String): Fragment
    }

    override fun getItemCount(): Int = carTypeIds.size

    override fun createFragment(position: Int): Fragment {
        // The listener, not this adapter, decides which fragment a string maps to.
        return onCreateFragmentListener.createFragment(carTypeIds[position])
    }

}
