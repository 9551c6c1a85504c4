/*
 * Share-car outlets screen that sets up its title bar and hosts a ShareMainMapFragment in the
 * layout's fragment container. After the fragment transaction is committed, it asks
 * PrivoTecMainHostViewModel for nearby cars. The static start method picks the launch path based
 * on the caller's type.
 */
package cn.seldenor.modulesharecar.ui.activity.branchsearch

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import app.log.logError
import app.log.logTagged
import ktx.utils.setOnSingleClickListener
import app.seldenor.viewmodel.activityViewModel
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulesharecar.R
import cn.seldenor.modulesharecar.databinding.PrivoTecActivityCarOutletsBinding
import cn.seldenor.modulesharecar.ui.fragment.main.PrivoTecMainHostViewModel
import cn.seldenor.modulesharecar.ui.fragment.map.ShareMainMapFragment

/**
 * <pre>
 *    desc  : 共享车网点页面
 * </pre>
 */

class PrivoTecOutletsAty : CommTitleBarBindingActivity<PrivoTecActivityCarOutletsBinding>() {

    companion object {
        /**
         * A BaseActivity caller uses its own startActivityWithAnim; the elvis branch runs only for
         * other activities and starts this screen with a plain Intent.
         */
        fun start(activity: Activity) {
            activity.takeIf { it is BaseActivity }?.also {
                (it as BaseActivity).startActivityWithAnim(PrivoTecOutletsAty::class.java)
            } ?: activity.apply { startActivity(Intent(this, PrivoTecOutletsAty::class.java)) }
        }
    }

    private val mMainHostViewModel: PrivoTecMainHostViewModel by activityViewModel(PrivoTecMainHostViewModel::class)

    /**
     * One lazily created instance, so the isAdded check below always inspects the same fragment
     * object.
     */
    private val mMapFragment: Fragment by lazy(LazyThreadSafetyMode.NONE) { ShareMainMapFragment() }


    override fun initData() {
        setStatusBarGuideline(
            view = mBinding.headerTitleBar.headerLayout,
            guideline = mBinding.headerTitleBar.topGuideline
        )
        //标题栏初始化
        initTitleBarData(
            titleView = mBinding.headerTitleBar.titleText
        )
        // The title bar's left icon acts as the back button.
        mBinding.headerTitleBar.leftIcon.setOnSingleClickListener { onBackPressed() }

    }


    override val layoutId: Int = R.layout.share_car_activity_car_outlets


    override fun initEvents() {
        mBinding.headerTitleBar.titleText.text = getString(R.string.share_car_pick_car_car_outlets)

        // The transaction is committed even when nothing was added, and commit applies it
        // asynchronously.
        supportFragmentManager.beginTransaction().also {
            logTagged("fragment", "初始化【共享车】首页Fragment的内嵌fragment")
            // Prevents adding the map fragment a second time if initEvents runs again on the same
            // activity instance.
            if (!mMapFragment.isAdded) {
                logError("加载了地图")
                it.add(mBinding.fragmentContainerView.id, mMapFragment)
            }
        }.commit()

        // Called after commit is scheduled, so the fragment may not be attached yet when the
        // request starts.
        mMainHostViewModel.requestNearbyCars()
    }
}
