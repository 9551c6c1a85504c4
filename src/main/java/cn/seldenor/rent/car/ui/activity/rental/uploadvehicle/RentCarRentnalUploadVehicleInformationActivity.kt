/*
 * Hosts the vehicle upload flow in a navigation host fragment and chooses its first screen from
 * the launch extras. On creation it copies module_type and carId into the view model, then jumps
 * to the address screen for type 21 or the brand screen for type 22. Back presses and the title
 * bar's back icon share one path: types 21 and 22 close the activity directly, and any other type
 * walks up the navigation stack. Activity results are handed to the address fragment when it is
 * the current screen. The companion offers three ways to start the activity, with an animation
 * when the caller is a BaseActivity.
 */
package cn.seldenor.rent.car.ui.activity.rental.uploadvehicle

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import app.seldenor.viewmodel.activityViewModel
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.databinding.RentCarRentalActivityUploadVehicleInformationBinding
import cn.seldenor.rent.car.ui.fragment.rental.fortheaddress.RentCarRentalForTheAddressFragment
import ktx.utils.setOnSingleClickListener

//上架车辆
private const val VALUE_MODULE_TYPE_RENT_CAR_RENTAL_UPLOAD_VEHICLE_FOR_THE_ADDRESS_FRAGMENT = 21

//选择车辆品牌
private const val VALUE_MODULE_TYPE_RENT_CAR_RENTAL_UPLOAD_VEHICLE_SELECT_BRAND_FRAGMENT = 22

class RentCarRentnalUploadVehicleInformationActivity :
    CommTitleBarBindingActivity<RentCarRentalActivityUploadVehicleInformationBinding>(),
    View.OnClickListener {

    /**
     * Written in initData from the launch extras and read in onBackPressed to choose how back
     * behaves.
     */
    private val mMainViewModel: RentCarRentalUploadVehicleInformationViewModel by activityViewModel(RentCarRentalUploadVehicleInformationViewModel::class)

    override val layoutId = R.layout.rent_car_rental_activity_upload_vehicle_information

    override fun initData() {
        mBinding.includeTitleBar.apply {
            setStatusBarGuideline(headerLayout, topGuideline)
            initTitleBarData(titleView = titleText)
            // The left icon goes through onClick to onBackPressed, so it behaves exactly like the
            // system back button.
            leftIcon.setOnSingleClickListener(onClickListener = this@RentCarRentnalUploadVehicleInformationActivity)
        }
    }

    /**
     * onActivityResult is a deprecated platform callback, so the warning is suppressed here.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.findFragmentById(R.id.fragment_upload_vehicle_information_nav_host)
            ?.childFragmentManager?.primaryNavigationFragment.let {
                // If no primary fragment exists, let receives null, the is check fails, and the
                // result is dropped; other fragments never receive it.
                if (it is RentCarRentalForTheAddressFragment) {
                    it.onActivityResult(requestCode, resultCode, data)
                }
            }
    }

    /** 处理顶栏返回按钮 */
    override fun onBackPressed() {
        // Types 21 and 22 open the activity straight onto a single screen, so back closes the
        // whole activity instead of popping that screen.
        when (mMainViewModel.moduleType) {
            VALUE_MODULE_TYPE_RENT_CAR_RENTAL_UPLOAD_VEHICLE_FOR_THE_ADDRESS_FRAGMENT,
            // 选择品牌界面
            VALUE_MODULE_TYPE_RENT_CAR_RENTAL_UPLOAD_VEHICLE_SELECT_BRAND_FRAGMENT,
            -> finishWithAnim()
            else -> {
                // navigateUp returns false at the graph's start destination, and in that case the
                // activity finishes.
                if (!onSupportNavigateUp()) {
                    finishWithAnim()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            mBinding.includeTitleBar.leftIcon.id -> {
                onBackPressed()
            }
        }
    }

    /** 处理顶栏返回按钮 */
    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.fragment_upload_vehicle_information_nav_host).navigateUp()
    }


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // With no extras nothing is set, moduleType and carId stay 0, and the navigation graph's
        // start destination remains shown.
        intent.extras?.run {
            mMainViewModel.moduleType = getInt(EXTRA_MODULE_TYPE, 0)
            // The literal "carId" key must match the one used in startWithCarId.
            mMainViewModel.carId = getInt("carId", 0)
            when (mMainViewModel.moduleType) {
                // Example: module_type 21 with isAllowChangeCity true navigates with the bundle
                // {module_type=21, isAllowChangeCity=true}, and a missing flag is passed as false.
                VALUE_MODULE_TYPE_RENT_CAR_RENTAL_UPLOAD_VEHICLE_FOR_THE_ADDRESS_FRAGMENT -> {
                    Navigation.findNavController(
                        this@RentCarRentnalUploadVehicleInformationActivity,
                        R.id.fragment_upload_vehicle_information_nav_host
                    )
                        .navigate(
                            R.id.rent_carAction_global_rent_car_for_the_addressfragment,
                            bundleOf(
                                EXTRA_MODULE_TYPE to VALUE_MODULE_TYPE_RENT_CAR_RENTAL_UPLOAD_VEHICLE_FOR_THE_ADDRESS_FRAGMENT,
                                EXTRA_IS_ALLOW_CHANGE_CITY to intent.getBooleanExtra(
                                    EXTRA_IS_ALLOW_CHANGE_CITY,
                                    false
                                )
                            ),
                        )
                }
                // Any module type other than 21 or 22 triggers no navigation here.
                VALUE_MODULE_TYPE_RENT_CAR_RENTAL_UPLOAD_VEHICLE_SELECT_BRAND_FRAGMENT -> {
                    Navigation.findNavController(
                        this@RentCarRentnalUploadVehicleInformationActivity,
                        R.id.fragment_upload_vehicle_information_nav_host
                    )
                        .navigate(
                            R.id.rent_carAction_global_rent_car_select_brandfragment,
                            bundleOf(EXTRA_MODULE_TYPE to VALUE_MODULE_TYPE_RENT_CAR_RENTAL_UPLOAD_VEHICLE_SELECT_BRAND_FRAGMENT),
                        )
                }
            }

        }
    }

    override fun initEvents() {}

    companion object NAVIGATOR {
        /** 模块类型 跳转地址等 */
        const val EXTRA_MODULE_TYPE = "module_type"

        /** 该车辆上车地点可选城市 */
        const val EXTRA_IS_ALLOW_CHANGE_CITY = "isAllowChangeCity"

        /**
         * Passes no extras, so moduleType stays 0 and back falls through to navigateUp.
         */
        fun startFrom(
            activity: Activity,
        ) {
            (activity as? BaseActivity)?.let {
                it.startActivityWithAnim(RentCarRentnalUploadVehicleInformationActivity::class.java)
            } ?: activity.startActivity(
                Intent(
                    activity,
                    RentCarRentnalUploadVehicleInformationActivity::class.java
                )
            )

        }

        /**
         * 启动 参数为[carId]
         * */
        fun startWithCarId(
            activity: Activity,
            carId: Int,
        ) {
            (activity as? BaseActivity)?.let {
                // The car id travels as the "carId" extra, and initData copies it into the view
                // model.
                it.startActivityWithAnim(
                    RentCarRentnalUploadVehicleInformationActivity::class.java,
                    bundleOf("carId" to carId)
                )
            } ?: activity.startActivity(
                Intent(
                    activity,
                    RentCarRentnalUploadVehicleInformationActivity::class.java
                ).apply { putExtras(bundleOf("carId" to carId)) }
            )
        }

        /**
         * Each pair becomes an extra. For example, arrayOf(EXTRA_MODULE_TYPE to 22) opens the
         * brand screen, and the result is returned to the caller's onActivityResult under
         * requestCode. bundleOf throws IllegalArgumentException when a value's type cannot be
         * stored in a Bundle.
         */
        fun startWithParams(
            activity: Activity,
            params: Array<out Pair<String, Any?>>,
            requestCode: Int,
        ) {
            (activity as? BaseActivity)?.let {
                it.startActivityWithAnimForResult(
                    RentCarRentnalUploadVehicleInformationActivity::class.java,
                    bundleOf(*params),
                    requestCode
                )
            } ?: activity.startActivityForResult(
                Intent(
                    activity,
                    RentCarRentnalUploadVehicleInformationActivity::class.java
                ).apply {
                    putExtras(bundleOf(*params))
                },
                requestCode
            )
        }
    }


}
