/*
 * Collects four required vehicle photos (front, back, left, right) and up to six optional extra
 * photos, then returns their image values to the calling screen. Each picker opens the Album
 * library and passes the chosen file to compressAndUpload, tagged with a type number.
 * compressAndUpload hands the file and type to the shared view model. The stateLiveData observer
 * reads the type back from the result and routes it: types 1 to 4 fill the four view fields, and
 * any other type is appended to photoUrls and photoPaths, which are kept in step by index. submit
 * requires all four fields to be non-empty before it builds the result Intent.
 */
package cn.seldenor.modulesharecar.ui.activity.usethecar.alsocartest

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.glide.request.compressImage
import app.glide.request.loadBitmapNoCache
import app.log.logVerbose
import app.seldenor.viewmodel.activityViewModel
import app.util.showStatusMessage
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulesharecar.R
import cn.seldenor.modulesharecar.databinding.PrivoTecActivityAlsoCarTestBinding
import cn.seldenor.share.cert.ui.activity.auth.ShareCertAuthViewModel
import com.google.gson.Gson
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.api.widget.Widget
import ktx.utils.setOnSingleClickListener
import java.io.File

class PrivoTecAlsoCarTestAty :
    CommTitleBarBindingActivity<PrivoTecActivityAlsoCarTestBinding>() {

    /**
     * Opens the screen for a result, which arrives in the caller's onActivityResult under
     * requestCode; a BaseActivity caller uses its animated variant.
     */
    companion object Launcher {
        fun start(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, PrivoTecAlsoCarTestAty::class.java)
            when (activity) {
                is BaseActivity -> activity.startActivityWithAnimForResult(intent, requestCode)
                else -> activity.startActivityForResult(intent, requestCode)
            }

        }
    }

    /**
     * The back arrow goes through onBackPressed without calling setResult, so the caller gets
     * Android's default RESULT_CANCELED and no photo data.
     */
    override fun initEvents() {
        setStatusBarGuideline(
            mBinding.includeTitleBar.headerLayout,
            mBinding.includeTitleBar.topGuideline
        )
        initTitleBarData(titleView = mBinding.includeTitleBar.titleText)
        mBinding.includeTitleBar.leftIcon.setOnSingleClickListener {
            onBackPressed()
        }
    }

    override val layoutId: Int = R.layout.share_car_activity_also_car_test

    /**
     * Scoped to the activity, so the pickers and the observer below share one instance and one
     * stateLiveData stream.
     */
    private val mActivitySharedViewModel by activityViewModel(ShareCertAuthViewModel::class)

    override fun initData() {
        // Exposes ActionHandler to the data-binding layout, whose controls call the pick, close
        // and submit methods.
        mBinding.clickListener = ActionHandler()
        mBinding.includeTitleBar.titleText.text = getString(R.string.share_car_car_info)

        // Extra photos are laid out two per row, spaced by a 7dp and a 10dp gap converted to
        // pixels.
        val gridLayoutManager = GridLayoutManager(this, 2)
        mBinding.recyclerPhoto.layoutManager = gridLayoutManager
        mBinding.recyclerPhoto.adapter = mAlsoCarOtherPhotoAdapter
        mBinding.recyclerPhoto.addItemDecoration(
            RecyclerViewItemSpace(
                app.util.DensityUtil.dp2px(this, 7f),
                app.util.DensityUtil.dp2px(this, 10f)
            )
        )
        // The adapter is given the photoUrls list object itself, and later updatePhotoList calls
        // pass that same list after it changes.
        mAlsoCarOtherPhotoAdapter.setPhotoList(photoUrls)

        // The head cell opens a multi-select picker limited to the remaining extra slots: with 4
        // extras already listed, selectCount is 6 - 4 = 2. Two picks are then uploaded as types 10
        // and 11.
        mAlsoCarOtherPhotoAdapter.setHeadClickAction {
            Album.image(this) // Image selection.
                .multipleChoice()
                .widget(
                    Widget.newLightBuilder(this)
                        .title(getString(R.string.share_car_upload_make_photos))
                        .toolBarColor(ContextCompat.getColor(this, R.color.app_color))
                        .statusBarColor(ContextCompat.getColor(this, R.color.app_color))
                        .mediaItemCheckSelector(
                            ContextCompat.getColor(this, R.color.white),
                            ContextCompat.getColor(this, R.color.app_color)
                        )
                        .navigationBarColor(ContextCompat.getColor(this, R.color.app_color))
                        .build()
                )
                .camera(true)
                .selectCount(6 - photoUrls.size)
                .columnCount(3)
                .onResult { result ->
                    // Extra photos are uploaded with types starting at 10.
                    for (index in result.indices) {
                        compressAndUpload(result[index].path, 10 + index)
                    }
                }
                .start() // Start.
        }
        // `it` is the adapter position. The same index is removed from both lists so that each
        // display URL stays paired with its image value.
        mAlsoCarOtherPhotoAdapter.setDeleteClickAction {
            photoUrls.remove(photoUrls[it])
            photoPaths.removeAt(it)
            mAlsoCarOtherPhotoAdapter.updatePhotoList(photoUrls)
        }

        // Each state update shows or hides the loading dialog first, then handles an upload result
        // only when getContentIfNotHandled returns non-null.
        mActivitySharedViewModel.stateLiveData.observe(this, Observer { state ->
            if (state.isLoading) {
                showLoadingProgress(R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }
            // Types 1 to 4 are the front, back, left and right views; any other type is an extra photo.
            state.updateImageResult?.getContentIfNotHandled()?.let {
                // The type set when compressAndUpload was called comes back here, so a late result
                // still lands in the slot it was picked for.
                when (state.updateImageType) {
                    1 -> {
                        mBinding.tvOne.visibility = View.GONE
                        // The placeholder text is hidden and the preview is loaded from it.url,
                        // but the field keeps it.img, because that is the value submit returns.
                        mBinding.ivOne.loadBitmapNoCache(it.url, R.drawable.share_car_gary_ef_13_radius)
                        frontView = it.img
                    }
                    2 -> {
                        mBinding.tvTwo.visibility = View.GONE
                        mBinding.ivTwo.loadBitmapNoCache(it.url, R.drawable.share_car_gary_ef_13_radius)
                        backView = it.img
                    }
                    3 -> {
                        mBinding.tvThree.visibility = View.GONE
                        mBinding.ivThree.loadBitmapNoCache(it.url, R.drawable.share_car_gary_ef_13_radius)
                        leftView = it.img
                    }
                    4 -> {
                        mBinding.tvFour.visibility = View.GONE
                        mBinding.ivFour.loadBitmapNoCache(it.url, R.drawable.share_car_gary_ef_13_radius)
                        rightView = it.img
                    }
                    else -> {
                        // The URL is stored for display and the img value for the result, appended
                        // at the same index in both lists.
                        photoUrls.add(it.url)
                        photoPaths.add(it.img)
                        mAlsoCarOtherPhotoAdapter.updatePhotoList(photoUrls)
                    }

                }
            }
        })
    }

    /**
     * Created lazily without locking, on first access from the main thread in initData. Stable ids
     * are set before it is attached to the RecyclerView.
     */
    private val mAlsoCarOtherPhotoAdapter: AlsoCarOtherPhotoAdapter by lazy(mode = LazyThreadSafetyMode.NONE) {
        AlsoCarOtherPhotoAdapter(this).apply {
            setHasStableIds(true)
        }
    }

    /**
     * Compresses sourcePath and passes the type unchanged to recognizeDrivingPhoto, so the
     * observer can route the result.
     */
    private fun compressAndUpload(sourcePath: String, type: Int) {
        compressImage(this, File(sourcePath), object : me.shouheng.compress.listener.CompressListener {
            override fun onSuccess(file: File) {
                logVerbose("Compress onSuccess")
                // Uploads the compressed file's absolute path, with an empty string as the
                // fallback.
                mActivitySharedViewModel.recognizeDrivingPhoto(file?.absolutePath ?: "", type)
            }

            // A compression error is logged and the original file is uploaded instead.
            override fun onError(e: Throwable) {
                logVerbose("Compress Error ：$e")
                // Falls back to sourcePath, so a failed compression still produces an upload with
                // the same type.
                mActivitySharedViewModel.recognizeDrivingPhoto(sourcePath, type)
            }

            override fun onStart() {
                logVerbose("Compress Start")
            }

        })
    }

    /**
     * Declared inner so the click methods can read and write the activity's photo fields and call
     * finish and setResult.
     */
    inner class ActionHandler {


        /**
         * Single-photo picker for the front view: only result[0] is used, and it is uploaded as
         * type 1.
         */
        fun pickFrontView() {
            Album.image(this@PrivoTecAlsoCarTestAty) // Image selection.
                .multipleChoice()
                .widget(
                    Widget.newLightBuilder(this@PrivoTecAlsoCarTestAty)
                        .title(getString(R.string.share_car_upload_vehicle_photo_remark1))
                        .toolBarColor(ContextCompat.getColor(this@PrivoTecAlsoCarTestAty, R.color.app_color))
                        .statusBarColor(ContextCompat.getColor(this@PrivoTecAlsoCarTestAty, R.color.app_color))
                        .mediaItemCheckSelector(
                            ContextCompat.getColor(this@PrivoTecAlsoCarTestAty, R.color.white),
                            ContextCompat.getColor(this@PrivoTecAlsoCarTestAty, R.color.app_color)
                        )
                        .navigationBarColor(ContextCompat.getColor(this@PrivoTecAlsoCarTestAty, R.color.app_color))
                        .build()
                )
                .camera(true)
                .selectCount(1)
                .columnCount(3)
                .onResult { result ->
                    compressAndUpload(result[0].path, 1)
                }
                .start() // Start.
        }

        /**
         * Same flow as pickFrontView, with its own title, for the back view as type 2.
         */
        fun pickBackView() {
            Album.image(this@PrivoTecAlsoCarTestAty) // Image selection.
                .multipleChoice()
                .widget(
                    Widget.newLightBuilder(this@PrivoTecAlsoCarTestAty)
                        .title(getString(R.string.share_car_upload_vehicle_photo_remark2))
                        .toolBarColor(ContextCompat.getColor(this@PrivoTecAlsoCarTestAty, R.color.app_color))
                        .statusBarColor(ContextCompat.getColor(this@PrivoTecAlsoCarTestAty, R.color.app_color))
                        .mediaItemCheckSelector(
                            ContextCompat.getColor(this@PrivoTecAlsoCarTestAty, R.color.white),
                            ContextCompat.getColor(this@PrivoTecAlsoCarTestAty, R.color.app_color)
                        )
                        .navigationBarColor(ContextCompat.getColor(this@PrivoTecAlsoCarTestAty, R.color.app_color))
                        .build()
                )
                .camera(true)
                .selectCount(1)
                .columnCount(3)
                .onResult { result ->
                    compressAndUpload(result[0].path, 2)
                }
                .start() // Start.
        }

        /**
         * Same flow as pickFrontView, with its own title, for the left view as type 3.
         */
        fun pickLeftView() {
            Album.image(this@PrivoTecAlsoCarTestAty) // Image selection.
                .multipleChoice()
                .widget(
                    Widget.newLightBuilder(this@PrivoTecAlsoCarTestAty)
                        .title(getString(R.string.share_car_upload_vehicle_photo_remark3))
                        .toolBarColor(ContextCompat.getColor(this@PrivoTecAlsoCarTestAty, R.color.app_color))
                        .statusBarColor(ContextCompat.getColor(this@PrivoTecAlsoCarTestAty, R.color.app_color))
                        .mediaItemCheckSelector(
                            ContextCompat.getColor(this@PrivoTecAlsoCarTestAty, R.color.white),
                            ContextCompat.getColor(this@PrivoTecAlsoCarTestAty, R.color.app_color)
                        )
                        .navigationBarColor(ContextCompat.getColor(this@PrivoTecAlsoCarTestAty, R.color.app_color))
                        .build()
                )
                .camera(true)
                .selectCount(1)
                .columnCount(3)
                .onResult { result ->
                    compressAndUpload(result[0].path, 3)
                }
                .start() // Start.
        }

        /**
         * Same flow as pickFrontView, with its own title, for the right view as type 4.
         */
        fun pickRightView() {
            Album.image(this@PrivoTecAlsoCarTestAty) // Image selection.
                .multipleChoice()
                .widget(
                    Widget.newLightBuilder(this@PrivoTecAlsoCarTestAty)
                        .title(getString(R.string.share_car_upload_vehicle_photo_remark4))
                        .toolBarColor(ContextCompat.getColor(this@PrivoTecAlsoCarTestAty, R.color.app_color))
                        .statusBarColor(ContextCompat.getColor(this@PrivoTecAlsoCarTestAty, R.color.app_color))
                        .mediaItemCheckSelector(
                            ContextCompat.getColor(this@PrivoTecAlsoCarTestAty, R.color.white),
                            ContextCompat.getColor(this@PrivoTecAlsoCarTestAty, R.color.app_color)
                        )
                        .navigationBarColor(ContextCompat.getColor(this@PrivoTecAlsoCarTestAty, R.color.app_color))
                        .build()
                )
                .camera(true)
                .selectCount(1)
                .columnCount(3)
                .onResult { result ->
                    compressAndUpload(result[0].path, 4)
                }
                .start() // Start.
        }

        /**
         * Finishes without a result, so the caller sees a cancel, the same as the back arrow.
         */
        fun close() {
            finish()
        }

        /**
         * Checks front, back, left and right in that order and shows a message for the first empty
         * one only. For example, if only left and right are missing, only the left-view prompt
         * appears. Extra photos are optional.
         */
        fun submit() {
            if (frontView.isEmpty()) {
                showStatusMessage(this@PrivoTecAlsoCarTestAty, ToastStatus.ERROR,
                    getString(R.string.share_car_please_select) + getString(R.string.share_car_upload_vehicle_photo_remark1))
                return
            } else if (backView.isEmpty()) {
                showStatusMessage(this@PrivoTecAlsoCarTestAty,ToastStatus.ERROR,
                    getString(R.string.share_car_please_select) + getString(R.string.share_car_upload_vehicle_photo_remark2))
                return
            } else if (leftView.isEmpty()) {
                showStatusMessage(this@PrivoTecAlsoCarTestAty,ToastStatus.ERROR,
                    getString(R.string.share_car_please_select) + getString(R.string.share_car_upload_vehicle_photo_remark3))
                return
            } else if (rightView.isEmpty()) {
                showStatusMessage(this@PrivoTecAlsoCarTestAty,ToastStatus.ERROR,
                    getString(R.string.share_car_please_select) + getString(R.string.share_car_upload_vehicle_photo_remark4))
                return
            }

            // The extra image values are sent as one JSON array string in list order, for example
            // two extras become a two-element array and none becomes "[]".
            val otherPath = Gson().toJson(photoPaths)

            // The caller reads these five keys. The four view extras hold the img values stored by
            // the observer, not the display URLs.
            Intent().let {
                it.putExtra("mFrontViewOfVehicle", frontView)
                it.putExtra("mBackViewOfVehicle", backView)
                it.putExtra("mLeftViewOfVehicle", leftView)
                it.putExtra("mRightViewOfVehicle", rightView)
                it.putExtra("mOtherViewOfVehicle", otherPath)
                setResult(Activity.RESULT_OK, it)
                finish()
            }

        }
    }

    /**
     * An empty string means that view has no uploaded result yet. submit relies on this, and a new
     * result for the same type overwrites the earlier one.
     */
    var frontView: String = ""
    var backView: String = ""
    var leftView: String = ""
    var rightView: String = ""

    /**
     * Display URLs for the extra photos, in adapter order. Its size limits how many more extras
     * the picker allows.
     */
    private var photoUrls: ArrayList<String> = arrayListOf()

    /**
     * Image values for the extra photos, at the same indices as photoUrls. This list, not
     * photoUrls, is serialized into the result.
     */
    private var photoPaths: ArrayList<String?> = arrayListOf()
}
