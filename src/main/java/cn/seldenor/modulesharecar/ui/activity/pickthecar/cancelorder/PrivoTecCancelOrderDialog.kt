/*
 * Shows a bottom-sheet dialog for cancelling a trip: the user picks one or more reasons, attaches
 * up to six photos and types extra text, then submits. Each picked photo is compressed and
 * uploaded through the shared auth view model. Its state observer appends the returned url and img
 * to the parallel lists photoUrls and photoPaths, which drive the photo strip and the submitted
 * photo JSON. Submitting serializes the selected reason keys and photoPaths with Gson and calls
 * submitOrder. The pick-the-car view model's state observer then either opens the review tips
 * dialog with the returned price or shows a success toast and closes this dialog.
 */
package cn.seldenor.modulesharecar.ui.activity.pickthecar.cancelorder

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.glide.request.compressImage
import app.log.logVerbose
import app.seldenor.viewmodel.dialogViewModel
import app.cert.viewstate.RentCertViewState
import app.ordercomment.state.OrderState
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulesharecar.R
import cn.seldenor.modulesharecar.databinding.PrivoTecDialogCancelOrderBinding
import cn.seldenor.modulesharecar.ui.activity.pickthecar.PrivoTecPickTheCarViewModel
import cn.seldenor.share.cert.dialog.PrivoTecReviewTipsDialog
import cn.seldenor.share.cert.ui.activity.auth.ShareCertAuthViewModel
import com.google.gson.Gson
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.api.widget.Widget
import me.shouheng.compress.listener.CompressListener
import kotlin.LazyThreadSafetyMode
import app.util.DensityUtil
import java.io.File

/**
 * 分享单  取消行程
 */
class PrivoTecCancelOrderDialog : BaseBindingBottomDialogFragment<PrivoTecDialogCancelOrderBinding>() {


    /**
     * Created on the first non -1 cancel result and reused after that, so later results toggle the
     * same instance.
     */
    private var reviewTipsDialog: PrivoTecReviewTipsDialog? = null

    private val mPrivoTecPickTheCarViewModel: PrivoTecPickTheCarViewModel by dialogViewModel(PrivoTecPickTheCarViewModel::class,true)
    private val mActivitySharedViewModel: ShareCertAuthViewModel by dialogViewModel(ShareCertAuthViewModel::class,true)

    /**
     * Tapping a reason flips its isSelected and passes the item back to setItem at its index so
     * that row redraws; several reasons can be selected at once.
     */
    private val labelAdapter: OrderCancelLabelListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        OrderCancelLabelListAdapter(requireActivity()).apply {
            setOnItemClickListener { _: View, i: Int, any: MenuInfo ->
                any.isSelected = !any.isSelected
                setItem(any,i)
            }
        }
    }

    /**
     * Photo
     */
    private val mIReleaseListAdapter: CancelOrderPhotoAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CancelOrderPhotoAdapter(requireActivity()).apply {
            setHasStableIds(true)
        }
    }
    /**
     * Holds the six reason items built in initView; it is handed to labelAdapter, whose
     * adapterList is read on submit.
     */
    private var menuInfos = arrayListOf<MenuInfo>()
    /**
     * Upload result urls, shown by the photo adapter; a delete removes the same index here and in
     * photoPaths, so both lists must be appended together.
     */
    private var photoUrls = arrayListOf<String>()
    /**
     * Upload result img values, sent to the server as a JSON array on submit.
     */
    private var photoPaths = arrayListOf<String>()

    override fun getLayoutId(): Int = R.layout.share_car_dialog_cancel_order

    @SuppressLint("SetTextI18n")
    override fun initData() {

        // view model access.
        mActivitySharedViewModel.stateLiveData.observe(this,Observer<RentCertViewState> {state ->
            if (state.isLoading) {
                showLoadingDialog(R.string.msg_dialog_loading)
            } else {
                dismissDialog()
            }
            // A pair is appended only when the event yields content, and each upload result adds
            // exactly one url and one img.
            state.updateImageResult?.getContentIfNotHandled()?.let {
                photoUrls.add(it.url)
                photoPaths.add(it.img)
                mIReleaseListAdapter.refreshPhotos(photoUrls)
            }
        })

        mPrivoTecPickTheCarViewModel.pickHandlerState.observe(viewLifecycleOwner, Observer<OrderState.Status> { orderStatus ->
            if (orderStatus.isLoading) {
                showLoadingDialog(R.string.msg_dialog_loading)
            } else {
                dismissDialog()
            }
            orderStatus.cancelOrderResult?.getContentIfNotHandled()?.let {
                // For example, state 0 with price 12.5 opens the review tips dialog with 12.5 and
                // leaves this dialog open; state -1 is treated as a completed cancel.
                if (it.state != -1) {
                    showReviewTipsDialog(it.price)
                } else {
                    //成功后当前dialog 取消
                    val string = getString(R.string.order_msg_cancel_order_success)
                    showShortToast(ToastStatus.SUCCESS,string)
                    dismiss()
                }
            }
        })
    }

    override fun initView(viewGroup: View) {
        //设置点击事件
        mFragmentBinding.listener = CancelOrderClickHandler()
        //初始化 已选中的 选项
        val notWantToRent = MenuInfo()
        // Only the first reason starts selected, so an unchanged form still submits one reason;
        // the add order below is the grid order, two rows of three.
        notWantToRent.key = "不想租了"
        notWantToRent.isSelected = true

        val carNotFound = MenuInfo()
        carNotFound.key = "找不到车辆"
        carNotFound.isSelected = false

        val noTime = MenuInfo()
        noTime.key = "时间来不及"
        noTime.isSelected = false

        val carDamaged = MenuInfo()
        carDamaged.key = "车辆破损"
        carDamaged.isSelected = false

        val carWorn = MenuInfo()
        carWorn.key = "车辆破旧"
        carWorn.isSelected = false

        val other = MenuInfo()
        other.key = "其他"
        other.isSelected = false

        menuInfos.add(notWantToRent)
        menuInfos.add(carNotFound)
        menuInfos.add(noTime)
        menuInfos.add(carDamaged)
        menuInfos.add(carWorn)
        menuInfos.add(other)

        val myLayoutManager = LinearLayoutManager(requireContext())
        myLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        val recyclerPhoto = mFragmentBinding.photoRecyclerView
        recyclerPhoto.layoutManager = myLayoutManager
        recyclerPhoto.adapter = mIReleaseListAdapter
        val itemVerticalSpace = DensityUtil.dp2px(requireContext(), 5F)
        val itemHorizontalSpace = DensityUtil.dp2px(requireContext(), 0F)
        recyclerPhoto.addItemDecoration(
            RecyclerViewItemSpace(
                itemVerticalSpace,
                itemHorizontalSpace
            )
        )
        // The adapter is given the same photoUrls list that the observer and delete action later
        // pass to refreshPhotos.
        mIReleaseListAdapter.setPhotos(photoUrls)
        mIReleaseListAdapter.setHeadClickAction {
            Album.image(requireContext())
                .multipleChoice()
                .widget(
                    Widget.newLightBuilder(requireContext())
                        .title(getString(R.string.share_car_upload_make_photos))
                        .toolBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                        .statusBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                        .mediaItemCheckSelector(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            ),
                            ContextCompat.getColor(requireContext(), R.color.app_color)
                        )
                        .navigationBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                        .build()
                )
                .camera(true)
                .selectCount( 6 - photoUrls.size)
                .columnCount(3)
                .onResult { albums ->
                    for (i in albums.indices) {
                        // Each picked image is compressed and uploaded on its own, tagged with its
                        // position within this pick.
                        compressAndUpload(albums[i].path, i)
                    }
                }
                .start()
        }
        mIReleaseListAdapter.setDeleteAction { postion ->
            photoUrls.remove(photoUrls[postion])
            // photoPaths is trimmed only when it has an entry at that index, so a shorter list
            // does not throw.
            if (postion < photoPaths.size) {
                photoPaths.removeAt(postion)
            }
            mIReleaseListAdapter.refreshPhotos(photoUrls)
        }


        //recyclerRecommend
        mFragmentBinding.labelRecyclerView.run {
            // Three columns place the six reasons in two rows.
            layoutManager = GridLayoutManager(requireActivity(), 3)
            val itemHorizontalSpace1 = DensityUtil.dp2px(requireActivity(), 5F)
            val itemVerticalSpace1 = DensityUtil.dp2px(requireActivity(), 5F)
            addItemDecoration(
                RecyclerViewItemSpace(
                    itemHorizontalSpace1,
                    itemVerticalSpace1
                )
            )
            adapter = labelAdapter
        }
        labelAdapter.replaceData(menuInfos)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Either outcome of compression leads to an upload request with the same index, using the
     * compressed file on success and the original path on error.
     */
    private fun compressAndUpload(path: String, index: Int) {
        compressImage(requireContext(), File(path), object : CompressListener {
            override fun onSuccess(file: File) {
                logVerbose("Compress onSuccess")
                mActivitySharedViewModel.recognizeDrivingPhoto(file?.absolutePath ?: "", index)
            }

            // When compression fails, the error is logged and the original file is uploaded
            // instead.
            override fun onError(e: Throwable) {
                logVerbose("Compress Error ：$e")
                mActivitySharedViewModel.recognizeDrivingPhoto(path, index)
            }

            override fun onStart() {
                logVerbose("Compress Start")
            }
        })
    }

    /**
     * Assigned to the binding's listener in initView, so the layout's views call these methods.
     */
    inner class CancelOrderClickHandler {
        //取消dialog
        fun dismissDialog() {
            dismiss()
        }

        //提交取消订单
        fun submitCancelOrder() {
            //取消行程原因
            val arrayListJson = arrayListOf<String>()
            // Keeps list order. For example, selecting the first and last reasons gives
            // ["不想租了","其他"].
            labelAdapter.adapterList.map {
                if (it.isSelected) {
                    arrayListJson.add(it.key)
                }
            }
            //取消行程原因 Json
            val result = Gson().toJson(arrayListJson)
            //服务器存储图片路径 Json
            val photo = Gson().toJson(photoPaths)
            // The check runs after serialization but before submitting, so nothing is sent without
            // a reason.
            if (arrayListJson.isEmpty()) {
                showShortToast(ToastStatus.ERROR,getString(R.string.order_error_cancel_reason_empty))
                return
            }
            //取消行程其他信息
            val otherContent = mFragmentBinding.inputEditText.text.toString()
            // The photo JSON is "[]" when no photo was uploaded, and otherContent may be empty.
            mPrivoTecPickTheCarViewModel.submitOrder(result,photo,otherContent)
        }
    }

    /**
     * 调起
     */
    private fun showReviewTipsDialog(price : Double) {
        if (reviewTipsDialog == null) {
            reviewTipsDialog = PrivoTecReviewTipsDialog(2 , price, mPrivoTecPickTheCarViewModel.carId)
        }
        reviewTipsDialog?.let {
            // A second call while the tips dialog is attached dismisses it instead of adding it to
            // childFragmentManager again.
            if (it.isAdded) {
                it.dismiss()
            } else {
                it.show(childFragmentManager, "openPrivoTecReviewTipsDialog")
            }
        }
    }
}
