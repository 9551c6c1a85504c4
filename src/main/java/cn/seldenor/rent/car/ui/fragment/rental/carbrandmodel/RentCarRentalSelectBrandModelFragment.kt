/*
 * Lets the user pick a vehicle brand, then a model, then a color, and publishes the growing choice
 * to the upload view model's classify value. Brands arrive through the brand-model view model's
 * uiState, are grouped under letter header rows and shown in rvBrand. A side letter bar scrolls to
 * each letter's header and flashes the letter in a window overlay. Picking a brand requests
 * models, whose result opens the drawer with the model list; picking a model lists its colors, and
 * picking a color navigates up.
 */
package cn.seldenor.rent.car.ui.fragment.rental.carbrandmodel

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.seldenor.viewmodel.fragmentViewModel
import cn.seldenor.baselibrary.base.recyclerview.BaseMultiRecyclerAdapter
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.modulecommon.viewmodel.titlebar.CommTitleBarViewModel
import cn.seldenor.modulecommon.widget.LetterView
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.databinding.RentCarRentalFragmentSelectBrandBinding
import cn.seldenor.rent.car.model.bean.BrandListBean
import cn.seldenor.rent.car.model.bean.ClassifyBean
import cn.seldenor.rent.car.model.bean.VehicleModelListBean
import cn.seldenor.rent.car.ui.activity.rental.uploadvehicle.RentCarRentalUploadVehicleInformationViewModel

class RentCarRentalSelectBrandModelFragment :
	BaseBindingFragment<RentCarRentalFragmentSelectBrandBinding>() {
	private val titleBarViewModel: CommTitleBarViewModel by fragmentViewModel(CommTitleBarViewModel::class, true)
	private val brandModelViewModel: RentCarRentalSelectBrandModelViewModel by fragmentViewModel(
		RentCarRentalSelectBrandModelViewModel::class, true
	)
	private val uploadViewModel: RentCarRentalUploadVehicleInformationViewModel by fragmentViewModel(
		RentCarRentalUploadVehicleInformationViewModel::class, true
	)
	
	/**
	 * Added straight to the window manager in initOverlay rather than to the fragment layout, so
	 * it must be removed by hand in onDestroyView.
	 */
	private var overlayView: TextView? = null
	/**
	 * Maps a letter to the adapter position of its header row; letters with no brands get no
	 * entry, and a result sharing letters with an earlier one overwrites their positions.
	 */
	val mapper = HashMap<String, Int>()
	private val letters =
		arrayOf(
			"A",
			"B",
			"C",
			"D",
			"E",
			"F",
			"G",
			"H",
			"I",
			"J",
			"K",
			"L",
			"M",
			"N",
			"O",
			"P",
			"Q",
			"R",
			"S",
			"T",
			"U",
			"V",
			"W",
			"X",
			"Y",
			"Z"
		)
	var letterIndex = 0
	/**
	 * Letter of the last header row added while building the brand list, compared per brand to
	 * find where a new letter group starts.
	 */
	private var currentLetter: String? = null
	
	private var brandAdapter: SelectBrandModelAdapter? = null
	
	private var hideOverlayTask: HideOverlayRunnable? = null
	
	private var handler: Handler? = null
	
	override fun getLayoutId(): Int {
		return R.layout.rent_car_rental_fragment_select_brand
	}
	
	override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
		// Both are created here so they exist before initData installs the letter listener that
		// posts hideOverlayTask on this handler.
		handler = Handler()
		hideOverlayTask = HideOverlayRunnable()
	}
	
	override fun initData() {
		titleBarViewModel.title.value = getString(R.string.rent_car_brand_models)
		initOverlay()
		brandModelViewModel.loadBrands()
		mFragmentBinding.letterView.letters = letters
		mFragmentBinding.letterView.onTouchingLetterChangedListener = (object :
			LetterView.OnTouchingLetterChangedListener {
			override fun onTouchingLetterChanged(s: String) {
				overlayView?.text = s
				overlayView?.visibility = TextView.VISIBLE
				// Cancelling the pending hide before reposting keeps the overlay visible while the
				// finger moves across letters; it hides 1000 ms after the last change.
				handler?.removeCallbacks(hideOverlayTask)
				handler?.postDelayed(hideOverlayTask, 1000)
				if (mapper[s] == null) {
					mFragmentBinding.rvBrand.scrollToPosition(-1)
					val layoutManager = mFragmentBinding.rvBrand.layoutManager as LinearLayoutManager
					layoutManager.scrollToPositionWithOffset(-1, 0)
				} else {
					mFragmentBinding.rvBrand.scrollToPosition(mapper[s]!!)
					// An offset of 0 puts the header row at the top of the list, whereas
					// scrollToPosition alone only brings it into view.
					val layoutManager = mFragmentBinding.rvBrand.layoutManager as LinearLayoutManager
					layoutManager.scrollToPositionWithOffset(mapper[s]!!, 0)
				}
			}
		})
		observeData()
	}
	
	private fun initBrandAdapter(dataList: MutableList<BrandListBean>) {
		// Rebuilt for every brand result; the click callback receives the brand name string.
		brandAdapter = SelectBrandModelAdapter(dataList) { s -> onBrandSelected(s) }
		mFragmentBinding.rvBrand.layoutManager = LinearLayoutManager(requireContext())
		mFragmentBinding.rvBrand.adapter = brandAdapter
	}
	
	@SuppressLint("WrongConstant")
	private fun initModelAdapter(dataList: MutableList<VehicleModelListBean>) {
		val selectModelAdapter: BaseMultiRecyclerAdapter<VehicleModelListBean> = SelectModelAdapter(
			requireActivity(), R.layout.rent_car_fragment_brand_item
		)
		mFragmentBinding.includeSelectModel.rvModel.layoutManager = LinearLayoutManager(requireActivity())
		mFragmentBinding.includeSelectModel.rvModel.adapter = selectModelAdapter
		selectModelAdapter.replaceData(dataList)
		// Fills in the model on the bean started by the brand click. The model's color field is
		// comma-separated, so "red,blue" gives two color rows and an empty field gives one empty
		// row.
		selectModelAdapter.setOnItemClickListener { _, position, data ->
			classifyBean?.modelName = data.name
			val list = dataList[position].color.split(",")
			uploadViewModel.classify.value = classifyBean
			initColorAdapter(list)
		}
	}
	
	@SuppressLint("WrongConstant")
	private fun initColorAdapter(dataList: List<String>) {
		mFragmentBinding.drawerLayout.openDrawer(GravityCompat.END)
		val selectColorAdapter = SelectColorAdapter(
			requireActivity(), R.layout.rent_car_fragment_brand_item
		)
		mFragmentBinding.includeSelectModel.includeSelectColor.rvColor.layoutManager =
			LinearLayoutManager(requireActivity())
		mFragmentBinding.includeSelectModel.includeSelectColor.rvColor.adapter = selectColorAdapter
		selectColorAdapter.replaceData(dataList)
		// Completes the bean with the color, republishes it and leaves this screen.
		selectColorAdapter.setOnItemClickListener { _, _, data ->
			classifyBean?.colorName = data
			uploadViewModel.classify.value = classifyBean
			selectColorAdapter.notifyDataSetChanged()
			findNavController().navigateUp()
		}
	}
	
	var classifyBean: ClassifyBean? = null
	/**
	 * A fresh ClassifyBean per brand click drops any model or color picked under a previous brand
	 * before the new brand's models are requested.
	 */
	private fun onBrandSelected(s: String) {
		classifyBean = ClassifyBean().apply {
			brandName = s
		}
		uploadViewModel.classify.value = classifyBean
		brandAdapter?.notifyDataSetChanged()
		brandModelViewModel.loadModels(s)
	}
	
	@SuppressLint("InflateParams")
	private fun initOverlay() {
		// Inflated with no parent because it is attached to the window below, not to a view group.
		val overlay = LayoutInflater.from(requireContext())
			.inflate(R.layout.rent_car_layout_overlay, null) as TextView
		overlayView = overlay
		overlayView?.visibility = View.INVISIBLE
		// Not touchable and not focusable, so touches and key events pass through to the fragment
		// under the overlay.
		val lp = WindowManager.LayoutParams(
			WindowManager.LayoutParams.WRAP_CONTENT,
			WindowManager.LayoutParams.WRAP_CONTENT,
			WindowManager.LayoutParams.TYPE_APPLICATION,
			WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
			PixelFormat.TRANSLUCENT
		)
		val windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
		windowManager.addView(overlayView, lp)
	}
	
	@SuppressLint("WrongConstant")
	private fun observeData() {
		brandModelViewModel.uiState.observe(viewLifecycleOwner) { uiState ->
			if (uiState.isLoading)
				showLoadingProgress(R.string.msg_dialog_loading)
			else
				dismissLoadingProgress()
			uiState.carModelListResult?.getContentIfNotHandled()?.let {
				// Each brand result builds a fresh list with header rows and a fresh adapter.
				val dataList = ArrayList<BrandListBean>()
				it.forEach { per ->
					// A header entry is inserted before the first brand of each letter
					if (per.letter != currentLetter) {
						dataList.add(per.copy("", per.letter, "", 0))
						// Stores the header row's position as this letter's scroll target,
						// so brands A1, A2, B1 give A=0 and B=3.
						mapper[per.letter] = dataList.size - 1
						currentLetter = per.letter
					}
					dataList.add(per)
					letterIndex++
				}
				initBrandAdapter(dataList)
			}
			uiState.vehicleModelListBeanResult?.getContentIfNotHandled()?.let {
				// Opens the drawer here, and initColorAdapter opens it again when a model is
				// picked.
				mFragmentBinding.drawerLayout.openDrawer(GravityCompat.END)
				initModelAdapter(it)
			}
		}
	}
	
	override fun onDestroyView() {
		// The pending hide is cancelled and the overlay detached before the view goes, since the
		// overlay lives in the window, not in the fragment's view tree, and would stay on screen
		// otherwise.
		handler?.removeCallbacks(hideOverlayTask)
		overlayView?.let {
			val windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
			windowManager.removeView(it)
		}
		overlayView = null
		super.onDestroyView()
	}
	
	/**
	 * Posted by the letter listener; sets the overlay to GONE and does nothing once overlayView is
	 * null.
	 */
	inner class HideOverlayRunnable : Runnable {
		override fun run() {
			overlayView?.visibility = TextView.GONE
		}
	}
}
