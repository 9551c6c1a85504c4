/*
 * Hosts a map fragment and a bottom-panel fragment as children, and fades a collapsible app bar
 * and its scroll view in step with the bar's scroll offset. It observes the host view model: the
 * tab position slides the scroll view in or out, and the UI state drives the loading dialog, the
 * branch car list and the certification hint. A branch car result that is not empty sets the tab
 * position to 1 and rebuilds the list adapter. A certification result requests nearby cars and
 * shows or hides the hint. Clicks reach the fragment through the ClickHandler bound to the layout,
 * and onResume binds view-model events only for a logged-in user.
 */
package cn.seldenor.modulesharecar.ui.fragment.main

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.seldenor.viewmodel.fragmentViewModel
import app.log.logError
import app.log.logTagged
import app.privotec.router.ModuleRouters
import app.data.cache.UserCache
import cn.seldenor.modulecommon.model.state.viewstate.AppMainViewState
import cn.seldenor.modulecommon.ui.comm.CommCheckLoginBindingFragment
import cn.seldenor.modulecommon.viewmodel.location.LocationViewModel
import cn.seldenor.modulecommon.viewmodel.main.MainViewModel
import cn.seldenor.modulesharecar.R
import cn.seldenor.modulesharecar.databinding.PrivoTecFragmentMainHostBinding
import cn.seldenor.modulesharecar.model.bean.CarListBean
import cn.seldenor.modulesharecar.ui.activity.branchcardetailed.PrivoTecBranchCarDetailedAty
import cn.seldenor.modulesharecar.ui.activity.branchdetailed.BranchDetailedAty
import cn.seldenor.modulesharecar.ui.fragment.map.ShareMainMapFragment
import cn.seldenor.modulesharecar.ui.fragment.main.bottompart.MainBottomPartFragment
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.roundToInt

class PrivoTecMainHostFragment : CommCheckLoginBindingFragment<PrivoTecFragmentMainHostBinding>() {
    private val mActivitySharedViewModel: MainViewModel by fragmentViewModel(MainViewModel::class, shared = true)
    private val mLocationViewModel: LocationViewModel by fragmentViewModel(LocationViewModel::class, shared = true)
    private val mMainHostViewModel: PrivoTecMainHostViewModel by fragmentViewModel(PrivoTecMainHostViewModel::class, shared = true)

    /**
     * Created once per fragment instance, so when the view is rebuilt the isAdded checks in
     * initView see the same child and do not add it a second time.
     */
    private val mMapFragment: Fragment by lazy(LazyThreadSafetyMode.NONE) {
        ShareMainMapFragment()
    }
    private val mBottomPartFragment: Fragment by lazy(LazyThreadSafetyMode.NONE) {
        MainBottomPartFragment()
    }

    override fun getLayoutId() = R.layout.share_car_fragment_main_host

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): Fragment = PrivoTecMainHostFragment()
    }

    private fun initAppBar() {
        // The cast needs scrollView's direct parent to be a CoordinatorLayout, or it throws
        // ClassCastException; the same params object is set back unchanged.
        val layoutParams = mFragmentBinding.scrollView.layoutParams as CoordinatorLayout.LayoutParams
        mFragmentBinding.scrollView.layoutParams = layoutParams

        mFragmentBinding.carListView.computeVerticalScrollRange()

        mFragmentBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            //y轴总共向下移动30
            val f = (30f / appBarLayout.totalScrollRange * verticalOffset + 30f)
            val fl = Math.rint(f.toDouble())
            mFragmentBinding.scrollView.layoutParams = layoutParams
            if (Math.abs(verticalOffset) > 0) {
                // With an offset of -150 and a range of 300, alpha is 0.5, so the background alpha
                // becomes 128 (127.5 rounded).
                val alpha = Math.abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
                //AppBarLayout自身透明度
                appBarLayout.alpha = alpha
                //scrollView透明度
                val drawable = mFragmentBinding.scrollView.background.mutate()
                drawable.alpha = (alpha * 255).roundToInt()
            } else {
                appBarLayout.alpha = 0f        //AppBarLayout自身透明度
                val drawable = mFragmentBinding.scrollView.background.mutate()
                drawable.alpha = 0        //scrollView透明度
            }
        })
    }

    private var adapter: PrivoTecMainListAdapter? = null
    private fun initAdapter(list: List<CarListBean>, name: String) {
        //初始化车辆详情列表
        adapter = PrivoTecMainListAdapter(requireContext())
        mFragmentBinding.carListView.layoutManager = LinearLayoutManager(requireContext())
        adapter?.replaceCars(list)
        //设置名称
        adapter?.setTitle(name)
        mFragmentBinding.carListView.adapter = adapter
        // The branch name passed in here is sent to the detail screen together with the car's
        // siteId and deviceId.
        adapter?.setCarClickListener { car ->
            PrivoTecBranchCarDetailedAty.start(requireActivity(), car.siteId, name, car.deviceId)
        }
        adapter?.setHeadClickListener {
            // The header click needs selectedBranch to be set, because the !! throws when it is
            // null.
            mMainHostViewModel.selectedBranch.let {
                BranchDetailedAty.start(requireActivity(), mMainHostViewModel.selectedBranch!!)
            }
        }
    }

    override fun initData() {
        mMainHostViewModel.tabPositionLiveData.observe(this) {
            // Only tab 0 hides the panel, while null or any other value shows it; the visibility
            // is set before the animation starts.
            if (it == null || it != 0) {
                //显示
                val shown = AnimationUtils.loadAnimation(requireContext(), R.anim.push_down_in).apply {
                    duration = 240
                }
                mFragmentBinding.scrollView.visibility = View.VISIBLE
                mFragmentBinding.scrollView.startAnimation(shown)
            } else {
                //隐藏
                val hidden = AnimationUtils.loadAnimation(requireContext(), R.anim.push_down_out).apply {
                    duration = 240
                }
                mFragmentBinding.scrollView.visibility = View.GONE
                mFragmentBinding.scrollView.startAnimation(hidden)
            }
        }
        mMainHostViewModel.getUiState().observe(this) {
            if (it.isLoading) {
                showLoadingProgress(R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }
            it.branchCarListResult?.getContentIfNotHandled()?.let { list ->
                if (list.isNotEmpty()) {
                    mMainHostViewModel.tabPosition.postValue(1)
                    initAdapter(list, mMainHostViewModel.keyword)
                }
            }
            it.certifyResult?.getContentIfNotHandled()?.let { certify ->
                mMainHostViewModel.requestNearbyCars()//请求附近车辆数据
                mMainHostViewModel.loading.set(certify.isCertify)
                mMainHostViewModel.pageCount.set(certify.certifyStatus)
                if (mMainHostViewModel.loading.get()) {
                    //已认证，隐藏认证提示
                    mFragmentBinding.titleView.visibility = View.GONE
                } else {
                    //未认证，显示认证提示
                    mFragmentBinding.titleView.visibility = View.VISIBLE
                }
            }
        }
    }

    fun refresh() {
        mMainHostViewModel.resetMapState()
    }

    /**
     * 重置Ui数据状态
     */
    fun resetState() {
        // Shows this fragment's loading state and moves the shared main view model back to its
        // DEFAULT UI state.
        mMainHostViewModel.showLoading()
        mActivitySharedViewModel.applyUiState(AppMainViewState.UIModelStateEnum.DEFAULT)
    }

    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        mFragmentBinding.clickHandler = ClickHandler()
        mFragmentBinding.viewModel = mMainHostViewModel
        // Runs before the app bar setup and the child transaction, so the view model is told about
        // creation first.
        mMainHostViewModel.emitCreated()
        initAppBar()
        // Both children go into one transaction, so they are committed together.
        childFragmentManager.beginTransaction().apply {
            logTagged("fragment", "初始化【共享车】首页Fragment的内嵌fragment")
            if (!mMapFragment.isAdded) {
                logError("加载了地图")
                add(mFragmentBinding.mapFragmentContainer.id, mMapFragment)
            }
            if (!mBottomPartFragment.isAdded) {
                logError("加载了底部功能")
                add(mFragmentBinding.bottomPartContainer.id, mBottomPartFragment)
            }
        }.commit()
    }

    fun onEmptyHook() {}

    inner class ClickHandler {
        fun onLocateClick() {
            // Returns early when the login check fails; a null distance is sent as 0.0.
            if (!checkUserLogin()) return
            ModuleRouters.privoTecModuleRouter.showPrice(requireActivity(), "privotec", 16, mMainHostViewModel.distance.get() ?: 0.0)
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so events are bound only while a user is logged in.
        if (UserCache.isLoggedIn())
            mMainHostViewModel.bindEvents()
    }
}
