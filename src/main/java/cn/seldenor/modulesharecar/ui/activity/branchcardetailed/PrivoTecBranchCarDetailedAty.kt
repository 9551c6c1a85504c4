/*
 * Shows the cars of one branch as a horizontal card list and opens the appointment and buy-out
 * dialogs for them. start() packs branchId, title and deviceId into the intent; initEvents reads
 * them, asks the view model to load the branch's cars and observes two streams. Each new list
 * result goes through initCarList, which fills carList and builds the adapter. Scroll positions
 * come back through the count live data, and the observer maps each one to an entry of carList to
 * keep the view model's selected car current. carList must therefore hold the same cars, in the
 * same order, as the adapter.
 */
package cn.seldenor.modulesharecar.ui.activity.branchcardetailed

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.log.logVerbose
import app.seldenor.viewmodel.activityViewModel
import ktx.utils.setOnSingleClickListener
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulecommon.viewmodel.location.LocationViewModel
import cn.seldenor.modulesharecar.R
import cn.seldenor.modulesharecar.databinding.PrivoTecActivityBranchCarDetailedBinding
import cn.seldenor.modulesharecar.model.bean.CarListBean
import cn.seldenor.modulesharecar.ui.activity.branchcardetailed.appointmentcar.PrivoTecAppointmentCarDialog
import cn.seldenor.modulesharecar.ui.activity.branchcardetailed.buyout.PrivoTecBuyOutDialog
import cn.seldenor.modulesharecar.utils.CardScaleHelper

class PrivoTecBranchCarDetailedAty : CommTitleBarBindingActivity<PrivoTecActivityBranchCarDetailedBinding>() {

    private val mBranchCarDetailedViewModel by
        activityViewModel(PrivoTecBranchCarDetailedViewModel::class)
    private val mLocationViewModel by activityViewModel(LocationViewModel::class)

    companion object {

        // Passes branchId, title and the car to show first (deviceId; null, the branch's first car)
        // under the same keys that initEvents and initCarList read back. The calling activity is
        // finished in both branches, so pressing back never returns to it.
        fun start(activity: Activity, branchId: Int, title: String, deviceId: String? = null) {
            // A BaseActivity launches with its own transition animation. Any other Activity falls
            // back to a plain Intent carrying the same bundle.
            val activity1 = activity as? BaseActivity
            val bundle = bundleOf(
                "branchId" to branchId,
                "title" to title,
                "deviceId" to deviceId,
            )
            if (activity1 != null) {
                activity1.startActivityWithAnim(PrivoTecBranchCarDetailedAty::class.java, bundle)
                activity.finish()
            } else {
                Intent(activity, PrivoTecBranchCarDetailedAty::class.java).also { intent ->
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                }
                activity.finish()
            }
        }

    }

    override val layoutId: Int
        get() = R.layout.share_car_activity_branch_car_detailed

    /**
     * Declared but never set or read here.
     */
    private var cardScaleHelper: CardScaleHelper? = null
    private var listAdapter: PrivoTecBranchCarDetailedListAdapter? = null  //户主分享车辆详情适配器
    override fun initData() {
        // Sets up the shared title bar: the status-bar guideline, the title text view bound to the
        // title bar view model, and a back arrow that acts like the system back key.
        mBinding.includeTitleBar.run {
            setStatusBarGuideline(headerLayout, topGuideline)
            initTitleBarData(titleView = titleText)
            leftIcon.setOnSingleClickListener { onBackPressed() }
        }
    }
    /**
     * Mirrors the adapter's data. The scroll observer indexes into it, so it is replaced only
     * together with the adapter's data in initCarList.
     */
    var carList = arrayListOf<CarListBean>()
    /**
     * Builds a new adapter for every list result. The car that was tapped (else the first) is
     * selected and scrolled to before the list is shown, so the view model has a selection even if
     * the user never scrolls.
     */
    private fun initCarList(list: List<CarListBean>?) {
        listAdapter = PrivoTecBranchCarDetailedListAdapter(
            this@PrivoTecBranchCarDetailedAty,
            R.layout.share_car_recycler_item_car_detailed_list
        )
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@PrivoTecBranchCarDetailedAty, RecyclerView.HORIZONTAL, false)

            var shown = 0
            list?.let {
                carList.clear()
                carList.addAll(it)
                // Example: if the tapped deviceId is the third car, shown is 2. If deviceId is
                // null or not in the list, indexOfFirst returns -1, which is raised to 0, the
                // first card.
                shown = carList.indexOfFirst { car -> car.deviceId == intent.getStringExtra("deviceId") }.coerceAtLeast(0)
                //初始化选择车辆
                carList.getOrNull(shown)?.let { car ->
                    mBranchCarDetailedViewModel.cityName = car.deviceId
                    mBranchCarDetailedViewModel.selectedCar = car
                }

                listAdapter?.replaceData(list)
            }
            logVerbose("---当前展示页面id-----${mBranchCarDetailedViewModel.mutableCountLiveData.value}---${carList.size}")
            // The adapter is attached after replaceData, so the first layout already has the
            // cards. With a null list it stays empty and shown stays 0.
            adapter = listAdapter
            scrollToPosition(shown)
            // Each call to initCarList adds one more listener to the same RecyclerView.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The first attached child is the leftmost card on screen, even if it is only
                    // partly visible. Its adapter position is what gets reported.
                    if (recyclerView.childCount > 0) {
                        val view: View = recyclerView.getChildAt(0)
                        val params = view.layoutParams as RecyclerView.LayoutParams
                        // Can be RecyclerView.NO_POSITION (-1) while a change is pending. The
                        // countLiveData observer's range check drops such values.
                        val pos: Int = params.viewAdapterPosition

                        //部分数据同步
                        mBranchCarDetailedViewModel.mutableCountLiveData.postValue(pos)
                    }
                }
            })
        }
    }

    override fun initEvents() {
        //当前选中城市
        mBranchCarDetailedViewModel.pickUpLocation = intent.getStringExtra("title")!!
        //顶部标题内容---当前城市
        mTitleBarViewModel.title.value = mBranchCarDetailedViewModel.pickUpLocation

        // The layout's data binding calls the DialogOpener methods from its click attributes.
        mBinding.clickListener = DialogOpener()

        //加载车队队列


        mBranchCarDetailedViewModel.apply {
            // The branch id from start() is passed in through pageNum before loadNearbyCars runs,
            // and 0 is used when the extra is missing.
            pageNum = intent.getIntExtra("branchId", 0)   //网点id(当前网点id)
            //结果加载到车队列表
            loadNearbyCars()
            //城市标识（gps位置的区级城市）
            carTypeId = mLocationViewModel.cityName

            //滚动位置变化时同步选中车辆
            countLiveData.observe(this@PrivoTecBranchCarDetailedAty) {
                //滚动数据同步：

                if (carList.isNotEmpty() && it in carList.indices) {
                    //当前城市，车辆id
                    mBranchCarDetailedViewModel.cityName = carList[it].deviceId
                    //初始化选择车辆
                    mBranchCarDetailedViewModel.selectedCar = carList[it]
                }


            }

            //加载状态及车辆列表
            uiState.observe(this@PrivoTecBranchCarDetailedAty) { status ->
                if (status.isLoading) {
                    showLoadingProgress(R.string.msg_dialog_loading)
                } else {
                    dismissLoadingProgress()
                }
                // Only a result not yet handled reaches initCarList. A state delivered again, such
                // as after the observer reattaches, does not rebuild the list.
                status.branchCarListResult?.getContentIfNotHandled()?.let {
                    initCarList(it)
                }
            }
        }



    }

    inner class DialogOpener {

        //预约车辆
        fun showAppointmentCarDialog() {
            // The isAdded check stops a second tap from showing the same fragment instance twice,
            // which the FragmentManager would reject.
            if (!appointmentCarDialog.isAdded) {
                appointmentCarDialog.show(
                    supportFragmentManager,
                    "openPrivoTecAppointmentCarDialog"
                )
            }
        }

        fun showBuyOutDialog() {
            if (!buyOutDialog.isAdded) {
                buyOutDialog.show(supportFragmentManager, "openPrivoTecBuyOutDialog") //买断
            }
        }

    }

    /**
     * Each dialog is created once with the activity and shown again on every later open, so any
     * state it keeps lasts between openings.
     */
    private val buyOutDialog: DialogFragment = PrivoTecBuyOutDialog.create()
    private val appointmentCarDialog: DialogFragment = PrivoTecAppointmentCarDialog.newInstance()


}
