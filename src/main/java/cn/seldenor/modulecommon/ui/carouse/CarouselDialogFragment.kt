/*
 * Shows a centered dialog whose banner pages through the pop ads held in PopAdCache. initView
 * builds a dot indicator, fills the lazily created adapter from the cache, then attaches both to
 * the banner. Image taps and cancel both go out through one CarouselListener, which the host sets
 * with setOnCarouselListener.
 */
package cn.seldenor.modulecommon.ui.carouse

import android.graphics.Color
import android.view.View
import app.data.cache.PopAdCache
import cn.seldenor.baselibrary.base.dialog.BaseBindingCenterDialogFragment
import cn.seldenor.modulecommon.R
import cn.seldenor.modulecommon.databinding.DialogCarouselBinding
import com.to.aboomy.pager2banner.IndicatorView

class CarouselDialogFragment :
    BaseBindingCenterDialogFragment<DialogCarouselBinding>() {

    /**
     * Null until setOnCarouselListener is called, so taps and cancels before then are dropped
     * without notice.
     */
    private var listener: CarouselListener? = null
    override fun getLayoutId(): Int = R.layout.dialog_carousel
    /**
     * Unsynchronized lazy, so it must be first touched on the main thread. It calls
     * requireActivity, so it can only be built once the fragment is attached.
     */
    private val mCarouseImgUrlAdapter: CarouseImageAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CarouseImageAdapter(
            requireActivity(),
            R.layout.item_image,
            object : CarouseImageAdapter.ItemClickListener {
                override fun onItemClick(url: String, title: String) {
                    listener?.onCarouselSelect(url, title)
                }
            }
        )
    }

    override fun initView(viewGroup: View) {
        mFragmentBinding.listener = CancelHelper()
        val indicatorView = IndicatorView(requireActivity())
            .setIndicatorRatio(1f)
            .setIndicatorRadius(2f)
            .setIndicatorSelectedRatio(3f)
            .setIndicatorSelectedRadius(2f)
            .setIndicatorStyle(4)
            .setIndicatorColor(Color.GRAY)
            .setIndicatorSelectorColor(Color.WHITE)

        // When the cache holds no list, the adapter keeps no data and the banner has nothing to
        // show.
        PopAdCache.popAds?.let { mCarouseImgUrlAdapter.replaceData(it) }

        mFragmentBinding.banner
            .setIndicator(indicatorView)
            .setOrientation(0)
            .setPagerScrollDuration(2000)
            .setAdapter(mCarouseImgUrlAdapter)
    }

    fun setOnCarouselListener(listener: CarouselListener) {
        this.listener = listener
    }

    override fun initData() = Unit

    inner class CancelHelper {
        fun dispatchCancel() {
            listener?.onCancel()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface CarouselListener {
        fun onCancel()
        fun onCarouselSelect(url: String, title: String)
    }

    companion object {
        fun newInstance(): CarouselDialogFragment {
            return CarouselDialogFragment()
        }
    }
}
