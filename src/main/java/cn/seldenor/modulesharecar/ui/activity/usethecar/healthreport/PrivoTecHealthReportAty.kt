/*
 * Shows a health report screen with a grid of three toggleable condition labels and a single photo
 * slot whose picture is compressed and handed to the shared view model. The photo path runs from
 * the layout-bound ImagePicker.pickImage through the album picker to compressAndUpload, which
 * passes either the compressed or the original file to recognizeDrivingPhoto with type 1. The view
 * model's stateLiveData observer then toggles the loading dialog and, for type 1 results, shows
 * the returned image and stores its img value in imagePath. Label choices live as isSelected flags
 * on MenuInfo objects.
 */
package cn.seldenor.modulesharecar.ui.activity.usethecar.healthreport

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulesharecar.R
import cn.seldenor.modulesharecar.databinding.PrivoTecActivityHealthReportBinding
import cn.seldenor.modulesharecar.ui.activity.pickthecar.cancelorder.OrderCancelLabelListAdapter
import cn.seldenor.share.cert.ui.activity.auth.ShareCertAuthViewModel
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.api.widget.Widget
import app.seldenor.viewmodel.activityViewModel
import app.glide.request.compressImage
import app.glide.request.loadBitmapNoCache
import app.log.logVerbose
import ktx.utils.setOnSingleClickListener
import app.util.DensityUtil
import java.io.File

/**
 * 用车健康报告
 */
class PrivoTecHealthReportAty : CommTitleBarBindingActivity<PrivoTecActivityHealthReportBinding>() {

    /**
     * Built on first use in initEvents. NONE skips locking, so this adapter must only be touched
     * from one thread.
     */
    private val labelAdapter: OrderCancelLabelListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        OrderCancelLabelListAdapter(this).apply {
            setOnItemClickListener { _, position, data ->
                data.isSelected = !data.isSelected
                // Passes the same object back at its position so the adapter redraws that cell.
                labelAdapter.setItem(data, position)
            }
        }
    }

    /**
     * Receives uploads through recognizeDrivingPhoto and reports back through stateLiveData.
     */
    private val mActivitySharedViewModel: ShareCertAuthViewModel by activityViewModel(ShareCertAuthViewModel::class)

    /**
     * Empty until a type 1 upload result arrives, then holds that result's img.
     */
    var imagePath: String = ""

    private var labelList: ArrayList<MenuInfo> = arrayListOf()

   override val layoutId: Int
        get() = R.layout.share_car_activity_health_report

    override fun initData() {
        setStatusBarGuideline(
            mBinding.includeHeader.headerLayout,
            mBinding.includeHeader.topGuideline
        )
        initTitleBarData(titleView = mBinding.includeHeader.titleText)
        mBinding.includeHeader.leftIcon.setOnSingleClickListener { onBackPressed() }
    }

    override fun initEvents() {
        mBinding.setListener(ImagePicker())
        // Three fixed labels, with only the first one preselected.
        labelList.add(MenuInfo().apply {
            key = "明显垃圾"
            isSelected = true
        })
        labelList.add(MenuInfo().apply {
            key = "明显污渍"
            isSelected = false
        })
        labelList.add(MenuInfo().apply {
            key = "明显异味"
            isSelected = false
        })
        with(mBinding.reportList) {
            // Lays the labels out in three columns, with 5dp spacing passed for both arguments of
            // the item decoration.
            layoutManager = GridLayoutManager(this@PrivoTecHealthReportAty, 3)
            addItemDecoration(
                RecyclerViewItemSpace(
                    DensityUtil.dp2px(
                        this@PrivoTecHealthReportAty,
                        5f
                    ), DensityUtil.dp2px(this@PrivoTecHealthReportAty, 5f)
                )
            )
            adapter = labelAdapter
        }
        // Runs after the adapter is attached, so the grid shows the three labels at once.
        labelAdapter.replaceData(labelList)

        mBinding.includeHeader.titleText.text = getString(R.string.share_car_health_report)

        // Bound to this activity's lifecycle. Every state emission shows or hides the loading
        // dialog according to isLoading.
        mActivitySharedViewModel.stateLiveData.observe(this, Observer {
            if (it.isLoading) {
                showLoadingProgress(R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }
            // Inside run, url and img come from the result content, while it still refers to the
            // whole state.
            it.updateImageResult?.getContentIfNotHandled()?.run {
                // Type 1 is the photo picked on this screen
                if (it.updateImageType == 1) {
                    // Hides the upload prompt and loads the returned url into ivClose without
                    // cache, with a grey shape as the placeholder.
                    mBinding.tvUploadPhotos.visibility = View.GONE
                    mBinding.ivClose.loadBitmapNoCache(
                        url,
                        R.drawable.share_car_gary_ef_13_radius
                    )
                    imagePath = img
                }
            }
        })

    }


    /** Click handlers bound in the layout. */
    inner class ImagePicker {
        /**
         * multipleChoice is capped by selectCount(1), so onResult reads result[0] as the only
         * pick. The picker also offers the camera.
         */
        fun pickImage() = Album.image(this@PrivoTecHealthReportAty)
            .multipleChoice()
            .widget(
                Widget.newLightBuilder(this@PrivoTecHealthReportAty)
                    .title(getString(R.string.share_car_upload_vehicle_photo_remark1))
                    .toolBarColor(ContextCompat.getColor(this@PrivoTecHealthReportAty, R.color.app_color))
                    .statusBarColor(ContextCompat.getColor(this@PrivoTecHealthReportAty, R.color.app_color))
                    .mediaItemCheckSelector(
                        ContextCompat.getColor(this@PrivoTecHealthReportAty, R.color.white),
                        ContextCompat.getColor(this@PrivoTecHealthReportAty, R.color.app_color)
                    )
                    .navigationBarColor(ContextCompat.getColor(this@PrivoTecHealthReportAty, R.color.app_color))
                    .build()
            )
            .camera(true)
            .selectCount(1)
            .columnCount(3)
            .onResult { result ->
                compressAndUpload(result[0].path, 1)
            }
            .start()

        fun reset() {
        }
    }

    /**
     * The type is forwarded unchanged. pickImage always passes 1, which is the only type the
     * observer acts on.
     */
    private fun compressAndUpload(path: String, type: Int) {
        compressImage(this@PrivoTecHealthReportAty, File(path), object : me.shouheng.compress.listener.CompressListener {
            override fun onSuccess(file: File) {
                logVerbose("Compress onSuccess")
                val filePath = file?.absolutePath ?: ""
                // Uploads the compressed copy rather than the picked file.
                mActivitySharedViewModel.recognizeDrivingPhoto(filePath, type)
            }

            // A failed compression is logged and the original file is uploaded instead.
            override fun onError(e: Throwable) {
                logVerbose("Compress Error ：$e")
                mActivitySharedViewModel.recognizeDrivingPhoto(path, type)
            }

            override fun onStart() {
                logVerbose("Compress Start")
            }
        })
    }

    companion object Launcher {
        /**
         * Puts orderId in the extras under "orderId". A BaseActivity caller starts the screen
         * through its animated start, and any other caller uses a plain Intent with the same
         * extras.
         */
        fun start(activity: Activity, orderId: Int) {
            val bundle = bundleOf("orderId" to orderId)
            if (activity is BaseActivity) {
                activity.startActivityWithAnim(PrivoTecHealthReportAty::class.java, bundle)
            } else {
                val intent = Intent(activity, PrivoTecHealthReportAty::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
        }
    }
}
