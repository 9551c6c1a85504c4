/*
 * Collects a passenger name and phone number for a ride booked on someone else's behalf, and
 * returns them to the launching screen as an activity result. start packs caller defaults under
 * the "name" and "phone" keys, and initEvents copies them into the shared HelpCallViewModel. The
 * layout is bound to that view model and to a ClickHandler. The cancel action opens a contact
 * picker, and a reply arriving with request code 257 overwrites both fields. Confirm validates the
 * input and, only if it passes, sends the values back under EXTRA_PASSENGER_NAME and
 * EXTRA_PASSENGER_PHONE.
 */
package cn.seldenor.substitutecar.ui.helpcall

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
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
import cn.seldenor.substitutecar.R
import cn.seldenor.substitutecar.databinding.SubstituteCarActivityHelpCallBinding

/**
 * 代叫@其他人 - 乘客信息输入页
 *
 * 接收调用方传入的默认值（姓名+手机号）
 * 返回结果通过 setResult 传回调用方
 *
 * StartActivity:
 * [HelpCallActivity.start]
 */
class HelpCallActivity : CommTitleBarBindingActivity<SubstituteCarActivityHelpCallBinding>() {

    private val mViewModel: HelpCallViewModel by activityViewModel(HelpCallViewModel::class)

    companion object {
        // Result keys differ from the "name"/"phone" input keys, so callers must read the result
        // with these constants rather than the keys they passed in.
        const val EXTRA_PASSENGER_NAME = "passengerName"
        const val EXTRA_PASSENGER_PHONE = "passengerPhone"

        // The caller's onActivityResult must compare against the same requestCode, which is 1049
        // unless another value is given.
        fun start(activity: Activity, name: String, phone: String, requestCode: Int = 1049) {
            val bundle = bundleOf(
                "name" to name,
                "phone" to phone
            )
            // A BaseActivity caller launches through its animated helper. Any other Activity falls
            // back to a plain startActivityForResult with the same bundle.
            activity.let {
                (it as? BaseActivity)
                    ?.startActivityWithAnimForResult(HelpCallActivity::class.java, bundle, requestCode)
                    ?: run {
                        Intent(it, HelpCallActivity::class.java).let { intent ->
                            intent.putExtras(bundle)
                            it.startActivityForResult(intent, requestCode)
                        }
                    }
            }
        }
    }

    override val layoutId: Int = R.layout.substitute_car_activity_help_call

    override fun initData() {
        setStatusBarGuideline(mBinding.titleBar.headerLayout, mBinding.titleBar.topGuideline)
        initTitleBarData(
            rightText = mBinding.titleBar.rightText,
            titleView = mBinding.titleBar.titleText
        )
        mBinding.titleBar.leftIcon.setOnSingleClickListener {
            onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 联系人选择返回
        if (resultCode == Activity.RESULT_OK && requestCode == 257) {
            val uri = data?.data
            if (uri == null) {
                showStatusRes(ToastStatus.ERROR, R.string.msg_error_read_contract)
                return
            }
            // The first entry becomes the name and the second the phone, replacing whatever was
            // already typed. A null or empty result shows the read-error toast and leaves the
            // fields untouched.
            val info = getContactPhone(uri)
            if (info.isNullOrEmpty()) {
                showStatusRes(ToastStatus.ERROR, R.string.msg_error_read_contract)
            } else {
                mViewModel.passengerName.set(info[0])
                mViewModel.passengerPhone.set(info[1])
            }
        }
    }

    override fun initEvents() {
        // Without extras the view model keeps its empty defaults. A missing key also yields ""
        // rather than null.
        intent?.extras?.let {
            val name = it.getString("name", "")
            val phone = it.getString("phone", "")
            mViewModel.passengerPhone.set(phone)
            mViewModel.passengerName.set(name)
        }
        mTitleBarViewModel.title.value = getString(R.string.substitute_car_text_help_other_call)
        // Validation errors surface here as error toasts, observed with this activity as the
        // lifecycle owner.
        mViewModel.errorEvent.observeEvent(this) { showStatusMessage(ToastStatus.ERROR,it) }
    }

    override fun initContentView() {
        // 白色背景
        window.decorView.background = ColorDrawable(ContextCompat.getColor(this, android.R.color.white))

        super.initContentView()
        // Bound here so the layout's click expressions reach ClickHandler and its fields show the
        // shared view model's values.
        mBinding.listener = ClickHandler()
        mBinding.viewModel = mViewModel
        // 配置底部提示文字 - 使用通用 span 工具
        mBinding.submitButton.apply {
            val string = getString(R.string.substitute_car_text_help_call_people_tip_sec)
            // Tapping the clickable span opens web page 4.
            val spanText = applyClickableSpans(this@HelpCallActivity, R.color.app_color, 14f,string,{
                WebActivity.startWebPage(
                    this@HelpCallActivity, 4
                )
            },getString(R.string.substitute_car_text_help_call_people_tip_sec_suffix))
            text = spanText
            // LinkMovementMethod is required for the span's click to fire. The transparent
            // highlight hides the press tint on the text.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = ContextCompat.getColor(this@HelpCallActivity, android.R.color.transparent)
        }

    }

    /**
     * 页面点击事件处理
     */
    inner class ClickHandler {


        /**
         * "Cancel" does not close the page; it opens the contact picker, whose result is handled
         * in onActivityResult.
         */
        fun onCancel() {
            launchContactPicker()
        }

        fun onConfirm() {
            // Returns without a message here because validateInput has already emitted the error
            // event.
            if(!mViewModel.validateInput())return
            hideKeyboard(mBinding.root)
            // 返回乘客信息给调用方

            val resultIntent = Intent().apply {
                // A null field falls back to "", so both result extras are always present as
                // strings.
                putExtra(EXTRA_PASSENGER_NAME, mViewModel.passengerName.get()?:"")
                putExtra(EXTRA_PASSENGER_PHONE, mViewModel.passengerPhone.get()?:"")
            }
            setResult(Activity.RESULT_OK, resultIntent)
            finishWithAnim()
        }

    }

}
