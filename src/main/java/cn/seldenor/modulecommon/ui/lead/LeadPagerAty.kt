/*
 * Shows a paged guide of three images in a banner with a dot indicator, then sends the user to the
 * home screen. Selecting position 3, one past the last image index, locks paging, stops autoplay
 * and starts a countdown of 5 in an activity-scoped view model. When that view model's state
 * reports the count is over, the activity routes home, clears the first-run preference and
 * finishes. The adapter receives its data in initEvents and is attached to the banner in initData.
 */
package cn.seldenor.modulecommon.ui.lead

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.seldenor.viewmodel.activityViewModel
import app.util.setLightStatusBar
import app.util.setStatusBarTranslucent
import app.router.ModuleRouters
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.modulecommon.R
import cn.seldenor.modulecommon.databinding.ActivityLeadPagerBinding
import cn.seldenor.modulecommon.tools.cache.booleanPreference
import cn.seldenor.modulecommon.ui.comm.CommCheckLoginBindingActivity
import cn.seldenor.modulecommon.viewmodel.countdown.CommCountDownViewModel
import com.to.aboomy.pager2banner.IndicatorView
import kotlin.LazyThreadSafetyMode

class LeadPagerAty : CommCheckLoginBindingActivity<ActivityLeadPagerBinding>() {
    companion object {
        /**
         * Uses the base activity's animated start when the caller is a BaseActivity; otherwise it
         * starts for a result with request code 18 and applies the slide transition itself.
         */
        fun start(activity: Activity) {
            (activity as? BaseActivity)?.let { it.startActivityWithAnim(LeadPagerAty::class.java) }
                    ?: (activity.startActivityForResult(Intent(activity, LeadPagerAty::class.java), 18)
                            .also {
                                activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out)
                            })
        }
    }

    private val countViewModel by activityViewModel(CommCountDownViewModel::class)

    /**
     * Persisted flag stored under the key isFirstRunLead, defaulting to true; it is set to false
     * only once the countdown finishes.
     */
    var isFirstAppRun: Boolean by booleanPreference("isFirstRunLead", true)

    override fun initViews() {
        setStatusBarTranslucent(this)
        setLightStatusBar(window, true)
    }

    private val imageIds = arrayListOf(
            R.mipmap.start1,
            R.mipmap.start2,
            R.mipmap.start3
    )

    private val mLeadPagerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        LeadImageAdapter(this, R.layout.item_image)
    }

    override val layoutId: Int = R.layout.activity_lead_pager

    override fun initEvents() {
        // Loads the three image ids into the adapter, which is created lazily on this first
        // access.
        mLeadPagerAdapter.replaceData(imageIds)
        mBinding.banner.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Past the last guide image: lock paging and start the countdown
                if (position == imageIds.lastIndex + 1) {
                    mBinding.banner.viewPager2.isUserInputEnabled = false
                    mBinding.banner.setAutoPlay(false)
                    countViewModel.startCountDown(5)
                }
            }
        })

        countViewModel.countDownState.observe(this, Observer { viewState ->
            viewState.apply {
                if (countOver) {
                    ModuleRouters.appModuleRouter.navigateToHome(this@LeadPagerAty)
                    // Cleared before finish, so the stored flag reads false only after the
                    // countdown has completed.
                    isFirstAppRun = false
                    finish()
                }
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        val indicator = IndicatorView(this)
            .setIndicatorRatio( 1f)
            .setIndicatorRadius(2f)
            .setIndicatorSelectedRatio(3f)
            .setIndicatorSelectedRadius(2f)
            .setIndicatorStyle(4)
            .setIndicatorColor(Color.GRAY)
            .setIndicatorSelectorColor( Color.WHITE)
        // Orientation 0 matches ViewPager2's horizontal constant; the adapter is set last, after
        // the indicator and scroll settings.
        mBinding.banner.setIndicator(indicator).setOrientation(0).setPagerScrollDuration(2000).setAdapter(mLeadPagerAdapter)
    }
}
