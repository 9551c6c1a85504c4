/*
 * Screen where the user enters a passenger's name and phone to call a ride for someone else. start
 * opens it for a result with initial values in a bundle, and initEvents copies them into the view
 * model. A contact picked from the address book can overwrite both fields. On confirm, the view
 * model validates the input and the values go back in the result Intent; validation errors arrive
 * through errorEvent and are shown as error toasts.
 */
package cn.seldenor.zalreto.ui.helpcall

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.baselibrary.tools.applyClickableSpans
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulecommon.ui.web.WebActivity
import cn.seldenor.zalreto.R
import cn.seldenor.zalreto.databinding.ZalreToActivityHelpCallBinding
import app.seldenor.viewmodel.activityViewModel
import app.util.showStatusMessage
import app.util.showStatusRes
import ktx.utils.setOnSingleClickListener

/**
 * @Describe: 代叫功能
 */
class HelpCallActivity : CommTitleBarBindingActivity<ZalreToActivityHelpCallBinding>() {

    companion object {

        /**
         * Keys for the result Intent built in onConfirm; the launch bundle from start uses the
         * plain keys "name" and "phone" instead, and initEvents reads those.
         */
        const val EXTRA_PASSENGER_NAME = "passengerName"
        const val EXTRA_PASSENGER_PHONE = "passengerPhone"

        //默认请求码为 20505
        fun start(activity: Activity, name: String, phone: String, requestCode: Int = 20505) {
            // Callers that are not a BaseActivity fall back to the plain startActivityForResult
            // with the same bundle and request code.
            val baseActivity = activity as? BaseActivity
            val bundle = bundleOf("name" to name, "phone" to phone)
            if (baseActivity != null) {
                baseActivity.startActivityWithAnimForResult(HelpCallActivity::class.java, bundle, requestCode)
            } else {
                val intent = Intent(activity, HelpCallActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivityForResult(intent, requestCode)
            }
        }
    }

    private val mViewModel: HelpCallViewModel by activityViewModel(HelpCallViewModel::class)

    override val layoutId: Int = R.layout.taxi_car_activity_help_call


    override fun initData() {
        setStatusBarGuideline(mBinding.titleBar.headerLayout, mBinding.titleBar.topGuideline)
        initTitleBarData(
            titleView = mBinding.titleBar.titleText,
            rightText = mBinding.titleBar.rightText
        )
        //默认后退按钮，点击关闭页面
        mBinding.titleBar.leftIcon.setOnSingleClickListener {
            onBackPressed()
        }

    }

    /**
     * 读取通信录联系人
     * 读取到的联系人写入viewModel中
     * */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //257: 读取联系人的请求码
        if (resultCode == Activity.RESULT_OK && requestCode == 257) {
            // A RESULT_OK with no data Uri is treated as a failed read, the same as an empty
            // lookup result.
            if (data?.data == null) {
                this.showStatusRes(ToastStatus.ERROR, R.string.msg_error_read_contract)
                return
            }
            // Cannot be null here because of the check above.
            val contactUri = data.data!!
            val result = this.getContactPhone(contactUri)
            if (result.isNullOrEmpty()) {
                //如果没有读取到电话号码
                this.showStatusRes(ToastStatus.ERROR, R.string.msg_error_read_contract)
                return
            } else {
                // Expects the name at index 0 and the phone at index 1 of the lookup result, and
                // replaces whatever was typed before.
                mViewModel.passengerName.set(result[0])
                mViewModel.passengerPhone.set(result[1])
            }
        }
    }

    override fun initEvents() {

        // Missing keys default to empty strings, so the fields start empty rather than null when
        // start was given no values.
        intent?.extras?.let {
            val name = it.getString("name", "")
            val phone = it.getString("phone", "")
            mViewModel.passengerPhone.set(phone)
            mViewModel.passengerName.set(name)
        }

        mTitleBarViewModel.title.value = getString(R.string.taxi_car_text_help_other_call)

        //错误事件订阅
        mViewModel.errorEvent.observeEvent(this) { message ->
            this.showStatusMessage(ToastStatus.ERROR, message)
        }

    }

    override fun initContentView() {

        // The window background is set to white before the base content setup runs.
        window.decorView.background = ColorDrawable(ContextCompat.getColor(this, android.R.color.white))

        super.initContentView()

        //绑定事件处理
        mBinding.clickHandler = ActionHandler()

        //绑定数据和事件
        mBinding.viewModel = mViewModel


        mBinding.bottomTipText.run {
            // Only the suffix string inside the full tip is made clickable; tapping it opens
            // WebActivity with page argument 4.
            text = applyClickableSpans(
                context = this@HelpCallActivity,
                colorRes = R.color.app_color,
                textSize = 14f,
                allText = getString(R.string.taxi_car_text_help_call_people_tip_sec),
                clickAction = {
                    //跳转到自助代叫
                    WebActivity.startWebPage(
                        this@HelpCallActivity,
                        4
                    )
                },
                clickPartText = arrayOf(getString(R.string.taxi_car_text_help_call_people_tip_sec_suffix))
            )
            // Without LinkMovementMethod the clickable span receives no taps; the transparent
            // highlight hides the press highlight on the link.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = ContextCompat.getColor(this@HelpCallActivity, android.R.color.transparent)
        }

    }

    /**
     * 事件处理
     * */
    inner class ActionHandler {
        /**
         * Despite its name, this opens the contact picker; going back is handled by the title
         * bar's left icon in initData.
         */
        fun onBack() {
            launchContactPicker()
        }

        fun onConfirm() {
            // On failure the screen stays open and the view model has already posted the error
            // message.
            if (!mViewModel.validateInput()) {
                return
            }
            hideKeyboard(mBinding.root)
            val data = Intent()
            // Null fields fall back to empty strings, so the caller always gets both extras.
            data.putExtra(EXTRA_PASSENGER_NAME, mViewModel.passengerName.get() ?: "")
            data.putExtra(EXTRA_PASSENGER_PHONE, mViewModel.passengerPhone.get() ?: "")
            setResult(Activity.RESULT_OK, data)
            finishWithAnim()
        }
    }
}
