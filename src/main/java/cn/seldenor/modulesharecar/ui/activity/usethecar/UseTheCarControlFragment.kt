/*
 * Shows the vehicle controls for the current order and reports the car's answers to Bluetooth
 * commands. Buttons in the layout call ClickHandler, which opens the outlet and certificate
 * screens, toggles the search timer dialog or asks the view model to send a Bluetooth command. The
 * car's replies come back as BluetoothEvent posts on EventBus, and onBlueEvent turns them into
 * toasts. The subscription is registered in initView and removed in onDestroyView. Order details
 * are read from the view model's cached orderDetail first, and later from uiState, which also
 * refreshes that cache.
 */
package cn.seldenor.modulesharecar.ui.activity.usethecar

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.seldenor.viewmodel.fragmentViewModel
import app.log.logVerbose
import app.util.showStatusMessage
import app.bluetooth.event.BluetoothEvent
import app.bluetooth.BluetoothUtils
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulesharecar.R
import cn.seldenor.modulesharecar.databinding.PrivoTecFragmentControlBinding
import cn.seldenor.modulesharecar.ui.activity.branchsearch.PrivoTecOutletsAty
import cn.seldenor.modulesharecar.ui.activity.usethecar.certificate.PrivoTecUseTheCarCertificateAty
import cn.seldenor.modulesharecar.ui.activity.usethecar.search.PrivoTecSearchTimerDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 用车控车.
 */
class UseTheCarControlFragment : BaseBindingFragment<PrivoTecFragmentControlBinding>() {

    companion object Factory {
        /**
         * 创建用车控车Fragment.
         */
        fun newInstance(): Fragment = UseTheCarControlFragment()
    }

    /**
     * Holds bleClient, orderDetail and the Bluetooth and form fields that this fragment reads and
     * that the observer and onActivityResult write.
     */
    private val mPrivoTecUseTheCarViewModel: PrivoTecUseTheCarViewModel by fragmentViewModel(PrivoTecUseTheCarViewModel::class, true)
    /** 操作提示弹框.*/
    private var timerDialog: PrivoTecSearchTimerDialog? = null

    /**
     * 显示操作结果吐司, 消息为空时显示操作失败.
     */
    private fun showResultToast(msg: String?) {
        // Both null and "" give the generic failure toast, so branches that pass null report a
        // failure with no extra text.
        if (msg.isNullOrEmpty()) {
            showStatusMessage(requireContext(), ToastStatus.ERROR, getString(R.string.share_car_operation_failure))
        } else {
            showStatusMessage(requireContext(), ToastStatus.SUCCESS, msg)
        }

    }

    /**
     * 接收蓝牙事件, 解析车辆返回的操作结果.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBlueEvent(blueEvent: BluetoothEvent) {
        logVerbose("接收蓝牙消息-----")
        // The loading dialog is closed for every BluetoothEvent before any check, so events that
        // are filtered out below also close it.
        dismissLoadingProgress()//关闭等待框
        logVerbose("$blueEvent")

        // Type and code are compared with the defaults of a freshly built BluetoothEvent, and
        // events that do not match are dropped.
        if (blueEvent.type == BluetoothEvent().expectedType && blueEvent.code == BluetoothEvent().expectedCode) {
            // Replies that arrive while bleClient is null or disconnected show no toast at all.
            if (mPrivoTecUseTheCarViewModel.bleClient?.isConnected == true) {

                // This shows for every matching reply before the frame is parsed, so a parsed
                // result adds a second toast.
                showStatusMessage(requireContext(), ToastStatus.SUCCESS, getString(R.string.share_car_title_connected))
                logVerbose("接收蓝牙返回数据-------------${blueEvent.data}")
                if (!TextUtils.isEmpty(blueEvent.data)) {
                    // Expects at least eight comma-separated fields: index 2 is checked for "33",
                    // index 6 is the command and index 7 the result code. Frames whose index 2 is
                    // not "33", and shorter frames, are ignored without a toast.
                    val split = blueEvent.data.split(",")
                    // Each field is passed through BluetoothUtils.clean before it is compared.
                    if (split.size >= 8 && BluetoothUtils.clean(split[2]).equals("33")) {
                        if (BluetoothUtils.clean(split[6]).equals("B06")) {//寻车灯
                            if (BluetoothUtils.clean(split[7]).equals("500")) {//成功
                                showResultToast(getString(R.string.share_car_flashing_light_success))
                                // Only a successful reply of this kind closes and drops the timer
                                // dialog. A failed reply leaves it open.
                                timerDialog?.dismiss()
                                timerDialog = null
                            } else {//失败
                                // This failure bypasses showResultToast so that it can show its
                                // own failure text instead of the generic one.
                                showStatusMessage(requireContext(), ToastStatus.ERROR, getString(R.string.share_car_flashing_light_failure))
                            }
                        } else if (BluetoothUtils.clean(split[6]).equals("B81")) {//锁车
                            if (BluetoothUtils.clean(split[7]).equals("500")) {//成功
                                showResultToast(getString(R.string.share_car_lock_success))
                            } else if (BluetoothUtils.clean(split[7]).equals("505")) {//请先关门
                                // This text and the next one go through showResultToast with a
                                // non-empty message, so they use ToastStatus.SUCCESS.
                                showResultToast(getString(R.string.share_car_please_close_the_door_first))
                            } else if (BluetoothUtils.clean(split[7]).equals("506")) {//请先断电
                                showResultToast(getString(R.string.share_car_please_close_the_power_first))
                            } else {//失败
                                showResultToast(null)
                            }
                        } else if (BluetoothUtils.clean(split[6]).equals("B01")) {//解锁
                            if (BluetoothUtils.clean(split[7]).equals("500")) {//成功
                                showResultToast(getString(R.string.share_car_unlock_success))
                            } else {//失败
                                showResultToast(null)
                            }
                        } else if (BluetoothUtils.clean(split[6]).equals("B07")) {//通电
                            if (BluetoothUtils.clean(split[7]).equals("500")) {//成功
                                showResultToast(getString(R.string.share_car_power_open_success))
                            } else {//失败
                                showResultToast(null)
                            }
                        } else if (BluetoothUtils.clean(split[6]).equals("B87")) {//断电
                            if (BluetoothUtils.clean(split[7]).equals("500")) {//成功
                                showResultToast(getString(R.string.share_car_power_close_success))
                            } else {//失败
                                showResultToast(null)
                            }
                        } else { //失败
                            // Any command code other than the five listed falls through to the
                            // generic failure toast.
                            showResultToast(null)
                        }
                    }
                }
            }
        }
    }

    /**
     * 显示 正在寻找车辆的弹框
     */
    fun showSearchTimerDialog(type :Int ) {
        // A new dialog is built with the given type unless the current one is showing.
        if (timerDialog?.isAdded != true) {
            // The type is fixed when the dialog is built, so a call made while a dialog is showing
            // dismisses that dialog and ignores the new type.
            timerDialog = PrivoTecSearchTimerDialog(type)
        }
        timerDialog?.also {
            // Acts as a toggle: a click while the dialog is added dismisses it. The instance is
            // kept until the next call builds one with that call's type.
            if (it.isAdded) {
                it.dismiss()
            } else {
                // The dialog is shown on the child manager, so onActivityResult reaches it through
                // the forwarding loop.
                it.show(childFragmentManager, "openPrivoTecSearchTimerDialog")
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.share_car_fragment_control
    }

    override fun initData() {

        //初始化 设置 顶部三个控件
        mPrivoTecUseTheCarViewModel.orderDetail?.also {
            // Fills the three header views from the cached detail at once, before uiState delivers
            // a fresh one.
            mFragmentBinding.tvMileage.text = it.useMileage.toString()
            mFragmentBinding.progressbarJourney.progress = (it.useMileage / it.lifeMileage * 100).toInt()
            mFragmentBinding.tvElectricQuantity.text = it.dumpEnergy
            mFragmentBinding.progressbarElectricQuantity.progress = it.dumpEnergy.toInt()
        }

        // The observer is tied to viewLifecycleOwner, and it acts only when getContentIfNotHandled
        // returns a detail.
        mPrivoTecUseTheCarViewModel.uiState.observe(viewLifecycleOwner, Observer { uiState ->

            //订单详情查询
            uiState.orderDetailedResult?.getContentIfNotHandled()?.also {
                logVerbose("--------操控获取订单详情-------$it")

                //  添加 设备号
                mPrivoTecUseTheCarViewModel.deviceAddress = it.bluetoothMac
                mPrivoTecUseTheCarViewModel.devicePassword = it.bluetoothPass
                mPrivoTecUseTheCarViewModel.orderDetail = it

                // 设置 顶部三个控件
                mFragmentBinding.tvMileage.text = it.useMileage.toString()
                mFragmentBinding.progressbarJourney.progress = (it.useMileage / it.lifeMileage * 100).toInt()
                mFragmentBinding.tvElectricQuantity.text = it.dumpEnergy
                mFragmentBinding.progressbarElectricQuantity.progress = it.dumpEnergy.toInt()
            }
        })
    }

    override fun initView(viewGroup: View, bundle: Bundle?) {
        // Layout bindings reach the click handlers and the view model through these two variables.
        mFragmentBinding.clickHandler = ClickHandler()
        mFragmentBinding.viewModel = mPrivoTecUseTheCarViewModel
        // Registered once per view, matching the single unregister in onDestroyView, and needed
        // for onBlueEvent to receive posts.
        EventBus.getDefault().register(this)
    }



    /** 事件类. */
    inner class ClickHandler {
        /** 跳转到 网点选择 */
        fun openOutlets() {
            PrivoTecOutletsAty.start(requireActivity())
        }

        fun openCertificate() {
            PrivoTecUseTheCarCertificateAty.launch(requireActivity())
        }

        /** 显示某个操作提示弹框 */
        fun onTimerOneClick() {
            // The number passed here becomes the dialog's type.
            showSearchTimerDialog(1)
        }
        fun onTimerTwoClick() {
            showSearchTimerDialog(2)
        }

        fun selectStatusTwo() {
            // The reply to this command arrives later as a BluetoothEvent and is handled in
            // onBlueEvent.
            mPrivoTecUseTheCarViewModel.sendBleCommand(2)
        }

        fun selectStatusThree() {
            mPrivoTecUseTheCarViewModel.sendBleCommand(3)
        }

        /**
         * 空操作.
         */
        fun onNoOp() {}
    }

    /**
     * 将结果转发给子 Fragment, 并处理带参返回的数据.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logVerbose("控制fragment 接收到 带参返回数据")
        // Child fragments such as the timer dialog get every result before this fragment filters
        // it.
        if (childFragmentManager.fragments.size > 0) {
            childFragmentManager.fragments.forEach {
                it.onActivityResult(requestCode, resultCode, data)
            }
        }

        // Results that were cancelled or carry no Intent stop here, after they have been
        // forwarded.
        if (data != null && resultCode == AppCompatActivity.RESULT_OK) {
            if (requestCode == 8225) { // 车辆各方位照片
                val frontView = data.getStringExtra("mFrontViewOfVehicle")
                val backView = data.getStringExtra("mBackViewOfVehicle")
                val leftView = data.getStringExtra("mLeftViewOfVehicle")
                val rightView = data.getStringExtra("mRightViewOfVehicle")
                val otherView = data.getStringExtra("mOtherViewOfVehicle")
                // Any missing extra becomes an empty string, so these fields are never set to
                // null.
                mPrivoTecUseTheCarViewModel.carModel = frontView ?: ""
                mPrivoTecUseTheCarViewModel.cityCode = backView ?: ""
                mPrivoTecUseTheCarViewModel.lockCode = leftView ?: ""
                mPrivoTecUseTheCarViewModel.keyCode = rightView ?: ""
                mPrivoTecUseTheCarViewModel.carNumber = otherView ?: ""
            } else if (requestCode == 8224) { // 选择网点
                // A missing siteId is stored as 0 and a missing siteName as "".
                mPrivoTecUseTheCarViewModel.floorNumber = data.getIntExtra("siteId", 0)
                mPrivoTecUseTheCarViewModel.serialNumber = data.getStringExtra("siteName") ?: ""
            }
        }
    }

    override fun onDestroyView() {
        // Unregistered before super so that no event reaches a destroyed view.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }


}
