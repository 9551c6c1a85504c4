/*
 * Drives the bottom panel of an intercity car home screen: swipes and clicks on the panel update
 * the host view model, and its state flows back to rearrange the panel. initView wires the click
 * handler, the binding and a vertical swipe listener on the root layout. initData then observes
 * the host's viewState and loadingFlag and, for a logged-in user, asks the host to subscribe to
 * details. Each viewState change picks which view groups to show, reports a bottom offset to the
 * host and animates the new constraints. Submitting, after login and city checks, opens a date
 * picker whose choice is written back to the host.
 */
package cn.seldenor.moduleintercity.ui.main.bottompart

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.transition.TransitionManager
import app.seldenor.viewmodel.fragmentViewModel
import app.util.showStatusRes
import app.intercity.order.event.UiPartStates.UiPartStatus
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.baselibrary.tools.transition.SlideTransitionSet
import cn.seldenor.moduleintercity.R
import cn.seldenor.modulecommon.model.state.viewstate.AppMainViewState
import cn.seldenor.modulecommon.ui.comm.CommCheckLoginBindingFragment
import cn.seldenor.modulecommon.viewmodel.main.MainViewModel
import cn.seldenor.moduleintercity.databinding.InterCityCarFragmentMainBottomPartBinding
import cn.seldenor.moduleintercity.ui.main.InterCityCarHostViewModel
import cn.seldenor.moduleintercity.ui.opencity.OpenCitySelectActivity
import cn.seldenor.moduleintercity.widget.datepicker.ClassesDatePickerDialogFragment
import app.util.DensityUtil.dp2px
import kotlin.math.abs

@Deprecated("旧版远程特惠主页")
class MainBottomPartFragment : CommCheckLoginBindingFragment<InterCityCarFragmentMainBottomPartBinding>() {

    /**
     * Activity-level view model whose UI state is switched between DEFAULT and TITLE_BAR_BACK when
     * the panel is swiped or closed.
     */
    private val mActivitySharedViewModel by fragmentViewModel(MainViewModel::class, true)
    /**
     * Host view model holding the swipe coordinates, route and city fields, departure time and
     * panel state that this fragment reads and writes.
     */
    private val mHostParentViewModel by fragmentViewModel(InterCityCarHostViewModel::class, shared = true)

    /**
     * Reused for every layout update; it is cloned from the live root layout each time, so edits
     * start from the current constraints.
     */
    private val constraintSet = ConstraintSet()
    /**
     * Kept so a second tap while the dialog is still added does not open another copy.
     */
    private var datePickerDialog: ClassesDatePickerDialogFragment? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(viewGroup: View, bundle: Bundle?) {
        mFragmentBinding.apply {
            listener = ViewClickHandler()
            hostViewModel = mHostParentViewModel
            // Tracks one vertical swipe across DOWN, MOVE and UP and always returns true, so the
            // root layout consumes every touch it gets.
            rootLayout.setOnTouchListener { _, event ->
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // The start y of the gesture is stored in scrollRatio; the latest y from
                        // MOVE goes to scrollProgress.
                        mHostParentViewModel.scrollRatio = event.y
                    }
                    MotionEvent.ACTION_MOVE -> {
                        mHostParentViewModel.scrollProgress = event.y
                    }
                    MotionEvent.ACTION_UP -> {
                        // Positive means the finger moved down and negative means up. For example,
                        // down at 100 and up at 140 gives 40, which is past the 25 px threshold,
                        // so the downward branch runs; a 20 px move does nothing.
                        val moveOfsset = mHostParentViewModel.scrollProgress - mHostParentViewModel.scrollRatio
                        if (moveOfsset > 0 && abs(moveOfsset) > 25) {
                            // A downward swipe is ignored when the host already has a valid route;
                            // otherwise it checks the route input and returns the activity to its
                            // DEFAULT state.
                            if (mHostParentViewModel.hasValidRoute()) {
                                return@setOnTouchListener true
                            }
                            mHostParentViewModel.checkRouteInput()
                            mActivitySharedViewModel.apply {
                                applyUiState(AppMainViewState.UIModelStateEnum.DEFAULT)
                            }
                        } else if (moveOfsset < 0 && abs(moveOfsset) > 25) {
                            // An upward swipe only acts from a valid state; it then resets the
                            // panel and shows the back title bar, the same as onBackClick.
                            if (!mHostParentViewModel.isValidState()) {
                                return@setOnTouchListener true
                            }
                            mHostParentViewModel.postDefaultState()
                            mActivitySharedViewModel.apply {
                                applyUiState(AppMainViewState.UIModelStateEnum.TITLE_BAR_BACK)
                            }
                        }
                    }
                }
                return@setOnTouchListener true
            }
        }

    }

    override fun initData() {
        // Every emitted status rebuilds the panel layout through updateLayoutForStatus.
        mHostParentViewModel.viewState.observe(viewLifecycleOwner, Observer { statuses ->
            updateLayoutForStatus(statuses)
        })
        /**
         * 加载状态
         */
        mHostParentViewModel.loadingFlag.observe(viewLifecycleOwner, Observer {
            // true shows the loading dialog, and false dismisses it.
            if (it) {
                showLoadingProgress(R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }
        })
        // The login check runs with a null failure action, and the detail subscription starts only
        // when it passes.
        if (checkUserLogin(null)) {
            mHostParentViewModel.subscribeDetails()
        }
    }

    override fun getLayoutId(): Int
        = R.layout.inter_city_car_fragment_main_bottom_part

    /**
     * 界面刷新方法
     */
    private fun updateLayoutForStatus(status: UiPartStatus) {
        mFragmentBinding.let { binding ->
            val offset = constraintSet.run {
                clone(binding.rootLayout)
                when {
                    status.showsCitySelect() -> {
                        setVisibility(binding.defaultGroup.id, View.GONE)
                        setVisibility(binding.hotLineGroup.id, View.GONE)
                        setVisibility(binding.selectCityGroup.id, View.VISIBLE)
                        mHostParentViewModel.loadingVisible.set(false)
                        // City select hides the default and hot line groups and sets the host's
                        // loadingVisible to false, with a 180 dp offset.
                        dp2px(requireActivity(), 180f)
                    }
                    status.showsHotRoutes() -> {
                        setVisibility(binding.selectCityGroup.id, View.GONE)
                        setVisibility(binding.defaultGroup.id, View.VISIBLE)
                        setVisibility(binding.hotLineGroup.id, View.VISIBLE)

                        // Both second-route fields must be non-empty. A null value fails the check
                        // through the == true comparison; the route details are then hidden and
                        // notHotRouterText is shown instead.
                        if (mHostParentViewModel.hotRouteTwoEnd.get()
                                ?.isNotEmpty() == true &&
                                mHostParentViewModel.hotRouteTwo.get()
                                        ?.isNotEmpty() == true) {
                            setVisibility(mFragmentBinding.hotLineDivider.id, View.VISIBLE)
                            setVisibility(mFragmentBinding.hotLineTwoArrow.id, View.VISIBLE)
                            setVisibility(mFragmentBinding.startDateText.id, View.VISIBLE)
                            setVisibility(mFragmentBinding.hotLineOneText.id, View.VISIBLE)
                            setVisibility(mFragmentBinding.notHotRouterText.id, View.GONE)
                        } else {
                            setVisibility(mFragmentBinding.hotLineDivider.id, View.GONE)
                            setVisibility(mFragmentBinding.hotLineTwoArrow.id, View.GONE)
                            setVisibility(mFragmentBinding.startDateText.id, View.GONE)
                            setVisibility(mFragmentBinding.hotLineOneText.id, View.GONE)
                            setVisibility(mFragmentBinding.notHotRouterText.id, View.VISIBLE)
                        }

                        // Hot routes give the background 115 dp and an offset of 145 dp; the
                        // default panel below uses 85 dp and 115 dp.
                        constrainHeight(binding.defaultBackground.id, dp2px(requireActivity(), 115f))
                        mHostParentViewModel.loadingVisible.set(true)
                        dp2px(requireActivity(), 145f)
                    }
                    status.showsDefaultPanel() -> {
                        setVisibility(binding.selectCityGroup.id, View.GONE)
                        setVisibility(binding.hotLineGroup.id, View.GONE)
                        setVisibility(binding.defaultGroup.id, View.VISIBLE)

                        constrainHeight(binding.defaultBackground.id, dp2px(requireActivity(), 85f))
                        mHostParentViewModel.loadingVisible.set(true)
                        dp2px(requireActivity(), 115f)
                    }
                    else -> {
                        // Any other status keeps the cloned constraints unchanged and only reports
                        // a 115 dp offset.
                        dp2px(requireActivity(), 115f)
                    }
                }

            }
            // The offset is handed to the host before the constraints change on screen.
            mHostParentViewModel.setBottomOffset(offset)
            // Must be called before applyTo so the constraint change is animated as a 300 ms
            // downward slide rather than applied at once.
            TransitionManager.beginDelayedTransition(
                    binding.rootLayout,
                    SlideTransitionSet(SlideTransitionSet.Direction.DOWN_IN_OUT, 0, 300)
            )
            constraintSet.applyTo(binding.rootLayout)
        }
    }

    /**
     * 显示拼车时间
     */
    private fun showDatePickerDialog() {
        if (datePickerDialog?.isAdded == true) {
            return
        }
        // A fresh dialog opens on the currently stored departure timestamp each time.
        datePickerDialog = ClassesDatePickerDialogFragment.newInstance(mHostParentViewModel.departureTimestamp)
        datePickerDialog?.setListener(object : ClassesDatePickerDialogFragment.Listener {
            override fun onSelected(index: Int, selectText: String, timestamp: Long) {
                mHostParentViewModel.departureTime.set(selectText)
                mHostParentViewModel.departureTimestamp = timestamp
                // The chosen text and timestamp are stored even when the timestamp is zero or
                // negative; that case only adds an error toast.
                if (timestamp <= 0L) {
                    showStatusRes(requireActivity(), ToastStatus.ERROR, R.string.error_msg_data_un_know)
                }
            }
        })
        datePickerDialog?.show(childFragmentManager, "startDateDialog")
    }

    inner class ViewClickHandler {

        /**
         * Resets the host panel and switches the activity to the back title bar.
         */
        fun onBackClick() {
            mHostParentViewModel.postDefaultState()
            mActivitySharedViewModel.apply {
                applyUiState(AppMainViewState.UIModelStateEnum.TITLE_BAR_BACK)
            }
        }

        /**
         * Only shows an error toast when the first hot route's start or end is missing; it does
         * not navigate.
         */
        fun validateStartAndEndCities() {
            val hotRouteOne = mHostParentViewModel.hotRouteOne.get()
            val hotRouteOneEnd = mHostParentViewModel.hotRouteOneEnd.get()
            if (hotRouteOne.isNullOrEmpty() || hotRouteOneEnd.isNullOrEmpty()) {
                showStatusRes(requireActivity(), ToastStatus.ERROR, R.string.error_msg_data_un_know)
            }
        }

        /**
         * Same check as validateStartAndEndCities, applied to the second hot route.
         */
        fun validateHotLineCities() {
            val hotRouteTwo = mHostParentViewModel.hotRouteTwo.get()
            val hotRouteTwoEnd = mHostParentViewModel.hotRouteTwoEnd.get()
            if (hotRouteTwo.isNullOrEmpty() || hotRouteTwoEnd.isNullOrEmpty()) {
                showStatusRes(requireActivity(), ToastStatus.ERROR, R.string.error_msg_data_un_know)
            }
        }

        fun onStartCityClick() {
            // Each navigation and submit action stops early when the login check fails, passing
            // defCheckLoginFailAction as the failure action.
            if (!checkUserLogin(defCheckLoginFailAction)) return

            if (mHostParentViewModel.cityName.get().isNullOrEmpty()) {
                showStatusRes(requireActivity(), ToastStatus.ERROR, R.string.inter_city_car_error_start_city_empty)
                return
            }
            // Passes the current city name and the selected city, with null replaced by an empty
            // string.
            OpenCitySelectActivity.start(
                    requireActivity(),
                    mHostParentViewModel.cityName.get() ?: "",
                    mHostParentViewModel.selectedCity ?: ""
            )

        }

        fun onCitySelectClick() {
            if (!checkUserLogin(defCheckLoginFailAction)) return

            OpenCitySelectActivity.start(
                    requireActivity()
            )
        }

        fun onSubmitClick() {
            if (!checkUserLogin(defCheckLoginFailAction)) return

            // Requires a non-empty cityName and then a non-empty currentCity, each with its own
            // error message, before the departure time can be picked.
            if (mHostParentViewModel.cityName.get()
                            .isNullOrEmpty()
            ) {
                showStatusRes(requireActivity(), ToastStatus.ERROR, R.string.inter_city_car_error_start_city_empty)
                return
            } else if (mHostParentViewModel.currentCity.get()
                            .isNullOrEmpty()
            ) {
                showStatusRes(requireActivity(), ToastStatus.ERROR, R.string.inter_city_car_error_end_city_empty)
                return
            }
            /** 弹窗时间 */
            showDatePickerDialog()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
