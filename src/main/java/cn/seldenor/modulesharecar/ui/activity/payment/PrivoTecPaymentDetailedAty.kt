/*
 * Shows the payment details of one car-sharing order and lets the user share a bargain invite,
 * open the payment dialog or close the screen. The order id comes in through the launch extras, is
 * handed to the view model, and the view model's UI state is then observed to toggle the loading
 * dialog and fill the labels once per order result. The binding gets the view model and a click
 * handler, so layout clicks reach the handler's methods. The payment dialog is kept in a field and
 * reused across toggles.
 */
package cn.seldenor.modulesharecar.ui.activity.payment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import app.glide.request.loadImageRes
import ktx.utils.setOnSingleClickListener
import app.seldenor.viewmodel.activityViewModel
import app.share.ShareUtils
import com.umeng.socialize.bean.SHARE_MEDIA
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.tools.applyColorAndSizeSpans
import cn.seldenor.baselibrary.tools.applyColorSpansByType
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulesharecar.R
import cn.seldenor.modulesharecar.databinding.PrivoTecActivityConfirmPaymentBinding
import cn.seldenor.share.cert.dialog.GoPaymentDialogFragment
import com.umeng.socialize.UMShareAPI
import java.text.DecimalFormat

class PrivoTecPaymentDetailedAty : CommTitleBarBindingActivity<PrivoTecActivityConfirmPaymentBinding>() {
    companion object Launcher {
        /**
         * Packs the order id under the "orderId" key that initEvents reads back; a BaseActivity
         * caller gets its animated start, and any other activity gets a plain intent with the same
         * extras.
         */
        fun start(activity: Activity, orderId: Int) {
            val b:Bundle = bundleOf("orderId" to orderId)
            if (activity is BaseActivity) {
                activity.startActivityWithAnim(PrivoTecPaymentDetailedAty::class.java, b)
            } else {
                val intent = Intent(activity, PrivoTecPaymentDetailedAty::class.java)
                intent.putExtras(b)
                activity.startActivity(intent)
            }
        }
    }

    override fun initData() {
        setStatusBarGuideline(mBinding.headerTitleBar.headerLayout, mBinding.headerTitleBar.topGuideline)
        initTitleBarData(titleView = mBinding.headerTitleBar.titleText)
        // The single-click wrapper keeps repeated taps on the left icon from triggering back
        // navigation more than once.
        mBinding.headerTitleBar.leftIcon.setOnSingleClickListener(onClickListener = View.OnClickListener {
            onBackPressed()
        })
    }

    override val layoutId: Int
        get() = R.layout.share_car_activity_confirm_payment

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Share results come back through activity results, so they must be forwarded to
        // UMShareAPI for the share callbacks to fire.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    @SuppressLint("SetTextI18n")
    override fun initEvents() {
        mBinding.setViewModel(viewModel)
        mBinding.setPaymentHandler(ClickHandler())
        mBinding.headerTitleBar.titleText.text = getString(R.string.share_car_confirm_payment)
        // A missing extra yields order id 0, and it must be set before subscribeOrderEvents so
        // that call sees the real id.
        viewModel.orderId = intent.getIntExtra("orderId", 0)
        viewModel.subscribeOrderEvents()
        viewModel.getUiState().observe(this, Observer {
            if (it.isLoading) showLoadingProgress(cn.seldenor.share.cert.R.string.msg_dialog_loading) else dismissLoadingProgress()
            // The order block runs only when getContentIfNotHandled returns a value, so a state
            // that carries an already handled result redraws nothing.
            it.orderDetailedResult?.getContentIfNotHandled()?.run {
                // 首先初始化倒计时
                viewModel.startCountdown(lastBargainTime)
                //初始化界面
                mBinding.textLabel8.text = applyColorAndSizeSpans(
                    this@PrivoTecPaymentDetailedAty,
                    3,
                    R.color.share_car_gray_ffcd,
                    18f,
                    getString(R.string.share_car_have_bargain) + bargainPrice,
                    bargainPrice.toString()
                )
                mBinding.iconImage.loadImageRes(carImage, R.mipmap.bmw_car_big)
                mBinding.textLabel4.text = "$carModel $carColor"//车型
                mBinding.textLabel5.text = plateNumber//车牌
                mBinding.textLabel3.text = applyColorSpansByType(
                    this@PrivoTecPaymentDetailedAty,
                    1,
                    R.color.gray_8D95,
                    getString(R.string.share_car_new_energy) + " | " + seatsNumber + getString(R.string.share_car_seat) + " " + getString(R.string.share_car_auto_age) + carAge + getString(R.string.text_time_year_suffix),
                    getString(R.string.share_car_auto_age) + carAge + getString(R.string.text_time_year_suffix)
                )
                // 已用时间（useTime 以分钟计）
                val day: String
                // The elapsed minutes are split by magnitude, with each part padded to two digits:
                // 1530 becomes 01 day, 01 hour and 30 minutes (1530/1440 = 1, 90/60 = 1, 90%60 =
                // 30).
                if (useTime > 1440) {
                    day = DecimalFormat("00").format((useTime / 1440)) + //天
                            getString(R.string.share_car_day) +
                            DecimalFormat("00").format((useTime % 1440) / 60) +  //时
                            getString(R.string.share_car_hours) +
                            DecimalFormat("00").format(((useTime % 1440) % 60)) +  //分
                            getString(R.string.text_minute_unit)
                } else if (useTime > 60) {
                    // For values from 61 to 1440 the result is hours and minutes, so 75 becomes 01
                    // and 15, and exactly 1440 becomes 24 and 00.
                    day = DecimalFormat("00").format((useTime / 60)) +  //时
                            getString(R.string.share_car_hours) +
                            DecimalFormat("00").format((useTime % 60)) +  //分
                            getString(R.string.text_minute_unit)
                } else {
                    // Values of 60 or less are shown as plain minutes with no padding, so 60 stays
                    // "60".
                    day = useTime.toString() +  //分
                            getString(R.string.text_minute_unit)
                }

                mBinding.textLabel6.text =
                    getString(R.string.share_car_transport_time) + ":" + startDate + "\n" +  //出车时间
                            getString(R.string.share_car_car_time) + ":" + endDate + "\n" +  //实际回车时间
                            getString(R.string.share_car_the_transport_time) + ":" + day + "\n" +  //已用时间
                            getString(R.string.share_car_actual_service_life) + ":" + useMileage + "KM" //实际运行里程

                // 优惠减免
                mBinding.textLabel2.text = applyColorSpansByType(
                    this@PrivoTecPaymentDetailedAty,
                    1,
                    R.color.gray_babc,
                    getString(R.string.share_car_preferential_reduction) + getString(R.string.share_car_preferential_reduction_tips),
                    getString(R.string.share_car_preferential_reduction_tips)
                )
                // The coupon count is prefixed to the remark text as a bare number.
                mBinding.textLabel10.text = couponCount.toString() + getString(R.string.share_car_transport_securities_remark)
                mBinding.textLabel1.text = applyColorSpansByType(
                    this@PrivoTecPaymentDetailedAty,
                    1,
                    R.color.blue_029,
                    getString(R.string.share_car_click_on_the_agreement) + getString(R.string.share_car_click_on_the_agreement_agreement),
                    getString(R.string.share_car_click_on_the_agreement_agreement)
                )
                // The price is shown with the number's default string form, so no currency
                // formatting is applied here.
                mBinding.textLabel12.text = price.toString()
            }
        })
    }

    /**
     * Cached dialog instance; it is created on the first toggle and reused after that, so its
     * state lasts across openings.
     */
    private var paymentDialog: DialogFragment? = null

    private val viewModel by activityViewModel(PrivoTecPaymentDetailedViewModel::class)

    /**
     * Its methods are called from the layout through the binding, so their names must match the
     * ones the layout uses.
     */
    inner class ClickHandler {
        fun onCloseClick() {
            finish()
        }


        fun onShareInviteClick() {
            // Sharing is offered only while the view model's countdown is not zero, and taps at
            // zero do nothing.
            if (viewModel.countdownSeconds != 0) {
                ShareUtils.share(
                    this@PrivoTecPaymentDetailedAty, SHARE_MEDIA.WEIXIN,
                    "邀请砍价",
                    R.mipmap.icon_launch,
                    "邀请朋友一起砍价，优惠用车",
                    "https://www.baidu.com/"
                )
            }
        }

        /**
         * 显示或关闭支付弹窗
         */
        fun togglePaymentDialog() {
            // The dialog is built on first use with the current order id; a later change to
            // orderId does not reach an instance that already exists.
            if (paymentDialog == null) {
                paymentDialog = GoPaymentDialogFragment.newInstance(2, viewModel.orderId)
            }
            // isAdded decides the direction: a dialog already attached to the fragment manager is
            // dismissed, and otherwise it is shown under a fixed tag.
            if (paymentDialog?.isAdded == true) {
                paymentDialog?.dismiss()
            } else {
                paymentDialog?.show(supportFragmentManager, "openGoPaymentDialogFragment")
            }
        }

        // Cancel, done and exit all end the activity the same way, without setting a result.
        fun closeOnCancel() {
            finish()
        }

        fun closeOnDone() {
            finish()
        }

        fun closeOnExit() {
            finish()
        }
    }

}
