/*
 * Supplies ViewPager2 pages keyed by service type id. Each position maps to one entry of
 * carTypeIds, and that value is both the stable item id and the argument the listener uses to
 * build the page's fragment.
 */
package cn.seldenor.modulepersonal.ui.order

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyOrderFragmentPageAdapter(
    activity: AppCompatActivity,
    private val carTypeIds: List<Int>,
    private val onCreateFragmentListener: OnCreateFragmentListener
) : FragmentStateAdapter(activity) {

    private val createdItemIds = HashSet<Long>()

    override fun getItemCount(): Int {
        return carTypeIds.size
    }

    override fun createFragment(position: Int): Fragment {
        createdItemIds.add(carTypeIds[position].toLong())
        return onCreateFragmentListener.createFragmentForType(carTypeIds[position])
    }

    override fun getItemId(position: Int): Long {
        return carTypeIds[position].toLong()
    }

    /**
     * Only ids already passed through createFragment count as present, because createdItemIds is
     * filled there and never cleared here.
     */
    override fun containsItem(itemId: Long): Boolean {
        return createdItemIds.contains(itemId)
    }

    interface OnCreateFragmentListener {
        fun createFragmentForType(typeId: Int): Fragment
    }
}
