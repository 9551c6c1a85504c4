/*
 * Hosts the profile-editing screen around a navigation host, and is started for a result.
 * onActivityResult chains an image pick (4113) or a photo (4114) into a crop (4115). Each of those
 * first creates a temporary clip file and stores its name in the view model. When the crop
 * returns, that stored name is rebuilt into a path and pushed to the view model's filePath. The
 * back arrow and the system back key first pop the navigation stack and finish the activity only
 * when nothing is left. An editSuccess event sets RESULT_OK and closes the screen.
 */
package cn.seldenor.modulepersonal.ui.userinfo

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import ktx.utils.setOnSingleClickListener
import app.seldenor.viewmodel.activityViewModel
import app.glide.request.ClipImageUtils
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.databinding.PersonalActivityUserInfoCenterBinding

/**
 * 个人信息页面.
 */
class UserInfoCenterActivity : CommTitleBarBindingActivity<PersonalActivityUserInfoCenterBinding>(),
    View.OnClickListener {

    companion object Launcher {
        /**
         * With a BaseActivity caller the start is animated and passes no extras; any other
         * activity gets a plain startActivityForResult with the same request code.
         */
        fun startForResult(context: Activity, requestCode: Int) {
            if (context is BaseActivity) {
                context.startActivityWithAnimForResult(UserInfoCenterActivity::class.java, null, requestCode)
            } else {
                context.startActivityForResult(
                    Intent(context, UserInfoCenterActivity::class.java),
                    requestCode
                )
            }
        }
    }

    private val mViewModel: UserInfoCenterViewModel by activityViewModel(UserInfoCenterViewModel::class)

    override val layoutId = R.layout.personal_activity_user_info_center

    override fun initData() {
        setStatusBarGuideline(mBinding.headerTitleBar.headerLayout, mBinding.headerTitleBar.topGuideline)
        initTitleBarData(titleView = mBinding.headerTitleBar.titleText)

        mBinding.headerTitleBar.leftIcon.setOnSingleClickListener(onClickListener = this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is ignored, so a cancelled pick, photo or crop leaves
        // the view model unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // 选择图片返回
                4113 -> {
                    // If the returned intent or its URI is null, no crop is started.
                    data?.data?.let {
                        val file = ClipImageUtils.createClipTempFile()
                        // The name is stored before cropping because the 4115 branch can only
                        // rebuild the output path from it.
                        mViewModel.fileName = file.name
                        //这里直接调用开启裁剪
                        ClipImageUtils.clipFromUri(this, 4115, file, it)
                    }
                }
                // 拍照返回
                4114 -> {
                    val file = ClipImageUtils.createClipTempFile()
                    mViewModel.fileName = file.name
                    // The crop source is mViewModel.photoUrl, so this branch relies on photoUrl
                    // already holding the path the camera wrote to.
                    ClipImageUtils.clipFromPath(this, 4115, mViewModel.photoUrl, file)
                }
                // 裁剪完成返回
                4115 -> {
                    // An empty fileName means no crop was started by this activity, so the path is
                    // not updated.
                    if (mViewModel.fileName.isNotEmpty()) {
                        mViewModel.updateFilePath(ClipImageUtils.getClipFilePath(fileName = mViewModel.fileName))
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // navigateUp returns false at the start destination, and only then does the activity
        // finish; otherwise back pops one fragment.
        if (!onSupportNavigateUp()) {
            finishWithAnim()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            mBinding.headerTitleBar.leftIcon.id -> {
                onBackPressed()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController =
            findNavController(R.id.fragment_user_info_edit_nav_host)
        return navController.navigateUp()
    }

    override fun initEvents() {

        mViewModel.editSuccess.observe(this) {
            // The screen finishes only when the event yields content here; a null LiveData value
            // or a null content does nothing.
            if (it?.getContentIfNotHandled() != null) {
                setResult(RESULT_OK)
                finishWithAnim()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        window.decorView.background = ColorDrawable(ContextCompat.getColor(this, android.R.color.white))
    }
}
