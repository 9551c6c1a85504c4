/*
 * Screen where the user supplies five vehicle photos and a plate number to validate a car for an
 * order. Each photo picker hands its single chosen image to compressAndUpload with a type number
 * from 1 to 5. The compressed file goes to the shared ShareCertAuthViewModel for recognition. Its
 * state observer shows the returned image and stores the returned value in a field of
 * PrivoTecValidateCarViewModel. Submitting sends the plate text to submitValidation, and a
 * successful result opens PrivoTecUseTheCarAty once. A saved-state flag keeps that navigation from
 * repeating after the activity is recreated.
 */
package cn.seldenor.modulesharecar.ui.activity.validatecar

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.seldenor.viewmodel.activityViewModel
import app.glide.request.compressImage
import app.glide.request.loadBitmapNoCache
import app.log.logVerbose
import ktx.utils.setOnSingleClickListener
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulesharecar.R
import cn.seldenor.modulesharecar.databinding.PrivoTecActivityCarInfoBinding
import cn.seldenor.modulesharecar.ui.activity.usethecar.PrivoTecUseTheCarAty
import cn.seldenor.share.cert.ui.activity.auth.ShareCertAuthViewModel
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.api.widget.Widget
import me.shouheng.compress.listener.CompressListener
import java.io.File

class PrivoTecValidateCarAty :
    CommTitleBarBindingActivity<PrivoTecActivityCarInfoBinding>(){

    /**
     * Uses BaseActivity's animated start when the caller is a BaseActivity, otherwise a plain
     * Intent; both paths carry the same orderId extra that initEvents reads back.
     */
    companion object Starter {
        fun start(activity: Activity, orderId: Int) {
            val baseActivity = activity as? BaseActivity
            val bundle = bundleOf("orderId" to orderId)
            if (baseActivity != null) {
                baseActivity.startActivityWithAnim(PrivoTecValidateCarAty::class.java, bundle)
            } else {
                val intent = Intent(activity, PrivoTecValidateCarAty::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Both view models come from activityViewModel, so they live as long as this activity and
     * survive configuration changes.
     */
    private val mPrivoTecValidateCarViewModel: PrivoTecValidateCarViewModel by activityViewModel(PrivoTecValidateCarViewModel::class)
    private val mUseTheCarStartedKey = "useTheCarStarted"
    /**
     * True once PrivoTecUseTheCarAty has been started for the current successful validation; it is
     * saved and restored through savedStateRegistry under mUseTheCarStartedKey.
     */
    private var mUseTheCarStarted = false
    /**
     * Owns the loading state and the photo recognition results that compressAndUpload triggers
     * through recognizeDrivingPhoto.
     */
    private val mActivitySharedViewModel: ShareCertAuthViewModel by activityViewModel(ShareCertAuthViewModel::class)

    override val layoutId: Int
        get() = R.layout.share_car_activity_car_info

    /**
     * Only wires up the title bar; the back icon goes through onBackPressed, so it gets the same
     * handling as the system back button.
     */
    override fun initData() {
        setStatusBarGuideline(mBinding.titleBar.headerLayout, mBinding.titleBar.topGuideline)
        initTitleBarData(titleView = mBinding.titleBar.titleText)
        mBinding.titleBar.leftIcon.setOnSingleClickListener { onBackPressed() }
    }

    override fun initEvents() {
        mBinding.listener = ClickHandler()
        // The orderId extra is stored in the view model's type field, defaulting to 0 when the
        // activity is started without it.
        mPrivoTecValidateCarViewModel.type = intent.getIntExtra("orderId", 0)
        // On a first launch nothing is restored, so the lookup is null and the flag starts false.
        // After recreation the flag comes back with its saved value.
        mUseTheCarStarted = savedStateRegistry.consumeRestoredStateForKey(mUseTheCarStartedKey)
            ?.getBoolean(mUseTheCarStartedKey) ?: false
        // The provider lambda runs only when state is saved, so it records the flag's value at
        // that moment. Registering the same key twice throws, so this must run once per activity
        // instance.
        savedStateRegistry.registerSavedStateProvider(mUseTheCarStartedKey) {
            bundleOf(mUseTheCarStartedKey to mUseTheCarStarted)
        }
        mBinding.titleBar.titleText.text = getString(R.string.share_car_car_info)
        // Loading from the shared view model drives the same progress dialog as the validation
        // observer below, so either one can dismiss it.
        mActivitySharedViewModel.stateLiveData.observe(this, Observer {
            if (it.isLoading){
                showLoadingProgress(R.string.msg_dialog_loading)
            }else{
                dismissLoadingProgress()
            }
            // A recognition result is applied only when getContentIfNotHandled yields a value, and
            // updateImageType then selects which photo slot it fills.
            it.updateImageResult?.getContentIfNotHandled()?.let {bean ->
                when(it.updateImageType){
                    1 -> {
                        mBinding.labelVin.visibility = View.GONE
                        mBinding.iconBrand.loadBitmapNoCache(bean.url, R.drawable.share_car_gary_ef_13_radius)
                        mPrivoTecValidateCarViewModel.plateNumber = bean.img
                    }
                    2 -> {
                        mBinding.labelDate.visibility = View.GONE
                        mBinding.iconModel.loadBitmapNoCache(bean.url, R.drawable.share_car_gary_ef_13_radius)
                        mPrivoTecValidateCarViewModel.ownerName = bean.img
                    }
                    3 -> {
                        mBinding.labelEngine.visibility = View.GONE
                        mBinding.iconColor.loadBitmapNoCache(bean.url, R.drawable.share_car_gary_ef_13_radius)
                        mPrivoTecValidateCarViewModel.brandName = bean.img
                    }
                    4 -> {
                        mBinding.labelSeats.visibility = View.GONE
                        mBinding.iconSeats.loadBitmapNoCache(bean.url, R.drawable.share_car_gary_ef_13_radius)
                        mPrivoTecValidateCarViewModel.colorName = bean.img
                    }
                    5 -> {
                        mBinding.labelColor.visibility = View.GONE
                        mBinding.iconDate.loadBitmapNoCache(bean.url, R.drawable.share_car_gary_ef_13_radius)
                        mPrivoTecValidateCarViewModel.modelName = bean.img
                    }
                }
            }
        })
        // The validation state also toggles the shared progress dialog, then decides whether to
        // move on to PrivoTecUseTheCarAty.
        mPrivoTecValidateCarViewModel.getState().observe(this, Observer {
            if (it.isLoading) {
                showLoadingProgress(R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }
            // Navigation fires once per successful validation, even if the state is emitted again.
            if (it.validateCarResult) {
                // If a successful state is emitted twice, the first emission starts the next
                // screen and sets the flag, and the second is skipped. The same happens when the
                // state is redelivered after recreation, because the flag was restored.
                if (!mUseTheCarStarted) {
                    mUseTheCarStarted = true
                    PrivoTecUseTheCarAty.start(this, mPrivoTecValidateCarViewModel.type)
                }
            } else {
                // Any unsuccessful state clears the flag, so a later successful validation can
                // navigate again.
                mUseTheCarStarted = false
            }
        })
    }

    /**
     * 点击事件
     */
    inner class ClickHandler {

        /**
         * Closes the screen directly, without submitting anything.
         */
        fun onClose() {
            finish()
        }

        /**
         * Opens the album picker with camera capture, three columns and a limit of one image. The
         * first selected path goes to compressAndUpload with type 1. pickPhoto2 to pickPhoto5
         * repeat this setup and differ only in the title string and the type number.
         */
        fun pickPhoto1() {
            Album.image(this@PrivoTecValidateCarAty) // Image selection.
                .multipleChoice()
                .widget(
                    Widget.newLightBuilder(this@PrivoTecValidateCarAty)
                        .title(getString(R.string.share_car_upload_vehicle_photo_remark1))
                        .toolBarColor(ContextCompat.getColor(this@PrivoTecValidateCarAty, R.color.app_color))
                        .statusBarColor(ContextCompat.getColor(this@PrivoTecValidateCarAty, R.color.app_color))
                        .mediaItemCheckSelector(
                            ContextCompat.getColor(this@PrivoTecValidateCarAty, R.color.white),
                            ContextCompat.getColor(this@PrivoTecValidateCarAty, R.color.app_color)
                        )
                        .navigationBarColor(ContextCompat.getColor(this@PrivoTecValidateCarAty, R.color.app_color))
                        .build()
                )
                .camera(true)
                .selectCount(1)
                .columnCount(3)
                .onResult {
                    compressAndUpload(it[0].path, 1)
                }
                .start()
        }

        /**
         * Same picker setup as pickPhoto1, with its own title string; the chosen image is uploaded
         * as type 2.
         */
        fun pickPhoto2() {
            Album.image(this@PrivoTecValidateCarAty) // Image selection.
                .multipleChoice()
                .widget(
                    Widget.newLightBuilder(this@PrivoTecValidateCarAty)
                        .title(getString(R.string.share_car_upload_vehicle_photo_remark2))
                        .toolBarColor(ContextCompat.getColor(this@PrivoTecValidateCarAty, R.color.app_color))
                        .statusBarColor(ContextCompat.getColor(this@PrivoTecValidateCarAty, R.color.app_color))
                        .mediaItemCheckSelector(
                            ContextCompat.getColor(this@PrivoTecValidateCarAty, R.color.white),
                            ContextCompat.getColor(this@PrivoTecValidateCarAty, R.color.app_color)
                        )
                        .navigationBarColor(ContextCompat.getColor(this@PrivoTecValidateCarAty, R.color.app_color))
                        .build()
                )
                .camera(true)
                .selectCount(1)
                .columnCount(3)
                .onResult {
                    compressAndUpload(it[0].path, 2)
                }
                .start()
        }

        /**
         * Same picker setup, with its own title string; the chosen image is uploaded as type 3.
         */
        fun pickPhoto3() {
            Album.image(this@PrivoTecValidateCarAty) // Image selection.
                .multipleChoice()
                .widget(
                    Widget.newLightBuilder(this@PrivoTecValidateCarAty)
                        .title(getString(R.string.share_car_upload_vehicle_photo_remark3))
                        .toolBarColor(ContextCompat.getColor(this@PrivoTecValidateCarAty, R.color.app_color))
                        .statusBarColor(ContextCompat.getColor(this@PrivoTecValidateCarAty, R.color.app_color))
                        .mediaItemCheckSelector(
                            ContextCompat.getColor(this@PrivoTecValidateCarAty, R.color.white),
                            ContextCompat.getColor(this@PrivoTecValidateCarAty, R.color.app_color)
                        )
                        .navigationBarColor(ContextCompat.getColor(this@PrivoTecValidateCarAty, R.color.app_color))
                        .build()
                )
                .camera(true)
                .selectCount(1)
                .columnCount(3)
                .onResult {
                    compressAndUpload(it[0].path, 3)
                }
                .start()
        }

        /**
         * Same picker setup, with its own title string; the chosen image is uploaded as type 4.
         */
        fun pickPhoto4() {
            Album.image(this@PrivoTecValidateCarAty) // Image selection.
                .multipleChoice()
                .widget(
                    Widget.newLightBuilder(this@PrivoTecValidateCarAty)
                        .title(getString(R.string.share_car_upload_vehicle_photo_remark4))
                        .toolBarColor(ContextCompat.getColor(this@PrivoTecValidateCarAty, R.color.app_color))
                        .statusBarColor(ContextCompat.getColor(this@PrivoTecValidateCarAty, R.color.app_color))
                        .mediaItemCheckSelector(
                            ContextCompat.getColor(this@PrivoTecValidateCarAty, R.color.white),
                            ContextCompat.getColor(this@PrivoTecValidateCarAty, R.color.app_color)
                        )
                        .navigationBarColor(ContextCompat.getColor(this@PrivoTecValidateCarAty, R.color.app_color))
                        .build()
                )
                .camera(true)
                .selectCount(1)
                .columnCount(3)
                .onResult {
                    compressAndUpload(it[0].path, 4)
                }
                .start()
        }

        /**
         * Same picker setup, with its own title string; the chosen image is uploaded as type 5.
         */
        fun pickPhoto5() {
            Album.image(this@PrivoTecValidateCarAty) // Image selection.
                .multipleChoice()
                .widget(
                    Widget.newLightBuilder(this@PrivoTecValidateCarAty)
                        .title(getString(R.string.share_car_upload_vehicle_photo_remark5))
                        .toolBarColor(ContextCompat.getColor(this@PrivoTecValidateCarAty, R.color.app_color))
                        .statusBarColor(ContextCompat.getColor(this@PrivoTecValidateCarAty, R.color.app_color))
                        .mediaItemCheckSelector(
                            ContextCompat.getColor(this@PrivoTecValidateCarAty, R.color.white),
                            ContextCompat.getColor(this@PrivoTecValidateCarAty, R.color.app_color)
                        )
                        .navigationBarColor(ContextCompat.getColor(this@PrivoTecValidateCarAty, R.color.app_color))
                        .build()
                )
                .camera(true)
                .selectCount(1)
                .columnCount(3)
                .onResult {
                    compressAndUpload(it[0].path, 5)
                }
                .start()
        }

        /**
         * Sends the current text of plateInput to submitValidation; the outcome arrives through
         * the getState observer in initEvents.
         */
        fun onSubmitRemark() {
            mPrivoTecValidateCarViewModel.submitValidation(mBinding.plateInput.text.toString())
        }

        /**
         * Calls submitValidation with an empty string rather than clearing the input field.
         */
        fun clearRemark(){
            mPrivoTecValidateCarViewModel.submitValidation("")
        }

    }

    /**
     * 车辆信息压缩上传
     */
    private fun compressAndUpload(path: String, type: Int) {
        // Compression runs through compressImage with a listener. Either outcome ends in
        // recognizeDrivingPhoto with the same type number the picker passed in, so the recognition
        // result can be matched to its photo slot.
        compressImage(this, File(path), object : CompressListener {
            override fun onStart() {
                logVerbose("Compress Start")
            }

            // The compressed file's absolute path is what gets recognized, not the original picked
            // path.
            override fun onSuccess(file: File) {
                logVerbose("Compress onSuccess")
                val absolutePath = file?.absolutePath ?: ""
                mActivitySharedViewModel.recognizeDrivingPhoto(absolutePath, type)
            }

            // A failed compression is logged and the original file is sent for recognition instead.
            override fun onError(e: Throwable) {
                logVerbose("Compress Error ：$e")
                mActivitySharedViewModel.recognizeDrivingPhoto(path, type)
            }
        })
    }
}
