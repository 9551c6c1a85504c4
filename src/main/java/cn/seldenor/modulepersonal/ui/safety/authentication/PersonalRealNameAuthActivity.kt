/*
 * Drives the real-name verification screen, where the user enters a name and an ID number, passes
 * a liveness check in a separate face activity, and is submitted through the ViewModel only after
 * a face match. initEvents wires the binding, starts the face SDK, fetches an access token when
 * none is cached, observes viewState, and toggles the submit button from the input text.
 * IdentityValidator checks both fields, then requests camera, phone-state and storage permissions
 * before launching the liveness activity with request code 22. onActivityResult sends the captured
 * image with the name and ID to face verification. onChanged shows check errors, or on a
 * successful submit returns RESULT_OK and closes.
 */
package cn.seldenor.modulepersonal.ui.safety.authentication

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.log.logError
import app.log.logTaggedDebug
import app.log.logTaggedVerbose
import ktx.utils.setOnSingleClickListener
import app.permission.requestPermission
import app.util.showStatusMessage
import app.util.showStatusRes
import app.seldenor.viewmodel.activityViewModel
import app.face.model.APIService
import app.face.model.AccessToken
import app.face.model.FaceCallback
import app.face.model.FaceResult
import app.face.model.FaceSdkKeys
import personal.state.AuthRealNameViewState
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.libfacesdkthirdbaidu.ui.OfflineFaceLivenessActivity
import cn.seldenor.libfacesdkthirdbaidu.utils.FaceException
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.databinding.PersonalActivityAuthenticationBinding

/**
 * 实名认证界面
 */
class PersonalRealNameAuthActivity : CommTitleBarBindingActivity<PersonalActivityAuthenticationBinding>(),
        Observer<AuthRealNameViewState> {
    //ViewModel代理 注意初始化的时机,懒加载
    private val mViewModel: PersonalRealNameAuthVModel by activityViewModel(PersonalRealNameAuthVModel::class)
    override val layoutId: Int = R.layout.personal_activity_authentication


    companion object {
        /**
         * 启动本页
         */
        fun start(activity: Activity) {
            // Both branches use request code 18, so the caller receives the result under the same
            // code whether or not it is a BaseActivity; the plain-Activity branch applies the
            // slide transition itself.
            if (activity is BaseActivity) {
                activity.startActivityWithAnimForResult(PersonalRealNameAuthActivity::class.java, null, 18)
            } else {
                activity.startActivityForResult(
                        Intent(activity, PersonalRealNameAuthActivity::class.java), 18
                )
                activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out)
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun takePhoto() {
        // On grant the liveness screen opens for result with code 22, which onActivityResult
        // matches; on denial the permission text is shown as an error toast.
        requestPermission(
                rxPermission,
                getScopeProvider(),
                getString(cn.seldenor.baselibrary.R.string.text_permission_take_photo),
                successAction = { startActivityForResult(Intent(this, OfflineFaceLivenessActivity::class.java),
                                                     22) },
                failureAction = { showStatusRes(ToastStatus.ERROR, cn.seldenor.baselibrary.R.string.text_permission_take_photo) },
                permissions = arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ))
    }

    /**
     * Only sets up the title bar and back button; the form, face SDK and observer are wired in
     * initEvents.
     */
    override fun initData() {
        setStatusBarGuideline(mBinding.titleBar.headerLayout, mBinding.titleBar.topGuideline)
        initTitleBarData(titleView = mBinding.titleBar.titleText)
        mBinding.titleBar.leftIcon.setOnSingleClickListener {
            onBackPressed()
        }
    }

    /**
     * 当viewState转变时回调
     */
    override fun onChanged(state: AuthRealNameViewState) {
        // Each field is read through getContentIfNotHandled, so a message or result is acted on
        // once even if the same state is delivered again to an observer.
        state?.run {
            this.checkResultBean?.let {
                it.getContentIfNotHandled()?.let { bean ->
                    showStatusMessage(status = ToastStatus.ERROR,
                                      msg = bean.errMsg)
                }
            }

            this.submitRealNameResult?.let {
                val result = it.getContentIfNotHandled() ?: return@let
                // Only code 0 counts as success: the caller gets RESULT_OK, this screen closes and
                // the verified toast appears; any other code is ignored here.
                if (result.code == 0) {
                    setResult(Activity.RESULT_OK)
                    finishWithAnim()
                    showStatusRes(ToastStatus.SUCCESS, R.string.personal_verified)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Continues only for result code 3333 on request 22; any other result, including a cancel,
        // falls through with no message.
        if (resultCode == 3333 && requestCode == 22) {
            val imgPath = data!!.getStringExtra("bestimage_path")
            // An empty or missing image path asks the user to retest instead of calling
            // verification.
            if (TextUtils.isEmpty(imgPath)) {
                showStatusRes(ToastStatus.ERROR, R.string.baidu_please_retest)
                return
            }
            // The name and ID sent are the ViewModel values current when the result arrives, not
            // when the scan started.
            APIService.getInstance().verifyFace(
                    mViewModel.name.get(), mViewModel.idCard.get(), imgPath,
                    object : FaceCallback<FaceResult?> {

                        override fun onSuccess(result: FaceResult?) {
                            // A null result or a score under 80 counts as a mismatch; for example,
                            // 79 asks for another scan, while 80 submits.
                            if (result != null && result.score >= 80) {
                                mViewModel.submit()
                            } else {
                                showStatusRes(ToastStatus.ERROR, R.string.baidu_please_scan_again)
                            }
                        }

                        // Verification errors are logged and show the same rescan prompt as a low
                        // score.
                        override fun onError(exception: FaceException?) {
                            exception?.printStackTrace()
                            logError("$exception")
                            showStatusRes(ToastStatus.ERROR, R.string.baidu_please_scan_again)
                        }
                    })
        }
    }

    override fun initEvents() {
        mBinding.viewModel = mViewModel
        mTitleBarViewModel.title.setValue(getString(R.string.personal_real_name_authentication))

        // Binds the validator as presenter so the layout can trigger validate.
        mBinding.presenter = IdentityValidator()

        //2.初始化百度人脸识别
        APIService.getInstance().initialize(this)
        //3.百度人脸识别api获取accessToken
        if (TextUtils.isEmpty(APIService.getInstance().accessToken)) {
            APIService.getInstance()
                    .fetchAccessToken(AccessTokenCallback(), FaceSdkKeys.apiKey, FaceSdkKeys.secretKey)
        }

        // The activity is its own observer, so onChanged runs for each state while the activity is
        // at least started.
        mViewModel.viewState.observe(this@PersonalRealNameAuthActivity, this@PersonalRealNameAuthActivity)

        mBinding.idNumberInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}

            // The button state is recomputed only when the ID text changes; it checks both fields,
            // turning the button colored, white-text and enabled when both have text, and gray and
            // disabled otherwise.
            override fun afterTextChanged(p0: Editable) {
                if (p0.toString().isNotEmpty() && mBinding.nameInput.text?.isNotEmpty() == true) {
                    mBinding.submitButton.setBackgroundResource(R.drawable.rect_common_btn_round_16)
                    mBinding.submitButton.setTextColor(ContextCompat.getColor(this@PersonalRealNameAuthActivity, R.color.white))
                    mBinding.submitButton.isEnabled = true
                } else {
                    mBinding.submitButton.setBackgroundResource(R.drawable.rect_gray_cc_round_16)
                    mBinding.submitButton.setTextColor(ContextCompat.getColor(this@PersonalRealNameAuthActivity, R.color.black_33))
                    mBinding.submitButton.isEnabled = false
                }
            }
        })
    }

    /**
     * validate only gates the permission request; submission happens later, in onActivityResult
     * after a face match.
     */
    inner class IdentityValidator {
        /**
         * Name is checked before ID card, and each failure shows the hint of its own field.
         * takePhoto runs only after both are non-empty.
         */
        fun validate() {
            if (mViewModel.name
                            .get().isNullOrEmpty()
            ) {
                showStatusMessage(ToastStatus.ERROR,
                                  getString(R.string.personal_hint_text_real_name))
                return
            }

            if (mViewModel.idCard
                            .get().isNullOrEmpty()
            ) {
                showStatusMessage(ToastStatus.ERROR,
                                  getString(R.string.personal_hint_text_identity_id))
                return
            }
            takePhoto()
        }
    }

    /**
     * Declared nested, not inner, so the pending token request holds no reference to the activity,
     * and neither callback touches the UI.
     */
    class AccessTokenCallback : FaceCallback<AccessToken?> {
        override fun onSuccess(result: AccessToken?) {
            // 只记录是否拿到了token，不输出token本身
            logTaggedVerbose("faceSdk", "AccessToken->" + (if (result?.token != null) "***" else null))
        }

        /**
         * Failures are only logged and printed; the user sees no message.
         */
        override fun onError(exception: FaceException) {
            logTaggedDebug("xx", "AccessTokenError:$exception")
            exception.printStackTrace()
        }

    }

}
