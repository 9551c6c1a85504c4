/*
 * Hosts the intercity order-confirmation flow: a navigation host fragment shows the steps, and
 * this activity handles the title bar, back navigation and the results of pickers it is waiting
 * on. start() packs the chosen run and address options into extras. initEvents() reads them back
 * into the activity-scoped OrderConfirmSharedViewModel, either jumping straight to
 * boarding-address selection (isGoal) or publishing the run. onActivityResult() turns picked
 * addresses, coupons and contacts into view-model posts, so screens observing that view model
 * receive them.
 */
package cn.seldenor.moduleintercity.ui.order.confirm

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.libmap.model.bean.PoiBean
import cn.seldenor.modulecommon.model.bean.CouponSelectBean
import cn.seldenor.modulecommon.model.bean.GetAddressBean
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.moduleintercity.R
import cn.seldenor.moduleintercity.databinding.InterCityCarActivityOrderConfirmMainBinding
import cn.seldenor.moduleintercity.model.bean.ClassesListHttpBean
import cn.seldenor.moduleintercity.ui.order.confirm.address.GetOnAddressSelectFragment
import kotlin.LazyThreadSafetyMode
import app.util.showStatusRes
import ktx.utils.setOnSingleClickListener
import app.seldenor.viewmodel.activityViewModel
import app.intercity.router.InterCityRouters

class OrderConfirmMainActivity : CommTitleBarBindingActivity<InterCityCarActivityOrderConfirmMainBinding>() {
    companion object {
        const val REQUEST_CODE_GET_ON_ADDRESS = 0x25
        const val REQUEST_CODE_GET_OFF_ADDRESS = 0x26

        /**
         * Every argument is written into the extras, including nulls, so initEvents() finds each
         * key even when a caller left the default.
         */
        fun start(
                activity: Activity, classesBean: ClassesListHttpBean.DataBean?,
                isGoal: Boolean = false,
                isGetOnMode: Boolean = false,
                originAdCode: String? = null,
                originName: String? = null,
                areaName: String? = null,
                areaAdCode: String? = null,
                startAreaAddressBean: GetAddressBean? = null,
                currentCity: String? = null
        ) {
            val bundle = bundleOf(
                    "classesBean" to classesBean,
                    "isGoal" to isGoal,
                    "isGetOnMode" to isGetOnMode,
                    "originAdCode" to originAdCode,
                    "originName" to originName,
                    "areaName" to areaName,
                    "areaAdCode" to areaAdCode,
                    "currentCity" to currentCity,
                    "startAreaAddressBean" to startAreaAddressBean
            )
            // A BaseActivity caller uses its own animated start. Any other Activity gets a plain
            // Intent with the push-right-in/push-left-out transition applied right after
            // startActivity.
            if (activity is BaseActivity) {
                activity.startActivityWithAnim(OrderConfirmMainActivity::class.java, bundle)
            } else {
                val intent = Intent(activity, OrderConfirmMainActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out)
            }
        }
    }

    /**
     * Activity-scoped shared state that carries the run, addresses, coupon and contacts between
     * this activity and its screens.
     */
    private val mViewModel by activityViewModel(OrderConfirmSharedViewModel::class)
    /** 选择地址页面 意图 key */
    private val mSelectAddressIntentKey by lazy(LazyThreadSafetyMode.NONE) {
        InterCityRouters.personModuleRouter.getHint()
    }

    override fun initData() {
        // Lines the custom header up under the status bar, then hands the back icon to the shared
        // title-bar setup.
        setStatusBarGuideline(mBinding.headerTitleBar.headerLayout, mBinding.headerTitleBar.topGuideline)
        initTitleBarData(leftIcon = mBinding.headerTitleBar.leftIcon, titleView = mBinding.headerTitleBar.titleText)
        // The header back icon goes through onBackPressed so it follows the same
        // nav-stack-then-finish rule as the system back key.
        mBinding.headerTitleBar.leftIcon.setOnSingleClickListener {
            onBackPressed()
        }
    }

    override val layoutId: Int = R.layout.inter_city_car_activity_order_confirm_main

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored entirely, so no toast is shown for them.
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                // Boarding and drop-off results both post to the same poiLiveData, so the request
                // code does not reach observers. A missing PoiBean is silently dropped.
                REQUEST_CODE_GET_ON_ADDRESS -> {
                    // 上车点
                    val selectAddressState = data?.getParcelableExtra<PoiBean>(mSelectAddressIntentKey)
                    if (selectAddressState != null) {
                        mViewModel.postPoi(selectAddressState)
                    }
                }
                REQUEST_CODE_GET_OFF_ADDRESS -> {
                    // 下车点
                    val selectAddressState = data?.getParcelableExtra<PoiBean>(mSelectAddressIntentKey)
                    if (selectAddressState != null) {
                        mViewModel.postPoi(selectAddressState)
                    }
                }
                // A result without data is ignored. Data whose coupon extra is missing shows the
                // unknown-data error instead.
                34 -> {
                    // 选择优惠券
                    if (data != null) {
                        val coupon = data.getParcelableExtra<CouponSelectBean>(InterCityRouters.personModuleRouter.getTitle())
                        if (coupon != null) {
                            mViewModel.postCoupon(coupon)
                        } else {
                            showStatusRes(this, ToastStatus.ERROR, R.string.error_msg_data_un_know)
                        }
                    }
                }
                // Index 0 of the returned array goes in as the contact name and index 1 as the
                // mobile, with null entries replaced by "". A missing URI, a null array or an
                // empty array all show the contact-read error.
                257 -> {
                    // 选择联系人
                    val contactData = data?.data
                    val phoneNumber = contactData?.let {
                        // 获取联系人电话
                        getContactPhone(it)
                    }
                    if (phoneNumber == null || phoneNumber.isEmpty()) {
                        showStatusRes(this, ToastStatus.ERROR, R.string.msg_error_read_contract)
                    } else {
                        mViewModel.postGetOffLinkMan(phoneNumber[0] ?: "", phoneNumber[1] ?: "")
                    }
                }
            }
        }
    }


    /**
     * In goal mode the address screen was pushed as the start step, so back closes the activity
     * instead of walking the nav stack. Otherwise back pops one destination, and the activity
     * finishes only when there is nothing left to pop.
     */
    override fun onBackPressed() {
        if (mViewModel.isGoal) {
            this.finishWithAnim()
        } else {
            val navigateUp = onSupportNavigateUp()
            if(!navigateUp){
                this.finishWithAnim()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returns false when the host is already at its start destination, which is what lets
        // onBackPressed decide to finish.
        return findNavController(R.id.nav_host_fragment_order_confirm_content).navigateUp()
    }

    override fun initEvents() {
        // Without extras nothing is set, so isGoal stays false and no run is published.
        intent?.extras?.let { mBundle ->
            mViewModel.isGoal = mBundle.getBoolean("isGoal", false)
            // 选择的班次
            val classesBean = mBundle.getParcelable<ClassesListHttpBean.DataBean>("classesBean")

            // Goal mode forwards the extras to the boarding-address screen. The "" and true
            // fallbacks only apply if a key is absent, because start() always writes every key.
            if (mViewModel.isGoal) {
                GetOnAddressSelectFragment.navigator.start(
                        this@OrderConfirmMainActivity,
                        R.id.nav_host_fragment_order_confirm_content,
                        R.id.inter_city_carAction_global_get_on_address_select_fragment,
                        classesBean, mBundle.getBoolean("isGetOnMode", true),
                        mBundle.getString("originAdCode", ""),
                        mBundle.getString("originName", ""),
                        mBundle.getString("areaName", ""),
                        mBundle.getString("areaAdCode", ""),
                        mBundle.getString("currentCity", ""),
                        startAreaAddressBean = mBundle.getParcelable("startAreaAddressBean")
                )
            } else {
                // A null run shows an error but is still assigned. The view model's setter skips
                // publishing nulls, so observers simply get nothing.
                if (classesBean == null) {
                    showStatusRes(this, ToastStatus.ERROR, R.string.error_msg_data_un_know)
                }
                mViewModel.classesBean = classesBean
            }
        }
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // Paints the window background white behind the content after the base setup.
        window.decorView.background = ColorDrawable(ContextCompat.getColor(this@OrderConfirmMainActivity, android.R.color.white))
    }
}
