/*
 * Collects a name and phone number for someone else and hands them back to the calling screen as
 * an activity result. A caller opens it through start, which puts the name, phone and page type
 * into the extras. initEvents then copies those into HelpCallViewModel and picks the title and
 * typeModel. The layout calls ActionHandler: confirm checks the input with the view model and
 * returns typeModel, name and phone with RESULT_OK, while the other button opens a contact picker
 * whose result onActivityResult writes into the same fields.
 */
package cn.seldenor.privitro.ui.helpcall

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.app.Activity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.util.showStatusMessage
import app.util.showStatusRes
import ktx.utils.setOnSingleClickListener
import app.seldenor.viewmodel.activityViewModel
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.baselibrary.tools.applyClickableSpans
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulecommon.ui.web.WebActivity
import cn.seldenor.privitro.R
import cn.seldenor.privitro.databinding.PriviTroActivityHelpCallBinding

/**
 * 代叫页面
 * [pageType] 0 代叫页面  1 请代驾页面
 */
class HelpCallActivity : CommTitleBarBindingActivity<PriviTroActivityHelpCallBinding>() {
    /**
     * Set as the layout's listener in initContentView, so the layout's buttons call these methods.
     */
    inner class ActionHandler {
        fun onConfirm() {
            // When a check fails, validateInput has already posted its own message through
            // errorEvent, so the page simply stays open.
            if (!mViewModel.validateInput()) return
            hideKeyboard(mBinding.root)
            val intent = Intent()
            // Null fields become empty strings, so the caller always gets non-null extras under
            // the three keys defined in the companion object.
            intent.putExtra(KEY_TYPE_MODEL, mViewModel.typeModel.get())
            intent.putExtra(KEY_PASSENGER_NAME, mViewModel.passengerName.get() ?: "")
            intent.putExtra(KEY_PASSENGER_PHONE, mViewModel.passengerPhone.get() ?: "")
            setResult(Activity.RESULT_OK, intent)
            finishWithAnim()
        }

        fun onCancel() {
            launchContactPicker()
        }

    }

    private val mViewModel: HelpCallViewModel by activityViewModel(HelpCallViewModel::class)

    override val layoutId: Int = R.layout.special_car_activity_help_call

    override fun initData() {
        mBinding.titleBar.run {
            setStatusBarGuideline(headerLayout, topGuideline)
            initTitleBarData(
                titleView = titleText,
                rightText = rightText
            )
            // Leaving through the back icon goes through onBackPressed, so no RESULT_OK or extras
            // are set this way.
            leftIcon.setOnSingleClickListener { onBackPressed() }
        }
    }

    companion object {
        const val KEY_TYPE_MODEL = "typeModel"
        const val KEY_PASSENGER_NAME = "passengerName"
        const val KEY_PASSENGER_PHONE = "passengerPhone"
        fun start(
            activity: Activity,
            pageType: PageType = PageType.HELP_CALL,
            name: String,
            phone: String,
            code: Int = 25
        ) {
            // pageType is stored as the enum itself, which is Serializable, and initEvents reads
            // it back with getSerializable.
            val b = bundleOf("name" to name, "phone" to phone, "pageType" to pageType)
            // Both branches pass the same bundle and request code; callers that are a BaseActivity
            // use its animated launch helper instead.
            if (activity is BaseActivity) activity.startActivityWithAnimForResult(
                clazz = HelpCallActivity::class.java,
                bundle = b,
                requestCode = code
            )
            else activity.startActivityForResult(Intent(activity, HelpCallActivity::class.java).apply {
                putExtras(b)
            }, code)
        }

        enum class PageType {
            HELP_CALL,
            DESIGNATED_DRIVER
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are read, so cancelling the picker leaves the current name and
        // phone untouched.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                257 -> {
                    if (data?.data == null) {
                        showStatusRes(this, ToastStatus.ERROR, R.string.msg_error_read_contract)
                        return
                    }
                    // The first entry of the returned contact becomes the name and the second
                    // becomes the phone.
                    val contact = getContactPhone(data.data!!)
                    if (contact.isNullOrEmpty()) {
                        showStatusRes(this, ToastStatus.ERROR, R.string.msg_error_read_contract)
                        return
                    }
                    //联系人姓名
                    mViewModel.passengerName.set(contact[0])
                    //手机号
                    mViewModel.passengerPhone.set(contact[1])
                }
            }
        }
    }

    override fun initEvents() {
        // If there are no extras, this block is skipped and typeModel keeps its default of 0.
        intent?.extras?.apply {
            val passengerName = getString("name", "")
            val passengerPhone = getString("phone", "")
            // A missing or unknown page type falls into the else branch, so it is handled as the
            // designated-driver page with typeModel 1.
            val pageType = getSerializable("pageType") as? PageType
            if (pageType == PageType.HELP_CALL) {
                // typeModel picks the rule set in validateInput: 0 also requires a name, while 1
                // does not.
                mViewModel.typeModel.set(0)
                mTitleBarViewModel.title.value = getString(R.string.special_car_text_help_other_call)
            } else {
                mViewModel.typeModel.set(1)
                mTitleBarViewModel.title.value =
                    getString(R.string.special_car_text_designated_driver_title)
            }
            mViewModel.passengerPhone.set(passengerPhone)
            mViewModel.passengerName.set(passengerName)
        }
        // Messages posted by validateInput are shown as error toasts, but only when
        // getContentIfNotHandled returns them.
        mViewModel.errorEvent.observe(this) {
            it?.getContentIfNotHandled()?.let { msg ->
                showStatusMessage(
                    this,
                    ToastStatus.ERROR,
                    msg
                )
            }
        }
    }

    override fun initContentView() {
        // The white window background is set before the base class builds the content view.
        window.decorView.background = ColorDrawable(
            ContextCompat.getColor(
                this, android.R.color.white
            )
        )
        super.initContentView()
        // The listener and viewModel fields feed the layout's data-binding expressions.
        mBinding.listener = ActionHandler()
        mBinding.viewModel = mViewModel
        // The tip text gets a clickable span styled with app_color at 14f, and tapping it opens a
        // web page.
        mBinding.bottomTipText.text = applyClickableSpans(
            this, R.color.app_color, 14f, getString(R.string.special_car_text_help_call_people_tip_sec), {
                WebActivity.startWebPage(this, 4)
            }, getString(R.string.special_car_text_help_call_people_tip_sec_suffix)
        )
        // Without LinkMovementMethod the span would not receive taps, and the transparent
        // highlight hides the flash when it is pressed.
        mBinding.bottomTipText.movementMethod = LinkMovementMethod.getInstance()
        mBinding.bottomTipText.highlightColor = ContextCompat.getColor(this,android.R.color.transparent)
    }
}
