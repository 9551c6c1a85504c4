/*
 * Drives the bottom panel of the pick-up-car screen by observing the pick view model's handler
 * state: an order detail fills the pick-site address, plate text and last-return notes, and hands
 * the Bluetooth MAC and password to the use-the-car view model. When the certification result
 * reports a certified user with status 1, identity fields are copied into the pick view model,
 * permissions are requested, and the face liveness screen is started from the host activity with
 * request code 22. Clicks go through the inner ClickHandler, which toggles the cancel, information
 * and search-timer dialogs and opens car validation. The same handler is registered on EventBus in
 * initView, unregistered in onDestroyView, and reacts to Bluetooth flash-light replies.
 */
package cn.seldenor.modulesharecar.ui.activity.pickthecar.bottompart

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import app.seldenor.viewmodel.fragmentViewModel
import app.log.logVerbose
import app.permission.requestPermission
import app.util.showStatusMessage
import app.util.showStatusRes
import app.bluetooth.event.BluetoothEvent
import app.bluetooth.BluetoothUtils
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.baselibrary.tools.applyColorAndDpSpans
import cn.seldenor.libfacesdkthirdbaidu.ui.OfflineFaceLivenessActivity
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.modulesharecar.R
import cn.seldenor.modulesharecar.databinding.PrivoTecFragmentPickCarBottomPartBinding
import cn.seldenor.modulesharecar.ui.activity.pickthecar.PrivoTecPickTheCarViewModel
import cn.seldenor.modulesharecar.ui.activity.pickthecar.cancelorder.PrivoTecCancelOrderDialog
import cn.seldenor.modulesharecar.ui.activity.pickthecar.information.PrivoTecInformationDialog
import cn.seldenor.modulesharecar.ui.activity.usethecar.PrivoTecUseTheCarViewModel
import cn.seldenor.modulesharecar.ui.activity.usethecar.search.PrivoTecSearchTimerDialog
import cn.seldenor.modulesharecar.ui.activity.validatecar.PrivoTecValidateCarAty
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PickCarBottomPartFragment : BaseBindingFragment<PrivoTecFragmentPickCarBottomPartBinding>() {

    /**
     * Created once with the fragment and reused; showInformationDialog only shows it when it is
     * not already added, so repeated taps never add it twice.
     */
    private val informationDialog = PrivoTecInformationDialog.newInstance()
    /**
     * Set to null after a successful flash-light reply, so the next showSearchTimerDialog call
     * builds a fresh dialog.
     */
    private var searchTimerDialog: PrivoTecSearchTimerDialog? = null
    private var cancelOrderDialog: PrivoTecCancelOrderDialog? = null

    private val mPrivoTecPickTheCarViewModel: PrivoTecPickTheCarViewModel by fragmentViewModel(PrivoTecPickTheCarViewModel::class, true)
    /**
     * Receives the Bluetooth MAC and password from the order detail; onBlueEvent checks its
     * bleClient connection before reacting to any reply.
     */
    private val mPrivoTecUseTheCarViewModel: PrivoTecUseTheCarViewModel by fragmentViewModel(PrivoTecUseTheCarViewModel::class, true)

    companion object {
        fun newInstance(): Fragment {
            return PickCarBottomPartFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.share_car_fragment_pick_car_bottom_part
    }

    @SuppressLint("SetTextI18n")
    override fun initData(): Unit {
        // Each emission first toggles the loading dialog, then reads both results through
        // getContentIfNotHandled, acting on each only when that returns non-null content.
        mPrivoTecPickTheCarViewModel.pickHandlerState.observe(viewLifecycleOwner) {
            if (it.isLoading) {
                showLoadingProgress(cn.seldenor.share.cert.R.string.msg_dialog_loading)
            } else {
                //隐藏加载动画
                dismissLoadingProgress()
            }
            //订单详情
            it.orderDetailedResult?.let { event ->
                event.getContentIfNotHandled()?.let { orderDetailed ->
                    mPrivoTecUseTheCarViewModel.deviceAddress = orderDetailed.bluetoothMac
                    mPrivoTecUseTheCarViewModel.devicePassword = orderDetailed.bluetoothPass
                    //认证信息（取车前的人脸核身以此为据）
                    mPrivoTecPickTheCarViewModel.subscribeLatest()
                    //订单超时时间
                    mPrivoTecPickTheCarViewModel.subscribeOrderStatus(orderDetailed.overTime)
                    //目的地（取车地点）
                    mPrivoTecPickTheCarViewModel.getLocationPointLive().postValue(
                        LatLngPoint(
                            orderDetailed.pickSiteLat,
                            orderDetailed.pickSiteLng
                        )
                    )
                    mFragmentBinding.addressText.text = orderDetailed.pickSiteName
                    // Title and tip are reset first, so an order without lastReturnCarInfo shows
                    // just the label followed by a colon and a disabled tip; the block below
                    // overrides both.
                    mFragmentBinding.tipText.isEnabled = false
                    mFragmentBinding.titleText.text = "${getString(R.string.share_car_pick_car_my_message)}:"
                    orderDetailed.lastReturnCarInfo?.let { lastReturnCarInfo ->
                        mFragmentBinding.titleText.text = "${getString(R.string.share_car_pick_car_my_message)}:${lastReturnCarInfo.remark ?: ""}"
                        mFragmentBinding.tipText.isEnabled = true
                        // Values are stored under the names the view model uses: remark takes the
                        // parking-space image, name takes the floor and extraInfo takes the remark
                        // text, with null floor or remark becoming empty strings.
                        mPrivoTecPickTheCarViewModel.remark = lastReturnCarInfo.parkingSpaceImage
                        mPrivoTecPickTheCarViewModel.name = lastReturnCarInfo.floor ?: ""
                        mPrivoTecPickTheCarViewModel.extraInfo = lastReturnCarInfo.remark ?: ""
                    }
                    // The full text is the plate on line one and "model | color" on line two, for
                    // example "A123\nX | white"; the second string passed is that second line on
                    // its own.
                    mFragmentBinding.plateText.text = applyColorAndDpSpans(
                        requireContext(), 3, R.color.gray_babc, 12,
                        "${orderDetailed.plateNumber}\n${orderDetailed.carModel} | ${orderDetailed.carColor}",
                        "${orderDetailed.carModel} | ${orderDetailed.carColor}"
                    )

                }
            }
            //判断是否已认证
            it.certifyStatus?.getContentIfNotHandled()?.let { cyvaNexData ->
                if (cyvaNexData.isCertify && cyvaNexData.certifyStatus == 1) {
                    mPrivoTecPickTheCarViewModel.apply {
                        flag = cyvaNexData.certifyInfo.identityName ?: ""
                        image = cyvaNexData.certifyInfo.identityNumber ?: ""
                    }
                    // flag and image are filled before the permission request, so they are set by
                    // the time the liveness screen opens.
                    requestTakePhotoPermission()
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestTakePhotoPermission() {
        // On success the liveness screen is launched through
        // requireActivity().startActivityForResult, so request code 22 comes back to the host
        // activity's onActivityResult, not to this fragment; on denial an error toast reuses the
        // permission text.
        requestPermission(
            rxPermission,
            getScopeProvider(),
            getString(cn.seldenor.baselibrary.R.string.text_permission_take_photo),
            permissions = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            successAction = {
                //跳转认证界面
                requireActivity().startActivityForResult(
                    Intent(requireContext(), OfflineFaceLivenessActivity::class.java),
                    22
                )
            }, failureAction = {
                //没有获取拍照权限导致申请失败
                requireContext().showStatusRes(
                    ToastStatus.ERROR,
                    cn.seldenor.baselibrary.R.string.text_permission_take_photo
                )
            })
    }

    /**
     * The handler stored in the binding is the instance registered on EventBus, and onDestroyView
     * unregisters it by reading it back from the binding, so replacing clickHandler elsewhere
     * would leave the first one subscribed.
     */
    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        //绑定点击事件
        mFragmentBinding.clickHandler = ClickHandler().also { EventBus.getDefault().register(it) }
        mFragmentBinding.viewModel = mPrivoTecPickTheCarViewModel
    }

    /**
     * Inner, so it can reach the fragment's dialogs, view models and child fragment manager; it is
     * also the EventBus subscriber.
     */
    inner class ClickHandler {

        fun showReviewTipsDialog() {
            // The cancel dialog is created lazily once and reused; each call toggles it,
            // dismissing it if added and showing it otherwise.
            if (cancelOrderDialog == null) {
                cancelOrderDialog = PrivoTecCancelOrderDialog()
            }
            cancelOrderDialog?.apply {
                if (isAdded) {
                    dismiss()
                } else {
                    show(this@PickCarBottomPartFragment.childFragmentManager, "openPrivoTecReviewTipsDialog")
                }
            }

        }

        fun showInformationDialog() {
            if (!informationDialog.isAdded) {
                informationDialog.show(childFragmentManager, "openPrivoTecInformationDialog")
            }
        }

        /**
         * Passes type 1 to showSearchTimerDialog; showSearchTimerTwo passes 2.
         */
        fun showSearchTimerOne() {
            showSearchTimerDialog(type = 1)
        }

        fun showSearchTimerTwo() {
            showSearchTimerDialog(type = 2)
        }

        //跳转验车界面
        fun openValidateCar() {
            // Opens validation with the pick view model's carId, then finishes the host activity
            // so the pick screen is not left behind it.
            PrivoTecValidateCarAty.start(requireActivity(), mPrivoTecPickTheCarViewModel.carId)
            requireActivity().finish()
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onBlueEvent(blueEvent: BluetoothEvent) {
            logVerbose("接收蓝牙消息-----",)
            // The loading dialog is dismissed on every Bluetooth event, before the type and code
            // filters run.
            dismissLoadingProgress()
            logVerbose("${blueEvent}")
            when (blueEvent.type) {
                // Type and code are compared with the values read from a freshly constructed
                // default BluetoothEvent.
                BluetoothEvent().expectedType -> {
                    if (blueEvent.code == BluetoothEvent().expectedCode) {
                        // A null bleClient counts as not connected, so the reply is ignored
                        // without a message.
                        if (mPrivoTecUseTheCarViewModel.bleClient?.isConnected == true) {
                            requireContext().showStatusMessage(
                                ToastStatus.SUCCESS,
                                getString(R.string.share_car_title_connected)
                            )
                            logVerbose("接收蓝牙返回数据-------------" + blueEvent.data,)
                            if (!TextUtils.isEmpty(blueEvent.data)) {
                                val split = blueEvent.data.split(",")
                                // The reply is a comma-separated list that needs at least 8
                                // fields, with fields 2 and 6 matching after toHexString; a
                                // 7-field reply is dropped silently, and field 7 decides success
                                // or failure.
                                if (split.size >= 8 && BluetoothUtils.toHexString(split[2]) == "33" && BluetoothUtils.toHexString(
                                        split[6]
                                    ) == "B06"
                                ) {
                                    //闪灯成功
                                    if (BluetoothUtils.toHexString(split[7]) == "500") {
                                        showToastMessage(getString(R.string.share_car_flashing_light_success))
                                        // The timer dialog is dismissed and cleared only on
                                        // success, so a failed flash leaves it open.
                                        if (searchTimerDialog != null) {
                                            searchTimerDialog?.dismiss()
                                            searchTimerDialog = null
                                        }
                                    } else {
                                        requireContext().showStatusMessage(ToastStatus.ERROR, getString(R.string.share_car_flashing_light_failure))
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }

        /**
         * A null or empty msg shows the generic failure error; any other text shows as a success
         * toast.
         */
        private fun showToastMessage(msg: String?) {
            if (TextUtils.isEmpty(msg)) {
                requireContext().showStatusMessage(
                    ToastStatus.ERROR,
                    getString(R.string.share_car_operation_failure)
                )
            } else {
                requireContext().showStatusMessage(ToastStatus.SUCCESS, msg ?: "")
            }

        }
    }

    /**
     * 寻车计时(闪灯)弹窗
     * @param type 当前执行类型
     */
    fun showSearchTimerDialog(type: Int) {
        // A new dialog is built with the given type unless the current one is showing.
        if (searchTimerDialog?.isAdded != true) {
            searchTimerDialog = PrivoTecSearchTimerDialog(type)
        }
        // If the current dialog is showing, it is kept and dismissed rather than replaced, so
        // tapping the type-2 button while the type-1 dialog is open closes it instead of switching
        // the type.
        searchTimerDialog?.apply {
            if (isAdded) {
                dismiss()
            } else {
                show(this@PickCarBottomPartFragment.childFragmentManager, "openPrivoTecSearchTimerDialog")
            }
        }
    }

    override fun onDestroyView() {
        // Unregisters before super.onDestroyView, while the binding still holds the subscribed
        // handler.
        EventBus.getDefault().unregister(mFragmentBinding.clickHandler)
        super.onDestroyView()
    }
}
