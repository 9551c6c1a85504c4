/*
 * Shows a rental car's condition at pickup and at return, read from two optional parcelable
 * objects in the launching intent. The start method packs both objects into extras. initData then
 * unpacks them into the view model, formats the mileage and remark text, fills a photo URL list
 * for each section and binds each list to its own RecyclerView adapter. Tapping a photo opens the
 * large-image screen with that photo's URL.
 */
package cn.seldenor.car.rental.ui.activity.condition

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.car.rental.R
import cn.seldenor.car.rental.databinding.CarRentalActivityVehicleConditionBinding
import cn.seldenor.car.rental.model.bean.ReturnCarConditionJson
import cn.seldenor.car.rental.model.bean.TakeCarConditionJson
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import app.seldenor.viewmodel.activityViewModel
import ktx.utils.setOnSingleClickListener
import app.util.DensityUtil

class CarRentalVehicleConditionActivity : CommTitleBarBindingActivity<CarRentalActivityVehicleConditionBinding>() {
    companion object Starter {
        /*车辆取车还车情况*/
        fun start(activity: Activity, takeCarConditionJson: TakeCarConditionJson? = null, returnCarConditionJson: ReturnCarConditionJson? = null) {
            // These keys must match the ones read in initData. Either argument may be null, in
            // which case that extra is stored as null and its section is left unfilled.
            val bundle = bundleOf(Pair("takeCarConditionJson", takeCarConditionJson), Pair("returnCarConditionJson", returnCarConditionJson))
            val intent = Intent(activity, CarRentalVehicleConditionActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }

    }

    override val layoutId: Int = R.layout.car_rental_activity_vehicle_condition

    /**
     * The adapter is created on first access without locking, so it must only be touched from the
     * main thread, as initData does.
     */
    private val mRentCarTakePhotoAdapter by lazy(LazyThreadSafetyMode.NONE) { CarRentalOtherPhotoAdapter(this@CarRentalVehicleConditionActivity).apply { setHasStableIds(true) } }

    private val mRentCarReturnPhotoAdapter by lazy(LazyThreadSafetyMode.NONE) { CarRentalOtherPhotoAdapter(this@CarRentalVehicleConditionActivity).apply { setHasStableIds(true) } }

    private val mViewModel by activityViewModel(CarRentalVehicleConditionViewModel::class)

    override fun initData() {
        window.decorView.background = ColorDrawable(ContextCompat.getColor(this, R.color.gray_f8))
        mBinding.viewModel = mViewModel
        mTitleBarViewModel.title.value = getString(R.string.car_rental_data_in_perfect_condition)
        // Nothing is filled or bound if the activity was started without extras.
        intent?.extras?.apply {
            mViewModel.takeCondition = getParcelable("takeCarConditionJson")
            mViewModel.returnCondition = getParcelable("returnCarConditionJson")
            mViewModel.takeCondition?.apply {
                // For example, a mileage of 1200 is shown as "1200km".
                mViewModel.takeMileage.set(carMileage.toString() + "km")
                mViewModel.takeRemark.set(getString(R.string.car_rental_remark) + ":" + this.remake)
                // The list is cleared first so it holds only this condition's photo URLs and does
                // not pile up if this code runs again.
                mViewModel.takePhotos.clear()
                this.urlPhoto?.forEach {
                    mViewModel.takePhotos.add(it.url)
                }
                // The spacing values are given in dp and converted to pixels for the current
                // display density.
                mBinding.recyclerFirst.addItemDecoration(RecyclerViewItemSpace(DensityUtil.dp2px(this@CarRentalVehicleConditionActivity, 2.5f), DensityUtil.dp2px(this@CarRentalVehicleConditionActivity, 0f)))
                mBinding.recyclerFirst.adapter = mRentCarTakePhotoAdapter
                // The adapter gets the same list that the click handler below indexes, so each
                // position it reports maps straight to a URL.
                mRentCarTakePhotoAdapter.setItemsWithMode(1, mViewModel.takePhotos)
                mRentCarTakePhotoAdapter.setOnImageClick {
                    // The lambda receives the tapped position; for example, position 2 opens
                    // takePhotos[2].
                    CarRentalVehicleConditionBigImageActivity.start(this@CarRentalVehicleConditionActivity, mViewModel.takePhotos[it])
                }
            }
            mViewModel.returnCondition?.apply {
                // This is set to 1 only when return data exists. The ?: run branch below sets it
                // to 0. apply returns its non-null receiver, so that branch runs only when
                // returnCondition is null.
                mViewModel.returnStatus.set(1)
                mViewModel.returnMileage.set(carMileage.toString() + "km")
                mViewModel.returnRemark.set(getString(R.string.car_rental_remark) + ":" + this.remake)
                mViewModel.returnPhotos.clear()
                this.urlPhoto?.forEach {
                    mViewModel.returnPhotos.add(it.url)
                }
                mBinding.recyclerSecond.addItemDecoration(RecyclerViewItemSpace(DensityUtil.dp2px(this@CarRentalVehicleConditionActivity, 2.5f), DensityUtil.dp2px(this@CarRentalVehicleConditionActivity, 0f)))
                mBinding.recyclerSecond.adapter = mRentCarReturnPhotoAdapter
                mRentCarReturnPhotoAdapter.setItemsWithMode(2, mViewModel.returnPhotos)
                mRentCarReturnPhotoAdapter.setOnImageClick {
                    CarRentalVehicleConditionBigImageActivity.start(this@CarRentalVehicleConditionActivity, mViewModel.returnPhotos[it])
                }
            } ?: run {
                mViewModel.returnStatus.set(0)
            }
        }
    }

    override fun initEvents() {
        setStatusBarGuideline(mBinding.titleBarBinding.headerLayout, mBinding.titleBarBinding.topGuideline)
        initTitleBarData(titleView = mBinding.titleBarBinding.titleText)
        // Tapping the back icon leaves this screen through the same path as the system back
        // action.
        mBinding.titleBarBinding.leftIcon.setOnSingleClickListener {
            onBackPressed()
        }
    }
}
