/*
 * Lets the user choose either a pick-up or a return location on a map and sends the chosen address
 * and coordinates back to the caller. start packs the type and both optional points into extras,
 * and initEvents copies them into the activity-scoped ViewModel and pushes the current side's
 * point to the map. The search handler opens an address picker, and onActivityResult stores the
 * picked name and location for the matching side. The confirm button builds the result from the
 * ViewModel and closes the screen.
 */
package cn.seldenor.car.rental.ui.activity.address

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.seldenor.viewmodel.activityViewModel
import app.log.logError
import app.log.logTagged
import ktx.utils.setOnSingleClickListener
import app.rentcar.route.ModuleRouters
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.car.rental.R
import cn.seldenor.car.rental.databinding.CarRentalActivityAddressBinding
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.model.bean.PoiBean
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity

/**
 * @description: 租车页面
 */
class CarRentalAddressActivity : CommTitleBarBindingActivity<CarRentalActivityAddressBinding>() {

    /**
     * Created on first access; NONE mode takes no lock, so it must only be touched from the main
     * thread.
     */
    private val mMapFragment: Fragment by lazy(LazyThreadSafetyMode.NONE) {
        MainMapFragment()
    }

    /**
     * Shared state: type, both points and both addresses are read or written by initEvents,
     * onActivityResult, PoiSearchLauncher and returnResult.
     */
    private val mViewModel: CarRentalAddressViewModel by activityViewModel(CarRentalAddressViewModel::class)

    companion object {
        // Type 1 selects the pick-up side, and any other value selects the return side; the extras
        // keys must match those read in initEvents.
        fun start(activity: Activity, type: Int, pickPoint: LatLngPoint?, returnPoint: LatLngPoint?, requestCode: Int = 8224) {
            val baseActivity = activity as? BaseActivity
            val bundle = bundleOf(
                    "mType" to type,
                    "pickLatLon" to pickPoint,
                    "returnLatLon" to returnPoint
            )
            // Both branches send the same extras and request code; only BaseActivity callers get
            // the animated start.
            if(baseActivity != null) {
                baseActivity.startActivityWithAnimForResult(CarRentalAddressActivity::class.java, bundle, requestCode)
            } else {
                activity.startActivityForResult(Intent(activity, CarRentalAddressActivity::class.java).apply {
                    putExtras(bundle)
                }, requestCode)
            }
        }
    }

    override fun initData() {
        setStatusBarGuideline(mBinding.titleBarBinding.headerLayout, mBinding.titleBarBinding.topGuideline)
        initTitleBarData(titleView = mBinding.titleBarBinding.titleText,
                rightText = mBinding.titleBarBinding.rightText)

        mBinding.titleBarBinding.leftIcon.setOnSingleClickListener { onBackPressed() }
        // Confirm goes through returnResult, so the result is set before the screen closes.
        mBinding.titleBarBinding.rightText.setOnSingleClickListener { returnResult() }
    }

    override val layoutId: Int
        get() = R.layout.car_rental_activity_address

    /**
     * Request 12336 fills the pick-up fields and 16448 fills the return fields; a cancelled result
     * or a missing PoiBean leaves the ViewModel unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // 取车地址
            if (requestCode == 12336) {
                val poiBean = data?.getParcelableExtra<PoiBean>("INTENT_EXTRA_ADDRESS")
                if(poiBean != null) {
                    mViewModel.pickAddress = poiBean.poiName
                    mViewModel.pickPoint = poiBean.location
                    mViewModel.updateLocation(poiBean.location)
                }
            // 还车地址
            } else if (requestCode == 16448) {
                val poiBean = data?.getParcelableExtra<PoiBean>("INTENT_EXTRA_ADDRESS")
                if(poiBean != null) {
                    mViewModel.returnAddress = poiBean.poiName
                    mViewModel.returnPoint = poiBean.location
                    mViewModel.updateLocation(poiBean.location)
                }
            }
        }
    }

    override fun initEvents() {
        mBinding.handler = PoiSearchLauncher()

        this.window.decorView.background = ColorDrawable(ContextCompat.getColor(this, R.color.gray_f8))
        mTitleBarViewModel.title.value = getString(R.string.car_rental_data_in_perfect_condition)
        mTitleBarViewModel.backVisible.set(true)
        mTitleBarViewModel.rightText.value = getString(R.string.confirm)
        val transaction = supportFragmentManager.beginTransaction()
        logTagged("fragment", "初始化【打车】首页Fragment的内嵌fragment")
        // Adding only when the container is empty avoids a second map fragment if one was already
        // restored there; commit still runs on an empty transaction.
        if (!mMapFragment.isAdded && supportFragmentManager.findFragmentById(mBinding.mapContainer.id) == null) {
            logError("加载了地图")

            transaction.add(mBinding.mapContainer.id, mMapFragment)
        }

        transaction.commit()
        // Without extras, type stays at the ViewModel default of 1 and no point is pushed.
        intent?.extras?.apply {
            mViewModel.type = this.getInt("mType", 1)
            // The caller's point is used only while the matching address is still empty, so a
            // point already picked and held in the ViewModel is not overwritten.
            if (mViewModel.pickAddress.isNullOrEmpty()) mViewModel.pickPoint = this.getParcelable("pickLatLon")
            if (mViewModel.returnAddress.isNullOrEmpty()) mViewModel.returnPoint = this.getParcelable("returnLatLon")
            logError("---取车地址 接收-----${if(mViewModel.pickPoint == null) "null" else mViewModel.pickPoint.toString()}--------${if(mViewModel.returnPoint == null) "null" else mViewModel.returnPoint.toString()}")

            // Only the current side's point is pushed: type 2 with a null returnPoint pushes
            // nothing, even when pickPoint is set.
            if(mViewModel.type == 1) {
                mViewModel.pickPoint?.let {
                    mViewModel.updateLocation(it)
                }
            } else {
                mViewModel.returnPoint?.let {
                    mViewModel.updateLocation(it)
                }
            }
        }
    }

    /**
     * The request code chosen here must match the onActivityResult branch that stores the picked
     * address.
     */
    inner class PoiSearchLauncher {
        fun launchSearch() {
            if(mViewModel.type == 1) {
                ModuleRouters.personModuleRouter.launchAddressSelectActivityForResult(this@CarRentalAddressActivity,
                        requestCode = 12336)
            } else {
                ModuleRouters.personModuleRouter.launchAddressSelectActivityForResult(this@CarRentalAddressActivity,
                        requestCode = 16448)
            }
        }
    }

    /**
     * Only the current side is sent; if its point was never set, lat and lon are put as null.
     */
    private fun returnResult() {
        val intent = Intent()
        intent.putExtra("mType", mViewModel.type)
        if (mViewModel.type == 1) {
            intent.putExtra("address", mViewModel.pickAddress)
            intent.putExtra("lat", mViewModel.pickPoint?.latitude)
            intent.putExtra("lon", mViewModel.pickPoint?.longitude)
        } else {
            intent.putExtra("address", mViewModel.returnAddress)
            intent.putExtra("lat", mViewModel.returnPoint?.latitude)
            intent.putExtra("lon", mViewModel.returnPoint?.longitude)
        }
        setResult(RESULT_OK, intent)
        onBackPressed()
    }
}
