/*
 * Lets the user set a home and a company common address. Each SearchActions method opens
 * SearchAddressSelectActivity with its own request code: 260 for home, 262 for company.
 * onActivityResult maps that code to a saveAddress type, 0 for 260 and 1 for 262, and passes the
 * returned PoiBean to CommonAddressViewModel. initEvents loads the saved addresses and observes
 * the view model's loading state and result events. The layout is bound to both the view model and
 * SearchActions.
 */
package cn.seldenor.modulepersonal.ui.setting.address

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.seldenor.viewmodel.activityViewModel
import app.util.showStatusRes
import ktx.utils.setOnSingleClickListener
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.constant.TransitionInAnimType
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.libmap.model.bean.PoiBean
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.databinding.PersonalActivityCommonAddressBinding
import cn.seldenor.modulepersonal.ui.search.SearchAddressSelectActivity

class CommonAddressActivity : CommTitleBarBindingActivity<PersonalActivityCommonAddressBinding>() {

    /**
     * Activity-scoped view model, also handed to the layout binding in
     * initData(savedInstanceState).
     */
    private val mViewModel: CommonAddressViewModel by activityViewModel(CommonAddressViewModel::class)

    override fun initData() {
        // This no-argument initData wires the title bar; the Bundle overload below sets up the
        // window and binding.
        setStatusBarGuideline(mBinding.headerTitleBar.headerLayout, mBinding.headerTitleBar.topGuideline)
        initTitleBarData(titleView = mBinding.headerTitleBar.titleText)
        mBinding.headerTitleBar.leftIcon.setOnSingleClickListener { onBackPressed() }
    }

    override val layoutId: Int
        get() = R.layout.personal_activity_common_address

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results return silently. An OK result without data shows an error toast
        // instead.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (data == null) {
            showStatusRes(ToastStatus.ERROR, R.string.error_msg_data_un_know)
        } else {
            when (requestCode) {
                // A missing PoiBean extra yields null, so nothing is saved and no toast appears.
                // Request codes other than 260 and 262 are ignored.
                260 -> data.getParcelableExtra<PoiBean>("INTENT_EXTRA_ADDRESS")
                    ?.let { mViewModel.saveAddress(it, 0) }

                262 -> data.getParcelableExtra<PoiBean>("INTENT_EXTRA_ADDRESS")
                    ?.let { mViewModel.saveAddress(it, 1) }
            }
        }
    }

    override fun initEvents() {
        mTitleBarViewModel.title.value = getString(R.string.personal_text_common_address)
        mViewModel.run {
            // The load starts before the observers attach. LiveData hands the latest value to a
            // new active observer, so a loading state set meanwhile is still shown.
            loadAddresses()
            loadingLiveData.observe(this@CommonAddressActivity, Observer { isLoading ->
                if (isLoading) showLoadingProgress(R.string.msg_dialog_loading) else dismissLoadingProgress()
            })
            resultEventLiveData.observe(this@CommonAddressActivity, Observer {
                // The success toast appears only when getContentIfNotHandled returns non-null
                // content; a null event or null content shows nothing.
                if (it?.getContentIfNotHandled() != null) {
                    showStatusRes(ToastStatus.SUCCESS, R.string.msg_submit_success)
                }
            })
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // Sets a white window background.
        window.decorView.background = ColorDrawable(ContextCompat.getColor(this, android.R.color.white))
        mBinding.run {
            // Exposes SearchActions and the view model as the layout's listener and viewModel
            // variables.
            listener = SearchActions()
            viewModel = mViewModel
        }
    }

    inner class SearchActions {
        fun selectCompanyAddress() {
            SearchAddressSelectActivity.start(
                this@CommonAddressActivity,
                isSetCommonAddress = true, requestCode = 262
            )
        }

        fun selectHomeAddress() {
            SearchAddressSelectActivity.start(
                this@CommonAddressActivity,
                isSetCommonAddress = true, requestCode = 260
            )
        }
    }

    /**
     * Callers that are BaseActivity get its slide-down start animation.
     */
    companion object Launcher {
        fun launch(activity: Activity) {
            if (activity is BaseActivity) {
                activity.startActivityWithAnim(
                    CommonAddressActivity::class.java,
                    inAnimType = TransitionInAnimType.SLIDE_DOWN_IN
                )
            } else {
                // Any other Activity starts this screen with a plain Intent and a
                // push-right-in/push-left-out transition.
                activity.startActivity(Intent(activity, CommonAddressActivity::class.java))
                activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out)
            }
        }
    }
}
