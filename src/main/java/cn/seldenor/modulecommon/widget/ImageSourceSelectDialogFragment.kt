/*
 * Bottom dialog offering camera, local photo or cancel, and reporting the choice to a listener as
 * an ImageSourceType. The three buttons' click streams are merged into one and tied to the
 * fragment's lifecycle through autoDispose. Each emitted value is matched against the button ids
 * to decide what to report.
 */
package cn.seldenor.modulecommon.widget

import android.view.View
import app.log.logThrowableTagged
import app.rx.schedulers.autoDispose
import app.rx.schedulers.clicksThrottleFirst
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.modulecommon.R
import cn.seldenor.modulecommon.constant.ImageSourceType
import cn.seldenor.modulecommon.databinding.DialogSelectImageSourceBinding
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class ImageSourceSelectDialogFragment : BaseBindingBottomDialogFragment<DialogSelectImageSourceBinding>() {
    override fun getLayoutId(): Int = R.layout.dialog_select_image_source

    interface ImageSourceListener {
        fun onImageSourceSelected(type: ImageSourceType)
    }

    private var listener: ImageSourceListener? = null

    override fun initView(viewGroup: View) {
        // The merged stream emits Ints that are compared with view ids below, so each click yields
        // the clicked button's id.
        Observable.mergeArray(mFragmentBinding.cameraButton.clicksThrottleFirst(),
            mFragmentBinding.localPhotoButton.clicksThrottleFirst(),
            mFragmentBinding.cancelButton.clicksThrottleFirst())
            .autoDispose(this)
            .subscribe(Consumer<Int> {
                // Every click dismisses, including cancel, and this happens before the listener is
                // notified.
                dismiss()

                when(it) {
                    mFragmentBinding.cameraButton.id -> {
                        listener?.onImageSourceSelected(ImageSourceType.CAMERA)
                    }

                    mFragmentBinding.localPhotoButton.id -> {
                        listener?.onImageSourceSelected(ImageSourceType.LOCAL_PHOTO)
                    }

                    else -> Unit
                }
            }, ErrorLogger)
    }

    fun setImageSourceListener(listener: ImageSourceListener) {
        this.listener = listener
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Error consumer for the subscription, so a stream error is logged instead of reaching no
     * handler.
     */
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logThrowableTagged(throwable = t)
        }
    }
}
