/*
 * Shows a title bar and two tabs, driving licence and insurance policy, that swap a matching
 * fragment into one container. initEvents fills the tab titles, builds the tabs and shows the
 * first one, and each later tab selection goes through replaceFragment. Tab titles are the same
 * string resources that getFragmentByTitle matches on, so each title maps to exactly one fragment.
 * currentTabIndex tracks the shown tab and picks the slide direction of the animation.
 */
package cn.seldenor.modulesharecar.ui.activity.usethecar.certificate

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import app.log.logVerbose
import ktx.utils.setOnSingleClickListener
import app.tab.item.TabViewHolder
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulesharecar.R
import cn.seldenor.modulesharecar.databinding.PrivoTecActivityElectronicCertificateBinding
import kotlin.LazyThreadSafetyMode

/**
 * describe：共享车辆用车界面---电子证件
 */
class PrivoTecUseTheCarCertificateAty : CommTitleBarBindingActivity<PrivoTecActivityElectronicCertificateBinding>() {
    companion object Launcher {
        fun launch(activity: Activity) {
            if (activity is BaseActivity) {
                // A BaseActivity launches the screen through its own animated start, and any other
                // activity uses a plain Intent.
                activity.startActivityWithAnim(PrivoTecUseTheCarCertificateAty::class.java)
            } else {
                activity.startActivity(Intent(activity, PrivoTecUseTheCarCertificateAty::class.java))
            }
        }
    }

    // 当前选中的tab索引
    var currentTabIndex = 0

    // 驾驶证
    private val mUseTheCarDrivingLiceseFragment by lazy(LazyThreadSafetyMode.NONE) {
        UseTheCarDrivingLiceseFragment.newInstance()
    }

    // 保险单
    private val mUseTheCarPolicyOfInsuranceFragment by lazy(LazyThreadSafetyMode.NONE) {
        UseTheCarPolicyOfInsuranceFragment.createFragment()
    }

    // tab标题列表
    private val serviceTypeTitles = ArrayList<String>()

    override fun initData() {
        setStatusBarGuideline(mBinding.includeHeader.headerLayout, mBinding.includeHeader.topGuideline)
        initTitleBarData(titleView = mBinding.includeHeader.titleText)
        mBinding.includeHeader.leftIcon.setOnSingleClickListener {
            onBackPressed()
        }

    }

    override val layoutId: Int
        get() = R.layout.share_car_activity_electronic_certificate

    override fun initEvents() {
        mBinding.includeHeader.titleText.text = getString(R.string.share_car_electronic_certificate)
        serviceTypeTitles.clear()
        serviceTypeTitles.add(getString(R.string.share_car_driving_license))
        serviceTypeTitles.add(getString(R.string.share_car_policy_of_insurance))
        initRentCarTypeTabLayout(serviceTypeTitles)
        // Falls back to the licence title if the list is empty.
        replaceFragment(title = serviceTypeTitles.getOrNull(0) ?: getString(R.string.share_car_driving_license))
    }

    private fun getFragmentByTitle(title: String): Fragment? {
        // Matches against the localized strings, so a title built from any other text gets null
        // and replaceFragment does nothing.
        return when (title) {
            getString(R.string.share_car_driving_license) -> {
                mUseTheCarDrivingLiceseFragment
            }
            getString(R.string.share_car_policy_of_insurance) -> {
                mUseTheCarPolicyOfInsuranceFragment
            }
            else -> {
                null
            }
        }
    }

    private fun initRentCarTypeTabLayout(serviceTypeTitles: List<String>) {
        mBinding.tabLayout.run {
            // Clearing first keeps a second call from duplicating the tabs.
            if (tabViewHolderCount > 0) {
                clearTabs()
            }
            for (i in serviceTypeTitles.indices) {
                TabViewHolder.FACTORY.inflateItem(this, R.layout.tab_layout_item_car_model_select).apply {
                    getTab().text = serviceTypeTitles[i]
                    // Only index 0 starts dark with its indicator visible, and the other tabs
                    // start grey, matching currentTabIndex.
                    setTextString(R.id.tv_car_model_tab_item_name, serviceTypeTitles[i])
                            .setTextColorRes(R.id.tv_car_model_tab_item_name, if (i == 0) R.color.black_1221 else R.color.gray_babc)
                            .setVisibleOrGone(R.id.view_car_model_tab_item_indicator, i == 0)
                    addTabViewHolder(this, i == 0)
                }
            }
            addTabSelectionActions({
                it.setTextColorRes(R.id.tv_car_model_tab_item_name, R.color.black_1221)
                        .setVisibleOrGone(R.id.view_car_model_tab_item_indicator, true)
                logVerbose("当前选择tab index = ${it.getTab().position}")
                // Reselecting the shown tab does nothing, so no transaction is made.
                if (currentTabIndex == it.getTab().position) return@addTabSelectionActions
                val title = serviceTypeTitles.getOrNull(it.getTab().position) ?: return@addTabSelectionActions
                var isPop = false
                // Moving to a lower index, such as from 1 to 0, plays the reverse (pop)
                // animations.
                if (currentTabIndex > it.getTab().position) {
                    isPop = true
                }
                currentTabIndex = it.getTab().position
                replaceFragment(isPop, title)
            }, {
                it.setTextColorRes(R.id.tv_car_model_tab_item_name, R.color.gray_babc)
                        .setVisibleOrGone(R.id.view_car_model_tab_item_indicator, false)
            })
        }
    }

    private fun replaceFragment(isPop: Boolean = false, title: String) {
        getFragmentByTitle(title)?.let {
            supportFragmentManager.beginTransaction().apply {
                // 设置切换动画
                if (isPop) {
                    setCustomAnimations(R.anim.nav_fragment_pop_enter, R.anim.nav_fragment_pop_exit)
                } else {
                    setCustomAnimations(R.anim.nav_fragment_enter, R.anim.nav_fragment_exit)
                }
                // A fragment already in the container is not replaced again, and the transaction
                // then commits with only the animations set.
                if (it == mUseTheCarDrivingLiceseFragment && !mUseTheCarDrivingLiceseFragment.isAdded) {
                    replace(mBinding.fragmentContainer.id, mUseTheCarDrivingLiceseFragment)
                }
                if (it == mUseTheCarPolicyOfInsuranceFragment && !mUseTheCarPolicyOfInsuranceFragment.isAdded) {
                    replace(mBinding.fragmentContainer.id, mUseTheCarPolicyOfInsuranceFragment)
                }
            }.commit()
        }
    }
}
