/*
 * ViewPager2 adapter that makes one page per entry of carTypeIds. It delegates building each
 * page's Fragment to a listener supplied by the caller, passing the entry at that position. The
 * page count and the string each page receives both come from the same list, so list order is page
 * order.
 */
package cn.seldenor.share.cert.ui.activity.deposits.detailed

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 预存详细页面适配器
 * @param activity AppCompatActivity
 * @property carTypeIds List<String>
 * @property onCreateFragmentListener OnCreateFragmentListener
 */
class AdvanceDepositdDetailedActivityPageAdapter(
    activity: AppCompatActivity,
    private val carTypeIds: List<String>,
    private val onCreateFragmentListener: OnCreateFragmentListener
) : FragmentStateAdapter(activity) {


    /**
     * The list passed in sets the page count. The detail activity passes its three status titles.
     */
    override fun getItemCount(): Int = carTypeIds.size

    override fun createFragment(position: Int): Fragment {
        // FragmentStateAdapter calls this when a page needs a fragment, for example when it is
        // first shown. The listener has to return a new Fragment instance on each call.
        return onCreateFragmentListener.create(carTypeIds[position])
    }

    /**
     * 创建Fragment的接口
     */
    interface OnCreateFragmentListener {

        /**
         * 创建
         * @param carTypeId String
         * @return Fragment
         */
        fun create(carTypeId: String): Fragment
    }
}
