/*
 * Screen for sending feedback: it binds FeedbackViewModel and a SubmitHandler to the layout, so
 * the form's submit action calls submitFeedback. It observes the view model's result to show or
 * hide a loading dialog, and once a result carries apiResult it shows a success message and
 * closes. initData(Bundle) sets the background and binding variables, and initData() wires the
 * title bar and back icon. start launches the screen with the shared animated start when the
 * caller is a BaseActivity, otherwise with a plain start and the push transitions.
 */
package cn.seldenor.modulepersonal.ui.setting.feedback

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.databinding.PersonalActivityFeedbackBinding
import ktx.utils.setOnSingleClickListener
import app.util.showStatusMessage
import app.seldenor.viewmodel.activityViewModel

/**
 *
 *
 * 反馈功能
 */
class FeedbackActivity : CommTitleBarBindingActivity<PersonalActivityFeedbackBinding>() {
    private val mViewModel by activityViewModel(FeedbackViewModel::class)

    override val layoutId: Int get() {
        return R.layout.personal_activity_feedback
    }

    override fun initEvents() {
        mTitleBarViewModel.title.value = getString(R.string.personal_text_feedback)
        // Each emission drives the dialog from loadingState; a non-null apiResult means the
        // submission succeeded.
        mViewModel.resultOf().observe(this, Observer { result ->
            if (result.loadingState) {
                showLoadingProgress(R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }
            // FeedbackViewModel only sets apiResult on Success, so a failure hides the dialog and
            // keeps the form open.
            result.apiResult?.let {
                showStatusMessage(
                    this,
                    message = getString(R.string.succeed_feedback)
                )
                finish()
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        window.decorView.background =
            ColorDrawable(ContextCompat.getColor(this, android.R.color.white))

        // The layout reaches submitFeedback through presenter and reads the form fields through
        // viewModel.
        mBinding.presenter = SubmitHandler()
        mBinding.viewModel = mViewModel
    }

    override fun initData() {
        setStatusBarGuideline(mBinding.includeTitleBar.headerLayout, mBinding.includeTitleBar.topGuideline)
        initTitleBarData(titleView = mBinding.includeTitleBar.titleText)
        // The back icon acts like the system back press.
        mBinding.includeTitleBar.leftIcon
            .setOnSingleClickListener(onClickListener = View.OnClickListener {
                onBackPressed()
            })
    }

    inner class SubmitHandler {
        fun submit() {
            mViewModel.submitFeedback()
        }
    }

    companion object {
        fun start(activity: Activity) {
            // A BaseActivity applies its own animation; any other Activity is started directly and
            // given push_right_in and push_left_out.
            val baseActivity = activity as? BaseActivity
            if (baseActivity != null) {
                baseActivity.startActivityWithAnim(FeedbackActivity::class.java)
            } else {
                activity.startActivity(Intent(activity, FeedbackActivity::class.java))
                activity.overridePendingTransition(
                    R.anim.push_right_in,
                    R.anim.push_left_out
                )
            }
        }
    }
}
