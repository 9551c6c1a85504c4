/*
 * Drives the rental tab: certification status decides whether the user's car list or an empty "no
 * car" layout is shown. On every resume with a logged-in user, mViewModel.loadData() runs. Its
 * state observer copies the certification fields into mViewModel's observables, and when the user
 * is certified and has cars it asks mListViewModel for page 1. List pages come back through
 * loadMoreState. carList is kept in step with the adapter so that a later delete event can find
 * the row by car id. The add-car button and certifyDialog both read the observables saved from the
 * last certification result.
 */
package cn.seldenor.rent.car.ui.fragment.rental.rental

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.cache.UserCache
import app.seldenor.recyclerview.LoadMoreHelper
import app.seldenor.viewmodel.fragmentViewModel
import cn.seldenor.modulecommon.ui.comm.CommCheckLoginBindingFragment
import cn.seldenor.modulecommorder.model.bean.MyCarList
import cn.seldenor.modulecommorder.ui.mycar.CommMyCarListViewModel
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.databinding.RentCarFragmentCarRentalBinding
import cn.seldenor.rent.car.ui.activity.rental.cardetailed.RentCarRentalCarDetailedActivity
import cn.seldenor.rent.car.ui.activity.rental.mycar.RentCarRentalMyCarActivity
import cn.seldenor.rent.car.ui.activity.rental.uploadvehicle.RentCarRentnalUploadVehicleInformationActivity
import cn.seldenor.rent.car.ui.fragment.RentCarRentalMainListAdapter
import cn.seldenor.share.cert.dialog.VehicleCertificationDialogFragment

class RentCarCarRentalFragment : CommCheckLoginBindingFragment<RentCarFragmentCarRentalBinding>() {
    /**
     * 通过认证弹窗
     */
    private var certifyDialog: VehicleCertificationDialogFragment? = null
    private val mListViewModel by fragmentViewModel(CommMyCarListViewModel::class)
    private val mViewModel by fragmentViewModel(RentCarRentalMainViewModel::class)

    /**
     * Mirrors the adapter's rows index for index; the delete handler relies on this to remove the
     * same position from both.
     */
    var carList: ArrayList<MyCarList>? = ArrayList()
    private var adapter: RentCarRentalMainListAdapter? = null

    override fun getLayoutId(): Int
        = R.layout.rent_car_fragment_car_rental


    companion object {
        fun newInstance(): Fragment = RentCarCarRentalFragment()
    }

    override fun initData() {
        //我的页面背景图
        mFragmentBinding.rentalImage.setBackgroundResource(R.mipmap.yccz_img)

        mListViewModel.setPageSize(0)

        // Both observers use the hosting activity, not the fragment view, as lifecycle owner.
        mViewModel.state.observe(requireActivity(), Observer { viewState ->
            if (viewState.isLoading) {
                showLoadingProgress(R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }
            // Each delete event is consumed once. The first car whose id matches is removed from
            // carList and the adapter at the same index, e.g. ids [5, 8, 9] with carId 8 removes
            // index 1.
            viewState.deleteResult?.getContentIfNotHandled()?.let { carId ->
                carList?.let { cars ->
                    val size = cars.size
                    for (i in 0 until size) {
                        val car = cars[i]
                        if (car.id == carId) {
                            car.run {
                                cars.removeAt(i)
                                adapter?.removeItem(i)
                                adapter?.notifyDataSetChanged()
                            }
                            // the list has shrunk, so stop before indexing past its end
                            break
                        }
                    }
                    // Deleting the last car switches to the same empty layout used when
                    // certification reports no car.
                    if (cars.size == 0) {
                        mFragmentBinding.rentalImage.setBackgroundResource(R.mipmap.yccz_img)
                        mFragmentBinding.myCarLayout.visibility = View.GONE
                        mFragmentBinding.noCarLayout.visibility = View.VISIBLE
                    }
                }
            }
            // The fields are stored in mViewModel first so that onAddCarClick and
            // showCertifyDialog can read them later. The list is shown only when isCertify is true
            // and certifyStatus equals 1.
            viewState.certifyResult?.getContentIfNotHandled()?.let { certify ->
                if (certify.let {
                        mViewModel.loading.set(it.isCertify)
                        mViewModel.tabIndex.set(it.certifyStatus)
                        mViewModel.emptyVisible.set(it.isPay)
                        mViewModel.text.set(it.errorMessage)
                        mViewModel.price.set(it.depositAmount)
                        mViewModel.loading.get() && mViewModel.tabIndex.get() == 1
                    }) {
                    // A null identity name is cached as an empty string.
                    UserCache.realName = certify.certifyInfo.identityName ?: ""
                    if (certify.isExistCar) {
                        mFragmentBinding.rentalImage.setBackgroundResource(R.mipmap.zuche_ad)
                        mFragmentBinding.myCarLayout.visibility = View.VISIBLE
                        mFragmentBinding.noCarLayout.visibility = View.GONE
                        // The cars themselves arrive later through the loadMoreState observer
                        // below.
                        mListViewModel.loadPage(1)
                    } else {
                        mFragmentBinding.rentalImage.setBackgroundResource(R.mipmap.yccz_img)
                        mFragmentBinding.myCarLayout.visibility = View.GONE
                        mFragmentBinding.noCarLayout.visibility = View.VISIBLE
                    }
                } else {
                    mFragmentBinding.rentalImage.setBackgroundResource(R.mipmap.yccz_img)
                    mFragmentBinding.myCarLayout.visibility = View.GONE
                    mFragmentBinding.noCarLayout.visibility = View.VISIBLE
                }
            }
        })
        mListViewModel.loadMoreState.observe(requireActivity(), Observer { viewState ->
            viewState.listDataResultEvent?.getContentIfNotHandled()?.let { re ->
                if (mListViewModel.getPageNumber() == 1) {
                    adapter?.clearData()
                    carList?.clear()
                    carList?.addAll(re)
                    adapter?.replaceData(re)
                    mFragmentBinding.recyclerMyCar.scrollToPosition(0)
                } else {
                    carList?.addAll(re)
                    adapter?.setData(re)
                    LoadMoreHelper.setLoadMoreState(mFragmentBinding.recyclerMyCar, 101)
                }
            }
        })
    }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        mFragmentBinding.listener = ClickHandler()
        adapter = RentCarRentalMainListAdapter(requireActivity(), R.layout.rent_car_rental_fragment_my_car_main_item)
        mFragmentBinding.recyclerMyCar.run {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = this@RentCarCarRentalFragment.adapter
        }
        // The clicked value goes to mViewModel.loadPage. Rows are removed only when a deleteResult
        // event reaches the state observer above.
        adapter?.setOnDeleteClick {
            mViewModel.loadPage(it)
        }

        // A car with certifyState 1 opens its detail screen. Any other state opens the upload
        // screen for that car id.
        adapter?.setOnItemClickListener { _, _, data ->
            if (data.certifyState == 1) RentCarRentalCarDetailedActivity.launch(requireActivity(), data.id) else
                RentCarRentnalUploadVehicleInformationActivity.NAVIGATOR.startWithCarId(requireActivity(), data.id)
        }

    }


    override fun onResume() {
        super.onResume()
        // Reloading on every resume keeps the certification state and layout current after
        // returning from other screens.
        if (UserCache.isLoggedIn()) {
            mViewModel.loadData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reuses one dialog instance and toggles it: if it is already added it is dismissed, otherwise
     * it is shown. A missing error message falls back to "" and a missing deposit falls back to
     * 0.0.
     */
    private fun showCertifyDialog() {
        if (certifyDialog == null) {
            certifyDialog = VehicleCertificationDialogFragment()
        }
        if (certifyDialog?.isAdded == true) {
            certifyDialog?.dismiss()
        } else {
            certifyDialog?.showDialog(childFragmentManager, "rentcar", mViewModel.loading.get(), mViewModel.emptyVisible.get(),
                mViewModel.tabIndex.get(), mViewModel.text.get()?:"", mViewModel.price.get()?:0.0)
        }
    }

    inner class ClickHandler {


        fun openMyCar() {
            RentCarRentalMyCarActivity.start(requireActivity())
        }

        fun onAddCarClick() {
            // When the user is not logged in, defCheckLoginFailAction handles it and nothing else
            // runs.
            if (checkUserLogin(defCheckLoginFailAction).not()) return
            // This is the same test the certification observer uses: certified users go straight
            // to uploading a car, and everyone else sees the certification dialog.
            if (mViewModel.loading.get() && mViewModel.tabIndex.get() == 1) {
                RentCarRentnalUploadVehicleInformationActivity.NAVIGATOR.startFrom(requireActivity())
            } else {
                showCertifyDialog()
            }
        }

    }
}
